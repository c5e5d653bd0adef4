/*
 * Holds props and the timer reference but takes the element on each call, so one instance can
 * forward many elements to UxSkeletonSetup.genGlowFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

// gen_glow_fn 的函数引用，元素由调用方传入
internal class GlowFunctionRef(
	val props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
	val timer2: Ref<Number>,
) : Function1<UniElement, Unit> {
	override operator fun invoke(el: UniElement) {
		return UxSkeletonSetup.genGlowFn(props, timer2, el)
	}
}
