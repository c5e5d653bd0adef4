/*
 * Builds the image error handler. It ends the loading state, raises the error flag and clears
 * isLoadSvg, which removes the ux-svg layer, then re-emits the platform event as error.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Error(isLoading: Ref<Boolean>, isError: Ref<Boolean>, isLoadSvg: Ref<Boolean>, instance: ComponentInternalInstance): (e: UniImageErrorEvent) -> Unit = fun(e: UniImageErrorEvent) {
    isLoading.value = false
    isError.value = true
    isLoadSvg.value = false
    instance.emit("error", e)
}
