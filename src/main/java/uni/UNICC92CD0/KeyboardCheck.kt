/*
 * Answers a yes-or-no question about one key by passing it, along with the props, the value ref
 * and the texts computed ref, to KeyboardSetup.genCheckFn and returning that Boolean.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class KeyboardCheck (private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,private val value: Ref<String>,private val texts: ComputedRefImpl<UTSArray<String>>): (key: String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return KeyboardSetup.genCheckFn(props, value, texts, key);
    }
}
