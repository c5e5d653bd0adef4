package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import uts.sdk.modules.utsOpenSchema.openSchema

internal object OpenWebView: Function2<String, Boolean, Unit> {
    /**
     * Scheme URLs go to openSchema; others open in the webview page.
     */
    override fun invoke(url: String, IsScheme: Boolean) {
        if (IsScheme) {
            openSchema(url);
        } else {
            // The url is concatenated without encoding, so its own query characters join the outer
            // query string.
            navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + url + "&title=幻象枢纽", fail = LogNavigateError));
        }
    }
}
