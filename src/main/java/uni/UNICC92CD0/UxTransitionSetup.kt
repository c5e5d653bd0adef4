/*
 * Builds the setup of a transition wrapper component: it renders one view around the default slot
 * and animates that view's inline style when the show prop changes. A watcher on show sends each
 * change to enter or leave, and these pick one of eleven mode functions by the mode prop string.
 * Each mode's enter half snaps the element to a start state, then after a fixed wait applies the
 * prop duration and the end state; its leave half sets the hidden state at once. The entering
 * flag, the enterTimer handle and beforeEnd are shared between these functions and the
 * transitionend handler, which clears entering and emits the after events.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeClass
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Is invoked with the component's props and returns the render function; all refs, timers and
 * flags below are locals captured by the closures created here, so each invocation has its own
 * state.
 */
object UxTransitionSetup: (GenUniModulesUxFrameComponentsUxTransitionUxTransition) -> Any? {
    override fun invoke(props: GenUniModulesUxFrameComponentsUxTransitionUxTransition): Any? {
        // Forwards an event name and its arguments to the component instance; every lifecycle
        // event below is emitted with no arguments.
        fun emit(instance: ComponentInternalInstance, name: String, vararg args: Any?) {
            instance.emit(name, *args);
        }
        // Throws if called outside a component setup, since the result is forced non-null.
        val instance = getCurrentInstance()!!;
        // Used only by the render function to reach the default slot.
        val ctx = instance.proxy as GenUniModulesUxFrameComponentsUxTransitionUxTransition;
        val renderCache = instance.renderCache;
        // Bound to the rendered view through ref_key and ref; every style write goes through it
        // with safe calls, so a write made while it is null does nothing.
        val uxTransitionRef = ref<UniElement?>(null);
        val transitionRunning = ref(false);
        // True from the start of an enter until transitionend reaches onEnd or leave cancels the
        // pending timer; while it is true, every further enter request is dropped.
        val entering = ref(false);
        // Set only in the timed phase of an enter; onEnd emits afterEnter or afterLeave only once
        // it is true, so transitionend events before the first timed phase produce just
        // transitionend.
        val beforeEnd = ref(false);
        // 进入动画开始前等待的毫秒数
        val delay: Number = 60;
        // Lets the watcher ignore its immediate call at setup, so the initial show value neither
        // enters nor leaves and the element keeps the style it was rendered with.
        var isFirstRun: Boolean = true;
        // Handle of the timed phase of an enter that is still waiting; null when none is. Each
        // timed phase clears it before running, and leave clears it when it cancels.
        var enterTimer: Number? = null;
        // Gives the view a base transition-duration from the prop, for example duration 300 yields
        // "300ms"; a duration of zero or less leaves the object empty, so no duration is set here.
        val styleGetter = computed(fun(): UTSJSONObject {
            val style = UTSJSONObject();
            if (props.duration.toDouble() > 0) {
                style.set("transition-duration", "" + props.duration + "ms");
            }
            return style;
        }
        );
        // Changes only opacity: enter goes from 0 to 1, leave goes to 0. Every mode function below
        // follows the same enter pattern and differs only in the start and end values it writes.
        val fade = fun(enter: Boolean){
            if (enter) {
                // Guard shared by every mode: an enter still under way, or one whose transitionend
                // has not reached onEnd yet, makes this call a no-op, so no second timer is
                // started.
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                // The 10ms duration makes the jump to the start state finish well inside the 60ms
                // wait, so the timed phase animates from that state rather than from wherever the
                // element was.
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                // After delay the real duration and end values are written; with duration 300, the
                // element fades in over about 300ms, starting roughly 60ms after show turns true.
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    // Unlike styleGetter, this writes the duration even when it is zero or
                    // negative, e.g. 0 becomes "0ms".
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    // Marks that an enter reached its animated phase, which onEnd needs before it
                    // emits afterEnter or afterLeave.
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                // Leave changes no duration, so it animates with whatever transition-duration is
                // already on the element, normally the one set by the last enter.
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
            }
        }
        ;
        // Scales from 0 to 1 and fades in on enter; on leave it only scales back to 0, so opacity
        // stays at 1 while the element shrinks.
        val zoom = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "scale(0)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "scale(1)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("transform", "scale(0)");
            }
        }
        ;
        // Same enter as zoom; its leave also fades opacity to 0 along with the scale.
        val fadeZoom = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "scale(0)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "scale(1)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "scale(0)");
            }
        }
        ;
        // Enters from one element height below (translate(0, 100%)) while fading in, and leaves by
        // moving back down while fading out. The three fade modes after it change only the offset:
        // fade-left starts from the left, fade-right from the right and fade-down from above.
        val fadeUp = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 100%)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 0)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 100%)");
            }
        }
        ;
        val fadeLeft = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(-100%, 0)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 0)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(-100%, 0)");
            }
        }
        ;
        val fadeRight = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(100%, 0)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 0)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(100%, 0)");
            }
        }
        ;
        val fadeDown = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(0, -100%)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 0)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(0, -100%)");
            }
        }
        ;
        // Enter is the same as fade-up, opacity included; leave only moves the element back down
        // by its height and keeps opacity at 1. slide-down, slide-left and slide-right mirror this
        // with the offsets of their fade counterparts.
        val slideUp = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 100%)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 0)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 100%)");
            }
        }
        ;
        val slideDown = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(0, -100%)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 0)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("transform", "translate(0, -100%)");
            }
        }
        ;
        val slideLeft = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(-100%, 0)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 0)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("transform", "translate(-100%, 0)");
            }
        }
        ;
        val slideRight = fun(enter: Boolean){
            if (enter) {
                if (entering.value) {
                    return;
                }
                entering.value = true;
                emit(instance, "beforeEnter");
                uxTransitionRef.value?.style?.setProperty("transition-duration", "10ms");
                uxTransitionRef.value?.style?.setProperty("opacity", 0);
                uxTransitionRef.value?.style?.setProperty("transform", "translate(100%, 0)");
                enterTimer = setTimeout(fun(){
                    enterTimer = null;
                    emit(instance, "enter");
                    uxTransitionRef.value?.style?.setProperty("transition-duration", props.duration.toString(10) + "ms");
                    uxTransitionRef.value?.style?.setProperty("opacity", 1);
                    uxTransitionRef.value?.style?.setProperty("transform", "translate(0, 0)");
                    beforeEnd.value = true;
                }
                , delay);
            } else {
                emit(instance, "beforeLeave");
                emit(instance, "leave");
                uxTransitionRef.value?.style?.setProperty("transform", "translate(100%, 0)");
            }
        }
        ;

        // Dispatches on the exact mode string; a value matching none of the eleven names starts no
        // animation, emits nothing and leaves entering unchanged.
        val enter = fun(){
            if (props.mode == "fade") {
                fade(true);
            } else if (props.mode == "zoom") {
                zoom(true);
            } else if (props.mode == "fade-zoom") {
                fadeZoom(true);
            } else if (props.mode == "fade-up") {
                fadeUp(true);
            } else if (props.mode == "fade-left") {
                fadeLeft(true);
            } else if (props.mode == "fade-right") {
                fadeRight(true);
            } else if (props.mode == "fade-down") {
                fadeDown(true);
            } else if (props.mode == "slide-up") {
                slideUp(true);
            } else if (props.mode == "slide-left") {
                slideLeft(true);
            } else if (props.mode == "slide-down") {
                slideDown(true);
            } else if (props.mode == "slide-right") {
                slideRight(true);
            }
        }
        ;
        // Leaving cancels an enter still waiting for its timed phase, in every mode, and clears
        // entering with it.
        val leave = fun(){
            // Only a timer still waiting is cancelled; once the timed phase has run, entering
            // stays true until transitionend reaches onEnd, even though the element is now
            // leaving.
            if (enterTimer != null) {
                clearTimeout(enterTimer!!);
                enterTimer = null;
                entering.value = false;
            }
            // Same dispatch as enter, so an unknown mode still cancels a pending enter but emits
            // no leave events and changes no style.
            if (props.mode == "fade") {
                fade(false);
            } else if (props.mode == "zoom") {
                zoom(false);
            } else if (props.mode == "fade-zoom") {
                fadeZoom(false);
            } else if (props.mode == "fade-up") {
                fadeUp(false);
            } else if (props.mode == "fade-left") {
                fadeLeft(false);
            } else if (props.mode == "fade-right") {
                fadeRight(false);
            } else if (props.mode == "fade-down") {
                fadeDown(false);
            } else if (props.mode == "slide-up") {
                slideUp(false);
            } else if (props.mode == "slide-left") {
                slideLeft(false);
            } else if (props.mode == "slide-down") {
                slideDown(false);
            } else if (props.mode == "slide-right") {
                slideRight(false);
            }
        }
        ;
        // Wraps the prop so the watcher and onEnd read show through one reactive source.
        val show: ComputedRefImpl<Boolean> = computed(fun(): Boolean {
            return props.show;
        }
        );
        // Runs once at setup because of immediate, then on each change of show: false calls leave,
        // true calls enter.
        watch(show, fun(newValue: Boolean, oldValue: Boolean) {
            if (isFirstRun) {
                isFirstRun = false;
                return;
            }
            if (!newValue) {
                leave();
                return;
            }
            enter();
        }, WatchOptions(
            immediate = true
        ));
        // Handles every transitionend the view dispatches. It reads show when the event arrives,
        // not when the animation started, so if show flips back before the event, the after event
        // names the new state.
        val onEnd = fun(){
            // Clearing entering here is what lets the next enter run.
            entering.value = false;
            if (beforeEnd.value) {
                // Example: show went false and the leave animation ends, so show.value is false
                // here and afterLeave is emitted.
                if (show.value) {
                    emit(instance, "afterEnter");
                } else {
                    emit(instance, "afterLeave");
                }
            }
            // Emitted for every event, whether or not an after event went out before it.
            emit(instance, "transitionend");
        }
        ;
        // Render function: one view bound to uxTransitionRef, with class ux-transition, the base
        // style from styleGetter and onEnd as its transitionend handler, wrapping the default
        // slot.
        return fun(): Any? {
            return createElementVNode("view", utsMapOf(
                "ref_key" to "uxTransitionRef",
                "ref" to uxTransitionRef,
                "class" to normalizeClass(
                    utsArrayOf(
                        "ux-transition",
                        if (transitionRunning.value) {
                            "ux-transition__active"
                        } else {
                            ""
                        }
                    )),
                "style" to normalizeStyle(styleGetter.value),
                "onTransitionend" to onEnd
            ), utsArrayOf(
                renderSlot(ctx.`$slots`, "default")
            ));
        }
        ;
    }
}
