/*
 * Reactive proxy over a SelectOptions1: the getters for value, label and disabled pass the raw
 * field through trackReactiveGet. The setters write the raw object, then call triggerReactiveSet
 * with the old and new value, so all data lives in __v_raw.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("USELESS_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_VARIABLE")
class SelectOptions1ReactiveObject: SelectOptions1, IUTSReactive<SelectOptions1> {
	override var __v_raw: SelectOptions1;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * The values given to super only serve the base constructor; the overridden accessors ignore
	 * them and use __v_raw.
	 */
	constructor(__v_raw: SelectOptions1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.value, __v_raw.label, __v_raw.disabled) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * The clone reuses the same raw object, so only the flags differ between the two views.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectOptions1ReactiveObject {
		return SelectOptions1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var value: String
		get() {
			return trackReactiveGet(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow) as String;
		}
		set(value) {
			// When __v_canSet returns false the write is dropped and no trigger fires.
			if (!this.__v_canSet("value")) {
				return;
			}
			// Keeping the old value first lets triggerReactiveSet report the change, for example
			// label going from "A" to "B".
			val oldValue = this.__v_raw.value;
			this.__v_raw.value = value;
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
