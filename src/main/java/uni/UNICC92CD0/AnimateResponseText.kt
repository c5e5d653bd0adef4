/*
 * Animates a streamed reply into the last chat message, one small slice per animation frame. The
 * caller shares all state through Ref holders. socketQuery queues text snapshots, lastSocketText
 * holds the snapshot already taken, remainText holds what is still to be shown, and responseText
 * holds what is shown so far. Each frame either moves text from the queue into the message and
 * schedules frameCallback again, or, once finished is set, writes wholeText, clears every buffer,
 * records the session and stops.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.requestAnimationFrame
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.slice
import kotlin.jvm.internal.Ref

internal open class AnimateResponseText(val finished: Ref.BooleanRef, val messages: io.dcloud.uniapp.vue.Ref<UTSArray<message>>, val wholeText: kotlin.jvm.internal.Ref.ObjectRef<String>, val responseText: kotlin.jvm.internal.Ref.ObjectRef<String>, val lastSocketText: kotlin.jvm.internal.Ref.ObjectRef<String>, val remainText: kotlin.jvm.internal.Ref.ObjectRef<String>, val socketQuery: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>, val recordSession: () -> UTSPromise<Unit>, val frameCallback: kotlin.jvm.internal.Ref.ObjectRef<(Number) -> Unit>): (Number) -> Unit {
    override fun invoke(baseTime: Number) {
        // This branch returns before requestAnimationFrame, which ends the loop; any text not yet
        // animated is skipped because wholeText is written directly.
        if (finished.element) {
            console.log("finished")
            messages.value[messages.value.length - 1].content = wholeText.element
            messages.value[messages.value.length - 1].time = Date().getTime()
            console.log("[Response Animation] finished")
            finished.element = false
            responseText.element = ""
            lastSocketText.element = ""
            remainText.element = ""
            wholeText.element = ""
            socketQuery.element = UTSArray()
            recordSession()
            initUserInfo()
            return
        }
        if (socketQuery.element.length > 0) {
            if (remainText.element == "") {
                // Queue entries are treated as cumulative, so cutting off the previous snapshot's
                // length leaves only the new part; for example, after "Hi" the entry "Hi there"
                // yields " there".
                remainText.element = socketQuery.element[0].slice(lastSocketText.element.length)
                lastSocketText.element = socketQuery.element[0]
                socketQuery.element.shift()
            }
            // Both operands are Int, so this is an integer quotient. 125 remaining chars give 2
            // per frame, and anything under 60 gives 0, which max raises to 1.
            val cutLength = Math.max(1, Math.round(remainText.element.length / 60))
            val currentText = remainText.element.slice(0, cutLength)
            responseText.element += currentText
            remainText.element = remainText.element.slice(cutLength)
            messages.value[messages.value.length - 1].content = responseText.element
            messages.value[messages.value.length - 1].time = Date().getTime()
        }
        // This also runs when the queue is empty, so the loop keeps polling every frame until
        // finished turns true.
        requestAnimationFrame(frameCallback.element)
    }
}
