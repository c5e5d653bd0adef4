// Stand-in for the framework's uniCloud entry (io.dcloud.unicloud.uniCloud / getUniCloud), written from the callers:
// builds the first-commit client (uts/sdk/modules/DCloudUniCloudClient) from the app's UniCloudConfig (first space of
// spaceList; provider aliyun or alipay, none = DummyUniCloud) and hands every call to it. The system properties
// unicloud.endpoint, unicloud.spaceId and unicloud.clientSecret override the space's values (tests point them at
// localserver.LocalServers); a change of these settings builds a new client.
package io.dcloud.unicloud

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.DummyUniCloud
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig
import uts.sdk.modules.DCloudUniCloudClient.UniCloudAlipay
import uts.sdk.modules.DCloudUniCloudClient.UniCloudAliyun
import uts.sdk.modules.DCloudUniCloudClient.UniCloudClient
import uts.sdk.modules.DCloudUniCloudClient.UniCloudInitOptions

private const val CONFIG_CLASS = "uni.UNICC92CD0.UniCloudConfig"
private var built: Pair<List<String?>, UniCloudClient>? = null

val uniCloud: UniCloudClient
	@JvmName("uniCloud0") @Synchronized get() {
		val config = runCatching { Class.forName(CONFIG_CLASS).getConstructor().newInstance() as InternalUniCloudConfig }.getOrNull()
		val key = listOf(config?.spaceList, System.getProperty("unicloud.endpoint"), System.getProperty("unicloud.spaceId"), System.getProperty("unicloud.clientSecret"))
		built?.let { if (it.first == key) return it.second }
		val space = (JSON.parse(config?.spaceList ?: "[]") as? UTSArray<*>)?.firstOrNull() as? UTSJSONObject
		fun v(k: String) = System.getProperty("unicloud.$k") ?: space?.get(k) as String?
		val options = UniCloudInitOptions(provider = v("provider") ?: "", spaceId = v("spaceId") ?: "", clientSecret = v("clientSecret"),
			endpoint = v("endpoint"), spaceAppId = v("spaceAppId"), accessKey = v("accessKey"), secretKey = v("secretKey"), wsEndpoint = v("wsEndpoint"))
		val client = UniCloudClient(when (options.provider) {
			"aliyun" -> UniCloudAliyun(options)
			"alipay" -> UniCloudAlipay(options)
			else -> DummyUniCloud(options)
		})
		built = key to client
		return client
	}

fun getUniCloud(): UniCloudClient = uniCloud
