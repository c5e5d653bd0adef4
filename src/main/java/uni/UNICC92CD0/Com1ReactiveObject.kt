/*
 * Wraps a Com1 so each property read goes through trackReactiveGet and each allowed write through
 * triggerReactiveSet. All eight properties are overridden to use the wrapped __v_raw, so several
 * wrappers of one Com1 share state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * The values passed to the Com1 constructor are only starting copies; every overridden accessor
 * below goes to __v_raw instead.
 */
open class Com1ReactiveObject (
    override var __v_raw: Com1,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : Com1(__v_raw.cid, __v_raw.userName, __v_raw.avatar, __v_raw.zanList, __v_raw.imageList, __v_raw.wenzi, __v_raw.timestamp, __v_raw.messages), IUTSReactive<Com1> {
    /**
     * Reuses the same __v_raw with new flags, so a change made through the clone is visible
     * through this wrapper too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Com1ReactiveObject {
        return Com1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var cid: String?
        get() {
            // Passes the raw object, key, current value and the readonly and shallow flags, and
            // returns whatever trackReactiveGet gives back.
            return trackReactiveGet(__v_raw, "cid", __v_raw.cid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: __v_raw keeps its value and
            // no trigger fires.
            if (!__v_canSet("cid")) {
                return
            }
            // Captured before the assignment, because afterwards __v_raw.cid already holds the new
            // value and the old one would be lost.
            val `__v_old` = __v_raw.cid;
            __v_raw.cid = value
            // Runs after the write, so anything reacting to it reads the new value from __v_raw.
            triggerReactiveSet(__v_raw, "cid", `__v_old`, value);
        }
    override var userName: String?
        get() {
            return trackReactiveGet(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return
            }
            val `__v_old` = __v_raw.userName;
            __v_raw.userName = value
            triggerReactiveSet(__v_raw, "userName", `__v_old`, value);
        }
    override var avatar: String?
        get() {
            return trackReactiveGet(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val `__v_old` = __v_raw.avatar;
            __v_raw.avatar = value
            triggerReactiveSet(__v_raw, "avatar", `__v_old`, value);
        }
    override var zanList: UTSArray<String>?
        get() {
            return trackReactiveGet(__v_raw, "zanList", __v_raw.zanList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("zanList")) {
                return
            }
            val `__v_old` = __v_raw.zanList;
            __v_raw.zanList = value
            // Only replacing the whole list reaches this setter; pushing into or removing from the
            // existing UTSArray does not pass through it.
            triggerReactiveSet(__v_raw, "zanList", `__v_old`, value);
        }
    override var imageList: UTSArray<String>?
        get() {
            return trackReactiveGet(__v_raw, "imageList", __v_raw.imageList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("imageList")) {
                return
            }
            val `__v_old` = __v_raw.imageList;
            __v_raw.imageList = value
            triggerReactiveSet(__v_raw, "imageList", `__v_old`, value);
        }
    override var wenzi: String?
        get() {
            return trackReactiveGet(__v_raw, "wenzi", __v_raw.wenzi, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("wenzi")) {
                return
            }
            val `__v_old` = __v_raw.wenzi;
            __v_raw.wenzi = value
            triggerReactiveSet(__v_raw, "wenzi", `__v_old`, value);
        }
    override var timestamp: Number?
        get() {
            return trackReactiveGet(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("timestamp")) {
                return
            }
            val `__v_old` = __v_raw.timestamp;
            __v_raw.timestamp = value
            triggerReactiveSet(__v_raw, "timestamp", `__v_old`, value);
        }
    override var messages: UTSArray<Mesg1>?
        get() {
            return trackReactiveGet(__v_raw, "messages", __v_raw.messages, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("messages")) {
                return
            }
            // Same capture, write, trigger order as cid; here the old value is the previous list
            // reference.
            val `__v_old` = __v_raw.messages;
            __v_raw.messages = value
            triggerReactiveSet(__v_raw, "messages", `__v_old`, value);
        }
}
