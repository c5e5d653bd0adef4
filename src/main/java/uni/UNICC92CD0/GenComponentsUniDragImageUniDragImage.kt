/*
 * A Vue component that shows the `imageList` prop as a grid of images and lets the user drag one
 * by touch, removing it from the list when it is dropped over a red bar at the bottom of the
 * screen. Touch start records the element, its rectangle and its index. Touch move pins the
 * element under the finger and checks whether its lower half reaches `deleteAreaY`. Touch end
 * either splices the list or snaps the element back and lays out the grid again. Layout sets fixed
 * left/top on elements with id "image_<index>", three per row, and a watch on `imageList` repeats
 * it after each re-render.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getElementById_2
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsUniDragImageUniDragImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // On mount it measures the screen. `deleteAreaY` becomes the screen height minus the 100px
        // bar and the bottom safe inset (for example 800 - (100 + 34) = 666). `imageSize` becomes
        // (windowWidth - 75) / 3, truncated (375 gives 100). Each value is replaced only while it
        // still holds its default from `data()`.
        onMounted(fun() {
            val res = uni_getSystemInfoSync()
            this.bottomSafeHeight = res.safeAreaInsets.bottom
            val deleteArea = this.`$refs`["deleteArea"]
            this.deleteAreaElement = deleteArea as UniElement
            // The selector query is asynchronous, so `startY` is filled in only when the callback
            // runs; any layout that runs earlier uses the default of 0.
            uni_createSelectorQuery().select(".addfile").boundingClientRect().exec(fun(res_1){
                this.startY = (res_1[0] as NodeInfo).top!!
            })
            if (numberEquals(this.deleteAreaY, 0)) {
                this.deleteAreaY = res.screenHeight - (100 + this.bottomSafeHeight)
            }
            if (numberEquals(this.imageSize, 90)) {
                this.imageSize = (((res.windowWidth as Number) - 75) / 3).toInt()
            }
        }, __ins)
        // Layout is deferred to `$nextTick` so that elements re-rendered for the changed list,
        // with their new "image_<index>" ids, exist before `setImagePosition` looks them up.
        this.`$watch`(fun(): Any? {
            return this.imageList
        }, fun() {
            this.`$nextTick`(fun() {
                this.resetImagesPosition()
            })
        }, WatchOptions(null, null, true))
    }
    @Suppress("UNCHECKED_CAST")
    open var imageList: UTSArray<Any> by `$props`
    @Suppress("UNCHECKED_CAST")
    open var count: Number by `$props`
    /**
     * This is the element being dragged. It stays set after the drag ends and is replaced on the
     * next touch start.
     */
    open var currentElement: UniElement? by `$data`
    open var currentIndex: Number by `$data`
    open var move: Boolean by `$data`
    open var lastX: Number by `$data`
    open var lastY: Number by `$data`
    open var startY: Number by `$data`

    //图片原始位置
    open var nodePosition: UTSArray<Number> by `$data`

    //底部安全区高度
    open var bottomSafeHeight: Number by `$data`

    //删除区
    open var deleteAreaElement: UniElement? by `$data`
    open var deleteAreaY: Number by `$data`
    open var deleteTimer: Number by `$data`

    //是否在删除区域
    open var isInDeleteArea: Boolean by `$data`
    open var imageSize: Number by `$data`

    //底部盒子样式
    open var safeBottomStyle: String by `$data`
    /**
     * Methods are stored as function references so the template handlers and other methods call
     * them through these properties.
     */
    open var onTouchStart = ::gen_onTouchStart_fn
    open var onTouchMove = ::gen_onTouchMove_fn
    open var onTouchEnd = ::gen_onTouchEnd_fn
    open var imageMovingAction = ::gen_imageMovingAction_fn
    open var imageMovendAction = ::gen_imageMovendAction_fn
    open var deleteImage = ::gen_deleteImage_fn
    open var resetImagesPosition = ::gen_resetImagesPosition_fn
    open var setImagePosition = ::gen_setImagePosition_fn
    open var chooseImage = ::gen_chooseImage_fn

    /**
     * If the event has no target it returns without changing anything, so the previous drag state
     * is kept. `index` is the position in `imageList` supplied by the template's list loop.
     */
    open fun gen_onTouchStart_fn(e: UniTouchEvent, index: Number) {
        val current = e.target ?: return
        this.currentElement = current
        current.getBoundingClientRect().let {
            this.nodePosition = utsArrayOf(
                it.left,
                it.top
            )
        }
        this.currentIndex = index
        if (!this.move) {
            this.move = true
        }
    }

    open fun gen_onTouchMove_fn(e: UniTouchEvent) {
        // Calling `preventDefault` stops the page from scrolling while an image is dragged. Only
        // the first touch point is followed, and a move with unchanged screen coordinates is
        // ignored.
        e.preventDefault()
        val touch = e.touches.get(0) as UniTouch
        if (numberEquals(touch.screenX, this.lastX) && numberEquals(touch.screenY, this.lastY)) return
        this.lastX = touch.screenX
        this.lastY = touch.screenY
        this.imageMovingAction(touch.screenX, touch.screenY)
    }

    open fun gen_onTouchEnd_fn(e: UniTouchEvent) {
        // It acts only when the last finger lifts, which is when the `touches` list is empty.
        // `deleteImage` then chooses between deleting the image and returning it to its place.
        if (numberEquals(e.touches.length, 0)) {
            this.move = false
            this.deleteImage()
        }
    }

    /**
     * Centres the element on the touch point. With imageSize 100 and a touch at (200, 600), left
     * is 150 and top is 550. The dragged image gets z-index 1 + index and opacity 0.8.
     */
    open fun gen_imageMovingAction_fn(x: Number, y: Number) {
        val imageCenter = this.imageSize / 2
        this.currentElement?.style?.setProperty("position", "fixed")
        this.currentElement?.style?.setProperty("left", x - imageCenter + "px")
        this.currentElement?.style?.setProperty("top", y - imageCenter + "px")
        this.currentElement?.style?.setProperty("z-index", 1 + this.currentIndex)
        this.currentElement?.style?.setProperty("opacity", 0.8)
        // Nothing counts as inside the delete area until `deleteAreaY` has been measured. The
        // image's lower edge is compared with the bar top: 600 + 50 = 650 < 666, so it is not
        // inside.
        if (this.deleteAreaY > 0) {
            this.isInDeleteArea = y + imageCenter >= this.deleteAreaY
        }
    }

    /**
     * The restored left/top are overwritten straight away by `resetImagesPosition`, which puts
     * every image, this one included, back on the grid.
     */
    open fun gen_imageMovendAction_fn() {
        //图片归位
        this.currentElement?.style?.setProperty("left", this.nodePosition[0] + "px")
        this.currentElement?.style?.setProperty("top", this.nodePosition[1] + "px")
        this.currentElement?.style?.setProperty("z-index", 1)
        this.currentElement?.style?.setProperty("opacity", 1)
        this.resetImagesPosition()
    }

    open fun gen_deleteImage_fn() {
        //删除图片
        if (!this.isInDeleteArea){
            this.imageMovendAction()
            return
        }
        this.isInDeleteArea = false
        this.currentElement?.style?.setProperty("z-index", 1)
        this.currentElement?.style?.setProperty("opacity", 1)
        this.imageList.splice(this.currentIndex, 1)
    }

    /**
     * Places images left to right, three per row, with 5px gaps, starting 30px from the left and
     * at the measured top of the grid. For example, with imageSize 100, index 4 is in row
     * floor(4/3) = 1 and column 1, so x = 30 + 105 = 135 and y = startY + 105.
     */
    open fun gen_resetImagesPosition_fn() {
        //按每行3张重新排列图片位置
        val insetSpan: Number = 5
        val startX: Number = 30
        val startY = this.startY
        var index: Number = 0
        while (index < this.imageList.length) {
            val rate = Math.floor(index / 3)
            val x = startX + (index % 3) * (this.imageSize + insetSpan)
            val y = startY + (rate * (this.imageSize + insetSpan))
            this.setImagePosition(index, x, y)
            index++
        }
    }

    /**
     * Finds the element by the same "image_<index>" id the template assigns. If no element
     * matches, the null-safe calls skip it.
     */
    open fun gen_setImagePosition_fn(index: Number, x: Number, y: Number) {
        val ele = getElementById_2("image_" + index.toString(10)) as UniElement?
        ele?.style?.setProperty("position", "fixed")
        ele?.style?.setProperty("left", x + "px")
        ele?.style?.setProperty("top", y + "px")
    }

    /**
     * Only emits the event with an empty object; choosing the images and updating `imageList`
     * happens outside this component.
     */
    open fun gen_chooseImage_fn() {
        this.`$emit`("chooseImage", UTSJSONObject())
    }
    override fun data(): Map<String, Any?> {
        // `deleteAreaY` 0 and `imageSize` 90 act as "not yet measured" markers checked in
        // `onMounted`. `safeBottomStyle` is computed, so it follows `bottomSafeHeight`: a 34px
        // inset gives "height: 100px;padding-bottom: 34px".
        return utsMapOf("currentElement" to null, "currentIndex" to 0, "move" to false, "lastX" to 0, "lastY" to 0, "startY" to 0, "nodePosition" to UTSArray<Number>(), "bottomSafeHeight" to 0, "deleteAreaElement" to null, "deleteAreaY" to 0, "deleteTimer" to -1, "isInDeleteArea" to false, "imageSize" to 90, "safeBottomStyle" to computed(fun(): String {
            return "height: 100px;padding-bottom: " + this.bottomSafeHeight.toString(10) + "px"
        }
        ))
    }
    /**
     * Renders the ".addfile" grid, whose top supplies `startY`. Each image view gets a dashed
     * border while it is the one being dragged, and each image carries its id and touch handlers.
     * An add tile appears while the list is shorter than `count`. The bar with ref "deleteArea"
     * gets the "show" class during a drag and "opacity" while the image is over it, and its label
     * changes to match.
     */
    override fun `$render`(): Any? {
        with(this) {
            val _ctx = this
            val _component_ux_image = resolveEasyComponent("ux-image", GenUniModulesUxFrameComponentsUxImageUxImageClass)
            val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
            return _createElementVNode("view", null, utsArrayOf(
                _createElementVNode("view", utsMapOf("class" to "addfile uni-row uni-row-wrap"), utsArrayOf(
                    _createElementVNode(Fragment, null, RenderHelpers.renderList(this.imageList, fun(imageSrc, index, __index, _cached): Any {
                        return _createElementVNode("view", utsMapOf("class" to "apply-image", "style" to normalizeStyle(utsMapOf("border" to if (this.move && numberEquals(this.currentIndex, index)) {
                            "1px dashed #eeeeee;"
                        } else {
                            "none"
                        }
                        , "width" to this.imageSize + "px", "height" to this.imageSize + "px"))), utsArrayOf(
                            _createElementVNode("image", utsMapOf("class" to "image", "mode" to "aspectFill", "style" to normalizeStyle(utsMapOf("width" to this.imageSize + "px", "height" to this.imageSize + "px")), "id" to ("image_" + index.toString(10)), "src" to imageSrc, "onTouchstart" to fun(e: UniTouchEvent) {
                                // A closure is used so that the touch start handler receives the
                                // loop index along with the event.
                                _ctx.onTouchStart(e, index)
                            }
                            , "onTouchmove" to _ctx.onTouchMove, "onTouchend" to _ctx.onTouchEnd), null, 44, utsArrayOf(
                                "id",
                                "src",
                                "onTouchstart",
                                "onTouchmove",
                                "onTouchend"
                            ))
                        ), 4)
                    }
                    ), 256),
                    if (_ctx.imageList.length < _ctx.count) {
                        _createElementVNode("view", utsMapOf("key" to 0, "class" to "uni-addfile uni-row uni-center", "id" to "image_10", "style" to normalizeStyle(utsMapOf("width" to _ctx.imageSize, "height" to _ctx.imageSize)), "onClick" to _ctx.chooseImage), utsArrayOf(
                            _createVNode(_component_ux_image, utsMapOf("src" to "/static/plus.png", "width" to "80rpx", "height" to "80rpx", "mode" to "scaleToFill"))
                        ), 12, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        _createCommentVNode("v-if", true)
                    }
                )),
                _createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                    "delete-area uni-row uni-column uni-center",
                    utsMapOf("show" to _ctx.move, "opacity" to _ctx.isInDeleteArea)
                )), "ref" to "deleteArea", "style" to normalizeStyle(_ctx.safeBottomStyle)), utsArrayOf(
                    _createVNode(_component_uni_icons, utsMapOf("type" to "trash", "size" to "26", "color" to "#fff")),
                    _createElementVNode("text", utsMapOf("class" to "font-14 color-white"), toDisplayString(if (_ctx.isInDeleteArea) {
                        "松手即可删除"
                    } else {
                        "删除"
                    }
                    ), 1)
                ), 6)
            ))
        }
    }
    companion object {
        /**
         * The style table is normalized lazily, on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Defaults: `imageList` is an empty array and `count` is 9, which caps when the add tile
         * is shown.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("imageList" to utsMapOf("type" to "Array", "default" to UTSArray<Any>()), "count" to utsMapOf("type" to "Number", "default" to 9)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "imageList",
            "count"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The delete bar is fixed with bottom -100, so it sits off screen. The "show"
                // class moves it to bottom 0 with a 300ms transition on `bottom`, and the
                // "opacity" class swaps in a translucent red while the image is over it.
                return utsMapOf("addfile" to padStyleMapOf(utsMapOf("marginBottom" to 30)), "apply-image" to utsMapOf(".addfile " to utsMapOf("marginTop" to 0, "marginRight" to 5, "marginBottom" to 5, "marginLeft" to 0, "minWidth" to 90, "minHeight" to 90)), "uni-addfile" to utsMapOf(".addfile " to utsMapOf("backgroundColor" to "#eeeeee", "width" to "100%", "height" to "100%", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)), "image" to utsMapOf(".addfile " to utsMapOf("backgroundColor" to "#eeeeee", "width" to "100%", "height" to "100%", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)), "plus" to utsMapOf(".addfile .uni-addfile " to utsMapOf("width" to 40, "height" to 40), ".addfile .image " to utsMapOf("width" to 40, "height" to 40)), "delete-area" to utsMapOf("" to utsMapOf("backgroundImage" to "none", "backgroundColor" to "#fa5151", "position" to "fixed", "bottom" to -100, "left" to 0, "right" to 0, "zIndex" to 99, "transitionProperty" to "bottom", "transitionDuration" to "300ms"), ".show" to utsMapOf("bottom" to 0), ".opacity" to utsMapOf("backgroundImage" to "none", "backgroundColor" to "rgba(250,81,81,0.6)")), "@TRANSITION" to utsMapOf("delete-area" to utsMapOf("property" to "bottom", "duration" to "300ms")))
            }
    }
}

/**
 * This is the component definition built from the class; other components resolve it by this
 * value.
 */
val GenComponentsUniDragImageUniDragImageClass = CreateVueComponent(GenComponentsUniDragImageUniDragImage::class.java)
