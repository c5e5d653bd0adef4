/*
 * Logs the chosen tab index in base 10, then passes that same index to the onTab callback.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console
import io.dcloud.uts.toString

import kotlin.jvm.functions.Function1

internal class ChooseTabListener(private val onTab: (index: Number) -> Unit) : Function1<Number, Unit> {
    override fun invoke(index: Number) {
        console.log("切换tab" + index.toString(10) + "中");
        this.onTab.invoke(index);
    }
}
