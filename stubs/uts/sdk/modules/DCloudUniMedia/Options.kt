// Stand-in for the framework's media plug-in (uni-media): the chooseImage classes the first commit lacks (written from the callers).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

class ChooseImageCropOptions(var width: Number, var height: Number, var quality: Number? = null, var resize: Boolean? = null)

class ChooseImageOptions(
    var count: Number? = null,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var crop: ChooseImageCropOptions? = null,
    var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    var fail: ((err: IMediaError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)

class ChooseImageTempFile(var path: String, var size: Number)

class ChooseImageSuccess(var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<ChooseImageTempFile>, var errMsg: String = "chooseImage:ok")

interface IMediaError : IUniError

class MediaErrorImpl(errCode: Number, errMsg: String) : UniError("uni-chooseImage", errCode, errMsg), IMediaError
