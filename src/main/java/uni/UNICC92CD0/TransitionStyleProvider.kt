/*
 * Builds a one-entry style map that sets the CSS transition-timing-function from the component's
 * timingFunction prop.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

internal class TransitionStyleProvider(val props: GenUniModulesUxFrameComponentsUxTransitionUxTransition): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        // Each call builds a new map, so it reads the prop's value at that moment.
        val map = Map<String, Any>()
        map.set("transition-timing-function", props.timingFunction)
        return map
    }
}
