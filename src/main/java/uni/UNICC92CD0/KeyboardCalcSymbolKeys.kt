/*
 * Builds a new array of the four symbol-key labels on each call, so a caller that changes the
 * result does not affect later calls.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

object KeyboardCalcSymbolKeys: () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        return utsArrayOf("del", "-", "+", "=");
    }
}
