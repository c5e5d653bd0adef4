/*
 * Holds a page's index and an init flag that is false by default. __v_create returns a
 * PageReactiveObject that wraps this same instance, so reactive access reads and writes this
 * object's fields.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Page(
        @JsonNotNull
        open var index: Number,
        @JsonNotNull
        open var init: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(
            __v_isReadonly: Boolean,
            __v_isShallow: Boolean,
            __v_skip: Boolean,
    ): UTSReactiveObject {
        return PageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
