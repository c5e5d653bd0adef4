/*
 * A predicate that is true only when a tab has an unselected icon but no selected icon.
 */
package uni.UNICC92CD0

open class InitTabsB: (UxTab)-> Boolean {
    override fun invoke(e: UxTab): Boolean {
        return e.selectedIcon == "" && e.unselectedIcon != ""
    }
}
