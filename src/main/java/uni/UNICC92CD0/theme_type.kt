package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Reactive-capable theme colors; `__v_create` supplies the wrapper the reactivity system uses for
 * this object.
 */
open class theme_type: UTSReactiveObject {
    @JsonNotNull
    var themeDark: String
    @JsonNotNull
    var botColor: String
    @JsonNotNull
    var textColor: String
    @JsonNotNull
    var userColor: String
    constructor(themeDark: String, botColor: String, textColor: String, userColor: String) : super() {
        this.themeDark = themeDark
        this.botColor = botColor
        this.textColor = textColor
        this.userColor = userColor
    }
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        // The wrapper keeps this instance as its raw target, so writes through the wrapper land
        // here.
        return theme_typeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
