/*
 * Wraps a ListItem4 so that every property read and write goes through the reactive hooks from
 * io.dcloud.uniapp.vue. Each getter passes __v_raw, the property's key string, the raw value and
 * the readonly and shallow flags to trackReactiveGet, and returns what that call gives back. Each
 * setter first asks __v_canSet about its key, then saves the old raw value, writes the new one
 * into __v_raw and reports the key, old value and new value to triggerReactiveSet. __v_clone
 * builds another wrapper over the same raw object with new flags.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * Being a ListItem4 itself, the wrapper can stand wherever a ListItem4 is expected, while
 * IUTSReactive<ListItem4> ties its four flag fields and __v_clone to the reactive runtime.
 */
open class ListItem4ReactiveObject : ListItem4, IUTSReactive<ListItem4> {
    /**
     * The wrapped object that holds the real data; every overriding accessor below reads from and
     * writes to it, so a change made through the wrapper shows up on the raw object, and the
     * reverse.
     */
    override var __v_raw: ListItem4
    /**
     * __v_isReadonly and __v_isShallow are handed to trackReactiveGet on every read, while
     * __v_skip is only stored here and passed on by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * ListItem4 has to be built with all its fields, so each value of __v_raw is passed to super;
     * the overriding accessors never read those copies back, and the copies are not refreshed when
     * the raw object later changes.
     */
    constructor(__v_raw: ListItem4, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw._id, __v_raw.personality, __v_raw.mes_example, __v_raw.first_mes, __v_raw.avatar, __v_raw.context, __v_raw.name, __v_raw.author, __v_raw.desc, __v_raw.update_date, __v_raw.type, __v_raw.user_id, __v_raw.char_id, __v_raw.pass) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares this wrapper's __v_raw rather than copying it, so a readonly wrapper and a
     * writable wrapper over one object see the same data, and a write through one is seen by reads
     * through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListItem4ReactiveObject {
        return ListItem4ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The key string given to trackReactiveGet, __v_canSet and triggerReactiveSet must match the
     * property name exactly; when adding or copying a property, change the literal together with
     * the field it reads.
     */
    override var _id: String
        get() {
            return trackReactiveGet(this.__v_raw, "_id", this.__v_raw._id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet turns the key down, the setter returns without writing or
            // triggering, so the caller gets no error and the raw value stays as it was.
            if (!this.__v_canSet("_id")) {
                return
            }
            // The old value is read before the assignment so triggerReactiveSet receives both
            // values, and the trigger runs after the write so anything it notifies reads the new
            // value.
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
     * mes_example, type and user_id are nullable here, so null is passed through trackReactiveGet
     * and triggerReactiveSet like any other value.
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
     * Only assigning a whole new array goes through this setter; pushing into or editing the array
     * returned by the getter does not run the code below.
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
     * Unlike in ListItemReactiveObject, char_id and pass are non-null in ListItem4, so null cannot
     * be assigned through this wrapper.
     */
    override var char_id: String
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
     * Example: with __v_canSet allowing "pass", setting pass from 0 to 1 captures old = 0, stores
     * 1 in __v_raw.pass, then calls triggerReactiveSet(__v_raw, "pass", 0, 1).
     */
    override var pass: Number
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
