// Missing from the first commit: the review page class (pages/ghostVerify/ghostVerify, 审核管理), written in the shape
// of the other pages from its pieces: setup GenPagesGhostVerifyGhostVerifySetup (render SetupRenderLambda), styles
// GenPagesGhostVerifyGhostVerifyStyles, and `setup1`, which OkCheck, RejectCheck and Top call.
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesGhostVerifyGhostVerify : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /** The setup's helpers that the list's confirm dialogs and detail popup reach from outside. */
    object setup1 {
        fun invokeGetData(currentPage: Ref<Number>, isEnded: Ref<Boolean>, chatMasksObj: GenCloudObjChatMasks, total: Ref<Number>, dataList: Ref<UTSArray<ListItem4>>, getUrlString: (Any) -> String, tabNum: Number, pageNum: Number, reset: Boolean): UTSPromise<Unit> {
            // Pure pass-through to getData, with the same argument order.
            return getData(currentPage, isEnded, chatMasksObj, total, dataList, getUrlString, tabNum, pageNum, reset)
        }
        /** Shows the detail popup for one submission (name, avatar url, personality, first message). */
        fun invokeGenTopFn(currentChar: Ref<UTSJSONObject>, show: Ref<Boolean>, name: String, url: Any, personality: String, first_mes: String) {
            // currentChar is replaced with a new object rather than mutated, and it is set before
            // show turns true, so the popup opens on the new submission.
            currentChar.value = UTSJSONObject(utsMapOf("name" to name, "url" to url, "personality" to personality, "first_mes" to first_mes))
            show.value = true
        }
    }

    companion object {
        var setup: (__props: GenPagesGhostVerifyGhostVerify) -> Any? = GenPagesGhostVerifyGhostVerifySetup
        /**
         * Built once, on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenPagesGhostVerifyGhostVerifyStyles() }
        // The review list uses the same classes (btn-group, list-item, ...) as the submissions page, whose rules it shares.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = GenPagesGhostChecksGhostChecks.styles0
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenPagesGhostVerifyGhostVerifyClass = CreateVueComponent(GenPagesGhostVerifyGhostVerify::class.java)
