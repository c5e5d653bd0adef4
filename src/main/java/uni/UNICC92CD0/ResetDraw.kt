/*
 * Keeps a getCtx reference that yields a DrawableContext and hands it to gen_resetDraw_fn when
 * invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.DrawableContext
import kotlin.reflect.KFunction

open class ResetDraw(open var getCtx: KFunction<DrawableContext>): Function0<Unit> {
    override fun invoke() {
                return gen_resetDraw_fn(this.getCtx)
            }
}
