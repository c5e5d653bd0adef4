/*
 * Wraps a UserUids in a reactive view with the same scheme as the user state wrapper. The id and
 * nickname getters go through trackReactiveGet, and the setters write into __v_raw and then call
 * triggerReactiveSet, once __v_canSet allows the key. __v_clone shares the raw object between
 * views.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class UserUidsReactiveObject(__v_raw: UserUids, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserUids(__v_raw.id, __v_raw.nickname), IUTSReactive<UserUids> {
    override var __v_raw: UserUids = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserUidsReactiveObject {
        return UserUidsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("id")) {
                return
            }
            // The old id is captured before the write so the trigger receives both the old and the
            // new value.
            val oldber: String = __v_raw!!.id
            __v_raw!!.id = newValue
            triggerReactiveSet(__v_raw, "id", oldber, newValue)
        }
    override var nickname: String?
        get() = trackReactiveGet(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(newValue) {
            // A refused nickname write leaves __v_raw unchanged and triggers nothing.
            if (!__v_canSet("nickname")) {
                return
            }
            val oldber: String? = __v_raw!!.nickname
            __v_raw!!.nickname = newValue
            triggerReactiveSet(__v_raw, "nickname", oldber, newValue)
        }
}
