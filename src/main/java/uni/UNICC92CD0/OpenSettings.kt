/*
 * Pointer handler that opens the drawer component held in the left ref and keeps the tap from
 * reaching parent elements.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref

class OpenSettings(private val left: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>) : Function1<UniPointerEvent, Unit> {
	override fun invoke(e: UniPointerEvent) {
		// The safe call skips opening when the drawer ref is null.
		left.value?.`$callMethod`("open");
		e.stopPropagation();
	}
}
