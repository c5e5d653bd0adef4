/*
 * Holds the state of one toast entry as a reactive record, with only id and content required and
 * every other field nullable and defaulting to null.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UxToastData(
	id: String,
	content: String,
	logo: String? = null,
	time: Number? = null,
	height: Number? = null,
	closed: Boolean? = null,
	node: GenUniModulesUxFrameComponentsUxToastItemUxToastItem? = null,
	el: UniElement? = null
): UTSReactiveObject() {
	@JsonNotNull
	open var id: String = id
	@JsonNotNull
	open var content: String = content
	open var logo: String? = logo
	open var time: Number? = time
	open var height: Number? = height
	open var closed: Boolean? = closed
	open var node: GenUniModulesUxFrameComponentsUxToastItemUxToastItem? = node
	open var el: UniElement? = el
	/**
	 * Gives the runtime a tracking wrapper around this very instance, so writes made through the
	 * wrapper land in these fields.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return UxToastDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
