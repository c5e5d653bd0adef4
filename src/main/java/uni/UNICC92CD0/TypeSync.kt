/*
 * Copies the current value of the computed type into typeRef each time it is invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class TypeSync(private val typeRef: Ref<String>, private val type: ComputedRefImpl<String>) : Function0<Unit> {
    override fun invoke() {
        this.typeRef.value = this.type.value;
    }
}
