/*
 * Lets the user pick and crop one image, then asks the ext-storage-co cloud object for upload
 * options for a new path under imgs/. It then uploads the picked file to the returned url with the
 * returned field name and form data. On a successful upload it sets the returned fileURL as the
 * current background and calls recordSession. A loading indicator covers the time from picking the
 * image until the upload task starts. A failed options request is logged, and so is a failed
 * upload.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * recordSession runs only after a successful upload, and its returned promise is not awaited here.
 */
class UploadAvatarAction(private val recordSession: () -> UTSPromise<Unit>) : Function0<Unit> {
    override fun invoke() {
        val chooseimagecropoptions: ChooseImageCropOptions = ChooseImageCropOptions(width = 1440, height = 2560, quality = 100, resize = true)
        chooseImage(ChooseImageOptions(
            count = 1,
            crop = chooseimagecropoptions,
            success = { result: ChooseImageSuccess ->
                var filePath: String = result.tempFilePaths[0];
                showLoading(ShowLoadingOptions(title = "上传中...", mask = true))
                uniCloud.importObject("ext-storage-co", GenCloudObjExtStorageCo::class.java).getUploadFileOptions(object : UTSJSONObject() {
                    // The path comes from Date.now() in base 10 and always ends in .png, whatever
                    // format was picked.
                    var cloudPath: String = "imgs/" + Date.now().toString(10) + ".png";
                }).then { GetUploadFileOptionsSuccess ->
                    val uploadFileOptions: UTSJSONObject = GetUploadFileOptionsSuccess["uploadFileOptions"] as UTSJSONObject;
                    // Each of these casts throws if the response lacks that field or holds another
                    // type.
                    val url: String = uploadFileOptions["url"] as String;
                    val name: String = uploadFileOptions["name"] as String;
                    val formData: UTSJSONObject = uploadFileOptions["formData"] as UTSJSONObject;
                    val cloudPath: String = GetUploadFileOptionsSuccess["cloudPath"] as String;
                    val fileID: String = GetUploadFileOptionsSuccess["fileID"] as String;
                    val fileURL: String = GetUploadFileOptionsSuccess["fileURL"] as String;
                    // The upload starts here, and its result arrives later in success or fail.
                    val uploadtask = uploadFile(UploadFileOptions(
                        url = url,
                        filePath = filePath,
                        name = name,
                        formData = formData,
                        success = { _: UploadFileSuccess ->
                            console.log("上传成功", UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("cloudPath", cloudPath), utsArrayOf("fileID", fileID), utsArrayOf("fileURL", fileURL)))));
                            val imgItem: UTSJSONObject = UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("extname", "png"), utsArrayOf("name", name), utsArrayOf("uri", url))));
                            imgItem["name"] = cloudPath;
                            imgItem["url"] = fileURL;
                            setCurrentBackground(fileURL);
                            console.log(currentSession);
                            recordSession();
                        },
                        fail = { err: UploadFileFail -> console.log("上传失败", err); }
                    ))
                    // Progress events are only logged.
                    uploadtask.onProgressUpdate({ res -> console.log("监听上传进度", res); })
                    // This runs as soon as the upload task starts, so the indicator is gone before
                    // the upload finishes.
                    hideLoading();
                }.`catch`(fun(err: Any?): Unit {
                    // A rejected options request is logged here and the indicator is cleared, so
                    // no upload is attempted.
                    console.log("上传失败", err);
                    hideLoading();
                })
            }
        ))
    }
}
