// Stand-in for the framework's action sheet plug-in (uni-actionSheet): options and results (written from the callers).
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

class ShowActionSheetOptions(
    var itemList: UTSArray<String>,
    var title: String? = null,
    var itemColor: String? = null,
    var success: ((res: ShowActionSheetSuccess) -> Unit)? = null,
    var fail: ((res: ShowActionSheetFail) -> Unit)? = null,
)

class ShowActionSheetSuccess(var tapIndex: Number)

open class ShowActionSheetFail(errCode: Number, errMsg: String) : UniError("uni-showActionSheet", errCode, errMsg)
