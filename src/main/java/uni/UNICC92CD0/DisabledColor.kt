/*
 * Derives the disabled text color from the current font color through useDisabledColor.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class DisabledColor (private val fontColor: ComputedRefImpl<String>): () -> String {
    override fun invoke(): String {
        return useDisabledColor(fontColor.value)
    }
}
