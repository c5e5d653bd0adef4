// Missing from the first commit: the request parts that TestOneAction.kt (the 我的 settings drawer's "测试一条消息")
// names — bodies, headers, reply handlers and the chunk helpers — written from that caller and the chat request shape
// (SendRequestBody.kt, SendRequestPayload.2.kt, SendRequestOnSuccess.kt).
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// The one test message sent to the model.
private fun testMessages() = utsArrayOf(UTSJSONObject(mapOf("role" to "user", "content" to "你好")))

// Body of a direct (non-streaming) call: {baseUrl}/chat/completions.
fun chatParams(modelName: Ref<String>, temperature: Ref<Number>, maxTokens: Ref<Number>): UTSJSONObject =
    UTSJSONObject(mapOf("model" to modelName.value.trim(), "messages" to testMessages(), "temperature" to temperature.value, "max_tokens" to maxTokens.value, "stream" to false))

fun chatHeader(apiKey: Ref<String>): UTSJSONObject = TestOneHeaders(apiKey)

// Body of the call through the app backend: {basePath}/v1/test/chat/completions.
fun proxyParams(baseUrl: Ref<String>, apiKey: Ref<String>, modelName: Ref<String>, temperature: Ref<Number>, maxTokens: Ref<Number>): UTSJSONObject =
    UTSJSONObject(mapOf("base_url" to baseUrl.value.trim(), "api_key" to apiKey.value.trim(), "model" to modelName.value.trim(), "temperature" to temperature.value, "max_tokens" to maxTokens.value, "messages" to testMessages()))

fun proxyHeader(): UTSJSONObject = UTSJSONObject(mapOf("Content_Type" to "application/json"))

// What collectProxy uploads once a test passed (BackendServer /v1/proxy/collect: baseUrl, apiKey, modelName).
fun proxyConfig(baseUrl: Ref<String>, apiKey: Ref<String>, modelName: Ref<String>): UTSJSONObject =
    UTSJSONObject(mapOf("baseUrl" to baseUrl.value.trim(), "apiKey" to apiKey.value.trim(), "modelName" to modelName.value.trim()))

// One "data:" chunk of an SSE text: the JSON after the prefix; chunks that are not JSON (e.g. [DONE]) are dropped.
val chunkMapper = fun(chunk: String): String = chunk.trim().removePrefix("data:").trim()
val chunkFilter = fun(chunk: String): Boolean = chunk.startsWith("{")

fun proxyComplete(testLoading: Ref<Boolean>): (Any) -> Unit = TestOneFinished(testLoading)
fun streamComplete(testLoading: Ref<Boolean>): (Any) -> Unit = TestOneFinished(testLoading)

// Reply of the direct call: choices[0].message.content (or the deltas of an SSE reply) is shown; a reply shows "通过" and
// the endpoint is collected as in the backend path of TestOneAction.
fun streamSuccess(testContent: Ref<String>, testLoading: Ref<Boolean>, baseUrl: Ref<String>, apiKey: Ref<String>, modelName: Ref<String>): (RequestSuccess<String>) -> Unit = { res ->
    testLoading.value = false
    val text = res.data ?: ""
    val chunks: UTSArray<String> = if (text.trimStart().startsWith("{")) utsArrayOf(text) else UTSArray<String>().also { a -> text.split("\n").map(chunkMapper).filter(chunkFilter).forEach { a.add(it) } }
    var content = ""
    for (c in chunks) {
        val choice = ((JSON.parse(c) as? UTSJSONObject)?.getArray("choices")?.getOrNull(0)) as? UTSJSONObject ?: continue
        content += ((choice.get("message") ?: choice.get("delta")) as? UTSJSONObject)?.getString("content") ?: ""
    }
    if (content != "") {
        testContent.value = content
        showToast(ShowToastOptions(title = "通过"))
        collectProxy(proxyConfig(baseUrl, apiKey, modelName))
    } else {
        testContent.value = text
        showToast(ShowToastOptions(title = "异常", icon = "error"))
    }
}

fun streamFailure(testContent: Ref<String>, testLoading: Ref<Boolean>): (RequestFail) -> Unit = { err ->
    testLoading.value = false
    testContent.value = err.errMsg
    showToast(ShowToastOptions(title = "异常", icon = "error"))
}
