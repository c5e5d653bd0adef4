/*
 * Turns on in-view scrolling and targets msg_hook after 30 ms. After one second it clears both, so
 * a later call can scroll there again.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout

internal class MoveToBottom(private val useInview: Ref<Boolean>, private val toView: Ref<String>) : () -> Unit {
    override fun invoke() {
        useInview.value = true;
        setTimeout({
            toView.value = "msg_hook";
        }, 30);
        setTimeout({
            toView.value = "";
            useInview.value = false;
        }, 1000);
    }
}
