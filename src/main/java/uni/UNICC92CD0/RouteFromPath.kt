/*
 * Removes one leading slash, so "/pages/index" becomes "pages/index"; other paths stay unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.replace

// 去掉路径头的 /
internal val getRoute: (path: String) -> String = fun(path: String): String {
    return path.replace(UTSRegExp("^\\/", ""), "")
}
