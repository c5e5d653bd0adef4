/*
 * Wraps a TabsSwiperItem so that reads and writes of its four fields go through the uni-app
 * reactivity runtime. Each getter reads the value from __v_raw and passes it through
 * trackReactiveGet together with the readonly and shallow flags. Each setter first asks
 * __v_canSet, then writes into __v_raw and reports the old and new value through
 * triggerReactiveSet. All wrappers built from the same raw item therefore share one set of field
 * values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet

open class TabsSwiperItemReactiveObject : TabsSwiperItem, IUTSReactive<TabsSwiperItem> {
    /**
     * The superclass receives copies of the raw fields, but the overridden accessors below only
     * read and write __v_raw.
     */
    constructor(__v_raw: TabsSwiperItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, type = __v_raw.type, name = __v_raw.name, preload = __v_raw.preload) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: TabsSwiperItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same raw item with the given flags, so writes through either
     * wrapper change the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabsSwiperItemReactiveObject {
        return TabsSwiperItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves the value unchanged and triggers nothing.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is saved before the write so that triggerReactiveSet gets both old and
            // new values, as in the other three setters.
            var id = __v_raw.id
            __v_raw.id = value
            triggerReactiveSet(__v_raw, "id", id, value)
        }
    override var type: String
        get() {
            return trackReactiveGet(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            var type = __v_raw.type
            __v_raw.type = value
            triggerReactiveSet(__v_raw, "type", type, value)
        }
    override var name: String
        get() {
            return trackReactiveGet(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var name = __v_raw.name
            __v_raw.name = value
            triggerReactiveSet(__v_raw, "name", name, value)
        }
    override var preload: Boolean
        get() {
            return trackReactiveGet(__v_raw, "preload", __v_raw.preload, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("preload")) {
                return
            }
            var preload = __v_raw.preload
            __v_raw.preload = value
            triggerReactiveSet(__v_raw, "preload", preload, value)
        }
}
