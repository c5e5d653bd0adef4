/*
 * Packages the drawer's open action as a callable that takes no arguments and returns a Boolean.
 * It forwards the timer holder, the props, the opened, touched and isOpened flags, the distance,
 * the mask setter, the body element Ref and the component instance to genOpenFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * timer is a kotlin.jvm.internal.Ref.ObjectRef, which is a mutable box. A value stored into it
 * stays visible to every holder of that same box.
 */
internal class UxDrawerOpen(private val timer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val opened: Ref<Boolean>, private val touched: Ref<Boolean>, private val dis: Ref<Number>, private val isOpened: Ref<Boolean>, private val showMask: KFunction<Unit>, private val uxDrawerBodyRef: Ref<UniElement>, private val ins: ComponentInternalInstance): () -> Boolean {
	override fun invoke(): Boolean {
		return genOpenFn(timer, props, opened, touched, dis, isOpened, showMask, uxDrawerBodyRef, ins)
	}
}
