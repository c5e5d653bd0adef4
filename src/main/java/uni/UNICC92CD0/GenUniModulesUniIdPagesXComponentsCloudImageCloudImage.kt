package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/** cloud-image: an image from "src" (a URL or a cloud file URL), sized by "width"/"height", shown with "mode"; a tap emits "click". */
open class GenUniModulesUniIdPagesXComponentsCloudImageCloudImage(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var src: String by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    open var mode: String by `$props`
    companion object {
        var name = "cloud-image"
        var props = normalizePropsOptions(utsMapOf("src" to utsMapOf("type" to "String", "default" to ""), "width" to utsMapOf("type" to "String", "default" to "100rpx"), "height" to utsMapOf("type" to "String", "default" to "100rpx"), "mode" to utsMapOf("type" to "String", "default" to "widthFix")))
        var propsNeedCastKeys = utsArrayOf("src", "width", "height", "mode")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (__props: GenUniModulesUniIdPagesXComponentsCloudImageCloudImage) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            return fun(): Any? {
                return createElementVNode("image", utsMapOf("class" to "cloud-image", "src" to __props.src, "mode" to __props.mode, "style" to normalizeStyle(utsMapOf("width" to __props.width, "height" to __props.height)), "onClick" to fun() { ins.emit("click") }))
            }
        }
    }
}

val GenUniModulesUniIdPagesXComponentsCloudImageCloudImageClass = CreateVueComponent(GenUniModulesUniIdPagesXComponentsCloudImageCloudImage::class.java)
