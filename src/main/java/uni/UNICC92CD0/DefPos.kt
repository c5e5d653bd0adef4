/*
 * Wraps the position inputs in a no-argument callable that returns a number array, so callers can
 * get that array without holding each ref themselves.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

open class DefPos (
    val value: ComputedRefImpl<UTSArray<Number>>,
    val pos: ComputedRefImpl<String>,
    val winWidth: Ref<Number>,
    val width: ComputedRefImpl<Number>,
    val offsetX: ComputedRefImpl<Number>,
    val offsetY: ComputedRefImpl<Number>,
    val winHeight: Ref<Number>,
    val height: ComputedRefImpl<Number>
): Function0<UTSArray<Number>> {
    /**
     * On every call the refs themselves, not snapshots of their values, are forwarded to
     * genDefPosFn.
     */
    override fun invoke(): UTSArray<Number> {
        return genDefPosFn(value, pos, winWidth, width, offsetX, offsetY, winHeight, height);
    }
}
