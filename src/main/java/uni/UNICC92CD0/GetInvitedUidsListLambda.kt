/*
 * Wraps a no-argument callback so invoking this object runs the stored getInvitedUidsList function
 * once through invokeInternal.
 */
package uni.UNICC92CD0

internal class GetInvitedUidsListLambda: Function0<Unit> {
	val getInvitedUidsList: () -> Unit;
	constructor(getInvitedUidsList: () -> Unit) : super() {
		this.getInvitedUidsList = getInvitedUidsList;
	}
	override fun invoke() {
		return this.invokeInternal();
	}
	private fun invokeInternal() {
		this.getInvitedUidsList();
	}
}
