// Stand-in for the framework's router API types: navigateTo / redirectTo / reLaunch / navigateBack /
// options and results, app launch/show options (written from the callers).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSJSONObject

open class AsyncApiResult(open var errMsg: String = "")
/**
 * eventChannel stays null because navigateTo here never sets it, while uni-app's navigateTo
 * success holds the page's EventChannel.
 */
open class NavigateToSuccess(errMsg: String = "navigateTo:ok", open var eventChannel: Any? = null) : io.dcloud.uniapp.extapi.AsyncApiSuccessResult(errMsg)
open class NavigateToFail(errCode: Number = 4, errMsg: String = "navigateTo:fail") : UniError("uni-navigateTo", errCode, errMsg)
open class RedirectToFail(errCode: Number = 4, errMsg: String = "redirectTo:fail") : UniError("uni-redirectTo", errCode, errMsg)
open class ReLaunchFail(errCode: Number = 4, errMsg: String = "reLaunch:fail") : UniError("uni-reLaunch", errCode, errMsg)
open class NavigateBackFail(errCode: Number = 4, errMsg: String = "navigateBack:fail") : UniError("uni-navigateBack", errCode, errMsg)

open class NavigateToOptions(
    open var url: String,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var events: UTSJSONObject? = null,
    open var success: ((res: NavigateToSuccess) -> Unit)? = null,
    open var fail: ((res: NavigateToFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class RedirectToOptions(
    open var url: String,
    open var success: ((res: AsyncApiResult) -> Unit)? = null,
    open var fail: ((res: RedirectToFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class ReLaunchOptions(
    open var url: String,
    open var success: ((res: AsyncApiResult) -> Unit)? = null,
    open var fail: ((res: ReLaunchFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class NavigateBackOptions(
    open var delta: Number? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((res: AsyncApiResult) -> Unit)? = null,
    open var fail: ((res: NavigateBackFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class OnLaunchOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject(), open var appScheme: String? = null, open var appLink: String? = null)
open class OnShowOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject(), open var appScheme: String? = null, open var appLink: String? = null)

open class OpenDialogPageFail(errCode: Number = 4, errMsg: String = "openDialogPage:fail") : UniError("uni-openDialogPage", errCode, errMsg)
open class OpenDialogPageOptions(
    open var url: String,
    open var animationType: String? = null,
    open var disableEscBack: Boolean? = null,
    open var success: ((res: AsyncApiResult) -> Unit)? = null,
    open var fail: ((res: OpenDialogPageFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)
open class CloseDialogPageOptions(
    open var dialogPage: Any? = null,
    open var animationType: String? = null,
    open var success: ((res: AsyncApiResult) -> Unit)? = null,
    open var fail: ((res: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)
