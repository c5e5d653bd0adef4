/*
 * Confirms the popup by running the submit callback given at construction.
 */
package uni.UNICC92CD0

internal class GenPagesSearchPageSearchPageHandleConfirmPopup(
	private val submitPop: () -> Unit
) : Function0<Unit> {
	override fun invoke(): Unit {
		submitPop()
	}
}
