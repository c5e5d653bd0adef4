/*
 * Empty completion callback RefreshMsgList hands refreshData when chat-sessions is empty.
 */
package uni.UNICC92CD0

internal object NotRefreshedNoOp: Function0<Unit> {
    override fun invoke() {
    }
}
