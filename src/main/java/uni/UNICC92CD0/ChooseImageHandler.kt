/*
 * Handles a chosen image by asking the ext-storage-co cloud object for upload options under a
 * timestamped test/ path. It uploads the first picked file with those options and, on success,
 * merges an avatar_file entry into the shared bot ref. A loading mask is shown first and is hidden
 * once the options arrive and the upload has started, not when the upload finishes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.vue.Ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class ChooseImageHandler(private val bot: Ref<Bot>) : (ChooseImageSuccess) -> Unit {
	override fun invoke(res: ChooseImageSuccess) {
		val filePath = res.tempFilePaths[0]
		showLoading(ShowLoadingOptions(title = "上传中...", mask = true))
		uniCloud.importObject("ext-storage-co", GenCloudObjExtStorageCo::class).getUploadFileOptions(object: UTSJSONObject() {
			// The file name is the current millisecond timestamp, so the path looks like
			// test/1700000000000.jpg.
			var cloudPath = "test/" + Date.now().toString(10) + ".jpg"
		}).then(fun(uploadFileOptionsRes: UTSJSONObject) {
			val uploadFileOptions = uploadFileOptionsRes["uploadFileOptions"] as UTSJSONObject
			val url = uploadFileOptions["url"] as String
			val name = uploadFileOptions["name"] as String
			val formData = uploadFileOptions["formData"] as UTSJSONObject
			val cloudPath = uploadFileOptionsRes["cloudPath"] as String
			val fileID = uploadFileOptionsRes["fileID"] as String
			val fileURL = uploadFileOptionsRes["fileURL"] as String
			val uploadTask = uploadFile(UploadFileOptions(url = url, filePath = filePath, name = name, formData = formData, success = fun(_: UploadFileSuccess) {
				console.log("上传成功", UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("cloudPath", cloudPath), utsArrayOf("fileID", fileID), utsArrayOf("fileURL", fileURL)))))
				var avatarFile: UTSJSONObject = UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("extname", "jpg"), utsArrayOf("name", name), utsArrayOf("uri", cloudPath))))
				avatarFile["url"] = fileURL
				
				// Copies the current bot into a new object with avatar_file overridden, then
				// reassigns the ref instead of mutating the existing value.
				bot.value = UTSJSONObject.assign<Bot>(UTSJSONObject(), bot.value, object: UTSJSONObject() {
					var avatar_file = avatarFile
				}) as Bot
				console.log(avatarFile)
			}, fail = fun(err) {
				console.log("上传失败", err)
			}))
			uploadTask.onProgressUpdate(fun(res) {
				console.log("监听上传进度", res)
			})
			// Runs right after the upload is started, so the mask closes before success or fail
			// fires.
			hideLoading()
		})
	}
}
