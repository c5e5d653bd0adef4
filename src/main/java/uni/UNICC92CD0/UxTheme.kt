package uni.UNICC92CD0

/**
 * The ux kit's theme hooks, as its components call them: each picks the caller's colour (the dark
 * one in dark mode when one is given; "" or "auto" means none) or the kit's default, and sizes fall
 * back to the kit's defaults when not positive.
 */
private fun pick(color: String?, dark: String?, default: String): String {
    if (`$ux`.conf.darkMode.value && !dark.isNullOrEmpty() && dark != "auto") return dark
    return if (color.isNullOrEmpty() || color == "auto") default else color
}

fun useForegroundColor(color: String?, dark: String?): String = pick(color, dark, "#ffffff")
fun useFontColor(color: String?, dark: String?): String = pick(color, dark, "#333333")
fun useTitleColor(color: String?, dark: String?): String = pick(color, dark, "#333333")
fun useSubTitleColor(color: String?, dark: String?): String = pick(color, dark, "#999999")
fun useBorderColor(color: String?, dark: String?): String = pick(color, dark, "#e8e8e8")
fun usePlaceholderColor(color: String?, dark: String?): String = pick(color, dark, `$ux`.conf.placeholderColor.color.value)

fun useThemeColor(theme: String?): String = when (theme) {
    "primary" -> "#3c9cff"; "success" -> "#5ac725"; "warning" -> "#f9ae3d"; "error" -> "#f56c6c"; "info" -> "#909399"
    else -> if (theme.isNullOrEmpty()) "#3c9cff" else theme
}

fun useDisabledColor(color: String): String = TinyColor(color).setAlpha(0.5).toRgbString()

/** Black on light colours, white on dark ones. */
fun useInverseColor(color: String): String {
    val rgb = Regex("\\d+").findAll(TinyColor(color).setAlpha(1).toRgbString()).map { it.value.toInt() }.toList()
    if (rgb.size < 3) return "#000000"
    return if (rgb[0] * 0.299 + rgb[1] * 0.587 + rgb[2] * 0.114 > 186) "#000000" else "#ffffff"
}

/** type 0: body text (15), 1: secondary text (13). */
fun useFontSize(size: Number, type: Number): Number = if (size.toDouble() > 0) size else if (type.toInt() == 0) 15 else 13
fun useHpadding(padding: Number, type: Number): Number = if (padding.toDouble() > 0) padding else 15
val useRadius: (Number, Number) -> Number = { radius, _ -> if (radius.toDouble() > 0) radius else 5 }

/** Size changes of an element: nothing lays out here, so no resize ever happens and fn is not called. */
val useResize: (Any?, Any?) -> Unit = { _, _ -> }

/** Whether the kit draws in dark mode. */
val useDark: Boolean get() = `$ux`.conf.darkMode.value
