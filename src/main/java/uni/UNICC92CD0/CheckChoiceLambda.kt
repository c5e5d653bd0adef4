/*
 * Records the picked option value into the shared choice ref.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class CheckChoiceLambda(private val choice: Ref<String>): (value: String) -> Unit {
    override fun invoke(value: String) {
    choice.value = value
  }
}
