/*
 * Holds the ten refs and the conversion function that the color picker's position update needs,
 * and passes them unchanged to setup1.invokeUpdatePos each time it is invoked. As a no-argument
 * function object returning a promise, it can be stored or passed wherever such a callback is
 * expected. It keeps the Ref wrappers, not their current values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

// Bound reference to the color picker's position update routine, carrying the refs it works on.
internal class UpdatePos : () -> UTSPromise<Unit> {
    private val paletteRef: Ref<UniElement>;
    private val selectPos: Ref<UTSArray<Number>>;
    private val hsb: Ref<HSB>;
    private val colorRef: Ref<UniElement>;
    private val colorLeft: Ref<Number>;
    /**
     * Kept as a function reference and forwarded; this class never calls it itself.
     */
    private val hsbToRgb: KFunction<RGB>;
    private val bgcolor: Ref<RGBA>;
    private val alphaRef: Ref<UniElement>;
    private val rgba: Ref<RGBA>;
    private val alphaLeft: Ref<Number>;
    constructor(paletteRef: Ref<UniElement>, selectPos: Ref<UTSArray<Number>>, hsb: Ref<HSB>, colorRef: Ref<UniElement>, colorLeft: Ref<Number>, hsbToRgb: KFunction<RGB>, bgcolor: Ref<RGBA>, alphaRef: Ref<UniElement>, rgba: Ref<RGBA>, alphaLeft: Ref<Number>) {
        this.paletteRef = paletteRef
        this.selectPos = selectPos
        this.hsb = hsb
        this.colorRef = colorRef
        this.colorLeft = colorLeft
        this.hsbToRgb = hsbToRgb
        this.bgcolor = bgcolor
        this.alphaRef = alphaRef
        this.rgba = rgba
        this.alphaLeft = alphaLeft
    }
    override operator fun invoke(): UTSPromise<Unit> {
        // Arguments go by position, in constructor order, so any reordering must also be made in
        // invokeUpdatePos.
        return GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker.setup1.invokeUpdatePos(this.paletteRef, this.selectPos, this.hsb, this.colorRef, this.colorLeft, this.hsbToRgb, this.bgcolor, this.alphaRef, this.rgba, this.alphaLeft)
    }
}
