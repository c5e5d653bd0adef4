/*
 * Registers a ChooseTabListener wrapping onTab for the "chooseTab" event whenever invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.on

internal class ChooseTabRegistration(private val onTab: (index: Number) -> Unit) : Function0<Unit> {
    override fun invoke() {
        on("chooseTab", ChooseTabListener(this.onTab));
    }
}
