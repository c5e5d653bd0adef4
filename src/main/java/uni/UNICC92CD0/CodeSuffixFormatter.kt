/*
 * Maps a code to its last six characters in upper case, e.g. "ab12cd34" becomes "12CD34".
 */
package uni.UNICC92CD0

import io.dcloud.uts.slice
import io.dcloud.uts.toUpperCase

object CodeSuffixFormatter : (String) -> String {
    override fun invoke(code: String): String {
        return code.slice(-6).toUpperCase()
    }
}
