// The one-click phone sign-in manager that Univerify.kt uses (preLogin, login, close), made on first use.
package uni.UNICC92CD0

import uts.sdk.modules.DCloudUniVerify.UniverifyManager
import uts.sdk.modules.DCloudUniVerify.getUniVerifyManager

val univerifyManager: UniverifyManager by lazy { getUniVerifyManager() }
