package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.reflect.KFunction

/**
 * Keeps the position in step with the computed [x, y] value, calling updatePos with the pair.
 */
internal class PositionUpdater(
	private val value: ComputedRefImpl<UTSArray<Number>>,
	private val nowPos: Ref<Position>,
	private val updatePos: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		applyIfChanged()
	}
	
	// Moves to the bound [x, y] when either coordinate differs from the current position
	private fun applyIfChanged() {
		// Requires exactly two entries, and moves when x or y differs, so a change on
		// one axis alone also moves the position.
		if (numberEquals(value.value.length, 2) && (!numberEquals(nowPos.value.x, value.value[0]) || !numberEquals(nowPos.value.y, value.value[1]))) {
			(updatePos as Function2<Number, Number, Unit>)(value.value[0], value.value[1])
		}
	}
}
