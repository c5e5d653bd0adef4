/*
 * Reactive wrapper for a theme_type that routes reads and writes of themeDark, botColor, textColor
 * and userColor through the wrapped __v_raw instance. A read hands the raw value and the readonly
 * and shallow flags to trackReactiveGet. A write is dropped silently when __v_canSet refuses that
 * property name. Otherwise the raw field is updated and triggerReactiveSet gets the old and new
 * values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class theme_typeReactiveObject: theme_type, IUTSReactive<theme_type> {
    override var `__v_raw`: theme_type
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    /**
     * The colours passed to super are only a snapshot the superclass constructor needs; each
     * override below reads and writes __v_raw, so that copy goes stale after the first write.
     */
    constructor(`__v_raw`: theme_type, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(themeDark = `__v_raw`.themeDark, botColor = `__v_raw`.botColor, textColor = `__v_raw`.textColor, userColor = `__v_raw`.userColor) {
        this.`__v_raw` = `__v_raw`
        this.`__v_isReadonly` = `__v_isReadonly`
        this.`__v_isShallow` = `__v_isShallow`
        this.`__v_skip` = `__v_skip`
    }
    /**
     * The new wrapper shares __v_raw with this one and differs only in its flags, so a write
     * through either is seen by both.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): theme_typeReactiveObject {
        return theme_typeReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var themeDark: String
        get() = trackReactiveGet(`__v_raw`, "themeDark", `__v_raw`.themeDark, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            // When __v_canSet refuses, nothing is written and triggerReactiveSet is not called, so
            // the raw field keeps its value.
            if (!`__v_canSet`("themeDark")) {
                return
            }
            // Captured before the assignment; after it, __v_raw.themeDark already holds the new
            // value and the old one would be lost.
            val `__v_oldValue` = `__v_raw`.themeDark
            `__v_raw`.themeDark = value
            triggerReactiveSet(`__v_raw`, "themeDark", `__v_oldValue`, value)
        }
    override var botColor: String
        get() = trackReactiveGet(`__v_raw`, "botColor", `__v_raw`.botColor, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            if (!`__v_canSet`("botColor")) {
                return
            }
            val `__v_oldValue` = `__v_raw`.botColor
            `__v_raw`.botColor = value
            triggerReactiveSet(`__v_raw`, "botColor", `__v_oldValue`, value)
        }
    override var textColor: String
        get() = trackReactiveGet(`__v_raw`, "textColor", `__v_raw`.textColor, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            if (!`__v_canSet`("textColor")) {
                return
            }
            val `__v_oldValue` = `__v_raw`.textColor
            `__v_raw`.textColor = value
            triggerReactiveSet(`__v_raw`, "textColor", `__v_oldValue`, value)
        }
    override var userColor: String
        get() = trackReactiveGet(`__v_raw`, "userColor", `__v_raw`.userColor, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            if (!`__v_canSet`("userColor")) {
                return
            }
            val `__v_oldValue` = `__v_raw`.userColor
            `__v_raw`.userColor = value
            triggerReactiveSet(`__v_raw`, "userColor", `__v_oldValue`, value)
        }
}
