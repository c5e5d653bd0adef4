/*
 * Supplies the fallback content for the suffix slot. It is a single ux-icon built from the suffix
 * name, icon size, custom font settings and suffixStyle, with all five props marked as changing
 * between renders.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.createVNode

internal class UxInputSuffixSlot(
	private val uxIcon: Any,
	private val ctx: GenUniModulesUxFrameComponentsUxInputUxInput
) : (() -> UTSArray<Any>) {
	override fun invoke(): UTSArray<Any> {
		return utsArrayOf(
			createVNode(uxIcon, utsMapOf("type" to ctx.suffix, "size" to ctx.iconSize, "custom-font" to ctx.customFont, "custom-family" to ctx.customFamily, "xstyle" to utsArrayOf(
				ctx.suffixStyle
			)), null, 8, utsArrayOf(
				"type",
				"size",
				"custom-font",
				"custom-family",
				"xstyle"
			))
		)
	}
}
