/*
 * Stores props, the tabs, anim, type and tabIndex refs, and the animTo reference, then passes them
 * in that order to gen_initTabs_fn whenever it is invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

open class InitTabs(open var props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar,open var tabs: Ref<UTSArray<UxTab>>,open var anim: Ref<String>,open var type: Ref<String>,open var animTo: KFunction<Unit>,open var tabIndex: Ref<Number>): Function0<Unit> {
    override fun invoke() {
                return gen_initTabs_fn(this.props, this.tabs, this.anim, this.type, this.animTo, this.tabIndex)
            }
}
