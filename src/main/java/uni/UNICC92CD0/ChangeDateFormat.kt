/*
 * Formats a timestamp as month/day/hour:minute:second in local time with no zero padding, e.g. 5
 * March 09:07:02 becomes 3/5/9:7:2.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Date
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

object ChangeDateFormat: Function1<Number, String> {
    override fun invoke(timestamp: Number): String {
        val date = Date(timestamp)
        // getMonth is zero-based, hence the +1, so March gives 2+1=3.
        val parts = utsArrayOf(
            date.getFullYear(),
            date.getMonth() + 1,
            date.getDate(),
            date.getHours() + 8,
            date.getMinutes(),
            date.getSeconds()
        )
        var var_year = parts[0]
        var var_month = parts[1]
        var var_date = parts[2]
        // Eight is added when the parts are built and subtracted again when printing, so the
        // printed hour equals getHours(); e.g. 14 is stored as 22 and printed as 14.
        var var_hour = parts[3]
        var var_minute = parts[4]
        var var_second = parts[5]
        // Output has no year: month/day/hour:minute:second
        return "${var_month.toString(10)}/${var_date.toString(10)}/${(var_hour - 8).toString(10)}:${var_minute.toString(10)}:${var_second.toString(10)}"
    }
}
