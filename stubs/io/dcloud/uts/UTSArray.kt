// Stand-in for the framework's UTS standard library: JS arrays (written from the callers).
package io.dcloud.uts

open class UTSArray<E>() : ArrayList<E>() {
    constructor(vararg items: E) : this() { addAll(items) }

    val length: Int get() = size

    private fun idx(n: Number?, def: Int): Int {
        if (n == null) return def
        val i = n.toInt()
        return if (i < 0) maxOf(0, size + i) else minOf(i, size)
    }

    operator fun get(index: Number): E = get(index.toInt())
    /** JS `a[i] = v`: writing past the end grows the array (holes are null). */
    operator fun set(index: Number, value: E): E? {
        val i = index.toInt()
        if (i < size) return set(i, value)
        while (size < i) @Suppress("UNCHECKED_CAST") add(null as E)
        add(value); return null
    }
    operator fun component6(): E = get(5)

    fun push(vararg items: E): Int { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): E? = if (isEmpty()) null else removeAt(0)
    fun unshift(vararg items: E): Int { addAll(0, items.toList()); return size }
    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = idx(start, 0)
        val n = if (deleteCount == null) size - s else deleteCount.toInt().coerceIn(0, size - s)
        val sub = subList(s, s + n)
        val removed = utsArrayFrom(sub.toList()); sub.clear()
        addAll(s, items.toList())
        return removed
    }
    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val s = idx(start, 0); val e = idx(end, size)
        return if (s >= e) UTSArray() else utsArrayFrom(subList(s, e).toList())
    }
    fun concat(vararg others: Any?): UTSArray<E> {
        val r = utsArrayFrom(this)
        @Suppress("UNCHECKED_CAST")
        for (o in others) if (o is Collection<*>) r.addAll(o as Collection<E>) else r.add(o as E)
        return r
    }
    override fun indexOf(element: E): Int = indexOfFirst { numberEquals(it, element) }
    fun includes(item: Any?): Boolean = any { numberEquals(it, item) }
    fun join(sep: String = ","): String = joinToString(sep) { if (it == null) "" else jsString(it) }
    fun filter(cb: (E) -> Boolean): UTSArray<E> = utsArrayFrom(toList().filter(cb))
    fun <R> map(cb: (E) -> R): UTSArray<R> = utsArrayFrom(toList().map(cb))
    fun forEach(cb: (E) -> Unit) { for (e in toList()) cb(e) }
    fun find(cb: (E) -> Boolean?): E? = toList().firstOrNull { cb(it) == true }
    fun findIndex(cb: (E) -> Boolean): Int = toList().indexOfFirst(cb)
    fun some(cb: (E) -> Boolean): Boolean = toList().any(cb)
    fun reduce(cb: (E, E) -> E): E = toList().reduce(cb)
    fun sort(cb: ((E, E) -> Number?)? = null): UTSArray<E> {
        val c: Comparator<E> = if (cb != null) Comparator { a, b -> (cb(a, b)?.toDouble() ?: 0.0).let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
            else Comparator { a, b -> if (a == null) (if (b == null) 0 else 1) else if (b == null) -1 else jsString(a).compareTo(jsString(b)) }
        val sorted = toList().sortedWith(c); clear(); addAll(sorted)
        return this
    }
    override fun toString(): String = join(",")
    // JS arrays compare by identity
    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
}

fun <E> utsArrayOf(vararg items: E): UTSArray<E> = UTSArray(*items)
fun <E> _uA(vararg items: E): UTSArray<E> = UTSArray(*items)

internal fun <E> utsArrayFrom(items: Iterable<E>): UTSArray<E> = UTSArray<E>().also { it.addAll(items) }
