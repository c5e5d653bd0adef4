/*
 * Derives five font sizes from one base size and keeps each in its own ref, so views bound to
 * those refs update when reset is called with a new base.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.minus
import io.dcloud.uts.plus

@Suppress("MUST_BE_FIRST_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE", "DEPRECATION_ERROR")
open class SizeBase {
    var normal = ref<Number>(0)
    var mini = ref<Number>(0)
    var small = ref<Number>(0)
    var large = ref<Number>(0)
    var huge = ref<Number>(0)
    constructor(fontSize: Number) {
        normal.value = fontSize
        mini.value = fontSize - 4
        small.value = fontSize - 2
        large.value = fontSize + 2
        huge.value = fontSize + 4
    }
    /**
     * Updates the existing refs in place; fontSize 16 gives mini 12, small 14, large 18, huge 20,
     * and nothing clamps a negative result.
     */
    open fun reset(fontSize: Number) {
        normal.value = fontSize
        mini.value = fontSize - 4
        small.value = fontSize - 2
        large.value = fontSize + 2
        huge.value = fontSize + 4
    }
}
