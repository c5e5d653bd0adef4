/*
 * Splits a CSS text-shadow string on whitespace and sorts two to four tokens into offsets, blur
 * radius and color, returning null for any other token count. Tokens keep their text as given,
 * with no unit check or conversion. Any field the tokens do not set keeps its "0" default, or a
 * null color.
 */
package io.dcloud.uniapp.util

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.UTSSourceMapPosition
import io.dcloud.uts.compareTo
import io.dcloud.uts.split

open class UniCssParser : IUTSSourceMap {
    override fun `__$getOriginalPosition`(): UTSSourceMapPosition {
        return UTSSourceMapPosition("UniCssParser", "uni_modules/uni-css-parser/utssdk/index.uts", 10, 14)
    }
    companion object {
        fun parseTextShadow(textShadow: String): TextShadowResult? {
            // Trimming first stops leading or trailing spaces from adding empty tokens, so " 2px
            // 3px red " gives three parts.
            val parts = textShadow.trim().split(UTSRegExp("\\s+", ""))

            val result = TextShadowResult("0", "0", "0")
            // A token counts as a color unless it has both a digit and one of the unit substrings.
            // So "red" and "#333" are colors, "2px" is not, and a bare "0" counts as a color.
            fun isColor(value: String): Boolean {
                // 简单判断是否为颜色值（#开头，rgb开头，或不含数字单位）
                if (value.startsWith("#")) return true
                if (value.startsWith("rgb")) return true
                // 检查是否包含数字和单位
                if (UTSRegExp("\\d", "").test(value) && UTSRegExp("px|em|rem|%|vw|vh|pt|pc|in|cm|mm|ex|ch", "").test(value)) return false
                return true
            }

            // Two tokens are always the two offsets. With three or four tokens, the order depends
            // on whether the first token passes the color test.
            if (parts.length >= 2 && parts.length <= 4) {
                if (parts.length == 2) {
                    result.offsetX = parts[0]
                    result.offsetY = parts[1]
                } else if (parts.length == 3) {
                    // With three tokens the color may lead or trail; with no color the third
                    // token is the blur radius.
                    if (isColor(parts[0])) {
                        result.color = parts[0]
                        result.offsetX = parts[1]
                        result.offsetY = parts[2]
                    } else {
                        result.offsetX = parts[0]
                        result.offsetY = parts[1]
                        if (isColor(parts[2])) result.color = parts[2] else result.blurRadius = parts[2]
                    }
                } else if (parts.length == 4) {
                    // For "1px 2px 3px #000", the first token "1px" fails the color test, so the
                    // last token is taken as the color without being tested.
                    if (isColor(parts[0])) {
                        result.color = parts[0]
                        result.offsetX = parts[1]
                        result.offsetY = parts[2]
                        result.blurRadius = parts[3]
                    } else {
                        result.offsetX = parts[0]
                        result.offsetY = parts[1]
                        result.blurRadius = parts[2]
                        result.color = parts[3]
                    }
                }
                return result
            }
            return null
        }
    }
}
