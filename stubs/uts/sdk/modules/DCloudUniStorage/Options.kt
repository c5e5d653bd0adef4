// Stand-in for the framework's storage plug-in (uni-storage): options and results (written from the callers).
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

class GetStorageInfoSuccess(var keys: UTSArray<String>, var currentSize: Number, var limitSize: Number)

class GetStorageInfoOptions(
    var success: ((res: GetStorageInfoSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)

class SetStorageSuccess(var errMsg: String = "setStorage:ok")

class SetStorageOptions(
    var key: String,
    var data: Any?,
    var success: ((res: SetStorageSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)
