// Stand-in for the one-click sign-in module's types that the first commit lacks (written from its callers:
// Index.kt, UniVerifyManagerImpl.kt, the Fail impls, and the app's Univerify.kt).
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.runtime.UniElement

interface UniverifyManager {
    fun preLogin(options: UniVerifyManagerPreLoginOptions)
    fun login(options: UniVerifyManagerLoginOptions)
    fun customLogin(options: UniVerifyManagerCustomLoginOptions)
    fun close()
    fun isPreLoginValid(): Boolean
}

open class UniVerifyManagerPreLoginSuccess(open var number: String, open var slogan: String, open var privacyName: String, open var privacyUrl: String)
interface UniVerifyManagerPreLoginFail : IUniError
open class UniVerifyManagerPreLoginOptions(
    open var success: ((res: UniVerifyManagerPreLoginSuccess) -> Unit)? = null,
    open var fail: ((err: UniVerifyManagerPreLoginFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class UniVerifyManagerLoginStyle(open var fullScreen: Boolean? = null, open var logoPath: String? = null, open var backgroundColor: String? = null, open var loginBtnText: String? = null)
open class UniVerifyManagerLoginSuccess(open var openId: String, open var accessToken: String)
interface UniVerifyManagerLoginFail : IUniError
open class UniVerifyManagerLoginOptions(
    open var uniVerifyStyle: UniVerifyManagerLoginStyle? = null,
    open var univerifyStyle: UniVerifyManagerLoginStyle? = null,
    open var success: ((res: UniVerifyManagerLoginSuccess) -> Unit)? = null,
    open var fail: ((err: UniVerifyManagerLoginFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)
open class UniVerifyManagerCustomLoginOptions(
    open var numberTextElement: UniElement, open var sloganTextElement: UniElement, open var loginButtonElement: UniElement,
    open var privacyCheckBoxElement: UniElement, open var privacyTextElement: UniElement,
    open var success: ((res: UniVerifyManagerLoginSuccess) -> Unit)? = null,
    open var fail: ((err: UniVerifyManagerLoginFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

/** Result of the module's permission check (Index.kt keeps one and updates it). */
open class PermissionCheckResult(open var valid: Boolean, open var code: Number, open var desc: String)

/** The carrier's own error, kept as the cause of a UniVerifyManagerSourceError. */
open class UniVerifyManagerOperatorSourceError(message: String) : SourceError(message) {
    @get:JvmName("code0") @set:JvmName("code0")
    var code: Number get() = getCode(); set(v) { setCode(v) }
    @get:JvmName("subject0") @set:JvmName("subject0")
    var subject: String? get() = getSubject(); set(v) { setSubject(v) }
}

// Names the module's files use for Index.kt's values.
val permissionCheckResult: PermissionCheckResult get() = getPermissionCheckResult()
val uniErrorSubject: String get() = UniErrorSubject
val uniErrors get() = UniErrors
fun UniVerifyManagerImpl.Companion.getInstance(): UniVerifyManagerImpl = instance
