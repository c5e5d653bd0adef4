/*
 * Wraps fn so it runs only when more than wait milliseconds have passed since its last run.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

val ThrottleLambda = fun (fn: () -> Unit, wait: Number): () -> Unit {
    // Starting at 0 lets the first call run.
    var preTime: Number = 0;
    return fun () {
        val now = Date.now();
        if ((now - preTime) > wait) {
            fn();
            preTime = now;
        }
    }
}
