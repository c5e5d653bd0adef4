/*
 * Serves as the palette selection handler: the constructor keeps the palette and alpha elements,
 * the color refs and the two converters. Each call with a point x, y passes all of them to
 * genSelectColorFn and returns its promise. The Ref objects themselves are stored, so each call
 * sees their current values rather than those at construction.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ColorpickerSetupSelectColor(
	private val paletteRef: Ref<UniElement>,
	private val hsbToRgb: KFunction<RGB>,
	private val selectedHue: Ref<Number>,
	private val rgba: Ref<RGBA>,
	private val hex: Ref<String>,
	private val rgbToHex: KFunction<String>,
	private val showHex: Ref<Boolean>,
	private val alphaRef: Ref<UniElement>,
	private val alphaLeft: Ref<Number>,
	private val selectPos: Ref<UTSArray<Number>>,
	private val ins: ComponentInternalInstance
) : (Number, Number) -> UTSPromise<Unit> {
	/**
	 * Arguments must stay in genSelectColorFn's parameter order, with x and y last.
	 */
	override fun invoke(x: Number, y: Number): UTSPromise<Unit> {
		return genSelectColorFn(paletteRef, hsbToRgb, selectedHue, rgba, hex, rgbToHex, showHex, alphaRef, alphaLeft, selectPos, ins, x, y)
	}
}
