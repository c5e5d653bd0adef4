/*
 * Supplies the cloud client settings: debugging off, the secure network off, and one service
 * space.
 */
package uni.UNICC92CD0

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

open class UniCloudConfig : InternalUniCloudConfig {
    override var debuggerInfo: String? = null
    override var isDev: Boolean = false
    override var secureNetworkEnable: Boolean = false
    /**
     * A JSON array string with one space object, holding provider, name, id, client key and
     * endpoint fields.
     */
    override var spaceList: String = "[{\"provider\":\"aliyun\",\"spaceName\":\"examplespace\",\"spaceId\":\"YOUR_SPACE_ID\",\"clientSecret\":\"YOUR_CLIENT_SECRET\",\"endpoint\":\"https://api.next.bspapp.com\"}]"
    override var secureNetworkConfig: String = ""

    constructor() : super() {}
}
