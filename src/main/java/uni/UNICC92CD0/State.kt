/*
 * Holds one required Interceptors value as a reactive record, and __v_create hands this instance
 * to a StateReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_FIRST_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE", "DEPRECATION_ERROR", "VAR_TYPE_MISMATCH_ON_OVERRIDE", "MANY_INTERFACES_MEMBER_NOT_IMPLEMENTED", "UNUSED_TYPEALIAS_PARAMETER")
open class State: UTSReactiveObject {
    @JsonNotNull
    open var interceptors: Interceptors
    constructor(interceptors: Interceptors) : super() {
        this.interceptors = interceptors
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
