/*
 * Wraps a component's show and step refs and its instance into a no-argument callback, so the end
 * handler can be stored and called later.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class OnEndAction(show: Ref<Boolean>, step: Ref<Number>, instance: ComponentInternalInstance): Function0<Unit> {
    private val show: Ref<Boolean>
    private val step: Ref<Number>
    private val instance: ComponentInternalInstance
    init {
        this.show = show
        this.step = step
        this.instance = instance
    }
    /**
     * Each call hands over the same captured refs, so the handler sees their values at call time,
     * not at construction.
     */
    override operator fun invoke() {
        return gen_onEnd_fn(this.show, this.step, this.instance)
    }
}
