/*
 * Marks the hex focus ref true on each call; it never resets it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal open class HexFocusOnHandler(private val hexFocus: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        hexFocus.value = true
    }
}
