/*
 * Wraps a UserStateType in a reactive view for the uni-app Vue runtime by overriding all fourteen
 * of its properties. Reads go through trackReactiveGet and writes through triggerReactiveSet, both
 * keyed by the property name. Every accessor works on the object kept in __v_raw, and each setter
 * asks __v_canSet before touching it. __v_clone makes further views over that same raw object with
 * other flags.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass constructor receives the raw object's field values at wrap time, but the
 * accessors below never use them: reads always go to the current state of __v_raw.
 */
open class UserStateTypeReactiveObject(__v_raw: UserStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStateType(__v_raw.name, __v_raw.id, __v_raw.username, __v_raw.avatar, __v_raw.password, __v_raw.phone, __v_raw.email, __v_raw.status, __v_raw.age, __v_raw.sex, __v_raw.birthday, __v_raw.create_time, __v_raw.update_time, __v_raw.token), IUTSReactive<UserStateType> {
    /**
     * All getters read from this object and all setters write into it, so several wrappers over
     * one raw object share the same data.
     */
    override var __v_raw: UserStateType = __v_raw
    /**
     * The readonly and shallow flags are handed unchanged to every trackReactiveGet call; the
     * setters never check them directly and leave any refusal to __v_canSet.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a new wrapper around the same __v_raw instead of copying its data, so a view made
     * here with other flags still sees writes made through this one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStateTypeReactiveObject {
        return UserStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property follows this pattern. The getter passes the raw object, the key, the current
     * raw value and both flags to trackReactiveGet and returns its result. The setter checks,
     * saves the old value, writes and then triggers, in that order. Each key string must match its
     * property, since it is how the runtime is told which field was read or changed.
     */
    override var name: String?
        get() = trackReactiveGet(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(newValue) {
            // When __v_canSet refuses the key, the setter returns silently, with the raw object
            // unchanged and nothing triggered.
            if (!__v_canSet("name")) {
                return
            }
            // The old value has to be read before the raw field is overwritten; reading it
            // afterwards would hand newValue to triggerReactiveSet twice.
            val oldber: String? = __v_raw!!.name
            __v_raw!!.name = newValue
            // The trigger runs only once the raw field already holds newValue, so a read made in
            // response returns the updated value.
            triggerReactiveSet(__v_raw, "name", oldber, newValue)
        }
    override var id: String
        get() = trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("id")) {
                return
            }
            val oldber: String = __v_raw!!.id
            __v_raw!!.id = newValue
            triggerReactiveSet(__v_raw, "id", oldber, newValue)
        }
    override var username: String?
        get() = trackReactiveGet(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("username")) {
                return
            }
            val oldber: String? = __v_raw!!.username
            __v_raw!!.username = newValue
            triggerReactiveSet(__v_raw, "username", oldber, newValue)
        }
    override var avatar: String?
        get() = trackReactiveGet(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldber: String? = __v_raw!!.avatar
            __v_raw!!.avatar = newValue
            triggerReactiveSet(__v_raw, "avatar", oldber, newValue)
        }
    override var password: Boolean
        get() = trackReactiveGet(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("password")) {
                return
            }
            val oldber: Boolean = __v_raw!!.password
            __v_raw!!.password = newValue
            triggerReactiveSet(__v_raw, "password", oldber, newValue)
        }
    override var phone: String?
        get() = trackReactiveGet(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("phone")) {
                return
            }
            val oldber: String? = __v_raw!!.phone
            __v_raw!!.phone = newValue
            triggerReactiveSet(__v_raw, "phone", oldber, newValue)
        }
    override var email: String?
        get() = trackReactiveGet(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("email")) {
                return
            }
            val oldber: String? = __v_raw!!.email
            __v_raw!!.email = newValue
            triggerReactiveSet(__v_raw, "email", oldber, newValue)
        }
    /**
     * The Number properties keep the same order: setting status from 0 to 1 saves 0 in oldber,
     * stores 1 in __v_raw.status, then triggers with 0 and 1.
     */
    override var status: Number
        get() = trackReactiveGet(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("status")) {
                return
            }
            val oldber: Number = __v_raw!!.status
            __v_raw!!.status = newValue
            triggerReactiveSet(__v_raw, "status", oldber, newValue)
        }
    override var age: Number
        get() = trackReactiveGet(__v_raw, "age", __v_raw.age, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("age")) {
                return
            }
            val oldber: Number = __v_raw!!.age
            __v_raw!!.age = newValue
            triggerReactiveSet(__v_raw, "age", oldber, newValue)
        }
    override var sex: Number
        get() = trackReactiveGet(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("sex")) {
                return
            }
            val oldber: Number = __v_raw!!.sex
            __v_raw!!.sex = newValue
            triggerReactiveSet(__v_raw, "sex", oldber, newValue)
        }
    override var birthday: String?
        get() = trackReactiveGet(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("birthday")) {
                return
            }
            val oldber: String? = __v_raw!!.birthday
            __v_raw!!.birthday = newValue
            triggerReactiveSet(__v_raw, "birthday", oldber, newValue)
        }
    override var create_time: String?
        get() = trackReactiveGet(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("create_time")) {
                return
            }
            val oldber: String? = __v_raw!!.create_time
            __v_raw!!.create_time = newValue
            triggerReactiveSet(__v_raw, "create_time", oldber, newValue)
        }
    override var update_time: String?
        get() = trackReactiveGet(__v_raw, "update_time", __v_raw.update_time, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("update_time")) {
                return
            }
            val oldber: String? = __v_raw!!.update_time
            __v_raw!!.update_time = newValue
            triggerReactiveSet(__v_raw, "update_time", oldber, newValue)
        }
    override var token: String?
        get() = trackReactiveGet(__v_raw, "token", __v_raw.token, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("token")) {
                return
            }
            val oldber: String? = __v_raw!!.token
            __v_raw!!.token = newValue
            triggerReactiveSet(__v_raw, "token", oldber, newValue)
        }
}
