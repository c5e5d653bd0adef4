/*
 * Declares the invite-friends page as a Page subclass whose configuration sits in its companion
 * object rather than on each instance. The companion names the setup function and declares empty
 * props, emits, inject and local components, so the page takes no inputs and registers no children
 * here. Styles come in two forms: a lazily built table from a separate function, cached after
 * first read, and a literal table rebuilt on every read. The top-level value at the end wraps the
 * class for the component runtime.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Declared open so it can be subclassed; it adds only a constructor, leaving all behaviour to the
 * Page base and the companion options.
 */
open class GenPagesInviteFriendsInviteFriends : Page {
	/**
	 * Passes the component instance and the optional renderer name straight to Page; a null
	 * renderer is accepted because the parameter is nullable.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	/**
	 * Companion members are per class in Kotlin, so every page instance shares them, and because
	 * most are var, reassigning one affects all instances at once.
	 */
	companion object {
		// The page's state, handlers and render live in GenPagesInviteFriendsInviteFriendsCompanionSetup1 (+ InviteFriendsContent).
		var setup: (__props: GenPagesInviteFriendsInviteFriends) -> Any? = GenPagesInviteFriendsInviteFriendsCompanionSetup1
		// Leaves attribute inheritance at true, so attributes passed to the page are not kept off
		// its root.
		var inheritAttrs = true
		// Empty, so no injected values are requested.
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		// Normalizing an empty options map yields a page with no declared props.
		var props = normalizePropsOptions(utsMapOf())
		// Empty because there are no props whose values would need casting.
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		// No child components are registered locally.
		var components: Map<String, CreateVueComponent> = utsMapOf()
		// Built by GenPagesInviteFriendsInviteFriendsCompanionStyles2 on first access only; later
		// reads return the same cached map, and Kotlin's lazy default is synchronized, so
		// concurrent first reads still build it once.
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { GenPagesInviteFriendsInviteFriendsCompanionStyles2() }
		// Has a getter and no backing field, so each read builds and returns a new nested map
		// rather than a shared one.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Keys are class names and values are property maps; rpx values scale with screen
				// width against a 750rpx design width, so the 600rpx boxes take 80% of the width,
				// 300px on a 375px screen. Relative top offsets such as -200rpx and -120rpx pull
				// blocks upward from their laid-out positions. Border widths are bare numbers
				// while most lengths are rpx strings. The "!" prefixed keys in "submit" are
				// separate map keys from the plain names used in "main-btn".
				return utsMapOf("invite-container" to padStyleMapOf(utsMapOf("alignItems" to "center", "backgroundColor" to "#000000")), "invite-title" to padStyleMapOf(utsMapOf("width" to "600rpx", "height" to "auto", "marginTop" to "0rpx", "marginRight" to "auto", "marginBottom" to "0rpx", "marginLeft" to "auto", "justifyContent" to "center", "position" to "relative", "top" to "-200rpx", "flexDirection" to "row")), "invite-title-text" to padStyleMapOf(utsMapOf("color" to "#a7a7a7", "fontSize" to "40rpx", "fontWeight" to "bold")), "invite-desc" to padStyleMapOf(utsMapOf("width" to "600rpx", "height" to "auto", "marginTop" to "0rpx", "marginRight" to "auto", "marginBottom" to "0rpx", "marginLeft" to "auto", "alignItems" to "center", "position" to "relative", "top" to "-180rpx")), "invite-desc-title" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "invite-desc-text" to padStyleMapOf(utsMapOf("color" to "#00FFFF", "fontSize" to "35rpx", "fontWeight" to "bold")), "invite-desc-text2" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "fontWeight" to "bold")), "invite-desc-text3" to padStyleMapOf(utsMapOf("color" to "#08ff84", "fontWeight" to "bold")), "invite-box" to padStyleMapOf(utsMapOf("width" to "600rpx", "height" to "auto", "marginTop" to "0rpx", "marginRight" to "auto", "marginBottom" to "0rpx", "marginLeft" to "auto", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#242424", "borderRightColor" to "#242424", "borderBottomColor" to "#242424", "borderLeftColor" to "#242424", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#272727", "alignItems" to "center", "position" to "relative", "top" to "-120rpx", "paddingBottom" to "20rpx")), "invite-box-title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "marginTop" to "30rpx")), "invite-box-codegroup" to padStyleMapOf(utsMapOf("marginTop" to "30rpx", "flexDirection" to "row")), "invite-box-code" to padStyleMapOf(utsMapOf("color" to "#00FFFF", "fontSize" to "40rpx", "fontWeight" to "bold")), "invite-box-door" to padStyleMapOf(utsMapOf("marginTop" to "10rpx", "fontSize" to "23rpx", "color" to "#7f7f7f")), "invite-box-qrcode" to padStyleMapOf(utsMapOf("marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)), "invite-code-box" to padStyleMapOf(utsMapOf("width" to "600rpx", "height" to "auto", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#242424", "borderRightColor" to "#242424", "borderBottomColor" to "#242424", "borderLeftColor" to "#242424", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#272727", "alignItems" to "center", "position" to "relative", "top" to "-120rpx")), "invite-code-box-title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "marginTop" to "30rpx", "marginRight" to "0rpx", "marginBottom" to "30rpx", "marginLeft" to "0rpx")), "invite-friends" to padStyleMapOf(utsMapOf("width" to "600rpx", "height" to "800rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#242424", "borderRightColor" to "#242424", "borderBottomColor" to "#242424", "borderLeftColor" to "#242424", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#272727", "alignItems" to "center", "position" to "relative", "top" to "-120rpx")), "invite-friends-title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "marginTop" to "30rpx", "marginRight" to "0rpx", "marginBottom" to "10rpx", "marginLeft" to "0rpx")), "invite-friends-box" to padStyleMapOf(utsMapOf("marginTop" to "5rpx", "marginRight" to "auto", "marginBottom" to "5rpx", "marginLeft" to "auto", "backgroundColor" to "#242424", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to "14rpx", "paddingRight" to "20rpx", "paddingBottom" to "14rpx", "paddingLeft" to "20rpx")), "invite-friends-box-tips" to padStyleMapOf(utsMapOf("fontSize" to "18rpx", "color" to "#FFFFFF")), "input-wrapper" to padStyleMapOf(utsMapOf("width" to "400rpx", "height" to "80rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#383838", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#242424", "borderRightColor" to "#242424", "borderBottomColor" to "#242424", "borderLeftColor" to "#242424", "flexDirection" to "row", "justifyContent" to "center")), "common-input" to padStyleMapOf(utsMapOf("flex" to 1, "color" to "#FFFFFF")), "main-btn" to padStyleMapOf(utsMapOf("marginLeft" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom right, darkcyan, darkcyan)", "height" to "80rpx", "width" to "100rpx")), "submit" to padStyleMapOf(utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#ffffff", "fontWeight" to "bold", "fontSize" to 15)), "send-btn-active" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom right, #383838, #383838)")), "invited-friends" to padStyleMapOf(utsMapOf("marginTop" to "20rpx", "width" to "100%", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "flex" to 1)), "invited-friends-item" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "10rpx")))
			}
	}
}

/**
 * Created once when this file's top-level values are initialized, from the page's Java class
 * object; every use of this value shares that single component definition.
 */
val GenPagesInviteFriendsInviteFriendsClass = CreateVueComponent(GenPagesInviteFriendsInviteFriends::class.java)
