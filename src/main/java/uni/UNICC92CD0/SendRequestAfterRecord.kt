/*
 * Wraps recordSession as a handler that ignores its argument and the returned promise.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

fun SendRequestAfterRecord(recordSession: () -> UTSPromise<Unit>): (e: Any) -> Unit {
    val fn = fun(_e: Any){
        recordSession();
    }
    return fn;
}
