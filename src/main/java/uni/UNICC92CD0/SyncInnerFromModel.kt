/*
 * When value equals 0, writes modelValue as a base-10 string into innerValue (modelValue 5 gives
 * "5"). Otherwise innerValue is left as it is.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

class SyncInnerFromModel(
	private val value: ComputedRefImpl<Number>,
	private val innerValue: Ref<String>,
	private val modelValue: ComputedRefImpl<Number>
) : Function0<Unit> {
	override fun invoke() {
		if (numberEquals(value.value, 0)) {
			innerValue.value = "" + toString(modelValue.value, 10);
		}
	}
}
