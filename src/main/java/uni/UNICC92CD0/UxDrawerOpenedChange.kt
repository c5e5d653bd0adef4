/*
 * Marks the drawer as opened and emits a change event carrying the new state through the component
 * instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class UxDrawerOpenedChange(private val opened: Ref<Boolean>, private val ins: ComponentInternalInstance): () -> Unit {
	override fun invoke() {
		opened.value = true;
		// The emit comes after the assignment, so listeners always receive true.
		emit(ins, "change", opened.value);
	}
}
