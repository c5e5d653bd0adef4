/*
 * A predicate that is true whenever a tab's selected icon is empty, whatever its unselected icon
 * holds.
 */
package uni.UNICC92CD0

open class InitTabsIndex: (UxTab)-> Boolean {
    override fun invoke(e: UxTab): Boolean {
        return e.selectedIcon == ""
    }
}
