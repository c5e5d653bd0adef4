/*
 * Result object for a successful action sheet choice, holding the tapped option's index and the
 * preview item's index.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

class UniUniPreviewImageItemLongPressResult(success: ShowActionSheetSuccess, item: UniUniPreviewImageItem) :
    UTSJSONObject() {
    var type: String = "success"

    var tapIndex: Number = success.tapIndex

    var index: Number = item.index
}
