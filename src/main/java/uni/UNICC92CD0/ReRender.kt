/*
 * Holds resetDraw, draw and animTo with the renderOk and tabIndex refs, and passes all five to
 * gen_reRender_fn; unlike Init, it returns Unit rather than a promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

open class ReRender(open var resetDraw: KFunction<Unit>,open var renderOk: Ref<Boolean>,open var draw: KFunction<UTSPromise<Unit>>,open var animTo: KFunction<Unit>,open var tabIndex: Ref<Number>): Function0<Unit> {
    override fun invoke() {
                return gen_reRender_fn(this.resetDraw, this.renderOk, this.draw, this.animTo, this.tabIndex)
            }
}
