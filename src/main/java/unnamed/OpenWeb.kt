/*
 * Shows a bottom-sheet web page over the current activity and reports whether it could be
 * attached. A half-transparent mask and an inflated popup are added to the activity's content
 * frame. The popup holds a title, a close button and a WebView. The popup slides up from below,
 * and the URL is loaded after a delay. The close button slides the popup back down and detaches
 * both views once that animation ends. Any exception during setup is logged and turns the result
 * to false.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

import uts.sdk.modules.uxPlus.R

object OpenWeb {
    fun show(
        title: String, url: String, darkMode: Boolean, close: () -> Unit
    ): Boolean {
        // Stays true unless a step in the try block throws, so the caller can tell whether the
        // popup was shown.
        var isSuccess = true
        try {
            // Throws NullPointerException if no activity is available; the catch below
            // covers it.
            val activity = UTSAndroid.getUniActivity()!!
            // Both the mask and the popup go into the content frame, so they cover the page, and
            // its current height sizes both the popup and the slide distance.
            val layout = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            // Inflated without a parent, so its size and gravity come from layoutParams when it is
            // added below.
            val popUpLayout = activity.layoutInflater.inflate(R.layout.popup_webview, null)
                    as LinearLayout
            val webView = popUpLayout.findViewById(R.id.webview) as WebView
            val textTitle = popUpLayout.findViewById(R.id.title) as TextView
            val btnClose = popUpLayout.findViewById(R.id.btn_close) as Button

            textTitle.text = title

            if (darkMode) {
                popUpLayout.setBackgroundColor(Color.BLACK)
                textTitle.setTextColor(Color.WHITE)
                btnClose.setBackgroundResource(R.drawable.ic_close_dark)
            } else {
                popUpLayout.setBackgroundColor(Color.WHITE)
                textTitle.setTextColor(Color.BLACK)
                btnClose.setBackgroundResource(R.drawable.ic_close)
            }
            // Any WebViewClient, including this one that returns the default result, keeps link
            // navigation inside the WebView instead of handing it to another app.
            webView.getSettings().setJavaScriptEnabled(true)
            webView.setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            })
            val mask = View(activity)
            mask.setLayoutParams(
                LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                )
            )
            // Alpha 128 of 255 gives roughly half-transparent black behind the popup.
            mask.setBackgroundColor(Color.argb(128, 0, 0, 0))
            // Height is 100 px less than the content frame, leaving a strip of mask visible above
            // the popup; a 2000 px frame gives a 1900 px popup.
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, layout.height - 100
            )
            // 对于底部弹出，设置layoutParams.gravity = Gravity.BOTTOM，对于其他位置自行调整
            layoutParams.gravity = Gravity.BOTTOM
            // The mask is added first so the popup is drawn above it.
            layout.addView(mask)
            layout.addView(popUpLayout, layoutParams)
            // 动态显示效果：在底部向上平移
            val animator = ObjectAnimator.ofFloat(
                popUpLayout, "translationY", layout.height.toFloat(), 0f
            )
            animator.setDuration(300)
            animator.start()

            // Runs on the main thread 600 ms later, twice the 300 ms slide, so the page starts
            // loading after the slide-in has finished.
            Handler(Looper.getMainLooper()).postDelayed({ webView.loadUrl(url) }, 600)

            btnClose.setOnClickListener {
                // Each click builds a new animator running from the resting position down by the
                // frame height.
                val animatorOut = ObjectAnimator.ofFloat(
                    popUpLayout, "translationY", 0f, layout.height.toFloat()
                )
                animatorOut.setDuration(300)
                animatorOut.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // The views are detached only when the slide-out finishes; removing them
                    // earlier would cut the animation off.
                    override fun onAnimationEnd(animation: Animator) {
                        layout.removeView(popUpLayout)
                        layout.removeView(mask)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                // The caller is notified before the slide-out starts, while the popup is still on
                // screen.
                close()
                animatorOut.start()
            }
        } catch (e: Throwable) {
            // Errors are logged and not rethrown, so callers see only the false result.
            console.error(e)
            isSuccess = false
        }
        return isSuccess
    }
}
