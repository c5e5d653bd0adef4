/*
 * Wraps a UxToastData so that every field access goes through reactive tracking. Each getter reads
 * the value from __v_raw through trackReactiveGet, passing the readonly and shallow flags. Each
 * setter first asks __v_canSet, then stores into __v_raw and reports the old and new values
 * through triggerReactiveSet. Because the raw instance holds the real state, wrappers over one raw
 * object see the same data.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass constructor receives the raw fields only because it requires them. The overridden
 * accessors below never consult those inherited fields.
 */
open class UxToastDataReactiveObject(
	__v_raw: UxToastData,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
): UxToastData(__v_raw.id, __v_raw.content, __v_raw.logo, __v_raw.time, __v_raw.height, __v_raw.closed, __v_raw.node, __v_raw.el), IUTSReactive<UxToastData> {
	/**
	 * This is the target of every accessor below, and it is also what a clone shares.
	 */
	override var __v_raw: UxToastData = __v_raw
	/**
	 * Yields a new wrapper with other flags over the same raw object, so a readonly view and a
	 * writable one stay in sync.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxToastDataReactiveObject {
		return UxToastDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: String
		get() {
			return trackReactiveGet(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// If __v_canSet refuses the key, the write is dropped silently: the raw object keeps
			// its value and no change is triggered.
			if (!this.__v_canSet("id")) {
				return
			}
			// The previous value is captured before it is overwritten so the trigger can report
			// both. Each setter below follows the same order.
			val oldValue = __v_raw.id
			__v_raw.id = value
			triggerReactiveSet(__v_raw, "id", oldValue, value)
		}
	override var content: String
		get() {
			return trackReactiveGet(__v_raw, "content", __v_raw.content, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("content")) {
				return
			}
			val oldValue = __v_raw.content
			__v_raw.content = value
			triggerReactiveSet(__v_raw, "content", oldValue, value)
		}
	override var logo: String?
		get() {
			return trackReactiveGet(__v_raw, "logo", __v_raw.logo, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("logo")) {
				return
			}
			val oldValue = __v_raw.logo
			__v_raw.logo = value
			triggerReactiveSet(__v_raw, "logo", oldValue, value)
		}
	override var time: Number?
		get() {
			return trackReactiveGet(__v_raw, "time", __v_raw.time, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("time")) {
				return
			}
			val oldValue = __v_raw.time
			__v_raw.time = value
			triggerReactiveSet(__v_raw, "time", oldValue, value)
		}
	override var height: Number?
		get() {
			return trackReactiveGet(__v_raw, "height", __v_raw.height, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("height")) {
				return
			}
			val oldValue = __v_raw.height
			__v_raw.height = value
			triggerReactiveSet(__v_raw, "height", oldValue, value)
		}
	override var closed: Boolean?
		get() {
			return trackReactiveGet(__v_raw, "closed", __v_raw.closed, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("closed")) {
				return
			}
			val oldValue = __v_raw.closed
			__v_raw.closed = value
			triggerReactiveSet(__v_raw, "closed", oldValue, value)
		}
	override var node: GenUniModulesUxFrameComponentsUxToastItemUxToastItem?
		get() {
			return trackReactiveGet(__v_raw, "node", __v_raw.node, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("node")) {
				return
			}
			val oldValue = __v_raw.node
			__v_raw.node = value
			triggerReactiveSet(__v_raw, "node", oldValue, value)
		}
	override var el: UniElement?
		get() {
			return trackReactiveGet(__v_raw, "el", __v_raw.el, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("el")) {
				return
			}
			val oldValue = __v_raw.el
			__v_raw.el = value
			triggerReactiveSet(__v_raw, "el", oldValue, value)
		}
}
