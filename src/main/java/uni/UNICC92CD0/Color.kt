/*
 * Provides colour helpers. newColor builds a TinyColor from any colour value and options, and
 * randomColors picks entries from a fixed palette of fifteen hex strings.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class Color {
    open fun newColor(color: Any = "", opts: UxColorOptions = UxColorOptions()): TinyColor {
        return TinyColor(color, opts);
    }

    open fun randomColors(len: Number?): UTSArray<String> {
        // Returns an integer in [min, max] inclusive. For example, min 0 and max 14 give num 15,
        // and floor(random × 15) lands from 0 to 14. Invalid bounds yield 0.
        val random = fun(min: Number, max: Number): Number {
            if (min >= 0 && max > 0 && max >= min) {
                val num = max - min + 1;
                return Math.floor(Math.random() * num + min);
            }
            return 0;
        }
        // A null len means ten colours, and a zero or negative len gives an empty array. Picks are
        // independent, so the same colour may repeat.
        val _len: Number = len ?: 10;
        val defaultColor = utsArrayOf(
            "#F53F3F", "#F99057", "#F7BA1E", "#FADC19", "#B5E241", "#00B42A", "#07828B", "#206CCF", "#7BC0FC", "#A871E3", "#F08EE6", "#CB1E83", "#93D1B3", "#FCFDC7", "#539BF9"
        );
        val res: UTSArray<String> = utsArrayOf();
        var i: Number = 0;
        while(i < _len) {
            res.push(defaultColor[random(0, defaultColor.length - 1)]);
            i++;
        }
        return res;
    }
}
