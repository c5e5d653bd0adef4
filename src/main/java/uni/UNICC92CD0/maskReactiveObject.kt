/*
 * Wraps a mask so that each of its eleven properties is read through trackReactiveGet and written
 * through a guarded write-through to __v_raw followed by triggerReactiveSet. A getter passes the
 * key, the current raw value and the readonly and shallow flags, then casts the result to the
 * field's type. A setter checks __v_canSet, captures the old value, assigns the new value on
 * __v_raw and then reports the old and new values. All state lives in __v_raw, so any wrappers
 * built over the same mask, including clones, see each other's writes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class maskReactiveObject : mask, IUTSReactive<mask> {
    override var __v_raw: mask
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A clone reuses this wrapper's __v_raw instead of copying it; only the readonly, shallow and
     * skip flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): maskReactiveObject {
        return maskReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * The superclass fields are filled from the raw mask at construction, but the overrides below
     * never read them; they always go to __v_raw.
     */
    constructor(__v_raw: mask, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw._id, __v_raw.personality, __v_raw.mes_example, __v_raw.first_mes, __v_raw.avatar, __v_raw.context, __v_raw.name, __v_raw.uid, __v_raw.background, __v_raw.myupdate_time, __v_raw.mycreate_time) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * The same pattern repeats for every property, so any change to it has to be made in each
     * accessor.
     */
    override var _id: String
        get() {
            return trackReactiveGet<Any>(__v_raw, "_id", __v_raw.`_id`, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: __v_raw stays
            // unchanged and nothing is triggered.
            if (!__v_canSet("_id")) {
                return
            }
            // The old value is captured before the assignment, because afterwards __v_raw already
            // holds the new value.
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
    /**
     * Assigning a new UTSJSONObject goes through this setter, but changing keys inside the object
     * returned by the getter does not.
     */
    override var avatar: UTSJSONObject
        get() {
            return trackReactiveGet<Any>(__v_raw, "avatar", __v_raw.`avatar`, __v_isReadonly, __v_isShallow) as UTSJSONObject
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue: UTSJSONObject = __v_raw.`avatar`
            __v_raw.`avatar` = value
            triggerReactiveSet<Any>(__v_raw, "avatar", oldValue, value)
        }
    /**
     * Likewise, pushing to or editing the returned array bypasses this setter; only replacing the
     * array triggers here.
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
    override var uid: String
        get() {
            return trackReactiveGet<Any>(__v_raw, "uid", __v_raw.`uid`, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            val oldValue: String = __v_raw.`uid`
            __v_raw.`uid` = value
            triggerReactiveSet<Any>(__v_raw, "uid", oldValue, value)
        }
    /**
     * background is nullable, so it uses Any? and a String? cast; setting it to null is reported
     * like any other change.
     */
    override var background: String?
        get() {
            return trackReactiveGet<Any?>(__v_raw, "background", __v_raw.`background`, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("background")) {
                return
            }
            val oldValue: String? = __v_raw.`background`
            __v_raw.`background` = value
            triggerReactiveSet<Any?>(__v_raw, "background", oldValue, value)
        }
    /**
     * For a mask built with the default, setting myupdate_time from 0 to a new value reaches
     * triggerReactiveSet with oldValue 0 and that new value.
     */
    override var myupdate_time: Number
        get() {
            // The cast expects a Number; a value of any other type from trackReactiveGet throws a
            // ClassCastException here.
            return trackReactiveGet<Any>(__v_raw, "myupdate_time", __v_raw.`myupdate_time`, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("myupdate_time")) {
                return
            }
            val oldValue: Number = __v_raw.`myupdate_time`
            __v_raw.`myupdate_time` = value
            triggerReactiveSet<Any>(__v_raw, "myupdate_time", oldValue, value)
        }
    override var mycreate_time: Number
        get() {
            return trackReactiveGet<Any>(__v_raw, "mycreate_time", __v_raw.`mycreate_time`, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("mycreate_time")) {
                return
            }
            val oldValue: Number = __v_raw.`mycreate_time`
            __v_raw.`mycreate_time` = value
            triggerReactiveSet<Any>(__v_raw, "mycreate_time", oldValue, value)
        }
}
