/*
 * Wraps one code line in font tags. A line with no colon turns orange. Otherwise the text before
 * the first colon is pink, followed by a full-width colon, and the rest is cyan.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.includes
import io.dcloud.uts.replace
import io.dcloud.uts.split

/**
 * First removes the literal text "javascript\n", "python\n" or "java\n", where \n is a backslash
 * followed by n.
 */
val CleanMatchArr2 = { reassignedItem: String ->
	var reassignedItem = reassignedItem
			reassignedItem = reassignedItem.replace(UTSRegExp("(javascript\\\\n|python\\\\n|java\\\\n)", "g"), "")
		var result = if (!reassignedItem.includes(":")) {
			   	// Reached only when there is no ASCII colon, because the ASCII colon is checked
			   	// first. For example, "a：b:c" becomes pink "a：b：" and cyan "c".
			   	if (!reassignedItem.includes("：")) {
		 		"<font color=\"#ff9705\" size=\"4\">" + reassignedItem + "</font>"
			} else {
				"<font color=\"#d87093\" size=\"4\">" + reassignedItem.split("：")[0] + "：</font>" + "<font color=\"cyan\" size=\"4\">" + reassignedItem.substring(reassignedItem.indexOf("：") + 1) + "</font>"
			}

		} else {
				"<font color=\"#d87093\" size=\"4\">" + reassignedItem.split(":")[0] + "：</font>" + "<font color=\"cyan\" size=\"4\">" + reassignedItem.substring(reassignedItem.indexOf(":") + 1) + "</font>"
		}

	result
}
