/*
 * Options for a vibration call: a required style string plus optional success, fail and complete
 * callbacks, each receiving a UxPlusCallback.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxVibrateOptions (
	@JsonNotNull
	/**
	 * 震动的风格
	 */
	var type: String,
	/**
	 * 调用成功的回调函数。
	 */
	var success: ((res: UxPlusCallback) -> Unit)? = null,


	/**
	 * 调用失败的回调函数。
	 */
	var fail: ((res: UxPlusCallback) -> Unit)? = null,


	/**
	 * 调用结束的回调函数。
	 */
	var complete: ((res: UxPlusCallback) -> Unit)? = null
) : UTSObject()
