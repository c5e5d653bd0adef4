/*
 * Pairs a version string with a numeric versionCode as a reactive record, and __v_create hands the
 * runtime a VersionReactiveObject wrapping this instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Version(
	version: String,
	versionCode: Number
): UTSReactiveObject() {
	@JsonNotNull
	open var version: String = version
	@JsonNotNull
	open var versionCode: Number = versionCode
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return VersionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
