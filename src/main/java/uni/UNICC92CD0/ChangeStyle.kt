/*
 * Copies the three computed theme colors into their editable temp refs and then opens the bottom
 * drawer. The copy comes first so the temp refs hold the current theme values when the drawer
 * shows.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class ChangeStyle(private val tempColorBgBot: Ref<String>, private val colorBgBot: ComputedRefImpl<String>, private val tempColorBgUser: Ref<String>, private val colorBgUser: ComputedRefImpl<String>, private val tempTextColor: Ref<String>, private val colorTextColor: ComputedRefImpl<String>, private val drawer_bottom: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>) {
	operator fun invoke() {
		tempColorBgBot.value = colorBgBot.value
		tempColorBgUser.value = colorBgUser.value
		tempTextColor.value = colorTextColor.value
		// If the drawer ref is still null, nothing opens, but the copies above still happen.
		drawer_bottom.value?.`$callMethod`("open")
	}
}
