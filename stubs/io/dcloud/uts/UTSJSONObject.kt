// Stand-in for the framework's UTS standard library: UTSJSONObject, the JS plain object (written from the callers).
// Its fields are the keys added at run time plus, in a subclass (`object : UTSJSONObject() { var a = 1 }`),
// the declared Kotlin properties.
package io.dcloud.uts

@Suppress("UNCHECKED_CAST")
open class UTSJSONObject() {
    internal val utsOwnKeys = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() { utsOwnKeys.putAll(map) }

    private fun declared() = Props.of(javaClass)
    internal fun entries(): List<Pair<String, Any?>> =
        declared().map { (k, p) -> k to p.get(this) } + utsOwnKeys.map { (k, v) -> k to v }

    operator fun get(key: String): Any? = declared()[key].let { if (it != null) it.get(this) else utsOwnKeys[key] }
    operator fun set(key: String, value: Any?) {
        val p = declared()[key]
        if (p != null) p.set(this, value) else utsOwnKeys[key] = value
    }

    /** Value at a key, or at a path like "a.b" / "a[0].b" when no key of that exact name exists. */
    private fun at(path: String): Any? {
        if (declared().containsKey(path) || utsOwnKeys.containsKey(path)) return this[path]
        var cur: Any? = this
        for (seg in path.replace("[", ".").replace("]", "").split('.').filter { it.isNotEmpty() }) {
            cur = when (cur) {
                is UTSJSONObject -> cur[seg]
                is kotlin.collections.Map<*, *> -> cur[seg]
                is List<*> -> seg.toIntOrNull()?.let { cur.getOrNull(it) }
                else -> return null
            }
        }
        return cur
    }

    fun getString(key: String): String? = at(key) as? String
    fun getString(key: String, def: String): String = getString(key) ?: def
    fun getNumber(key: String): Number? = at(key) as? Number
    fun getNumber(key: String, def: Number): Number = getNumber(key) ?: def
    fun getBoolean(key: String): Boolean? = at(key) as? Boolean
    fun getJSON(key: String): UTSJSONObject? = when (val v = at(key)) {
        is UTSJSONObject -> v
        is kotlin.collections.Map<*, *> -> UTSJSONObject(v.entries.associate { it.key.toString() to it.value })
        else -> null
    }
    fun getArray(key: String): UTSArray<Any?>? = getArray<Any?>(key)
    @JvmName("getArrayOf")
    fun <T> getArray(key: String): UTSArray<T>? = when (val v = at(key)) {
        is UTSArray<*> -> v as UTSArray<T>
        is List<*> -> utsArrayFrom(v as List<T>)
        is Array<*> -> utsArrayFrom(v.asList() as List<T>)
        else -> null
    }

    fun toMap(): Map<String, Any?> = Map<String, Any?>().also { m -> entries().forEach { (k, v) -> m[k] = v } }
    fun toJSONString(): String = JSON.stringify(this)
    override fun toString(): String = toJSONString()

    companion object {
        /** JS Object.keys */
        fun keys(obj: Any?): UTSArray<String> = utsArrayFrom(Props.entries(obj).map { it.first })
        fun <T> assign(target: T, vararg sources: Any?): T = Object.assign(target, *sources)
        /** `UTSJSONObject.assign<T>(jsonTarget, ...sources)` where T is a class: merges, then converts the result to T. */
        inline fun <reified T> assign(target: UTSJSONObject, vararg sources: Any?): T {
            val merged = Object.assign(target, *sources)
            return merged as? T ?: JSON.parse<T>(JSON.stringify(merged)) as T
        }
    }
}

fun utsJSONObjectOf(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject(linkedMapOf(*pairs))
