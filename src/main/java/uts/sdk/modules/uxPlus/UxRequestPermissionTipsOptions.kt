/*
 * Options pairing a permission string with its content text; the constructor sets both, and both
 * are required non-null values.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxRequestPermissionTipsOptions : UTSObject {
    @JsonNotNull
    open var permission: String
    @JsonNotNull
    open var content: String
    constructor(permission: String, content: String) : super() {
        this.permission = permission
        this.content = content
    }
}
