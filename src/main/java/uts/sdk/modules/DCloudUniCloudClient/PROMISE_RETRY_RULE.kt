/*
 * Retry rules read by PromiseHub.needRetry: rerun only after rejection, or whenever not pending.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSEnumInt

enum class PROMISE_RETRY_RULE(override val value: Int) : UTSEnumInt {
	REJECTED(0), 
	NOT_PENDING(1)
  }
