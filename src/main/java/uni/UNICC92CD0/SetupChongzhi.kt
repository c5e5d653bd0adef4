/*
 * Opens a bottom popup by calling show on the component held in popupBottom.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

class SetupChongzhi(val popupBottom: Ref<UniElement>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    /**
     * popupBottom must hold a mounted component here, or the cast throws.
     */
    open fun invokeInner() {
        (this.popupBottom.value as VueComponent).`$callMethod`("show")
    }
}
