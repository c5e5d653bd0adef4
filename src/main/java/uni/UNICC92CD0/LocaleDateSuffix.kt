/*
 * Formats the number in base 10, so (3, "W") gives "3周" and (3, "D") gives "3日".
 */
package uni.UNICC92CD0

import io.dcloud.uts.toString

// 按周期给数字加单位: "W" => "周", 其他 => "日"
internal val LocaleDateSuffix: (number: Number, period: String) -> String = fun(number : Number, period : String): String {
	if (period == "W") {
		return number.toString(10) + "周"
	} else {
		return number.toString(10) + "日"
	}
}
