/*
 * Packages the guide's element ref, measured body sizes, window sizes, scroll position, step and
 * node refs as a one-argument callback. Invoking it with a step number returns the promise
 * produced by gen_setStep_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

class SetStepAction(bodyRef: Ref<UniElement>, bodyWidth: Ref<Number>, bodyHeight: Ref<Number>, props: GenUniModulesUxFrameComponentsUxGuideUxGuide, windowHeight: Number, scrollTop: ObjectRef<Number>, step: Ref<Number>, node: Ref<GuideNode>, windowWidth: Number, instance: ComponentInternalInstance): Function1<Number, UTSPromise<Unit>> {
    private val bodyRef: Ref<UniElement>
    private val bodyWidth: Ref<Number>
    private val bodyHeight: Ref<Number>
    private val props: GenUniModulesUxFrameComponentsUxGuideUxGuide
    /**
     * Window sizes are plain numbers captured once, so later changes to them never reach this
     * object.
     */
    private val windowHeight: Number
    /**
     * A mutable box rather than a number: the callee gets the same box, so a change to its element
     * is seen by every holder.
     */
    private val scrollTop: ObjectRef<Number>
    private val step: Ref<Number>
    private val node: Ref<GuideNode>
    private val windowWidth: Number
    private val instance: ComponentInternalInstance
    init {
        this.bodyRef = bodyRef
        this.bodyWidth = bodyWidth
        this.bodyHeight = bodyHeight
        this.props = props
        this.windowHeight = windowHeight
        this.scrollTop = scrollTop
        this.step = step
        this.node = node
        this.windowWidth = windowWidth
        this.instance = instance
    }
    /**
     * The step value is passed last, after all captured state, and the promise is returned
     * unchanged so callers can chain on it.
     */
    override operator fun invoke(value: Number): UTSPromise<Unit> {
        return gen_setStep_fn(this.bodyRef, this.bodyWidth, this.bodyHeight, this.props, this.windowHeight, this.scrollTop, this.step, this.node, this.windowWidth, this.instance, value)
    }
}
