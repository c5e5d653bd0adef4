/*
 * Wraps the transition component's slide-right handler as a (Boolean) -> Unit function object,
 * holding the refs, delay, instance and props it needs so callers pass only the boolean.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class SlideRightFn(val playing: Ref<Boolean>, val uxTransitionRef: Ref<UniElement?>, val delay: Number, val instance: ComponentInternalInstance?, val props: GenUniModulesUxFrameComponentsUxTransitionUxTransition, val beforeEnd: Ref<Boolean>): (Boolean) -> Unit {
    // Forwards to the slideRight handler defined in the component's setup
    override fun invoke(val__: Boolean) {
        // Every held value is passed through unchanged, in constructor order, with the call's
        // boolean argument appended last.
        `GenUniModulesUxFrameComponentsUxTransitionUxTransition$Companion$setup$1`.`invoke$gen_slideRight_fn`(playing, uxTransitionRef, delay, instance, props, beforeEnd, val__)
    }
}
