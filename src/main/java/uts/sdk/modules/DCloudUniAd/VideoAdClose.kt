/*
 * Payload passed to close listeners; isEnded defaults to false, and the annotation marks it as
 * non-null.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoAdClose : UTSObject {
    @JsonNotNull
    open var isEnded: Boolean = false

    constructor(isEnded: Boolean = false) : super() {
        this.isEnded = isEnded
    }

}
