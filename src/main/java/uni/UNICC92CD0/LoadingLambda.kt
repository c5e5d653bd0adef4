package uni.UNICC92CD0

// 返回 props 中的 loading 状态
internal class LoadingLambda(
	val props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
) : Function0<Boolean> {
	/**
	 * Reads props on every call, so the result follows later changes to loading.
	 */
	override operator fun invoke(): Boolean {
		return props.loading
	}
}
