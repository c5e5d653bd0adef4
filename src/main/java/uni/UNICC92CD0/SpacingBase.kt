/*
 * Derives small, normal and large spacing from one base value, each held in a ref that reset
 * updates in place.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.minus
import io.dcloud.uts.plus

@Suppress("MUST_BE_FIRST_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE", "DEPRECATION_ERROR")
open class SpacingBase {
    var normal = ref<Number>(0)
    var small = ref<Number>(0)
    var large = ref<Number>(0)
    constructor(spacing: Number) {
        normal.value = spacing
        small.value = spacing - 5
        large.value = spacing + 5
    }
    /**
     * Spacing 10 gives small 5 and large 15; a base under 5 makes small negative.
     */
    open fun reset(spacing: Number) {
        normal.value = spacing
        small.value = spacing - 5
        large.value = spacing + 5
    }
}
