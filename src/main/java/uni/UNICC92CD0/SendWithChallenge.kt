/*
 * Returns a callback that starts the response animation and computes a challenge number from the
 * history via PayloadChallengeSeed. It logs that number under challengeSeed, then stringifies a
 * PayloadMessage built from the given payload and sends it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf

fun SendWithChallenge(animateResponseText: (charIndex: Number) -> Unit, messages: Ref<UTSArray<message>>, payload: UTSJSONObject, choice: Ref<String>): () -> Unit {
    val fn = fun(){
        animateResponseText(123456);
        val number = generateChallenge(PayloadChallengeSeed(messages)) as Number;
        console.log(UTSJSONObject(Map<String, Any?>(utsArrayOf(
            utsArrayOf(
                "challengeSeed",
                number
            )
        ))));
        // payload is fixed when the callback is built, while the choice ref is read each time the
        // callback runs.
        val msgData = JSON.stringify(PayloadMessage(payload, number, choice) as Any);
        sendSocket(msgData);
    }
    return fn;
}
