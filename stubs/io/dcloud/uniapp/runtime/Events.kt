// Stand-in for the framework's element events (io.dcloud.uniapp.runtime), written from the fields the pages read.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

private val BUBBLING = setOf("click", "tap", "longpress", "longtap", "touchstart", "touchmove", "touchend", "touchcancel")

open class UniEvent(open var type: String = "", var bubbles: Boolean = type in BUBBLING) {
    /** Set by dispatchEvent (whoever calls a handler directly sets it). */
    lateinit var target: UniElement
    lateinit var currentTarget: UniElement
    val hasTarget: Boolean get() = this::target.isInitialized
    var cancelable: Boolean = true
    var timeStamp: Long = System.currentTimeMillis()
    var defaultPrevented = false
        private set
    var propagationStopped = false
        private set
    var immediateStopped = false
        private set
    fun stopPropagation() { propagationStopped = true }
    fun stopImmediatePropagation() { propagationStopped = true; immediateStopped = true }
    fun preventDefault() { if (cancelable) defaultPrevented = true }
}

open class UniCustomEvent<T>(type: String, open var detail: T) : UniEvent(type)

open class UniPointerEvent(type: String = "click", var clientX: Number = 0, var clientY: Number = 0,
                           var screenX: Number = clientX, var screenY: Number = clientY) : UniEvent(type) {
    var pageX: Number = clientX
    var pageY: Number = clientY
    val x: Number get() = clientX
    val y: Number get() = clientY
}

open class UniTouch(var identifier: Number = 0, var clientX: Number = 0, var clientY: Number = 0,
                    var screenX: Number = clientX, var screenY: Number = clientY) {
    var pageX: Number = clientX
    var pageY: Number = clientY
    var force: Number = 1
}

open class UniTouchEvent(type: String, var touches: UTSArray<UniTouch> = UTSArray(),
                         var changedTouches: UTSArray<UniTouch> = touches) : UniEvent(type)

open class UniInputEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputEvent(type: String = "input", var detail: UniInputEventDetail) : UniEvent(type) {
    constructor(value: String) : this("input", UniInputEventDetail(value))
}
open class UniInputConfirmEventDetail(var value: String)
open class UniInputConfirmEvent(type: String = "confirm", var detail: UniInputConfirmEventDetail) : UniEvent(type) {
    constructor(value: String) : this("confirm", UniInputConfirmEventDetail(value))
}
open class UniInputFocusEventDetail(var value: String, var height: Number = 0)
open class UniInputFocusEvent(type: String = "focus", var detail: UniInputFocusEventDetail) : UniEvent(type)
open class UniInputBlurEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputBlurEvent(type: String = "blur", var detail: UniInputBlurEventDetail) : UniEvent(type)
open class UniInputKeyboardHeightChangeEventDetail(var height: Number, var duration: Number = 0)
open class UniInputKeyboardHeightChangeEvent(type: String = "keyboardheightchange", var detail: UniInputKeyboardHeightChangeEventDetail) : UniEvent(type)

open class UniScrollEventDetail(var scrollTop: Number = 0, var scrollLeft: Number = 0, var scrollHeight: Number = 0,
                                var scrollWidth: Number = 0, var deltaX: Number = 0, var deltaY: Number = 0)
open class UniScrollEvent(type: String = "scroll", var detail: UniScrollEventDetail) : UniEvent(type)
open class UniScrollToEventDetail(var direction: String)
open class UniScrollToLowerEvent(type: String = "scrolltolower", var detail: UniScrollToEventDetail = UniScrollToEventDetail("bottom")) : UniEvent(type)
open class UniScrollToUpperEvent(type: String = "scrolltoupper", var detail: UniScrollToEventDetail = UniScrollToEventDetail("top")) : UniEvent(type)
open class UniRefresherEventDetail(var dy: Number = 0)
open class UniRefresherEvent(type: String, var detail: UniRefresherEventDetail = UniRefresherEventDetail()) : UniEvent(type)

open class UniImageLoadEventDetail(var width: Number, var height: Number)
open class UniImageLoadEvent(type: String = "load", var detail: UniImageLoadEventDetail) : UniEvent(type)
open class UniImageErrorEventDetail(var errMsg: String)
open class UniImageErrorEvent(type: String = "error", var detail: UniImageErrorEventDetail) : UniEvent(type)
open class UniWebViewMessageEventDetail(var data: UTSArray<UTSJSONObject>?)
open class UniWebViewMessageEvent(type: String = "message", var detail: UniWebViewMessageEventDetail) : UniEvent(type)
open class UniRichTextItemClickEvent(type: String = "itemclick", var detail: UniRichTextItemClickEventDetail) : UniEvent(type)
