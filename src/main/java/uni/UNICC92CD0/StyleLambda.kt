/*
 * Builds a style map from the margin and padding fields of props, calling ux.util.xStyle again on
 * each invocation.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

// 根据外边距和内边距属性生成样式
internal class StyleLambda(
	val props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
) : Function0<Map<String, Any>> {
	override operator fun invoke(): Map<String, Any> {
		// A new empty map is created on every call, so no result is reused between calls.
		return ux.util.xStyle(Map<String, Any>(), margin = props.margin, mt = props.mt, mr = props.mr, mb = props.mb, ml = props.ml, padding = props.padding, pt = props.pt, pr = props.pr, pb = props.pb, pl = props.pl)
	}
}
