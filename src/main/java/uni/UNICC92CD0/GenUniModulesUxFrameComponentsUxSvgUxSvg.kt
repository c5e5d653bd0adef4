/*
 * Renders a web-view that loads the bundled svg.html page, sends it the SVG source from the src
 * prop, and reports the PNG value the page posts back as component events. Setup builds a random
 * id for the web-view and a message handler. When the page posts an init message, the handler
 * finds a webview context by that id and calls onReceiveSvg with the escaped src. Any other
 * message is emitted as load if it carries a non-empty png, otherwise as error. The companion
 * holds the component options that CreateVueComponent reads.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesUxFrameComponentsUxSvgUxSvg: VueComponent {
    
    open var src : String by `$props`
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        
        var setup: (__props: GenUniModulesUxFrameComponentsUxSvgUxSvg) -> Any? = fun(__props): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenUniModulesUxFrameComponentsUxSvgUxSvg
            val _cache = _instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                _instance.emit(event, *args)
            }
            
            // 使用 uni_modules 中 `uts.sdk.modules.DCloudUniCreateWebviewContext` 模块的 `WebviewContext` 类
            val id = "ux-svg-${`$ux`.random.uuid()}"
            // Only the first element of the message data is read, so any extra elements are
            // ignored.
            val change = { event: UniWebViewMessageEvent ->
                val data = event.detail.data!!
                val body = data[0] as UTSJSONObject
                if (body["init"] ?: false == true) {
                    val context = createWebviewContext(id, getCurrentInstance()?.proxy)
                    if (context == null) {
                        emit("error")
                    } else {
                        // 转义反斜杠、单引号和换行，避免 src 内容破坏脚本
                        val src = __props.src.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                        // 调用 web-view 网页中的 onReceiveSvg 方法推送消息，请参考 /uni_modules/ux-frame/hybrid/html/svg.html 中的 onReceiveSvg 方法
                        context.evalJS("onReceiveSvg('${src}')")
                    }
                } else {
                    // A missing png key falls back to an empty string, so that message emits error
                    // rather than load.
                    val png = body["png"] ?: ""
                    if (png == "") {
                        emit("error")
                    } else {
                        emit("load", png)
                    }
                }
            }
            
            return fun(): Any? {
                return createElementVNode("web-view", utsMapOf("id" to id, "class" to "ux-svg", "src" to "/uni_modules/ux-frame/hybrid/html/svg.html", "onMessage" to change), null, 32 /* NEED_HYDRATION */)
            }
        }
        
        
        var name = "ux-svg"
        
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("ux-svg" to padStyleMapOf(utsMapOf("display" to "flex")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("load" to null, "error" to null)
        /**
         * src defaults to an empty string, so an unset prop is still escaped and sent to the page
         * as ''.
         */
        var props = normalizePropsOptions(utsMapOf("src" to utsMapOf("type" to "String", "default" to ""))
        )
        var propsNeedCastKeys = utsArrayOf(
            "src"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenUniModulesUxFrameComponentsUxSvgUxSvgClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxSvgUxSvg::class.java)
