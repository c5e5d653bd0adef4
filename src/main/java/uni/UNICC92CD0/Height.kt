/*
 * Yields props.height run through getPx each time it is invoked.
 */
package uni.UNICC92CD0

open class Height (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton
): Function0<Number> {
    override fun invoke(): Number {
        return `$ux`.util.getPx(props.height);
    }
}
