package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

// True only when base URL, API key and model name are all filled in
class JiaoyanLanjieCheck(private val baseUrl: Ref<String>, private val apiKey: Ref<String>, private val modelName: Ref<String>) : Function0<Boolean> {
	override fun invoke(): Boolean {
		// Empty strings count as unset, so a blank field in any of the three returns false.
		return if (baseUrl.value != null && baseUrl.value != "" && apiKey.value != null && apiKey.value != "" && modelName.value != null && modelName.value != "") true else false
	}
}
