/*
 * Keeps the tabs ref so that gen_hoverStyle_fn can turn a tab index into a style string.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

open class HoverStyle(open var tabs: Ref<UTSArray<UxTab>>): Function1<Number, String> {
    override fun invoke(index: Number): String {
                return gen_hoverStyle_fn(this.tabs, index)
            }
}
