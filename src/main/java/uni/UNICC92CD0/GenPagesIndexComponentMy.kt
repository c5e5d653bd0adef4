// The 我的 tab component (pages/index/components/my), missing from the first commit: written in the shape of the
// complete components; its setup is GenPagesIndexComponentMySetup.kt (render GenPagesIndexComponentMyContent.kt),
// its styles GenPagesIndexComponentMyStyles.kt.
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

open class GenPagesIndexComponentMy : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // The whole setup and render live in GenPagesIndexComponentMySetup; this class only wires
        // them.
        var setup: (__props: GenPagesIndexComponentMy) -> Any? = GenPagesIndexComponentMySetup
        // Built once, on first use.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenPagesIndexComponentMyStyles() }
        // No style sheet of this component is in the first commit.
        val styles0: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

// Asset imports of the render (CdKeyPanel.kt, GenPagesIndexComponentMyContent.kt) that the first commit lacks.
val default2 = "/static/nologin.png"
val default3 = "/static/cdkey.png"

/**
 * The handle the tab page registers to create this component.
 */
val GenPagesIndexComponentMyClass = CreateVueComponent(GenPagesIndexComponentMy::class.java)
