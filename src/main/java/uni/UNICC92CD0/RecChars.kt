/*
 * Holds a list of charCard entries whose __v_create wraps this instance in RecCharsReactiveObject,
 * through which reads of chars are tracked and writes trigger updates.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RecChars(chars: UTSArray<charCard>) : UTSReactiveObject() {

    @JsonNotNull
    open var chars: UTSArray<charCard> = chars

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecCharsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
