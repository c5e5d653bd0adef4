// Stand-in for the ad SDK's error texts (io.dcloud.openapi.core.util.AOLErrorUtil), written from splash/loader SplashAdLoader.
package io.dcloud.openapi.core.util

object AOLErrorUtil {
    @JvmStatic fun getErrorMsg(code: Int): String = when (code) {
        -5005 -> "no ad fill"
        -5008 -> "ad not loaded"
        -5014 -> "no container to show the ad in"
        else -> "ad error $code"
    }
}
