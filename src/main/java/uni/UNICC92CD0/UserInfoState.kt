/*
 * Holds nullable user fields that each default to null. __v_create wraps an instance in
 * UserInfoStateReactiveObject.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject

open class UserInfoState(
	open var userLevel: Number? = null,
	open var startTime: Number? = null,
	open var endTime: Number? = null,
	open var tokens: Number? = null,
	open var gpt4Times: Number? = null,
	open var isChecker: Boolean? = null
) : UTSReactiveObject() {
	/**
	 * Reactivity comes from the wrapper, which keeps this instance as its raw store.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
	    return UserInfoStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
