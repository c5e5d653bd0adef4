package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

/**
 * The load and error handlers clear the loading flag, so this must run again before the next load.
 */
internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Loading(isLoading: Ref<Boolean>, isError: Ref<Boolean>): () -> Unit = fun() {
    // Marks the image as loading and clears the error flag
    isLoading.value = true
    isError.value = false
}
