/*
 * Keeps isMoving, time, the button element ref, startPos and curPos, and hands them with the start
 * point (sx, sy) to gen__touchstart_fn. It is the only handler here that takes curPos.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function2

/**
 * Forwards touch start coordinates to gen__touchstart_fn.
 */
internal class TouchStartHandler(
	private val isMoving: Ref<Boolean>,
	private val time: Ref<Number>,
	private val uxFloatbuttonRef: Ref<UniElement>,
	private val startPos: Ref<Position>,
	private val curPos: Ref<Position>
) : Function2<Number, Number, Unit> {
	override fun invoke(sx: Number, sy: Number) {
		gen__touchstart_fn(isMoving, time, uxFloatbuttonRef, startPos, curPos, sx, sy)
	}
}
