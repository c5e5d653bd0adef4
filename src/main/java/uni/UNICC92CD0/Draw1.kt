/*
 * Forwards the tabbar element ref, the context getter, the safe area height, the radius holder,
 * the computed corner and background colour, and the props to genDraw1Fn, and returns its promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.DrawableContext
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * The radius is passed as an ObjectRef holder rather than a number, so genDraw1Fn can read its
 * element when it runs instead of a value copied at construction.
 */
open class Draw1(private val uxTabbarRef: Ref<UniElement?>, private val getCtx: KFunction<DrawableContext>, private val safeAreaHeight: Number, private val radius: KRef.ObjectRef<Number>, private val corner: ComputedRefImpl<Number>, private val backgroundColor: ComputedRefImpl<String>, private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar): ()-> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return genDraw1Fn(uxTabbarRef, getCtx, safeAreaHeight, radius, corner, backgroundColor, props)
    }
}
