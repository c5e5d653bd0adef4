// Stand-in for the framework's UTS standard library: JS promises, async functions and await (written from the callers).
// Reactions run as microtasks on the main Looper (see Timers.kt). An async body (wrapUTSPromise) runs at once up to its
// first await, like a JS async function; await resumes it from a promise reaction, on the main Looper.
package io.dcloud.uts

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/** Thrown by await for a rejection whose reason is not a Throwable; an async body that fails with it rejects with the reason. */
open class UTSPromiseRejection(val reason: Any?) : UTSError(jsString(reason))

private fun reasonOf(e: Throwable): Any? = if (e is UTSPromiseRejection) e.reason else e
private fun throwableOf(reason: Any?): Throwable = reason as? Throwable ?: UTSPromiseRejection(reason)

open class UTSPromise<out T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private var handled = false
    private var settling = false
    private val reactions = ArrayList<() -> Unit>()

    constructor(executor: (resolve: (value: T) -> Unit, reject: (reason: Any?) -> Unit) -> Unit) {
        try { executor({ resolveWith(it) }, { rejectWith(it) }) } catch (e: Throwable) { rejectWith(reasonOf(e)) }
    }

    private fun resolveWith(value: Any?) = EventLoop.main {
        if (settling) return@main
        settling = true
        if (value is UTSPromise<*>) EventLoop.microtask { value.react({ settle(1, it) }, { settle(2, it) }) }
        else settle(1, value)
    }

    private fun rejectWith(reason: Any?) = EventLoop.main {
        if (settling) return@main
        settling = true
        settle(2, reason)
    }

    private fun settle(s: Int, v: Any?) {
        if (state != 0) return
        state = s; result = v
        reactions.forEach { EventLoop.microtask(it) }
        reactions.clear()
        if (s == 2 && !handled) EventLoop.handler.post { if (!handled) console.error("Uncaught (in promise)", v) }
    }

    /** Registers raw callbacks; they run as a microtask once the promise settles. */
    internal fun react(onValue: (Any?) -> Unit, onReason: (Any?) -> Unit) = EventLoop.main {
        handled = true
        val r = { if (state == 1) onValue(result) else onReason(result) }
        if (state == 0) reactions.add(r) else EventLoop.microtask(r)
    }

    private fun <R> chain(onValue: ((Any?) -> Any?)?, onReason: ((Any?) -> Any?)?): UTSPromise<R> = UTSPromise { resolve, reject ->
        react({ v -> if (onValue == null) resolve(v as R) else try { resolve(onValue(v) as R) } catch (e: Throwable) { reject(reasonOf(e)) } },
            { e -> if (onReason == null) reject(e) else try { resolve(onReason(e) as R) } catch (x: Throwable) { reject(reasonOf(x)) } })
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: ((value: T) -> R)?): UTSPromise<R> = chain(onFulfilled?.let { f -> { v: Any? -> f(v as T) } }, null)
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ _: Any? -> onFulfilled() }, null)
    @Suppress("UNCHECKED_CAST")
    fun <R, E> then(onFulfilled: ((value: T) -> R)?, onRejected: ((reason: E) -> Any?)?): UTSPromise<R> =
        chain(onFulfilled?.let { f -> { v: Any? -> f(v as T) } }, onRejected?.let { f -> { e: Any? -> f(e as E) } })
    /** then for a callback that returns a promise: the result follows that promise. */
    @Suppress("UNCHECKED_CAST")
    fun <R> then2(onFulfilled: (value: T) -> UTSPromise<R>): UTSPromise<R> = chain({ v: Any? -> onFulfilled(v as T) }, null)
    fun <R> then1(onFulfilled: () -> UTSPromise<R>): UTSPromise<R> = chain({ _: Any? -> onFulfilled() }, null)
    @Suppress("UNCHECKED_CAST")
    fun <E> catch(onRejected: (reason: E) -> Any?): UTSPromise<T> = chain(null, { e: Any? -> onRejected(e as E) })

    companion object {
        fun resolve(): UTSPromise<Unit> = resolve(Unit)
        fun <T> resolve(value: T): UTSPromise<T> =
            @Suppress("UNCHECKED_CAST") if (value is UTSPromise<*>) value as UTSPromise<T> else UTSPromise { res, _ -> res(value) }
        fun <T> reject(reason: Any? = null): UTSPromise<T> = UTSPromise { _, rej -> rej(reason) }

        /** Waits for every promise; never rejects. Results keep the input order. */
        fun <T> allSettled(promises: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<UTSPromiseSettledResult<T>>> = UTSPromise { resolve, _ ->
            val results = arrayOfNulls<UTSPromiseSettledResult<T>>(promises.size)
            var left = promises.size
            fun done() { if (--left == 0) resolve(UTSArray<UTSPromiseSettledResult<T>>().also { a -> results.forEach { a.add(it!!) } }) }
            if (left == 0) resolve(UTSArray())
            promises.forEachIndexed { i, p ->
                @Suppress("UNCHECKED_CAST")
                p.react({ results[i] = UTSPromiseFulfilledResult(it as T); done() }, { results[i] = UTSPromiseRejectedResult(it); done() })
            }
        }
    }
}

open class UTSPromiseSettledResult<T>(open var status: String)
open class UTSPromiseFulfilledResult<T>(open var value: T) : UTSPromiseSettledResult<T>("fulfilled")
open class UTSPromiseRejectedResult<T>(open var reason: Any?) : UTSPromiseSettledResult<T>("rejected")

/**
 * Runs an async body: synchronously up to its first await; its return value (a promise is adopted) or failure settles
 * the result. Bodies return a value or a promise, so the result is typed by the caller's declared type: UTSPromise<Nothing>
 * fits every UTSPromise<X>.
 */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<Nothing> = UTSPromise { resolve, reject ->
    block.startCoroutine(Continuation(EmptyCoroutineContext) { r -> r.fold({ (resolve as (Any?) -> Unit)(it) }, { reject(reasonOf(it)) }) })
}

/** JS await: suspends until the promise settles; a rejection is thrown. */
suspend fun <T> await(promise: UTSPromise<T>): T = suspendCoroutine { c ->
    @Suppress("UNCHECKED_CAST")
    promise.react({ c.resume(it as T) }, { c.resumeWithException(throwableOf(it)) })
}

@JvmName("awaitPromise")
suspend fun <T> UTSPromise<T>.await(): T = await(this)
