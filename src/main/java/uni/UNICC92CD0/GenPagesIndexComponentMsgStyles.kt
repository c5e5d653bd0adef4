/*
 * Builds the message list's style map lazily on first access by normalizing its one stylesheet.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

/**
 * 消息列表页面，显示会话列表
 */
val GenPagesIndexComponentMsgStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
    // The lazy block runs once; later reads reuse the result.
    normalizeCssStyles(utsArrayOf(
        GenPagesIndexComponentMsg.styles0
    ))
}
