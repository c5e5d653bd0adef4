package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Image entry with a source, a link target and a jump flag.
 */
open class MY_IMG1: UTSReactiveObject {
	@JsonNotNull
	open var src: String;
	@JsonNotNull
	open var url: String;
	@JsonNotNull
	open var jump: Boolean;
	/**
	 * jump defaults to false when omitted.
	 */
	constructor (src: String, url: String, jump: Boolean = false): super() {
		this.src = src;
		this.url = url;
		this.jump = jump;
	}
	/**
	 * Returns a reactive proxy over this object.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MY_IMG1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
