package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Message record; every field may be null and defaults to null.
 */
open class Mesg1: UTSReactiveObject {
	open var name: String?;
	open var content: String?;
	open var replyName: String?;
	constructor(name: String? = null, content: String? = null, replyName: String? = null): super() {
		this.name = name;
		this.content = content;
		this.replyName = replyName;
	}
	/**
	 * Returns a reactive proxy over this object.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return Mesg1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
