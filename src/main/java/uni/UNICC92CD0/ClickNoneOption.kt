/*
 * When invoked, forwards the fixed string "-1" to the injected clickOption callback.
 */
package uni.UNICC92CD0

class ClickNoneOption(private val clickOption: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        selectNone();
    }
    fun selectNone() {
        clickOption("-1");
    }
}
