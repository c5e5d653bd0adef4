/*
 * Gives reactive access to a Page's index and init. Getters pass the raw value through
 * trackReactiveGet together with the readonly and shallow flags. Setters check __v_canSet for the
 * key, write to __v_raw, and then call triggerReactiveSet with the old and new values. All state
 * stays in __v_raw, and the fields copied into the superclass constructor are not read afterwards.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class PageReactiveObject(
        override var __v_raw: Page,
        override var __v_isReadonly: Boolean,
        override var __v_isShallow: Boolean,
        override var __v_skip: Boolean,
) : Page(__v_raw.index, __v_raw.init), IUTSReactive<Page> {

    override fun __v_clone(
            __v_isReadonly: Boolean,
            __v_isShallow: Boolean,
            __v_skip: Boolean,
    ): PageReactiveObject {
        return PageReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var index: Number
        get() {
            return trackReactiveGet(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, nothing is written and nothing is triggered.
            if (!__v_canSet("index") as Boolean) {
                return
            }
            // The old value is saved before the write so the trigger can report both the previous
            // value and the new one, for example index 0 changed to 2.
            val oldValue = __v_raw.index
            __v_raw.index = value
            triggerReactiveSet(__v_raw, "index", oldValue, value)
        }

    override var init: Boolean
        get() {
            return trackReactiveGet(__v_raw, "init", __v_raw.init, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("init") as Boolean) {
                return
            }
            val oldValue = __v_raw.init
            __v_raw.init = value
            triggerReactiveSet(__v_raw, "init", oldValue, value)
        }

}
