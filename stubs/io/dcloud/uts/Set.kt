// Stand-in for the framework's UTS standard library: the JS Set, insertion-ordered (written from the callers).
package io.dcloud.uts

open class Set<T>(values: Iterable<T>? = null) {
    private val items = LinkedHashSet<T>().also { if (values != null) it.addAll(values) }
    fun add(value: T): Set<T> { items.add(value); return this }
    fun has(value: T): Boolean = items.contains(value)
    /** The values as an array, in insertion order. */
    fun slice(): UTSArray<T> = UTSArray<T>().also { it.addAll(items) }
}
