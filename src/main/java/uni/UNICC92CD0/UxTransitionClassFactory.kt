/*
 * Factory that wraps a ComponentInternalInstance in a new
 * GenUniModulesUxFrameComponentsUxTransitionUxTransition, giving the runtime a function it can
 * call to create this component.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance

val GenUniModulesUxFrameComponentsUxTransitionUxTransitionClassFactory: (instance: ComponentInternalInstance, renderer: String?) -> GenUniModulesUxFrameComponentsUxTransitionUxTransition = fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUxFrameComponentsUxTransitionUxTransition {
    return GenUniModulesUxFrameComponentsUxTransitionUxTransition(instance)
}
