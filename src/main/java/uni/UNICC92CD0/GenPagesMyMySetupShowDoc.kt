/*
 * Opens the user manual in the app's webview page, passing the document url and title as query
 * parameters, with failures sent to the error logger.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val GenPagesMyMySetupShowDoc = fun () {
    navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=https://docs.example/docx/user-manual&title=使用手册", fail = GenPagesMyMySetupShowDocError))
}
