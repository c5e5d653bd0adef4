/*
 * Builds a handler that sets isLoadSvg only when src is inline SVG; otherwise it leaves the flag
 * untouched.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1SvgLoad(isSvg: ComputedRefImpl<Boolean>, isLoadSvg: Ref<Boolean>): () -> Unit = fun() {
    if (isSvg.value) {
        isLoadSvg.value = true
    }
}
