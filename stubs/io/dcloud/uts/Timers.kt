// Stand-in for the framework's UTS standard library: the event loop and JS timers on Android's main Looper (written from the callers).
// Timers are messages on the main Looper. Microtasks (promise reactions, async resumptions) run in one batch posted at
// the front of the main queue: after the code that is running, before timers and other messages already queued.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

internal object EventLoop {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val microtasks = ArrayDeque<() -> Unit>()
    private var scheduled = false

    fun onMain(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Runs r on the main thread: now when already there, else posted (callbacks from other threads). */
    fun main(r: () -> Unit) { if (onMain()) r() else handler.post(r) }

    fun microtask(r: () -> Unit) = main {
        microtasks.addLast(r)
        if (!scheduled) { scheduled = true; handler.postAtFrontOfQueue(::drain) }
    }

    private fun drain() {
        scheduled = false
        while (microtasks.isNotEmpty()) {
            try { microtasks.removeFirst()() } catch (e: Throwable) { console.error("Uncaught", e) }
        }
    }
}

private val timers = HashMap<Int, Runnable>()
private var nextTimerId = 1

private fun startTimer(handler: () -> Unit, timeout: Number?, repeat: Boolean): Number {
    val ms = (timeout?.toDouble() ?: 0.0).let { if (it.isNaN() || it < 0) 0L else it.toLong() }
    synchronized(timers) {
        val id = nextTimerId++
        val r = object : Runnable {
            override fun run() {
                synchronized(timers) { if (timers[id] !== this) return; if (!repeat) timers.remove(id) }
                if (repeat) EventLoop.handler.postDelayed(this, ms)
                try { handler() } catch (e: Throwable) { console.error("Uncaught", e) }
            }
        }
        timers[id] = r
        EventLoop.handler.postDelayed(r, ms)
        return id
    }
}

private fun stopTimer(id: Number?) {
    if (id == null) return
    synchronized(timers) { timers.remove(id.toInt()) }?.let { EventLoop.handler.removeCallbacks(it) }
}

fun setTimeout(handler: () -> Unit, timeout: Number? = 0): Number = startTimer(handler, timeout, false)
fun clearTimeout(timeoutId: Number?) = stopTimer(timeoutId)
fun setInterval(handler: () -> Unit, timeout: Number? = 0): Number = startTimer(handler, timeout, true)
fun clearInterval(intervalId: Number?) = stopTimer(intervalId)

// Handlers written as classes implementing the Java-side kotlin.jvm.functions.Function0.
@JvmName("setTimeoutJ")
fun setTimeout(handler: kotlin.jvm.functions.Function0<Unit>, timeout: Number? = 0): Number = startTimer({ handler.invoke() }, timeout, false)
@JvmName("setIntervalJ")
fun setInterval(handler: kotlin.jvm.functions.Function0<Unit>, timeout: Number? = 0): Number = startTimer({ handler.invoke() }, timeout, true)
