/*
 * Wraps the onMask function as a plain no-argument callback.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun InvokeOnMask(onMask: KFunction<Unit>): () -> Unit = fun (){
    (onMask as () -> Unit)();
}
