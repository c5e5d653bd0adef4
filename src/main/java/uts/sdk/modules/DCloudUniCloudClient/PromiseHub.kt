/*
 * Caches one promise produced by a factory and uses its status and retry rule to decide whether
 * exec reuses that promise or calls the factory again. exec marks the hub PENDING. Its attached
 * handlers set FULFILLED or REJECTED when the promise settles, and errors are rethrown so callers
 * still see the rejection.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise

open class PromiseHub<T> {
	open var status: PROMISE_STATUS 
	open var promise: UTSPromise<T>? = null
	open var createPromise: () -> UTSPromise<T>
	open var retryRule: PROMISE_RETRY_RULE

	constructor(
		createPromise: () -> UTSPromise<T>,
		retryRule: PROMISE_RETRY_RULE = PROMISE_RETRY_RULE.REJECTED
	) {
		this.createPromise = createPromise
		this.status = PROMISE_STATUS.INITIAL
		this.retryRule = retryRule
	}

	/**
	 * With the default REJECTED rule, a pending or fulfilled promise is reused and only a rejected
	 * one is rebuilt; NOT_PENDING also rebuilds after success.
	 */
	open val needRetry : Boolean
		get() {
			// first time
			if (this.status == PROMISE_STATUS.INITIAL) {
				return true;
			}
			when (this.retryRule) {
				PROMISE_RETRY_RULE.REJECTED -> { 
					return this.status == PROMISE_STATUS.REJECTED
				}
				PROMISE_RETRY_RULE.NOT_PENDING-> { 
					return this.status != PROMISE_STATUS.PENDING
				}
			}
		}

	open fun exec(): UTSPromise<T> {
		if (this.needRetry == false) {
			return this.promise!!
		}
		this.status = PROMISE_STATUS.PENDING
		// The stored promise is the chained one, so every caller that reuses it shares the same
		// outcome and the status updates.
		this.promise = this.createPromise()
			.then(
				fun(res): T {
					this.status = PROMISE_STATUS.FULFILLED
					return res
				},
				fun(err: UTSError){
					this.status = PROMISE_STATUS.REJECTED
					throw err
				}
			)
		return this.promise!!
	}

}
