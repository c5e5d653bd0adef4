/*
 * No-argument callback that passes the bound option's value to clickOption.
 */
package uni.UNICC92CD0

class OptionClickHandler(
    private val clickOption: (String) -> Unit,
    private val item: SelectOptions
) : () -> Unit {
    override fun invoke() {
        this.clickOption(this.item.value)
    }
}
