/*
 * Calls gen_showCursor_fn with the captured cursorOpacity ref on each call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ShowCursorAction(private val cursorOpacity: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        gen_showCursor_fn(cursorOpacity);
    }
}
