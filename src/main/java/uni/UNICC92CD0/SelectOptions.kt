/*
 * Holds one selectable choice: a required value and label plus a disabled flag that defaults to
 * null. __v_create wraps it in a SelectOptionsReactiveObject so its fields can be tracked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class SelectOptions: UTSReactiveObject {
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
		return SelectOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
