/*
 * Reactive view over a RecMasks1: reads of masks come from the wrapped raw object via
 * trackReactiveGet, and writes go to it and are reported through triggerReactiveSet, with flags
 * carrying readonly, shallow and skip modes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

open class RecMasks1ReactiveObject : RecMasks1, IUTSReactive<RecMasks1> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: RecMasks1
    override var __v_skip: Boolean

    /**
     * super gets raw.masks only to fill the base constructor; the accessors below always use
     * __v_raw.
     */
    constructor(__v_raw: RecMasks1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.masks) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * The clone shares __v_raw, so both views read and write the same masks list.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecMasks1ReactiveObject {
        return RecMasks1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var masks: UTSArray<mask>
        get() = trackReactiveGet(this.__v_raw, "masks", this.__v_raw.masks, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused write returns silently, leaving masks and watchers untouched.
            if (!this.__v_canSet("masks")) {
                return
            }
            // The previous list is captured first so the trigger gets both old and new values.
            val old = this.__v_raw.masks
            this.__v_raw.masks = value
            triggerReactiveSet(this.__v_raw, "masks", old, value)
        }
}
