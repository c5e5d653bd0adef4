package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page class for the bot detail screen; its behaviour lives in companion members that the
 * framework reads by name.
 */
open class GenPagesBotDetailBotDetail : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
	companion object {
		// Setup returns the companion object itself rather than a bindings object, so the template
		// sees no locals from here.
		var setup = fun(__props: GenPagesBotDetailBotDetail): Any? {
			// The non-null assertion throws if setup runs outside component creation, where no
			// current instance exists.
			var __ins = getCurrentInstance()!!
			var _cache = __ins.renderCache
			var __returned__ = this
			return __returned__
		}
		
		// Built lazily once and shared by every instance; styles0 is a getter, so it is only
		// evaluated here on first access.
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			normalizeCssStyles(utsArrayOf(
				styles0
			), utsArrayOf(
				)
			)
		}
		
		// Kept true so attributes not declared as props still fall through to the root element.
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		// No props are declared, so the normalized map is empty and propsNeedCastKeys stays empty
		// to match.
		var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
		// Getter builds a new map on each read; the cached copy is the one in styles.
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// Bare numbers and rpx strings are both used as lengths; 750rpx spans the full
				// screen width, so banner-img is a square filling the width. In "submit", the
				// empty key is the base rule and ".disabled" applies when that class is also
				// present; "!" marks important values overriding main-btn's gradient.
				return utsMapOf("navbar-box" to padStyleMapOf(utsMapOf("height" to "250rpx", "flexDirection" to "row", "alignItems" to "center")), "navbar-icon" to padStyleMapOf(utsMapOf("width" to 45, "height" to 45, "alignItems" to "center", "justifyContent" to "center")), "navbar-title" to padStyleMapOf(utsMapOf("display" to "none")), "banner-img" to padStyleMapOf(utsMapOf("height" to "750rpx", "width" to "750rpx")), "bot-name" to padStyleMapOf(utsMapOf("height" to "100rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#242424", "flexDirection" to "row", "justifyContent" to "center", "marginTop" to "40rpx")), "bot-name-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "bot-name-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "bot-name-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "common-input" to padStyleMapOf(utsMapOf("flex" to 1, "color" to "#FFFFFF")), "personality" to padStyleMapOf(utsMapOf("height" to "400rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#242424", "justifyContent" to "center", "marginTop" to "40rpx")), "personality-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "personality-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "personality-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "first-message" to padStyleMapOf(utsMapOf("height" to "400rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#242424", "justifyContent" to "center", "marginTop" to "40rpx")), "first-message-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "first-message-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "first-message-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "common-text-area" to padStyleMapOf(utsMapOf("width" to "100%", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "flex" to 1, "color" to "#FFFFFF")), "btn-container" to padStyleMapOf(utsMapOf("height" to "350rpx", "width" to "100%", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "10rpx", "marginBottom" to "30rpx")), "main-btn" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom right, #1a1a1a, #1a1a1a)", "width" to "100%", "height" to "80rpx")), "submit" to utsMapOf("" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#ffffff", "fontWeight" to "bold", "fontSize" to 15), ".disabled" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#AAAAAA")), "send-btn-active" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom right, #383838, #383838)")), "required-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF")), "content" to padStyleMapOf(utsMapOf("alignItems" to "center", "width" to "100%", "height" to "100%")))
			}
		
	}
}
