/*
 * Stores the tapped tab index in the shared tabIndex ref.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class TabChange(private val tabIndex: Ref<Number>) : Function1<Number, Unit> {
    override fun invoke(index: Number) {
        tabIndex.value = index

    }
}
