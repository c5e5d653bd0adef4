/*
 * Holds one message with a non-null role and content and an optional time that defaults to null;
 * __v_create returns a messageReactiveObject wrapping this instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class message(@JsonNotNull role: String, @JsonNotNull content: String, time: Number? = null) : UTSReactiveObject() {
    @JsonNotNull
    open var role: String = role
    @JsonNotNull
    open var content: String = content
    open var time: Number? = time
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return messageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
