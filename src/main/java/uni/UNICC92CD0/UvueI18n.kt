/*
 * Wraps a Composer that is built inside a private effect scope and exposes it as the global
 * instance. The same scope is stopped by dispose. availableLocales reads the Composer's messages,
 * and install yields a Vue plugin that only marks i18n global properties.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.EffectScope
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uniapp.vue.definePlugin
import io.dcloud.uniapp.vue.effectScope
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class UvueI18n constructor(options: UTSJSONObject = UTSJSONObject(), root: Composer? = null) {
	private val scope: EffectScope = effectScope();
	/**
	 * Created inside scope.run so effects made by createComposer are stopped by dispose; the !!
	 * throws if run returns null.
	 */
	open val global: Composer = scope.run<Composer>(fun(): Composer {
		return createComposer(options, root)
	}
	)!!;
	open val mode: String
		get() {
			return "composition";
		}
	/**
	 * Recomputed on every read from the current messages, then sorted.
	 */
	open val availableLocales: UTSArray<String>
		get() {
			return getAllKeys(this.global.messages.value).sort();
		}
	open fun dispose(): Unit {
		this.scope.stop();
	}
	/**
	 * Each read builds a new plugin that stores true flags, not functions.
	 */
	open val install: VuePlugin
		get() {
			return definePlugin<Unit>(VuePlugin(fun(app: VueApp){
				// The i18n global properties are registered as plain flags
				(app.config.globalProperties as MutableMap<String, Any?>)["${'$'}i18n"] = true;
				(app.config.globalProperties as MutableMap<String, Any?>)["${'$'}t"] = true;
				(app.config.globalProperties as MutableMap<String, Any?>)["${'$'}tc"] = true;
				(app.config.globalProperties as MutableMap<String, Any?>)["${'$'}d"] = true;
				(app.config.globalProperties as MutableMap<String, Any?>)["${'$'}n"] = true;
				(app.config.globalProperties as MutableMap<String, Any?>)["${'$'}locale"] = true;
			}
			));
		}
}
