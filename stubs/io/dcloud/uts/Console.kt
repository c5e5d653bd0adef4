// Stand-in for the framework's UTS standard library: console, written to the Android log (tag "console") (written from the callers).
// Under Robolectric the log reaches stdout with -Drobolectric.logging=stdout.
package io.dcloud.uts

import android.util.Log

object console {
    private fun text(args: Array<out Any?>) = args.joinToString(" ") { jsString(it) }
    fun log(vararg args: Any?) { Log.i("console", text(args)) }
    fun info(vararg args: Any?) { Log.i("console", text(args)) }
    fun debug(vararg args: Any?) { Log.d("console", text(args)) }
    fun warn(vararg args: Any?) { Log.w("console", text(args)) }
    fun error(vararg args: Any?) {
        Log.e("console", text(args), args.lastOrNull() as? Throwable)
    }
    fun errorV1(vararg args: Any?) = error(*args)
}
