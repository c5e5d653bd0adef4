/*
 * Parses an absolute URL string into its protocol, host, path and query, and builds it back again
 * without the fragment.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.match
import io.dcloud.uts.numberEquals
import io.dcloud.uts.slice

open class URL {
    lateinit var protocol: String
    lateinit var host: String
    lateinit var pathname: String
    lateinit var search: String
    lateinit var searchParams: URLSearchParams

    constructor(url: String) {
        // groups: protocol, host, path, query, fragment
        val regex: UTSRegExp = UTSRegExp("^(\\w+):\\/\\/([^\\/?#]+)([^?#]*)(\\?[^#]*)?(#.*)?\$", "");
        val res = url.match(regex);
        if (res == null) {
            throw UTSError("Invalid URL")
        }
        if (UTSAndroid.`typeof`(res) != "object") {
            throw UTSError("Invalid URL")
        }
        if (numberEquals(res.length, 0)) {
            throw UTSError("Invalid URL")
        }
        this.protocol = res[1]!!;
        this.host = res[2]!!;
        this.pathname = "/";
        this.search = "";
        // Optional groups that did not match leave the defaults, "/" and "".
        if (res.length >= 4 && res[3] != null) {
            this.pathname = "" + res[3];
        }
        if (res.length >= 5 && res[4] != null) {
            this.search = "" + res[4];
        }
        // Drops the leading "?" before parsing, so "?x=1" gives "x=1", and an empty search gives
        // no parameters.
        this.searchParams = URLSearchParams(this.search.slice(1));
    }

    private fun toStringURL(): String {
        return this.protocol + "://" + this.host + this.pathname + this.search;
    }

    fun getHref(): String {
        return this.toStringURL()
    }
}
