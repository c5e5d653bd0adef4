/*
 * Each invocation emits the preview-close event without a payload, for use as an end callback.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.extapi.`$emit`

internal object UniUniPreviewImageItemOnEnd1 : () -> Unit {
    override fun invoke() {
        this.emitClose()
    }

    private fun emitClose() {
        `$emit`("__UNIPREVIEWIMAGECLOSE", null)
    }
}
