/*
 * Returns the hex text color chosen by useFontColor between #000 and #fff.
 */
package uni.UNICC92CD0

val HexColor = fun (): String {
    return useFontColor("#000", "#fff")
}
