/*
 * Callable that forwards end and transition numbers to gen_pushAnim_fn, together with the tabbar
 * element ref, the tabs ref and the computed myId.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

open class PushAnim(open var uxTabbarRef: Ref<UniElement>,open var tabs: Ref<UTSArray<UxTab>>,open var myId: ComputedRefImpl<String>): Function2<Number, Number, UTSPromise<Unit>> {
    /**
     * It returns that function's promise, so callers can wait for it to finish.
     */
    override fun invoke(end: Number, transition: Number): UTSPromise<Unit> {
                return gen_pushAnim_fn(this.uxTabbarRef, this.tabs, this.myId, end, transition)
            }
}
