// Stand-in for the framework's uni.createWebviewContext (written from its caller, ux-svg): finds the web-view
// element by id next to the component's root (or in the top page) through the first-commit WebviewContextResolver.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.vue.VueComponent
import uts.sdk.modules.DCloudUniCreateWebviewContext.WebviewContext
import uts.sdk.modules.DCloudUniCreateWebviewContext.WebviewContextResolver

fun createWebviewContext(webviewId: String, component: VueComponent?): WebviewContext? = WebviewContextResolver(webviewId, component)
