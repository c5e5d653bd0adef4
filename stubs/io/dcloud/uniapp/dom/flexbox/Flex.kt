// Stand-in for the framework's flexbox types (io.dcloud.uniapp.dom.flexbox), written from DomManager and the
// first-commit FlexNodeAPI.kt in this package. No layout engine: the types only carry values.
package io.dcloud.uniapp.dom.flexbox

enum class FlexCSSDirection { COLUMN, COLUMN_REVERSE, ROW, ROW_REVERSE }
enum class FlexDirection { INHERIT, LTR, RTL }
enum class FlexMeasureMode { UNDEFINED, EXACTLY, AT_MOST }
enum class FlexWrap { NO_WRAP, WRAP, WRAP_REVERSE }
enum class FlexOverflow { VISIBLE, HIDDEN, SCROLL }
enum class FlexPositionType { RELATIVE, ABSOLUTE }
enum class FlexAlign { AUTO, FLEX_START, CENTER, FLEX_END, STRETCH, BASELINE, SPACE_BETWEEN, SPACE_AROUND }
enum class FlexJustify { FLEX_START, CENTER, FLEX_END, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY }
enum class CSSBoxSizing { CONTENT_BOX, BORDER_BOX }
enum class CssBorderStyle { NONE, SOLID, DASHED, DOTTED }

/** A CSS length: a number with its unit ("px", "%", "auto"). */
data class FlexValue(val value: Float = Float.NaN, val unit: String = "px")

class FlexNodeStyle {
    enum class Display { DISPLAY_FLEX, DISPLAY_NONE }
    enum class Edge { LEFT, TOP, RIGHT, BOTTOM, START, END, HORIZONTAL, VERTICAL, ALL }
}

/** App-wide flexbox defaults, set from the app config by DomManager. */
object FlexBoxConfig {
    /** CSS "medium" border width. */
    const val BORDER_WIDTH_MEDIUM = "3px"
    var direction = FlexCSSDirection.COLUMN
    var borderWidth = 0f
    fun setDefaultDirection(value: FlexCSSDirection) { direction = value }
    fun setDefaultBorderWidth(value: Float) { borderWidth = value }
}
