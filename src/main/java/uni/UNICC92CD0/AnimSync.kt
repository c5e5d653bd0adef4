/*
 * Copies the current value of the computed anim into animRef each time it is invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class AnimSync(private val animRef: Ref<String>, private val anim: ComputedRefImpl<String>) : Function0<Unit> {
    override fun invoke() {
        this.animRef.value = this.anim.value;
    }
}
