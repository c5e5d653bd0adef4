/*
 * Wraps a ListItem3 so that each property read is passed through trackReactiveGet, and each
 * permitted write updates the wrapped raw object before triggerReactiveSet gets the old and new
 * value. It keeps no property state of its own: every overridden accessor goes to __v_raw, and the
 * readonly and shallow flags set at construction go with every read. __v_clone builds another
 * proxy over the same raw object, so proxies with different flags share one set of values, and a
 * write through any of them is visible through all.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and then triggered.
open class ListItem3ReactiveObject (
    __v_raw: ListItem3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
): ListItem3(__v_raw._id, __v_raw.personality, __v_raw.mes_example, __v_raw.first_mes, __v_raw.avatar, __v_raw.context, __v_raw.name, __v_raw.author, __v_raw.desc, __v_raw.update_date, __v_raw.type, __v_raw.user_id, __v_raw.char_id, __v_raw.pass), IUTSReactive<ListItem3> {
    /**
     * The wrapped ListItem3 that owns the data. The values copied into the superclass constructor
     * above are never read back, because every overridden accessor below reads and writes this
     * object instead.
     */
    final override var __v_raw: ListItem3
    final override var __v_isReadonly: Boolean
    final override var __v_isShallow: Boolean
    final override var __v_skip: Boolean
    /**
     * Assigns the four interface properties from the constructor parameters of the same names; the
     * this. prefix is what separates each property from its parameter.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone gets the same __v_raw, not a copy, so only the flags differ, and a property
     * changed through the clone is also seen through this proxy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListItem3ReactiveObject {
        return ListItem3ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var _id: String
        get() {
            // Passes the key, the current raw value and both flags, and returns whatever
            // trackReactiveGet returns rather than the raw value directly.
            return trackReactiveGet<String>(__v_raw, "_id", __v_raw._id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // The check is made per key. When it returns false, the write is dropped silently: the
            // raw object keeps its old value and no trigger fires.
            if (!__v_canSet("_id")) {
                return
            }
            // The old value must be read before the assignment, because reading it afterwards
            // would give the new value and the trigger would be told old and new are the same.
            val _value1 = __v_raw._id
            __v_raw._id = value
            // The trigger runs only after the raw object already holds the new value, so anything
            // reacting to it and reading __v_raw sees the update.
            triggerReactiveSet<String>(__v_raw, "_id", _value1, value)
        }
    override var personality: String
        get() {
            return trackReactiveGet<String>(__v_raw, "personality", __v_raw.personality, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("personality")) {
                return
            }
            val _value1 = __v_raw.personality
            __v_raw.personality = value
            triggerReactiveSet<String>(__v_raw, "personality", _value1, value)
        }
    override var mes_example: String?
        get() {
            // Nullable keys take the same path with a nullable type argument, so null is tracked,
            // stored and reported like any other value; the same holds for type, user_id, char_id
            // and pass.
            return trackReactiveGet<String?>(__v_raw, "mes_example", __v_raw.mes_example, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mes_example")) {
                return
            }
            val _value1 = __v_raw.mes_example
            __v_raw.mes_example = value
            triggerReactiveSet<String?>(__v_raw, "mes_example", _value1, value)
        }
    override var first_mes: String
        get() {
            return trackReactiveGet<String>(__v_raw, "first_mes", __v_raw.first_mes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("first_mes")) {
                return
            }
            val _value1 = __v_raw.first_mes
            __v_raw.first_mes = value
            triggerReactiveSet<String>(__v_raw, "first_mes", _value1, value)
        }
    override var avatar: String
        get() {
            return trackReactiveGet<String>(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val _value1 = __v_raw.avatar
            __v_raw.avatar = value
            triggerReactiveSet<String>(__v_raw, "avatar", _value1, value)
        }
    override var context: UTSArray<message>
        get() {
            // Only the array reference goes through these accessors. Pushing into or removing from
            // the array does not pass through the setter below, so only assigning a whole new
            // array reaches triggerReactiveSet from this class.
            return trackReactiveGet<UTSArray<message>>(__v_raw, "context", __v_raw.context, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("context")) {
                return
            }
            val _value1 = __v_raw.context
            __v_raw.context = value
            triggerReactiveSet<UTSArray<message>>(__v_raw, "context", _value1, value)
        }
    override var name: String
        get() {
            return trackReactiveGet<String>(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            // For example, changing name from "x" to "y" keeps "x" here, stores "y" on __v_raw,
            // and then calls triggerReactiveSet with old "x" and new "y".
            val _value1 = __v_raw.name
            __v_raw.name = value
            triggerReactiveSet<String>(__v_raw, "name", _value1, value)
        }
    override var author: String
        get() {
            return trackReactiveGet<String>(__v_raw, "author", __v_raw.author, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("author")) {
                return
            }
            val _value1 = __v_raw.author
            __v_raw.author = value
            triggerReactiveSet<String>(__v_raw, "author", _value1, value)
        }
    override var desc: String
        get() {
            return trackReactiveGet<String>(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val _value1 = __v_raw.desc
            __v_raw.desc = value
            triggerReactiveSet<String>(__v_raw, "desc", _value1, value)
        }
    override var update_date: String
        get() {
            return trackReactiveGet<String>(__v_raw, "update_date", __v_raw.update_date, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("update_date")) {
                return
            }
            val _value1 = __v_raw.update_date
            __v_raw.update_date = value
            triggerReactiveSet<String>(__v_raw, "update_date", _value1, value)
        }
    override var type: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val _value1 = __v_raw.type
            __v_raw.type = value
            triggerReactiveSet<String?>(__v_raw, "type", _value1, value)
        }
    override var user_id: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_id")) {
                return
            }
            val _value1 = __v_raw.user_id
            __v_raw.user_id = value
            triggerReactiveSet<String?>(__v_raw, "user_id", _value1, value)
        }
    override var char_id: String?
        get() {
            return trackReactiveGet<String?>(__v_raw, "char_id", __v_raw.char_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("char_id")) {
                return
            }
            val _value1 = __v_raw.char_id
            __v_raw.char_id = value
            triggerReactiveSet<String?>(__v_raw, "char_id", _value1, value)
        }
    override var pass: Number?
        get() {
            return trackReactiveGet<Number?>(__v_raw, "pass", __v_raw.pass, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pass")) {
                return
            }
            val _value1 = __v_raw.pass
            __v_raw.pass = value
            // As with every setter here, writing a value equal to the current one still reaches
            // triggerReactiveSet, because this class does no equality check of its own.
            triggerReactiveSet<Number?>(__v_raw, "pass", _value1, value)
        }
}
