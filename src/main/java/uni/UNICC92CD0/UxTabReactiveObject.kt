/*
 * Wraps a UxTab so that each property read is reported to trackReactiveGet and each accepted write
 * is reported to triggerReactiveSet. The wrapper keeps the wrapped object in __v_raw and forwards
 * every get and set of all fourteen properties to it, so writes through the wrapper always reach
 * the raw object. The three flags given to the constructor shape the behaviour: isReadonly and
 * isShallow go with every tracked read, while each write first passes __v_canSet and is dropped if
 * that refuses it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass constructor must receive all fourteen values because UxTab has no empty
 * constructor and name is non-null; the copies stored in the inherited fields are not read by the
 * overrides below, which all go to __v_raw instead.
 */
open class UxTabReactiveObject(
    __v_raw: UxTab,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : UxTab(
    __v_raw.id, __v_raw.anchorId, __v_raw.name, __v_raw.selectedIcon, __v_raw.unselectedIcon, __v_raw.selectedColor, __v_raw.unselectedColor, __v_raw.badge, __v_raw.reddot, __v_raw.btn, __v_raw.index, __v_raw.disabled, __v_raw.height, __v_raw.node
), IUTSReactive<UxTab> {
    /**
     * These four fields implement IUTSReactive: __v_raw is the object that really holds the data,
     * and the flags are kept for reads, writes and cloning.
     */
    final override var __v_raw: UxTab
    final override var __v_isReadonly: Boolean
    final override var __v_isShallow: Boolean
    final override var __v_skip: Boolean

    /**
     * Assigned in init because the constructor parameters share these names and are not declared
     * as val or var.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Builds a new wrapper around the same raw object, not around this wrapper, so clones never
     * stack proxy on proxy and all share one set of values; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxTabReactiveObject {
        return UxTabReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * Each property below follows one pattern: the getter hands the key, the current raw value and
     * the readonly and shallow flags to trackReactiveGet and returns its result; the setter
     * checks, writes to raw, then notifies.
     */
    override var id: String?
        get() {
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false the assignment is ignored silently, with no exception,
            // no change to raw and no trigger.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write so triggerReactiveSet receives both values,
            // for example id going from null to "a".
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            triggerReactiveSet(this.__v_raw, "id", oldValue, value)
        }
    override var anchorId: String?
        get() {
            return trackReactiveGet(this.__v_raw, "anchorId", this.__v_raw.anchorId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("anchorId")) {
                return
            }
            val oldValue = this.__v_raw.anchorId
            this.__v_raw.anchorId = value
            triggerReactiveSet(this.__v_raw, "anchorId", oldValue, value)
        }
    /**
     * name is the only non-null property, so its getter must return a String and its setter never
     * stores null.
     */
    override var name: String
        get() {
            return trackReactiveGet(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            triggerReactiveSet(this.__v_raw, "name", oldValue, value)
        }
    override var selectedIcon: String?
        get() {
            return trackReactiveGet(this.__v_raw, "selectedIcon", this.__v_raw.selectedIcon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("selectedIcon")) {
                return
            }
            val oldValue = this.__v_raw.selectedIcon
            this.__v_raw.selectedIcon = value
            triggerReactiveSet(this.__v_raw, "selectedIcon", oldValue, value)
        }
    override var unselectedIcon: String?
        get() {
            return trackReactiveGet(this.__v_raw, "unselectedIcon", this.__v_raw.unselectedIcon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unselectedIcon")) {
                return
            }
            val oldValue = this.__v_raw.unselectedIcon
            this.__v_raw.unselectedIcon = value
            triggerReactiveSet(this.__v_raw, "unselectedIcon", oldValue, value)
        }
    override var selectedColor: String?
        get() {
            return trackReactiveGet(this.__v_raw, "selectedColor", this.__v_raw.selectedColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("selectedColor")) {
                return
            }
            val oldValue = this.__v_raw.selectedColor
            this.__v_raw.selectedColor = value
            triggerReactiveSet(this.__v_raw, "selectedColor", oldValue, value)
        }
    override var unselectedColor: String?
        get() {
            return trackReactiveGet(this.__v_raw, "unselectedColor", this.__v_raw.unselectedColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unselectedColor")) {
                return
            }
            val oldValue = this.__v_raw.unselectedColor
            this.__v_raw.unselectedColor = value
            triggerReactiveSet(this.__v_raw, "unselectedColor", oldValue, value)
        }
    /**
     * The setter does no comparison of old and new value itself, so assigning badge the number it
     * already holds still reaches triggerReactiveSet.
     */
    override var badge: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "badge", this.__v_raw.badge, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("badge")) {
                return
            }
            val oldValue = this.__v_raw.badge
            this.__v_raw.badge = value
            triggerReactiveSet(this.__v_raw, "badge", oldValue, value)
        }
    override var reddot: Boolean?
        get() {
            return trackReactiveGet(this.__v_raw, "reddot", this.__v_raw.reddot, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reddot")) {
                return
            }
            val oldValue = this.__v_raw.reddot
            this.__v_raw.reddot = value
            triggerReactiveSet(this.__v_raw, "reddot", oldValue, value)
        }
    override var btn: Boolean?
        get() {
            return trackReactiveGet(this.__v_raw, "btn", this.__v_raw.btn, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("btn")) {
                return
            }
            val oldValue = this.__v_raw.btn
            this.__v_raw.btn = value
            triggerReactiveSet(this.__v_raw, "btn", oldValue, value)
        }
    override var index: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "index", this.__v_raw.index, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("index")) {
                return
            }
            val oldValue = this.__v_raw.index
            this.__v_raw.index = value
            triggerReactiveSet(this.__v_raw, "index", oldValue, value)
        }
    override var disabled: Boolean?
        get() {
            return trackReactiveGet(this.__v_raw, "disabled", this.__v_raw.disabled, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("disabled")) {
                return
            }
            val oldValue = this.__v_raw.disabled
            this.__v_raw.disabled = value
            triggerReactiveSet(this.__v_raw, "disabled", oldValue, value)
        }
    override var height: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("height")) {
                return
            }
            val oldValue = this.__v_raw.height
            this.__v_raw.height = value
            triggerReactiveSet(this.__v_raw, "height", oldValue, value)
        }
    /**
     * node holds a nested UxNodeInfo; the getter returns whatever trackReactiveGet gives back for
     * it, with the shallow flag forwarded, and the setter stores the given reference in raw as it
     * is.
     */
    override var node: UxNodeInfo?
        get() {
            return trackReactiveGet(this.__v_raw, "node", this.__v_raw.node, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("node")) {
                return
            }
            val oldValue = this.__v_raw.node
            this.__v_raw.node = value
            triggerReactiveSet(this.__v_raw, "node", oldValue, value)
        }
}
