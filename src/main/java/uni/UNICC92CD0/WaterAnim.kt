/*
 * Binds the drawing-context getter, the tab bar element ref, props and tabs to gen_waterAnim_fn,
 * so each call gives only a tab index and an amount and returns that function's promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.DrawableContext
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class WaterAnim(
    private val getCtx: KFunction<DrawableContext>,
    private val uxTabbarRef: Ref<UniElement>,
    private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar,
    private val tabs: Ref<UTSArray<UxTab>>
) : Function2<Number, Number, UTSPromise<Unit>> {
    override fun invoke(index: Number, amount: Number): UTSPromise<Unit> {
        return gen_waterAnim_fn(getCtx, uxTabbarRef, props, tabs, index, amount)
    }
}
