/*
 * Forwards end and transition numbers, with the tabs ref and the computed myId, to
 * gen_scrollAnim_fn; unlike PushAnim, it returns Unit rather than a promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

open class ScrollAnim(open var tabs: Ref<UTSArray<UxTab>>,open var myId: ComputedRefImpl<String>): Function2<Number, Number, Unit> {
    override fun invoke(end: Number, transition: Number) {
                return gen_scrollAnim_fn(this.tabs, this.myId, end, transition)
            }
}
