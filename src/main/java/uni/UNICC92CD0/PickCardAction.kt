/*
 * Handles a picked image by showing a blocking loading mask and asking the ext-storage-co cloud
 * object for upload options. It then uploads the file and stores a file descriptor in avatarFile.
 * Next it sends the file URL to the extractChunks cloud function and fills botName, personality
 * and firstMessage from the returned character data. Control flows through nested callbacks in
 * order: the upload options promise, then the uploadFile success, then the cloud function promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.vue.Ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class PickCardAction(
  private val avatarFile: Ref<UTSJSONObject?>,
  private val botName: Ref<String>,
  private val personality: Ref<String>,
  private val firstMessage: Ref<String>
) : (ChooseImageSuccess) -> Unit {
  /**
   * Only the first temporary path is used, so an empty selection would fail on index 0.
   */
  override fun invoke(res: ChooseImageSuccess) {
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
      object : UTSJSONObject() {
        // Names the cloud file after the current epoch milliseconds, so two uploads in the same
        // millisecond get the same path.
        var cloudPath = "imgs/" + Date.now().toString(10) + ".png"
      }
    ).then(fun(uploadFileOptionsRes){
      // Each cast throws if the response lacks that key or holds another type there.
      val uploadFileOptions = uploadFileOptionsRes["uploadFileOptions"] as UTSJSONObject
      val url = uploadFileOptions["url"] as String
      val name = uploadFileOptions["name"] as String
      val formData = uploadFileOptions["formData"] as UTSJSONObject
      val cloudPath = uploadFileOptionsRes["cloudPath"] as String
      val fileID = uploadFileOptionsRes["fileID"] as String
      val fileURL = uploadFileOptionsRes["fileURL"] as String
      uploadFile(
        UploadFileOptions(
          url = url,
    filePath = filePath,
    name = name,
    formData = formData,
    success = fun(_){
          console.log("上传成功", UTSJSONObject(Map<String, Any?>(utsArrayOf(
            utsArrayOf(
              "cloudPath",
    cloudPath
            ),
    utsArrayOf(
              "fileID",
    fileID
            ),
    utsArrayOf(
              "fileURL",
    fileURL
            )
          ))))
          val file1 = UTSJSONObject(Map<String, Any?>(utsArrayOf(
            utsArrayOf(
              "extname",
    "png"
            ),
    utsArrayOf(
              "name",
    name
            ),
    utsArrayOf(
              "uri",
    url
            )
          )))
          // Overwrites name with the cloud path and adds url as the public file URL, while uri
          // keeps the upload endpoint.
          file1.set("name", cloudPath)
          file1.set("url", fileURL)
          avatarFile.value = file1
          console.log(file1)
          console.log(fileURL)

      // 调用云函数提取角色信息
      uniCloud.callFunction0<UniCloudCallFunctionResult<UTSJSONObject>>(
        UniCloudCallFunctionOptions(
          name = "extractChunks",
          data = object : UTSJSONObject() {
            var data = fileURL
          }
        )
      ).then(fun(res) {
        val _bot = JSON.parse<UBOT>(JSON.stringify(res.result))!!
        // The data field holds a JSON string, so it is parsed a second time.
        var data = JSON.parse(_bot["data"] as String) as UTSJSONObject
        // Unwraps one nested data level when it is present, so both flat and wrapped character
        // payloads are read.
        if (data.getJSON("data") != null) {
          data = data.getJSON("data")!!
        }
        // name and first_mes must be present, because the non-null assertion throws otherwise.
        botName.value = data.getString("name")!!
        personality.value = data.getString("personality") + "\n" + data.getString("description")
        firstMessage.value = data.getString("first_mes")!!
      })
        },
    fail = fun(err){
          console.log("上传失败", err)
        }
      )).onProgressUpdate(fun(res){
        console.log("监听上传进度", res)
      })
      // Runs right after uploadFile is started, not after its success or fail callback.
      hideLoading()
    }).`catch`(fun(err: Any?){
      console.log("获取上传参数失败", err)
      hideLoading()
    })
  }
}
