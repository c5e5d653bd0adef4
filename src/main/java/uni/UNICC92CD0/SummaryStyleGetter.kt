/*
 * Builds the summary text style map from two computed refs, the size passed through
 * `$ux`.util.addUnit and the color as given, reading both refs on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class SummaryStyleGetter(private val summarySize: ComputedRefImpl<Number>, private val summaryColor: ComputedRefImpl<String>) : () -> Map<String, Any>  {
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>();
        style.set("font-size", `$ux`.util.addUnit(summarySize.value));
        style.set("color", summaryColor.value);
        return style;
    }
}
