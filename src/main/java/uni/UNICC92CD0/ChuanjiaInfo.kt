/*
 * Holds two non-null prompt strings, mainPrompt and jieliPrompt, as a reactive data object.
 * __v_create hands this instance to ChuanjiaInfoReactiveObject, which routes field access through
 * tracking.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Reactive
open class ChuanjiaInfo (@JsonNotNull @Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
@Ignore 
open var mainPrompt: String, @JsonNotNull @Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
@Ignore 
open var jieliPrompt: String)
: UTSReactiveObject() {
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChuanjiaInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
