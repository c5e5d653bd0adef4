/*
 * Gives the float button's width in pixels, converting the width prop through ux.util.getPx on
 * each invocation.
 */
package uni.UNICC92CD0

internal class UxFloatbuttonWidth: Function0<Number> {
   
   private val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton;
   
   constructor(props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton) {
      this.props = props
   }
   
   override fun invoke(): Number {
      return ux.util.getPx(props.width)
   }
}
