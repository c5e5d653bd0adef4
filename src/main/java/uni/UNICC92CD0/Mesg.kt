// Missing from the first commit: one comment of a friends-feed post ({name, content, replyName}), the plain form
// that Com.kt and the feed's Comment component read (Mesg1 is its reactive twin).
package uni.UNICC92CD0

import io.dcloud.uts.UTSObject

/**
 * Every field defaults to null, so Mesg() is valid and readers must handle null values.
 */
open class Mesg(var name: String? = null, var content: String? = null, var replyName: String? = null) : UTSObject()
