/*
 * Bundles the props and eleven animation function references into a no-argument function object,
 * so gen_leave_fn can run later without its caller holding all twelve values.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

internal class LeaveTransition(
    private val props: GenUniModulesUxFrameComponentsUxTransitionUxTransition,
    private val fade: KFunction<Unit>,
    private val zoom: KFunction<Unit>,
    private val fadeZoom: KFunction<Unit>,
    private val fadeUp: KFunction<Unit>,
    private val fadeLeft: KFunction<Unit>,
    private val fadeRight: KFunction<Unit>,
    private val fadeDown: KFunction<Unit>,
    private val slideUp: KFunction<Unit>,
    private val slideLeft: KFunction<Unit>,
    private val slideDown: KFunction<Unit>,
    private val slideRight: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // Each captured value is passed in constructor order, and gen_leave_fn makes any choice
        // among the eleven animations.
        gen_leave_fn(props, fade, zoom, fadeZoom, fadeUp, fadeLeft, fadeRight, fadeDown, slideUp, slideLeft, slideDown, slideRight)
    }
}
