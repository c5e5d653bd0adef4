// Stand-in for the uxPlus module's shared state that its first-commit files use but do not hold
// (written from Permission.kt and TransparentActivity.kt).
package uts.sdk.modules.uxPlus

import android.view.ViewGroup
import io.dcloud.uts.Map

/** Tip text by Android permission, shown while the system permission dialog is up. */
val permissionTips = Map<String, String>()
/** The tip banner currently attached to the activity, if any. */
var permissionTipsView: ViewGroup? = null

/** Intent actions of the download-notification relay (TransparentActivity). */
const val ACTION_DOWNLOAD_FINISH = "uts.sdk.modules.uxPlus.ACTION_DOWNLOAD_FINISH"
const val ACTION_DOWNLOAD_PROGRESS = "uts.sdk.modules.uxPlus.ACTION_DOWNLOAD_PROGRESS"
var globalNotificationProgressFinishCallBack: () -> Unit = fun() {}
var globalNotificationProgressCallBack: (() -> Unit)? = null
