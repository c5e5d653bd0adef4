/*
 * Sets up a colour picker: a default slot that opens a bottom drawer holding a
 * saturation/brightness palette, a hue bar, an alpha bar and either a HEX input or four RGBA
 * inputs. The colour is held in several refs at once (rgba, hsb, hexValue, selectedHue), and the
 * marker positions are held in pixels (selectPos, colorLeft, alphaLeft). The helpers rgbToHex,
 * hexToRgb, rgbToHsb and hsbToRgb keep these refs in step. Drags go through selectColor, setColor
 * or setAlpha, which measure the dragged element, update state and emit "changing"; typed input
 * goes through setPrefabColor. Opening runs init, and confirming emits update:modelValue and
 * change with hexValue before closing the drawer.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.and
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.shl
import io.dcloud.uts.shr
import io.dcloud.uts.slice
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Setup function for the colour picker component. It is invoked with the props and the
 * SetupContext, builds all reactive state and handlers, exposes open and close, and returns the
 * render function, which reads that state on every render.
 */
internal object ColorpickerSetup : Function2<GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker, SetupContext, Any> {
  override fun invoke(props: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker, ctx: SetupContext): Any {
    // getCurrentInstance is force-unwrapped, so invoke must run while the component is being set
    // up. The instance is captured here and passed to every emit call made later from handlers and
    // timers.
    val __ins = getCurrentInstance()!!; 
    val __expose = ctx.expose
    val __ctx = __ins.proxy!!
    val _ctx = __ctx as GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker
    val __cache = __ins.renderCache

    // Template refs filled by the render function through ref_key. Every use of them is
    // force-unwrapped (drawer open and close, getBoundingClientRectAsync), so those calls throw if
    // the element does not exist yet.
    val uxDrawerRef = ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>(null)
    val paletteRef = ref<UniElement?>(null)
    val colorRef = ref<UniElement?>(null)
    val alphaRef = ref<UniElement?>(null)
    val modelValue = computed<String>({
        return@computed props.modelValue
    })
    //内部值
    val innerValue = ref("")
    // Height in rpx used for both the drawer and the page view; style appends the unit.
    val pickerHeight = computed<Number>({
        return@computed props.pickerHeight
    })
    //十六进制颜色值
    val hexValue = ref("")
    //RGBA颜色值
    val rgba = ref(RGBA(255, 255, 255, 1))
    //HSB颜色值
    val hsb = ref(HSB(0, 0, 0))
    //舞台
    val bgcolor = ref(RGBA(255, 0, 0, 1))
    //选择位置
    val selectPos = ref<UTSArray<Number>>(utsArrayOf(0, 0))
    //舞台宽高
    val paletteSize = ref<Number>(100)
    //颜色条位置
    val colorLeft = ref<Number>(0)
    //透明度位置
    val alphaLeft = ref<Number>(0)
    //色相 (色调) 0-360
    val selectedHue = ref<Number>(0)
    //触摸状态
    val touching = ref(false)
    //显示HEX
    val showHex = ref(true)
    // Font size in px for the toolbar cancel and confirm texts.
    val fontSize = computed<Number>({
        return@computed props.fontSize
    })
    val titleColor = computed<String>({
        return@computed props.titleColor
    })
    // This and the other dark/light pairs below choose their colour from useDark. The border
    // colour feeds both titleBorder and confirmBorder.
    val borderColor = computed<String>({
        return@computed if (useDark) "rgba(255,255,255,0.15)" else "#f1f2f3"
    })
    val radius = computed<Number>({
        return@computed props.radius
    })
    val confirmColor = computed<String>({
        return@computed props.confirmColor
    })
    val cancelColor = computed<String>({
        return@computed if (useDark) "rgba(255,255,255,0.75)" else "#909399"
    })
    val backgroundColor = computed<String>({
        return@computed if (useDark) "#141414" else "#fff"
    })
    val modeColor = computed<String>({
        return@computed "rgba(255,255,255,0.75)"
    })
    val hexColor = computed<String>({
        return@computed if (useDark) "#FFFFFF" else "#000000"
    })
    //HEX输入框聚焦
    val hexFocused = ref(false)
    //透明度输入框聚焦
    val alphaFocused = ref(false)
    // Focus flags for the R, G and B inputs in that order; the A input uses alphaFocused. Each
    // flag only switches that input's border through focusStyle.
    val colorFocused = ref(false)
    val fieldFocused = ref(false)
    val inputFocused = ref(false)
    // Page container style: height from pickerHeight in rpx, the theme background, and only the
    // top two corners rounded by radius.
    val style = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("height", "" + pickerHeight.value + "rpx"),
            Pair("background-color", backgroundColor.value),
            Pair("border-top-left-radius", "" + radius.value + "rpx"),
            Pair("border-top-right-radius", "" + radius.value + "rpx")
        )
    })
    val titleStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("color", titleColor.value)
        )
    })
    // The bottom border is drawn only when showToolbar is true; otherwise it is "none".
    val titleBorder = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("border-bottom", "" + (if (props.showToolbar) "1px solid " + borderColor.value else "none"))
        )
    })
    val cancelStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("font-size", "" + fontSize.value + "px"),
            Pair("color", cancelColor.value)
        )
    })
    val confirmStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("font-size", "" + fontSize.value + "px"),
            Pair("color", confirmColor.value)
        )
    })
    // Same showToolbar rule as titleBorder, but for the left border of the confirm text, which has
    // a fixed width of 180rpx.
    val confirmBorder = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("border-left", (if (props.showToolbar) "1px solid " + borderColor.value else "none")),
            Pair("width", "180rpx")
        )
    })
    // The confirm button is filled with confirmColor and has white text. cancelBtnStyle below is
    // its outlined counterpart: transparent, with the border and text in confirmColor.
    val confirmBtnStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("background", confirmColor.value),
            Pair("border", "1rpx solid " + confirmColor.value),
            Pair("color", "#fff")
        )
    })
    val confirmTextStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("color", "#fff")
        )
    })
    val cancelBtnStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("background", "transparent"),
            Pair("border", "1rpx solid " + confirmColor.value),
            Pair("color", confirmColor.value)
        )
    })
    val cancelTextStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("color", confirmColor.value)
        )
    })
    val modeStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("color", modeColor.value)
        )
    })
    //给不同状态的气泡框加上不同颜色的边框
    fun focusStyle(focus: Boolean): Map<String, Any> {
        // The theme colour is cast to String, so useThemeColor("primary") must yield a string here
        // or the cast throws.
        return utsMapOf<String, Any>(
            Pair("border", "1px solid " + (if (focus) useThemeColor("primary") as String else "#f1f1f1"))
        )
    }
    val hexStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("color", hexColor.value)
        )
    })
    // The palette background is the pure hue in bgcolor, not the selected colour. Its height is
    // paletteSize in px, which init sets to the measured palette width.
    val paletteStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("background", "rgb(" + bgcolor.value.r + "," + bgcolor.value.g + ", " + bgcolor.value.b + ")"),
            Pair("height", "" + paletteSize.value + "px")
        )
    })
    // Moves the palette marker by selectPos, which holds [x, y] in px relative to the palette.
    val pointStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("transform", "translate(" + selectPos.value[0] + "px, " + selectPos.value[1] + "px)")
        )
    })
    // The alpha bar gradient runs from the current RGB at alpha 0 to the same RGB at alpha 1, so
    // it follows every colour change.
    val alphaStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("background", "linear-gradient(to right, rgba(" + rgba.value.r + "," + rgba.value.g + "," + rgba.value.b + ", 0), rgba(" + rgba.value.r + "," + rgba.value.g + "," + rgba.value.b + ", 1))")
        )
    })
    val dragAlphaStyle = computed<Map<String, Any>>({
        return@computed utsMapOf<String, Any>(
            Pair("background", "linear-gradient(to right, transparent, rgb(" + rgba.value.r + "," + rgba.value.g + "," + rgba.value.b + "))")
        )
    })
    //预制颜色提示框样式
    fun prefabStyle(rgba: RGBA): Map<String, Any> {
        // Builds an rgba() string from base-10 renderings of each channel, with alpha passed
        // through as given.
        return utsMapOf<String, Any>(
            Pair("background", "rgba(" + rgba.r.toString(10) + "," + rgba.g.toString(10) + "," + rgba.b.toString(10) + "," + rgba.a.toString(10) + ")")
        )
    }

    //RGB转HEX
    fun rgbToHex(r: Number, g: Number, b: Number): String {
        // Adding 16777216 (0x1000000) before converting always gives seven hex digits, and
        // slice(1) drops the leading 1, so leading zeros are kept. Example: (255,128,0) gives
        // 0x1FF8000, which becomes "#FF8000"; (0,0,255) gives "#0000FF". The channels must be
        // integers in 0-255 for the shifts to line up.
        return "#" + (16777216 + (r shl 16) + (g shl 8) + b).toString(16).slice(1).toUpperCase()
    }

    //HEX转RGB
    fun hexToRgb(hex: String): RGB {
        // Skips the leading "#" and reads the rest as base 16. Example: "#FF8000" gives 16744448;
        // shifting right by 16 gives 255, by 8 and masking gives 128, and masking alone gives 0.
        val value = parseInt(hex.slice(1), 16)
        return RGB((value shr 16) and 255, (value shr 8) and 255, value and 255)
    }

    //RGB转HSB
    fun rgbToHsb(_r: Number, _g: Number, _b: Number): HSB {
        // Channels are scaled to 0-1 so that max, min, s and b all come out as fractions.
        val r = _r / 255
        val g = _g / 255
        val b = _b / 255
        val max = Math.max(r, g, b)
        val min = Math.min(r, g, b)
        // Saturation is 0 for black (max 0), which avoids dividing by zero.
        val s: Number = if (numberEquals(max, 0)) 0 else (max - min) / max
        // Hue is taken from whichever channel is largest and then divided by 6 to give a 0-1
        // fraction. Example: (255,128,0) gives r=1, g≈0.502, b=0; r is max, so (0.502-0)/1 =
        // 0.502, divided by 6 ≈ 0.0837, which is about 30.1 degrees after the multiplication
        // below. Grey (max equals min) gets hue 0.
        val h: Number = if (numberEquals(max, min)) 0 else (if (numberEquals(max, r)) ((g - b) / (max - min)) + (if (g < b) 6 else 0) else if (numberEquals(max, g)) ((b - r) / (max - min)) + 2 else if (numberEquals(max, b)) ((r - g) / (max - min)) + 4 else max) / 6
        return HSB(h * 360, s, max) //h为色调 0-360  s为饱和度 0-1 b为明度 0-1
    }

    //HSB转RGB
    fun hsbToRgb(h: Number, s: Number, v: Number): RGB {
        var r: Number = 0.0
        var g: Number = 0.0
        var b: Number = 0.0
        // Unlike rgbToHsb, h here is a fraction from 0 to 1, which is why every caller divides
        // degrees by 360. _i is the 60-degree sector and f is the position inside it. Example:
        // h=0.5, s=1, v=1 gives _i=3, f=0, p=0, q=1, so sector 3 yields (0,255,255).
        val _i = Math.floor(h * 6)
        val f = h * 6 - _i
        val p = v * (1 - s)
        val q = v * (1 - f * s)
        val t = v * (1 - (1 - f) * s)
        // The modulo wraps h=1 (360 degrees) back to sector 0, so it gives red rather than
        // matching no case.
        val sector = _i % 6
        when {
            numberEquals(sector, 0) -> {
                r = v
                g = t
                b = p
            }
            numberEquals(sector, 1) -> {
                r = q
                g = v
                b = p
            }
            numberEquals(sector, 2) -> {
                r = p
                g = v
                b = t
            }
            numberEquals(sector, 3) -> {
                r = p
                g = q
                b = v
            }
            numberEquals(sector, 4) -> {
                r = t
                g = p
                b = v
            }
            numberEquals(sector, 5) -> {
                r = v
                g = p
                b = q
            }
        }
        // Channels are rounded to whole numbers, so rgbToHex can shift them.
        return RGB(Math.round(r * 255), Math.round(g * 255), Math.round(b * 255))
    }

    //更新选择位置
    fun updatePos(): UTSPromise<Unit> {
        // Places all three markers from the current hsb and rgba. It awaits the palette, hue bar
        // and alpha bar rects one after another, and sets bgcolor to the pure hue at full
        // saturation and brightness.
        return wrapUTSPromise(suspend {
            //舞台rect 舞台宽高
            val paletteRect = await(paletteRef.value!!.getBoundingClientRectAsync()!!)
            val width = paletteRect.width
            val height = paletteRect.height
            // x = s × width, y = (1 − b) × height, each shifted by −6 and clamped to [−6, size −
            // 6]. Example: width 300, s 0.5 gives 144. The array is updated in place with set,
            // while selectColor replaces it.
            selectPos.value.set(0, Math.max(-6.0, Math.min(width * hsb.value.s - 6, width - 6)))
            selectPos.value.set(1, Math.max(-6.0, Math.min(height * (1 - hsb.value.b) - 6, height - 6)))
            //颜色条rect 颜色条宽高
            val colorRect = await(colorRef.value!!.getBoundingClientRectAsync()!!)
            val width2 = colorRect.width
            // The hue marker is placed at h/360 of the bar width; for example, 120 degrees on a
            // 300 px bar gives 100 px.
            colorLeft.value = Math.max(0.0, Math.min((hsb.value.h / 360) * width2, width2))
            val rgb = hsbToRgb(hsb.value.h / 360, 1, 1)
            bgcolor.value = RGBA(rgb.r, rgb.g, rgb.b, 1)
            //透明度条rect 透明度条宽高
            val alphaRect = await(alphaRef.value!!.getBoundingClientRectAsync()!!)
            val width3 = alphaRect.width
            // Alpha 0-1 maps linearly to 0 to the bar width in px.
            alphaLeft.value = Math.max(0.0, Math.min(rgba.value.a * width3, width3))
        })
    }

    //设置预制颜色
    fun setPrefabColor(color: RGBA, from: String){
        // Applies a complete colour: it replaces rgba, then recomputes hsb, hexValue and
        // selectedHue from it, so later palette drags keep this hue.
        rgba.value = color
        //RGB to HSB
        hsb.value = rgbToHsb(rgba.value.r, rgba.value.g, rgba.value.b)
        //RGB to HEX
        hexValue.value = rgbToHex(rgba.value.r, rgba.value.g, rgba.value.b)
        selectedHue.value = hsb.value.h
        // Only from == "yx" switches the HEX/RGBA mode (HEX only at alpha 1). The callers shown
        // pass "up", which keeps the current mode.
        if (from == "yx") {
            showHex.value = numberEquals(color.a, 1)
        }
        // updatePos is started without awaiting it, so "changing" is emitted before the markers
        // move.
        updatePos()
        // With alpha below 1 the event carries an rgba() string; otherwise it carries the hex
        // string.
        if (color.a < 1) {
            emit(__ins, "changing", "rgba(" + rgba.value.r.toString(10) + "," + rgba.value.g.toString(10) + "," + rgba.value.b.toString(10) + "," + rgba.value.a.toString(10) + ")")
        }
        else {
            emit(__ins, "changing", hexValue.value)
        }
    }

    //选择舞台颜色
    fun selectColor(x: Number, y: Number): UTSPromise<Unit> {
        // Converts a touch or pointer point on the palette into a colour using the current
        // selectedHue. The resulting alpha is always 1.
        return wrapUTSPromise(suspend {
            //舞台rect 舞台宽高
            val paletteRect = await(paletteRef.value!!.getBoundingClientRectAsync()!!)
            val top = paletteRect.top
            val left = paletteRect.left
            val width = paletteRect.width
            val height = paletteRect.height
            // Coordinates are made relative to the palette and clamped to its box, so dragging
            // outside pins the colour to an edge.
            val locationX = Math.max(0.0, Math.min((x - left), width))
            val locationY = Math.max(0.0, Math.min((y - top), height))
            val saturation = locationX / width
            // Top edge means brightness 1 and bottom means 0. Example: on a 300×200 palette, a
            // point 150 px right and 50 px down gives s=0.5 and b=0.75.
            val luminance = 1 - (locationY / height)
            val rgb = hsbToRgb(selectedHue.value / 360, saturation, luminance)
            rgba.value = RGBA(rgb.r, rgb.g, rgb.b, 1)
            hexValue.value = rgbToHex(rgb.r, rgb.g, rgb.b)
            showHex.value = true
            // Because the new colour is opaque, the alpha marker is moved to the full bar width.
            val alphaRect = await(alphaRef.value!!.getBoundingClientRectAsync()!!)
            alphaLeft.value = alphaRect.width
            selectPos.value = utsArrayOf(locationX, locationY)
            emit(__ins, "changing", hexValue.value)
        })
    }

    //设置舞台颜色
    fun setColor(x: Number): UTSPromise<Unit> {
        // Sets the hue from a horizontal position on the hue bar and makes the colour that pure
        // hue. Saturation and brightness are reset to 1, and the palette marker is not moved here.
        return wrapUTSPromise(suspend {
            //颜色条rect 颜色条宽高
            val colorRect = await(colorRef.value!!.getBoundingClientRectAsync()!!)
            val left = colorRect.left
            val width = colorRect.width
            colorLeft.value = Math.max(0.0, Math.min(x - left, width))
            // Example: a 300 px bar touched 100 px from its left edge gives 120 degrees.
            // hsbToRgb(1/3, 1, 1) is then (0,255,0), and the hex value is "#00FF00".
            val hueLeed = (colorLeft.value / width) * 360 //0-360
            val rgb = hsbToRgb(hueLeed / 360, 1, 1)
            bgcolor.value = RGBA(rgb.r, rgb.g, rgb.b, 1)
            rgba.value = RGBA(rgb.r, rgb.g, rgb.b, 1)
            hexValue.value = rgbToHex(rgb.r, rgb.g, rgb.b)
            selectedHue.value = hueLeed
            val alphaRect = await(alphaRef.value!!.getBoundingClientRectAsync()!!)
            alphaLeft.value = alphaRect.width
            showHex.value = true
            emit(__ins, "changing", hexValue.value)
        })
    }

    //设置透明度
    fun setAlpha(x: Number): UTSPromise<Unit> {
        // Changes only the alpha of the current colour and always emits an rgba() string.
        return wrapUTSPromise(suspend {
            // Switches the input area to the RGBA fields, since hexValue cannot show alpha.
            showHex.value = false
            //透明度条rect 透明度条宽高
            val alphaRect = await(alphaRef.value!!.getBoundingClientRectAsync()!!)
            val left = alphaRect.left
            val width = alphaRect.width
            alphaLeft.value = Math.max(0.0, Math.min((x - left), width))
            // Alpha is rounded to one decimal through toFixed(1). Example: 125 px on a 300 px bar
            // gives 0.4167, which becomes "0.4" and then 0.4. The existing RGBA object is changed
            // in place rather than replaced.
            rgba.value.a = parseFloat((alphaLeft.value / width).toFixed(1))
            emit(__ins, "changing", "rgba(" + rgba.value.r.toString(10) + "," + rgba.value.g.toString(10) + "," + rgba.value.b.toString(10) + "," + rgba.value.a.toString(10) + ")")
        })
    }

    //拖拽舞台
    fun touchstart(event: UniTouchEvent){
        // Stopping propagation and the default action keeps the touch from reaching parents during
        // a drag. touching is one flag shared by the palette, the hue bar and the alpha bar.
        event.stopPropagation()
        event.preventDefault()
        touching.value = true
        selectColor(event.changedTouches[0].clientX, event.changedTouches[0].clientY)
    }
    fun touchmove(event: UniTouchEvent){
        event.stopPropagation()
        event.preventDefault()
        // Moves are ignored unless a start on one of the bars set touching.
        if (!touching.value) {
            return
        }
        selectColor(event.changedTouches[0].clientX, event.changedTouches[0].clientY)
    }
    // Clearing the shared flag stops drags on all three bars, because every move handler checks
    // it.
    @Suppress("UNUSED_PARAMETER")
    fun touchend(event: UniTouchEvent){
        //如果触摸结束，则将状态设置为非触摸状态
        touching.value = false
    }
    // The pointer variants do not stop propagation or prevent the default action. A mouse move
    // only changes the colour between mousedown and mouseup.
    fun touchstartPc(event: UniPointerEvent){
        touching.value = true
        selectColor(event.clientX, event.clientY)
    }
    fun touchmovePc(event: UniPointerEvent){
        if (!touching.value) {
            return
        }
        selectColor(event.clientX, event.clientY)
    }
    @Suppress("UNUSED_PARAMETER")
    fun touchendPc(event: UniPointerEvent){
        touching.value = false
    }

    //拖拽颜色条
    fun touchstartColor(event: UniTouchEvent){
        // Hue bar drags follow the same touching rules as the palette, but call setColor with the
        // x coordinate only.
        event.stopPropagation()
        event.preventDefault()
        touching.value = true
        setColor(event.changedTouches[0].clientX)
    }
    fun touchmoveColor(event: UniTouchEvent){
        event.stopPropagation()
        event.preventDefault()
        if (!touching.value) {
            return
        }
        setColor(event.changedTouches[0].clientX)
    }
    @Suppress("UNUSED_PARAMETER")
    fun touchendColor(event: UniTouchEvent){
        //如果触摸结束，则将状态设置为非触摸状态
        touching.value = false
    }
    fun touchstartPcColor(event: UniPointerEvent){
        touching.value = true
        setColor(event.clientX)
    }
    fun touchmovePcColor(event: UniPointerEvent){
        if (!touching.value) {
            return
        }
        setColor(event.clientX)
    }
    @Suppress("UNUSED_PARAMETER")
    fun touchendPcColor(event: UniPointerEvent){
        touching.value = false
    }

    //拖拽透明度
    fun touchstartAlpha(event: UniTouchEvent){
        // Alpha bar drags call setAlpha, which also switches the input area to RGBA mode.
        event.stopPropagation()
        event.preventDefault()
        touching.value = true
        setAlpha(event.changedTouches[0].clientX)
    }
    fun touchmoveAlpha(event: UniTouchEvent){
        event.stopPropagation()
        event.preventDefault()
        if (!touching.value) {
            return
        }
        setAlpha(event.changedTouches[0].clientX)
    }
    @Suppress("UNUSED_PARAMETER")
    fun touchendAlpha(event: UniTouchEvent){
        //如果触摸结束，则将状态设置为非触摸状态
        touching.value = false
    }
    fun touchstartPcAlpha(event: UniPointerEvent){
        touching.value = true
        setAlpha(event.clientX)
    }
    fun touchmovePcAlpha(event: UniPointerEvent){
        if (!touching.value) {
            return
        }
        setAlpha(event.clientX)
    }
    @Suppress("UNUSED_PARAMETER")
    fun touchendPcAlpha(event: UniPointerEvent){
        touching.value = false
    }

    //十六进制输入框
    fun hexInput(event: UniInputEvent){
        // The pattern accepts "#" with either 3 or 6 hex digits. The length check below lets only
        // the 7-character "#RRGGBB" form through, so partial typing is ignored.
        val reg = UTSRegExp("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})\$", "")
        // The parsed colour is applied with alpha 1 through setPrefabColor, which also moves the
        // markers.
        if (event.detail.value.length == 7 && reg.test(event.detail.value)) {
            val color = hexToRgb(event.detail.value)
            setPrefabColor(RGBA(color.r, color.g, color.b, 1), "up")
        }
    }

    //RGB输入框
    fun rgbaInput(color: String, event: UniInputEvent){
        // A non-numeric entry parses to NaN, which fails both comparisons, so it is ignored. The
        // same 0-255 range is applied to the "a" field.
        val value = parseFloat(event.detail.value)
        if (value <= 255 && value >= 0) {
            // A new RGBA copy is filled and passed on, so rgba.value is replaced rather than
            // changed in place.
            val newColor = RGBA(rgba.value.r, rgba.value.g, rgba.value.b, rgba.value.a)
            when (color){
                "r" -> newColor.r = value
                "g" -> newColor.g = value
                "b" -> newColor.b = value
                "a" -> newColor.a = value
            }
            setPrefabColor(newColor, "up")
        }
    }

    //初始化方法
    fun init(){
        //RGB to HSB
        val hsbColor = hexToRgb(if (innerValue.value != "") innerValue.value else props.value)
        // The colour comes from innerValue, or from props.value when innerValue is empty, and
        // always starts at alpha 1. Either string goes through hexToRgb, so it is read as
        // "#RRGGBB".
        rgba.value = RGBA(hsbColor.r, hsbColor.g, hsbColor.b, 1)
        hsb.value = rgbToHsb(hsbColor.r, hsbColor.g, hsbColor.b)
        //RGB to HEX
        hexValue.value = if (innerValue.value != "") innerValue.value else props.value
        // Keeps the palette's hue equal to the initial colour's hue.
        selectedHue.value = hsb.value.h
        //舞台rect 舞台宽高
        val f = fun(): UTSPromise<Unit> {
            // Measures the palette, sets paletteSize to its width (the palette height then equals
            // its width), and then places the markers through updatePos without awaiting it.
            return wrapUTSPromise(suspend {
                val rect = await(paletteRef.value!!.getBoundingClientRectAsync()!!)
                paletteSize.value = rect.width
                updatePos()
                Unit
            })
        }
        // The measurement runs after a 100 ms timer, not inside init itself.
        setTimeout(fun(){
            f()
        }, 100)
    }

    //点击取色器
    fun click(){
        // When disabled, tapping the slot or calling open does nothing.
        if (props.disabled) {
            return
        }
        // After 50 ms the state is re-initialised from innerValue (or props.value when it is
        // empty) and the drawer is opened.
        // innerValue is filled from props.value only when modelValue is empty.
        setTimeout(fun(){
            if (modelValue.value == "" && props.value != "") {
                innerValue.value = props.value
            }
            init()
            uxDrawerRef.value!!.open()
        }, 50)
    }

    // Exposed opener; it takes the same path as tapping the slot, including the disabled check and
    // the 50 ms delay.
    fun open(){
        click()
    }
    //关闭取色器
    fun close(){
        // Used by both cancel controls and by onConfirm, so "close" is emitted after a confirm as
        // well.
        uxDrawerRef.value!!.close()
        emit(__ins, "close")
    }
    // A mask tap only emits "close"; it does not call the drawer's close method.
    fun onMaskClose(){
        emit(__ins, "close")
    }
    //确定
    fun onConfirm(){
        // Both events carry hexValue, the "#RRGGBB" string, so the alpha channel is not part of
        // the confirmed value.
        emit(__ins, "update:modelValue", hexValue.value)
        emit(__ins, "change", hexValue.value)
        close()
    }

    //监听modelValue变化
    watch(modelValue, fun(newValue: String){
        // With immediate = true this runs once during setup, and again on every modelValue change.
        // innerValue mirrors the prop, and an empty value makes init fall back to props.value.
        innerValue.value = newValue
        init()
    }, WatchOptions(immediate = true));

    onMounted(fun(){
        
    })
    // Parents can call open and close through a component ref.
    __expose(utsMapOf("open" to ::open, "close" to ::close));
    // Render function: the slot wrapper opens the picker, and the drawer slot holds the toolbar,
    // the palette, the hue bar, the alpha bar, the input area and the footer buttons. Each drag
    // surface is wired to both its touch handlers and its mouse handlers.
    return fun(): Any? {
        return createElementVNode("view", utsMapOf("class" to "ux-colorpicker"), utsArrayOf(
            createElementVNode("view", utsMapOf("onClick" to ::click), utsArrayOf(
                renderSlot(_ctx.`$slots`, "default")
            )),
            createVNode(resolveComponent("ux-drawer"), utsMapOf(
                "ref_key" to "uxDrawerRef",
                "ref" to uxDrawerRef,
                "height" to pickerHeight.value,
                "onMaskClick" to ::onMaskClose
            ), utsMapOf(
                "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "page", "style" to normalizeStyle(style.value)), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "prompt", "style" to normalizeStyle(utsArrayOf(titleBorder.value, titleStyle.value))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "cancel", "style" to normalizeStyle(cancelStyle.value), "onClick" to ::close), toDisplayString(_ctx.cancelText)),
                                createElementVNode("text", utsMapOf("class" to "confirm", "style" to normalizeStyle(utsArrayOf(confirmBorder.value, confirmStyle.value)), "onClick" to ::onConfirm), toDisplayString(_ctx.confirmText))
                            )),
                            createElementVNode("view", utsMapOf("class" to "palette-box"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "palette", "ref_key" to "paletteRef", "ref" to paletteRef, "style" to normalizeStyle(paletteStyle.value), "onTouchstart" to ::touchstart, "onTouchmove" to ::touchmove, "onTouchend" to ::touchend, "onMousedown" to ::touchstartPc, "onMousemove" to ::touchmovePc, "onMouseup" to ::touchendPc), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "palette-point", "style" to normalizeStyle(pointStyle.value)))
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "color-box"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "color", "ref_key" to "colorRef", "ref" to colorRef, "onTouchstart" to ::touchstartColor, "onTouchmove" to ::touchmoveColor, "onTouchend" to ::touchendColor, "onMousedown" to ::touchstartPcColor, "onMousemove" to ::touchmovePcColor, "onMouseup" to ::touchendPcColor), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "ux-slidbar-block", "style" to normalizeStyle(utsMapOf("left" to "" + colorLeft.value + "px"))))
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "alpha-box"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "alpha", "ref_key" to "alphaRef", "ref" to alphaRef, "style" to normalizeStyle(alphaStyle.value), "onTouchstart" to ::touchstartAlpha, "onTouchmove" to ::touchmoveAlpha, "onTouchend" to ::touchendAlpha, "onMousedown" to ::touchstartPcAlpha, "onMousemove" to ::touchmovePcAlpha, "onMouseup" to ::touchendPcAlpha), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "drag", "style" to normalizeStyle(dragAlphaStyle.value))),
                                    createElementVNode("view", utsMapOf("class" to "ux-slidbar-block", "style" to normalizeStyle(utsMapOf("left" to "" + alphaLeft.value + "px"))))
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "prefab"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "mode", "style" to normalizeStyle(modeStyle.value)), if (showHex.value) "HEX" else "RGBA"),
                                if (showHex.value) {
                                    // The HEX input is limited to 7 characters and shows hexValue.
                                    // Each keystroke goes to hexInput, which applies the text only
                                    // once it forms a full "#RRGGBB".
                                    createElementVNode("input", utsMapOf("class" to "prefab-input", "style" to normalizeStyle(utsArrayOf(focusStyle(hexFocused.value), hexStyle.value)), "type" to "text", "maxlength" to 7, "value" to hexValue.value, "onInput" to ::hexInput, "onFocus" to fun(){
                                        hexFocused.value = true
                                    }, "onBlur" to fun(){
                                        hexFocused.value = false
                                    }))
                                } else {
                                    // The RGBA mode shows four number inputs bound to the current
                                    // channels. Each one sends its letter and the event to
                                    // rgbaInput, and each has its own focus flag for the border.
                                    createElementVNode("view", utsMapOf("class" to "hex-field"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "prefab-text"), "R"),
                                        createElementVNode("input", utsMapOf("type" to "number", "class" to "hex-input", "value" to rgba.value.r, "style" to normalizeStyle(focusStyle(colorFocused.value)), "onInput" to fun(event: UniInputEvent){
                                            rgbaInput("r", event)
                                        }, "onFocus" to fun(){
                                            colorFocused.value = true
                                        }, "onBlur" to fun(){
                                            colorFocused.value = false
                                        })),
                                        createElementVNode("text", utsMapOf("class" to "prefab-text"), "G"),
                                        createElementVNode("input", utsMapOf("type" to "number", "class" to "hex-input", "value" to rgba.value.g, "style" to normalizeStyle(focusStyle(fieldFocused.value)), "onInput" to fun(event: UniInputEvent){
                                            rgbaInput("g", event)
                                        }, "onFocus" to fun(){
                                            fieldFocused.value = true
                                        }, "onBlur" to fun(){
                                            fieldFocused.value = false
                                        })),
                                        createElementVNode("text", utsMapOf("class" to "prefab-text"), "B"),
                                        createElementVNode("input", utsMapOf("type" to "number", "class" to "hex-input", "value" to rgba.value.b, "style" to normalizeStyle(focusStyle(inputFocused.value)), "onInput" to fun(event: UniInputEvent){
                                            rgbaInput("b", event)
                                        }, "onFocus" to fun(){
                                            inputFocused.value = true
                                        }, "onBlur" to fun(){
                                            inputFocused.value = false
                                        })),
                                        createElementVNode("text", utsMapOf("class" to "prefab-text"), "A"),
                                        createElementVNode("input", utsMapOf("type" to "number", "class" to "hex-input", "value" to rgba.value.a, "style" to normalizeStyle(focusStyle(alphaFocused.value)), "onInput" to fun(event: UniInputEvent){
                                            rgbaInput("a", event)
                                        }, "onFocus" to fun(){
                                            alphaFocused.value = true
                                        }, "onBlur" to fun(){
                                            alphaFocused.value = false
                                        }))
                                    ))
                                }
                            )),
                            createElementVNode("view", utsMapOf("class" to "footer"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "ux-button", "style" to normalizeStyle(cancelBtnStyle.value), "onClick" to ::close), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(cancelTextStyle.value)), toDisplayString(_ctx.cancelText))
                                )),
                                createElementVNode("view", utsMapOf("class" to "ux-button", "style" to normalizeStyle(confirmBtnStyle.value), "onClick" to ::onConfirm), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(confirmTextStyle.value)), toDisplayString(_ctx.confirmText))
                                ))
                            ))
                        ))
                    )
                })
            ))
        ))
    }
  }
  /**
   * Forwards an event name and any arguments to the component instance's emit. It is called from
   * setup's handlers with the captured instance.
   */
  private fun emit(__ins: ComponentInternalInstance, event: String, vararg args: Any?) {
    __ins.emit(event, *args)
  }
}
