/*
 * Holds three required strings, id, text and logo, as a reactive record; when the reactive system
 * asks for a wrapper, __v_create hands back a ServicesReactiveObject that routes reads and writes
 * of these fields to this instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_FIRST_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE", "DEPRECATION_ERROR", "VAR_TYPE_MISMATCH_ON_OVERRIDE", "MANY_INTERFACES_MEMBER_NOT_IMPLEMENTED", "UNUSED_TYPEALIAS_PARAMETER")
open class Services: UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var text: String
    @JsonNotNull
    open var logo: String
    constructor(id: String, text: String, logo: String) : super() {
        this.id = id
        this.text = text
        this.logo = logo
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ServicesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
