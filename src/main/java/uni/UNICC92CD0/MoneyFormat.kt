/*
 * Turns a nullable number into a display string with thousands separators, and returns an empty
 * string for null.
 */
package uni.UNICC92CD0

import io.dcloud.uts.replace
import io.dcloud.uts.toString
import io.dcloud.uts.UTSRegExp

// Strips existing commas, then inserts thousands separators
val MoneyFormat: (number: Number?) -> String = fun(number: Number?): String {
	if (number == null) {
		return "";
	}
	// The first replace removes any commas. The second puts a comma after each digit that has a
	// multiple of three digits after it, so 1234567 becomes "1,234,567".
	return number.toString(10).replace(UTSRegExp(",", "g"), "").replace(UTSRegExp("(\\d)(?=(\\d{3})+(?!\\d))", "g"), "$1,");
}
