/*
 * Reactive holder of a src and url string pair; __v_create returns an MY_IMGReactiveObject
 * wrapping this instance for tracked reads and writes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MY_IMG: UTSReactiveObject {
	@JsonNotNull
	open var src: String;
	@JsonNotNull
	open var url: String;
	constructor (src: String, url: String): super() {
		this.src = src;
		this.url = url;
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MY_IMGReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
