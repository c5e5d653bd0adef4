/*
 * Bundles the show and step refs with the component instance as a no-argument callback that
 * forwards to the skip handler.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class OnSkipAction(show: Ref<Boolean>, step: Ref<Number>, instance: ComponentInternalInstance): Function0<Unit> {
    private val show: Ref<Boolean>
    private val step: Ref<Number>
    private val instance: ComponentInternalInstance
    init {
        this.show = show
        this.step = step
        this.instance = instance
    }
    /**
     * Nothing is cached between calls; every invocation forwards the same three captured objects
     * to the handler.
     */
    override operator fun invoke() {
        return gen_onSkip_fn(this.show, this.step, this.instance)
    }
}
