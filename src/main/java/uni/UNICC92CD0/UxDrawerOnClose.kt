/*
 * Packages a close handler for pointer events. Each call passes the event, with the touched flag,
 * the props and the close function, to genOnCloseFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class UxDrawerOnClose(private val touched: Ref<Boolean>, private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val close: KFunction<Unit>): (e: UniPointerEvent) -> Unit {
	override fun invoke(e: UniPointerEvent) {
		genOnCloseFn(touched, props, close, e)
	}
}
