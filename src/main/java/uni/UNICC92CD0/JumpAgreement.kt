/*
 * Opens the agreement page and passes the index in base 10, for example 2 gives "?index=2".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.toString

val JumpAgreement: (index: Number) -> Unit = fun(index: Number) {
	navigateTo(NavigateToOptions(url = "/pages/agreement/agreement?index=" + index.toString(10)));
}
