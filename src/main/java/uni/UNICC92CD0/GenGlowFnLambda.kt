/*
 * Wraps a fixed element, props and timer reference into a no-argument call to
 * UxSkeletonSetup.genGlowFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

// 对已捕获的元素调用 gen_glow_fn
internal class GenGlowFnLambda(
	val el: UniElement,
	val props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
	val timer2: Ref<Number>,
) : Function0<Unit> {
	override operator fun invoke() {
		// The element is moved to the last argument.
		return UxSkeletonSetup.genGlowFn(props, timer2, el)
	}
}
