/*
 * Turns a KFunction into a plain callback by casting it to Function0 and invoking it with no
 * arguments.
 */
package uni.UNICC92CD0

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

class UxToastItemRegisterCall(val register: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        (register as Function0<Unit>)()
    }
}
