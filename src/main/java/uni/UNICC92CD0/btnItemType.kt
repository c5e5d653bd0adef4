/*
 * Pairs a button name with a click value typed as Any.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class btnItemType (
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var click: Any,
) : UTSObject()
