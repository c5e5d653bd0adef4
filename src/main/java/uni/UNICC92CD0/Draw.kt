/*
 * Wraps genDrawFn as a promise-returning callable, forwarding the drawer and element refs, the
 * reset step, the type ref and the draw0 and draw1 routines.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

open class Draw(private val drawer: Ref<Any>, private val uxTabbarRef: Ref<UniElement?>, private val resetDraw: KFunction<Unit>, private val type: Ref<String>, private val draw0: KFunction<Unit>, private val draw1: KFunction<UTSPromise<Unit>>): ()-> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return genDrawFn(drawer, uxTabbarRef, resetDraw, type, draw0, draw1)
    }
}
