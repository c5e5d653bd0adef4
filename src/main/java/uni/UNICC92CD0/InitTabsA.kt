/*
 * A predicate that is true only when a tab has a selected icon but no unselected icon.
 */
package uni.UNICC92CD0

open class InitTabsA: (UxTab)-> Boolean {
    override fun invoke(e: UxTab): Boolean {
        return e.selectedIcon != "" && e.unselectedIcon == ""
    }
}
