// Stand-in for the framework's theme plug-in (uni-theme): setAppTheme options (written from the callers).
package uts.sdk.modules.DCloudUniTheme

import io.dcloud.uniapp.UniError

class AppThemeChangeResult(var appTheme: String)

class SetAppThemeOptions(
    var theme: String,
    var success: ((res: AppThemeChangeResult) -> Unit)? = null,
    var fail: ((err: UniError) -> Unit)? = null,
)

class OsThemeChangeResult(var osTheme: String)
