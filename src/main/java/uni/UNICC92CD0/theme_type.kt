/*
 * Holds four string settings for dark theme, bot, text and user colours. Its reactive form is
 * built by __v_create, which wraps this same instance, so writes through the wrapper land on this
 * object.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class theme_type(themeDark: String, botColor: String, textColor: String, userColor: String) : UTSReactiveObject() {
    @JsonNotNull
    open var themeDark: String = themeDark
    @JsonNotNull
    open var botColor: String = botColor
    @JsonNotNull
    open var textColor: String = textColor
    @JsonNotNull
    open var userColor: String = userColor
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return theme_typeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
