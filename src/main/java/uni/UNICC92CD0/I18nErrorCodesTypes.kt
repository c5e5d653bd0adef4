/*
 * A plain UTSObject record that carries twelve numeric error codes, one mutable Number for each
 * named failure case, each copied from the constructor parameter of the same name.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The parameters are positional in this exact order and none has a default, so a positional call
 * that swaps two arguments silently swaps their codes; named arguments avoid that.
 */
open class I18nErrorCodesTypes(
    UNEXPECTED_RETURN_TYPE: Number,
    INVALID_ARGUMENT: Number,
    MUST_BE_CALL_SETUP_TOP: Number,
    NOT_INSTALLED: Number,
    REQUIRED_VALUE: Number,
    INVALID_VALUE: Number,
    CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN: Number,
    NOT_INSTALLED_WITH_PROVIDE: Number,
    UNEXPECTED_ERROR: Number,
    NOT_COMPATIBLE_LEGACY_VUE_I18N: Number,
    NOT_AVAILABLE_COMPOSITION_IN_LEGACY: Number,
    TYPE_MISMATCH: Number
): UTSObject() {
    @JsonNotNull
    open var UNEXPECTED_RETURN_TYPE: Number = UNEXPECTED_RETURN_TYPE
    @JsonNotNull
    open var INVALID_ARGUMENT: Number = INVALID_ARGUMENT
    @JsonNotNull
    open var MUST_BE_CALL_SETUP_TOP: Number = MUST_BE_CALL_SETUP_TOP
    @JsonNotNull
    open var NOT_INSTALLED: Number = NOT_INSTALLED
    @JsonNotNull
    open var REQUIRED_VALUE: Number = REQUIRED_VALUE
    @JsonNotNull
    open var INVALID_VALUE: Number = INVALID_VALUE
    @JsonNotNull
    open var CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN: Number = CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN
    @JsonNotNull
    open var NOT_INSTALLED_WITH_PROVIDE: Number = NOT_INSTALLED_WITH_PROVIDE
    @JsonNotNull
    open var UNEXPECTED_ERROR: Number = UNEXPECTED_ERROR
    @JsonNotNull
    open var NOT_COMPATIBLE_LEGACY_VUE_I18N: Number = NOT_COMPATIBLE_LEGACY_VUE_I18N
    @JsonNotNull
    open var NOT_AVAILABLE_COMPOSITION_IN_LEGACY: Number = NOT_AVAILABLE_COMPOSITION_IN_LEGACY
    @JsonNotNull
    open var TYPE_MISMATCH: Number = TYPE_MISMATCH;
}
