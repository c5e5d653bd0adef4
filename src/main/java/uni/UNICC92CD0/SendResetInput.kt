/*
 * Clears the scroll target and the in-view flag. SendMessage schedules this 1000 ms after sending,
 * which ends the scroll.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class SendResetInput : () -> Unit {
	private lateinit var toView: Ref<String>;
	private lateinit var useInview: Ref<Boolean>;
	override fun invoke() {
		toView.value = "";
		useInview.value = false;
	}
	constructor(toView: Ref<String>, useInview: Ref<Boolean>) : super() {
		this.toView = toView;
		this.useInview = useInview;
	}
}
