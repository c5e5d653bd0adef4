/*
 * Options for creating a progress notification: content and progress are required, while title and
 * onClick may be left null.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxCreateNotificationProgressOptions : UTSObject {
    open var title: String? = null
    @JsonNotNull
    open var content: String
    /**
     * Stored as given; the constructor applies no range check to progress.
     */
    @JsonNotNull
    open var progress: Number
    open var onClick: (() -> Unit)? = null
    constructor(title: String? = null, content: String, progress: Number, onClick: (() -> Unit)? = null) : super() {
        this.title = title
        this.content = content
        this.progress = progress
        this.onClick = onClick
    }
}
