// The framework's plug-ins in the running program: the splash ad at the start and on a return from the background
// (ad stand-in: no fill), and uxPlus's calls (open a URL, ask for a permission with its tip).
package uni.UNICC92CD0

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.appframe.UniAppManager
import io.dcloud.uts.utsArrayOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.uxPlus.Common
import uts.sdk.modules.uxPlus.Permission
import uts.sdk.modules.uxPlus.UxOpenURLOptions
import uts.sdk.modules.uxPlus.UxRequestPermissionTipsOptions
import uts.sdk.modules.uxPlus.UxRequestPermissionsOptions

class PluginsTest : AppTest() {
    @Test fun splashLoadsAndClosesOnNoFillAtStartAndOnReturn() {
        // the ad service's config (cached by the SDK) asks for the background-to-foreground splash as well
        RuntimeEnvironment.getApplication().getSharedPreferences("uniad", 0).edit().putString("fs_in_fr", """{"fr":"1"}""").commit()
        DCloudAdManager.noFills.clear()
        launch()
        val pages = UniAppManager.getCurrentApp().pageManager
        assertEquals(listOf("splash"), DCloudAdManager.noFills)
        // A no-fill must not leave routes paused.
        assertFalse(pages.routePaused)
        leave()
        // Leaving the app requests the background splash too, which also gets no fill.
        assertEquals(listOf("splash", "background splash"), DCloudAdManager.noFills)
        assertFalse(pages.routePaused)
        comeBack()
        assertFalse(pages.routePaused)
        assertEquals("pages/index/index", route)
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { texts((v as ViewGroup).getChildAt(it)) }

    @Test fun uxPlusOpensUrlAndShowsPermissionTip() {
        launch()
        val results = mutableListOf<String>()
        Common().openURL(UxOpenURLOptions("https://127.0.0.1/help", complete = { results.add(it.errMsg) }))
        // The URL reaches the system as the started activity's data.
        assertEquals("https://127.0.0.1/help", shadowOf(Screen.activity).nextStartedActivity.dataString)
        // An empty URL fails, and complete still runs.
        Common().openURL(UxOpenURLOptions("", complete = { results.add(it.errMsg) }))
        assertEquals(listOf("openURL:success", "openURL:failed"), results)

        val content = Screen.activity!!.findViewById<ViewGroup>(android.R.id.content)
        val permission = Permission()
        permission.setRequestPermissionTips(utsArrayOf(UxRequestPermissionTipsOptions("camera", "拍照需要相机权限")))
        var shown: List<String>? = null
        permission.requestPermissions(UxRequestPermissionsOptions("camera", complete = { granted, _, _ -> shown = texts(content) + "granted=$granted" }))
        // The tip is on screen while the request is answered, with the permission not granted.
        assertEquals(listOf("拍照需要相机权限", "granted=false"), shown)
        // The tip is gone once the request has completed.
        assertEquals(emptyList<String>(), texts(content))
    }
}
