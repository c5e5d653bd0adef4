/*
 * Copies the navbar and navbar title element refs into their view refs, then records the header's
 * offset height and logs it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console

internal class SetupHeaderMeasure(private val navbarView: Ref<UniElement?>, private val navbar: Ref<UniElement?>, private val navbarTitleView: Ref<UniElement?>, private val navbarTitle: Ref<UniElement?>, private val headerHeight: Ref<Number?>, private val header: Ref<UniElement?>): () -> Unit {
	override fun invoke(): Unit {
		navbarView.value = navbar.value
		navbarTitleView.value = navbarTitle.value
		// If header holds no element yet, headerHeight becomes null.
		headerHeight.value = header.value?.offsetHeight
		console.log(headerHeight.value)
	}
}
