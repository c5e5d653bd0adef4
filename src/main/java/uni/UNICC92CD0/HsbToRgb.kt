/*
 * Converts hue in degrees, with saturation and brightness in percent, to 0–255 RGB channels using
 * the six-sector HSB formula.
 */
package uni.UNICC92CD0

val HsbToRgb = fun (`h`: Number, `s`: Number, `b`: Number): RGB {
    val h1 = `h`.toDouble()
    var s1 = `s`.toDouble()
    var b1 = `b`.toDouble()
    var r = 0
    var g = 0
    var b2 = 0
    s1 /= 100
    b1 /= 100
    // i is the 60-degree sector and f the position within it; hue 360 gives i = 6, which i % 6
    // maps back to sector 0.
    val i = (h1 / 60).toInt()
    val f = h1 / 60 - i
    val p = b1 * (1 - s1)
    val q = b1 * (1 - f * s1)
    val t = b1 * (1 - (1 - f) * s1)
    when (i % 6) {
      0 -> {
        // toInt truncates, so brightness 50% gives 127 rather than 128.
        r = (b1 * 255).toInt(); g = (t * 255).toInt(); b2 = (p * 255).toInt()
      }
      1 -> {
        r = (q * 255).toInt(); g = (b1 * 255).toInt(); b2 = (p * 255).toInt()
      }
      2 -> {
        r = (p * 255).toInt(); g = (b1 * 255).toInt(); b2 = (t * 255).toInt()
      }
      3 -> {
        r = (p * 255).toInt(); g = (q * 255).toInt(); b2 = (b1 * 255).toInt()
      }
      4 -> {
        r = (t * 255).toInt(); g = (p * 255).toInt(); b2 = (b1 * 255).toInt()
      }
      5 -> {
        r = (b1 * 255).toInt(); g = (p * 255).toInt(); b2 = (q * 255).toInt()
      }
    }
    return RGB(`r` = `r`, `g` = `g`, `b` = `b2`)
}
