/*
 * Applies a clicked option through the given choice callback, then sets visible to "hidden".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class ClickOptionLambda(private val checkChoice: (value: String) -> Unit, private val visible: Ref<String>): (String) -> Unit {
    override fun invoke(kVal: String) {
    checkChoice(kVal)
    visible.value = "hidden"
  }
}
