/*
 * Implements one-tap phone-number login on Android: it exposes the manager getters, checks the app
 * against a remote permission endpoint, turns SDK responses into error objects, opens a templated
 * dialog page for the login UI, and validates custom login pages. uniVerifyLogin registers
 * success, fail and unload listeners under event names unique to each call, then opens a dialog
 * page whose URL carries those names, and the page reports back by emitting them. Three top-level
 * values hold shared state: result (the permission outcome), uni_verify_islogining (blocks a
 * second login while one is open) and uni_verify_closeevent (the name uniVerifyClose emits).
 * verificationPassed chains visibility, size, content and overlap checks over five elements of a
 * custom page.
 */
package uts.sdk.modules.DCloudUniVerify

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import com.g.gysdk.GYResponse

import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.UniCheckboxElement
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniButtonElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTextElement
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.toString
import io.dcloud.uts.times
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.inc
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.includes
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail

typealias GetUniverifyManager = () -> UniverifyManager
typealias GetUniVerifyManager = () -> UniverifyManager

val UniErrorSubject = "uni-verify"
/**
 * Maps each error code to its English message; 30007 and 30008 are among the codes uniVerifyLogin
 * passes to UniVerifyManagerLoginFailImpl.
 */
val UniErrors = Map<Number, String>(
	utsArrayOf(
		utsArrayOf(30001, "user cancel"),
		utsArrayOf(30004, "other error"),
		utsArrayOf(30005, "prelogin error"),
		utsArrayOf(30006, "login error"),
		utsArrayOf(30007, "prelogin is not valid"),
		utsArrayOf(30008, "The last request is in progress, please try again later"),
		utsArrayOf(40001, "not agree terms"),
		utsArrayOf(40002, "illegal ui")
	)
)
/**
 * One shared permission result, changed in place by checkPermission's callbacks and returned by
 * getPermissionCheckResult; it starts valid with code 0.
 */
val result = PermissionCheckResult(
	true,
	0,
	""
)
/**
 * 请求超时时间（ms）
 */
val TIMEOUT = 5000
var baseFlag: Number = 0
var GYAppId: String = ""
var appId: String = ""
var preLoginData: UniVerifyManagerPreLoginSuccess? = null
/**
 * Both getters return UniVerifyManagerImpl.getInstance(), so either spelling yields the same
 * manager.
 */
val getUniverifyManager: GetUniverifyManager = fun(): UniverifyManager {
	return UniVerifyManagerImpl.getInstance()
}
val getUniVerifyManager: GetUniVerifyManager = fun(): UniverifyManager {
	return UniVerifyManagerImpl.getInstance()
}

/**
 * Posts both ids and resolves with no value once any response or failure arrives; the outcome is
 * read from result, not from the promise.
 */
fun checkPermission(appid: String, gyid: String): UTSPromise<Unit> {
	return UTSPromise<Unit>(fun(resolve, reject) {
		val options = RequestOptions<Any>(
			"https://s1.dcloud.net.cn/unilogin/check-permission",
			object : UTSJSONObject() {
				var appId = appid
				var GYAppId = gyid
			},
			null,
			"POST",
			null,
			null,
			null,
			null,
			null,
			null,
			fun(res: RequestSuccess<Any>) {
				resolve(Unit)
				val data = (res.data as UTSJSONObject).getJSON("data")
				// A data object with a nonzero ret marks the app invalid and copies ret and desc,
				// e.g. ret 1 gives valid false and code 1; a missing data object or ret 0 falls
				// through to the valid reset below.
				if (data != null && !numberEquals(data.get("ret"), 0)) {
					result.valid = false
					result.code = data.get("ret") as Number
					result.desc = data.get("desc") as String
					return
				}
				result.valid = true
				result.code = 0
				result.desc = ""
			},
			fun(err: RequestFail) {
				// A failed request resets result to the same valid state as a ret of 0.
				resolve(Unit)
				result.valid = true
				result.code = 0
				result.desc = ""
			},
			null
		)
		// Both the type and the class name come from TypeToken<Any>, so the listener keeps the
		// response untyped and the success callback casts it to UTSJSONObject itself.
		val type = object : TypeToken<Any>() {}.type
		val className = object : TypeToken<Any>() {}.rawType.name
		NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, className))
	})
}

fun getPermissionCheckResult(): PermissionCheckResult {
	return result
}

/**
 * Returns null when res.msg is not JSON. Otherwise the metadata object, if present, becomes an
 * operator error carrying resultCode (default -1) and the operator subject; the other fields are
 * wrapped with gyuid, code, operator and success into the message.
 */
fun buildSourceError(res: GYResponse): UniVerifyManagerSourceError? {
	val obj = JSON.parse<UTSJSONObject>(res.msg)
	if (obj == null) {
		return null
	}
	var e: SourceError? = null
	val metadata = obj.getJSON("metadata");
	if (metadata != null) {
		val parse = JSON.stringify(metadata)
		e = UniVerifyManagerOperatorSourceError(parse)
		e.code = parseInt(metadata.getString("resultCode", "-1"))
		var operatorName = ""
		// CM, CU and CT map to Chinese operator names; any other operator code leaves the subject
		// empty.
		when (res.operator) {
			"CM" -> {
				operatorName = "移动"
			}
			"CU" -> {
				operatorName = "联通"
			}
			"CT" -> {
				operatorName = "电信"
			}
		}
		e.subject = operatorName
	}
	val msgMap = obj.toMap()
	// Metadata is removed so it is not repeated inside the message body next to the operator
	// error.
	msgMap.delete("metadata")

	val t = object : UTSJSONObject() {
		var gyuid: String? = res.gyuid
		var code: Int = res.code
		var msg = UTSJSONObject(msgMap)
		var operator: String? = res.operator
		var success: Boolean = res.isSuccess
	}
	// Defaults: errorCode -1, process_id empty, operatorType -1; the cause is null when there was
	// no metadata.
	return UniVerifyManagerSourceError(
		obj.getNumber("errorCode", -1),
		JSON.stringify(t),
		res.gyuid,
		obj.getString("process_id", ""),
		parseInt(obj.getString("operatorType", "-1")),
		e
	)

}

/**
 * Reads a string meta-data entry from the app manifest; it returns empty when ctx or pkgName is
 * null, the bundle is absent or the key is missing. An unknown package makes getApplicationInfo
 * throw NameNotFoundException, which is not caught here.
 */
fun getMetaValue(ctx: Context?, pkgName: String?, key: String): String {
	var v = ""
	if (ctx != null && pkgName != null) {
		val metaData = ctx.getPackageManager()
			.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
			.metaData;
		v = metaData?.getString(key, "") ?: ""
	}
	return v
}

fun uniVerifyLogin(
	options: UniVerifyManagerLoginOptions,
	info: UTSJSONObject
) {
	// info must hold appId, gyAppId, isPreLogin, privacyUrl, privacyName, number and slogan with
	// these types, or the casts throw.
	val appIdStr = info.get("appId") as String
	val gyAppIdStr = info.get("gyAppId") as String
	checkPermission(appIdStr, gyAppIdStr)
	val permissionCheck = getPermissionCheckResult()
	// An invalid permission result ends the call with its code and desc, calling fail and then
	// complete with the same object.
	if (!permissionCheck.valid) {
		val res = UniVerifyManagerLoginFailImpl(permissionCheck.code, permissionCheck.desc)
		options.fail?.invoke(res)
		options.complete?.invoke(res)
		return
	}
	val isPreLogin = info.get("isPreLogin") as Boolean
	// A missing pre-login (30007) is reported before a login already in progress (30008); neither
	// early exit changes the in-progress flag.
	if (!isPreLogin) {
		val res = UniVerifyManagerLoginFailImpl(30007)
		options.fail?.invoke(res)
		options.complete?.invoke(res)
		return
	} else if (uni_verify_islogining) {
		val res = UniVerifyManagerLoginFailImpl(30008)
		options.fail?.invoke(res)
		options.complete?.invoke(res)
		return
	}
	// The flag is cleared by the fail event, the unload event or a failed dialog open; the success
	// listener leaves it set, so after success the page's unload is what clears it.
	uni_verify_islogining = true
	var uniVerifyStyle = options.uniVerifyStyle
	// uniVerifyStyle takes precedence, and univerifyStyle is used only when it is null.
	if (uniVerifyStyle == null) {
		uniVerifyStyle = options.univerifyStyle
	}
	var fullScreenStr = "false"
	var loginBtnText = "一键登录"
	var logoPath = ""
	var backgroundColor = ""

	if (uniVerifyStyle != null) {
		if (uniVerifyStyle.loginBtnText != null) {
			loginBtnText = uniVerifyStyle.loginBtnText!!
		}
		if (uniVerifyStyle.fullScreen != null) {
			val fullScreen = uniVerifyStyle.fullScreen
			if (fullScreen == true) {
				fullScreenStr = "true"
			}
		}
		if (uniVerifyStyle.logoPath != null) {
			logoPath = uniVerifyStyle.logoPath!!
		}
		if (uniVerifyStyle.backgroundColor != null) {
			backgroundColor = uniVerifyStyle.backgroundColor!!
		}
	}
	val privacyUrl = info.get("privacyUrl") as String
	val privacyName = info.get("privacyName") as String
	val number = info.get("number") as String
	val slogan = info.get("slogan") as String
	// Digits of the millisecond time followed by a random integer below 10000000, both in base 10;
	// e.g. a time of 123 and a random value of 45 give "12345".
	val unique = Date.now().toString(10) + Math.floor(Math.random() * 10000000.0).toString(10)

	val successEventName = "uni_verify_${unique}_success"
	val failEventName = "uni_verify_${unique}_fail"
	val closeEventName = "uni_verify_${unique}_close"
	val unloadEventName = "uni_verify_${unique}_unload"

	// Stored so that uniVerifyClose can emit to this dialog's close listener.
	uni_verify_closeevent = closeEventName

	// Listeners are registered before the page opens, so no event emitted by the page is missed.
	uni__on(successEventName,
		fun(res: UTSJSONObject) {
			val r = UniVerifyManagerLoginSuccess(
				res.get("openId") as String,
				res.get("accessToken") as String
			)
			options.success?.invoke(r)
			options.complete?.invoke(r)
		}
	)
	uni__on(failEventName,
		fun(res: UTSJSONObject) {
			uni_verify_islogining = false
			uni_verify_closeevent = ""
			val r = UniVerifyManagerLoginFailImpl(
				res.get("code") as Number,
				null,
				res.get("cause") as SourceError?
			)
			options.fail?.invoke(r)
			options.complete?.invoke(r)
		}
	)
	uni__on(unloadEventName,
		fun(_res: UTSJSONObject) {
			uni_verify_islogining = false
			uni_verify_closeevent = ""
		}
	)

	// A full-screen dialog slides in from the bottom; any other dialog opens without animation.
	val animationType = if (fullScreenStr == "true") "slide-in-bottom" else "none"
	// The page reads its event names, style values and pre-login data from this query string.
	openDialogPage(
		OpenDialogPageOptions(
			url = "uni:verifyTemplatePage?successEventName=${successEventName}&failEventName=${failEventName}&closeEventName=${closeEventName}&unloadEventName=${unloadEventName}&fullScreen=${fullScreenStr}&loginBtnText=${loginBtnText}&logoPath=${logoPath}&backgroundColor=${backgroundColor}&phoneNumber=${number}&privacyName=${privacyName}&slogan=${slogan}&privacyUrl=${privacyUrl}",
			animationType = animationType,
			fail = fun(res: OpenDialogPageFail) {
				uni_verify_islogining = false
				uni_verify_closeevent = ""
				console.log(res)
			}
		)
	)
}

/**
 * True from the start of a login until fail, unload or a failed dialog open.
 */
var uni_verify_islogining = false
/**
 * Null until the first login; set to the current dialog's close event name, and set to empty by
 * fail, unload or a failed open.
 */
var uni_verify_closeevent: String? = null

/**
 * Emits only when a close event name has been set, passing isPreLogin to the page's close
 * listener.
 */
fun uniVerifyClose(isPreLogin: Boolean): Unit {
	if (uni_verify_closeevent != null) {
		uni__emit(uni_verify_closeevent!!, UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("isPreLogin", isPreLogin)))))
	}
}

fun privacyChecked(element: UniElement): Boolean {
	// Throws ClassCastException for any element that is not a checkbox.
	return (element as UniCheckboxElement).checked
}

/**
 * 校验自定义登录页的元素：在当前页面、可见、尺寸足够、内容与预登录结果一致且未被其他元素遮挡
 */
fun verificationPassed(
	options: UniVerifyManagerCustomLoginOptions,
	data: UniVerifyManagerPreLoginSuccess?
): Boolean {
	// Without pre-login data nothing can be compared, so the page fails.
	if (data == null) {
		return false
	}
	// All five elements must be of the expected kinds, and the number element's activity, the uni
	// activity and the top page activity must be the same one.
	if (options.numberTextElement.getAndroidActivity() == UTSAndroid.getTopPageActivity()
		&& UTSAndroid.getUniActivity() == UTSAndroid.getTopPageActivity()
		&& options.numberTextElement is UniTextElement
		&& options.sloganTextElement is UniTextElement
		&& options.loginButtonElement is UniButtonElement
		&& options.privacyCheckBoxElement is UniCheckboxElement
		&& options.privacyTextElement is UniTextElement
	) {
		val numberText = options.numberTextElement as UniTextElement
		val sloganText = options.sloganTextElement as UniTextElement
		val loginButton = options.loginButtonElement as UniTextElement
		val privacyCheckBox = options.privacyCheckBoxElement as UniCheckboxElement
		val privacyText = options.privacyTextElement as UniTextElement
		val numberElement = numberText as UniElement
		val sloganElement = sloganText as UniElement
		val loginButtonElement = loginButton as UniElement
		val privacyCheckBoxElement = privacyCheckBox as UniElement
		val privacyTextElement = privacyText as UniElement
		if (visibleVerification(numberElement)
			&& visibleVerification(sloganElement)
			&& visibleVerification(loginButtonElement)
			&& visibleVerification(privacyCheckBoxElement)
			&& visibleVerification(privacyTextElement)
		) {
			// Falls back to 0 when there is no top activity, which makes every size check below
			// fail.
			val density: Number = UTSAndroid.getTopPageActivity()?.resources?.displayMetrics?.density ?: 0
			// Number and slogan must equal the pre-login values exactly; the button text must
			// contain one of two words, and the privacy text must contain privacyName.
			if (sizeVerification(numberElement, density)
				&& sizeVerification(sloganElement, density)
				&& sizeVerification(loginButtonElement, density)
				&& sizeVerification(privacyCheckBoxElement, density)
				&& sizeVerification(privacyTextElement, density)
				&& numberText.value == data.number
				&& sloganText.value == data.slogan
				&& (loginButton.value.includes("登录") || loginButton.value.includes("注册"))
				&& privacyText.value.includes(data.privacyName)
			) {
				// Walks up from the number element to BODY; if no BODY is found, the overlap
				// checks are skipped and the page passes.
				var body: UniElement? = numberElement
				while (body != null && body.tagName != "BODY") {
					body = body.parentElement
				}
				return body == null || (overlapVerification(body, numberElement)
					&& overlapVerification(body, sloganElement)
					&& overlapVerification(body, loginButtonElement)
					&& overlapVerification(body, privacyCheckBoxElement)
					&& overlapVerification(body, privacyTextElement))
			}
		}
	}
	return false
}

fun visibleVerification(element: UniElement): Boolean {
	val view = element.getAndroidView()
	return view != null && view.visibility == View.VISIBLE
}

/**
 * Each offset dimension times density must exceed 10; e.g. width 4 passes at density 3 (12) but
 * fails at density 2 (8).
 */
fun sizeVerification(element: UniElement, density: Number): Boolean {
	return element.offsetWidth * density > 10 && element.offsetHeight * density > 10
}

/**
 * Depth-first over parent's whole subtree, skipping COMMENT nodes and target itself; any
 * non-ancestor that intersects target and is drawn above it fails the check.
 */
fun overlapVerification(parent: UniElement, target: UniElement): Boolean {
	val children = parent.children
	var i: Number = 0
	while (i < children.length) {
		if (children[i].tagName != "COMMENT" && children[i] != target) {
			if (!isParent(children[i], target) && isOverlap(children[i], target)) {
				return false
			}
			if (!overlapVerification(children[i], target)) {
				return false
			}
		}
		i++
	}
	return true
}

/**
 * Starts at target's parent, so an element is never its own parent; reaching the root without
 * meeting parent returns false.
 */
fun isParent(parent: UniElement, target: UniElement): Boolean {
	var current = target.parentElement
	while (current != parent) {
		current = current?.parentElement
		if (current == null) {
			return false
		}
	}
	return true
}

fun isOverlap(other: UniElement, target: UniElement): Boolean {
	val otherRect = Rect()
	val targetRect = Rect()
	// A missing view leaves its Rect all zero, which Rect.intersects never reports as
	// intersecting.
	other.getAndroidView()?.getGlobalVisibleRect(otherRect)
	target.getAndroidView()?.getGlobalVisibleRect(targetRect)
	if (Rect.intersects(otherRect, targetRect)) {
		// 计算两个元素到 BODY 的层级深度
		var otherDepth: Number = 1
		// Depth counts every step up, including the step that reaches BODY, so a direct child of
		// BODY has depth 2.
		var targetDepth: Number = 1
		var otherParent: UniElement? = other
		while (otherParent != null && otherParent.tagName != "BODY") {
			otherParent = otherParent.parentElement
			otherDepth++
		}
		var targetParent: UniElement? = target
		while (targetParent != null && targetParent.tagName != "BODY") {
			targetParent = targetParent.parentElement
			targetDepth++
		}
		if (numberEquals(otherDepth, targetDepth)) {
			if (hasZIndex(other, target)) {
				if (isOverlapWithZIndex(other, target)) {
					return true
				}
			} else if (isOverlapWithViewIndex(other, target)) {
				return true
			}
		} else {
			// 将较深的元素向上回溯到同一层级再比较
			var diff = Math.abs(otherDepth - targetDepth)
			// The deeper element is moved up diff levels to the shallower one's depth, then
			// compared with it by z-index or view order.
			var deeper: UniElement? = if (otherDepth < targetDepth) target else other
			while (diff > 0) {
				deeper = deeper?.parentElement
				diff--
			}
			if (deeper != null) {
				if (otherDepth < targetDepth) {
					if (hasZIndex(other, deeper)) {
						if (isOverlapWithZIndex(other, deeper)) {
							return true
						}
					} else if (isOverlapWithViewIndex(other, deeper)) {
						return true
					}
				} else if (hasZIndex(deeper, target)) {
					if (isOverlapWithZIndex(deeper, target)) {
						return true
					}
				} else if (isOverlapWithViewIndex(deeper, target)) {
					return true
				}
			}
		}
	}
	return false
}

fun isOverlapWithZIndex(other: UniElement, target: UniElement): Boolean {
	// A missing z-index counts as 0; other is on top only when its value is strictly greater.
	return parseInt((other.style.get("z-index") ?: "0") as String) > parseInt((target.style.get("z-index") ?: "0") as String)
}

fun isOverlapWithViewIndex(other: UniElement, target: UniElement): Boolean {
	// A later child index in other's parent ViewGroup is drawn on top; a view not in that group,
	// or a missing group, gives -1.
	val group = other.parentElement?.getAndroidView() as ViewGroup?
	return (group?.indexOfChild(other.getAndroidView()) ?: -1) > (group?.indexOfChild(target.getAndroidView()) ?: -1)
}

fun hasZIndex(first: UniElement, second: UniElement): Boolean {
	// When either element sets z-index, isOverlap compares z-index instead of view order.
	return first.style.get("z-index") != null || second.style.get("z-index") != null
}
