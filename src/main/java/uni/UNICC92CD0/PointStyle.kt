/*
 * Maps a tab index to a style string through gen_pointStyle_fn, passing along the tabIndex ref,
 * the tabs ref and the computed font colour.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

open class PointStyle(open var tabIndex: Ref<Number>,open var tabs: Ref<UTSArray<UxTab>>,open var fontColor: ComputedRefImpl<String>): Function1<Number, String> {
    override fun invoke(index: Number): String {
                return gen_pointStyle_fn(this.tabIndex, this.tabs, this.fontColor, index)
            }
}
