/*
 * Supplies the skeleton's stylesheet by passing the component's styles0 to normalizeCssStyles and
 * returning the nested map it produces.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles
import kotlin.jvm.functions.Function0

/**
 * 骨架屏组件样式表
 */
internal object GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonCompanionStyles2 : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton.styles0))
    }
}
