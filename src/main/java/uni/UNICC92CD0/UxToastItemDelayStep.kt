/*
 * Starts the show sequence with two timers in a row: UxToastItemShowStep applies the visible
 * styles, and it later calls register.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

class UxToastItemDelayStep(val uxToastItemRef: Ref<UniElement>, val register: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // The 20 ms wait comes before the styles change, so the show step runs on a later tick.
        setTimeout(UxToastItemShowStep(uxToastItemRef, register), 20)
    }
}
