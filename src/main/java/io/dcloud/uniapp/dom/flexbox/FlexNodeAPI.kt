/*
 * Declares the operations of a flexbox layout node. Nodes form a tree of one concrete type, with
 * child insertion, removal and lookup. Each node has style setters and getters for flex,
 * alignment, sizes, grid settings and per-edge margin, padding, position and border, plus an
 * optional measure callback. Read-only layout* values give the computed frame and content size,
 * next to calculateLayout, the dirty flags and hasNewLayout. Per-edge values are accepted both as
 * Float and as FlexValue, and the deprecation messages on the Float setters name the FlexValue
 * ones as replacements.
 */
package io.dcloud.uniapp.dom.flexbox

/**
 * The self-referencing type parameter lets the child and parent methods take and return the
 * implementing node type rather than this interface.
 */
interface FlexNodeAPI<FlexNodeType : FlexNodeAPI<FlexNodeType>> {

    /**
     * Callback for sizing a node from outside: it receives the node plus a width and a height,
     * each paired with a FlexMeasureMode, and gives its answer as one Long.
     */
    interface MeasureFunction {
        fun measure(
            node: FlexNodeAPI<*>,
            width: Float,
            widthMode: FlexMeasureMode,
            height: Float,
            heightMode: FlexMeasureMode
        ): Long
    }

    fun calculateLayout()

    fun markLayoutSeen()

    fun destroy()

    var display: FlexNodeStyle.Display

    var isGridItemLayout: Boolean

    /**
     * 是否在使用原始的处理方式，各个style属性赋值时会特殊处理
     */
    var originIgnorePaddingAndBorder: Boolean
    /**
     * Grid settings arrive together: an optional padding array, the item count along the cross
     * axis, and separate gaps for the main and cross axes.
     */
    fun setGridLayout(
        padding: FloatArray?,
        crossAxisCount: Int,
        mainAxisGap: Float,
        crossAxisGap: Float
    )

    fun dirty()

    val isDirty: Boolean

    val isDescendantDirty: Boolean

    fun isMeasureDefined(): Boolean

    /**
     * flexDirection is typed FlexCSSDirection, which is a different type from the FlexDirection
     * used by setDirection, styleDirection and layoutDirection.
     */
    var flexDirection: FlexCSSDirection

    val layoutDirection: FlexDirection
    fun indexOf(child: FlexNodeType): Int
    val childCount: Int
    fun getChildAt(index: Int): FlexNodeType

    var data: Any?

    fun addChildAt(child: FlexNodeType, index: Int)

    fun removeChildAt(index: Int): FlexNodeType
    fun getParent(): FlexNodeType
    fun valuesEqual(f1: Float, f2: Float): Boolean


    fun hasNewLayout(): Boolean

    val layoutX: Float
    val layoutY: Float
    val layoutWidth: Float
    val layoutHeight: Float
    val layoutContentWidth: Float
    val layoutContentHeight: Float
    val layoutDisplay: FlexNodeStyle.Display

    fun setFlex(flex: Float)

    @Deprecated("fun setMargin(edgeType: FlexNodeStyle.Edge, margin: FlexValue)替代")
    fun setMargin(edgeType: FlexNodeStyle.Edge, margin: Float)

    fun setMargin(edgeType: FlexNodeStyle.Edge, margin: FlexValue)

    @Deprecated("fun setPadding(edgeType: FlexNodeStyle.Edge, padding: FlexValue)替代")
    fun setPadding(edgeType: FlexNodeStyle.Edge, padding: Float)

    fun setPadding(edgeType: FlexNodeStyle.Edge, padding: FlexValue)

    @Deprecated("fun setPosition(edgeType: FlexNodeStyle.Edge, position: FlexValue)替代")
    fun setPosition(edgeType: FlexNodeStyle.Edge, position: Float)

    fun setPosition(edgeType: FlexNodeStyle.Edge, position: FlexValue)

    /**
     * These getters return a plain Float per edge, while their getStyle* counterparts return the
     * FlexValue form of the same edge property.
     */
    fun getPadding(edgeType: FlexNodeStyle.Edge): Float
    fun getMargin(edgeType: FlexNodeStyle.Edge): Float
    fun getPosition(edgeType: FlexNodeStyle.Edge): Float
    fun getStyleMargin(edgeType: FlexNodeStyle.Edge): FlexValue
    fun getStylePadding(edgeType: FlexNodeStyle.Edge): FlexValue
    fun getStylePosition(edgeType: FlexNodeStyle.Edge): FlexValue
    fun getBorder(edgeType: FlexNodeStyle.Edge): Float
    fun getStyleBorderWidth(edgeType: FlexNodeStyle.Edge): FlexValue

    val styleDirection: FlexDirection

    var wrap: FlexWrap

    var overflow: FlexOverflow

    var flexGrow: Float
    var flexShrink: Float
    var flexBasis: FlexValue

    var positionType: FlexPositionType

    var alignItems: FlexAlign

    var alignSelf:FlexAlign

    var alignContent: FlexAlign

    var justifyContent: FlexJustify

    fun setDirection(direction: FlexDirection)

    var styleWidth: FlexValue

    @Deprecated("fun setStyleWidth(styleWidth: FlexValue)替代")
    fun setStyleWidth(styleWidth: Float)

    var styleHeight: FlexValue

    @Deprecated("fun setStyleHeight(styleHeight: FlexValue)替代")
    fun setStyleHeight(styleHeight: Float)

    fun setStyleBackgroundColor(color: String)

    var styleMinWidth: FlexValue
    var styleMaxWidth: FlexValue
    var styleMinHeight: FlexValue
    var styleMaxHeight: FlexValue

    var boxSizing: CSSBoxSizing

    fun setBorderWidth(edgeType: FlexNodeStyle.Edge, border: FlexValue)

    fun setBorderStyle(edgeType: FlexNodeStyle.Edge, borderStyle: CssBorderStyle)

    fun getBorderStyle(edgeType: FlexNodeStyle.Edge): CssBorderStyle

    fun setDebugData(key: String, value: String)

    fun setMeasureFunction(measureFunction: MeasureFunction)
}
