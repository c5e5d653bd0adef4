/*
 * Splits a URL at '?' and decodes its query part into a JSON object that maps each key to a string
 * value.
 */
package uni.UNICC92CD0

import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

object ParseQueryString : (String) -> UTSJSONObject {
    override fun invoke(url: String): UTSJSONObject {
        val val1 = (url.split("?") as UTSArray<String>);
        // A URL without '?' yields an empty object, and only the text between the first and second
        // '?' is parsed.
        val tmp = if (numberEquals(val1.length, 1)) {
            return UTSJSONObject();
        } else if (val1.length > 1) {
            val1[1];
        } else {
            "";
        }
        val data = tmp!!;
        val queryObj = data.split("&");
        val paramObj = UTSJSONObject()
        queryObj.forEach(fun(item){
            val pair = (item.split("=") as UTSArray<String>);
            val res1 = pair[0];
            // A repeated key keeps its last value, so "a=1&a=2" gives a = "2".
            paramObj["" + decodeURIComponent("" + res1)] = decodeURIComponent("" + pair[1]);
        }
        );
        return paramObj;
    }
}
