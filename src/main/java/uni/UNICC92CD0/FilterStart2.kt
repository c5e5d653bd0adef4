/*
 * Turns chat text into an HTML fragment. Only the text before the first ``` is kept, and it is
 * HTML-escaped. Closed “…” quotes are lifted out into placeholders, then put back coloured with
 * theme_obj's textColor, while the rest stays white and newlines become <br/>.
 */
package uni.UNICC92CD0

import io.dcloud.uts.*

internal object FilterStart2: (String) -> String {
    override fun invoke(content: String): String {
            // With no fence the whole content is kept; for "hi```x" endLimit is 2, so only "hi"
            // remains.
            var endLimit = if (numberEquals(content.indexOf("```"), -1)) {
                content.length
            } else {
                content.indexOf("```")
            }
            // Escaping happens before the quote scan and leaves the curly quotes untouched, so the
            // scan still finds them.
            var cleanText = escapeHtml(content.slice(0, endLimit))
            
            // Each closed “…” quote is swapped for a numbered placeholder so it can be coloured separately later
            var quoteContents = UTSArray<String>()
            var processedText = ""
            
            var i: Number = 0
            while (i < cleanText.length) {
                if (cleanText.charAt(i) == "“") {
                    var j = i + 1
                    while (j < cleanText.length && cleanText.charAt(j) != "”") {
                        j++
                    }
                    // An opening “ with no closing ” is copied as a plain character, and the scan
                    // goes on from the next character.
                    if (j < cleanText.length) {
                        var quoteContent = cleanText.slice(i + 1, j)
                        quoteContents.push(quoteContent)
                        // The length is read after the push, so the first quote gets number 1,
                        // matching n + 1 below.
                        processedText = processedText + "___QUOTE_PLACEHOLDER___${quoteContents.length.toString(10)}___QUOTE_PLACEHOLDER___"
                        i = j + 1
                    } else {
                        processedText = processedText + cleanText[i]
                        i++
                    }
                } else {
                    processedText = processedText + cleanText[i]
                    i++
                }
            }
            var replacedText = "<span style=\"color:#ffffff;\">" + processedText + "</span>"
            var n: Number = 0
            while (n < quoteContents.length) {
                var placeholder = "___QUOTE_PLACEHOLDER___${(n + 1).toString(10)}___QUOTE_PLACEHOLDER___"
                // Closes the current white span, wraps the content in white straight quotes and
                // the theme colour, then reopens a white span so the outer closing tag still pairs
                // up.
                var replacement = "</span><span style=\"color:#ffffff;\">\"</span><span style=\"color:" +
    theme_obj["textColor"].toString(10) +
    "\">" +
    quoteContents[n] +
    "</span><span style=\"color:#ffffff;\">\"</span><span style=\"color:#ffffff;\">"
                replacedText = replacedText.replace(placeholder, replacement)
                n++
            }
            // Drops the empty white spans left when a quote starts or ends the text, or when two
            // quotes are adjacent.
            replacedText = replacedText.replace(UTSRegExp("<span style=\"color:#ffffff;\"><\\/span>", "g"), "")
            // Without the g flag only one leading newline is removed.
            replacedText = replacedText.replace(UTSRegExp("^\\n", ""), "")
            replacedText = replacedText.replace(UTSRegExp("\\n", "gm"), "<br/>")
            return "<div>" + replacedText + "</div>"
    }

    // & is replaced first so the entities added by the later steps are not escaped again.
    private fun escapeHtml(text: String): String {
        return text.replace(UTSRegExp("&", "g"), "&amp;")
            .replace(UTSRegExp("<", "g"), "&lt;")
            .replace(UTSRegExp(">", "g"), "&gt;")
            .replace(UTSRegExp("\"", "g"), "&quot;")
            .replace(UTSRegExp("'", "g"), "&#39;")
    }
}
