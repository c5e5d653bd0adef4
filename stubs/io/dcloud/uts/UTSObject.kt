// Stand-in for the framework's UTS standard library: UTSObject, the base of the app's data types,
// and the reflection that reads an object's declared Kotlin properties as its JS fields (written from the callers).
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

open class UTSObject {
    /** JS `obj[key]`: the declared property of that name. */
    operator fun get(key: String): Any? = Props.of(javaClass)[key]?.get(this)
    operator fun set(key: String, value: Any?) { Props.of(javaClass)[key]?.set(this, value) }
    override fun toString(): String = JSON.stringify(this)
}

/** The JS fields of a Kotlin object: the backing fields of its declared properties, read through their getters. */
internal object Props {
    class P(val f: Field, private val getter: Method?, private val setter: Method?) {
        fun get(o: Any): Any? = if (getter != null) getter.invoke(o) else f.get(o)
        fun set(o: Any, v: Any?) {
            val c = coerce(v, setter?.parameterTypes?.get(0) ?: f.type)
            if (setter != null) setter.invoke(o, c) else f.set(o, c)
        }
    }

    private val cache = ConcurrentHashMap<Class<*>, kotlin.collections.Map<String, P>>()

    fun framework(c: Class<*>): Boolean = c.name.let { n ->
        listOf("java.", "javax.", "kotlin.", "android.", "com.google.", "org.", "io.dcloud.uts.", "io.dcloud.uniapp.vue.").any { n.startsWith(it) }
    }

    fun skip(name: String): Boolean = name.startsWith("__v_") || '$' in name

    fun of(c: Class<*>): kotlin.collections.Map<String, P> = cache.getOrPut(c) {
        val m = LinkedHashMap<String, P>()
        generateSequence(c) { it.superclass }.filterNot(::framework).toList().asReversed().forEach { k ->
            for (f in k.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic || skip(f.name) || f.name in m) continue
                f.isAccessible = true
                val n = f.name
                val isName = n.length > 2 && n.startsWith("is") && n[2].isUpperCase()
                val cap = if (n[0] in 'a'..'z') n[0].uppercaseChar() + n.substring(1) else n
                m[n] = P(f, method(c, if (isName) n else "get$cap", 0), method(c, if (isName) "set" + n.substring(2) else "set$cap", 1))
            }
        }
        m
    }

    private fun method(c: Class<*>, name: String, argc: Int): Method? =
        c.methods.firstOrNull { it.name == name && it.parameterCount == argc }?.also { it.isAccessible = true }

    fun coerce(v: Any?, t: Class<*>): Any? = if (v !is Number) v else when (t.kotlin.javaObjectType) {
        Integer::class.java -> v.toInt()
        java.lang.Long::class.java -> v.toLong()
        java.lang.Double::class.java -> v.toDouble()
        java.lang.Float::class.java -> v.toFloat()
        java.lang.Short::class.java -> v.toShort()
        java.lang.Byte::class.java -> v.toByte()
        else -> v
    }

    /** Own enumerable fields of any value, as JS sees them (Object.keys / Object.assign / JSON.stringify). */
    fun entries(o: Any?): List<Pair<String, Any?>> = when (o) {
        null, is String, is Number, is Boolean, is Char -> emptyList()
        is UTSJSONObject -> o.entries()
        is kotlin.collections.Map<*, *> -> o.map { (k, v) -> k.toString() to v }
        is List<*> -> o.mapIndexed { i, v -> i.toString() to v }
        else -> of(o.javaClass).map { (k, p) -> k to p.get(o) }
    }
}
