/*
 * Bundles everything a clear action touches: props, the value, lastValue and symbol refs,
 * setCursor and the component instance. Each call passes all of it to KeyboardSetup.genClearFn.
 * The callable takes no arguments, so the state it acts on is fixed when it is built.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class KeyboardClear (private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,private val value: Ref<String>,private val lastValue: Ref<String>,private val symbol: Ref<String>,private val setCursor: KFunction<Unit>,private val instance: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        KeyboardSetup.genClearFn(props, value, lastValue, symbol, setCursor, instance);
    }
}
