/*
 * Does the same as InvokeOnMask, returning a separate callback that calls onMask.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun InvokeOnMaskAgain(onMask: KFunction<Unit>): () -> Unit = fun (){
    (onMask as () -> Unit)();
}
