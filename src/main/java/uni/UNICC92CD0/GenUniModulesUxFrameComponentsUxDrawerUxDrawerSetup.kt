/*
 * Builds a slide-in drawer: it works out the panel size from the direction and the length or
 * height props, fades a full-window mask in and out, and moves the drawer body with CSS
 * transforms. open() and close() are exposed to the parent and are also called at the end of each
 * gesture; both schedule their state changes with timers and emit "open"/"close" and "change".
 * Touch and pointer events go through touchstart, touchmove and touchend, which dispatch by
 * direction to start, move and end helpers. Those helpers share touchStartPos, isOpen and
 * isTouched, and the resulting refs and styles go to renderComponent.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getGetWindowInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Math
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.utsMapOf

/**
 * Used as a function through invoke; every ref, timer id and handler is a local of that call, so
 * each drawer instance keeps its own state.
 */
object GenUniModulesUxFrameComponentsUxDrawerUxDrawerSetup {
    operator fun invoke(__props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer, __ins: SetupContext): Any {
        val __expose = __ins.expose;
        // getCurrentInstance() is non-null only while setup is running, so invoke must be called
        // from component setup or the !! throws.
        val instance = getCurrentInstance()!!;
        val __temp = instance.proxy!!;
        val __ctx = (__temp as GenUniModulesUxFrameComponentsUxDrawerUxDrawer);
        val __cache = instance.renderCache;
        fun emit(event: String, vararg args: Any?) {
            instance.emit(event, *args);
        }
        val rootRef = ref<UniElement?>(null);
        // isOpen turns true only when open()'s second timer fires and false 100 ms after close(),
        // so it lags the visible animation.
        var isOpen = ref(false);
        // isOpened is set right away by open() and by a delayed touch start, and it is cleared the
        // transition duration plus 30 ms after close() flips isOpen; it goes to the render call.
        var isOpened = ref(false);
        // True from a gesture start or a mask tap until 200 ms after touchend; it lets open()
        // re-run while already open and lets close() run before isOpen is set.
        var isTouched = ref(false);
        // Holds the start coordinate in a per-direction frame: the raw x for right, the raw y for
        // bottom, windowWidth minus x for left and windowHeight minus y for top.
        var touchStartPos = ref<Number>(0);
        // Only maskOpacity reads this; open() sets it to 0 and close() sets it to defaultDis.
        var hiddenPos = ref<Number>(-100);
        // Set to 0.5 when the mask is shown and 0 when it is hidden, then passed to the render
        // call.
        var maskHide = ref<Number>(0);
        // Read once at setup; onMounted refreshes the width and lowers the height by the status
        // bar.
        var windowWidth = ref(getGetWindowInfo()().windowWidth);
        var windowHeight = ref(getGetWindowInfo()().windowHeight);
        // Shared by the delayed touch start and the delayed close.
        var timerId: Number = 0;
        // Pending steps of open(), cancelled by close().
        var openTimerId: Number = 0;
        // Always empty, so slotStyle holds only the size declaration.
        var borderColor = computed(fun(): ParamType.style {
            return "";
        }
        );
        // Panel size in px along the sliding axis. Left and right use the length prop, and top and
        // bottom use the height prop. Empty, "0px" or "NaNpx" values fall back to the full window
        // width, or to 60% of the window height. Example: an 800 px window height with no height
        // prop gives 480.
        var slotLen = computed(fun(): Number {
            return if (__props.direction === "left" || __props.direction === "right") {
                if (__props.length !== "0px" && __props.length !== "NaNpx" && __props.length != "") {
                    if (__props.length.includes("vw")) {
                        getUnitVWTpx(__props.length.replace("vw".toString(), "__UNI__")).toNumber();
                    } else if (__props.length.includes("%")) {
                        // Percent values are resolved against the current window width, the same
                        // width that showMask uses for the overlay.
                        getUnitPercentTpx(windowWidth.value, __props.length.replace("%", "__UNI__")).toNumber();
                    } else {
                        // "280px" becomes "280__UNI__", and parseInt reads the leading digits,
                        // giving 280.
                        parseInt(__props.length.replace("px", "__UNI__"), 10 as Number);
                    }
                } else {
                    windowWidth.value;
                }
            } else {
                if (__props.height !== "0px" && __props.height !== "NaNpx" && __props.height != "") {
                    if (__props.height.includes("vh")) {
                        getUnitVHTpx(__props.height.replace("vh".toString(), "__UNI__")).toNumber();
                    } else if (__props.height.includes("%")) {
                        getUnitPercentTpx(windowHeight.value, __props.height.replace("%", "__UNI__")).toNumber();
                    } else {
                        parseInt(__props.height.replace("px", "__UNI__"), 10 as Number);
                    }
                } else {
                    windowHeight.value * 0.6;
                }
            }
        }
        );
        // Example: left direction with slotLen 280 gives "width:280px;".
        var slotStyle = computed(fun(): ParamType.style {
            return if (__props.direction === "left" || __props.direction === "right") "" + borderColor.value + "width:" + slotLen.value.toString(10) + "px;" else "" + borderColor.value + "height:" + slotLen.value.toString(10) + "px;";
        }
        );
        // Larger than any open offset, so once close() stores it in hiddenPos the mask opacity
        // drops to 0.
        var defaultDis = computed(fun(): Number {
            return if (__props.direction === "left" || __props.direction === "right") slotLen.value + 300 else windowHeight.value + 300;
        }
        );
        // The opacity prop is parsed as a float and capped at 1: "0.4" stays 0.4 and "3" becomes
        // 1.0.
        var opacity = computed(fun(): Number {
            return if (parseFloat(__props.opacity.replace("px", "__UNI__")) > 1) 1.0 else parseFloat(__props.opacity.replace("px", "__UNI__"));
        }
        );
        var maskOpacity = computed(fun(): Number {
            // opacity is used only while hiddenPos is exactly 0, which open() sets. Any other
            // value, including the initial -100 and defaultDis set by close(), yields 0.
            return if (hiddenPos.value !== 0) 0 else opacity.value;
        }
        );
        // The background color is added only when the prop is non-empty, and opacity is always
        // written.
        var maskStyle = computed(fun(): ParamType.style {
            return if (__props.backgroundColor != "") "background-color:" + __props.backgroundColor + ";opacity:" + maskOpacity.value.toString(10) + ";" else "opacity:" + maskOpacity.value.toString(10) + ";";
        }
        );
        var overlayRef = ref<UniElement?>(null);
        // Acts only on a real change of state: showing while isOpen is true, or hiding while it is
        // false, does nothing. Because open() sets hiddenPos to 0 before calling this, the opacity
        // written on show is the capped opacity prop.
        fun showMask(show: Boolean) {
            overlayRef.value?.style?.setProperty("transition-duration", __props.duration.toString(10) + "ms");
            if (show) {
                if (!isOpen.value) {
                    overlayRef.value?.style?.setProperty("width", windowWidth.value.toString(10) + "px");
                    overlayRef.value?.style?.setProperty("height", windowHeight.value.toString(10) + "px");
                    overlayRef.value?.style?.setProperty("opacity", maskOpacity.value);
                    maskHide.value = 0.5;
                }
            } else {
                if (isOpen.value) {
                    maskHide.value = 0;
                    // Opacity drops at once, but the overlay keeps full window size for 200 ms so
                    // the fade can play before it shrinks to 0×0.
                    overlayRef.value?.style?.setProperty("opacity", 0);
                    setTimeout(fun(){
                        overlayRef.value?.style?.setProperty("width", "0px");
                        overlayRef.value?.style?.setProperty("height", "0px");
                    }
                    , 200);
                }
            }
        }
        // Mask opacity is not adjusted while dragging.
        fun setMask(_show: Boolean, _val: Number) {}
        var drawerBodyRef = ref<UniElement?>(null);
        // Returns false only when the height prop is "0px" or "NaNpx", and in that case nothing
        // animates. It also returns true when disabled, or when already open and no gesture is
        // active, without doing anything. Otherwise it runs two 100 ms steps, kept in openTimerId
        // so close() can cancel them: first the body slides to 0%, then isOpen becomes true and
        // the events are emitted.
        fun open(): Boolean {
            // Cancels a pending delayed touch start or a pending close state change.
            clearTimeout(timerId);
            if (__props.disabled) {
                return true;
            }
            // During a gesture isTouched is true, so open() runs again and snaps a partly dragged,
            // already open panel back to 0%.
            if (isOpen.value && !isTouched.value) {
                return true;
            }
            hiddenPos.value = 0;
            isOpened.value = true;
            // This check uses the height prop for every direction, including left and right.
            if (__props.height != "0px" && __props.height != "NaNpx") {
                showMask(true);
                openTimerId = setTimeout(fun(){
                    drawerBodyRef.value?.style?.setProperty("transition-duration", __props.duration.toString(10) + "ms");
                    if (__props.direction == "right" || __props.direction == "left") {
                        drawerBodyRef.value?.style?.setProperty("transform", "translateX(0%)");
                    } else if (__props.direction == "top" || __props.direction == "bottom") {
                        drawerBodyRef.value?.style?.setProperty("transform", "translateY(0%)");
                    }
                    openTimerId = setTimeout(fun(){
                        isOpen.value = true;
                        emit("open");
                        emit("change", isOpen.value);
                    }
                    , 100);
                }
                , 100);
                return true;
            } else {
                return false;
            }
        }
        // Skipped when disabled, or when the drawer is neither open nor mid-gesture. Clearing
        // openTimerId keeps a half-finished open() from later setting isOpen back to true.
        fun close() {
            if (__props.disabled || !isOpen.value && !isTouched.value) {
                return;
            }
            clearTimeout(timerId);
            clearTimeout(openTimerId);
            showMask(false);
            drawerBodyRef.value?.style?.setProperty("transition-duration", __props.duration.toString(10) + "ms");
            // Right moves the body to -slotLen and left to +slotLen; top moves it to +slotLen and
            // bottom to -slotLen. Example: right with slotLen 300 gives translateX(-300px).
            if (__props.direction == "right") {
                drawerBodyRef.value?.style?.setProperty("transform", "translateX(" + (-slotLen.value).toString(10) + "px)");
            } else if (__props.direction == "top") {
                drawerBodyRef.value?.style?.setProperty("transform", "translateY(" + slotLen.value.toString(10) + "px)");
            } else if (__props.direction == "left") {
                drawerBodyRef.value?.style?.setProperty("transform", "translateX(" + slotLen.value.toString(10) + "px)");
            } else if (__props.direction == "bottom") {
                drawerBodyRef.value?.style?.setProperty("transform", "translateY(" + (-slotLen.value).toString(10) + "px)");
            } else
                ;
            hiddenPos.value = defaultDis.value;
            // The close events fire 100 ms later, and isOpened stays true for another duration
            // plus 30 ms. This nested timer is not stored, so clearTimeout does not stop it.
            timerId = setTimeout(fun(){
                isOpen.value = false;
                setTimeout(fun(){
                    isOpened.value = false;
                }
                , __props.duration + 30);
                emit("close");
                emit("change", isOpen.value);
            }
            , 100);
        }
        // Setting isTouched first lets close() pass its guard even when the tap comes before
        // isOpen has turned true. The event is then consumed whether or not maskClose is set.
        fun onClose(event: UniPointerEvent) {
            isTouched.value = true;
            if (__props.maskClose) {
                close();
            }
            event.stopPropagation();
            event.preventDefault();
        }
        fun rightStart(screenX: Number, screenY: Number) {
            touchStartPos.value = screenX;
            isTouched.value = true;
        }
        // Transitions are set to 0 ms so the body follows the finger. When open, with slotLen 300,
        // a start at 100 and the finger at 50 give touchmove -50 and an offset of 100 - 350 =
        // -250. When closed, a 100 px drag gives isTrue 200, so the offset is translateX(-200px).
        fun rightMove(screenX: Number, _screenY: Number) {
            var touchmove = screenX - touchStartPos.value;
            drawerBodyRef.value?.style?.setProperty("transition-duration", "0ms");
            if (isOpen.value) {
                var isTrue = touchStartPos.value - (slotLen.value - touchmove);
                // While open, a positive offset stops the update and leaves the last transform in
                // place.
                if (isTrue > 0) {
                    return;
                }
                setMask(false, 1 - Math.abs(isTrue) / slotLen.value);
                drawerBodyRef.value?.style?.setProperty("transform", "translateX(" + isTrue.toString(10) + "px)");
            } else {
                var isTrue = slotLen.value - touchmove;
                setMask(true, 1 - isTrue / slotLen.value);
                drawerBodyRef.value?.style?.setProperty("transform", "translateX(-" + isTrue.toString(10) + "px)");
            }
            ;
        }
        // When open, a move to the right or one under 20 px keeps it open, and so does a leftward
        // drag smaller than 30% of slotLen. With slotLen 300, -80 stays open and -100 closes. When
        // closed, a rightward drag opens it only at 50% of slotLen or more, so 150 px of 300 is
        // enough.
        fun rightEnd(screenX: Number) {
            var touchEnd = screenX - touchStartPos.value;
            if (isOpen.value) {
                if (touchEnd > 0 || Math.abs(touchEnd) < 20) {
                    open();
                } else {
                    if (touchEnd > -0.3 * slotLen.value) {
                        open();
                    } else {
                        close();
                    }
                }
            } else {
                if (touchEnd < 0 || Math.abs(touchEnd) < 20) {
                    close();
                } else {
                    if (touchEnd < 0.5 * slotLen.value) {
                        close();
                    } else {
                        open();
                    }
                }
            }
        }
        // Mirrors x against the window width, so a finger moving left makes the later differences
        // grow.
        fun leftStart(screenX: Number, _screenY: Number) {
            touchStartPos.value = windowWidth.value - screenX;
            isTouched.value = true;
        }
        // When open, the offset is touchStartPos - (slotLen + touchmove), and updates stop once
        // that goes negative. When closed, the body sits at slotLen - touchmove, so a 100 px
        // leftward drag with slotLen 300 gives translateX(200px).
        fun leftMove(screenX: Number, _screenY: Number) {
            var touchmove = windowWidth.value - screenX - touchStartPos.value;
            drawerBodyRef.value?.style?.setProperty("transition-duration", "0ms");
            if (isOpen.value) {
                var isTrue = touchStartPos.value - (slotLen.value + touchmove);
                if (isTrue < 0) {
                    return;
                }
                setMask(false, 1 - Math.abs(isTrue) / slotLen.value);
                drawerBodyRef.value?.style?.setProperty("transform", "translateX(" + isTrue.toString(10) + "px)");
            } else {
                var isTrue = slotLen.value - touchmove;
                setMask(true, 1 - isTrue / slotLen.value);
                drawerBodyRef.value?.style?.setProperty("transform", "translateX(" + isTrue.toString(10) + "px)");
            }
            ;
        }
        // Same rule as rightEnd, measured in the mirrored frame. Here the open-state test compares
        // |touchEnd| with 30% of slotLen, which matches rightEnd's test for the negative values
        // that reach it.
        fun leftEnd(screenX: Number) {
            var touchEnd = windowWidth.value - screenX - touchStartPos.value;
            if (isOpen.value) {
                if (touchEnd > 0 || Math.abs(touchEnd) < 20) {
                    open();
                    return;
                }
                if (Math.abs(touchEnd) < 0.3 * slotLen.value) {
                    open();
                } else {
                    close();
                }
            } else {
                if (touchEnd < 0 || Math.abs(touchEnd) < 20) {
                    close();
                } else {
                    if (touchEnd < 0.5 * slotLen.value) {
                        close();
                    } else {
                        open();
                    }
                }
            }
        }
        // Mirrors y against the window height, so upward movement is positive.
        fun topStart(_screenX: Number, screenY: Number) {
            touchStartPos.value = windowHeight.value - screenY;
            isTouched.value = true;
        }
        // When open, only downward drags move the body, by -touchmove px. When closed, the offset
        // is slotLen - touchmove, and updates stop once the drag passes slotLen.
        fun topMove(_screenX: Number, screenY: Number) {
            var touchmove = windowHeight.value - screenY - touchStartPos.value;
            drawerBodyRef.value?.style?.setProperty("transition-duration", "0ms");
            if (isOpen.value) {
                var isTrue = -touchmove;
                if (isTrue < 0) {
                    return;
                }
                drawerBodyRef.value?.style?.setProperty("transform", "translateY(" + isTrue.toString(10) + "px)");
            } else {
                var isTrue = slotLen.value - touchmove;
                if (isTrue < 0) {
                    return;
                }
                drawerBodyRef.value?.style?.setProperty("transform", "translateY(" + isTrue.toString(10) + "px)");
            }
            ;
        }
        // Uses fixed pixel thresholds instead of a fraction of slotLen. An open drawer closes only
        // after more than 80 px of downward drag. A closed one opens only after at least 100 px of
        // upward drag, so 99 px closes it.
        fun topEnd(screenY: Number) {
            var touchEnd = windowHeight.value - screenY - touchStartPos.value;
            if (isOpen.value) {
                if (touchEnd > 0 || Math.abs(touchEnd) < 20) {
                    open();
                    return;
                }
                if (touchEnd > -80) {
                    open();
                } else {
                    close();
                }
            } else {
                if (touchEnd < 0 || Math.abs(touchEnd) < 20) {
                    close();
                } else {
                    if (touchEnd < 100) {
                        close();
                    } else {
                        open();
                    }
                }
            }
        }
        fun bottomStart(_screenX: Number, screenY: Number) {
            touchStartPos.value = screenY;
            isTouched.value = true;
        }
        // Uses the raw y, and the offset is written as a negative translateY. When open, only
        // upward drags, where touchmove is negative, move the body.
        fun bottomMove(_screenX: Number, screenY: Number) {
            var touchmove = screenY - touchStartPos.value;
            drawerBodyRef.value?.style?.setProperty("transition-duration", "0ms");
            if (isOpen.value) {
                var isTrue = -touchmove;
                if (isTrue < 0) {
                    return;
                }
                drawerBodyRef.value?.style?.setProperty("transform", "translateY(-" + isTrue.toString(10) + "px)");
            } else {
                var isTrue = slotLen.value - touchmove;
                if (isTrue < 0) {
                    return;
                }
                drawerBodyRef.value?.style?.setProperty("transform", "translateY(-" + isTrue.toString(10) + "px)");
            }
            ;
        }
        // Works like topEnd in raw y, but the opening threshold here is 80 px instead of 100. With
        // the drawer closed, a 79 px drag closes it and an 80 px drag opens it.
        fun bottomEnd(screenY: Number) {
            var touchEnd = screenY - touchStartPos.value;
            if (isOpen.value) {
                if (touchEnd > 0 || Math.abs(touchEnd) < 20) {
                    open();
                    return;
                }
                if (touchEnd > -80) {
                    open();
                } else {
                    close();
                }
            } else {
                if (touchEnd < 0 || Math.abs(touchEnd) < 20) {
                    close();
                } else {
                    if (touchEnd < 80) {
                        close();
                    } else {
                        open();
                    }
                }
            }
        }
        // The start helper runs only after 100 ms. A touchmove or touchend before then clears
        // timerId, so isTouched is not set by this press and those handlers return early. The
        // event is captured, and its first changed touch is read when the timer fires.
        fun touchstart(event: UniTouchEvent) {
            if (__props.disabled) {
                return;
            }
            if (!__props.touchable) {
                return;
            }
            timerId = setTimeout(fun(){
                isOpened.value = true;
                if (__props.direction == "right") {
                    rightStart(event.changedTouches[0].screenX, event.changedTouches[0].screenY);
                } else if (__props.direction == "top") {
                    topStart(event.changedTouches[0].screenX, event.changedTouches[0].screenY);
                } else if (__props.direction == "left") {
                    leftStart(event.changedTouches[0].screenX, event.changedTouches[0].screenY);
                } else if (__props.direction == "bottom") {
                    bottomStart(event.changedTouches[0].screenX, event.changedTouches[0].screenY);
                } else
                    ;
            }
            , 100);
            event.stopPropagation();
        }
        // Works like touchstart for pointer input, but uses client coordinates, so the pointer's
        // start and move coordinates come from that same frame.
        fun touchstartPc(event: UniPointerEvent) {
            if (__props.disabled) {
                return;
            }
            if (!__props.touchable) {
                return;
            }
            timerId = setTimeout(fun(){
                isOpened.value = true;
                if (__props.direction == "right") {
                    rightStart(event.clientX, event.clientY);
                } else if (__props.direction == "top") {
                    topStart(event.clientX, event.clientY);
                } else if (__props.direction == "left") {
                    leftStart(event.clientX, event.clientY);
                } else if (__props.direction == "bottom") {
                    bottomStart(event.clientX, event.clientY);
                } else
                    ;
            }
            , 100);
            event.stopPropagation();
        }
        // Cancels the default action, such as scrolling, only once the finger is more than 3 px
        // from the start in the frame of the current direction. Smaller moves pass through as
        // normal.
        fun preventDefault(event: UniTouchEvent) {
            var screenX = event.changedTouches[0].screenX;
            var screenY = event.changedTouches[0].screenY;
            var __MAX_MOVE__ = 3;
            if (__props.direction == "right") {
                if (Math.abs(screenX - touchStartPos.value) > __MAX_MOVE__) {
                    event.preventDefault();
                }
            } else if (__props.direction == "top") {
                if (Math.abs(windowHeight.value - screenY - touchStartPos.value) > __MAX_MOVE__) {
                    event.preventDefault();
                }
            } else if (__props.direction == "left") {
                if (Math.abs(windowWidth.value - screenX - touchStartPos.value) > __MAX_MOVE__) {
                    event.preventDefault();
                }
            } else if (__props.direction == "bottom") {
                if (Math.abs(screenY - touchStartPos.value) > __MAX_MOVE__) {
                    event.preventDefault();
                }
            } else
                ;
        }
        // Pointer version of preventDefault, reading client coordinates with the same 3 px rule.
        fun preventDefaultPc(event: UniPointerEvent) {
            var screenX = event.clientX;
            var screenY = event.clientY;
            var __MAX_MOVE__ = 3;
            if (__props.direction == "right") {
                if (Math.abs(screenX - touchStartPos.value) > __MAX_MOVE__) {
                    event.preventDefault();
                }
            } else if (__props.direction == "top") {
                if (Math.abs(windowHeight.value - screenY - touchStartPos.value) > __MAX_MOVE__) {
                    event.preventDefault();
                }
            } else if (__props.direction == "left") {
                if (Math.abs(windowWidth.value - screenX - touchStartPos.value) > __MAX_MOVE__) {
                    event.preventDefault();
                }
            } else if (__props.direction == "bottom") {
                if (Math.abs(screenY - touchStartPos.value) > __MAX_MOVE__) {
                    event.preventDefault();
                }
            } else
                ;
        }
        // Clearing timerId first means any move inside the 100 ms window cancels a pending start.
        // The isTouched check then ignores moves that belong to no active gesture.
        fun touchmove(event: UniTouchEvent) {
            clearTimeout(timerId);
            if (__props.disabled) {
                return;
            }
            if (!__props.touchable) {
                return;
            }
            if (!isTouched.value) {
                return;
            }
            preventDefault(event);
            if (__props.direction == "right") {
                rightMove(event.changedTouches[0].screenX, event.changedTouches[0].screenY);
            } else if (__props.direction == "top") {
                topMove(event.changedTouches[0].screenX, event.changedTouches[0].screenY);
            } else if (__props.direction == "left") {
                leftMove(event.changedTouches[0].screenX, event.changedTouches[0].screenY);
            } else if (__props.direction == "bottom") {
                bottomMove(event.changedTouches[0].screenX, event.changedTouches[0].screenY);
            } else
                ;
        }
        fun touchmovePc(event: UniPointerEvent) {
            clearTimeout(timerId);
            if (__props.disabled) {
                return;
            }
            if (!__props.touchable) {
                return;
            }
            if (!isTouched.value) {
                return;
            }
            preventDefaultPc(event);
            if (__props.direction == "right") {
                rightMove(event.clientX, event.clientY);
            } else if (__props.direction == "top") {
                topMove(event.clientX, event.clientY);
            } else if (__props.direction == "left") {
                leftMove(event.clientX, event.clientY);
            } else if (__props.direction == "bottom") {
                bottomMove(event.clientX, event.clientY);
            } else
                ;
        }
        // The 200 ms reset is scheduled before the guards, so it runs even when disabled. Because
        // it is deferred, the end helper and the open() or close() it calls still see isTouched as
        // true.
        fun touchend(event: UniTouchEvent) {
            clearTimeout(timerId);
            setTimeout(fun(){
                isTouched.value = false;
            }
            , 200);
            if (__props.disabled) {
                return;
            }
            if (!__props.touchable) {
                return;
            }
            if (!isTouched.value) {
                return;
            }
            if (__props.direction == "right") {
                rightEnd(event.changedTouches[0].screenX);
            } else if (__props.direction == "top") {
                topEnd(event.changedTouches[0].screenY);
            } else if (__props.direction == "left") {
                leftEnd(event.changedTouches[0].screenX);
            } else if (__props.direction == "bottom") {
                bottomEnd(event.changedTouches[0].screenY);
            } else
                ;
        }
        // Pointer version of touchend, which passes client coordinates to the same end helpers.
        fun touchendPc(event: UniPointerEvent) {
            clearTimeout(timerId);
            setTimeout(fun(){
                isTouched.value = false;
            }
            , 200);
            if (__props.disabled) {
                return;
            }
            if (!__props.touchable) {
                return;
            }
            if (!isTouched.value) {
                return;
            }
            if (__props.direction == "right") {
                rightEnd(event.clientX);
            } else if (__props.direction == "top") {
                topEnd(event.clientY);
            } else if (__props.direction == "left") {
                leftEnd(event.clientX);
            } else if (__props.direction == "bottom") {
                bottomEnd(event.clientY);
            } else
                ;
        }
        // Runs once after mounting. The height becomes the setup-time window height minus the
        // status bar height, and slotLen and defaultDis pick up the new size.
        onMounted(fun(){
            rootRef.value?.style?.setProperty("position", "static");
            windowWidth.value = getGetWindowInfo()().windowWidth;
            windowHeight.value -= getGetWindowInfo()().statusBarHeight;
        }
        );
        // The parent can call only open and close; everything else stays inside this setup.
        __expose(utsMapOf("open" to ::open, "close" to ::close));
        // All refs, computed styles and event handlers are handed to renderComponent, which
        // returns the value of this setup.
        return renderComponent(rootRef, __ctx, ::touchstart, ::touchmove, ::touchend, ::touchstartPc, ::touchmovePc, ::touchendPc, overlayRef, maskStyle, ::onClose, maskHide, isOpened, drawerBodyRef, slotStyle);
    }
}
