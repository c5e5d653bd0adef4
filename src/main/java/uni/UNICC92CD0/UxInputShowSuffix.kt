/*
 * Shows the suffix when the suffix prop is not empty or the current instance has a suffix slot;
 * with no current instance, only the prop counts.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.getCurrentInstance

class UxInputShowSuffix(private val props: GenUniModulesUxFrameComponentsUxInputUxInput): Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.props.suffix != "" || getCurrentInstance()?.slots?.get("suffix") != null
    }
}
