/*
 * Reactive data object holding a numeric id, a type, a name and a preload flag that defaults to
 * false. When the runtime asks for a reactive version, __v_create passes this instance itself to a
 * TabsSwiperItemReactiveObject.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class TabsSwiperItem(
    @field:JsonNotNull
    open var id: Number,
    @field:JsonNotNull
    open var type: String,
    @field:JsonNotNull
    open var name: String,
    @field:JsonNotNull
    open var preload: Boolean = false
) : UTSReactiveObject() {

    @Suppress("NAME_SHADOWING")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabsSwiperItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
