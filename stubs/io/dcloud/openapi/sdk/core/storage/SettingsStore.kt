// Stand-in for the ad SDK's settings store (io.dcloud.openapi.sdk.core.storage.SettingsStore): named SharedPreferences.
package io.dcloud.openapi.sdk.core.storage

import android.content.Context

object SettingsStore {
    @JvmStatic fun get(context: Context, name: String, key: String): String? = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null)
    @JvmStatic fun put(context: Context, name: String, key: String, value: String?) { context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply() }
}
