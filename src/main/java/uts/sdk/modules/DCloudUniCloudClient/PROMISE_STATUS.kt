/*
 * States PromiseHub moves through; INITIAL lasts only until the first exec call.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSEnumInt

enum class PROMISE_STATUS(override val value: Int) : UTSEnumInt {
	INITIAL(0), 
	PENDING(1), 
	FULFILLED(2), 
	REJECTED(3)
  }
