/*
 * A Vue component for a step-by-step guide overlay, where a reactive step index starting at 0
 * moves forward through the `datas` list. `setStep` writes the index and emits "change", and the
 * skip button and next button emit "skip" and "end". On mount the step is reset to 0 and
 * re-applied on each resize. The setup closure exposes `onSkip`, `setStep` and `onEnd`, and the
 * matching class properties read them back through `$exposed`. The render function draws a fixed
 * full-screen root view whose id lets the mount hook find it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesUxFrameComponentsUxGuideUxGuide : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Props are delegated to `$props`; their defaults and types come from the `props` map in the
     * companion object.
     */
    open var datas: UTSArray<UxGuideItem> by `$props`
    open var width: Any? by `$props`
    open var skip: Boolean by `$props`
    open var offset: Any? by `$props`
    open var opacity: Number by `$props`
    open var confirmText: String by `$props`
    open var autoscroll: Boolean by `$props`
    /**
     * These accessors only see what setup passed to `expose`, unwrapped with `unref` and cast to
     * the function type; the setters replace the exposed entry in place.
     */
    open var onSkip: () -> Unit
        get() {
            return unref(this.`$exposed`.get("onSkip")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "onSkip", value)
        }
    open var setStep: (Number) -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`.get("setStep")) as (Number) -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "setStep", value)
        }
    open var onEnd: () -> Unit
        get() {
            return unref(this.`$exposed`.get("onEnd")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "onEnd", value)
        }
    companion object {
        var setup: (__props: GenUniModulesUxFrameComponentsUxGuideUxGuide, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            // `Date.now()` adds a millisecond timestamp, and this id is the link between the root
            // view rendered below and the `getElementById` lookup in `onMounted`.
            val myId = "ux-guide-" + Date.now()
            // The zero-based index of the current guide item, shared by `setStep`, the resize
            // callback and the next button.
            val step = ref<Number>(0)
            // Takes the index as given with no range check; within this file, only the next button
            // and the mount hook call it, and the next button keeps it below `datas.length`. The
            // returned promise is already resolved, so awaiting callers continue at once.
            fun setStep(index: Number): UTSPromise<Unit> {
                step.value = index
                __setupCtx.emit("change", index)
                return UTSPromise.resolve()
            }
            fun onSkip() {
                __setupCtx.emit("skip")
            }
            fun onEnd() {
                __setupCtx.emit("end")
            }
            // This runs after the first render, so the element with `myId` exists; resetting to 0
            // also emits a first "change" event with index 0.
            onMounted(fun() {
                setStep(0)
                // Re-apply the current step whenever the container is resized
                useResize(getElementById(myId), fun() {
                    setStep(step.value)
                }
                )
            }
            )
            // Exposing here, during setup, makes the three functions readable through the class
            // accessors above for as long as the instance lives.
            __setupCtx.expose(utsMapOf("onSkip" to ::onSkip, "setStep" to ::setStep, "onEnd" to ::onEnd))
            // The returned closure is the render function and is re-run by Vue; only `buttons`
            // reads `step`, and it reads it at click time.
            return fun(): Any? {
                val buttons = fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("button", utsMapOf("class" to "ux-guide__btn", "onClick" to fun() {
                            onSkip()
                        }
                        )),
                        createElementVNode("button", utsMapOf("class" to "ux-guide__btn", "onClick" to fun() {
                            // Steps forward by one from the current value, e.g. 2 becomes 3. On
                            // the last step this ends the guide instead.
                            if (unref(step) + 1 >= __props.datas.length) {
                                // With 3 items at step 2, 2 + 1 >= 3 ends the guide. With an empty
                                // `datas`, step 0 gives 1 >= 0, so the first press ends it.
                                onEnd()
                            } else {
                                setStep(unref(step) + 1)
                            }
                        }
                        ))
                    )
                }
                return createElementVNode("view", utsMapOf("class" to "ux-guide", "id" to myId), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ux-guide__body"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "ux-guide__content"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "ux-guide__btns"), buttons())
                        ))
                    ))
                ))
            }
        }
        /**
         * Merged with the app-wide styles once, on first access, and then cached by `lazy`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * A getter, so each read builds a fresh map; `styles` reads it just once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "@TRANSITION" entry repeats the 200 ms transition of the `transform` class
                // in the shape the style normaliser takes for transitions.
                return utsMapOf("ux-guide" to padStyleMapOf(utsMapOf("position" to "fixed", "width" to "100%", "height" to "100%", "zIndex" to 10000000)), "ux-guide__body" to padStyleMapOf(utsMapOf("position" to "absolute", "display" to "flex", "flexDirection" to "column")), "ux-guide__content" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "column", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "ux-guide__arrow" to padStyleMapOf(utsMapOf("backgroundColor" to "rgba(0,0,0,0)")), "ux-guide__arrow__canvas" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "100%")), "ux-guide__text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "fontSize" to 14, "marginTop" to 5, "marginLeft" to 15, "marginRight" to 15)), "ux-guide__btns" to padStyleMapOf(utsMapOf("flex" to 1, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 15, "marginRight" to 15, "marginBottom" to 15, "marginLeft" to 6)), "ux-guide__row" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")), "transform" to padStyleMapOf(utsMapOf("transitionProperty" to "left,top,marginLeft,width,height", "transitionDuration" to "200ms")), "@TRANSITION" to utsMapOf("transform" to utsMapOf("property" to "left,top,marginLeft,width,height", "duration" to "200ms")))
            }
        var inheritAttrs: Boolean = true
        var `inject`: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("change" to null, "skip" to null, "end" to null, "scroll" to null)
        /**
         * `datas` uses a factory default, so each instance gets its own empty array rather than a
         * shared one.
         */
        var props = normalizePropsOptions(utsMapOf("datas" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UxGuideItem> {
            return utsArrayOf()
        }
        ), "width" to utsMapOf("default" to 300), "skip" to utsMapOf("type" to "Boolean", "default" to true), "offset" to utsMapOf("default" to 5), "opacity" to utsMapOf("type" to "Number", "default" to 0.8), "confirmText" to utsMapOf("type" to "String", "default" to "完成"), "autoscroll" to utsMapOf("type" to "Boolean", "default" to true)))
        /**
         * Lists every declared prop, so all seven values are cast to their Kotlin types when read
         * through `$props`.
         */
        var propsNeedCastKeys = utsArrayOf(
            "datas",
            "width",
            "skip",
            "offset",
            "opacity",
            "confirmText",
            "autoscroll"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * The handle used to register and create this component class.
 */
val GenUniModulesUxFrameComponentsUxGuideUxGuideClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxGuideUxGuide::class.java)
