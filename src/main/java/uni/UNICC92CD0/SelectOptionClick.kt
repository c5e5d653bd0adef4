/*
 * Click handler that passes the captured option's value to clickOption.
 */
package uni.UNICC92CD0

import kotlin.Unit

class SelectOptionClick (private val clickOption: (String) -> Unit, private val item: SelectOptions): Function0<Unit> {
    override fun invoke() {
        clickOption(item.value)
    }
}
