/*
 * Returns the pos prop unchanged, as a string-valued callable.
 */
package uni.UNICC92CD0

open class Pos (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton
): Function0<String> {
    override fun invoke(): String {
        return props.pos;
    }
}
