/*
 * Callable that does nothing when invoked and just returns Unit.
 */
package uni.UNICC92CD0

object CheckUpdateNoOp : () -> Any? {
  override fun invoke(): Any? {
    noOp()
    return Unit
  }

  fun noOp() {}
}
