/*
 * Tab-button action that selects the second tab through chooseTab(2).
 */
package uni.UNICC92CD0

import kotlin.Unit

internal class SelectTabTwo(
    private val chooseTab: (index: Number) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        chooseTab(2)
    }
}
