/*
 * Dismisses the popup by setting visible to "hidden" and the popup flag to false.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class HandleCancelPopupLambda(private val visible: Ref<String>, private val popupRef: Ref<Boolean>): () -> Unit {
    override fun invoke() {
    visible.value = "hidden"
    popupRef.value = false
  }
}
