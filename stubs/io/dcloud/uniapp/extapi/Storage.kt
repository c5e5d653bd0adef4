// Stand-in for the framework's storage API (uni-storage): key/value storage kept across starts in Android
// SharedPreferences, each value stored as JSON so that it comes back with its type (written from the callers).
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.SharedPreferences
import io.dcloud.uniapp.UniError
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess

private val prefs: SharedPreferences get() = appContext().getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

/** The stored value (string, number, boolean, UTSJSONObject, UTSArray, null), or "" when the key is absent. */
fun getStorageSync(key: String): Any? {
    val text = prefs.getString(key, null) ?: return ""
    return JSON.parse(text) ?: if (text == "null") null else text
}

fun setStorageSync(key: String, data: Any?) {
    prefs.edit().putString(key, JSON.stringify(data)).commit()
}

fun removeStorageSync(key: String) { prefs.edit().remove(key).commit() }


/** keys; currentSize and limitSize in KB (the UTF-8 size of keys and stored JSON). */
fun getStorageInfoSync(): GetStorageInfoSuccess {
    val all = prefs.all
    val bytes = all.entries.sumOf { (k, v) -> k.toByteArray().size + (v?.toString()?.toByteArray()?.size ?: 0) }
    return GetStorageInfoSuccess(UTSArray<String>().also { it.addAll(all.keys) }, bytes / 1024.0, 10240)
}

fun getStorageInfo(options: GetStorageInfoOptions) {
    val res = try { getStorageInfoSync() } catch (e: Exception) { null }
    if (res != null) options.success?.invoke(res) else options.fail?.invoke(UniError("uni-getStorageInfo", 1, "getStorageInfo:fail"))
    options.complete?.invoke(res ?: Unit)
}

fun setStorage(options: SetStorageOptions) {
    val err = try { setStorageSync(options.key, options.data); null } catch (e: Exception) { UniError("uni-setStorage", 1, "setStorage:fail " + e.message) }
    if (err == null) options.success?.invoke(SetStorageSuccess()) else options.fail?.invoke(err)
    options.complete?.invoke(err ?: Unit)
}
