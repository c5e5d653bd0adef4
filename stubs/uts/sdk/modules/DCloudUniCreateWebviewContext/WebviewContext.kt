// Stand-in for the createWebviewContext module's context type (written from its callers: the first-commit
// WebviewContextResolver and ux-svg's `context.evalJS(...)`). No web engine runs here: evaluated scripts
// are kept on the context, in order.
package uts.sdk.modules.DCloudUniCreateWebviewContext

import io.dcloud.uniapp.runtime.UniWebViewElement

interface WebviewContext {
    fun evalJS(js: String)
}

open class WebviewContextImpl(val element: UniWebViewElement) : WebviewContext {
    val scripts = ArrayList<String>()
    /**
     * Scripts are only recorded here, never run, unlike a real webview context, which evaluates
     * them in the page.
     */
    override fun evalJS(js: String) { scripts.add(js) }
}

