// Stand-in for the framework's Vue-like runtime: reactivity (effects, refs, reactive objects, computed,
// watch, effect scopes, the scheduler). Written from the callers and general Vue semantics.
@file:Suppress("UNCHECKED_CAST", "FunctionName", "PropertyName")

package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import java.util.IdentityHashMap

/** A dependency: the set of effects that read one reactive slot. */
open class TrackedMarkers<E> : LinkedHashSet<E>()

interface RefBase<T> { var dep: TrackedMarkers<ReactiveEffect<T>>? }

interface Ref<T> : RefBase<T> { var value: T }

interface IUTSReactiveReadonly { var __v_isReadonly: Boolean }

interface IUTSReactive<T> : IUTSReactiveReadonly {
    var __v_raw: T
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
}

/** Base of the app's @Reactive data classes; their generated XxxReactiveObject wrappers do the tracking. */
abstract class UTSReactiveObject : io.dcloud.uts.UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
    open fun __v_canSet(key: String): Boolean {
        // a wrapper's super constructor assigns the fields before __v_raw is set: the raw object holds them already
        if (this is IUTSReactive<*> && this.__v_raw == null) return false
        if (this is IUTSReactiveReadonly && this.__v_isReadonly) {
            println("[Vue warn] Set operation on key \"$key\" failed: target is readonly.")
            return false
        }
        return true
    }
}

// ---- effects -------------------------------------------------------------------------------------

internal object Effects {
    var active: ReactiveEffect<*>? = null
    var shouldTrack = true
    var activeScope: EffectScope? = null
    val targets = IdentityHashMap<Any, HashMap<Any?, TrackedMarkers<ReactiveEffect<*>>>>()
    const val ITERATE = "__iterate"
}

open class ReactiveEffect<T>(val fn: () -> T, var scheduler: (() -> Unit)? = null) {
    var active = true
    var computed: Any? = null
    var onStop: (() -> Unit)? = null
    internal val deps = ArrayList<MutableSet<*>>()

    init { Effects.activeScope?.effects?.add(this) }

    open fun run(): T {
        if (!active) return fn()
        val prev = Effects.active; val prevTrack = Effects.shouldTrack
        cleanup()
        Effects.active = this; Effects.shouldTrack = true
        try { return fn() } finally { Effects.active = prev; Effects.shouldTrack = prevTrack }
    }

    internal fun cleanup() { for (d in deps) (d as MutableSet<Any?>).remove(this); deps.clear() }

    open fun stop() { if (active) { cleanup(); onStop?.invoke(); active = false } }
}

internal fun trackEffects(dep: MutableSet<*>) {
    val e = Effects.active ?: return
    if (!Effects.shouldTrack) return
    if ((dep as MutableSet<Any?>).add(e)) e.deps.add(dep)
}

internal fun triggerEffects(dep: Collection<*>?) {
    if (dep == null || dep.isEmpty()) return
    val list = dep.toList() as List<ReactiveEffect<*>>
    // computed first so that their dirty flags are set before other effects re-read them
    for (e in list) if (e.computed != null) triggerEffect(e)
    for (e in list) if (e.computed == null) triggerEffect(e)
}

private fun triggerEffect(e: ReactiveEffect<*>) {
    if (e === Effects.active && e.computed == null) return
    val s = e.scheduler
    if (s != null) s() else e.run()
}

fun track(target: Any, key: Any?) {
    if (Effects.active == null || !Effects.shouldTrack) return
    val m = synchronized(Effects.targets) { Effects.targets.getOrPut(target) { HashMap() } }
    trackEffects(m.getOrPut(key) { TrackedMarkers() })
}

fun trigger(target: Any, key: Any?) {
    val m = synchronized(Effects.targets) { Effects.targets[target] } ?: return
    val deps = LinkedHashSet<Any?>()
    m[key]?.let { deps.addAll(it) }
    m[Effects.ITERATE]?.let { deps.addAll(it) }
    triggerEffects(deps)
}

fun trackRefValue(ref: RefBase<Any?>) {
    if (Effects.active == null || !Effects.shouldTrack) return
    val d = ref.dep ?: TrackedMarkers<ReactiveEffect<Any?>>().also { ref.dep = it }
    trackEffects(d)
}

fun triggerRefValue(ref: RefBase<Any?>) { triggerEffects(ref.dep) }

internal inline fun <R> untracked(block: () -> R): R {
    val prev = Effects.shouldTrack; Effects.shouldTrack = false
    try { return block() } finally { Effects.shouldTrack = prev }
}

// ---- refs ----------------------------------------------------------------------------------------

internal fun hasChanged(a: Any?, b: Any?): Boolean {
    if (a === b) return false
    if (a is Number && b is Number) return a.toDouble() != b.toDouble()
    if (a is String && b is String) return a != b
    if (a is Boolean && b is Boolean) return a != b
    return true
}

open class RefImpl<T>(value: T, val shallow: Boolean = false) : Ref<T> {
    override var dep: TrackedMarkers<ReactiveEffect<T>>? = null
    private var raw: T = value
    private var inner: T = if (shallow) value else toReactive(value)
    override var value: T
        get() { trackRefValue(this as RefBase<Any?>); return inner }
        set(v) {
            val newRaw = if (shallow) v else toRaw(v)
            if (hasChanged(newRaw, raw) || (shallow && v !== inner)) {
                raw = newRaw; inner = if (shallow) v else toReactive(v)
                triggerRefValue(this as RefBase<Any?>)
            }
        }
    override fun toString(): String = "Ref(${inner})"
}

fun <T> ref(value: T): Ref<T> = if (value is Ref<*>) value as Ref<T> else RefImpl(value)
fun <T> ref(): Ref<T?> = RefImpl(null)
fun <T> unref(r: Ref<T>): T = r.value
fun <T> unref(r: T): T = if (r is Ref<*>) (r as Ref<T>).value else r

/** `x.value = v` where x is a template ref or exposed binding held in a map: `setRefValue(map, "key", v)`. */
fun setRefValue(target: Any?, key: String, value: Any?) {
    val m = target as? MutableMap<String, Any?> ?: return
    val cur = m[key]
    if (cur is Ref<*>) (cur as Ref<Any?>).value = value else m[key] = value
}

/** v-model updates: assigns when the target is a ref. */
fun <T> trySetRefValue(ref: Any?, value: T) {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

internal fun <T> computed(getter: () -> T): ComputedRefImpl<T> =
    ComputedRefImpl(getter, { _: T -> println("[Vue warn] Write operation failed: computed value is readonly") }, true)

// ---- reactive objects ----------------------------------------------------------------------------

private val reactiveCache = IdentityHashMap<Any, Any>()

/** Wraps a value for deep reactivity: generated reactive classes, arrays and maps. */
fun <T> toReactive(value: T): T {
    val v = value ?: return value
    return when (v) {
        is IUTSReactive<*>, is ReactiveUTSArray<*>, is ReactiveMap<*, *>, is Ref<*> -> value
        is UTSReactiveObject -> synchronized(reactiveCache) { reactiveCache.getOrPut(v) { v.__v_create(false, false, false) } } as T
        is UTSArray<*> -> if (v.javaClass == UTSArray::class.java) synchronized(reactiveCache) { reactiveCache.getOrPut(v) { ReactiveUTSArray(v as UTSArray<Any?>) } } as T else value
        is Map<*, *> -> if (v.javaClass == Map::class.java) synchronized(reactiveCache) { reactiveCache.getOrPut(v) { ReactiveMap(v as Map<Any?, Any?>) } } as T else value
        else -> value
    }
}

fun <T> reactive(target: T): T = toReactive(target)

fun <T> toRaw(v: T): T = when (v) {
    is IUTSReactive<*> -> v.__v_raw as T
    is ReactiveUTSArray<*> -> v.raw as T
    is ReactiveMap<*, *> -> (v.raw ?: v) as T
    else -> v
}

/** Called by the generated XxxReactiveObject getters. */
fun <T> trackReactiveGet(raw: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    if (!isReadonly) track(raw, key)
    return if (isShallow) value else toReactive(value)
}

@JvmName("trackReactiveGet2")
fun <R : Any, T> trackReactiveGet(raw: R, key: String, value: T, isReadonly: Boolean, isShallow: Boolean, vararg lowPriority: Unit): T = trackReactiveGet<T>(raw as Any, key, value, isReadonly, isShallow)

/** Called by the generated XxxReactiveObject setters after writing the raw field. */
fun <T> triggerReactiveSet(raw: Any, key: String, oldValue: T, value: T) {
    if (hasChanged(toRaw(oldValue), toRaw(value)) || value is Collection<*> || value is kotlin.collections.Map<*, *>) trigger(raw, key)
}

@JvmName("triggerReactiveSet2")
fun <R : Any, T> triggerReactiveSet(raw: R, key: String, oldValue: T, value: T, vararg lowPriority: Unit) = triggerReactiveSet<T>(raw as Any, key, oldValue, value)

/** A reactive copy of a UTSArray: reads track, writes trigger and are written through to the raw array. */
class ReactiveUTSArray<E>(val raw: UTSArray<E>) : UTSArray<E>() {
    private var ready = false
    init { super.addAll(raw); ready = true }
    // `super.size` would recurse through the Kotlin collection bridge, so the size is read from toArray()
    private fun n() = super.toArray().size
    private fun r() { if (ready) { if (raw.size != n()) { super.clear(); super.addAll(raw) }; track(this, Effects.ITERATE) } }
    private fun <R> w(block: () -> R): R { val x = block(); if (ready) { raw.clear(); raw.addAll(super.toArray().toList() as List<E>); trigger(this, Effects.ITERATE) }; return x }
    override val size: Int get() { r(); return n() }
    override fun get(index: Int): E { r(); return toReactive(super.get(index)) }
    override fun iterator(): MutableIterator<E> { r(); val it = super.toArray().iterator(); return object : MutableIterator<E> { override fun hasNext() = it.hasNext(); override fun next(): E = toReactive(it.next() as E); override fun remove() = throw UnsupportedOperationException() } }
    override fun isEmpty(): Boolean { r(); return super.isEmpty() }
    override fun contains(element: E): Boolean { r(); return super.contains(element) || super.contains(toRaw(element)) }
    override fun indexOf(element: E): Int { r(); return super.indexOf(element).let { if (it >= 0) it else super.indexOf(toRaw(element)) } }
    override fun toArray(): Array<Any?> { if (ready) track(this, Effects.ITERATE); return super.toArray().map { toReactive(it) }.toTypedArray() }
    override fun set(index: Int, element: E): E = w { super.set(index, toRaw(element)) }
    override fun add(element: E): Boolean = w { super.add(toRaw(element)) }
    override fun add(index: Int, element: E) = w { super.add(index, toRaw(element)) }
    override fun addAll(elements: Collection<E>): Boolean = w { super.addAll(elements.map { toRaw(it) }) }
    override fun addAll(index: Int, elements: Collection<E>): Boolean = w { super.addAll(index, elements.map { toRaw(it) }) }
    // super.removeAt would go through UTSArray's remove(int) bridge back into this override (endless): remove a range instead
    override fun removeAt(index: Int): E = w { val e = super.get(index); super.removeRange(index, index + 1); e }
    override fun remove(element: E): Boolean = w { super.remove(element) || super.remove(toRaw(element)) }
    override fun removeAll(elements: Collection<E>): Boolean = w { super.removeAll(elements.toSet()) }
    override fun retainAll(elements: Collection<E>): Boolean = w { super.retainAll(elements.toSet()) }
    override fun clear() = w { super.clear() }
    override fun removeRange(fromIndex: Int, toIndex: Int) = w { super.removeRange(fromIndex, toIndex) }
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        val self = this
        val view = super.subList(fromIndex, toIndex)
        return object : java.util.AbstractList<E>() {
            override val size: Int get() = view.size
            override fun get(index: Int): E = view[index]
            override fun set(index: Int, element: E): E = self.w { view.set(index, element) }
            override fun add(index: Int, element: E) = self.w { view.add(index, element) }
            override fun removeAt(index: Int): E = self.w { view.removeAt(index) }
            override fun clear() = self.w { view.clear() }
        }
    }
    override fun sort(c: Comparator<in E>?) = w { super.sort(c) }
    override fun removeIf(filter: java.util.function.Predicate<in E>): Boolean = w { super.removeIf(filter) }
    override fun replaceAll(operator: java.util.function.UnaryOperator<E>) = w { super.replaceAll(operator) }
}

/** A reactive io.dcloud.uts.Map: component $props / $data and maps reached through refs. */
open class ReactiveMap<K, V>(val raw: Map<K, V>? = null) : Map<K, V>() {
    private var ready = false
    init { if (raw != null) super.putAll(raw); ready = true }
    private fun t() = if (ready) this else null
    override fun get(key: K): V? { t()?.let { track(it, key) }; return toReactive(super.get(key)) }
    override fun containsKey(key: K): Boolean { t()?.let { track(it, key) }; return super.containsKey(key) }
    override fun put(key: K, value: V): V? {
        val had = super.containsKey(key)
        val old = super.put(key, toRaw(value))
        raw?.put(key, toRaw(value))
        if (ready && (!had || hasChanged(toRaw(old), toRaw(value)) || value is Collection<*>)) trigger(this, key)
        return old
    }
    override fun remove(key: K): V? { val had = super.containsKey(key); val old = super.remove(key); raw?.remove(key); if (ready && had) trigger(this, key); return old }
    override fun clear() { val ks = ArrayList<Any?>(super.keys); super.clear(); raw?.clear(); if (ready) { ks.forEach { trigger(this, it) }; trigger(this, Effects.ITERATE) } }
    override fun putAll(from: kotlin.collections.Map<out K, V>) { for ((k, v) in from) put(k, v) }
    operator fun <T> getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T = get(property.name as K).let { if (it is Ref<*>) it.value else it } as T  // data() may hold computed refs: read unwrapped (Vue reactive unwrap)
    operator fun <T> setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T) { put(property.name as K, value as V) }
}

// ---- watch ---------------------------------------------------------------------------------------

open class WatchOptions(open var immediate: Boolean? = null, open var flush: String? = null, open var deep: Boolean? = null, open var once: Boolean? = null)

typealias WatchStopHandle = () -> Unit

private fun traverse(v: Any?, seen: MutableSet<Any> = java.util.Collections.newSetFromMap(IdentityHashMap())): Any? {
    if (v == null || v is String || v is Number || v is Boolean || !seen.add(v)) return v
    when (v) {
        is Ref<*> -> traverse(v.value, seen)
        is Collection<*> -> for (x in v) traverse(x, seen)
        is kotlin.collections.Map<*, *> -> for (x in v.values) traverse(x, seen)
        is IUTSReactive<*> -> v.javaClass.methods.filter { it.parameterCount == 0 && it.name.startsWith("get") && it.declaringClass == v.javaClass }
            .forEach { runCatching { traverse(it.invoke(v), seen) } }
    }
    return v
}

private fun <T> doWatch(source: Any?, cb: Function<*>?, options: WatchOptions?): WatchStopHandle {
    val deep = options?.deep == true || (source !is Ref<*> && source !is Function0<*> && source != null)
    val getter: () -> Any? = when (source) {
        is Ref<*> -> { { source.value.also { if (deep) traverse(it) } } }
        is Function0<*> -> { { (source as () -> Any?)().also { if (deep) traverse(it) } } }
        is List<*> -> { { source.map { s -> when (s) { is Ref<*> -> s.value; is Function0<*> -> s(); else -> traverse(s) } } } }
        else -> { { traverse(source) } }
    }
    var old: Any? = null
    var first = true
    lateinit var effect: ReactiveEffect<Any?>
    val inst = curInstance
    val job = {
        if (effect.active) {
            if (cb == null) effect.run() else {
                val nv = effect.run()
                if (deep || first || hasChanged(nv, old) || nv is Collection<*>) {
                    // the first (immediate) call has no old value; Kotlin handlers take non-null types, so it gets the new one
                    val ov = if (first) nv else old
                    old = nv; first = false
                    // The cleanup registrar passed as the third argument ignores what it is given,
                    // unlike Vue's onCleanup. Vue runs a registered cleanup before the next
                    // callback and on stop; here it never runs.
                    callFn(cb, nv, ov, { _: () -> Unit -> })
                    if (options?.once == true) effect.stop()
                }
            }
        }
    }
    effect = ReactiveEffect(getter) {
        if (options?.flush == "sync") job() else Scheduler.queuePreJob(job)
    }
    if (cb != null) {
        if (options?.immediate == true) job() else { old = effect.run(); first = false }
    } else effect.run()
    val stop = { effect.stop() }
    inst?.scopeEffects?.add(effect)
    return stop
}

fun <T> watch(source: Ref<T>, cb: Function<*>, options: WatchOptions? = null): WatchStopHandle = doWatch<T>(source, cb, options)
fun <T> watch(source: () -> T, cb: Function<*>, options: WatchOptions? = null): WatchStopHandle = doWatch<T>(source, cb, options)
fun <T> watch(source: T, cb: Function<*>, options: WatchOptions? = null): WatchStopHandle = doWatch<T>(source, cb, options)
/**
 * watchEffect gets the same no-op cleanup registrar, so cleanups registered inside the effect are
 * never called.
 */
fun watchEffect(effect: Function<*>, options: WatchOptions? = null): WatchStopHandle =
    doWatch<Any?>({ callFn(effect, { _: () -> Unit -> }) }, null, options)

// ---- effect scopes -------------------------------------------------------------------------------

open class EffectScope(val detached: Boolean = false) {
    internal val effects = ArrayList<ReactiveEffect<*>>()
    var active = true
    open fun <T> run(fn: () -> T): T? {
        if (!active) return null
        val prev = Effects.activeScope; Effects.activeScope = this
        try { return fn() } finally { Effects.activeScope = prev }
    }
    // `detached` is never read here. A scope created inside another is not collected by it, so
    // stopping the outer scope leaves the inner one running. Vue's non-detached scopes stop along
    // with their parent.
    open fun stop() { effects.forEach { it.stop() }; effects.clear(); active = false }
}

fun effectScope(detached: Boolean = false): EffectScope = EffectScope(detached)

// ---- scheduler -----------------------------------------------------------------------------------

/**
 * Render/watch jobs run on the Android main looper (a JS microtask stand-in). When no looper is
 * available they run at once. Tests drain them by idling the main looper.
 */
object Scheduler {
    private val pre = LinkedHashSet<() -> Unit>()
    private val jobs = LinkedHashSet<() -> Unit>()
    private val post = ArrayList<() -> Unit>()
    private var pending = false
    private var flushing = false
    var poster: ((Runnable) -> Unit)? = null

    private fun handlerPost(r: Runnable) {
        val p = poster
        if (p != null) { p(r); return }
        val looper = try { android.os.Looper.getMainLooper() } catch (e: Throwable) { null }
        if (looper != null) android.os.Handler(looper).post(r) else r.run()
    }

    @Synchronized fun queuePreJob(job: () -> Unit) { pre.add(job); schedule() }
    @Synchronized fun queueJob(job: () -> Unit) { jobs.add(job); schedule() }
    @Synchronized fun queuePostFlushCb(cb: () -> Unit) { post.add(cb); schedule() }

    /** Drops queued work (a new app start, e.g. the next test, gets a fresh main looper). */
    @Synchronized fun reset() { pre.clear(); jobs.clear(); post.clear(); pending = false; flushing = false }

    private fun schedule() { if (!pending && !flushing) { pending = true; handlerPost(Runnable { flush() }) } }

    fun flush() {
        synchronized(this) { pending = false; if (flushing) return; flushing = true }
        try {
            var guard = 0
            while (guard++ < 100000) {
                val next: () -> Unit = synchronized(this) {
                    when {
                        pre.isNotEmpty() -> pre.first().also { pre.remove(it) }
                        // Jobs run in the order they were queued, not sorted by component uid as
                        // in Vue's scheduler. A child queued before its parent renders first.
                        jobs.isNotEmpty() -> jobs.first().also { jobs.remove(it) }
                        post.isNotEmpty() -> post.removeAt(0)
                        else -> null
                    }
                } ?: break
                try { next() } catch (e: Throwable) { System.err.println("[Vue error] " + e); e.printStackTrace() }
            }
        } finally { synchronized(this) { flushing = false; if (pre.isNotEmpty() || jobs.isNotEmpty() || post.isNotEmpty()) schedule() } }
    }
}

/** Runs fn after the pending render and watch jobs have run. */
fun nextTick(fn: (() -> Unit)? = null) { Scheduler.queuePostFlushCb { fn?.invoke() } }

/** Calls a Kotlin function value with as many of the given arguments as it accepts. */
fun callFn(fn: Any?, vararg args: Any?): Any? = when (fn) {
    null -> null
    else -> invokeArity(fn, arityOf(fn), args)
}

internal fun arityOf(fn: Any): Int = when (fn) {
    is Function0<*> -> 0
    is Function1<*, *> -> 1
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    is Function5<*, *, *, *, *, *> -> 5
    else -> 0
}

private fun invokeArity(fn: Any, n: Int, a: Array<out Any?>): Any? {
    fun g(i: Int) = a.getOrNull(i)
    return when (n) {
        0 -> (fn as Function0<Any?>)()
        1 -> (fn as Function1<Any?, Any?>)(g(0))
        2 -> (fn as Function2<Any?, Any?, Any?>)(g(0), g(1))
        3 -> (fn as Function3<Any?, Any?, Any?, Any?>)(g(0), g(1), g(2))
        4 -> (fn as Function4<Any?, Any?, Any?, Any?, Any?>)(g(0), g(1), g(2), g(3))
        else -> (fn as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(g(0), g(1), g(2), g(3), g(4))
    }
}
