/*
 * Renders the guide overlay as a virtual-node tree: four views styled by the computed top, right,
 * bottom and left maps, then a body holding the arrow, the current step's text and the navigation
 * buttons. Visibility is toggled through vShow bound to show, so the tree stays mounted while
 * hidden. The buttons drive the flow by calling onSkip, setStep with step minus or plus one, or
 * onEnd on the last step.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * Holds the refs and callbacks the template reads. Invoke reads them through unref, so each render
 * reflects their current values.
 */
internal class GuideRender(val myId: String, val top: ComputedRefImpl<Map<String, Any>>, val right: ComputedRefImpl<Map<String, Any>>, val bottom: ComputedRefImpl<Map<String, Any>>, val left: ComputedRefImpl<Map<String, Any>>, val bodyRef: Ref<UniElement?>, val bodyStyle: ComputedRefImpl<Map<String, Any>>, val arrowPosition: Ref<String?>, val arrowRef: Ref<UniElement?>, val arrowStyle: ComputedRefImpl<Map<String, Any>>, val contentStyle: ComputedRefImpl<Map<String, Any>>, val ctx: GenUniModulesUxFrameComponentsUxGuideUxGuide, val show: Ref<Boolean>, val step: Ref<Number>, val onSkip: KFunction<Unit>, val setStep: KFunction<UTSPromise<Unit>>, val onEnd: KFunction<Unit>): () -> Any? {
    override fun invoke(): Any? {
        // Resolved once per render and reused for every button created below.
        val _component_ux_button = resolveEasyComponent("ux-button", GenUniModulesUxFrameComponentsUxButtonUxButtonClass)
        // withDirectives attaches vShow with unref(show) to the root, so hiding only changes its
        // display and never removes its children.
        return withDirectives(createElementVNode("view", utsMapOf("id" to myId, "class" to "ux-guide"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "transform", "style" to normalizeStyle(unref(top))), null, 4),
            createElementVNode("view", utsMapOf("class" to "transform", "style" to normalizeStyle(unref(right))), null, 4),
            createElementVNode("view", utsMapOf("class" to "transform", "style" to normalizeStyle(unref(bottom))), null, 4),
            createElementVNode("view", utsMapOf("class" to "transform", "style" to normalizeStyle(unref(left))), null, 4),
            createElementVNode("view", utsMapOf("ref_key" to "bodyRef", "ref" to bodyRef, "class" to "ux-guide__body transform", "style" to normalizeStyle(unref(bodyStyle))), utsArrayOf(
                if (unref(arrowPosition) == "top") {
                    // The arrow renders before the content only when arrowPosition is "top", which
                    // is when the body sits below the node. Key 0 separates it from the bottom
                    // arrow's key 1, and both share arrowRef.
                    createElementVNode("view", utsMapOf("key" to 0, "ref_key" to "arrowRef", "ref" to arrowRef, "class" to "ux-guide__arrow transform", "style" to normalizeStyle(unref(arrowStyle))), null, 4);
                } else {
                    // Any other arrowPosition leaves a v-if comment placeholder in this slot of
                    // the children array.
                    createCommentVNode("v-if", true);
                }
                ,
                createElementVNode("view", utsMapOf("class" to "ux-guide__content", "style" to normalizeStyle(unref(contentStyle))), utsArrayOf(
                    renderSlot(ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                        // This is the fallback content when the default slot is not supplied. step
                        // indexes ctx.datas directly, so it must stay within 0 to datas.length -
                        // 1.
                        return utsArrayOf<Any>(
                            createElementVNode("text", utsMapOf("class" to "ux-guide__text"), toDisplayString(ctx.datas[unref(step)].text), 1),
                            createElementVNode("view", utsMapOf("class" to "ux-guide__btns"), utsArrayOf(
                                if (isTrue(ctx.skip)) {
                                    // The skip button appears only when ctx.skip is truthy by
                                    // isTrue. The trailing array marks onClick as a dynamic prop.
                                    createVNode(_component_ux_button, utsMapOf("key" to 0, "theme" to "text", "text" to "跳过", "color" to "white", "onClick" to fun(){
                                        (onSkip as () -> Unit)();
                                    }), null, 8, utsArrayOf(
                                        "onClick"
                                    ));
                                } else {
                                    createCommentVNode("v-if", true);
                                }
                                ,
                                createElementVNode("view", utsMapOf("class" to "ux-guide__row"), utsArrayOf(
                                    if (unref(step).compareTo(0) > 0) {
                                        // The previous button is shown from step 1 onward, and
                                        // step 0 gets a placeholder instead. For example, at step
                                        // 2 it calls setStep(1).
                                        createVNode(_component_ux_button, utsMapOf("key" to 0, "plain" to true, "mr" to 10, "theme" to "primary", "text" to "上一步", "onClick" to fun(){
                                            (setStep as (Number) -> UTSPromise<Unit>)(unref(step) - 1);
                                        }), null, 8, utsArrayOf(
                                            "onClick"
                                        ));
                                    } else {
                                        createCommentVNode("v-if", true);
                                    }
                                    ,
                                    if (unref(step).compareTo(ctx.datas.length - 1) < 0) {
                                        createVNode(_component_ux_button, utsMapOf("key" to 1, "plain" to true, "theme" to "primary", "text" to "下一步", "onClick" to fun(){
                                            (setStep as (Number) -> UTSPromise<Unit>)(unref(step) + 1);
                                        }), null, 8, utsArrayOf(
                                            "onClick"
                                        ));
                                    } else {
                                        // The confirm button shows ctx.confirmText and calls
                                        // onEnd. text is listed as dynamic alongside onClick
                                        // because the label comes from ctx.
                                        createVNode(_component_ux_button, utsMapOf("key" to 2, "theme" to "primary", "text" to ctx.confirmText, "onClick" to fun(){
                                            (onEnd as () -> Unit)();
                                        }), null, 8, utsArrayOf(
                                            "text",
                                            "onClick"
                                        ));
                                    }
                                ))
                            ))
                        )
                    }
                    )
                ), 4)
                ,
                if (unref(arrowPosition) == "bottom") {
                    // The bottom arrow follows the content when the body sits above the node,
                    // mirroring the top arrow under key 1.
                    createElementVNode("view", utsMapOf("key" to 1, "ref_key" to "arrowRef", "ref" to arrowRef, "class" to "ux-guide__arrow transform", "style" to normalizeStyle(unref(arrowStyle))), null, 4);
                } else {
                    createCommentVNode("v-if", true);
                }
            ), 4)
        ), 512 /* NEED_PATCH */), utsArrayOf(
            utsArrayOf(
                vShow,
                unref(show)
            )
        ))
    }
}
