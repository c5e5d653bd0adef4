/*
 * Formats a millisecond timestamp as a year-month-day string.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Date
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

fun DateStringFormatter(timestamp: Number): String{
    val date = Date(timestamp)
    // getMonth counts from zero, so adding one gives months 1 to 12.
    val (year, month, day, hours, minutes, seconds) = utsArrayOf<Number>(date.getFullYear(), date.getMonth() + 1, date.getDate(), date.getHours() + 8, date.getMinutes(), date.getSeconds())
    // No zero padding: month 3, day 5 gives year-3-5.
    return "${year.toString(10)}-${month.toString(10)}-${day.toString(10)}";
}
