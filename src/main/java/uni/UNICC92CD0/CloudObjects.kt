// The cloud-object handles that pages use as globals, written from their callers:
// chatMasksObj2 (friends-feed comments), chatMasksObj3 (friends feed), chatMasksObj4 (publishing a post), and the
// upload of locally kept chat sessions (saveSessionsMasks).
// Made on first use, so that nothing reaches uniCloud before the app has started.
package uni.UNICC92CD0

import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

private fun chatMasks(): GenCloudObjChatMasks =
    uniCloud.importObject("chatMasks", UniCloudImportObjectOptions(customUI = true), GenCloudObjChatMasks::class.java)

/**
 * Each of the three is a separate handle, created on first read and then reused.
 */
val chatMasksObj2: GenCloudObjChatMasks by lazy { chatMasks() }
val chatMasksObj3: GenCloudObjChatMasks by lazy { chatMasks() }
val chatMasksObj4: GenCloudObjChatMasks by lazy { chatMasks() }

// a handle per upload, on the uniCloud client of the settings at the time (tests change them within one process)
private val sessionsCloud: GenCloudObjChatMasks get() = chatMasks()

/** Uploads the locally kept chat sessions {sessions} to the cloud (saved by _id); the local copy stays. */
fun saveSessionsMasks(data: UTSJSONObject): UTSPromise<UTSJSONObject> =
    sessionsCloud.saveChatMasks(data.getArray<Any?>("sessions") ?: UTSArray<Any?>())
