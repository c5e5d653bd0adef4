/*
 * Tab-button action that selects the first tab through chooseTab(1).
 */
package uni.UNICC92CD0

import kotlin.Unit

internal class SelectTabOne(
    private val chooseTab: (index: Number) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        chooseTab(1)
    }
}
