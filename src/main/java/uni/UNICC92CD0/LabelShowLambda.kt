/*
 * Returns the label of the option whose value matches the current choice, or "空" when the choice
 * is "-1".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

open class LabelShowLambda(private val choice: Ref<String>, private val options: Ref<UTSArray<SelectOptions>>): () -> String {
    override fun invoke(): String {
    if (choice.value == "-1") {
        return "空"
    }
    return options.value.find(fun(option): Boolean? { 
            return option["value"] == choice.value
         })!!.label
  }
}
