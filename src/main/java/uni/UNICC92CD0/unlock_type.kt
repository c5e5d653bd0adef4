/*
 * Holds one flag, unlock, which defaults to false. __v_create wraps this same instance, so writes
 * through the reactive form change this object.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class unlock_type(unlock: Boolean = false) : UTSReactiveObject() {
    @JsonNotNull
    open var unlock: Boolean = unlock
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return unlock_typeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
