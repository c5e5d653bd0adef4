// The app component (class GenApp, missing from the first commit), written from its pieces: the app hooks
// GenAppOnLaunch, GenAppOnShow, GenAppOnHide, GenAppOnExit, GenAppLastPageBackPress, and the app-wide styles
// GenAppStyles (merged from styles0..2), which every page's and component's styles append.
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

open class GenApp(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    init {
        // The hooks are registered once per app instance, at construction, against __ins.
        onLaunch(GenAppOnLaunch, __ins)
        onAppShow(GenAppOnShow, __ins)
        onAppHide(GenAppOnHide, __ins)
        onLastPageBackPress(GenAppLastPageBackPress, __ins)
        onExit(GenAppOnExit, __ins)
    }

    companion object {
        /**
         * Reads GenAppStyles on each access; styles0..2 build new empty maps each time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> get() = GenAppStyles
        // The app's global stylesheet (App.uvue) is not in the tree: its three parts are empty.
        val styles0: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles1: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
        val styles2: Map<String, Map<String, Map<String, Any>>> get() = utsMapOf()
    }
}

/**
 * The component class that AppEntry passes as app.
 */
val GenAppClass = CreateVueComponent(GenApp::class.java)
