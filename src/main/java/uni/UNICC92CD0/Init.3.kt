/*
 * Bundles the draw, initTabs and reRender function references and hands all three to gen_init_fn,
 * whose promise is returned to the caller unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

open class Init(open var draw: KFunction<UTSPromise<Unit>>,open var initTabs: KFunction<Unit>,open var reRender: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
                return gen_init_fn(this.draw, this.initTabs, this.reRender)
            }
}
