/*
 * Callable whose invocation has no effect and returns Unit.
 */
package uni.UNICC92CD0

open class GenNoopInit: () -> Unit {
  override fun invoke() {}
}
