/*
 * Keeps one UvueI18n in _i18n: install builds it, with any stored locale overriding options, and
 * i18n and useI18n return its global Composer.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.UTSJSONObject

open class Locale {
	open fun i18n(): Composer {
		if (_i18n == null) {
			error(i18nErrorCodes.NOT_INSTALLED);
		}
		return _i18n!!.global;
	}
	open fun useI18n(options: UTSJSONObject = UTSJSONObject()): Composer {
		if (getCurrentInstance() == null) {
			error(i18nErrorCodes.MUST_BE_CALL_SETUP_TOP);
		}
		return UvueI18n(options, _i18n!!.global).global;
	}
	open fun install(options: UTSJSONObject = UTSJSONObject()): UvueI18n {
		// Restore the locale saved in storage, if any
		val globalLocale = getStorageSync("uVueI18nLocale");
		// Null or empty stored values keep the caller's locale; otherwise the passed options
		// object itself is changed.
		if (globalLocale != null && globalLocale != "") {
			options.set("locale", globalLocale);
		}
		_i18n = UvueI18n(options);
		return _i18n!!;
	}
	constructor()
}
