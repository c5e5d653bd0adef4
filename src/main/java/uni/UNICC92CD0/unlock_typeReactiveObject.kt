/*
 * Reactive wrapper for an unlock_type whose unlock property reads and writes the wrapped __v_raw
 * instance. It does not use the value copied into the superclass. A read goes through
 * trackReactiveGet with the readonly and shallow flags.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class unlock_typeReactiveObject: unlock_type, IUTSReactive<unlock_type> {
    override var `__v_raw`: unlock_type
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    constructor(`__v_raw`: unlock_type, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(unlock = `__v_raw`.unlock) {
        this.`__v_raw` = `__v_raw`
        this.`__v_isReadonly` = `__v_isReadonly`
        this.`__v_isShallow` = `__v_isShallow`
        this.`__v_skip` = `__v_skip`
    }
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): unlock_typeReactiveObject {
        return unlock_typeReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var unlock: Boolean
        get() = trackReactiveGet(`__v_raw`, "unlock", `__v_raw`.unlock, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            // A refused write returns early, so the raw flag stays as it was and no change is
            // reported.
            if (!`__v_canSet`("unlock")) {
                return
            }
            // Turning unlock from false to true reports false as the old value and true as the new
            // one to triggerReactiveSet.
            val `__v_oldValue` = `__v_raw`.unlock
            `__v_raw`.unlock = value
            triggerReactiveSet(`__v_raw`, "unlock", `__v_oldValue`, value)
        }
}
