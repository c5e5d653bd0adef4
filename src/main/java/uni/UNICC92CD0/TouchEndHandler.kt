/*
 * Touch-end callback holding the shared timer, props, touched flag and one end function per
 * direction, and passing them with the raw UniTouchEvent to invokeGenTouchendFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class TouchEndHandler(
    private val timer: ObjectRef<Number>,
    private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer,
    private val touched: Ref<Boolean>,
    private val rightEnd: KFunction<Unit>,
    private val topEnd: KFunction<Unit>,
    private val leftEnd: KFunction<Unit>,
    private val bottomEnd: KFunction<Unit>
) : (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        return invokeGenTouchendFn(timer, props, touched, rightEnd, topEnd, leftEnd, bottomEnd, event)
    }
}
