package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Reactive holder for a mask list; __v_create wraps it so reads and writes of masks are tracked.
 */
open class RecMasks(masks: UTSArray<mask>) : UTSReactiveObject() {

    // Initialised in the primary constructor: an assignment in a secondary one would run the reactive view's
    // overriding setter before the view's own fields are set.
    @JsonNotNull
    open var masks: UTSArray<mask> = masks

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecMasksReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
