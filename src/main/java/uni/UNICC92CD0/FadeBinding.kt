/*
 * Holds the refs, delay, instance and props one fade step needs, and when called with a Boolean
 * forwards them together with that value to Setup.gen_fade_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class FadeBinding(private val playing: Ref<Boolean>, private val uxTransitionRef: Ref<UniElement?>, private val delay: Number, private val __ins: ComponentInternalInstance, private val props: GenUniModulesUxFrameComponentsUxTransitionUxTransition, private val beforeEnd: Ref<Boolean>) : (value: Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The Boolean is passed last, after all the captured state.
        Setup.gen_fade_fn(this.playing, this.uxTransitionRef, this.delay, this.__ins, this.props, this.beforeEnd, value)
    }
}
