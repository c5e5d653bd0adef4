/*
 * Uploads the local file at filePath using the upload options and cloud file identifiers carried
 * in the JSON passed to it, acting as a single-argument callback. Callers see the result only
 * through avatar_file: on success it receives a file record. Failures and progress events are only
 * logged, and avatar_file is left as it was.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf

import uts.sdk.modules.DCloudUniNetwork.OnProgressUpdateResult
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions

class AvatarUploadHandler(private val filePath: String, private val avatar_file: Ref<UTSJSONObject?>): (UTSJSONObject) -> Unit {
    override fun invoke(uploadFileOptionsRes: UTSJSONObject) {
        // Each key is read with a hard cast, so a missing or wrongly typed field throws before any
        // upload starts.
        val uploadFileOptions = uploadFileOptionsRes.get("uploadFileOptions") as UTSJSONObject;
        val url = uploadFileOptions.get("url") as String;
        val name = uploadFileOptions.get("name") as String;
        val formData = uploadFileOptions.get("formData") as UTSJSONObject;
        val cloudPath = uploadFileOptionsRes.get("cloudPath") as String;
        val fileID = uploadFileOptionsRes.get("fileID") as String;
        val fileURL = uploadFileOptionsRes.get("fileURL") as String;
        // The stored record keeps cloudPath as "uri" and the public fileURL as "url", and its
        // extname is always "jpg" whatever the real file type is.
        uploadFile(UploadFileOptions(url = url, filePath = filePath, name = name, formData = formData, success = { res ->
            console.log("上传成功", UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("cloudPath", cloudPath), utsArrayOf("fileID", fileID), utsArrayOf("fileURL", fileURL)))));
            val file = UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("extname", "jpg"), utsArrayOf("name", name), utsArrayOf("uri", cloudPath))));
            file.set("url", fileURL);
            avatar_file.value = file;
            console.log(file);
        }, fail = { err ->
            console.log("上传失败", err);
        })).onProgressUpdate(fun(res: OnProgressUpdateResult){
            console.log("监听上传进度", res);
        });
        // Because uploadFile is asynchronous, this runs as soon as the upload starts, not when it
        // finishes.
        hideLoading();
    }
}
