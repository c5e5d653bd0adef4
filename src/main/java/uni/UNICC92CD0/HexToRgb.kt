/*
 * Parses a '#rgb' or '#rrggbb' string into RGB by reading each two-digit pair as base 16.
 */
package uni.UNICC92CD0

val HexToRgb = fun (`hex`: String): RGB {
    var hex1 = `hex`
    // Expand the short form #rgb to #rrggbb
    if (hex1.length == 4) {
        hex1 = "#${hex1[1]}${hex1[1]}${hex1[2]}${hex1[2]}${hex1[3]}${hex1[3]}"
    }
    // For example, '#0a8' expands to '#00aa88', giving 0, 170, 136.
    return RGB(
        `r` = `hex1`.substring(1, 3).toInt(16),
        `g` = `hex1`.substring(3, 5).toInt(16),
        `b` = `hex1`.substring(5).toInt(16)
    )
}
