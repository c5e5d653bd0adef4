/*
 * Builds a new grid of key labels on every call: five rows of three plain strings each, listed top
 * row first, with no del or shift marker among them.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

object KeyboardCalculatorKeys: () -> UTSArray<UTSArray<String>> {
    override fun invoke(): UTSArray<UTSArray<String>> {
        return utsArrayOf(
            utsArrayOf("AC", "%", "x"),
            utsArrayOf("1", "2", "3"),
            utsArrayOf("4", "5", "6"),
            utsArrayOf("7", "8", "9"),
            utsArrayOf("00", "0", ".")
        );
    }
}
