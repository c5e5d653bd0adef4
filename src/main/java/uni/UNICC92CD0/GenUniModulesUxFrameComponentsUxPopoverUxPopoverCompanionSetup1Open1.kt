/*
 * Wraps the popover's props, its opened flag and its position and animation functions in a
 * no-argument callable that hands all four to the companion's open routine.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionSetup1Open1 (
  private val props: GenUniModulesUxFrameComponentsUxPopoverUxPopover,
  private val opened: Ref<Boolean>,
  private val calcPos: KFunction<UTSPromise<Unit>>,
  private val animTo: KFunction<Unit>
): () -> Unit {
  override fun invoke(): Unit {
    // Arguments are passed in constructor order, and the routine's Unit result is returned
    // unchanged.
    return GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionSetup1.`invoke$gen_open_fn`(props, opened, calcPos, animTo)
  }
}
