/*
 * Builds the success callback for a chat request. It clears the loading flag and parses the
 * response body as JSON. It then stores the first choice's message content in the newest assistant
 * entry of the history, adding that entry if needed.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.minus
import io.dcloud.uts.replace
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

fun SendRequestOnSuccess(loading: Ref<Boolean>, messages: Ref<UTSArray<message>>): (res: RequestSuccess<String>) -> Unit {
    val fn = fun(res: RequestSuccess<String>){
        // The flag is cleared before any early return, so a null or invalid body still resets it.
        loading.value = false;
        if (res.data == null) {
            return;
        }
        val resj: UTSJSONObject? = JSON.parse(res.data as String) as? UTSJSONObject;
        // A body that is not a JSON object, or that lacks a choices array, appends an error
        // assistant message instead of a reply.
        if (resj == null || resj.getArray<UTSJSONObject>("choices") == null) {
            messages.value.push(message("assistant", "[Proxy]：返回了无效数据(Received Invalid Data)", Date().getTime()));
            return;
        }
        val content = (resj.getArray<UTSJSONObject>("choices")!![0].get("message")!! as UTSJSONObject).get("content")!!;
        // If the last entry has any other role, an empty assistant entry is pushed first, so the
        // reply never overwrites a non-assistant message.
        if (messages.value[messages.value.length - 1].role != "assistant") {
            messages.value.push(message("assistant", "", Date().getTime()));
        }
        // Drop trailing newlines from the reply
        messages.value[(messages.value.length - 1)!!].content = (content as String)
            .replace(UTSRegExp("\\n{1,}$","g"), "");
        // The timestamp is reset to the moment the reply is written; for example, content "Hi\n\n"
        // is stored as "Hi" with the current time.
        messages.value[(messages.value.length - 1)!!].time = Date().getTime();
    }
    return fn;
}
