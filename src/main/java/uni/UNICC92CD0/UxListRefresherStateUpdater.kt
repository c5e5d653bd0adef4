package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class UxListRefresherStateUpdater (
    private val refresherState: Ref<Number>
) : (Boolean, Boolean) -> Unit {
    /**
     * Only a true-to-false change sets state 3; the start of a refresh leaves the state unchanged.
     */
    override fun invoke(newValue: Boolean, oldValue: Boolean) {
        // Refreshing just ended: switch to the "refresh done" state (index 3)
        if (!newValue && oldValue) {
            refresherState.value = 3;
        }
    }
}
