/*
 * Turns the top-level entries of a JSON object into a URL query string, percent-encoding each key
 * and value and joining the pairs with '&'.
 */
package uni.UNICC92CD0

import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject

object ObjToQueryString : (UTSJSONObject) -> String {
    override fun invoke(obj: UTSJSONObject): String {
        val keys = UTSJSONObject.keys(obj);
        val result = utsArrayOf<String>();
        keys.forEach(fun(key: String) {
            // Null and undefined values are dropped, so {a:1, b:null} gives "a=1".
            if (obj[key] != null && obj[key] != null && UTSAndroid.`typeof`(obj[key]) !== "undefined") {
                result.push(encodeURIComponent(key) + "=" + encodeURIComponent("" + obj[key].toString(10)));
            }
        }
        );
        return result.join("&");
    }
}
