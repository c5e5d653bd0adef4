/*
 * A short-lived activity that runs a stored download-notification callback and then closes itself.
 * onCreate lets the window draw behind a transparent status bar and matches the intent action
 * against ACTION_DOWNLOAD_FINISH or ACTION_DOWNLOAD_PROGRESS. It schedules the matching global
 * callback after 100 ms and resets it to a no-op so it runs once. Separately, finish is scheduled
 * after 20 ms.
 */
package uts.sdk.modules.uxPlus

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import io.dcloud.uts.setTimeout

// 透明中转页：处理下载通知的回调后立即关闭
internal open class TransparentActivity : Activity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		fullScreen(this)
		if(getIntent().getAction() == ACTION_DOWNLOAD_FINISH){
			setTimeout(fun() {
				globalNotificationProgressFinishCallBack.invoke()
				globalNotificationProgressFinishCallBack = fun(){};
			}, 100)
			// Passing 0 for both suppresses the transition animation.
			overridePendingTransition(0, 0);
		}
		if(getIntent().getAction() == ACTION_DOWNLOAD_PROGRESS){
			setTimeout(fun() {
				globalNotificationProgressCallBack?.invoke()
				globalNotificationProgressCallBack = fun(){};
			}, 100)
			overridePendingTransition(0, 0);
		}
		setTimeout(fun() {
			finish()
		}, 20)
	}

	private fun fullScreen(pActivity:Activity) {
		val decorView = pActivity.getWindow().getDecorView();
		val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		decorView.setSystemUiVisibility(option);
		pActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		pActivity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
	}

}
