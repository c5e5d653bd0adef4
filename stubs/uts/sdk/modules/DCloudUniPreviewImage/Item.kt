// Stand-in for the preview-image module's pieces that its first-commit helpers use but the first commit lacks
// (written from SpeedReactiveObject, UniUniPreviewImageItemDoTransformCallback, ...LongPressResult and
// ...GenOnLongPressActionFn2): the reactive Speed value, the item's index / friction state / transform step,
// and the long-press payload. The preview itself is uni.previewImage (extapi).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSJSONObject

/** A 2D speed; reactive through the first-commit SpeedReactiveObject. */
open class Speed(open var x: Number, open var y: Number) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject =
        SpeedReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}

/** Friction-driven motion of a dragged image; done once it stopped. */
open class Friction(open var done: Boolean = true) { fun isDone(): Boolean = done }

/** One image of the preview: its index, its motion, and the per-frame transform step (calls the frame callback). */
open class UniUniPreviewImageItem(open var index: Number = 0) {
    open var _friction = Friction()
    open var doTransform: Any = fun(frame: () -> Unit) { frame() }
}

/** Sent on "__UNIPREVIEWLONGPRESS" when the long-press action sheet was dismissed. */
open class UniUniPreviewImageItemLongPressPayload : UTSJSONObject() { var type: String = "fail" }
