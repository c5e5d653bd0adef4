/*
 * Holds one entry's data as a plain UTSObject: every field is nullable and defaults to null, and
 * messages holds Mesg items.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Com (
    var cid: String? = null,
    var userName: String? = null,
    var avatar: String? = null,
    var zanList: UTSArray<String>? = null,
    var imageList: UTSArray<String>? = null,
    var wenzi: String? = null,
    var timestamp: Number? = null,
    var messages: UTSArray<Mesg>? = null
) : UTSObject()
