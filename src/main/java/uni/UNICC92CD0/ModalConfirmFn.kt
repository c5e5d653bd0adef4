/*
 * Wraps the confirm action as a no-argument function that passes the input ref and component
 * instance to invokeGenConfirmFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class ModalConfirmFn (private val inputContent: Ref<String>, private val ins: ComponentInternalInstance) : Function0<Unit> {
    override fun invoke() {
        invokeGenConfirmFn(inputContent, ins)
    }
}
