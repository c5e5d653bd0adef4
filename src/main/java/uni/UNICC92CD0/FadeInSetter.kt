/*
 * Callback that, when invoked, sets the element at the stored index of the reactive Boolean array
 * to true.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray

internal class FadeInSetter(private val fadeIn: Ref<UTSArray<Boolean>>, private val index: Number): () -> Unit {
    override fun invoke() {
        unref(fadeIn)[index] = true
    }
}
