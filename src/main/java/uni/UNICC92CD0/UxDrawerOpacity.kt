/*
 * Resolves the mask opacity, falling back to the global ux.conf.maskAlpha value when the prop is
 * negative.
 */
package uni.UNICC92CD0

import io.dcloud.uts.compareTo

internal class UxDrawerOpacity(private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer): () -> Number {
	override fun invoke(): Number {
		// For example, an opacity of -1 yields maskAlpha, while 0 or 0.5 is returned unchanged.
		if (props.opacity < 0) {
			return ux.conf.maskAlpha.value;
		} else {
			return props.opacity;
		}
	}
}
