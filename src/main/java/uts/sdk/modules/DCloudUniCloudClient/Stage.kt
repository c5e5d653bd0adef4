/*
 * Holds one stage's method name and optional parameters; non-null parameters pass through
 * parseStageParam, while a null leaves $param null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray

open class Stage {
	open var `$method` : String
	open var `$param` : UTSArray<Any>? = null
	constructor(`$method`: String, `$param`: UTSArray<Any>?  = null) {
		this.`$method` = `$method`
		if (`$param` != null) {
			this.`$param` = parseStageParam(`$param`) as UTSArray<Any>
		}
	}
}
