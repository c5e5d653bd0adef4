package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setTimeout

/**
 * The ux kit's global object, `$ux` (also reached as `ux`), with the members its components call:
 * util (units, inline styles, dispatch to a named ancestor, throttle/debounce), color (parsing and
 * alpha/brightness), random.uuid, conf (dark mode, placeholder colour, mask alpha) and verify.
 * The first-commit Core/Util/Color classes it mirrors need classes the first commit lacks
 * (Http, Dates, Verify, Encrypt, TinyColor), so the members are written here from the callers;
 * getPx/addUnit/xStyle/$dispatch/throttle/debounce follow the first-commit Util.kt rules.
 */
object `$ux` {
    val util = UxUtil()
    val color = UxColors()
    val random = Random()
    val conf = UxKitConf()
    val verify = UxVerify()
}

val ux: `$ux` get() = `$ux`

open class UxUtil {
    private var flag = false
    private val timer = HashMap<String, Number>()
    private fun isNumber(s: String) = s.isNotEmpty() && s.toDoubleOrNull() != null

    /** px of a value: numbers as they are, "50%" of the window width, rpx/upx converted, "12px" parsed. */
    open fun getPx(value: Any?): Number {
        if (value == null) return 0
        val s = io.dcloud.uniapp.vue.toDisplayString(value).lowercase()
        if (s.contains("%")) return getWindowInfo().windowWidth.toDouble() * (parseFloat(s.replace("%", "")).toDouble() / 100)
        if (isNumber(s)) return parseFloat(s)
        if (Regex("(rpx|upx)$").containsMatchIn(s)) return rpx2px(s.replace("rpx", "").replace("upx", "").toDouble().toInt())
        return parseFloat(s.replace("px", ""))
    }

    /** A CSS length: percentages kept, rpx converted, bare numbers scaled from a 375-wide design (px) or suffixed with unit. */
    open fun addUnit(value: Any?, unit: String = "px"): String {
        if (value == null) return ""
        var s = io.dcloud.uniapp.vue.toDisplayString(value).lowercase()
        if (s.contains("%")) return s
        if (Regex("(rpx|upx)$").containsMatchIn(s)) return io.dcloud.uniapp.vue.toDisplayString(rpx2px(s.replace("rpx", "").replace("upx", "").toDouble().toInt())) + "px"
        if (!isNumber(s)) return s
        if (unit != "px") return s + unit
        val w = getWindowInfo().windowWidth.toDouble()
        val scale = if (w > 750) 1.0 else w / 375
        return io.dcloud.uniapp.vue.toDisplayString(parseFloat(s).toDouble() * scale) + "px"
    }

    /** Adds margin/padding (a non-empty shorthand, array or string, wins over the per-side values; zero or empty sides are left out) to css. */
    open fun xStyle(css: Map<String, Any>, margin: Any?, mt: Any?, mr: Any?, mb: Any?, ml: Any?, padding: Any?, pt: Any?, pr: Any?, pb: Any?, pl: Any?): Map<String, Any> {
        fun empty(v: Any?) = v == null || v == "" || (v is Number && v.toDouble() == 0.0) || (v is Collection<*> && v.isEmpty())
        fun sides(name: String, all: Any?, v: List<Any?>) {
            if (!empty(all)) { css[name] = (if (all is Collection<*>) all.toList() else all.toString().trim().split(Regex("\\s+"))).joinToString(" ") { addUnit(it) }; return }
            listOf("top", "right", "bottom", "left").forEachIndexed { i, side -> if (!empty(v[i])) css["$name-$side"] = addUnit(v[i]) }
        }
        sides("margin", margin, listOf(mt, mr, mb, ml)); sides("padding", padding, listOf(pt, pr, pb, pl))
        return css
    }

    /** Calls method eventName on the nearest ancestor component named componentName. */
    open fun `$dispatch`(context: VueComponent, componentName: String, eventName: String, vararg spreadParams: Any?) {
        var parent = context.`$parent`
        while (parent != null && parent.`$options`.name != componentName) parent = parent.`$parent`
        parent?.`$callMethod`(eventName, *spreadParams)
    }

    open fun throttle(func: () -> Unit, wait: Number) {
        if (flag) return
        flag = true
        func()
        if (wait.toDouble() <= 0) flag = false else setTimeout({ flag = false }, wait)
    }

    open fun debounce(func: () -> Unit, wait: Number) {
        timer[""]?.let { clearTimeout(it) }
        if (wait.toDouble() <= 0) func() else timer[""] = setTimeout(func, wait)
    }
}

/** A parsed colour (#rgb, #rrggbb, #rrggbbaa, rgb(), rgba()); other strings are kept as they are. */
open class TinyColor(open val input: String) {
    private var rgb: IntArray? = null
    private var a = 1.0
    init {
        val s = input.trim().lowercase()
        val hex = Regex("^#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})$").find(s)?.groupValues?.get(1)
        if (hex != null) {
            val h = if (hex.length == 3) hex.map { "$it$it" }.joinToString("") else hex
            rgb = IntArray(3) { h.substring(it * 2, it * 2 + 2).toInt(16) }
            if (h.length == 8) a = h.substring(6, 8).toInt(16) / 255.0
        } else Regex("^rgba?\\(([^)]*)\\)$").find(s)?.groupValues?.get(1)?.split(',')?.map { it.trim().toDouble() }?.let {
            rgb = IntArray(3) { i -> it[i].toInt() }
            if (it.size > 3) a = it[3]
        }
    }
    open fun setAlpha(alpha: Number): TinyColor { a = alpha.toDouble().coerceIn(0.0, 1.0); return this }
    /** Moves each channel towards white by amount percent of 255. */
    open fun brighten(amount: Number = 10): TinyColor {
        rgb = rgb?.map { (it + Math.round(255 * amount.toDouble() / 100).toInt()).coerceIn(0, 255) }?.toIntArray(); return this
    }
    open fun toRgbString(): String {
        val c = rgb ?: return input
        return if (a >= 1.0) "rgb(${c[0]}, ${c[1]}, ${c[2]})" else "rgba(${c[0]}, ${c[1]}, ${c[2]}, ${io.dcloud.uniapp.vue.toDisplayString(a)})"
    }
    override fun toString(): String = toRgbString()
}

open class UxGray(open val default: String)

open class UxColors {
    val gray: UxGray? = UxGray("#D6D7D9")
    open fun newColor(color: Any? = ""): TinyColor = TinyColor(color?.toString() ?: "")
}

open class UxThemeColor(color: String) { val color: Ref<String> = ref(color) }

open class UxKitConf {
    val darkMode: Ref<Boolean> = ref(false)
    val placeholderColor = UxThemeColor("#999999")
    val maskAlpha: Ref<Number> = ref(0.6)
}

open class UxVerify {
    /** JS emptiness: null, "", an empty array or map. */
    open fun isEmpty(v: Any?): Boolean = v == null || (v is String && v.trim().isEmpty()) || (v is Collection<*> && v.isEmpty()) || (v is kotlin.collections.Map<*, *> && v.isEmpty())
}
