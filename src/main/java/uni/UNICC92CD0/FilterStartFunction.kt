/*
 * Builds an HTML div from the prose part of a message, escaping the text before any tags are
 * added, so only the span and br tags it inserts act as markup.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.replace
import io.dcloud.uts.slice

open class FilterStartFunction : (String) -> String {
    // text before the first code fence, quotes colored, newlines as <br/>
    override fun invoke(code: String): String = "<div>${code.slice(0, if (numberEquals(code.indexOf("```"), -1)) {
code.length
} else {
code.indexOf("```")
}
).let { escapeHtml(it) }.replace(UTSRegExp("“([^”]*)”", "g"), "<span style=\"color:${theme_obj["textColor"].toString(10)}\">“$1”</span>")
.replace(UTSRegExp("^\\n", ""), "").replace(UTSRegExp("\\n", "gm"), "<br/>")}</div>"
    /**
     * Ampersands go first; replacing them later would turn the entities made for <, > and quotes
     * into &amp;lt; and the like.
     */
    private fun escapeHtml(text: String): String = text.replace(UTSRegExp("&", "g"), "&amp;")
        .replace(UTSRegExp("<", "g"), "&lt;").replace(UTSRegExp(">", "g"), "&gt;")
        .replace(UTSRegExp("\"", "g"), "&quot;").replace(UTSRegExp("'", "g"), "&#39;")
}
