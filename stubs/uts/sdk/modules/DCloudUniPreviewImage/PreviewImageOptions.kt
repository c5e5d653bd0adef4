// Stand-in for the framework's previewImage plug-in: its options class (written from the callers).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

/** current: index into urls (Number) or one of the urls (String). */
class PreviewImageOptions(var urls: UTSArray<String>, var current: Any? = null)
