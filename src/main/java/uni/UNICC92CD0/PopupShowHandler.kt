/*
 * Wraps a no-argument callback so that invoking the handler simply calls popupShow.
 */
package uni.UNICC92CD0

internal class PopupShowHandler(private val popupShow: () -> Unit): () -> Unit {
	override fun invoke(): Unit {
		popupShow()
	}
}
