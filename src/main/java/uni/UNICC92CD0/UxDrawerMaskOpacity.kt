package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

internal class UxDrawerMaskOpacity(private val defaultDis: ComputedRefImpl<Number>, private val dis: Ref<Number>, private val opacity: ComputedRefImpl<Number>): () -> Number {
	// Mask fades with the dragged distance, capped at the configured opacity and never below 0
	override fun invoke(): Number {
		// Guards the division below; a zero default distance yields a fully transparent mask.
		if (numberEquals(defaultDis.value, 0)) {
			return 0;
		}
		// Example: dis 100 and defaultDis 400 give 0.75, then capped by opacity.
		var val_ = 1 - dis.value / defaultDis.value;
		if (val_ > opacity.value) {
			val_ = opacity.value;
		}
		return if (val_ < 0) 0 else val_
	}
}
