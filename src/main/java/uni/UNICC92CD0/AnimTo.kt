/*
 * Adapts a tab index into a call to genAnimToFn, forwarding the stored animation name, the tab
 * index ref and the none, scroll, push and water animation functions.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

open class AnimTo(private val anim: Ref<String>, private val noneAnim: KFunction<Unit>, private val tabIndex: Ref<Number>, private val scrollAnim: KFunction<Unit>, private val pushAnim: KFunction<UTSPromise<Unit>>, private val waterAnim: KFunction<UTSPromise<Unit>>): (Number)-> Unit {
    override fun invoke (index: Number) {
        genAnimToFn(anim, noneAnim, tabIndex, scrollAnim, pushAnim, waterAnim, index)
    }
}
