/*
 * Builds the click handler for the image. A disabled image ignores the click; otherwise it clears
 * the error flag and emits click with detail.ignore set to false.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.utsMapOf

internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Click(props: GenUniModulesUxFrameComponentsUxImageUxImage, isError: Ref<Boolean>, instance: ComponentInternalInstance): (event: UniPointerEvent) -> Unit = fun(event: UniPointerEvent) {
    if (props.disabled) {
        return
    }
    isError.value = false
    instance.emit("click", utsMapOf("detail" to utsMapOf("ignore" to false)))
}
