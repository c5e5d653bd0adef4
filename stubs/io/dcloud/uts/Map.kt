// Stand-in for the framework's UTS standard library: the JS Map (written from the callers).
package io.dcloud.uts

@Suppress("UNCHECKED_CAST")
open class Map<K, V>() : LinkedHashMap<K, V>() {
    /** `new Map([[k, v], ...])` */
    constructor(entries: Iterable<Iterable<*>>?) : this() {
        entries?.forEach { e -> val l = e.toList(); put(l.getOrNull(0) as K, l.getOrNull(1) as V) }
    }

    operator fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
    // JS Maps compare by identity
    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
    /**
     * Entries added during the callback are not visited, unlike a JS Map.
     */
    fun forEach(cb: (V, K) -> Unit) { for ((k, v) in entries.toList()) cb(v, k) }
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { it.putAll(pairs) }
