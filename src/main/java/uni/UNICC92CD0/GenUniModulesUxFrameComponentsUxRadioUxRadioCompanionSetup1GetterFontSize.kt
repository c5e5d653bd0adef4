/*
 * Derives the label font size from the size value through useFontSize, passing 1 as its second
 * argument.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterFontSize (private val _size: ComputedRefImpl<Number>): () -> Number {
    override fun invoke(): Number {
        return useFontSize(_size.value, 1)
    }
}
