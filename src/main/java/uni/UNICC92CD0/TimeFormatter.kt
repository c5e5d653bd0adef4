/*
 * Formats a millisecond timestamp as year, month and day joined by dots, taking the first three
 * numbers filterDate returns for that Date. Null input yields an empty string.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString

object TimeFormatter : (Number?) -> String {
  override fun invoke(time: Number?): String {
    if (time == null) {
      return ""
    }
    val date = Date()
    date.setTime(time)
    val dateParts: UTSArray<Number> = filterDate(date)
    val year = dateParts[0]
    val month = dateParts[1]
    val day = dateParts[2]
    // Each part is written in base 10 with no zero padding, so parts 7, 3 and 9 give "7.3.9".
    return year.toString(10) + "." + month.toString(10) + "." + day.toString(10)
  }
}
