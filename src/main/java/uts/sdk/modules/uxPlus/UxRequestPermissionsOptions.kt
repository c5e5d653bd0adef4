/*
 * Options for requesting permissions, with every field nullable so the constructor can be called
 * with no arguments.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UxRequestPermissionsOptions : UTSObject {
    open var name: String? = null
    open var permissions: UTSArray<String>? = null
    /**
     * The callback receives whether permission is held, the canceled permission names and an
     * explain flag.
     */
    open var complete: ((hasPermission: Boolean, canceledPermissions: UTSArray<String>, explainPermissions: Boolean) -> Unit)? = null
    constructor(name: String? = null, permissions: UTSArray<String>? = null, complete: ((hasPermission: Boolean, canceledPermissions: UTSArray<String>, explainPermissions: Boolean) -> Unit)? = null) : super() {
        this.name = name
        this.permissions = permissions
        this.complete = complete
    }
}
