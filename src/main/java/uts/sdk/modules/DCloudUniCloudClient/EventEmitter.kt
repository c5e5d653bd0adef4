/*
 * Keeps a map from event name to a list of callbacks. on adds a callback unless that same function
 * is already in the list, and off removes it. emit calls each callback for that name in
 * registration order with one argument.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

open class EventEmitter<T> {
	open var callbacks: Map<String, UTSArray<(T) -> Any>> = Map()
	open fun on(eventName: String, callback: (T) -> Any) {
		if (this.callbacks.has(eventName) == false) {
			this.callbacks.set(eventName, UTSArray())
		}
		var callbackList = this.callbacks.get(eventName)
		// Registering the same function twice leaves a single entry, so a later off removes it
		// completely.
		if (callbackList!!.includes(callback)) {
			return
		}
		callbackList.push(callback)
	}

	open fun off(eventName: String, callback: (T) -> Any) {
		if (this.callbacks.has(eventName) == false) {
			return
		}
		var callbackList = this.callbacks.get(eventName)
		if (callbackList!!.includes(callback)) {
			callbackList.splice(callbackList.indexOf(callback), 1)
		}
	}

	open fun emit(eventName: String, arg: T) {
		if (this.callbacks.has(eventName) == false) {
			return
		}
		var callbackList = this.callbacks.get(eventName)!!
		callbackList.forEach(fun(fn){
			// A throwing callback is only logged, so the remaining callbacks still run and emit
			// does not throw because of a callback.
			try {
				fn(arg)
			} catch (e: Throwable) {
				console.error(e)
			}
		})
	}
}
