/*
 * Holds the parts of a parsed text-shadow value as strings: the x and y offsets, the blur radius,
 * and an optional color that stays null when none was given.
 */
package io.dcloud.uniapp.util

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSSourceMapPosition

open class TextShadowResult(
    @JsonNotNull
    open var offsetX: String,
    @JsonNotNull
    open var offsetY: String,
    @JsonNotNull
    open var blurRadius: String,
    open var color: String? = null,
): UTSObject(), IUTSSourceMap {
    override fun `__$getOriginalPosition`(): UTSSourceMapPosition {
        return UTSSourceMapPosition("TextShadowResult", "uni_modules/uni-css-parser/utssdk/index.uts", 4, 13)
    }
}
