/*
 * Delegates every invocation to the close function given at construction.
 */
package uni.UNICC92CD0

open class GenCloseCallback: () -> Unit {
  private var close: () -> Unit
  constructor(close: () -> Unit) {
    this.close = close
  }
  override fun invoke() {
    close()
  }
}
