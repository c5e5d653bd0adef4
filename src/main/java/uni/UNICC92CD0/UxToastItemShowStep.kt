/*
 * Second step of the show sequence: it sets the element's transform to scale(1) and its opacity to
 * 1, then calls register 300 ms later.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

class UxToastItemShowStep(val uxToastItemRef: Ref<UniElement>, val register: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // If the ref holds no element, both style writes are skipped, but the register timer below
        // is still scheduled.
        uxToastItemRef.value?.style?.setProperty("transform", "scale(1)")
        uxToastItemRef.value?.style?.setProperty("opacity", 1)
        setTimeout(UxToastItemRegisterCall(register), 300)
    }
}
