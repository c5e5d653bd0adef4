/*
 * Returns a callback that clears the show flag when it runs.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun HideModalContent(show: Ref<Boolean>): () -> Unit = fun (){
    show.value = false;
}
