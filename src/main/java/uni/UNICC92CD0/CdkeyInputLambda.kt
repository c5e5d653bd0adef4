/*
 * Adapts an input event handler: each invoke copies the event's current text value into the held
 * cdkey ref through trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class CdkeyInputLambda: Function1<UniInputEvent, Unit> {
	val cdkey: Ref<String>;
	constructor(cdkey: Ref<String>) : super() {
		this.cdkey = cdkey;
	}
	override fun invoke(e: UniInputEvent) {
		trySetRefValue(cdkey, e.detail.value);
	}
}
