/*
 * Pairs a rule type with a validator that turns a value into a string, and __v_create wraps the
 * rule so it can be tracked reactively.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UxFormRule (
    @JsonNotNull
    open var type: String,
    open var valid: (value: Any) -> String,
) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
    {
        return UxFormRuleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
