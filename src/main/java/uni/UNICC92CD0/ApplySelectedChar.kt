/*
 * Opens the popup and records which char index it was opened for.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal suspend fun applySelectedChar(popupRef: Ref<Boolean>, currentIndex: Ref<Number>, index: Number) {
    popupRef.value = true;
    currentIndex.value = index;
}
