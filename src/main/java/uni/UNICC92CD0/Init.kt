/*
 * Seeds the picker's reactive state from the props: modelValue is parsed into RGB and then used to
 * fill rgba, hsb, selectedHue and hex, after which the palette is measured.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.div
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

internal class Init (
    private val `hexToRgb`: KFunction1<String, RGB>,
    private val `props`: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker,
    private val `rgba`: Ref<RGBA>,
    private val `hsb`: Ref<HSB>,
    private val `rgbToHsb`: KFunction1<RGB, HSB>,
    private val `hex`: Ref<String>,
    private val `selectedHue`: Ref<Number>,
    private val `paletteRef`: Ref<UniElement?>,
    private val `paletteHeight`: Ref<Number>,
    private val `updatePos`: KFunction0<UTSPromise<Unit>>
): Function0<Unit> {
    override fun invoke(): Unit {
        val rgb = `hexToRgb`(`props`.modelValue ?: "")
        // A missing defaultOpacity counts as 100, which gives alpha 1.
        `rgba`.value = RGBA(`r` = `rgb`.r, `g` = `rgb`.g, `b` = `rgb`.b, `a` = (`props`.defaultOpacity ?: 100) / 100)
        val hsbA = `rgbToHsb`(`rgb`)
        `hsb`.value = hsbA
        `selectedHue`.value = hsbA.h
        `hex`.value = `props`.modelValue
        // The returned promise is not awaited, so invoke returns before the palette height and
        // positions are updated.
        wrapUTSPromise(UpdatePaletteHeight(`paletteRef`, `paletteHeight`, `updatePos`))
    }
}
