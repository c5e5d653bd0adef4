/*
 * Gives reactive access to a Position's x and y coordinates. Each getter wraps the raw value in
 * trackReactiveGet. Each setter writes only if __v_canSet allows the key, and after writing it
 * calls triggerReactiveSet with the value it replaced. The wrapper keeps no data of its own: x and
 * y are always read from and written to __v_raw.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class PositionReactiveObject(
        override var __v_raw: Position,
        override var __v_isReadonly: Boolean,
        override var __v_isShallow: Boolean,
        override var __v_skip: Boolean,
) : Position(__v_raw.x, __v_raw.y), IUTSReactive<Position> {

    /**
     * Makes another wrapper over the same raw Position with new flags, so both wrappers see the
     * same x and y.
     */
    override fun __v_clone(
            __v_isReadonly: Boolean,
            __v_isShallow: Boolean,
            __v_skip: Boolean,
    ): PositionReactiveObject {
        return PositionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var x: Number
        get() {
            return trackReactiveGet(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If the key is refused, the setter leaves x unchanged and triggers nothing.
            if (!__v_canSet("x") as Boolean) {
                return
            }
            val oldValue = __v_raw.x
            __v_raw.x = value
            triggerReactiveSet(__v_raw, "x", oldValue, value)
        }

    override var y: Number
        get() {
            return trackReactiveGet(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("y") as Boolean) {
                return
            }
            val oldValue = __v_raw.y
            __v_raw.y = value
            triggerReactiveSet(__v_raw, "y", oldValue, value)
        }

}
