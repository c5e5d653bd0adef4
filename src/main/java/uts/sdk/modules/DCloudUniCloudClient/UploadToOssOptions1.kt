/*
 * Holds the arguments for an upload to OSS: the target url, the form fields, the local file path
 * and an optional progress callback.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UploadToOssOptions1 (
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var formData: UTSJSONObject,
    @JsonNotNull
    open var filePath: String,
    open var onUploadProgress: ((UniCloudUploadProgress) -> Any?)? = null
) : UTSObject() {
}
