/*
 * Ignores the failure details of the action sheet and still emits the long-press event with a
 * fresh payload.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.extapi.`$emit`

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail

internal object UniUniPreviewImageItemGenOnLongPressActionFn2 : (ShowActionSheetFail) -> Unit {
    override fun invoke(fail: ShowActionSheetFail) {
        `$emit`("__UNIPREVIEWLONGPRESS", UniUniPreviewImageItemLongPressPayload())
    }
}
