/*
 * Returns a callback that copies the computed content into the input ref, replacing any typed
 * text.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun SyncInputContent(inputContent: Ref<String>, content: ComputedRefImpl<String>): () -> Unit = fun (){
    inputContent.value = content.value;
}
