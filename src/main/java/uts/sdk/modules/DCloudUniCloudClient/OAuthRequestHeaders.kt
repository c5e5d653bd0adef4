/*
 * Request header object with a random request id generated per instance and a device id taken from
 * the given OAuth.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject

class OAuthRequestHeaders : UTSJSONObject {
	var x_request_id = generateRandomString()
	var x_device_id : String
	constructor(auth: OAuth) {
		this.x_device_id = auth._getDeviceId()
	}
}
