/*
 * Builds the style map for one symbol key by passing the key, its index, the props and the symbol
 * ref to KeyboardSetup.genCalcKeysStyleFn, so the style can vary with both position and the
 * current symbol.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

class KeyboardCalcKeysStyle (private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,private val symbol: Ref<String>): (key: String, index: Number) -> Map<String, Any> {
    override fun invoke(key: String, index: Number): Map<String, Any> {
        return KeyboardSetup.genCalcKeysStyleFn(props, symbol, key, index);
    }
}
