/*
 * Reactive data object holding an agreement-pending flag, a login flag and a user-info JSON
 * object. When the reactive runtime asks for a reactive version, __v_create wraps this same
 * instance in a State1ReactiveObject instead of copying it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class State1(
    @field:JsonNotNull
    open var pendingAgreements: Boolean = false,
    @field:JsonNotNull
    open var isLogin: Boolean = false,
    @field:JsonNotNull
    open var userInfo: UTSJSONObject
) : UTSReactiveObject() {

    @Suppress("NAME_SHADOWING")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return State1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
