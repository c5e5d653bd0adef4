/*
 * Renders a list of image URLs as square thumbnails whose size comes from the screen width, and
 * opens a full-screen preview when one is tapped. `setup` reads the system info once and builds a
 * computed size string. It then returns a render function that maps each URL in `imageList` to an
 * image node using that shared size. Each node's click handler passes its own index to the preview
 * call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenComponentsUniMomentsImageUniMomentsImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniMomentsImageUniMomentsImage) -> Any? = fun(__props: GenComponentsUniMomentsImageUniMomentsImage): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenComponentsUniMomentsImageUniMomentsImage
            val _cache = _instance.renderCache
            val screen = uni_getSystemInfoSync()
            // Width and height come from screenWidth minus 105, divided by 3 for three or more
            // images and by 2 otherwise. For example, a 375 screen with 4 images gives 90px, and
            // with 2 images gives 135px. `screen` is read once in setup and is not reactive, so
            // only a change to `imageList` recomputes this.
            val imageSize = computed(fun(): String {
                // 只有三张及以上时才采用三张的方式进行布局否则按照两张的方式进行布局
                return if (__props.imageList!!.length >= 3) {
                    ((screen.screenWidth - 105) / 3).toString(10) + "px"
                } else {
                    ((screen.screenWidth - 105) / 2).toString(10) + "px"
                }
            }
            )
            // The tapped index becomes `current` and the whole list becomes `urls`, so the preview
            // can be swiped across every image. The `!!` throws if `imageList` is null.
            val previewImage = fun(index: Number){
                uni_previewImage(PreviewImageOptions(current = index, urls = __props.imageList!!))
            }
            return fun(): Any? {
                return createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.imageList, fun(url, index, __index, _cached): Any {
                    // Using one computed value for both width and height keeps each thumbnail
                    // square. `aspectFill` crops the image instead of stretching it.
                    return createElementVNode("image", utsMapOf("class" to "image", "src" to url, "style" to normalizeStyle(utsMapOf("width" to unref(imageSize), "height" to unref(imageSize))), "mode" to "aspectFill", "onClick" to fun(){
                        previewImage(index)
                    }
                    ), null, 12, utsArrayOf(
                        "src",
                        "onClick"
                    ))
                }
                ), 256)
            }
        }
        // The styles are normalized lazily, on first access only, from the map that `styles0`
        // builds.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every thumbnail gets a 5 top and right margin, which spaces the grid, and a
                // radius of 2 on all four corners.
                return utsMapOf("image" to padStyleMapOf(utsMapOf("marginTop" to 5, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 0, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        // `imageList` is declared as an Array prop with no default.
        var props = normalizePropsOptions(utsMapOf("imageList" to utsMapOf("type" to "Array")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    open var imageList: UTSArray<String>? by `$props`
}

/**
 * Builds the component factory from this class so that other components can register and use it.
 */
val GenComponentsUniMomentsImageUniMomentsImageClass = CreateVueComponent(GenComponentsUniMomentsImageUniMomentsImage::class.java)
