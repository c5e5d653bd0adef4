/*
 * Builds the mask's inline style map on each call from the component's zIndex prop and the current
 * mask opacity.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class UxDrawerMaskStyle(private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val maskOpacity: ComputedRefImpl<Number>): () -> Map<String, Any?> {
	override fun invoke(): Map<String, Any?> {
		val style = Map<String, Any?>();
		style.set("z-index", props.zIndex);
		// The opacity is read from the computed ref on every call, not stored in the class.
		style.set("opacity", maskOpacity.value);
		return style;
	}
}
