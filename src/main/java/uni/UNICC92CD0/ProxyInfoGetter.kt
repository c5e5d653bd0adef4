package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

// This function retrieves the proxyInfo object and converts it to a UTSJSONObject

object ProxyInfoGetter: Function0<UTSJSONObject> {
	/**
	 * The stringify-then-parse round trip yields a separate object from proxyInfo.
	 */
	override fun invoke(): UTSJSONObject {
		return JSON.parse<UTSJSONObject>(
			JSON.stringify(proxyInfo)
		) as UTSJSONObject
	}
}
