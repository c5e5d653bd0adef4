/*
 * Bundles the component props and eleven animation functions into a no-argument callable that
 * hands them all to Setup.gen_enter_fn when invoked.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

internal class EnterBinding(private val props: GenUniModulesUxFrameComponentsUxTransitionUxTransition, private val fade: KFunction<Unit>, private val zoom: KFunction<Unit>, private val fadeZoom: KFunction<Unit>, private val fadeUp: KFunction<Unit>, private val fadeLeft: KFunction<Unit>, private val fadeRight: KFunction<Unit>, private val fadeDown: KFunction<Unit>, private val slideUp: KFunction<Unit>, private val slideLeft: KFunction<Unit>, private val slideDown: KFunction<Unit>, private val slideRight: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        // Arguments are positional, so their order here must stay in step with gen_enter_fn's
        // parameter list.
        Setup.gen_enter_fn(this.props, this.fade, this.zoom, this.fadeZoom, this.fadeUp, this.fadeLeft, this.fadeRight, this.fadeDown, this.slideUp, this.slideLeft, this.slideDown, this.slideRight)
    }
}
