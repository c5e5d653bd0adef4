/*
 * Returns the part of a path before the first "?", so "a/b?x=1" gives "a/b".
 */
package uni.UNICC92CD0

import io.dcloud.uts.split

// 获取页面路径(不含参数)
internal val getPath: (path: String) -> String = fun(path: String): String {
    return path.split("?")[0]
}
