/*
 * Adapts the message-list loader into a callable that takes an optional completion callback and an
 * id and returns a promise for the load.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

internal class GetCurrentUserMsgListLambda(private val refresherTriggered: Ref<Boolean>, private val uid: ComputedRefImpl<Any?>, private val recMasks: RecMasks, private val chatMasksObj: GenCloudObjChatMasks, private val page: Ref<Number>, private val isEnded: Ref<Boolean>) : Function2<Function0<Unit>?, String?, UTSPromise<Unit>> {
    override fun invoke(loadComplete: Function0<Unit>?, id: String?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // A fresh loader is built on each call, so one call's id and callback never carry into
            // another, while the refs stay shared.
            LoadCurrentUserMsgList(loadComplete, refresherTriggered, uid, recMasks, chatMasksObj, page, isEnded, id).invokeSuspend()
        })
    }
}
