/*
 * Returns true once the computed texts array holds at least one entry, and false while it is
 * empty.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSArray

internal class HasPlateFirst(private val texts: ComputedRefImpl<UTSArray<String>>): Function0<Boolean> {
    override fun invoke(): Boolean {
        return texts.value.length > 0;
    }
}
