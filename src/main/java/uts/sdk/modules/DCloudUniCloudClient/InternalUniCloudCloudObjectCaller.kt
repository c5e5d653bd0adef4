/*
 * Wraps a cloud object and provides _getArgs, which copies its variadic arguments into a UTSArray
 * in the same order.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray

open class InternalUniCloudCloudObjectCaller {
	open var _obj: InternalUniCloudCloudObject
	
	constructor(obj: InternalUniCloudCloudObject) {
		_obj = obj
	}
	
	/**
	 * Null arguments are kept, so _getArgs(1, null) yields a two-element array [1, null].
	 */
	open fun _getArgs(vararg do_not_transform_spread : Any?): UTSArray<Any?> {
		val args = UTSArray<Any?>()
		for (arg in do_not_transform_spread) {
			args.push(arg)
		}
		return args
	}
}
