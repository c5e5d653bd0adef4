/*
 * Turns a millisecond timestamp into a local-time label month/day/hour:minute:second, without the
 * year and without zero padding.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.toString as numberToString

val ChangeDateFormat = fun(timestamp: Number): String {
    val date = Date(timestamp);
    // getMonth counts from zero, hence the +1; 5 March at 09:07:02 gives parts [year, 3, 5, 17, 7,
    // 2] and the label 3/5/9:7:2.
    val parts: UTSArray<Number> = utsArrayOf(date.getFullYear(), date.getMonth() + 1, date.getDate(), date.getHours() + 8, date.getMinutes(), date.getSeconds());
    val year = parts[0];
    val month = parts[1];
    val day = parts[2];
    val hour = parts[3];
    val minute = parts[4];
    val second = parts[5];
    // the hour is stored shifted by 8 and shifted back when formatted
    return month.numberToString(10) + "/" + day.numberToString(10) + "/" + (hour - 8).numberToString(10) + ":" + minute.numberToString(10) + ":" + second.numberToString(10);
}
