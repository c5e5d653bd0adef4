/*
 * Sends the chat conversation to a model backend, either as a direct HTTP POST or as a socket
 * message, depending on flags in pInfo. Each call first resets the shared finished, loading and
 * stop state, then builds a request body from messages and the two prompt refs. On the HTTP path,
 * the success, fail and complete callbacks receive loading, messages and recordSession, so replies
 * and session recording happen through them. On the socket paths, a disconnected socket is opened
 * and the send is scheduled through setTimeout rather than done at once. Thrown errors are only
 * logged, and a throttled scroll to the bottom runs at the end of every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise

import kotlin.jvm.internal.Ref.BooleanRef

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/**
 * Used as a zero-argument closure; the promise completes once the request or socket send has been
 * issued or scheduled, without waiting for a reply.
 */
internal class SendRequest: () -> UTSPromise<Unit> {
    // Local flag shared with the enclosing setup
    private var finished: BooleanRef
    private var loading: Ref<Boolean>
    private var stop: Ref<Boolean>
    private var messages: Ref<UTSArray<message>>
    /**
     * Holds the settings read here: useProxy, invokeMode and baseUrl.
     */
    private var pInfo: ComputedRefImpl<UTSJSONObject>
    private var isConnect: ComputedRefImpl<Boolean>
    private var animateResponseText: (challenge: Number) -> Unit
    private var throttle: (fn: (() -> Unit), delay: Number) -> (() -> Unit)
    private var moveToBottom: () -> Unit
    private var mainPrompt: Ref<String>
    private var jieliPrompt: Ref<String>
    private var recordSession: () -> UTSPromise<Unit>
    private var choice: Ref<String>
    constructor(finished: BooleanRef, loading: Ref<Boolean>, stop: Ref<Boolean>, messages: Ref<UTSArray<message>>, pInfo: ComputedRefImpl<UTSJSONObject>, isConnect: ComputedRefImpl<Boolean>, animateResponseText: (challenge: Number) -> Unit, throttle: (fn: (() -> Unit), delay: Number) -> (() -> Unit), moveToBottom: () -> Unit, mainPrompt: Ref<String>, jieliPrompt: Ref<String>, recordSession: () -> UTSPromise<Unit>, choice: Ref<String>) {
        this.finished = finished
        this.loading = loading
        this.stop = stop
        this.messages = messages
        this.pInfo = pInfo
        this.isConnect = isConnect
        this.animateResponseText = animateResponseText
        this.throttle = throttle
        this.moveToBottom = moveToBottom
        this.mainPrompt = mainPrompt
        this.jieliPrompt = jieliPrompt
        this.recordSession = recordSession
        this.choice = choice
    }
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Reset before every send, so flags left by an earlier run do not carry into this one.
            this.finished.element = false
            this.loading.value = true
            this.stop.value = false
            try{
                console.log(this.messages.value.length)
                // Only a proxy without invoke mode uses a direct HTTP request; everything else goes over the socket
                if (this.pInfo.value.getBoolean("useProxy") == true) {
                    // Only logs the built prompt message followed by every message after index 0;
                    // nothing is sent by this line.
                    console.log(utsArrayOf<UTSJSONObject>(
                        SendRequestPromptMessage(mainPrompt, messages, jieliPrompt)
                    ).concat(messages.value.slice(1)))
                    // Only an explicit false selects HTTP; a missing invokeMode gives null, which
                    // fails this check and takes the socket branch.
                    if (this.pInfo.value.getBoolean("invokeMode") == false) {
                        // A missing baseUrl makes the !! throw, the catch logs it, and nothing is
                        // sent; a base ending in /v1 becomes /v1/chat/completions.
                        var url = this.pInfo.value.getString("baseUrl")!! + "/chat/completions"
                        var headers = SendRequestHeaders(pInfo)
                        // Despite its name, this holds the request body passed as data, while the
                        // headers come from SendRequestHeaders.
                        var header = SendRequestBody(pInfo, messages, mainPrompt, jieliPrompt)
                        // The request times out after 60000 ms, and complete runs recordSession
                        // after either success or failure.
                        var options: RequestOptions<ChatCompletionResponse> = RequestOptions(url = url, data = header, header = headers, method = "POST", timeout = 60000, firstIpv4 = true, success = SendRequestOnSuccess(loading, messages), fail = SendRequestOnFailure(), complete = SendRequestAfterRecord(recordSession));
                        // The type token and raw type name let the listener decode the reply into
                        // ChatCompletionResponse.
                        var type = SendRequestTypeToken().type
                        var rawType = SendRequestRawTypeToken().rawType.name
                        NetworkManager.getInstance().request<ChatCompletionResponse, ChatCompletionResponse>(options, RequestNetworkListener<ChatCompletionResponse, ChatCompletionResponse>(options, type, rawType))
                    } else {
                        var data = SendRequestPayload(pInfo, messages, mainPrompt, jieliPrompt)
                        // If the socket is down, it is opened and the send is delayed by 2000 ms;
                        // the payload built above is handed to the delayed sender.
                        if (!this.isConnect.value) {
                            openSocket()
                            setTimeout(SendWithChallenge(animateResponseText, messages, data, choice), 2000)
                        } else {
                            this.animateResponseText(0x1E240)
                            // The seed is derived from messages and then sent together with the
                            // payload and choice in one JSON string.
                            var challengeSeed = generateChallenge(PayloadChallengeSeed(messages))
                            console.log(UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("challengeSeed", challengeSeed)))))
                            sendSocket(JSON.stringify<PayloadMessage>(PayloadMessage(data, challengeSeed, choice)))
                        }
                    }
                } else {
                    // Without a proxy, messages and choice are sent over the socket without a
                    // built payload, using the same connect-then-delay rule.
                    if (!this.isConnect.value) {
                        openSocket()
                        setTimeout(SendMessagesWithChallenge(animateResponseText, messages, choice), 2000)
                    } else {
                        this.animateResponseText(0x1E240)
                        var challengeSeed = generateChallenge(ChoiceChallengeSeed(messages))
                        console.log(UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("challengeSeed", challengeSeed)))))
                        sendSocket(JSON.stringify<SendRequestSocketPlainBody>(SendRequestSocketPlainBody(messages, challengeSeed, choice)))
                    }
                }
            }
            catch(err: Throwable){
                console.log(err)
            }
            finally{
                // Runs after success and after logged errors alike, using a throttle window of
                // 2000 ms.
                throttle(moveToBottom, 2000).invoke()
            }
            Unit
        }
        )
    }
}
