/*
 * Passes each new scroll position, together with the scrollTop ref, to genScrollFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class ScrollHandler(private val scrollTop: Ref<Number>) : Function1<Number, Unit> {
	override fun invoke(p0: Number) {
		genScrollFn(scrollTop, p0);
	}
}
