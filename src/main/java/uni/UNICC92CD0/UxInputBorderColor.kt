/*
 * Supplies the input's border colour: the theme colour while focused with focusBorder set and
 * neither disabled nor readonly, otherwise the light and dark border colour props via
 * useBorderColor.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class UxInputBorderColor(private val focused: Ref<Boolean>, private val props: GenUniModulesUxFrameComponentsUxInputUxInput): Function0<String> {
    override fun invoke(): String {
        return if (focused.value && props.focusBorder && !props.disabled && !props.readonly) {
            useThemeColor(props.theme)
        } else {
            useBorderColor(props.borderColor, props.borderColorDark)
        }
    }
}
