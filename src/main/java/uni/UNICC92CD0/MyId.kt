/*
 * Builds an id of the form ux-tabbar_<type>_<uuid>, reading the type value at call time.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class MyId(open var type: Ref<String>): Function0<String> {
    override fun invoke(): String {
                return "ux-tabbar_" + this.type.value + "_" + ux.random.uuid()
            }
}
