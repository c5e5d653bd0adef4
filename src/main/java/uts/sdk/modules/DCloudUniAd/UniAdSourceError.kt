/*
 * Failure of one ad source: the message goes to the base class, the code is set after
 * construction, and platform and slot ids are kept.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uniapp.SourceError

class UniAdSourceError(
    code: Number,
    message: String,
    platform: String,
    slotId: String
) : SourceError(message) {
    var platform: String = platform
    var slotId: String = slotId

    init {
        this.setCode(code)
    }
}
