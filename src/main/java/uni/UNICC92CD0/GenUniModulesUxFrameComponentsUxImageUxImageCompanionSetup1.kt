/*
 * Renders an image component that keeps a mask over the image while it is loading or after a
 * failure, with its state held in reactive refs that the image's load and error callbacks update.
 * Sources ending in ".svg" take a detour: a ux-svg element is mounted with the original src, its
 * load callback delivers a string that becomes the image source, and the ux-svg element is then
 * removed. The outer style and the mask share the same border-radius rules. A click may open a
 * preview of previewList before the click event is emitted. Setup returns a render function that
 * reads these refs each time it runs.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

internal object GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1 : (GenUniModulesUxFrameComponentsUxImageUxImage) -> Any? {
    override operator fun invoke(__props: GenUniModulesUxFrameComponentsUxImageUxImage): Any? {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxImageUxImage
        val _cache = __ins.renderCache
        val props = __props
        fun emit(event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }
        val id = "ux-image-" + `$ux`.random.uuid()
        val isLoading = ref(true)
        // isError starts true, so the effect below clears isLoading at once, and until a load
        // callback resets isError it is isError alone that keeps the mask shown.
        val isError = ref(true)
        val show = ref(false)
        val svgPng = ref("")
        val isLoadSvg = ref(false)
        // Re-runs whenever isError changes, so any error state forces isLoading off.
        watchEffect(fun(){
            if (isError.value) {
                isLoading.value = false
            }
        })
        val isSvg = computed(fun(): Boolean {
            return props.src.endsWith(".svg")
        })
        // With immediate set, a src that already ends in ".svg" starts the ux-svg detour on the
        // first render. Switching src away from svg does not reset isLoadSvg here.
        watch(isSvg, fun(){
            if (isSvg.value) {
                isLoadSvg.value = true
            }
        }
        , WatchOptions(immediate = true))
        val radius = computed(fun(): Number {
            return `$ux`.util.getPx(props.radius)
        })
        // Width and height are set only when getPx gives a positive value. For border-radius,
        // circle wins, then square, which falls back to 5 when radius is 0, then any positive
        // radius. The spacing props are merged in last by xStyle.
        val style = computed(fun(): Map<String, Any> {
            val baseStyle = Map<String, Any>()
            if (`$ux`.util.getPx(props.width) > 0) {
                baseStyle.set("width", `$ux`.util.addUnit(props.width))
            }
            if (`$ux`.util.getPx(props.height) > 0) {
                baseStyle.set("height", `$ux`.util.addUnit(props.height))
            }
            if (props.shape == "circle") {
                baseStyle.set("border-radius", "500px")
            } else if (props.shape == "square") {
                baseStyle.set("border-radius", "" + `$ux`.util.addUnit(if (numberEquals(radius.value, 0)) 5 else radius.value))
            } else if (radius.value > 0) {
                baseStyle.set("border-radius", "" + `$ux`.util.addUnit(radius.value))
            }
            return `$ux`.util.xStyle(baseStyle, props.margin, props.mt, props.mr, props.mb, props.ml, props.padding, props.pt, props.pr, props.pb, props.pl)
        })
        // Repeats the border-radius choice of style as a CSS string so the mask matches the image
        // corners. An empty string means no radius.
        val maskStyle = computed(fun(): String {
            if (props.shape == "circle") {
                return "border-radius: 500px"
            } else if (props.shape == "square") {
                return "border-radius: " + `$ux`.util.addUnit(if (numberEquals(radius.value, 0)) 5 else radius.value)
            } else {
                return if (radius.value > 0) "border-radius: " + `$ux`.util.addUnit(radius.value) else ""
            }
        })
        // A preview opens only when previewList is non-empty, there is no error and previewMode is
        // not "hero", with props.src as the current image. The click event is emitted in every
        // case.
        fun gen_click_fn(e: UniPointerEvent) {
            if (props.previewList.length > 0 && !isError.value) {
                val urls = UTSArray<String>()
                for (item in props.previewList) {
                    urls.push(item!!)
                }
                if (props.previewMode != "hero") {
                    uni_previewImage(PreviewImageOptions(current = props.src, urls = urls))
                }
            }
            emit("click", e)
        }
        val click = ::gen_click_fn
        // Clearing isLoadSvg removes the ux-svg element from the render tree.
        fun gen_error_fn(e: UniImageErrorEvent) {
            isLoading.value = false
            isError.value = true
            isLoadSvg.value = false
            emit("error", e)
        }
        val error = ::gen_error_fn
        fun gen_load_fn(e: UniImageLoadEvent) {
            isLoading.value = false
            isError.value = false
            emit("load", e)
        }
        val load = ::gen_load_fn
        // Makes the same state changes as error, but emits "error" with no event argument.
        fun gen_svgError_fn() {
            isLoading.value = false
            isError.value = true
            isLoadSvg.value = false
            emit("error")
        }
        val svgError = ::gen_svgError_fn
        // Storing the ux-svg result in svgPng makes it the image's src, and clearing isLoadSvg
        // unmounts ux-svg. This handler itself emits no load event.
        fun gen_svgLoad_fn(e: String) {
            svgPng.value = e
            isLoading.value = false
            isError.value = false
            isLoadSvg.value = false
        }
        val svgLoad = ::gen_svgLoad_fn
        // Render function of the component
        return fun(): Any? {
            return _cE("view", utsMapOf("id" to id, "class" to "ux-image", "style" to _nS(style.value), "onClick" to click), utsArrayOf(
                if (isSvg.value) {
                    _cE("image", utsMapOf("class" to "ux-image__image", "src" to svgPng.value, "style" to _nS(style.value), "onError" to error, "onLoad" to load))
                } else {
                    _cE("image", utsMapOf("class" to "ux-image__image", "src" to _ctx.src, "style" to _nS(style.value), "onError" to error, "onLoad" to load))
                },
                if (isLoading.value || isError.value) {
                    _cE("view", utsMapOf("class" to "ux-image__mask", "style" to maskStyle.value))
                } else {
                    _cC("v-if", true)
                },
                if (isLoadSvg.value) {
                    _cE("ux-svg", utsMapOf("src" to _ctx.src, "onLoad" to svgLoad, "onError" to svgError))
                } else {
                    _cC("v-if", true)
                }
            ))
        }
    }
}
