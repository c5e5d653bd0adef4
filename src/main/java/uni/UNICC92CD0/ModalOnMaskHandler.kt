/*
 * Bundles the props and a close function reference into a no-argument function that calls
 * invokeGenOnMaskFn.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

internal class ModalOnMaskHandler (private val props: GenUniModulesUxFrameComponentsUxModalUxModal, private val close: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        invokeGenOnMaskFn(this.props, this.close)
    }
}
