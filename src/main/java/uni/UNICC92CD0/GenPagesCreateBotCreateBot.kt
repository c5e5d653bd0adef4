package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeClass
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page for the create-bot form: an avatar image plus three required text fields (name,
 * personality, first message), each bound two-way to its own ref.
 */
open class GenPagesCreateBotCreateBot: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Setup runs once per page instance, so the three refs below live as long as the page and
        // keep their text across re-renders.
        var setup: (__props: GenPagesCreateBotCreateBot) -> Any? = fun(__props): Any? {
            // Form values, updated by the input handlers
            val bot_name = ref("")
            val personality = ref("")
            val first_message = ref("")
            // The returned closure is the render function. It runs again whenever a ref it reads
            // changes, so it must read each field through .value to stay reactive.
            return fun(): Any? {
                // Each input and textarea passes value and onInput as dynamic props, listed after
                // the patch flag. The renderer re-checks only those two on update, so any other
                // prop made dynamic must be added to that list.
                return createElementVNode("scroll-view", utsMapOf("class" to "out-container"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "out-test"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "form-container"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "create-bot"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "upload-item"), utsArrayOf(
                                    createElementVNode("view", utsMapOf(
                                        "class" to normalizeClass(utsArrayOf(
                                            "upload-img-icon",
                                            "box",
                                            "showBorder"
                                        ))
                                    ), utsArrayOf(
                                        createElementVNode("image", utsMapOf(
                                            "class" to "upload-img",
                                            "src" to "https://assets.example/bot/bot1.jpg",
                                            "mode" to "aspectFill"
                                        ))
                                    ))
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "bot-name"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "bot-name-sign"), "*"),
                                createElementVNode("view", utsMapOf("class" to "bot-name-box"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "bot-name-text"), "Bot Name:"),
                                    createElementVNode("input", utsMapOf(
                                        "class" to "common-input",
                                        "value" to bot_name.value,
                                        "placeholder" to "Enter bot name",
                                        "onInput" to BotNameInputHandler(bot_name)
                                    ), null, 40, utsArrayOf(
                                        "value",
                                        "onInput"
                                    ))
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "personality"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "personality-box"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "personality-sign"), "*"),
                                    createElementVNode("text", utsMapOf("class" to "personality-text"), "Personality:")
                                )),
                                createElementVNode("textarea", utsMapOf(
                                    "class" to "common-text-area",
                                    "value" to personality.value,
                                    "placeholder" to "Enter bot personality",
                                    "onInput" to PersonalityInputHandler(personality)
                                ), null, 40, utsArrayOf(
                                    "value",
                                    "onInput"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "first-message"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "first-message-box"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "first-message-sign"), "*"),
                                    createElementVNode("text", utsMapOf("class" to "first-message-text"), "AI First Message:")
                                )),
                                createElementVNode("textarea", utsMapOf(
                                    "class" to "common-text-area",
                                    "value" to first_message.value,
                                    "placeholder" to "Enter bot first message",
                                    "onInput" to FirstMessageInputHandler(first_message)
                                ), null, 40, utsArrayOf(
                                    "value",
                                    "onInput"
                                ))
                            ))
                        ))
                    ))
                ))
            }
        }
        // Built lazily on first access and then reused by every instance of this page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            getStyles0()
        }
        // Keys are the class names used in the render tree. Each inner map is padded with
        // padStyleMapOf into a single style set for that class. String values with rpx scale with
        // screen width, while bare numbers are passed on unchanged.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The submit entry is the only one not passed through padStyleMapOf, because it
            // carries two selector groups: the empty key for the base style and .disabled for the
            // disabled state.
            return utsMapOf("out-container" to padStyleMapOf(utsMapOf("height" to "100%", "width" to "100%", "position" to "relative", "top" to 0, "paddingBottom" to "180rpx", "alignItems" to "center")), "create-bot" to padStyleMapOf(utsMapOf("paddingTop" to "15rpx", "paddingRight" to "48rpx", "paddingBottom" to "15rpx", "paddingLeft" to "48rpx", "width" to "100%", "position" to "absolute", "top" to "10rpx", "bottom" to "180rpx", "alignItems" to "center")), "bot-name" to padStyleMapOf(utsMapOf("height" to "100rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "#272727", "flexDirection" to "row", "justifyContent" to "center")), "bot-name-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "bot-name-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "bot-name-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0, "flex" to 1)), "common-input" to padStyleMapOf(utsMapOf("flex" to 1, "color" to "#FFFFFF")), "upload-image" to padStyleMapOf(utsMapOf("height" to "180rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#272727", "flexDirection" to "row", "justifyContent" to "center", "marginTop" to "40rpx")), "upload-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "upload-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "upload-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0, "flex" to 1)), "upload-item" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "flex-end", "justifyContent" to "center", "paddingRight" to "48rpx")), "box" to padStyleMapOf(utsMapOf("overflow" to "hidden", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "upload-img-icon" to padStyleMapOf(utsMapOf("width" to 60, "height" to 60, "justifyContent" to "center", "alignItems" to "center")), "showBorder" to padStyleMapOf(utsMapOf("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd")), "personality" to padStyleMapOf(utsMapOf("height" to "400rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#272727", "justifyContent" to "center", "marginTop" to "40rpx")), "personality-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx")), "personality-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "personality-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "first-message" to padStyleMapOf(utsMapOf("height" to "400rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#272727", "justifyContent" to "center", "marginTop" to "40rpx")), "first-message-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx")), "first-message-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "first-message-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "common-text-area" to padStyleMapOf(utsMapOf("width" to "100%", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "flex" to 1, "color" to "#FFFFFF")), "btn-container" to padStyleMapOf(utsMapOf("width" to "100%", "alignItems" to "center", "justifyContent" to "center", "position" to "fixed", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "height" to "120rpx", "bottom" to 0, "backgroundColor" to "#000000")), "main-btn" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom right, #1a1a1a, #1a1a1a)", "width" to "100%", "height" to "80rpx")), "submit" to utsMapOf("" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#ffffff", "fontWeight" to "bold", "fontSize" to 15), ".disabled" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#AAAAAA")), "upload-card" to padStyleMapOf(utsMapOf("width" to "100%", "marginTop" to "20rpx", "paddingBottom" to 200)), "send-btn-active" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom right, #383838, #383838)")))
        }
        
        // The options below are all left empty, so the page declares no props, emits or injections
        // and registers no child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        // props is normalised from an empty map and propsNeedCastKeys is empty, so no incoming
        // attribute is cast.
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
