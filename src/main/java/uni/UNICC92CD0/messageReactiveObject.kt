/*
 * Wraps an existing message so that reads and writes of role, content and time go through the
 * framework's reactivity hooks. Every accessor works on the wrapped __v_raw object, so a write
 * here changes the raw message itself. A read hands the raw value and the readonly and shallow
 * flags to trackReactiveGet. A write first asks __v_canSet, then stores the value and reports the
 * old and new values to triggerReactiveSet.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class messageReactiveObject: message, IUTSReactive<message> {
    override var `__v_raw`: message
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    /**
     * The superclass gets a snapshot of the raw fields only because its constructor requires them;
     * the overridden accessors below never read that snapshot, only __v_raw.
     */
    constructor(`__v_raw`: message, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(role = `__v_raw`.role, content = `__v_raw`.content, time = `__v_raw`.time) {
        this.`__v_raw` = `__v_raw`
        this.`__v_isReadonly` = `__v_isReadonly`
        this.`__v_isShallow` = `__v_isShallow`
        this.`__v_skip` = `__v_skip`
    }
    /**
     * A clone keeps the same raw message and changes only the flags, so all clones see and change
     * the same data.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): messageReactiveObject {
        return messageReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var role: String
        get() = trackReactiveGet(`__v_raw`, "role", `__v_raw`.role, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            if (!`__v_canSet`("role")) {
                return
            }
            val `__v_oldValue` = `__v_raw`.role
            `__v_raw`.role = value
            triggerReactiveSet(`__v_raw`, "role", `__v_oldValue`, value)
        }
    override var content: String
        get() = trackReactiveGet(`__v_raw`, "content", `__v_raw`.content, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            if (!`__v_canSet`("content")) {
                return
            }
            // The old value is read before the write so both reach triggerReactiveSet; changing
            // "hi" to "hi there" reports "hi" then "hi there".
            val `__v_oldValue` = `__v_raw`.content
            `__v_raw`.content = value
            triggerReactiveSet(`__v_raw`, "content", `__v_oldValue`, value)
        }
    override var time: Number?
        get() = trackReactiveGet(`__v_raw`, "time", `__v_raw`.time, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            if (!`__v_canSet`("time")) {
                return
            }
            val `__v_oldValue` = `__v_raw`.time
            `__v_raw`.time = value
            triggerReactiveSet(`__v_raw`, "time", `__v_oldValue`, value)
        }
}
