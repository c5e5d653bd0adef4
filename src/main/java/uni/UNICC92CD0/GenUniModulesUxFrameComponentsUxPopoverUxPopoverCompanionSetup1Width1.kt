/*
 * Turns the width prop into a pixel number through the shared getPx utility.
 */
package uni.UNICC92CD0

internal class GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionSetup1Width1 (
  private val props: GenUniModulesUxFrameComponentsUxPopoverUxPopover
): () -> Number {
  override fun invoke(): Number {
    return `$ux`.util.getPx(props.width)
  }
}
