/*
 * Builds the whole chat-window view tree as a render function. The tree holds a status bar, a
 * navigation bar with message and round counts, a scrolling message area over a fixed background,
 * a text input panel with an action grid, three modal dialogs and a bottom drawer.
 * MsgWindowSetupContent receives every ref, computed value and callback from the page setup
 * through its constructor and keeps no state of its own. Each call of invoke resolves the
 * components, reads the current ref values with _unref and returns a new Fragment. Per-message
 * rows, modal slot contents and the drawer page are built by helper classes that it constructs and
 * hands these same refs to.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref as _unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * Function object that serves as the render closure. Its constructor parameters are the page's
 * reactive refs, computed values and handlers, which this code only reads or forwards. The
 * KFunction members are never called here; they go straight to MsgWindowPageRender for the drawer.
 */
internal class MsgWindowSetupContent(
	private val botName: ComputedRefImpl<String>,
	private val messages: io.dcloud.uniapp.vue.Ref<UTSArray<message>>,
	private val navType: io.dcloud.uniapp.vue.Ref<String>,
	private val shareText: () -> Unit,
	private val changeFlex: () -> Unit,
	private val wholeRef: io.dcloud.uniapp.vue.Ref<io.dcloud.uniapp.runtime.UniElement>,
	private val flexValue: io.dcloud.uniapp.vue.Ref<Number>,
	private val useInview: io.dcloud.uniapp.vue.Ref<Boolean>,
	private val toView: io.dcloud.uniapp.vue.Ref<String>,
	private val currentBackground: ComputedRefImpl<String>,
	private val sliceLast: io.dcloud.uniapp.vue.Ref<Number>,
	private val loadHistoryFunc: () -> Unit,
	private val loading: io.dcloud.uniapp.vue.Ref<Boolean>,
	private val getUrlString: (fileID: Any) -> String,
	private val botAvatar: ComputedRefImpl<UTSJSONObject>,
	private val colorBgBot: ComputedRefImpl<String>,
	private val tempCommonBg: io.dcloud.uniapp.vue.Ref<String>,
	private val themeSign: ComputedRefImpl<String>,
	private val textAreaStyle: io.dcloud.uniapp.vue.Ref<String>,
	private val upperPop: () -> Unit,
	private val content: io.dcloud.uniapp.vue.Ref<String>,
	private val handleBlur: () -> Unit,
	private val send: () -> Unit,
	private val cardHeight: io.dcloud.uniapp.vue.Ref<String>,
	private val chuanjiadan: () -> Unit,
	private val huanbeijing: () -> Unit,
	private val changestyle: () -> Unit,
	private val popupRef: io.dcloud.uniapp.vue.Ref<Boolean>,
	private val handleCancelPopup: () -> Unit,
	private val handleConfirmPopup: () -> Unit,
	private val chuanjiaRef: io.dcloud.uniapp.vue.Ref<Boolean>,
	private val handleCancelChuanjiaPopup: () -> Unit,
	private val handleConfirmChuanjiaPopup: () -> Unit,
	private val huanbeijingRef: io.dcloud.uniapp.vue.Ref<Boolean>,
	private val handleCancelHuanbeijingPopup: () -> Unit,
	private val handleConfirmHuanbeijingPopup: () -> Unit,
	private val drawerBottom: io.dcloud.uniapp.vue.Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer>,
	private val msgRef: io.dcloud.uniapp.vue.Ref<io.dcloud.uniapp.runtime.UniElement>,
	private val filterStart: (text: String) -> String,
	private val filterStart2: (text: String) -> String,
	private val changeCode: (text: String) -> String,
	private val refreshLast: () -> Unit,
	private val myAvatar: ComputedRefImpl<Any>,
	private val colorBgUser: ComputedRefImpl<String>,
	private val popupClick: (index: Number, id: String) -> Unit,
	private val copyCurrent: (content: String) -> Unit,
	private val deleteMessage: (index: Number) -> Unit,
	private val editContent: io.dcloud.uniapp.vue.Ref<String>,
	private val selectRef: io.dcloud.uniapp.vue.Ref<io.dcloud.uniapp.runtime.UniElement>,
	private val choice: io.dcloud.uniapp.vue.Ref<String>,
	private val labelShow: ComputedRefImpl<String>,
	private val options: io.dcloud.uniapp.vue.Ref<UTSArray<SelectOptions>>,
	private val visible: io.dcloud.uniapp.vue.Ref<String>,
	private val changeVisible: (value: String) -> Unit,
	private val mainPrompt: io.dcloud.uniapp.vue.Ref<String>,
	private val jieliPrompt: io.dcloud.uniapp.vue.Ref<String>,
	private val clickOption: (label: String) -> Unit,
	private val uploadAvatar: () -> Unit,
	private val changingUser: KFunction<Unit>,
	private val changeUserColor: KFunction<Unit>,
	private val changingBot: KFunction<Unit>,
	private val changeBotColor: KFunction<Unit>,
	private val changingTextColor: KFunction<Unit>,
	private val changeTextColor: KFunction<Unit>,
	private val themeRadio: io.dcloud.uniapp.vue.Ref<String>,
	private val themeChange: KFunction<Unit>,
	private val tempColorBgUser: io.dcloud.uniapp.vue.Ref<String>,
	private val tempColorBgBot: io.dcloud.uniapp.vue.Ref<String>,
	private val tempTextColor: io.dcloud.uniapp.vue.Ref<String>,
	) : () -> Any? {
	// Returns a Fragment whose children keep the same count and order on every render, as the
	// STABLE_FRAGMENT flag 64 requires, so hidden branches yield a comment node from _cC instead
	// of being dropped. Besides the message area, the children include an input panel whose
	// textarea writes back to content through ContentInputHandler, and a grid of icon buttons
	// whose height follows cardHeight. They also include three ux-modal dialogs, each bound to a
	// Boolean ref with a setter object for onUpdate:modelValue, and each routing both close and
	// cancel to the same cancel handler.
	override fun invoke(): Any? {
		// Components are looked up by tag on every call. Several of the resolved classes are
		// passed into MessageItemRenderer, ScrollViewContent and MsgWindowPageRender, so those
		// helpers render with the same classes resolved here.
		val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
		val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass)
		// cloud-image serves both the rows built by MessageItemRenderer and the avatar in the
		// loading bubble below.
		val _component_cloud_image = resolveEasyComponent("cloud-image", GenUniModulesUniIdPagesXComponentsCloudImageCloudImageClass)
		val _component_ux_richtext = resolveEasyComponent("ux-richtext", GenUniModulesUxFrameComponentsUxRichtextUxRichtextClass)
		val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
		val _component_icon_btn = resolveEasyComponent("icon-btn", GenComponentsIconBtnIconBtnClass)
		val _component_ux_modal = resolveEasyComponent("ux-modal", GenUniModulesUxFrameComponentsUxModalUxModalClass)
		val _component_k_option = resolveEasyComponent("k-option", GenComponentsKOptionKOptionClass)
		// k-select and k-option are used only inside ScrollViewContent, the body of the dialog
		// bound to chuanjiaRef. The dialog bound to huanbeijingRef shows PopupContentSlot with
		// uploadAvatar and currentBackground, and the popupRef dialog edits editContent.
		val _component_k_select = resolveEasyComponent("k-select", GenComponentsKSelectKSelectClass)
		val _component_ux_text = resolveEasyComponent("ux-text", GenUniModulesUxFrameComponentsUxTextUxTextClass)
		val _component_ux_colorpicker = resolveEasyComponent("ux-colorpicker", GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerClass)
		val _component_ux_radio = resolveEasyComponent("ux-radio", GenUniModulesUxFrameComponentsUxRadioUxRadioClass)
		val _component_ux_radio_group = resolveEasyComponent("ux-radio-group", GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroupClass)
		val _component_ux_page = resolveEasyComponent("ux-page", GenUniModulesUxFrameComponentsUxPageUxPageClass)
		// The drawer is bound to drawerBottom through ref_key and ref, with patch flag 512 so the
		// ref binding is kept across patches. Its only slot is the MsgWindowPageRender page, which
		// receives the colour handlers and the temp colour refs.
		val _component_ux_drawer = resolveEasyComponent("ux-drawer", GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass)
		// The trailing numbers are Vue patch flags: 8 with a list names the props that change
		// between renders, 4 marks a dynamic style, and 12 means both. Of the eight icon buttons
		// in the grid, only those bound to chuanjiadan, huanbeijing and changestyle set onClick;
		// the others carry an icon and label only.
		return _cE(Fragment, null, utsArrayOf(
			_cV(_component_status_bar),
			_cV(_component_nav_bar, utsMapOf("title" to _unref(botName), "subTitle" to "共" + toString(if (((_unref(messages).length - 1) >= 0)) {
				_unref(messages).length - 1
			} else {
				// Clamp for an empty list, where length - 1 would be -1.
				0
			}, 10) + "条/" + toString(Math.floor(_unref(messages).length / 2) - 1, 10) + "轮对话", "back_num" to if (_unref(navType) == "pure") {
				0
			} else {
				2
			}, "shareBtn" to true, "onClick" to shareText, "onTitleClick" to changeFlex), null, 8 /* PROPS */, utsArrayOf(
				"title",
				"subTitle",
				"back_num"
			)),
			_cE("view", utsMapOf("ref_key" to "wholeRef", "ref" to wholeRef, "style" to normalizeStyle(utsMapOf("flex" to "1", "justify-content" to "flex-end"))), utsArrayOf(
				_cE("scroll-view", utsMapOf("class" to "chat-body", "style" to normalizeStyle("flex:" + toString(_unref(flexValue), 10) + ";position:relative;"), "type" to "list", "scroll-into-view" to if (_unref(useInview)) {
					_unref(toView)
				} else {
					null
				}, "scroll-with-animation" to true, "refresher-enabled" to false, "bounces" to false), utsArrayOf(
					_cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("transform" to "scale(0.9)", "transform-origin" to "50% 100%", "overflow" to "visible"))), utsArrayOf(
						_cE("image", utsMapOf("src" to _unref(currentBackground), "style" to normalizeStyle(utsMapOf("width" to "750rpx", "height" to "100%", "position" to "fixed", "zIndex" to -2)), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, utsArrayOf(
							"src"
						)),
						_cE("view", utsMapOf("class" to "dark-mask", "style" to normalizeStyle(utsMapOf("width" to "750rpx", "height" to "100%", "position" to "fixed", "zIndex" to -1, "opacity" to if (numberEquals(_unref(flexValue), 1)) {
							// The fixed background image sits at zIndex -2 and the dark mask at
							// -1, so both stay behind the messages. The mask is fully opaque when
							// flexValue equals 1 and half transparent for any other value.
							1
						} else {
							0.5
						}))), null, 4 /* STYLE */),
						if (_unref(sliceLast) < _unref(messages).length - 1) {
							_cE("view", utsMapOf("key" to 0, "class" to "more-history"), utsArrayOf(
								_cE("text", utsMapOf("onClick" to loadHistoryFunc, "style" to normalizeStyle(utsMapOf("color" to "#CCC"))), "点击加载更多历史记录", 4 /* STYLE */)
							))
						} else {
							// Placeholder that holds this slot when the link is hidden. The next
							// child renders every message through MessageItemRenderer as a keyed
							// fragment (flag 128), handing it the same messages and sliceLast refs
							// that this condition reads.
							_cC("v-if", true)
						},
						_cE(Fragment, null, RenderHelpers.renderList(_unref(messages), MessageItemRenderer(msgRef = msgRef, messages = messages, sliceLast = sliceLast, componentCloudImage = _component_cloud_image, getUrlString = getUrlString, botAvatar = botAvatar, colorBgBot = colorBgBot, tempCommonBg = tempCommonBg, themeSign = themeSign, filterStart = filterStart, filterStart2 = filterStart2, changeCode = changeCode, componentUxRichtext = _component_ux_richtext, refreshLast = refreshLast, myAvatar = myAvatar, colorBgUser = colorBgUser, popupClick = popupClick, copyCurrent = copyCurrent, deleteMessage = deleteMessage)), 128),
						if (isTrue(_unref(loading))) {
							_cE("view", utsMapOf("key" to 1, "class" to "chat-message-assistant"), utsArrayOf(
								_cE("view", utsMapOf("class" to "chat-message-assistant-container"), utsArrayOf(
									_cV(_component_cloud_image, utsMapOf("class" to "chat-message-avatar", "src" to getUrlString(_unref(botAvatar)), "width" to "80rpx", "height" to "80rpx"), null, 8 /* PROPS */, utsArrayOf(
										"src"
									)),
									_cE("view", utsMapOf("class" to "border-bg-bot", "style" to normalizeStyle("background: linear-gradient(to right, transparent, " + _unref(colorBgBot) + ")")), utsArrayOf(
										_cE("view", utsMapOf("class" to "chat-message-content-bot", "style" to normalizeStyle("flex-direction: row;background: " + _unref(tempCommonBg))), utsArrayOf(
											_cV(_component_ux_icon, utsMapOf("size" to 18, "type" to "loading", "color" to "red", "style" to normalizeStyle(utsMapOf("margin-right" to "10rpx", "transform" to "translateY(-5rpx)"))), null, 8 /* PROPS */, utsArrayOf(
												"style"
											)),
											_cE("text", utsMapOf("style" to normalizeStyle("margin-left: 5rpx;color:" + if (_unref(themeSign) == "1") {
												"black"
											} else {
												"white"
											})), toDisplayString(_unref(botName)) + "正在思考中...", 5 /* TEXT, STYLE */)
										), 4 /* STYLE */)
									), 4 /* STYLE */)
								))
							))
						} else {
							// The view after this placeholder has the id msg_hook and always stays
							// last inside the scroll content. It is therefore an anchor that
							// scroll-into-view can target when toView holds that id.
							_cC("v-if", true)
						},
						_cE("view", utsMapOf("id" to "msg_hook"))
					), 4 /* STYLE */)
				), 12 /* STYLE, PROPS */, utsArrayOf(
					"scroll-into-view"
				))
			), 4 /* STYLE */),
			_cE("view", utsMapOf("class" to "chat-input-panel-layout", "style" to normalizeStyle(_unref(textAreaStyle))), utsArrayOf(
				_cE("view", utsMapOf("class" to "chat-input-panel-inner"), utsArrayOf(
					_cE("view", utsMapOf("onClick" to upperPop), utsArrayOf(
						_cV(_component_icon_btn, utsMapOf("column" to true, "icon" to "\ue649", "type" to "1", "width" to "80rpx"))
					)),
					_cE("textarea", utsMapOf("modelValue" to _unref(content), "onInput" to ContentInputHandler(content), "class" to "chat-input", "auto-height" to true, "onBlur" to handleBlur), null, 40 /* PROPS, NEED_HYDRATION */, utsArrayOf(
						"modelValue"
					)),
					_cE("view", utsMapOf("class" to "send-btn", "hover-class" to "send-btn-active", "onClick" to send), utsArrayOf(
						_cE("text", utsMapOf("class" to "iconfont", "style" to normalizeStyle(utsMapOf("color" to "#FFF"))), toDisplayString("\ue661"), 4 /* STYLE */)
					))
				)),
				_cE("view", utsMapOf("class" to "chat-input-panel-bg", "style" to normalizeStyle("height:" + _unref(cardHeight))), utsArrayOf(
					_cV(_component_icon_btn, utsMapOf("onClick" to chuanjiadan, "column" to true, "icon" to "\ue7a8", "type" to "2", "label" to "穿甲弹", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx"))), null, 8 /* PROPS */, utsArrayOf(
						"style"
					)),
					_cV(_component_icon_btn, utsMapOf("onClick" to huanbeijing, "column" to true, "icon" to "\ue614", "type" to "2", "label" to "换背景", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx"))), null, 8 /* PROPS */, utsArrayOf(
						"style"
					)),
					_cV(_component_icon_btn, utsMapOf("column" to true, "icon" to "bookopen-outline", "type" to "3", "label" to "世界书", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx"))), null, 8 /* PROPS */, utsArrayOf(
						"style"
					)),
					_cV(_component_icon_btn, utsMapOf("onClick" to changestyle, "column" to true, "icon" to "platte-outline", "type" to "3", "label" to "风格切换", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx"))), null, 8 /* PROPS */, utsArrayOf(
						"style"
					)),
					_cV(_component_icon_btn, utsMapOf("column" to true, "icon" to "\ueae2", "type" to "2", "label" to "(待开发)", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx"))), null, 8 /* PROPS */, utsArrayOf(
						"style"
					)),
					_cV(_component_icon_btn, utsMapOf("column" to true, "icon" to "\ueae2", "type" to "2", "label" to "(待开发)", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx"))), null, 8 /* PROPS */, utsArrayOf(
						"style"
					)),
					_cV(_component_icon_btn, utsMapOf("column" to true, "icon" to "\ueae2", "type" to "2", "label" to "(待开发)", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx"))), null, 8 /* PROPS */, utsArrayOf(
						"style"
					)),
					_cV(_component_icon_btn, utsMapOf("column" to true, "icon" to "\ueae2", "type" to "2", "label" to "(待开发)", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10rpx"))), null, 8 /* PROPS */, utsArrayOf(
						"style"
					))
				), 4 /* STYLE */)
			), 4 /* STYLE */),
			_cV(_component_ux_modal, utsMapOf("modelValue" to _unref(popupRef), "onUpdate:modelValue" to PopupRefSetter(popupRef), "showClose" to true, "onClose" to handleCancelPopup, "showBlur" to true, "onCancel" to handleCancelPopup, "onConfirm" to handleConfirmPopup, "confirmText" to "确认", "cancelText" to "取消", "showCancel" to true), utsMapOf("title" to withSlotCtx(EditTitleSlot), "content" to withSlotCtx(EditContentSlot(editContent)), "_" to 1 /* STABLE */), 8 /* PROPS */, utsArrayOf(
				"modelValue"
			)),
			_cV(_component_ux_modal, utsMapOf("modelValue" to _unref(chuanjiaRef), "onUpdate:modelValue" to ChuanjiaRefSetter(chuanjiaRef), "showClose" to true, "onClose" to handleCancelChuanjiaPopup, "showBlur" to true, "onCancel" to handleCancelChuanjiaPopup, "onConfirm" to handleConfirmChuanjiaPopup, "confirmText" to "确认"), utsMapOf("title" to withSlotCtx(ArmorTitleSlot), "content" to withSlotCtx(ScrollViewContent(_component_k_select, selectRef, choice, labelShow, options, visible, changeVisible, mainPrompt, jieliPrompt, _component_k_option, clickOption)), "_" to 1 /* STABLE */), 8 /* PROPS */, utsArrayOf(
				"modelValue"
			)),
			_cV(_component_ux_modal, utsMapOf("modelValue" to _unref(huanbeijingRef), "onUpdate:modelValue" to HuanbeijingRefSetter(huanbeijingRef), "showClose" to true, "onClose" to handleCancelHuanbeijingPopup, "showBlur" to true, "onCancel" to handleCancelHuanbeijingPopup, "onConfirm" to handleConfirmHuanbeijingPopup, "confirmText" to "确认"), utsMapOf("title" to withSlotCtx(HuanbeijingTitleSlot()), "content" to withSlotCtx(PopupContentSlot(uploadAvatar, currentBackground)), "_" to 1 /* STABLE */), 8 /* PROPS */, utsArrayOf(
				"modelValue"
			)),
			_cV(_component_ux_drawer, utsMapOf("ref_key" to "drawer_bottom", "ref" to drawerBottom, "direction" to "bottom", "touchable" to false), utsMapOf("drawer" to withSlotCtx(MsgWindowPageRender(_component_ux_page, _component_status_bar, _component_ux_text, _component_ux_colorpicker, changingUser, changeUserColor, changingBot, changeBotColor, changingTextColor, changeTextColor, _component_ux_radio_group, themeRadio, themeChange, tempColorBgUser, tempCommonBg, themeSign, tempColorBgBot, tempTextColor, _component_ux_radio)), "_" to 1 /* STABLE */), 512 /* NEED_PATCH */)
		), 64 /* STABLE_FRAGMENT */)
	}
}
