// The cloud-object handles that pages use as globals, written from their callers:
// chatMasksObj2 (friends-feed comments), chatMasksObj3 (friends feed), chatMasksObj4 (publishing a post), and the
// upload of locally kept chat sessions (saveSessionsMasks).
// Made at each use, on the uniCloud client of the settings at the time (tests change them within one process),
// so that nothing reaches uniCloud before the app has started.
package uni.UNICC92CD0

import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

private fun chatMasks(): GenCloudObjChatMasks =
    uniCloud.importObject("chatMasks", UniCloudImportObjectOptions(customUI = true), GenCloudObjChatMasks::class.java)

val chatMasksObj2: GenCloudObjChatMasks get() = chatMasks()
val chatMasksObj3: GenCloudObjChatMasks get() = chatMasks()
val chatMasksObj4: GenCloudObjChatMasks get() = chatMasks()

/** Uploads the locally kept chat sessions {sessions} to the cloud (saved by _id); the local copy stays. */
fun saveSessionsMasks(data: UTSJSONObject): UTSPromise<UTSJSONObject> =
    chatMasks().saveChatMasks(data.getArray<Any?>("sessions") ?: UTSArray<Any?>())
