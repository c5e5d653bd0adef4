/*
 * No-argument action that passes the direction computed ref and both scroll offset refs to
 * genToTopFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class ToTopAction(private val direction: ComputedRefImpl<String>, private val scrollTop: Ref<Number>, private val scrollLeft: Ref<Number>): () -> Unit {
    override fun invoke() {
        genToTopFn(direction, scrollTop, scrollLeft)
    }
}
