// The app's entry that the host stand-in (io.dcloud.uniapp.appframe.AppHostActivity) calls, missing from the first
// commit: the route table (every page class under the path the code navigates to), the entry page pages/index/index
// (every "go home" path targets /pages/index/index?index=N) and the app component GenApp.
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.UniAppEntry
import io.dcloud.uniapp.vue.CreateVueComponent

/** Page classes by route. Routes the code navigates to with no page in the first commit are left out (README). */
private val pageClasses = linkedMapOf(
    "pages/msg-window/msg-window" to "GenPagesMsgWindowMsgWindow",
    "pages/webview/webview" to "GenPagesWebviewWebview",
    "pages/bot-list/bot-list" to "GenPagesBotListBotList",
    "pages/bot-detail/bot-detail" to "GenPagesBotDetailBotDetail",
    "pages/create-bot/create-bot" to "GenPagesCreateBotCreateBot",
    "pages/ghostChecks/ghostChecks" to "GenPagesGhostChecksGhostChecks",
    "pages/ghostVerify/ghostVerify" to "GenPagesGhostVerifyGhostVerify",
    "pages/inviteFriends/inviteFriends" to "GenPagesInviteFriendsInviteFriends",
    "pages/friends-page/friends-page" to "GenPagesFriendsPageFriendsPage",
    "pages/apply/apply" to "GenPagesApplyApply",
    "pages/searchPage/searchPage" to "GenPagesSearchPageSearchPage",
    "pages/softVersion/softVersion" to "GenPagesSoftVersionSoftVersion",
    "pages/aboutUs/aboutUs" to "GenPagesAboutUsAboutUs",
)

/** Global (easycom) component names that code resolves by name alone: ColorpickerSetup.kt resolveComponent("ux-drawer"). */
private val globalComponents = linkedMapOf("ux-drawer" to "GenUniModulesUxFrameComponentsUxDrawerUxDrawer")

/**
 * A page's or component's registration value `<Class>Class` at the end of its own file (facade `<Class>Kt`); a page class whose
 * file is not in the build yields null, so the table names each page once without tying this file to all of them.
 */
private fun registration(name: String): CreateVueComponent? = try {
    Class.forName("uni.UNICC92CD0.${name}Kt").getMethod("get${name}Class").invoke(null) as CreateVueComponent
} catch (e: ReflectiveOperationException) {
    println("[app] no class $name in the build"); null
}

object AppEntry : UniAppEntry(
    routes = mapOf("pages/index/index" to GenPagesIndexIndexClass) +
        pageClasses.mapNotNull { (route, name) -> registration(name)?.let { route to it } } +
        ("uni:verifyTemplatePage" to uts.sdk.modules.DCloudUniVerify.UniVerifyTemplatePageClass),
    entryPagePath = "pages/index/index",
    app = GenAppClass,
    components = globalComponents.mapNotNull { (tag, name) -> registration(name)?.let { tag to it } }.toMap(),
)
