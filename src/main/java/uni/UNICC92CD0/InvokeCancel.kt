/*
 * Wraps the cancel function as a plain no-argument callback.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun InvokeCancel(cancel: KFunction<Unit>): () -> Unit = fun (){
    (cancel as () -> Unit)();
}
