/*
 * Shows the prefix when the prefix prop is not empty or the current instance has a prefix slot;
 * with no current instance, only the prop counts.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.getCurrentInstance

class UxInputShowPrefix(private val props: GenUniModulesUxFrameComponentsUxInputUxInput): Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.props.prefix != "" || getCurrentInstance()?.slots?.get("prefix") != null
    }
}
