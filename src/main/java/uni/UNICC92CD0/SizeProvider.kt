/*
 * Resolves the radio size as a number: a non-zero size in the parent data is returned unchanged,
 * and otherwise the prop size goes through `$ux`.util.getPx.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.numberEquals

internal class SizeProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> Number {
    override operator fun invoke(): Number {
        val res = if (parentData.value.has("size")) {
            parentData.value["size"] as Number
        } else {
            0
        }
        // A parent size of 12 is returned as is, without the getPx conversion that the prop value
        // receives.
        return if (numberEquals(res, 0)) {
            `$ux`.util.getPx(this.`$props`.size)
        } else {
            res
        }
    }
}
