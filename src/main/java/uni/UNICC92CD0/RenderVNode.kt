/*
 * Builds the floating button's virtual node tree: an outer view holding the interactive button
 * view and a sibling background view. The button view takes its id from ctx, binds
 * uxFloatbuttonRef, takes its class from pos and its inline style from style, and renders the
 * default slot inside. Touch events go to the three touch handlers, mouse down goes to
 * touchstartPc, and click goes to click. Because pos and style are read with unref on each call,
 * calling again after they change yields updated class and style.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction
import kotlin.jvm.functions.Function0

internal class RenderVNode(
	private val ctx: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
	private val uxFloatbuttonRef: Ref<UniElement>,
	private val pos: ComputedRefImpl<String>,
	private val style: ComputedRefImpl<Map<String, Any>>,
	private val touchstart: KFunction<Unit>,
	private val touchmove: KFunction<Unit>,
	private val touchend: KFunction<Unit>,
	private val touchstartPc: KFunction<Unit>,
	private val click: KFunction<Unit>,
	private val myId: String
) : Function0<VNode> {
	override fun invoke(): VNode {
		// If pos yields "left", the button's classes become transform and ux-floatbutton-left. The
		// background view gets only the fixed id myId and its class.
		return createElementVNode(
			"view",
			null,
			utsArrayOf<VNode>(
				createElementVNode(
					"view",
					utsMapOf(
						"id" to ctx.id,
						"ref_key" to "uxFloatbuttonRef",
						"ref" to uxFloatbuttonRef,
						"class" to normalizeClass(
							utsArrayOf<String>(
								"transform",
								"ux-floatbutton-" + unref(pos) as String
							)
						),
						"style" to normalizeStyle(unref(style)),
						"onTouchstart" to touchstart,
						"onTouchmove" to touchmove,
						"onTouchend" to touchend,
						"onMousedown" to touchstartPc,
						"onClick" to click
					),
					utsArrayOf<VNode>(
						renderSlot(ctx.`$slots`, "default")
					),
					46,
					utsArrayOf<String>(
						"id"
					)
				),
				createElementVNode(
					"view",
					utsMapOf(
						"id" to myId,
						"class" to "ux-floatbutton-bg"
					)
				)
			)
		)
	}
}
