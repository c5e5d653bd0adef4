/*
 * Reacts to a change of show by setting display and deferring enter to the next tick, or by
 * calling leave.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick

// Mounts and enters when shown; otherwise leaves, except for the first hidden state
internal class ShowWatcher(private val show: ComputedRefImpl<Boolean>, private val display: Ref<Boolean>, private val isFirst: kotlin.jvm.internal.Ref.BooleanRef, private val leave: () -> Unit, private val enter: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (this.show.value) {
            // display has to be true before enter runs, because the view only exists while display
            // is true.
            this.display.value = true
            nextTick(EnterDeferred(this.enter))
        } else {
            if (this.isFirst.element) {
                this.isFirst.element = false
            } else {
                this.leave()
            }
        }
    }
}
