/*
 * Exposes the float button's value prop as a zero-argument callable that reads props.value on each
 * invocation.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray

internal class UxFloatbuttonValue: Function0<UTSArray<Number>> {
   
   private val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton;
   
   constructor(props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton) {
      this.props = props
   }
   
   override fun invoke(): UTSArray<Number> {
      return props.value
   }
}
