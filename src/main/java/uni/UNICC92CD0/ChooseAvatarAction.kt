/*
 * Lets the user pick one image cropped to 600 by 600, shows an uploading mask, asks the
 * ext-storage-co cloud object for upload options, and passes the result to AvatarUploadHandler
 * along with the picked path and the shared avatar ref.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class ChooseAvatarAction(private val avatarFile: Ref<UTSJSONObject?>) : () -> Unit {
  override fun invoke() {
    val options = ChooseImageCropOptions(
      width = 600, height = 600, quality = 100, resize = true
    )
    chooseImage(
      ChooseImageOptions(
      count = 1,
    success = fun(res: ChooseImageSuccess){
      // Only the first path is read, since count limits the selection to one image.
      val filePath = res.tempFilePaths[0]
      showLoading(ShowLoadingOptions(
      title = "上传中...",
    mask = true
      ))
      val uniCloudIns = uniCloud.importObject(
        "ext-storage-co",
        GenCloudObjExtStorageCo::class.java
      )
      uniCloudIns.getUploadFileOptions(
        AvatarUploadOptions()
      ).then(
        AvatarUploadHandler(filePath, avatarFile)
      )
    },
    crop = options
    ))
  }
}
