/*
 * Schedules initFn to run once after 200 ms via TimeoutInit, and registers it through ResizeInit
 * with useResize for the button element.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout
import kotlin.reflect.KFunction
import kotlin.jvm.functions.Function0

internal class ResizeSetup(
	private val uxFloatbuttonRef: Ref<UniElement>,
	private val initFn: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		setupResize()
	}
	
	private fun setupResize() {
		setTimeout(TimeoutInit(initFn), 200)
		// The element is read from the ref at this moment, so the ref must already hold it; a
		// later change to the ref is not passed on.
		useResize(uxFloatbuttonRef.value, ResizeInit(initFn))
	}
}
