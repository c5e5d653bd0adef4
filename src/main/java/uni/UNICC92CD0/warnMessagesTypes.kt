/*
 * Groups four numeric warning codes under the names FALLBACK_TO_ROOT, NOT_FOUND_PARENT_SCOPE,
 * IGNORE_OBJ_FLATTEN and DEPRECATE_TC. The constructor requires every one of them, and each field
 * is marked JsonNotNull.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class warnMessagesTypes: UTSObject {
    @JsonNotNull
    var FALLBACK_TO_ROOT: Number
    @JsonNotNull
    var NOT_FOUND_PARENT_SCOPE: Number
    @JsonNotNull
    var IGNORE_OBJ_FLATTEN: Number
    @JsonNotNull
    var DEPRECATE_TC: Number
    constructor(FALLBACK_TO_ROOT: Number, NOT_FOUND_PARENT_SCOPE: Number, IGNORE_OBJ_FLATTEN: Number, DEPRECATE_TC: Number) : super() {
        this.FALLBACK_TO_ROOT = FALLBACK_TO_ROOT
        this.NOT_FOUND_PARENT_SCOPE = NOT_FOUND_PARENT_SCOPE
        this.IGNORE_OBJ_FLATTEN = IGNORE_OBJ_FLATTEN
        this.DEPRECATE_TC = DEPRECATE_TC
    }
}
