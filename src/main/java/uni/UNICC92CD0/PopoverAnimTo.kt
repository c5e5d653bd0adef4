/*
 * Bundles the popover's id, show and opened flags, component instance, arrow-drawing callback and
 * arrow position into a single (Boolean) -> Unit value. PopoverClose accepts a callback of this
 * type, and each call passes all six captured values plus its Boolean argument to gen_animTo_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class PopoverAnimTo : (Boolean) -> Unit {
	private val myId: ComputedRefImpl<String>;
	private val show: Ref<Boolean>;
	private val instance: ComponentInternalInstance;
	private val darwArrow: () -> UTSPromise<Unit>;
	private val opened: Ref<Boolean>;
	private val arrowPosition: Ref<String>;
	constructor(myId: ComputedRefImpl<String>, show: Ref<Boolean>, instance: ComponentInternalInstance, darwArrow: () -> UTSPromise<Unit>, opened: Ref<Boolean>, arrowPosition: Ref<String>) {
		this.myId = myId;
		this.show = show;
		this.instance = instance;
		this.darwArrow = darwArrow;
		this.opened = opened;
		this.arrowPosition = arrowPosition;
	}
	override operator fun invoke(value: Boolean) {
		return gen_animTo_fn(this.myId, this.show, this.instance, this.darwArrow, this.opened, this.arrowPosition, value);
	}
}
