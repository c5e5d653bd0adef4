// The app's entry that the host stand-in (io.dcloud.uniapp.appframe.AppHostActivity) calls, missing from the first
// commit: the route table (every page class under its path), the entry page pages/index/index
// (every "go home" path targets /pages/index/index?index=N) and the app component GenApp.
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.UniAppEntry
import uts.sdk.modules.DCloudUniVerify.UniVerifyTemplatePageClass

/** Routes the code navigates to with no page in the first commit are left out (README). */
object AppEntry : UniAppEntry(
    routes = mapOf(
        "pages/index/index" to GenPagesIndexIndexClass,
        "pages/msg-window/msg-window" to GenPagesMsgWindowMsgWindowClass,
        "pages/webview/webview" to GenPagesWebviewWebviewClass,
        "pages/bot-list/bot-list" to GenPagesBotListBotListClass,
        "pages/bot-detail/bot-detail" to GenPagesBotDetailBotDetailClass,
        "pages/create-bot/create-bot" to GenPagesCreateBotCreateBotClass,
        "pages/ghostChecks/ghostChecks" to GenPagesGhostChecksGhostChecksClass,
        "pages/ghostVerify/ghostVerify" to GenPagesGhostVerifyGhostVerifyClass,
        "pages/inviteFriends/inviteFriends" to GenPagesInviteFriendsInviteFriendsClass,
        "pages/friends-page/friends-page" to GenPagesFriendsPageFriendsPageClass,
        "pages/apply/apply" to GenPagesApplyApplyClass,
        "pages/searchPage/searchPage" to GenPagesSearchPageSearchPageClass,
        "pages/softVersion/softVersion" to GenPagesSoftVersionSoftVersionClass,
        "pages/aboutUs/aboutUs" to GenPagesAboutUsAboutUsClass,
        "pages/systemAlert/systemAlert" to GenPagesSystemAlertSystemAlertClass,
        "pages/userLoginPassword/userLoginPassword" to GenPagesUserLoginPasswordUserLoginPasswordClass,
        "uni:verifyTemplatePage" to UniVerifyTemplatePageClass,
    ),
    entryPagePath = "pages/index/index",
    app = GenAppClass,
    // Resolved by name alone: ColorpickerSetup.kt resolveComponent("ux-drawer").
    components = mapOf("ux-drawer" to GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass),
)
