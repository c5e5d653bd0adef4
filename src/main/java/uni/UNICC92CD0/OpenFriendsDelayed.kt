/*
 * Timer callback for OpenFriends that opens the friends page with no further checks.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val OpenFriendsDelayed: () -> Unit = fun() {
	navigateTo(NavigateToOptions(url = "/pages/friends-page/friends-page"));
}
