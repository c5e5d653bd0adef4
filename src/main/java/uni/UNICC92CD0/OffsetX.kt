/*
 * Supplies the horizontal offset, using the general offset prop whenever the specific one resolves
 * to zero.
 */
package uni.UNICC92CD0

import io.dcloud.uts.numberEquals

open class OffsetX (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton
): Function0<Number> {
    override fun invoke(): Number {
        // Zero counts as unset: if getPx(offsetX) gives 0 and getPx(offset) gives 12, the result
        // is 12.
        return if (numberEquals(`$ux`.util.getPx(props.offsetX), 0)) {
            `$ux`.util.getPx(props.offset);
        } else {
            `$ux`.util.getPx(props.offsetX);
        };
    }
}
