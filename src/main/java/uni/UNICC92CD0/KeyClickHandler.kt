package uni.UNICC92CD0

import kotlin.Unit
import kotlin.reflect.KFunction1

/**
 * Binds one key's text so a click sends it to input.
 */
class KeyClickHandler(private val input: KFunction1<String, Unit>, private val k: String) : () -> Unit {
    override fun invoke() {
        // the minus key is passed on as "m"
        input(if (k == "-") {
            "m"
        } else {
            k
        })
    }
}
