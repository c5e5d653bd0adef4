/*
 * Handler that takes a tab index: it captures tabs, type, props, animTo, tabIndex and the
 * component instance, and passes them with that index to gen_onTab_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

open class OnTab(open var tabs: Ref<UTSArray<UxTab>>,open var type: Ref<String>,open var props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar,open var animTo: KFunction<Unit>,open var tabIndex: Ref<Number>,open var ins: ComponentInternalInstance): Function1<Number, Unit> {
    override fun invoke(index: Number) {
                // The index goes last, after all the captured state, which matches the parameter
                // order of gen_onTab_fn.
                return gen_onTab_fn(this.tabs, this.type, this.props, this.animTo, this.tabIndex, this.ins, index)
            }
}
