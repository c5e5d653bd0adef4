// Stand-in for the framework's UTS standard library: the JS Date, in the device's default time zone (written from the callers).
package io.dcloud.uts

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

open class Date {
    private var t: Double

    constructor() { t = System.currentTimeMillis().toDouble() }
    constructor(value: Number) { t = clip(value.toDouble()) }
    constructor(value: String) { t = parse(value) }

    companion object {
        fun now(): Number = System.currentTimeMillis()

        private fun clip(d: Double) = if (d.isNaN() || kotlin.math.abs(d) > 8.64e15) Double.NaN else d.toLong().toDouble()

        /** ISO forms as JS reads them: a date alone is UTC, a date and time without offset is local time. */
        private fun parse(s: String): Double = try {
            val v = s.trim().replace('/', '-')
            when {
                Regex("^\\d{4}-\\d{2}-\\d{2}$").matches(v) -> LocalDate.parse(v).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
                Regex(".*(Z|[+-]\\d{2}:?\\d{2})$").matches(v) -> OffsetDateTime.parse(v.replace(' ', 'T')).toInstant().toEpochMilli()
                else -> {
                    val parts = v.replace(' ', 'T').split('T', limit = 2)
                    val date = parts[0].split('-').map { it.toInt() }
                    LocalDateTime.parse(String.format("%04d-%02d-%02dT%s", date[0], date[1], date[2], parts.getOrElse(1) { "00:00" }))
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                }
            }.toDouble()
        } catch (e: Exception) { Double.NaN }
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
    fun getDay(): Number = field { it.dayOfWeek.value % 7 }
    fun getHours(): Number = field { it.hour }
    fun getMinutes(): Number = field { it.minute }
    fun getSeconds(): Number = field { it.second }
    fun toISOString(): String {
        if (t.isNaN()) throw UTSError("Invalid time value")
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Instant.ofEpochMilli(t.toLong()).atOffset(ZoneOffset.UTC))
    }
}
