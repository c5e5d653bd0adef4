package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Message record; every field may be null and defaults to null.
 */
open class Mesg1(name: String? = null, content: String? = null, replyName: String? = null): UTSReactiveObject() {
	// Primary-constructor initialisers write the fields directly; assigning in a secondary constructor would go
	// through Mesg1ReactiveObject's overriding setters before its __v_raw is set.
	open var name: String? = name;
	open var content: String? = content;
	open var replyName: String? = replyName;
	/**
	 * Returns a reactive proxy over this object.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return Mesg1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
