/*
 * Stores the chosen item index and opens the popup, so a later submit acts on that item.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class GenPagesSearchPageSearchPageSetCurrIndex(
	private val currIndex: Ref<Number>,
	private val popupRef: Ref<Boolean>
) : Function1<Number, Unit> {
	override fun invoke(index: Number): Unit {
		currIndex.value = index
		popupRef.value = true
	}
}
