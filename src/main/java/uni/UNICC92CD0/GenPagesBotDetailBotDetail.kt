/*
 * Builds the bot detail editing page. setup creates reactive refs for the bot, its personality and
 * first message, the popup and the category select, then passes them with handler objects to
 * BotDetailContent, which renders them. The blank Bot placeholder only lasts until onLoad fills
 * the refs from getCurrentBot. Saving, starting a chat and submitting all get the same chatMasks
 * cloud object. Submitting goes through SubmitCheck, which also reads choice and desc.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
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
 * A Page subclass whose behaviour lives in the companion: setup builds the state, and the other
 * companion fields are the component options.
 */
open class GenPagesBotDetailBotDetail : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
	companion object {
		// The page's state and handlers, joined to the pieces that hold them (BotDetailContent renders).
		var setup = fun(__props: GenPagesBotDetailBotDetail): Any? {
			// One cloud object proxy per setup, shared by SaveBotLambda, StartNewChatRunner and
			// SubmitCheck, so all three call the same chatMasks instance.
			val chatMasks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
			// Element refs start as null; personalityRef and firstMessageRef also go to the save
			// and new-chat handlers, which receive these same ref objects.
			val header = ref<UniElement?>(null)
			val navbar = ref<UniElement?>(null)
			val personalityRef = ref<UniElement?>(null)
			val firstMessageRef = ref<UniElement?>(null)
			val selectRef = ref<UniElement?>(null)
			// Written only by the scroll lambda passed first to BotDetailContent; setup itself
			// never reads it.
			val scrollTop = ref<Number>(0)
			val title = ref("")
			// Placeholder Bot with a null first field, empty strings and an avatar object whose
			// url is empty, so the page has a value to render before onLoad replaces it.
			val bot = ref<Bot>(Bot(null, "", UTSJSONObject(utsMapOf("url" to "")), "", "", ""))
			val personality = ref("")
			val firstMessage = ref("")
			val popupRef = ref(false)
			val desc = ref("")
			// Starts as "-1", which matches none of the option keys below; CheckChoice, reached
			// through ClickOption, updates it when an option is clicked.
			val choice = ref("-1")
			// A string, not a Boolean; ChangeVisible and ClickOption both receive this ref.
			val visible = ref("hidden")
			// Six SelectOptions, each pairing a key with the label shown for it.
			val options = ref(utsArrayOf(SelectOptions("dongman", "动漫游戏"), SelectOptions("juqing", "剧情"), SelectOptions("qihuan", "奇幻"), SelectOptions("nanxingxiang", "男性向"), SelectOptions("nvxingxiang", "女性向"), SelectOptions("qita", "其他")))
			// Recomputed from choice and options whenever either changes, so the shown label
			// follows the current selection.
			val labelShow = computed<String>(LabelShow(choice, options))
			// Asks for exactly one image with the crop options given; on success the result goes
			// to ChooseImageHandler, which holds the bot ref.
			val uploadAvatar = fun() { chooseImage(ChooseImageOptions(count = 1, crop = ChooseImageCropOptions(600, 600, 100, true), success = ChooseImageHandler(bot))) }
			// Built once and reused for every submit. The date formatter applies !! to its
			// argument, so a null timestamp throws a NullPointerException instead of formatting.
			val submitCheck = SubmitCheck(choice, desc, bot, chatMasks, popupRef, personality, firstMessage, fun(t: Number?): String = ChangeDateFormat(t!!))
			// Registered during setup but runs when the page loads, after setup has returned; the
			// values it writes overwrite the placeholders above.
			onLoad(SetupOnLoadHandler(title, bot, personality, firstMessage))
			// Arguments are positional and must stay in the order BotDetailContent's constructor
			// expects. The URL lambda for StartNewChatRunner also uses !!, so it throws on null.
			// Submitting is wrapped in a lambda calling submitCheck, the show-popup lambda sets
			// popupRef to true, and the ::invoke references pass the handler objects' invoke
			// methods as plain functions.
			return BotDetailContent(fun(e: UniScrollEvent) { scrollTop.value = e.detail.scrollTop }, header, GetUrlString, bot, navbar, uploadAvatar, title,
				personalityRef, personality, firstMessageRef, firstMessage,
				SaveBotLambda(firstMessageRef, personalityRef, bot, chatMasks, firstMessage, personality),
				StartNewChatRunner(firstMessageRef, personalityRef, chatMasks, personality, firstMessage, bot, fun(v: Any?): String = GetUrlString(v!!)),
				popupRef, HandleCancelPopup(popupRef), fun() { submitCheck() }, fun() { popupRef.value = true },
				selectRef, choice, labelShow, options, visible, ChangeVisible(visible)::invoke, desc, ClickOption(CheckChoice(choice)::invoke, visible)::invoke)
		}
		
		// Built by BotDetailStyles on first access, then cached for every later access.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { BotDetailStyles() }
		
		// The component options below are left empty: no injections, emits, props, prop casts or
		// child components.
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
		// Unlike styles, this getter builds a new map on every access.
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// Most entries go through padStyleMapOf. "submit" is a raw map instead, with one
				// set of rules under the empty key and another under ".disabled".
				return utsMapOf("navbar-box" to padStyleMapOf(utsMapOf("height" to "250rpx", "flexDirection" to "row", "alignItems" to "center")), "navbar-icon" to padStyleMapOf(utsMapOf("width" to 45, "height" to 45, "alignItems" to "center", "justifyContent" to "center")), "navbar-title" to padStyleMapOf(utsMapOf("display" to "none")), "banner-img" to padStyleMapOf(utsMapOf("height" to "750rpx", "width" to "750rpx")), "bot-name" to padStyleMapOf(utsMapOf("height" to "100rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#242424", "flexDirection" to "row", "justifyContent" to "center", "marginTop" to "40rpx")), "bot-name-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "bot-name-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "bot-name-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "common-input" to padStyleMapOf(utsMapOf("flex" to 1, "color" to "#FFFFFF")), "personality" to padStyleMapOf(utsMapOf("height" to "400rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#242424", "justifyContent" to "center", "marginTop" to "40rpx")), "personality-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "personality-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "personality-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "first-message" to padStyleMapOf(utsMapOf("height" to "400rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#242424", "justifyContent" to "center", "marginTop" to "40rpx")), "first-message-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "first-message-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "first-message-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "common-text-area" to padStyleMapOf(utsMapOf("width" to "100%", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "flex" to 1, "color" to "#FFFFFF")), "btn-container" to padStyleMapOf(utsMapOf("height" to "350rpx", "width" to "100%", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "10rpx", "marginBottom" to "30rpx")), "main-btn" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom right, #1a1a1a, #1a1a1a)", "width" to "100%", "height" to "80rpx")), "submit" to utsMapOf("" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#ffffff", "fontWeight" to "bold", "fontSize" to 15), ".disabled" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#AAAAAA")), "send-btn-active" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom right, #383838, #383838)")), "required-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF")), "content" to padStyleMapOf(utsMapOf("alignItems" to "center", "width" to "100%", "height" to "100%")))
			}
		
	}
}

/**
 * Created once when the file's top-level values initialize, from the page class.
 */
val GenPagesBotDetailBotDetailClass = CreateVueComponent(GenPagesBotDetailBotDetail::class.java)
