/*
 * Flips the show-hex ref on each call, reading the current value through unref, so true becomes
 * false and back.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref

internal open class HexToggleHandler(private val showHex: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        showHex.value = !unref(showHex)
    }
}
