/*
 * Wraps LoadCurrentUserMsgTask as a promise-returning function of an optional completion callback
 * and an optional mask id, forwarding both with the stored user id, mask holder, cloud object,
 * page and end flag.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class LoadCurrentUserMsgList (private val  uid: (ComputedRefImpl<Any>), private val  recMasks: (RecMasks1), private val  chatMasksObj: (GenCloudObjChatMasks), private val  page: (Ref<Number>), private val  isEnded: (Ref<Boolean>)) : ((() -> Unit)?, String?) -> UTSPromise<Unit> {
    override fun invoke(loadComplete: (() -> Unit)?, id: String?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            LoadCurrentUserMsgTask().invoke(uid, recMasks, chatMasksObj, page, isEnded, loadComplete, id)
        })
    }
}
