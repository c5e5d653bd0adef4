/*
 * Renders a dropdown-style select for the uni-app Vue runtime: a styled header box shows a label
 * and an up or down ux-icon, and a tap emits "changeVisible" with the opposite state. The
 * component keeps no open state of its own and only reads the visible prop, so the parent must
 * handle the event and pass the new value back before anything changes on screen. While visible
 * equals "visible", a fixed-position panel shows whatever the parent puts in the "option" slot.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("INVISIBLE_MEMBER", "USELESS_CAST")
open class GenComponentsKSelectKSelect : VueComponent {
	/**
	 * Each prop field below reads its value through `$props`, so the parent sets these values and
	 * this class does not.
	 */
	constructor(__ins: ComponentInternalInstance) : super(__ins)
			// 传参
			open var id: String by `$props`
			open var visible: String by `$props`
			open var choice: String by `$props`
			open var width: String by `$props`
			open var top: String by `$props`
			open var left: String by `$props`
			open var labelShow: String by `$props`
		companion object {
			@JvmStatic
			var setup: (GenComponentsKSelectKSelect) -> Any? = { props: GenComponentsKSelectKSelect ->
val __ins = getCurrentInstance()!!
val _ctx = __ins.proxy as GenComponentsKSelectKSelect
val _cache = __ins.renderCache
// toggles between "visible" and "hidden" and reports the new state to the parent
val changeVisible: () -> Unit = options@{
// Only the exact string "hidden" opens the panel. Any other value, such as "visible" or a string
// like "open", falls through and emits "hidden".
if (props.visible == "hidden") {
	__ins.emit("changeVisible", "visible");
	return@options;
}
__ins.emit("changeVisible", "hidden");

}
				fun render(): Any? {
					// The icon component is looked up by name at the start of each render.
					val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
					
					// Patch flag 8 with the list ["id"] marks id as the only dynamic prop on this
					// root view. The tap handler sits on the inner box, so taps inside the options
					// panel do not toggle.
					return createElementVNode("view", utsMapOf("id" to _ctx.id, "class" to "select-container"), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to "select-box", "onClick" to changeVisible, "style" to normalizeStyle("width:" + _ctx.width)), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "select-box-text"), toDisplayString(_ctx.labelShow), 1 /* TEXT */),
							if (_ctx.visible == "visible") {
								// The two icon branches use different keys, so switching between
								// them creates a new vnode instead of patching the old one.
								createVNode(_component_ux_icon, utsMapOf("key" to 0, "type" to "trigonup-filled", "size" to 22, "color" to "#666666"))
							} else {
								createVNode(_component_ux_icon, utsMapOf("key" to 1, "type" to "trigondown-filled", "size" to 22, "color" to "#666666"))
							}
						), 4 /* STYLE */),
						if (_ctx.visible == "visible") {
							// The width, top and left values are joined into the style string as
							// they are, so they must include units. With the defaults the string
							// is "width:200rpx;top:40%;left:45rpx".
							createElementVNode("view", utsMapOf("key" to 0, "class" to "options-container", "style" to normalizeStyle("width:" + _ctx.width + ";" + "top:" + _ctx.top + ";" + "left:" + _ctx.left)), utsArrayOf(
								renderSlot(_ctx.`$slots`, "option")
							), 4 /* STYLE */)
						} else {
							// When the panel is hidden, a comment vnode holds its place in the
							// children array.
							createCommentVNode("v-if", true)
						}
					), 8 /* PROPS */, utsArrayOf(
						"id"
					))
					}
				::render
			}
			
			/**
			 * The lazy delegate runs normalizeCssStyles once, on first access.
			 */
			val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
					normalizeCssStyles(utsArrayOf(styles0))
				}
			
			/**
			 * This getter builds a new map on every read, while styles keeps the normalized copy.
			 */
			@JvmStatic
			val styles0: Map<String, Map<String, Map<String, Any>>>
				get() {
					return utsMapOf(
						"select-container" to padStyleMapOf(utsMapOf("position" to "relative", "height" to "auto")),
						"select-box" to padStyleMapOf(utsMapOf("backgroundColor" to "#373737", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
						"select-box-text" to padStyleMapOf(utsMapOf("color" to "#ffffff")),
						"options-container" to padStyleMapOf(utsMapOf("backgroundColor" to "#373737", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "position" to "fixed", "zIndex" to 210000))
					)
				}
			
			var inheritAttrs = true
			var inject: Map<String, Map<String, Any?>> = utsMapOf()
			/**
			 * changeVisible is the only event declared, and it carries either "visible" or
			 * "hidden".
			 */
			var emits: Map<String, Any?> = utsMapOf("changeVisible" to null)
			/**
			 * Each prop is a String with its own default. A parent that leaves out visible gets
			 * "hidden", which keeps the panel closed at first.
			 */
			var props = normalizePropsOptions(utsMapOf("id" to utsMapOf("type" to "String", "default" to "hidden"), "visible" to utsMapOf("type" to "String", "default" to "hidden"), "choice" to utsMapOf("type" to "String", "default" to ""), "width" to utsMapOf("type" to "String", "default" to "200rpx"), "top" to utsMapOf("type" to "String", "default" to "40%"), "left" to utsMapOf("type" to "String", "default" to "45rpx"), "labelShow" to utsMapOf("type" to "String", "default" to "\ufffd\ufffd")))
			var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
				"id",
				"visible",
				"choice",
				"width",
				"top",
				"left",
				"labelShow"
			)
			var components: Map<String, CreateVueComponent> = utsMapOf()
		}
	}

/**
 * The component class is wrapped here so other templates can register and resolve it.
 */
val GenComponentsKSelectKSelectClass = CreateVueComponent(GenComponentsKSelectKSelect::class.java)
