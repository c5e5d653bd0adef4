/*
 * Computes the font size by passing the size prop, converted through getPx, and a numeric size
 * code to useFontSize.
 */
package uni.UNICC92CD0

class UxInputFontSize(private val props: GenUniModulesUxFrameComponentsUxInputUxInput): Function0<Number> {
    override fun invoke(): Number {
        // "big" sets the code to 2 and "small" to 1; any other sizeType keeps 0.
        var sizeType: Number = 0
        if (props.sizeType == "big") {
            sizeType = 2
        } else if (props.sizeType == "small") {
            sizeType = 1
        }
        return useFontSize(`$ux`.util.getPx(props.size), sizeType)
    }
}
