// Stand-in for the ad SDK core's manager (io.dcloud.openapi.core.DCloudAOLManager: its privacy settings),
// written from the first-commit callers IAdAdapter, SplashAdapter and PrivacyManager.
package io.dcloud.openapi.core

class DCloudAOLManager {
    /** What the user allowed the ad SDK to read; all off unless set. */
    class PrivacyConfig(
        val isAdult: Boolean = false, val isCanUsePhoneState: Boolean = false, val isCanUseStorage: Boolean = false,
        val isCanUseLocation: Boolean = false, val isCanUseWifiState: Boolean = false, val isCanGetInstallAppList: Boolean = false,
        val isCanGetRunningApps: Boolean = false, val isCanGetMacAddress: Boolean = false, val isCanGetAndroidId: Boolean = false,
    )
}
