/*
 * Binds a row-height function and props, and forwards each size and index pair to
 * UxSkeletonSetup.genRowStyleFn.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import kotlin.reflect.KFunction

// gen_rowStyle_fn 的函数引用
internal class RowStyleFunctionRef(
	val rowHeight: KFunction<Number>,
	val props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
) : Function2<String, Number, Map<String, Any>> {
	override operator fun invoke(size: String, index: Number): Map<String, Any> {
		// rowHeight is passed along as a function and is not invoked here.
		return UxSkeletonSetup.genRowStyleFn(rowHeight, props, size, index)
	}
}
