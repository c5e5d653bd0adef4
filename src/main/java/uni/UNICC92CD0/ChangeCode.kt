/*
 * Turns the first triple-backtick block in a string into an HTML div. Each line is styled by
 * CleanMatchArr2 and lines are joined with <br/>. With no block, it returns an empty string.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.match
import io.dcloud.uts.replace
import io.dcloud.uts.split

val ChangeCode = { code: String ->
	var match = code.match(UTSRegExp("```([\\s\\S]*?)```", "gm"))
		var result = ""
		if (match?.get(0) != null) {
		// Backticks and carriage returns are stripped before splitting, so "```a```" yields one
		// styled line.
		result = "<div>" + match?.get(0)?.replace(UTSRegExp("`", "gm"), "")?.replace(UTSRegExp("\\r", "gm"), "")?.split("\n")?.map(CleanMatchArr2)?.join("\n")?.replace(UTSRegExp("\\n", "g"), "<br/>")!! + "</div>"
	}

	result
}
