package uni.UNICC92CD0

import kotlin.Unit

/**
 * Click handler for the leading empty option; always passes "-1", the same value that option is
 * rendered with.
 */
class ClearOptionClick (private val clickOption: (String) -> Unit): Function0<Unit> {
    override fun invoke() {
        // "-1" stands for the empty option
        clickOption("-1")
    }
}
