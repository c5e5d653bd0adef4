// Stand-in for the framework's UTS standard library: the JS Date, in the device's default time zone (written from the callers).
package io.dcloud.uts

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

open class Date {
    private var t: Double

    constructor() { t = System.currentTimeMillis().toDouble() }
    constructor(value: Number) { t = clip(value.toDouble()) }

    companion object {
        fun now(): Number = System.currentTimeMillis()

        private fun clip(d: Double) = if (d.isNaN() || kotlin.math.abs(d) > 8.64e15) Double.NaN else d.toLong().toDouble()

    }

    private fun <R : Number> field(get: (ZonedDateTime) -> R): Number =
        if (t.isNaN()) Double.NaN else get(Instant.ofEpochMilli(t.toLong()).atZone(ZoneId.systemDefault()))

    fun getTime(): Number = if (t.isNaN()) Double.NaN else t.toLong()
    @get:JvmName("timeValue")
    val time: Number get() = getTime()
    fun setTime(time: Number): Number { t = clip(time.toDouble()); return getTime() }
    fun getFullYear(): Number = field { it.year }
    fun getMonth(): Number = field { it.monthValue - 1 }
    fun getDate(): Number = field { it.dayOfMonth }
    fun getHours(): Number = field { it.hour }
    fun getMinutes(): Number = field { it.minute }
    fun getSeconds(): Number = field { it.second }
}
