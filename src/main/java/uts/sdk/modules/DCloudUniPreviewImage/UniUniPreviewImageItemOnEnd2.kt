/*
 * Emits the preview-close event with a null payload whenever this end callback runs.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.extapi.`$emit`

internal object UniUniPreviewImageItemOnEnd2 : () -> Unit {
    override fun invoke() {
        this.emitClose()
    }

    private fun emitClose() {
        `$emit`("__UNIPREVIEWIMAGECLOSE", null)
    }
}
