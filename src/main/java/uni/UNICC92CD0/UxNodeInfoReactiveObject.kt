/*
 * Makes an object of six nullable numbers (width, height, left, top, right, bottom) observable.
 * Each getter records a dependency on __v_raw through trackReactiveGet, and each setter writes to
 * __v_raw and reports the change through triggerReactiveSet. The super call fills the wrapper's
 * own fields, but these properties never read them, so __v_raw is the single store shared by every
 * wrapper and clone built over it. Null passes through reads and writes like any number.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet

internal open class UxNodeInfoReactiveObject : UxNodeInfo, IUTSReactive<UxNodeInfo> {
    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var __v_raw: UxNodeInfo;
    override var __v_isReadonly: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_skip: Boolean = false;
    /**
     * Passing raw's six values to super only satisfies the parent constructor, because later reads
     * and writes of these properties bypass those copies.
     */
    constructor(__v_raw: UxNodeInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.width, __v_raw.height, __v_raw.left, __v_raw.top, __v_raw.right, __v_raw.bottom) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxNodeInfoReactiveObject {
        return UxNodeInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var width: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, so __v_raw stays unchanged and no trigger fires.
            if (!__v_canSet("width")) {
                return
            }
            // Capturing oldValue before the write lets observers compare the two values: setting
            // width from 100 to 120 triggers with old 100 and new 120.
            val oldValue = this.__v_raw.width
            this.__v_raw.width = value
            triggerReactiveSet(this.__v_raw, "width", oldValue, value)
        }
    /**
     * Height, left, top, right and bottom repeat the same pattern, and each passes its own name as
     * the key to both tracking and triggering, so the get and set of one property use the same
     * key.
     */
    override var height: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val oldValue = this.__v_raw.height
            this.__v_raw.height = value
            triggerReactiveSet(this.__v_raw, "height", oldValue, value)
        }
    override var left: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "left", this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("left")) {
                return
            }
            val oldValue = this.__v_raw.left
            this.__v_raw.left = value
            triggerReactiveSet(this.__v_raw, "left", oldValue, value)
        }
    override var top: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "top", this.__v_raw.top, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("top")) {
                return
            }
            val oldValue = this.__v_raw.top
            this.__v_raw.top = value
            triggerReactiveSet(this.__v_raw, "top", oldValue, value)
        }
    override var right: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "right", this.__v_raw.right, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("right")) {
                return
            }
            val oldValue = this.__v_raw.right
            this.__v_raw.right = value
            triggerReactiveSet(this.__v_raw, "right", oldValue, value)
        }
    override var bottom: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "bottom", this.__v_raw.bottom, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bottom")) {
                return
            }
            val oldValue = this.__v_raw.bottom
            this.__v_raw.bottom = value
            triggerReactiveSet(this.__v_raw, "bottom", oldValue, value)
        }
}
