// Stand-in for the framework's router API (uni.navigateTo, redirectTo, reLaunch, navigateBack,
// pull-down refresh of the current page), working on the page stack of io.dcloud.uniapp.framework.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Framework
import io.dcloud.uniapp.framework.extapi.AsyncApiResult
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NavigateToSuccess
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.Scheduler

typealias NavigateToOptions = io.dcloud.uniapp.framework.extapi.NavigateToOptions

/** Router calls act after the caller's current job, as the framework does them asynchronously. */
private fun later(block: () -> Unit) = Scheduler.queuePostFlushCb(block)

private fun missing(url: String) = Framework.resolveRoute(url) == null

fun navigateTo(options: NavigateToOptions) = later {
    if (missing(options.url)) {
        val e = NavigateToFail(4, "navigateTo:fail page `${options.url}` is not found")
        println("[router] " + e.errMsg); options.fail?.invoke(e); options.complete?.invoke(e); return@later
    }
    Framework.openPage(options.url)
    // The events option is ignored and the result carries no eventChannel, unlike uni-app, whose
    // navigateTo opens the channel and passes it in the success result.
    val ok = NavigateToSuccess(); options.success?.invoke(ok); options.complete?.invoke(ok)
}

fun getNavigateTo(): (NavigateToOptions) -> Unit = { navigateTo(it) }

fun redirectTo(options: RedirectToOptions) = later {
    if (missing(options.url)) {
        val e = RedirectToFail(4, "redirectTo:fail page `${options.url}` is not found")
        println("[router] " + e.errMsg); options.fail?.invoke(e); options.complete?.invoke(e); return@later
    }
    Framework.current?.let { Framework.closePage(it) }
    Framework.openPage(options.url)
    val ok = AsyncApiResult("redirectTo:ok"); options.success?.invoke(ok); options.complete?.invoke(ok)
}

fun reLaunch(options: ReLaunchOptions) = later {
    if (missing(options.url)) {
        val e = ReLaunchFail(4, "reLaunch:fail page `${options.url}` is not found")
        println("[router] " + e.errMsg); options.fail?.invoke(e); options.complete?.invoke(e); return@later
    }
    for (p in Framework.pages.toList().asReversed()) Framework.closePage(p)
    Framework.openPage(options.url)
    val ok = AsyncApiResult("reLaunch:ok"); options.success?.invoke(ok); options.complete?.invoke(ok)
}

fun navigateBack(options: NavigateBackOptions? = null) = later {
    val n = Framework.pages.size
    if (n <= 1) {
        val e = NavigateBackFail(4, "navigateBack:fail cannot navigate back at first page.")
        options?.fail?.invoke(e); options?.complete?.invoke(e); return@later
    }
    val delta = (options?.delta?.toInt() ?: 1).coerceIn(1, n - 1)
    repeat(delta) { Framework.current?.let { Framework.closePage(it) } }
    Framework.current?.let { Framework.showPage(it) }
    Framework.changed()
    val ok = AsyncApiResult("navigateBack:ok"); options?.success?.invoke(ok); options?.complete?.invoke(ok)
}

/** Ends the pull-down state of the current page (the plain host keeps no refresh state). */
fun stopPullDownRefresh() {}

/** Opens a dialog page (a registered route, e.g. "uni:verifyTemplatePage") over the current page. */
fun openDialogPage(options: io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions) = later {
    if (missing(options.url)) {
        val e = io.dcloud.uniapp.framework.extapi.OpenDialogPageFail(4, "openDialogPage:fail page `${options.url}` is not found")
        println("[router] " + e.errMsg); options.fail?.invoke(e); options.complete?.invoke(e); return@later
    }
    Framework.openPage(options.url, dialog = true)
    val ok = AsyncApiResult("openDialogPage:ok"); options.success?.invoke(ok); options.complete?.invoke(ok)
}

/** Closes the given dialog page, or the top one. */
fun closeDialogPage(options: io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions? = null) = later {
    val rec = Framework.dialogs.lastOrNull { options?.dialogPage == null || it.vm === options.dialogPage }
    if (rec != null) Framework.closePage(rec)
    Framework.changed()
    val ok = AsyncApiResult("closeDialogPage:ok"); options?.success?.invoke(ok); options?.complete?.invoke(ok)
}

/** Base of the success results of asynchronous APIs (navigateTo success is one: Univerify.kt takes it so). */
open class AsyncApiSuccessResult(errMsg: String = "") : io.dcloud.uniapp.framework.extapi.AsyncApiResult(errMsg)
