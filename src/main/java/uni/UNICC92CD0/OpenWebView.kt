package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.utsOpenSchema.openSchema

internal object OpenWebView: Function2<String, Boolean, Unit> {
    /**
     * Scheme URLs go to openSchema; others open in the webview page.
     */
    override fun invoke(url: String, IsScheme: Boolean) {
        if (IsScheme) {
            openSchema(url);
        } else {
            // The url is percent-encoded so its own query characters stay inside the url parameter.
            navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url) + "&title=幻象枢纽", fail = LogNavigateError));
        }
    }
}
