/*
 * Maps short capability names to Android permission strings and requests them through UTSAndroid
 * while showing an overlay of explanatory tips. It also opens the app's system settings pages.
 * setRequestPermissionTips fills the shared permissionTips map, keyed by each permission string
 * that getPermissions expands a name to. requestPermissions expands its name, detaches any earlier
 * overlay, and attaches a new one built by createPermissionWindow from the matching tips. It
 * detaches that overlay when the system request reports back. Tips must be set before a request
 * for any overlay to appear, and the current overlay is held in permissionTipsView.
 */
package uts.sdk.modules.uxPlus

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf

/**
 * android权限配置
 */

open class Permission {

	/**
	 * Pushes onto the caller's array when one is given, so that array itself is changed and
	 * returned; with null a new array is used. For example, "contact" with null gives
	 * READ_CONTACTS and WRITE_CONTACTS, and null name with null array gives an empty array.
	 */
	open fun getPermissions(name: String?, pPermissions: UTSArray<String>?): UTSArray<String> {
		var permissions = pPermissions ?: UTSArray<String>()
		when (name) {
			"camera" -> {
				permissions.push("android.permission.CAMERA")
			}
			"microphone" -> {
				permissions.push("android.permission.RECORD_AUDIO")
			}
			"location" -> {
				permissions.push("android.permission.ACCESS_FINE_LOCATION")
			}
			"contact" -> {
				permissions.push("android.permission.READ_CONTACTS")
				permissions.push("android.permission.WRITE_CONTACTS")
			}
			"calendar" -> {
				permissions.push("android.permission.READ_CALENDAR")
				permissions.push("android.permission.WRITE_CALENDAR")
			}
			"bluetooth" -> {
				permissions.push("android.permission.BLUETOOTH")
				permissions.push("android.permission.BLUETOOTH_ADMIN")
				permissions.push("android.permission.ACCESS_FINE_LOCATION")
			}
			"phone" -> { // phone_call
				permissions.push("android.permission.CALL_PHONE")
			}
			"sms" -> {
				permissions.push("android.permission.READ_SMS")
				permissions.push("android.permission.SEND_SMS")
				permissions.push("android.permission.RECEIVE_SMS")
			}
			"network" -> {
				permissions.push("android.permission.INTERNET")
				permissions.push("android.permission.ACCESS_NETWORK_STATE")
			}
			"phone_state" -> {
				permissions.push("android.permission.READ_PHONE_STATE")
			}
			"photo" -> { // library camera
				permissions.push("android.permission.READ_EXTERNAL_STORAGE")
				permissions.push("android.permission.WRITE_EXTERNAL_STORAGE")
				permissions.push("android.permission.CAMERA")
			}
			"push" -> {
				permissions.push("android.permission.POST_NOTIFICATIONS")
			}
		}
		// 未知的名称按原始权限名处理
		if (name != null && numberEquals(permissions.length, 0)) {
			// Only runs while the array is still empty, so an unmatched name such as
			// "android.permission.NFC" with null becomes a one-item array, but a caller-supplied
			// non-empty array keeps its entries and the name is dropped.
			permissions = utsArrayOf(name)
		}
		return permissions
	}

	// 跳转项目的应用权限设置
	open fun openAppAuthorizeSetting(options: String) {
		// "notification" opens the app's notification settings page; any other value opens the app
		// details page.
		try {
			val activity = UTSAndroid.getUniActivity()!!
			if (options == "notification") {
				val packageName = activity.getPackageName()
				val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
				// On O and later only the package extra is set; on M up to O the uid from
				// getApplicationInfo is added too; below M the package goes in as a URI instead.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					val aInfo = activity.getPackageManager().getApplicationInfo(packageName, 1)
					intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
					intent.putExtra("app_package", packageName)
					intent.putExtra("app_uid", aInfo.uid)
				} else {
					intent.setData(Uri.fromParts("package", packageName, null))
				}
				intent.putExtra("android.content.Intent.setFlags", 268435456)
				activity.startActivity(intent)
			} else {
				val localIntent = Intent()
				localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
				localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null))
				activity.startActivity(localIntent)
			}
		} catch (e: Throwable) {
			throw e
		}
	}

	/**
	 * Rebuilds the map from scratch, skipping entries with an empty permission or content. Because
	 * later options overwrite earlier ones, tips for "location" and then "bluetooth" both set
	 * ACCESS_FINE_LOCATION, and the bluetooth text wins.
	 */
	open fun setRequestPermissionTips(options: UTSArray<UxRequestPermissionTipsOptions>) {
		permissionTips.clear()
		options.forEach(fun(option){
			if (option.permission != "" && option.content != "") {
				val permissions = getPermissions(option.permission, null)
				permissions.forEach(fun(permission){
					permissionTips.set(permission, option.content)
				})
			}
		})
	}

	open fun requestPermissions(options: UxRequestPermissionsOptions) {
		val permissions = getPermissions(options.name, options.permissions)
		// Detaches any overlay left from an earlier request before a new one is attached.
		hideTips()
		showTips(permissions)
		// The first callback handles the grant result and the second handles denial with its
		// doNotAskAgain flag; both detach the overlay afterwards.
		UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissions, fun(allRight: Boolean, grantedList: UTSArray<String>){
			if (allRight) 
				options.complete?.invoke(allRight, grantedList, false)
			hideTips()
		}, fun(doNotAskAgain: Boolean, grantedList: UTSArray<String>){
			options.complete?.invoke(false, grantedList, doNotAskAgain)
			hideTips()
		});
	}

	open fun showTips(permissions: UTSArray<String>) {
		if (permissions.length > 0) {
			val activity = UTSAndroid.getUniActivity()!!
			// Becomes null when no tip matches, so nothing is attached.
			permissionTipsView = createPermissionWindow(activity, permissions)
			if (permissionTipsView != null) {
				val container: ViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
				container.addView(permissionTipsView!!)
			}
		}
	}

	/**
	 * Detaches the overlay but keeps the reference, unlike removePermissionWindow, which also
	 * clears it.
	 */
	open fun hideTips() {
		if (permissionTipsView != null) {
			if (permissionTipsView!!.parent != null) {
				permissionTipsView!!.animation = null
				val root = permissionTipsView!!.parent as ViewGroup
				root.removeView(permissionTipsView)
			}
		}
	}

	open fun createPermissionWindow(activity: Activity, permissions: UTSArray<String>): ViewGroup? {
		// getIdentifier looks resources up by name and returns 0 when none exists.
		val background = UTSAndroid.getAppContext()!!.getResources().getIdentifier("permission_background", "drawable", UTSAndroid.getAppContext()!!.getPackageName())
		val anim = UTSAndroid.getAppContext()!!.getResources().getIdentifier("popupwindow_enter", "anim", UTSAndroid.getAppContext()!!.getPackageName())
		val relativeLayout = RelativeLayout(activity)
		relativeLayout.setBackgroundColor(0x00000000)
		val linearLayout = LinearLayout(activity)
		linearLayout.setPadding(30, 0, 30, 30)
		linearLayout.orientation = LinearLayout.VERTICAL
		linearLayout.setBackgroundResource(background)
		// Collects each distinct tip once; "contact" maps both of its permissions to the same
		// text, giving one TextView.
		val callArray = UTSArray<String>()
		permissions.forEach(fun(permission){
			if (permissionTips.containsKey(permission)) {
				if (callArray.indexOf(permissionTips[permission]) == -1) {
					callArray.push(permissionTips[permission]!!)
				}
			}
		})
		callArray.forEach(fun(content){
			val textView = TextView(activity)
			textView.setText(Html.fromHtml(content, 2))
			textView.setPadding(0,30,0,0)
			// The size is in sp: a scaledDensity of 3 gives 15.
			textView.setTextSize(getScale()*5)
			textView.setTextColor(Color.BLACK)
			linearLayout.addView(textView)
		})
		// No matching tips means no overlay.
		if (linearLayout.getChildCount() == 0) {
			return null
		}
		val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
		// A status bar height of 24 and a scale of 3 give a top margin of 72.
		layoutParams.topMargin = (UTSAndroid.getStatusBarHeight() * getScale()).toInt()
		layoutParams.leftMargin = 30
		layoutParams.rightMargin = 30
		layoutParams.bottomMargin = 30
		relativeLayout.addView(linearLayout, layoutParams)
		relativeLayout.animation = AnimationUtils.loadAnimation(activity, anim)
		return relativeLayout
	}

	open fun removePermissionWindow() {
		if (permissionTipsView != null) {
			if (permissionTipsView!!.parent != null) {
				permissionTipsView!!.animation = null
				val root = permissionTipsView!!.parent as ViewGroup
				root.removeView(permissionTipsView)
			}
			permissionTipsView = null
		}
	}

	open fun getScale(): Float {
		val uniActivity = UTSAndroid.getUniActivity()
		if(uniActivity != null){
			return uniActivity.getResources().getDisplayMetrics().scaledDensity
		}
		// With no activity the scale is 0, which makes tip text size 0.
		return 0F
	}
}
