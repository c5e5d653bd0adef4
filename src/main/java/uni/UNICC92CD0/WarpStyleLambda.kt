/*
 * Computes a one-key flex-direction style map from props.avatar.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

// 有头像时横向排列，否则纵向排列
internal class WarpStyleLambda(
	val props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
) : Function0<Map<String, Any>> {
	override operator fun invoke(): Map<String, Any> {
		// Each call builds a new map, so returned maps are never shared.
		val map = Map<String, Any>()
		map.set("flex-direction", if (props.avatar) ("row") else ("column"))
		return map
	}
}
