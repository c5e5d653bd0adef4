package uni.UNICC92CD0

/**
 * Binds one message index to the delete callback, so a handler can call it later with no
 * arguments.
 */
internal open class UserDeleteClick(
        private var `deleteMessage`: (messageIndex: Number) -> Unit,
        private var `index`: Number
) : () -> Unit {
    override fun invoke() {
        deleteMessage(index)
    }
}
