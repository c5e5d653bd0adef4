/*
 * Binds the tab index ref, tabs, font color and props to gen_textStyle_fn, so each call passes
 * only the index of the tab whose text style is wanted.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class TextStyle(
    private val tabIndex: Ref<Number>,
    private val tabs: Ref<UTSArray<UxTab>>,
    private val fontColor: ComputedRefImpl<String>,
    private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar
) : Function1<Number, Any> {
    override fun invoke(index: Number): Any {
        return gen_textStyle_fn(tabIndex, tabs, fontColor, props, index)
    }
}
