/*
 * Returns a parameterless callback that starts the response animation and derives a challenge
 * number from the message history. It then logs that number and sends a serialised
 * ChoiceMessagesPayload over the socket.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf

fun SendMessagesWithChallenge(animateResponseText: (charIndex: Number) -> Unit, messages: Ref<UTSArray<message>>, choice: Ref<String>): () -> Unit {
    val fn = fun(){
        animateResponseText(123456);
        // The cast to Number throws if generateChallenge returns any other type.
        val number = generateChallenge(ChoiceChallengeSeed(messages)) as Number;
        console.log(UTSJSONObject(Map<String, Any?>(utsArrayOf(
            utsArrayOf(
                "challengeSeed",
                number
            )
        ))));
        // messages and choice are read on each call, so the sent data reflects the refs at send
        // time.
        val msgData = JSON.stringify(ChoiceMessagesPayload(messages, number, choice) as Any);
        sendSocket(msgData);
    }
    return fn;
}
