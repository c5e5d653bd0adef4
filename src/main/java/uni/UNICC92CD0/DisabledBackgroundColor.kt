package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

/**
 * Returns the background color brightened by 20 in dark mode, or unchanged otherwise.
 */
class DisabledBackgroundColor(private val backgroundColor: ComputedRefImpl<String>) : Function0<String> {
	override fun invoke(): String {
		if (ux.conf.darkMode.value) {
			return ux.color.newColor(this.backgroundColor.value).brighten(20).toString()
		}
		return this.backgroundColor.value
	}
}
