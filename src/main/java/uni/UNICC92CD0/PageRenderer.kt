/*
 * Produces the page's render result: a one-element array holding a single componentUxPage vnode
 * with a fixed translucent black colors prop. Its default slot is a DefaultSlotRenderer wrapped by
 * withSlotCtx, which receives every ref, handler and component this class holds except
 * componentUxPage. PageRenderer reads none of these refs and calls none of the handlers; it only
 * forwards them. The slot renderer therefore decides how baseUrl, apiKey, model, test state,
 * proxy, temperature, maxTokens, cache and option values are shown and changed.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * The constructor parameters exist only to be passed on to DefaultSlotRenderer in its positional
 * order. A new field there must be added here and to the call below in the same position.
 */
class PageRenderer(
    private val componentUxPage: Any?,
    private val componentUxPlaceholder: Any?,
    private val closePopup: () -> Unit,
    private val componentUxInput: Any?,
    private val baseUrl: Ref<String>,
    private val apiKey: Ref<String>,
    private val modelName: Ref<String>,
    private val componentUxButton: Any?,
    private val getModelLoading: Ref<Boolean>,
    private val getValidModels: () -> Unit,
    private val componentUxRadioGroup: Any?,
    private val invokeMode: Ref<String>,
    private val testOne: () -> Unit,
    private val testLoading: Ref<Boolean>,
    private val testContent: Ref<String>,
    private val componentUxSwitch: Any?,
    private val useProxy: Ref<Boolean>,
    private val changeProxy: KFunction<Unit>,
    private val componentUxNumberbox: Any?,
    private val temperature: Ref<Number>,
    private val maxTokens: Ref<Number>,
    private val currentCache: Ref<String>,
    private val clearStorageInfo: () -> Unit,
    private val handleSettingOk: () -> Unit,
    private val showOptions: Ref<Boolean>,
    private val options: Ref<UTSArray<SelectOptions>>,
    private val componentUxRadio: Any?,
    private val componentKOption: Any?,
    private val clickOption: (String) -> Unit
) : () -> UTSArray<Any?> {
    /**
     * Each call builds a new DefaultSlotRenderer and a new vnode; nothing is reused between
     * renders.
     */
    override fun invoke(): UTSArray<Any?> {
        // The trailing array lists colors as the only prop named as dynamic.
        return utsArrayOf(
            createVNode(
                componentUxPage,
                utsMapOf<String, Any?>(
                    "colors" to utsArrayOf(
                        "rgba(0,0,0,0.8)"
                    )
                ),
                utsMapOf<String, Any?>(
                    "default" to withSlotCtx(
                        DefaultSlotRenderer(
                            this.componentUxPlaceholder,
                            this.closePopup,
                            this.componentUxInput,
                            this.baseUrl,
                            this.apiKey,
                            this.modelName,
                            this.componentUxButton,
                            this.getModelLoading,
                            this.getValidModels,
                            this.componentUxRadioGroup,
                            this.invokeMode,
                            this.testOne,
                            this.testLoading,
                            this.testContent,
                            this.componentUxSwitch,
                            this.useProxy,
                            this.changeProxy,
                            this.componentUxNumberbox,
                            this.temperature,
                            this.maxTokens,
                            this.currentCache,
                            this.clearStorageInfo,
                            this.handleSettingOk,
                            this.showOptions,
                            this.options,
                            this.componentUxRadio,
                            this.componentKOption,
                            this.clickOption
                        )
                    ),
                    "_" to 1 as Number
                ),
                8,
                utsArrayOf(
                    "colors"
                )
            )
        )
    }
}
