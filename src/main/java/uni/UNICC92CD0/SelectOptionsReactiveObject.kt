/*
 * Reactive proxy over a SelectOptions: every property read is reported through trackReactiveGet
 * with the current readonly and shallow flags. Every permitted write updates the raw field and
 * then notifies triggerReactiveSet.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("USELESS_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_VARIABLE")
class SelectOptionsReactiveObject: SelectOptions, IUTSReactive<SelectOptions> {
	override var __v_raw: SelectOptions;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * Super receives the raw value, label and disabled only for construction; the reads and writes
	 * below never touch those inherited fields.
	 */
	constructor(__v_raw: SelectOptions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.value, __v_raw.label, __v_raw.disabled) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * The clone gets new flags but the same raw object, so data written through either view shows
	 * up in both.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectOptionsReactiveObject {
		return SelectOptionsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var value: String
		get() {
			return trackReactiveGet(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow) as String;
		}
		set(value) {
			if (!this.__v_canSet("value")) {
				return;
			}
			val oldValue = this.__v_raw.value;
			this.__v_raw.value = value;
			// triggerReactiveSet runs after the raw field already holds the new string, and the
			// previous one is passed as oldValue.
			triggerReactiveSet(this.__v_raw, "value", oldValue, value);
		}
	override var label: String
		get() {
			return trackReactiveGet(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow) as String;
		}
		set(value) {
			if (!this.__v_canSet("label")) {
				return;
			}
			val oldValue = this.__v_raw.label;
			this.__v_raw.label = value;
			triggerReactiveSet(this.__v_raw, "label", oldValue, value);
		}
	override var disabled: Boolean?
		get() {
			// The Boolean? cast keeps null, which is the default when disabled was never set.
			return trackReactiveGet(this.__v_raw, "disabled", this.__v_raw.disabled, this.__v_isReadonly, this.__v_isShallow) as Boolean?;
		}
		set(value) {
			if (!this.__v_canSet("disabled")) {
				return;
			}
			val oldValue = this.__v_raw.disabled;
			this.__v_raw.disabled = value;
			triggerReactiveSet(this.__v_raw, "disabled", oldValue, value);
		}
}
