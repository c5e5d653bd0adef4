/*
 * Estimates the keyboard height from the number of rows in the key layout for the current mode. It
 * adds the height of each row, the gaps between rows, and fixed heights for the action strip and
 * the input strip.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.UTSArray

internal class KeyboardHeight(private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, private val numKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>, private val letterKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>, private val platenumberKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>, private val calculatorKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>): Function0<Number> {
    override fun invoke(): Number {
        val keyHeight: Number = 50;
        val keyMargin: Number = 5;
        val actionHeight: Number = 40;
        val inputHeight: Number = 15;
        // Modes that match none of the branches below keep this default of four rows.
        var rows: Number = 4;
        // The number and safety modes share the numKeys layout.
        if (props.mode == "number" || props.mode == "safety") {
            rows = numKeys.value.length;
        } else if (props.mode == "letter") {
            rows = letterKeys.value.length;
        } else if (props.mode == "platenumber") {
            rows = platenumberKeys.value.length;
        } else if (props.mode == "calculator") {
            rows = calculatorKeys.value.length;
        }
        // Example: four rows give 4*50 + 3*5 + 40 + 15 = 270.
        return rows * keyHeight + (rows - 1) * keyMargin + actionHeight + inputHeight;
    }
}
