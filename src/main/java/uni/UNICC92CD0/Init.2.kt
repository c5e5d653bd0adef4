/*
 * Bundles the window-size refs, a component holder, an id and two function references into a
 * no-argument callable that hands all of them to genInitFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

open class Init (
    val winWidth: Ref<Number>,
    val winHeight: Ref<Number>,
    val instance: kotlin.jvm.internal.Ref.ObjectRef<VueComponent>,
    val myId: String,
    val defPos: KFunction<UTSArray<Number>>,
    val updatePos: KFunction<Unit>
): Function0<Unit> {
    /**
     * The instance is passed as the ObjectRef holder itself, so a component stored in it later is
     * still visible through that holder.
     */
    override fun invoke() {
        return genInitFn(winWidth, winHeight, instance, myId, defPos, updatePos);
    }
}
