/*
 * Holds a list of mask entries whose __v_create wraps this instance in RecMasks1ReactiveObject,
 * which tracks reads of masks and triggers updates on writes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RecMasks1(masks: UTSArray<mask>) : UTSReactiveObject() {
    // Primary constructor: see RecMasks.kt.
    @JsonNotNull
    open var masks: UTSArray<mask> = masks

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecMasks1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
