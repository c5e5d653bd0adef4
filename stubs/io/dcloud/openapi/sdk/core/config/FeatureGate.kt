// Stand-in for the ad SDK's feature switch (io.dcloud.openapi.sdk.core.config.FeatureGate), written from DeviceInfo:
// off, so this build collects no device data.
package io.dcloud.openapi.sdk.core.config

import android.content.Context

class FeatureGate private constructor() {
    fun isEnabled(context: Context?): Boolean = false
    companion object { private val instance = FeatureGate(); @JvmStatic fun getInstance() = instance }
}
