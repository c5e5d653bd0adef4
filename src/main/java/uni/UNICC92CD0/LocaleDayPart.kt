/*
 * Maps a time to a day-part name by packing it as hour*100+minute, so 8:30 becomes 830, which is
 * below 900 and gives "早上".
 */
package uni.UNICC92CD0

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times

// 按时分返回一天中的时段名称
internal val LocaleDayPart: (hour: Number, minute: Number, isChinese: Boolean) -> String = fun(hour : Number, minute : Number, _isChinese : Boolean): String {
	val timeVal = hour * 100 + minute
	// Each bound is exclusive, so 13:00 gives 1300 and falls to "下午".
	if (timeVal < 600) {
		return "凌晨"
	} else if (timeVal < 900) {
		return "早上"
	} else if (timeVal < 1100) {
		return "上午"
	} else if (timeVal < 1300) {
		return "中午"
	} else if (timeVal < 1800) {
		return "下午"
	} else {
		return "晚上"
	}
}
