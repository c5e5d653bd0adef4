/*
 * Minimal InternalUniCloudConfig that holds only the dev flag and space list; secure network is
 * switched off, and debugger info and secure network config stay null.
 */
package uts.sdk.modules.DCloudUniCloudClient

open class DummyUniCloudConfig : InternalUniCloudConfig {
	override var isDev: Boolean
	override var spaceList: String
	override var debuggerInfo: String? = null
	override var secureNetworkEnable: Boolean
	override var secureNetworkConfig: String? = null

	constructor(isDev: Boolean, spaceList: String) {
		this.isDev = isDev
		this.spaceList = spaceList
		this.secureNetworkEnable = false
	}
}
