/*
 * Exposes device and window actions to the uni-app runtime: hiding the soft keyboard, greying the
 * whole window, opening a URL or an in-app web page, dialing, vibrating and system sharing. Each
 * method looks up the current activity or app context through UTSAndroid on every call, so no
 * state is kept between calls. Methods taking an options object report through it, calling success
 * or fail first and then complete with the same result object. The exception is openWeb, where
 * complete is invoked only from the callback handed to OpenWeb.show.
 */
package uts.sdk.modules.uxPlus

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.FileProvider

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf

import java.io.File

import unnamed.OpenWeb

class Common {
    // 隐藏输入键盘
    fun hideKeyboard() {
        val uniActivity = UTSAndroid.getUniActivity()!!
        val window = uniActivity.getWindow()!!
        // The method only acts when a view in the window holds focus, because that view's window
        // token is what the input method manager needs; the getCurrentFocus()!! below relies on
        // this check.
        if (window.currentFocus != null) {
            val inputManager =
                UTSAndroid.getAppContext()!!
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                window.getCurrentFocus()!!.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun setGray(gray: Number) {
        val cm = ColorMatrix()
        // Saturation is 1 minus gray, so gray 0 keeps full colour, gray 1 gives grayscale, and
        // gray 0.5 halves the saturation.
        cm.setSaturation((1 - gray).toFloat())
        val f = ColorMatrixColorFilter(cm)
        val paint = Paint()
        paint.setColorFilter(f)
        val uniActivity = UTSAndroid.getUniActivity()!!
        // Setting the filtered paint on a hardware layer of the decor view filters everything the
        // window draws, and each call replaces the paint set before.
        uniActivity.getWindow()!!.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    fun openURL(options: UxOpenURLOptions) {
        // An empty url fails without being parsed, while any non-empty string goes to ACTION_VIEW.
        // Success is reported once startActivity returns without throwing, not after any page
        // loads.
        if (options.url.length > 0) {
            val uniActivity = UTSAndroid.getUniActivity()!!
            var uri = Uri.parse(options.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // 设置Data
            intent.setData(uri)
            uniActivity?.startActivity(intent)
            val result = UxPlusSuccessCallbackImpl("openURL:success")
            options.success?.invoke(result)
            options.complete?.invoke(result)
        } else {
            val error = UxPlusErrorCallbackImpl("openURL:failed")
            options.fail?.invoke(error)
            options.complete?.invoke(error)
        }
    }

    /**
     * 打开网页
     */
    fun openWeb(options: UxOpenWebOptions) {
        // A null title becomes an empty string. The return value decides between success and fail,
        // but complete runs only when OpenWeb invokes the trailing lambda.
        val success = OpenWeb.show(options.title ?:"", options.url, false) {
            options.complete?.invoke(
                UxPlusSuccessCallbackImpl("openWeb:complete"))
        }
        if (success){
            options.success?.invoke(UxPlusSuccessCallbackImpl("openWeb:success"));
        }else {
            options.fail?.invoke(UxPlusErrorCallbackImpl("openWeb:failed"));
        }
    }

    /**
     * 打开拨号界面
     */
    fun makePhoneCall(options: UxMakePhoneCallOptions) {
        val uniActivity = UTSAndroid.getUniActivity()!!
        val permission = utsArrayOf(Manifest.permission.CALL_PHONE)
        val error = UxPlusErrorCallbackImpl("makePhoneCall:failed")
        // The first callback receives the permission result and dials only when it is true. The
        // second callback always reports the shared failure object.
        UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permission,{ result, recall ->
            //如果用户同意权限
            if (result) {
                // 跳转到拨号界面，同时传递电话号码
                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                    // The number is appended unchanged, so "123" becomes "tel:123".
                    data = Uri.parse("tel:" + options.phoneNumber)
                }
                //判断如果有拨号界面则启动拨号界面
                if (dialIntent.resolveActivity(uniActivity.packageManager) != null) {
                    uniActivity?.startActivity(dialIntent)
                    val success = UxPlusSuccessCallbackImpl("makePhoneCall:success")
                    options.success?.invoke(success)
                    options.complete?.invoke(success)
                }else{
                    options.fail?.invoke(error)
                    options.complete?.invoke(error)
                }
            }else{
                options.fail?.invoke(error)
                options.complete?.invoke(error)
            }
        },{ result,recall ->
            options.fail?.invoke(error)
            options.complete?.invoke(error)
        })
    }

    /**
     * 振动
     * @param options  振动选项
     */
    fun vibrate(options: UxVibrateOptions) {
        val uniActivity = UTSAndroid.getUniActivity()!!
        val vibrator = uniActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // A missing or unrecognised type keeps the default of 100 ms, while heavy gives 300
            // ms, medium 200 ms and light 100 ms.
            var time: Number = 100
            if (options.type == "heavy") {
                time = 300
            } else if (options.type == "medium") {
                time = 200
            } else if (options.type == "light") {
                time = 100
            }
            val timing: Long = time.toLong()
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) { // 如果SDK版本大于等于26，则使用VibrationEffect类的createOneShot方法创建VibrationEffect对象  
                vibrator.vibrate(VibrationEffect.createOneShot(timing, VibrationEffect.DEFAULT_AMPLITUDE))
            } else { // 如果SDK版本小于26，则通过vibrate方法直接让手机进行震动 
                vibrator.vibrate(timing)
            }
            val success = UxPlusSuccessCallbackImpl("vibrate:success")
            options.success?.invoke(success)
            options.complete?.invoke(success)
        } else {
            val error = UxPlusErrorCallbackImpl("vibrate:failed")
            options.fail?.invoke(error)
            options.complete?.invoke(error)
        }
    }

    /**
     * 打开分享框
     */
    fun shareWithSystem(options: UxShareWithSystemOptions) {
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        if (options.type == "image") {
            if (options.imageUrl == null) {
                val error = UxPlusErrorCallbackImpl("shareWithSystem:imageUrl is null")
                options.fail?.invoke(error)
                options.complete?.invoke(error)
                return
            }
            //判断是应用内部的资源还是绝对路径的资源
            var file: File = File(options.imageUrl!!)
            // The path is resolved in order: first as given, then through getResourcePath, then
            // through convert2AbsFullPath. The last candidate is used even if that file does not
            // exist either.
            if(!file.exists()) {
                file = File(UTSAndroid.getResourcePath(options.imageUrl!!))
                if(!file.exists()) {
                    file = File(UTSAndroid.convert2AbsFullPath(options.imageUrl!!))
                }
            }
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under a path that provider shares, or getUriForFile throws
            // IllegalArgumentException.
            val imageUri = FileProvider.getUriForFile(UTSAndroid.getAppContext()!!, "uts.sdk.modules.uxPlus.fileprovider", file)
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.setType("image/*")
        } else if (options.type == "file") {
            val error = UxPlusErrorCallbackImpl("shareWithSystem:android not support")
            options.fail?.invoke(error)
            options.complete?.invoke(error)
            return
        } else {
            var message = ""
            if (options.summary != null) {
                message = options.summary!!
            }
            var href = ""
            if (options.href != null) {
                href = options.href!!
            }
            // Summary "Hi" with href "u" gives "Hi\nu", href alone gives "u", and neither gives
            // empty text.
            if (href != "") {
                if (message == "") {
                    message = href
                } else {
                    message = message + "\n" + href
                }
            }
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, message)
        }
        // A null title becomes an empty chooser title. Success is reported as soon as the chooser
        // starts, not after the user picks a target.
        UTSAndroid.getUniActivity()!!.startActivity(Intent.createChooser(intent, options.title ?: ""))
        val result = UxPlusSuccessCallbackImpl("shareWithSystem:success")
        options.success?.invoke(result)
        options.complete?.invoke(result)
    }
}
