/*
 * Wraps a ListItem1 so that every field read and write goes through the uni-app reactive helpers,
 * while the data itself lives in the wrapped __v_raw object. Each getter passes the raw field
 * value to trackReactiveGet with the readonly and shallow flags and returns whatever that call
 * gives back. Each setter first asks __v_canSet, then saves the old value, writes the new one into
 * __v_raw and calls triggerReactiveSet with the key, the old value and the new value. The four
 * __v_ flags are the only state of its own, and __v_clone builds another wrapper over the same raw
 * object.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * The values passed up to the ListItem1 constructor are taken from __v_raw at creation time. Every
 * property below is overridden to read and write __v_raw instead, so those base-class values are
 * not what these accessors return.
 */
open class ListItem1ReactiveObject (
    __v_raw: ListItem1,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ListItem1(
    _id = __v_raw._id,
    personality = __v_raw.personality,
    mes_example = __v_raw.mes_example,
    first_mes = __v_raw.first_mes,
    avatar = __v_raw.avatar,
    context = __v_raw.context,
    name = __v_raw.name,
    author = __v_raw.author,
    desc = __v_raw.desc,
    update_date = __v_raw.update_date,
    type = __v_raw.type,
    user_id = __v_raw.user_id,
    char_id = __v_raw.char_id,
    pass = __v_raw.pass
), IUTSReactive<ListItem1> {
    /**
     * Every accessor delegates to this object. It is a var, so assigning another ListItem1 here
     * redirects all later reads and writes, and this class triggers nothing for that change.
     */
    override var __v_raw: ListItem1 = __v_raw
    /**
     * Passed to each trackReactiveGet call together with __v_isShallow; none of the setters below
     * reads either flag directly.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone keeps the same __v_raw reference, so a readonly clone and a writable one observe
     * and change one underlying object; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListItem1ReactiveObject {
        return ListItem1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var _id: String
        get() {
            // The setter's triggerReactiveSet call uses the same "_id" key string, so reads and
            // writes of _id are reported under one key.
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "_id", this.__v_raw._id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: __v_raw keeps its
            // old value, no exception is raised and nothing is triggered.
            if (!__v_canSet("_id")) {
                return
            }
            // The old value is captured before the assignment; reading it afterwards would hand
            // triggerReactiveSet the new value twice. For example, changing _id from "a1" to "b2"
            // triggers with old "a1" and new "b2".
            val s = this.__v_raw._id
            this.__v_raw._id = value
            // The trigger runs even when the new value equals the old one, since nothing here
            // compares them.
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "_id", s, value)
        }
    override var personality: String
        get() {
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "personality", this.__v_raw.personality, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("personality")) {
                return
            }
            val s = this.__v_raw.personality
            this.__v_raw.personality = value
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "personality", s, value)
        }
    override var mes_example: String?
        get() {
            // mes_example is nullable, so the getter may return null and a null write is accepted;
            // that write still triggers, with null as the new value.
            return trackReactiveGet<ListItem1, String?>(this.__v_raw, "mes_example", this.__v_raw.mes_example, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mes_example")) {
                return
            }
            val s = this.__v_raw.mes_example
            this.__v_raw.mes_example = value
            triggerReactiveSet<ListItem1, String?>(this.__v_raw, "mes_example", s, value)
        }
    override var first_mes: String
        get() {
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "first_mes", this.__v_raw.first_mes, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("first_mes")) {
                return
            }
            val s = this.__v_raw.first_mes
            this.__v_raw.first_mes = value
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "first_mes", s, value)
        }
    override var avatar: String
        get() {
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val s = this.__v_raw.avatar
            this.__v_raw.avatar = value
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "avatar", s, value)
        }
    override var context: UTSArray<message>
        get() {
            // The array is returned as a whole. Changing its elements in place never reaches the
            // context setter, so in this class only replacing the whole array calls
            // triggerReactiveSet.
            return trackReactiveGet<ListItem1, UTSArray<message>>(this.__v_raw, "context", this.__v_raw.context, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("context")) {
                return
            }
            val s = this.__v_raw.context
            this.__v_raw.context = value
            triggerReactiveSet<ListItem1, UTSArray<message>>(this.__v_raw, "context", s, value)
        }
    override var name: String
        get() {
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val s = this.__v_raw.name
            this.__v_raw.name = value
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "name", s, value)
        }
    override var author: String
        get() {
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "author", this.__v_raw.author, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("author")) {
                return
            }
            val s = this.__v_raw.author
            this.__v_raw.author = value
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "author", s, value)
        }
    override var desc: String
        get() {
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "desc", this.__v_raw.desc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val s = this.__v_raw.desc
            this.__v_raw.desc = value
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "desc", s, value)
        }
    override var update_date: String
        get() {
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "update_date", this.__v_raw.update_date, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("update_date")) {
                return
            }
            val s = this.__v_raw.update_date
            this.__v_raw.update_date = value
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "update_date", s, value)
        }
    override var type: String?
        get() {
            return trackReactiveGet<ListItem1, String?>(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val s = this.__v_raw.type
            this.__v_raw.type = value
            triggerReactiveSet<ListItem1, String?>(this.__v_raw, "type", s, value)
        }
    override var user_id: String?
        get() {
            return trackReactiveGet<ListItem1, String?>(this.__v_raw, "user_id", this.__v_raw.user_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_id")) {
                return
            }
            val s = this.__v_raw.user_id
            this.__v_raw.user_id = value
            triggerReactiveSet<ListItem1, String?>(this.__v_raw, "user_id", s, value)
        }
    override var char_id: String
        get() {
            return trackReactiveGet<ListItem1, String>(this.__v_raw, "char_id", this.__v_raw.char_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("char_id")) {
                return
            }
            val s = this.__v_raw.char_id
            this.__v_raw.char_id = value
            triggerReactiveSet<ListItem1, String>(this.__v_raw, "char_id", s, value)
        }
    override var pass: Number
        get() {
            // pass is a Number; setting it from 0 to 1 stores 1 in __v_raw and triggers "pass"
            // with old 0 and new 1.
            return trackReactiveGet<ListItem1, Number>(this.__v_raw, "pass", this.__v_raw.pass, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pass")) {
                return
            }
            val s = this.__v_raw.pass
            this.__v_raw.pass = value
            // As in every setter, __v_raw is updated before the trigger, so the raw object already
            // holds the new value when triggerReactiveSet runs.
            triggerReactiveSet<ListItem1, Number>(this.__v_raw, "pass", s, value)
        }
}
