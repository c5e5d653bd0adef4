/*
 * Wraps a charCard so that every property read and write goes through the uni-app reactivity
 * functions, while the data itself stays in the wrapped object, __v_raw. Each getter passes
 * trackReactiveGet the key, the raw field value and the readonly and shallow flags, then casts the
 * result back to the field's type. Each setter first asks __v_canSet, then saves the old value,
 * writes the new one into __v_raw and passes both values to triggerReactiveSet. The flags are
 * fixed for each wrapper, and __v_clone is the way to get a wrapper with other flags over the same
 * raw object.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

internal class charCardReactiveObject : charCard, IUTSReactive<charCard> {
    override var __v_raw: charCard
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares __v_raw with this wrapper, so a write through either one changes the same
     * charCard; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): charCardReactiveObject {
        return charCardReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * The superclass is built from the raw object's field values at this moment, but every
     * overridden property below reads and writes __v_raw, so those copied values are not what the
     * accessors return.
     */
    constructor(__v_raw: charCard, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw._id, __v_raw.personality, __v_raw.mes_example, __v_raw.first_mes, __v_raw.avatar, __v_raw.context, __v_raw.name, __v_raw.author, __v_raw.desc) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Every property below follows this same get/set pattern, so a change to it has to be repeated
     * in each accessor.
     */
    override var _id: String
        get() {
            // The cast expects trackReactiveGet to return a String; any other type throws a
            // ClassCastException here.
            return trackReactiveGet<Any>(__v_raw, "_id", __v_raw.`_id`, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without writing anything and
            // without triggering a change.
            if (!__v_canSet("_id")) {
                return
            }
            // The old value is read before the assignment so that triggerReactiveSet receives both
            // the previous and the new value.
            val oldValue: String = __v_raw.`_id`
            __v_raw.`_id` = value
            triggerReactiveSet<Any>(__v_raw, "_id", oldValue, value)
        }
    override var personality: String
        get() {
            return trackReactiveGet<Any>(__v_raw, "personality", __v_raw.`personality`, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("personality")) {
                return
            }
            val oldValue: String = __v_raw.`personality`
            __v_raw.`personality` = value
            triggerReactiveSet<Any>(__v_raw, "personality", oldValue, value)
        }
    override var mes_example: String
        get() {
            return trackReactiveGet<Any>(__v_raw, "mes_example", __v_raw.`mes_example`, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("mes_example")) {
                return
            }
            val oldValue: String = __v_raw.`mes_example`
            __v_raw.`mes_example` = value
            triggerReactiveSet<Any>(__v_raw, "mes_example", oldValue, value)
        }
    override var first_mes: String
        get() {
            return trackReactiveGet<Any>(__v_raw, "first_mes", __v_raw.`first_mes`, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("first_mes")) {
                return
            }
            val oldValue: String = __v_raw.`first_mes`
            __v_raw.`first_mes` = value
            triggerReactiveSet<Any>(__v_raw, "first_mes", oldValue, value)
        }
    override var avatar: String
        get() {
            return trackReactiveGet<Any>(__v_raw, "avatar", __v_raw.`avatar`, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue: String = __v_raw.`avatar`
            __v_raw.`avatar` = value
            triggerReactiveSet<Any>(__v_raw, "avatar", oldValue, value)
        }
    /**
     * Only replacing the whole array goes through this setter; changing elements of the array
     * returned by the getter does not.
     */
    override var context: UTSArray<message>
        get() {
            return trackReactiveGet<Any>(__v_raw, "context", __v_raw.`context`, __v_isReadonly, __v_isShallow) as UTSArray<message>
        }
        set(value) {
            if (!__v_canSet("context")) {
                return
            }
            val oldValue: UTSArray<message> = __v_raw.`context`
            __v_raw.`context` = value
            triggerReactiveSet<Any>(__v_raw, "context", oldValue, value)
        }
    override var name: String
        get() {
            return trackReactiveGet<Any>(__v_raw, "name", __v_raw.`name`, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue: String = __v_raw.`name`
            __v_raw.`name` = value
            triggerReactiveSet<Any>(__v_raw, "name", oldValue, value)
        }
    /**
     * author and desc are nullable, so they use Any? and a String? cast, which lets a null in
     * __v_raw pass through both getter and setter.
     */
    override var author: String?
        get() {
            return trackReactiveGet<Any?>(__v_raw, "author", __v_raw.`author`, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("author")) {
                return
            }
            val oldValue: String? = __v_raw.`author`
            __v_raw.`author` = value
            triggerReactiveSet<Any?>(__v_raw, "author", oldValue, value)
        }
    override var desc: String?
        get() {
            return trackReactiveGet<Any?>(__v_raw, "desc", __v_raw.`desc`, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val oldValue: String? = __v_raw.`desc`
            __v_raw.`desc` = value
            triggerReactiveSet<Any?>(__v_raw, "desc", oldValue, value)
        }
}
