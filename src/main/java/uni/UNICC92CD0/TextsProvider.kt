/*
 * Splits the current string value into an array of single characters, so "ab" yields ["a", "b"].
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.split

internal class TextsProvider(
    private val value: Ref<String>
) : () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        return value.value.split("")
    }
}
