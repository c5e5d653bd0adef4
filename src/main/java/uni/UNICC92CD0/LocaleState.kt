/*
 * Plain reactive state: the current lang and a map from String keys to LDayutsLocale; __v_create
 * hands back a LocaleStateReactiveObject wrapping this very instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map

open class LocaleState: UTSReactiveObject {
	@JsonNotNull
	open var lang: String;
	@JsonNotNull
	open var locales: Map<String, LDayutsLocale>;
	constructor (lang: String, locales: Map<String, LDayutsLocale>): super() {
		this.lang = lang;
		this.locales = locales;
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return LocaleStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
