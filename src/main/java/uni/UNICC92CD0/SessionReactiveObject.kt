/*
 * Wraps a Session so that reads and writes of its nine fields pass through uni-app reactive
 * tracking while the data stays on the wrapped raw Session. Each getter hands the raw field's
 * current value to trackReactiveGet and returns its result; each setter checks __v_canSet, keeps
 * the old value, writes the new one to the raw object and then calls triggerReactiveSet. The
 * accessors never use the wrapper's own copies, so several wrappers over one Session stay in step.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("MUST_BE_FIRST_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE", "DEPRECATION_ERROR", "VAR_TYPE_MISMATCH_ON_OVERRIDE", "MANY_INTERFACES_MEMBER_NOT_IMPLEMENTED", "UNUSED_TYPEALIAS_PARAMETER")
internal class SessionReactiveObject: Session, IUTSReactive<Session> {
    /**
     * The parent constructor receives the raw Session's current values, but the overridden
     * accessors below never read those copies; they go to __v_raw.
     */
    constructor(__v_raw: Session, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(_id = __v_raw._id, personality = __v_raw.personality, mes_example = __v_raw.mes_example, first_mes = __v_raw.first_mes, avatar = __v_raw.avatar, background = __v_raw.background, context = __v_raw.context, name = __v_raw.name, uid = __v_raw.uid) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The Session every accessor reads from and writes to; each wrapper built by __v_clone shares
     * it.
     */
    override var __v_raw: Session
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Keeps the same raw Session and changes only the flags; a clone with __v_isReadonly true, for
     * example, still points at the same Session as this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SessionReactiveObject {
        return SessionReactiveObject(__v_raw!!, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var _id: String?
        get() {
            return trackReactiveGet(__v_raw!!, "_id", __v_raw._id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without writing or triggering
            // anything, and the caller gets no error.
            if (!__v_canSet("_id")) {
                return
            }
            // Reading the old value first lets triggerReactiveSet receive both the before and
            // after values; setting _id from null to "s1" passes null and "s1".
            var oldValue = __v_raw._id
            var ret = value
            __v_raw._id = ret
            triggerReactiveSet(__v_raw, "_id", oldValue, value)
        }
    override var personality: String?
        get() {
            return trackReactiveGet(__v_raw!!, "personality", __v_raw.personality, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("personality")) {
                return
            }
            var oldValue = __v_raw.personality
            var ret = value
            __v_raw.personality = ret
            triggerReactiveSet(__v_raw, "personality", oldValue, value)
        }
    override var mes_example: String?
        get() {
            return trackReactiveGet(__v_raw!!, "mes_example", __v_raw.mes_example, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mes_example")) {
                return
            }
            var oldValue = __v_raw.mes_example
            var ret = value
            __v_raw.mes_example = ret
            triggerReactiveSet(__v_raw, "mes_example", oldValue, value)
        }
    override var first_mes: String?
        get() {
            return trackReactiveGet(__v_raw!!, "first_mes", __v_raw.first_mes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("first_mes")) {
                return
            }
            var oldValue = __v_raw.first_mes
            var ret = value
            __v_raw.first_mes = ret
            triggerReactiveSet(__v_raw, "first_mes", oldValue, value)
        }
    override var avatar: UTSJSONObject
        get() {
            // The avatar object is handed over by reference, so changes made inside it do not run
            // this setter and are not reported by it.
            return trackReactiveGet(__v_raw!!, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            var oldValue = __v_raw.avatar
            var ret = value
            __v_raw.avatar = ret
            triggerReactiveSet(__v_raw, "avatar", oldValue, value)
        }
    override var background: String?
        get() {
            return trackReactiveGet(__v_raw!!, "background", __v_raw.background, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("background")) {
                return
            }
            var oldValue = __v_raw.background
            var ret = value
            __v_raw.background = ret
            triggerReactiveSet(__v_raw, "background", oldValue, value)
        }
    override var context: UTSArray<message>
        get() {
            // Pushing onto the returned array does not run this setter; only assigning a new array
            // reaches the trigger call below.
            return trackReactiveGet(__v_raw!!, "context", __v_raw.context, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("context")) {
                return
            }
            // oldValue and value may be the same array when the caller assigns back the array it
            // already holds; the trigger still runs, since nothing here compares them.
            var oldValue = __v_raw.context
            var ret = value
            __v_raw.context = ret
            triggerReactiveSet(__v_raw, "context", oldValue, value)
        }
    override var name: String?
        get() {
            return trackReactiveGet(__v_raw!!, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            var ret = value
            __v_raw.name = ret
            triggerReactiveSet(__v_raw, "name", oldValue, value)
        }
    override var uid: String?
        get() {
            return trackReactiveGet(__v_raw!!, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            // As with every field, the change is reported only after the raw Session already holds
            // the new uid, so code reacting to the trigger reads the updated value.
            var oldValue = __v_raw.uid
            var ret = value
            __v_raw.uid = ret
            triggerReactiveSet(__v_raw, "uid", oldValue, value)
        }
}
