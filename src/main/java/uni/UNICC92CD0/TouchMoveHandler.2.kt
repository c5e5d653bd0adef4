/*
 * Binds startPos, the window and element size refs, nowPos, the button element ref and the
 * component instance, then forwards each move point (ex, ey) with them to gen__touchmove_fn.
 * Unlike the end handler it takes no props, offsets or updatePos, but it does take
 * uxFloatbuttonRef and instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function2

/**
 * Forwards touch move coordinates to gen__touchmove_fn.
 */
internal class TouchMoveHandler(
	private val startPos: Ref<Position>,
	private val winWidth: Ref<Number>,
	private val width: ComputedRefImpl<Number>,
	private val winHeight: Ref<Number>,
	private val height: ComputedRefImpl<Number>,
	private val nowPos: Ref<Position>,
	private val uxFloatbuttonRef: Ref<UniElement>,
	private val instance: ComponentInternalInstance
) : Function2<Number, Number, Unit> {
	override fun invoke(ex: Number, ey: Number) {
		gen__touchmove_fn(
			startPos,
			winWidth,
			width,
			winHeight,
			height,
			nowPos,
			uxFloatbuttonRef,
			instance,
			ex,
			ey
		)
	}
}
