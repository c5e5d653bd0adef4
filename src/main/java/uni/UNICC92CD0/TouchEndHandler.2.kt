/*
 * Captures isMoving, startPos, the winWidth/width and winHeight/height pairs, props, both offsets,
 * nowPos and updatePos once. On every call it appends the end point (ex, ey) to them and passes
 * everything to gen__touchend_fn. Only the two coordinates vary between calls; the refs themselves
 * are held, not copied, so values written through them are seen by every other holder.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import kotlin.jvm.functions.Function2

/**
 * Forwards touch end coordinates to gen__touchend_fn.
 */
internal class TouchEndHandler(
	private val isMoving: Ref<Boolean>,
	private val startPos: Ref<Position>,
	private val winWidth: Ref<Number>,
	private val width: ComputedRefImpl<Number>,
	private val winHeight: Ref<Number>,
	private val height: ComputedRefImpl<Number>,
	private val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
	private val offsetY: ComputedRefImpl<Number>,
	private val offsetX: ComputedRefImpl<Number>,
	private val nowPos: Ref<Position>,
	private val updatePos: KFunction<Unit>
) : Function2<Number, Number, Unit> {
	override fun invoke(ex: Number, ey: Number) {
		gen__touchend_fn(
			isMoving,
			startPos,
			winWidth,
			width,
			winHeight,
			height,
			props,
			offsetY,
			offsetX,
			nowPos,
			updatePos,
			ex,
			ey
		)
	}
}
