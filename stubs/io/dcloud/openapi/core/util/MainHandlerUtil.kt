// Stand-in for the ad SDK's main-thread handler helper (io.dcloud.openapi.core.util.MainHandlerUtil), written from its callers.
package io.dcloud.openapi.core.util

import android.os.Handler
import android.os.Looper

object MainHandlerUtil {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    @JvmStatic fun getMainHandler(): Handler = handler
}
