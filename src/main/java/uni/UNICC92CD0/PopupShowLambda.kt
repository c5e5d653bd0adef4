/*
 * Opens the popup by setting the shared popup flag to true.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class PopupShowLambda(private val popupRef: Ref<Boolean>): () -> Unit {
    override fun invoke() {
    popupRef.value = true
  }
}
