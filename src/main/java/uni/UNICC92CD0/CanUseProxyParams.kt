/*
 * Request payload whose type field asks the commonConfig cloud function about proxy use.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

class CanUseProxyParams internal constructor(): UTSJSONObject() {
    var type: String = "canUseProxy"
}
