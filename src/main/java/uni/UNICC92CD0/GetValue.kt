/*
 * Exposes the value lookup as a callable that forwards the checked ref and the props to
 * gen_getValue_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class GetValue (private val checked: Ref<Boolean>, private val props: GenUniModulesUxFrameComponentsUxRadioUxRadio): () -> String {
    override fun invoke(): String {
        return gen_getValue_fn(checked, props)
    }
}
