/*
 * On invoke, passes the symbol key k through toUpper at that moment, then to input.
 */
package uni.UNICC92CD0

internal class SymbolKeyInputAction(val input: Function1<String, Unit>, val toUpper: Function1<String, String>, val k: String) : Function0<Unit> {
    override fun invoke() {
        input.invoke(toUpper.invoke(k))
    }
}
