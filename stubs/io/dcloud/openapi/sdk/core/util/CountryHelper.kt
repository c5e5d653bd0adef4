// Stand-in for the ad SDK's country helper (io.dcloud.openapi.sdk.core.util.CountryHelper): the default locale's country.
package io.dcloud.openapi.sdk.core.util

object CountryHelper {
    @JvmStatic fun getCountry(): String = java.util.Locale.getDefault().country
}
