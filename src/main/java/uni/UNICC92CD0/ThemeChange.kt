/*
 * Applies the named theme by passing it, together with the shared tempCommonBg ref, to
 * gen_themeChange_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class ThemeChange: (String) -> Unit {
    private var tempCommonBg: Ref<String>
    constructor(tempCommonBg: Ref<String>) {
        this.tempCommonBg = tempCommonBg
    }
    override fun invoke(theme: String): Unit {
        gen_themeChange_fn(tempCommonBg, theme)
    }
}
