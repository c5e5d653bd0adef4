/*
 * Same fields as SelectOptions but a separate type: a required value and label, and a nullable
 * disabled flag. __v_create hands back a SelectOptions1ReactiveObject built with the requested
 * flags.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class SelectOptions1: UTSReactiveObject {
	@JsonNotNull
	open var value: String;
	@JsonNotNull
	open var label: String;
	open var disabled: Boolean?;
	constructor(@JsonNotNull value: String, @JsonNotNull label: String, disabled: Boolean? = null) {
		this.value = value;
		this.label = label;
		this.disabled = disabled;
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return SelectOptions1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
