/*
 * Forwards a load result and the load-more state ref to gen_loadSuccess_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class LoadSuccessHandler(val loadmoreState: Ref<Number>) : (needNext: Boolean) -> Unit {
    override fun invoke(needNext: Boolean) {
        gen_loadSuccess_fn(loadmoreState, needNext)
    }
}
