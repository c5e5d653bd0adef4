/*
 * Tab-button action that selects the third tab through chooseTab(3).
 */
package uni.UNICC92CD0

import kotlin.Unit

internal class SelectTabThree(
    private val chooseTab: (index: Number) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        chooseTab(3)
    }
}
