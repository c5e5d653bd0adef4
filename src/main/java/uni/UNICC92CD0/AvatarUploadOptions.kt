// Missing from the first commit: the argument ChooseAvatarAction hands to ext-storage-co.getUploadFileOptions
// (written from its caller and from the bot-detail avatar upload, which asks for "test/<ms>.jpg").
package uni.UNICC92CD0

import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class AvatarUploadOptions : UTSJSONObject() {
    /**
     * Fixed at creation: each new object takes the current millisecond.
     */
    var cloudPath = "test/" + Date.now().toString(10) + ".jpg"
}
