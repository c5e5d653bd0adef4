/*
 * Gives a ListItem the same reactive treatment: the wrapper is itself a ListItem, but each
 * overridden property forwards to the wrapped __v_raw instead of its own inherited state. Reads go
 * through trackReactiveGet with the readonly and shallow flags, and that call's result is returned
 * to the caller. Writes are gated per key by __v_canSet; an allowed write captures the previous
 * value, stores the new one on __v_raw and hands both values to triggerReactiveSet. Several
 * wrappers made with __v_clone share one raw ListItem and differ only in their flags.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * Implements IUTSReactive<ListItem>, so the four __v_ fields and __v_clone below are the members
 * that interface requires.
 */
open class ListItemReactiveObject : ListItem, IUTSReactive<ListItem> {
    /**
     * All data lives on this object, and every accessor below forwards to it; two wrappers over
     * the same ListItem always read and write the same values.
     */
    override var __v_raw: ListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values given to super only satisfy ListItem's constructor; since each property is
     * overridden to use __v_raw, those inherited copies go stale as soon as the raw object is
     * changed elsewhere.
     */
    constructor(__v_raw: ListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw._id, __v_raw.personality, __v_raw.mes_example, __v_raw.first_mes, __v_raw.avatar, __v_raw.context, __v_raw.name, __v_raw.author, __v_raw.desc, __v_raw.update_date, __v_raw.type, __v_raw.user_id, __v_raw.char_id, __v_raw.pass) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a fresh wrapper with the requested flags around the very same __v_raw, leaving this
     * wrapper and its flags untouched.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListItemReactiveObject {
        return ListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Property names are repeated as string keys in each getter and setter; a mismatch between the
     * literal and the field would report reads and changes under the wrong key.
     */
    override var _id: String
        get() {
            return trackReactiveGet(this.__v_raw, "_id", this.__v_raw._id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key ends the setter silently: nothing is stored on __v_raw and
            // triggerReactiveSet is not called.
            if (!this.__v_canSet("_id")) {
                return
            }
            // Reading old first and triggering last keeps the order capture, write, notify;
            // triggering before the write would let anything reacting to the change still read the
            // old value.
            val old = this.__v_raw._id
            this.__v_raw._id = value
            triggerReactiveSet(this.__v_raw, "_id", old, value)
        }
    override var personality: String
        get() {
            return trackReactiveGet(this.__v_raw, "personality", this.__v_raw.personality, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("personality")) {
                return
            }
            val old = this.__v_raw.personality
            this.__v_raw.personality = value
            triggerReactiveSet(this.__v_raw, "personality", old, value)
        }
    /**
     * mes_example is nullable, so null is a valid old or new value handed to triggerReactiveSet.
     */
    override var mes_example: String?
        get() {
            return trackReactiveGet(this.__v_raw, "mes_example", this.__v_raw.mes_example, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("mes_example")) {
                return
            }
            val old = this.__v_raw.mes_example
            this.__v_raw.mes_example = value
            triggerReactiveSet(this.__v_raw, "mes_example", old, value)
        }
    override var first_mes: String
        get() {
            return trackReactiveGet(this.__v_raw, "first_mes", this.__v_raw.first_mes, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("first_mes")) {
                return
            }
            val old = this.__v_raw.first_mes
            this.__v_raw.first_mes = value
            triggerReactiveSet(this.__v_raw, "first_mes", old, value)
        }
    override var avatar: String
        get() {
            return trackReactiveGet(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("avatar")) {
                return
            }
            val old = this.__v_raw.avatar
            this.__v_raw.avatar = value
            triggerReactiveSet(this.__v_raw, "avatar", old, value)
        }
    /**
     * Only reassigning the whole context array goes through this setter; mutating the array
     * obtained from the getter does not run it.
     */
    override var context: UTSArray<message>
        get() {
            return trackReactiveGet(this.__v_raw, "context", this.__v_raw.context, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("context")) {
                return
            }
            val old = this.__v_raw.context
            this.__v_raw.context = value
            triggerReactiveSet(this.__v_raw, "context", old, value)
        }
    override var name: String
        get() {
            return trackReactiveGet(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val old = this.__v_raw.name
            this.__v_raw.name = value
            triggerReactiveSet(this.__v_raw, "name", old, value)
        }
    override var author: String
        get() {
            return trackReactiveGet(this.__v_raw, "author", this.__v_raw.author, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("author")) {
                return
            }
            val old = this.__v_raw.author
            this.__v_raw.author = value
            triggerReactiveSet(this.__v_raw, "author", old, value)
        }
    override var desc: String
        get() {
            return trackReactiveGet(this.__v_raw, "desc", this.__v_raw.desc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("desc")) {
                return
            }
            val old = this.__v_raw.desc
            this.__v_raw.desc = value
            triggerReactiveSet(this.__v_raw, "desc", old, value)
        }
    override var update_date: String
        get() {
            return trackReactiveGet(this.__v_raw, "update_date", this.__v_raw.update_date, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("update_date")) {
                return
            }
            val old = this.__v_raw.update_date
            this.__v_raw.update_date = value
            triggerReactiveSet(this.__v_raw, "update_date", old, value)
        }
    override var type: String?
        get() {
            return trackReactiveGet(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val old = this.__v_raw.type
            this.__v_raw.type = value
            triggerReactiveSet(this.__v_raw, "type", old, value)
        }
    override var user_id: String?
        get() {
            return trackReactiveGet(this.__v_raw, "user_id", this.__v_raw.user_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("user_id")) {
                return
            }
            val old = this.__v_raw.user_id
            this.__v_raw.user_id = value
            triggerReactiveSet(this.__v_raw, "user_id", old, value)
        }
    /**
     * char_id and pass are nullable in ListItem, unlike in ListItem4ReactiveObject, so assigning
     * null here is allowed and is reported like any other change.
     */
    override var char_id: String?
        get() {
            return trackReactiveGet(this.__v_raw, "char_id", this.__v_raw.char_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("char_id")) {
                return
            }
            val old = this.__v_raw.char_id
            this.__v_raw.char_id = value
            triggerReactiveSet(this.__v_raw, "char_id", old, value)
        }
    /**
     * Example: setting pass from null to 3 with the key allowed saves old = null, writes 3 to
     * __v_raw.pass and calls triggerReactiveSet(__v_raw, "pass", null, 3).
     */
    override var pass: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "pass", this.__v_raw.pass, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pass")) {
                return
            }
            val old = this.__v_raw.pass
            this.__v_raw.pass = value
            triggerReactiveSet(this.__v_raw, "pass", old, value)
        }
}
