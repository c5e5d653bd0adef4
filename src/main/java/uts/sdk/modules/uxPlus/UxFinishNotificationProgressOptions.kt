/*
 * Options for finishing a progress notification: content and onClick are required and non-null,
 * unlike in the create options, while title may stay null.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxFinishNotificationProgressOptions : UTSObject {
    open var title: String? = null
    @JsonNotNull
    open var content: String
    open var onClick: () -> Unit
    constructor(title: String? = null, content: String, onClick: () -> Unit) : super() {
        this.title = title
        this.content = content
        this.onClick = onClick
    }
}
