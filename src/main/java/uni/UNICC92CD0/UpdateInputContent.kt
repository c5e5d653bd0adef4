/*
 * Input-event handler that writes the event's text into inputContent. It is the first of the
 * textarea's two onInput listeners, so the ref is updated before the caller's handler runs.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun UpdateInputContent(inputContent: Ref<String>): (UniInputEvent) -> Unit = fun (e: UniInputEvent){
    trySetRefValue(inputContent, e.detail.value);
}
