/*
 * Random helpers built on Math.random, held as open function-typed properties plus one method:
 * UUID-style strings, clamping, bounded integers, array shuffling and numbers of a set digit
 * count.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.times

open class Random {
    constructor()

    // Builds a random version-4 style UUID string
    @Suppress("UNUSED_CHANGED_VALUE")
    open var uuid = fun(): String {
        val chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".split("")
        val uuid = UTSArray<String>()
        val n = 0
        for (x in n until 36) {
            // OR with 0 truncates random*16 to an integer 0 to 15, so only the first sixteen chars
            // (0-9, A-F) are ever picked.
            var r = n or (Math.random() * 16)
            if (x == 19) {
                // Keeping the low two bits and setting bit 3 gives 8 to 11, so position 19 is 8,
                // 9, A or B.
                r = (r and 3) or 8
            }
            uuid.push(chars[r])
        }
        uuid[8] = "-"
        uuid[13] = "-"
        uuid[18] = "-"
        uuid[23] = "-"
        uuid[14] = "4"
        return "" + uuid.join("")
    }

    @Suppress("UNUSED_CHANGED_VALUE")
    open var range = fun(min: Number, max: Number, value: Number): Number {
        // Clamps value into [min, max]; for example (0, 10, 15) gives 10.
        return Math.max(min, Math.min(max, value))
    }

    @Suppress("UNUSED_CHANGED_VALUE")
    open var random = fun(min: Number, max: Number): Number {
        // A negative min, a max of zero or less, or max below min all yield 0.
        if (min < 0 || max <= 0 || max < min) {
            return 0
        }
        val range = max - min + 1
        // The +1 makes max inclusive: (2, 5) gives floor(r*4+2), so a result from 2 to 5.
        return Math.floor(Math.random() * range + min)
    }

    @Suppress("UNUSED_CHANGED_VALUE")
    open var shuffleArray = fun(array: UTSArray<Any>): UTSArray<Any> {
        return array.sort(fun(_: Any, _: Any): Number {
            return Math.random() - 0.5
        }
        )
    }

    open fun generateRandom(n: Number): Number {
        if (numberEquals(n, 0)) {
            return 0
        }
        val min: Number = Math.pow(10, n - 1)
        val max: Number = Math.pow(10, n)
        val range = max - min
        // For n = 3: min 100, max 1000, range 900, so the result runs from 100 to 999.
        return Math.floor(Math.random() * range) + min
    }
}
