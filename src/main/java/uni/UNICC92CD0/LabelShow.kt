/*
 * Returns the label of the option whose value equals the choice, or 空 when the choice is "-1". A
 * choice that matches no option throws at the cast.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class LabelShow(private val choice: Ref<String>, private val options: Ref<UTSArray<SelectOptions>>) : () -> String {
    override fun invoke(): String {
        if (choice.value == "-1") {
            return "空";
        }
        return (options.value.find({ word -> word["value"] == choice.value }) as SelectOptions).label;
    }
}
