/*
 * A shared no-op callback, for places that need a handler but should do nothing.
 */
package uni.UNICC92CD0

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val EmptyAction: () -> Unit = fun (){
}
