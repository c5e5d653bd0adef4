/*
 * Bundles the avatar element reference, the glow element array reference and the alpha and glow
 * functions into one no-argument call to UxSkeletonSetup.genStartAnimFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// gen_startAnim_fn 的函数引用
internal class StartAnimFunctionRef(
	val uxSkeletonAvatarRef: Ref<UniElement>,
	val alpha: KFunction<Unit>,
	val uxSkeletonGlowRef: Ref<UTSArray<UniElement>>,
	val glow: KFunction<Unit>,
) : Function0<Unit> {
	override operator fun invoke() {
		// The Ref wrappers themselves are passed, not their current values.
		return UxSkeletonSetup.genStartAnimFn(uxSkeletonAvatarRef, alpha, uxSkeletonGlowRef, glow)
	}
}
