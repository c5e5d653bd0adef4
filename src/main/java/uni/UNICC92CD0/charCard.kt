/*
 * Holds a character card as a reactive record whose text fields and message array are all
 * required, with only author and desc nullable.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class charCard(
	_id: String,
	personality: String,
	mes_example: String,
	first_mes: String,
	avatar: String,
	context: UTSArray<message>,
	name: String,
	author: String? = null,
	desc: String? = null
): UTSReactiveObject() {
	@JsonNotNull
	open var _id: String = _id
	@JsonNotNull
	open var personality: String = personality
	@JsonNotNull
	open var mes_example: String = mes_example
	@JsonNotNull
	open var first_mes: String = first_mes
	@JsonNotNull
	open var avatar: String = avatar
	/**
	 * Stores the passed array reference itself, so the card and the caller share one array.
	 */
	@JsonNotNull
	open var context: UTSArray<message> = context
	@JsonNotNull
	open var name: String = name
	open var author: String? = author
	open var desc: String? = desc
	/**
	 * Hands the runtime a charCardReactiveObject built over this instance with the requested
	 * readonly, shallow and skip flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return charCardReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
