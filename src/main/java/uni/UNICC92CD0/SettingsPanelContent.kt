/*
 * Builds the virtual-node tree for a settings popup as a render function object that the UI
 * framework calls to get its children. The constructor receives shared reactive `Ref` state,
 * component handles and callbacks. Each call to `invoke` reads the refs with `unref` when it runs,
 * so a re-render shows their current values. Edits flow back into those same refs through small
 * updater objects built on each render. Button, switch and close clicks hand control straight to
 * the injected functions. The whole tree is a translucent backdrop image under a column holding a
 * top bar, a scrolling form, a hint line, a confirm button and an option list that appears only
 * while `showOptions` is true.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

// Render function for the content of the settings popup.
internal class SettingsPanelContent (
    private val uxPlaceholder: Any,
    private val closePopup: () -> Unit,
    private val uxInput: Any,
    private val baseUrl: Ref<String>,
    private val apiKey: Ref<String>,
    private val modelName: Ref<String>,
    private val uxButton: Any,
    private val getModelLoading: Ref<Boolean>,
    private val getValidModels: () -> Unit,
    private val uxRadioGroup: Any,
    private val invokeMode: Ref<String>,
    private val testOne: () -> Unit,
    private val testLoading: Ref<Boolean>,
    private val testContent: Ref<String>,
    private val uxSwitch: Any,
    private val useProxy: Ref<Boolean>,
    private val changeProxy: KFunction<Unit>,
    private val uxNumberbox: Any,
    private val temperature: Ref<Number>,
    private val maxTokens: Ref<Number>,
    private val currentCache: Ref<String>,
    private val clearStorageInfo: () -> Unit,
    private val handleSettingOk: () -> Unit,
    private val showOptions: Ref<Boolean>,
    private val options: Ref<UTSArray<SelectOptions>>,
    private val uxRadio: Any,
    private val kOption: Any,
    private val clickOption: (key: String) -> Unit
) : () -> UTSArray<Any?> {
    /**
     * Returns a new array of root nodes on every call instead of caching one, because each node
     * captures the ref values read at that moment. A node flagged `4` (STYLE) is marked as having
     * only a dynamic style. A node flagged `8` (PROPS) lists the props the renderer should
     * re-check when patching, such as "modelValue" or "loading". So a prop that starts changing at
     * runtime has to be added to that node's list as well, or the renderer may not pick it up.
     */
    override fun invoke(): UTSArray<Any?> {
        // The image gets z-index 8 and opacity 0.3, and the content view gets z-index 10 with
        // `position: relative`. This stacks the form above the faded picture, and swapping those
        // values would put the picture on top of the inputs. Inside, the scroll-view takes 80% of
        // the height and ends with an empty 100px view. That spacer lets the last rows scroll
        // clear of the absolutely positioned hint (bottom 120rpx) and confirm button (bottom
        // 40rpx). Each text input is two-way bound: "modelValue" is read from its ref and
        // "onUpdate:modelValue" gets a fresh updater wrapping the same ref. The radio group's
        // default slot comes from `RadioOptionsFactory(uxRadio)` through `withSlotCtx`, and `"_"
        // to 1` marks the slots as stable. The temperature box steps by 0.1 within 0.1 to 1 at one
        // decimal place, so 0.3 plus one tap gives 0.4. The max-tokens box steps by 2048 from 2048
        // to 40960, which is 20 possible values (40960 / 2048). The test result and cache text use
        // flag 5, meaning their text and style are both dynamic.
        return utsArrayOf(
            createElementVNode("image", utsMapOf("src" to "/static/aaa.png", "style" to normalizeStyle(utsMapOf("position" to "absolute", "z-index" to "8", "height" to "80%", "width" to "100%", "opacity" to "0.3", "bottom" to "0", "right" to "0"))), null, 4 /* STYLE */),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%", "justify-content" to "flex-start", "padding" to "20rpx", "position" to "relative", "z-index" to "10"))), utsArrayOf(
                _createVNode(uxPlaceholder, utsMapOf("statusbar" to true)),
                createElementVNode("view", utsMapOf("class" to "popup-top-bar"), utsArrayOf(
                    createElementVNode("view", utsMapOf("onClick" to closePopup), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFFFFF"))), "✕", 4 /* STYLE */)
                    ))
                )),
                createElementVNode("scroll-view", utsMapOf("scroll-y" to "true", "style" to normalizeStyle(utsMapOf("height" to "80%"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "margin-bottom" to "20rpx", "width" to "100%"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "自定义配置（无需会员/不消耗灵能）：", 4 /* STYLE */)
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "width" to "100%", "margin-top" to "10rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx"))), "自定义接入端点（Base Url）：", 4 /* STYLE */),
                        _createVNode(uxInput, utsMapOf("modelValue" to unref<String>(baseUrl), "onUpdate:modelValue" to GenPagesIndexComponentMyCompanionSetup8Base(baseUrl), "clearable" to true, "placeholder" to "例如:https://api.openai.com/v1"), null, 8 /* PROPS */, utsArrayOf(
                            "modelValue"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "width" to "100%", "margin-top" to "10rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx"))), "自定义API秘钥（Secret Key）：", 4 /* STYLE */),
                        _createVNode(uxInput, utsMapOf("modelValue" to unref<String>(apiKey), "onUpdate:modelValue" to GenPagesIndexComponentMyCompanionSetup8ApiKey(apiKey), "clearable" to true, "placeholder" to "例如:sk-xxxxxx或其他"), null, 8 /* PROPS */, utsArrayOf(
                            "modelValue"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "width" to "100%", "margin-top" to "10rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx"))), "模型名（Model Name）：", 4 /* STYLE */),
                        _createVNode(uxInput, utsMapOf("modelValue" to unref<String>(modelName), "onUpdate:modelValue" to GenPagesIndexComponentMyCompanionSetup8ModelName(modelName), "clearable" to true, "placeholder" to "输入调用模型名"), null, 8 /* PROPS */, utsArrayOf(
                            "modelValue"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "margin-bottom" to "30rpx", "width" to "100%", "margin-top" to "10rpx"))), utsArrayOf(
                        _createVNode(uxButton, utsMapOf("theme" to "primary", "loading" to unref<Boolean>(getModelLoading), "loadingText" to "获取中...", "onClick" to getValidModels, "loadingColor" to "white", "mt" to 10, "text" to "获取可用模型", "style" to normalizeStyle(utsMapOf("width" to "300rpx"))), null, 8 /* PROPS */, utsArrayOf(
                            "loading",
                            "style"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "margin-bottom" to "20rpx", "width" to "100%", "margin-top" to "10rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx"))), "调用模式：", 4 /* STYLE */),
                        _createVNode(uxRadioGroup, utsMapOf("modelValue" to unref<String>(invokeMode), "onUpdate:modelValue" to GenPagesIndexComponentMyCompanionSetup8InvokeMode(invokeMode), "inverse" to false), utsMapOf("default" to withSlotCtx(RadioOptionsFactory(uxRadio)), "_" to 1 /* STABLE */), 8 /* PROPS */, utsArrayOf(
                            "modelValue"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "margin-bottom" to "30rpx", "padding-bottom" to "20rpx", "width" to "100%", "margin-top" to "10rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx"))), "测试连接：", 4 /* STYLE */),
                        _createVNode(uxButton, utsMapOf("plain" to true, "xstyle" to utsArrayOf(
                            "border: 1px solid white"
                        ), "onClick" to testOne, "style" to normalizeStyle(utsMapOf("width" to "300rpx")), "text" to "测试一条消息", "loading" to unref<Boolean>(testLoading), "loadingText" to "测试中..."), null, 8 /* PROPS */, utsArrayOf(
                            "style",
                            "loading"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "margin-bottom" to "40rpx", "width" to "100%", "margin-top" to "10rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx", "padding-right" to "30rpx"))), toDisplayString(
                            unref<String>(testContent)
                        ), 5 /* TEXT, STYLE */)
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "margin-bottom" to "40rpx", "width" to "100%", "margin-top" to "10rpx", "flex-direction" to "row", "align-items" to "center"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx", "transform" to "translateY(4px)"))), "是否使用代理：", 4 /* STYLE */),
                        _createVNode(uxSwitch, utsMapOf("theme" to "success", "checked" to unref<Boolean>(useProxy), "onChange" to changeProxy), null, 8 /* PROPS */, utsArrayOf(
                            "checked"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "width" to "100%", "margin-top" to "20rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx"))), "温度（temperature）：", 4 /* STYLE */),
                        _createVNode(uxNumberbox, utsMapOf("modelValue" to unref<Number>(temperature), "onUpdate:modelValue" to TemperatureUpdater(temperature), "step" to 0.1, "min" to 0.1, "max" to 1, "precision" to 1, "decimal" to true, "longpress" to false), null, 8 /* PROPS */, utsArrayOf(
                            "modelValue"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "width" to "100%", "margin-top" to "20rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-bottom" to "10rpx"))), "最大tokens（max_tokens）：", 4 /* STYLE */),
                        _createVNode(uxNumberbox, utsMapOf("modelValue" to unref<Number>(maxTokens), "onUpdate:modelValue" to MaxTokensUpdater(maxTokens), "step" to 2048, "min" to 2048, "max" to 40960, "longpress" to false), null, 8 /* PROPS */, utsArrayOf(
                            "modelValue"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx", "width" to "100%", "margin-top" to "20rpx", "padding-bottom" to "20rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-right" to "10rpx"))), "当前缓存：" + toDisplayString(unref<String>(currentCache)), 5 /* TEXT, STYLE */),
                        _createVNode(uxButton, utsMapOf("plain" to true, "xstyle" to utsArrayOf(
                            "border: 1px solid white",
                            "margin-top: 20rpx"
                        ), "onClick" to clearStorageInfo, "style" to normalizeStyle(utsMapOf("width" to "300rpx")), "text" to "清除缓存"), null, 8 /* PROPS */, utsArrayOf(
                            "style"
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100px"))), null, 4 /* STYLE */)
                ), 4 /* STYLE */),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "80rpx", "align-items" to "center", "position" to "absolute", "left" to "50%", "transform" to "translateX(-50%)", "bottom" to "120rpx"))), utsArrayOf(
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "font-size" to "15rpx", "margin-top" to "20rpx"))), "下滑更多内容", 4 /* STYLE */)
                ), 4 /* STYLE */),
                createElementVNode("view", utsMapOf("class" to "main-btn", "style" to normalizeStyle(utsMapOf("position" to "absolute", "bottom" to "40rpx", "width" to "90%", "left" to "5%")), "onClick" to handleSettingOk, "hover-class" to "send-btn-active"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "submit"), "确认")
                ), 4 /* STYLE */),
                if (isTrue(unref<Boolean>(showOptions))) {
                    // The option overlay is rendered only when `showOptions` is true. The `key` of
                    // 0 separates this branch from the comment node in the else branch, so the
                    // renderer replaces the node when the condition flips instead of patching one
                    // into the other.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "options-grandpa"), utsArrayOf(
                        if (isTrue(unref<Boolean>(showOptions))) {
                            // `renderList` maps each `SelectOptions` in `options` through
                            // `OptionRender(kOption, clickOption)`, and an empty array yields an
                            // empty fragment. Flag 128 (KEYED_FRAGMENT) makes the renderer match
                            // children by key, so a reordered list moves existing nodes instead of
                            // rebuilding them. Each rendered option can report a string key back
                            // through `clickOption`.
                            createElementVNode("scroll-view", utsMapOf("key" to 0, "class" to "options-container", "direction" to "vertical"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(unref<UTSArray<SelectOptions>>(options), OptionRender(kOption, clickOption)), 128 /* KEYED_FRAGMENT */)
                            ))
                        } else {
                            // A `v-if` comment placeholder, so this position in the children array
                            // always holds a node whichever branch is taken.
                            createCommentVNode("v-if", true)
                        }
                    ))
                } else {
                    // When `showOptions` is false, this comment node holds the last slot of the
                    // column's children. The array therefore keeps the same length and order
                    // across renders, and the confirm button and other siblings are not shifted
                    // when the overlay appears or disappears.
                    createCommentVNode("v-if", true)
                }
            ), 4 /* STYLE */)
        )
    }
}
