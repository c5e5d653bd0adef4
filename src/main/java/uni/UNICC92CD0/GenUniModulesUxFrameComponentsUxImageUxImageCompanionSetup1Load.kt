/*
 * Builds the image load handler. It ends the loading state and clears the error flag, which hides
 * the error layer, then re-emits the platform event as load.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Load(isLoading: Ref<Boolean>, isError: Ref<Boolean>, instance: ComponentInternalInstance): (e: UniImageLoadEvent) -> Unit = fun(e: UniImageLoadEvent) {
    isLoading.value = false
    isError.value = false
    instance.emit("load", e)
}
