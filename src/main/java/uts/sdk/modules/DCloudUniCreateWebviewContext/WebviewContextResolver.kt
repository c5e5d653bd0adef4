/*
 * Finds a web-view element by id next to a component's root element and wraps it in a
 * WebviewContext. With no component given, the topmost page in the current page stack is searched
 * instead. Any miss returns null rather than failing.
 */
package uts.sdk.modules.DCloudUniCreateWebviewContext

import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.getVm
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

internal object WebviewContextResolver: (String, VueComponent?)-> WebviewContext? {
    override fun invoke(webviewId: String, component: VueComponent?): WebviewContext? {
        if (component == null) {
            val arr = getCurrentPages();
            if (arr.length > 0) {
                // The last entry of getCurrentPages is taken as the current page, and its vm is
                // asserted non-null, so a missing vm throws.
                val page = getVm(arr.get(arr.length - 1))!!;
                // The search runs from the parent of the root element, so a web-view sibling of
                // the root is found; for example, id "wv" becomes selector "#wv".
                val target = page.`$el`?.parentNode?.querySelector("#" + webviewId)
                if (target == null) {
                    return null
                }
                // The cast assumes the match is a UniWebViewElement; an element of any other type
                // with that id throws ClassCastException.
                return WebviewContextImpl(target as UniWebViewElement)
            }
            return null
        } else {
            val target = component.`$el`?.parentNode?.querySelector("#" + webviewId)
            if (target == null) {
                return null
            }
            return WebviewContextImpl(target as UniWebViewElement)
        }
    }

}
