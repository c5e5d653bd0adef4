/*
 * Bundles one translation context as plain data: reactive locale and message refs plus
 * function-valued members with no defaults. The creator must supply every closure, so each lookup,
 * formatting call and message or format update runs whatever was passed in at construction.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

internal open class Composer (
    @JsonNotNull
    public var id: Number,
    @JsonNotNull
    public var locale: Ref<String>,
    @JsonNotNull
    public var fallbackLocale: ComputedRefImpl<Any>,
    @JsonNotNull
    public var messages: Ref<Map<String, UTSJSONObject>>,
    public var t: (key: String, plural: Any, options: String) -> String,
    public var tc: (key: String, choice: Number, plural: Any, options: String) -> String,
    public var d: (value: Any, key: String, plural: String, options: UTSJSONObject) -> String,
    public var n: (value: Number, key: String, plural: String, options: UTSJSONObject) -> String,
    public var setLocaleMessage: (locale: String, message: UTSJSONObject) -> Unit,
    public var getLocaleMessage: (locale: String) -> UTSJSONObject,
    public var mergeLocaleMessage: (locale: String, message: UTSJSONObject) -> Unit,
    public var setDateTimeFormat: (locale: String, format: UTSJSONObject) -> Unit,
    public var getDateTimeFormat: (locale: String) -> UTSJSONObject,
    public var mergeDateTimeFormat: (locale: String, format: UTSJSONObject) -> Unit,
    public var setNumberFormat: (locale: String, format: UTSJSONObject) -> Unit,
    public var getNumberFormat: (locale: String) -> UTSJSONObject,
    public var mergeNumberFormat: (locale: String, format: UTSJSONObject) -> Unit,
    public var setTabBar: (Name: String, value: UTSArray<String>) -> Unit,
    public var getTabBar: (mId: String) -> UTSArray<String>,
    @JsonNotNull
    public var availableLocales: UTSArray<String>,
    @JsonNotNull
    public var availabilities: Availabilities
): UTSObject()
