/*
 * A no-argument callable that passes the stored startAnim function to UxSkeletonSetup.genInitFn.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

// gen_init_fn 的函数引用
internal class InitFunctionRef(
	val startAnim: KFunction<Unit>,
) : Function0<Unit> {
	override operator fun invoke() {
		return UxSkeletonSetup.genInitFn(startAnim)
	}
}
