/*
 * Parses a query string without its leading "?" into a map of decoded keys and values.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.split

open class URLSearchParams {
    private val params: Map<String, String>

    constructor(search: String) {
        this.params = Map<String, String>();
        // Empty segments, as in "a=1&&b=2", are skipped.
        val it = search.split("&").filter({ it -> it.length > 0 });
        for(pair in it){
            val parts = pair.split("=");
            val rawKey = parts[0];
            // Only the text between the first and second "=" is kept, so "a=b=c" gives "b", and
            // "a" alone gives "".
            val rawValue = if (parts.size > 1) parts[1] else "";

            val key = decodeURIComponent(rawKey);
            val value = decodeURIComponent(rawValue);
            // If a key repeats, the later value replaces the earlier one.
            this.params.set("" + key, "" + value);
        }
    }

    fun get(key: String): String? {
        // Returns null when the key was not in the query.
        return this.params.get(key);
    }
}
