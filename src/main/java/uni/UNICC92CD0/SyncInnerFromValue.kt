/*
 * When modelValue equals 0, writes value as a base-10 string into innerValue (value 7 gives "7").
 * Otherwise innerValue is left as it is.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

class SyncInnerFromValue(
	private val modelValue: ComputedRefImpl<Number>,
	private val innerValue: Ref<String>,
	private val value: ComputedRefImpl<Number>
) : Function0<Unit> {
	override fun invoke() {
		if (numberEquals(modelValue.value, 0)) {
			innerValue.value = "" + toString(value.value, 10);
		}
	}
}
