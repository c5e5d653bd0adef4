package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Image entry with a source, a link target and a jump flag.
 */
open class MY_IMG1(src: String, url: String, jump: Boolean = false) : UTSReactiveObject() {
	// A primary constructor: the reactive view's property overrides must not run while the base is built.
	@JsonNotNull
	open var src: String = src
	@JsonNotNull
	open var url: String = url
	@JsonNotNull
	open var jump: Boolean = jump
	/**
	 * Returns a reactive proxy over this object.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MY_IMG1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
