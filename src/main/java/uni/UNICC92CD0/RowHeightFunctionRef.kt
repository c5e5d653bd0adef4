/*
 * Binds props so callers supply only a size, and UxSkeletonSetup.genRowHeightFn computes the
 * returned value.
 */
package uni.UNICC92CD0

// gen_rowHeight_fn 的函数引用
internal class RowHeightFunctionRef(
	val props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
) : Function1<Number, Number> {
	override operator fun invoke(size: Number): Number {
		return UxSkeletonSetup.genRowHeightFn(props, size)
	}
}
