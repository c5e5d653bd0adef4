/*
 * Returns the "themeDark" entry of theme_obj, cast to String, throwing otherwise.
 */
package uni.UNICC92CD0

val ThemeSignGetter = getter@ fun (): String {

    return theme_obj.get("themeDark") as String;
}
