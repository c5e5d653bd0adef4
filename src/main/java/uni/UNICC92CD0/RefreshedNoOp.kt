/*
 * Empty callback refreshData receives when the need-refresh-msg-list flag was set.
 */
package uni.UNICC92CD0

internal object RefreshedNoOp: Function0<Unit> {
    override fun invoke() {
    }
}
