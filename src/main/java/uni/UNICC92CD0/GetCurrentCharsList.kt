/*
 * Wraps loadCharsPage as a function that returns a promise, so callers can start a page load with
 * an optional completion callback. The refs and recChars held here are the ones loadCharsPage
 * updates.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

internal class GetCurrentCharsList(private val loading: Ref<Boolean>, private val chatMasksObj: GenCloudObjChatMasks, private val page: Ref<Number>, private val isEnded: Ref<Boolean>, private val recChars: RecChars, private val fadeIn: Ref<UTSArray<Boolean>>): Function1<(() -> Unit)?, UTSPromise<Unit>> {
    override fun invoke(loadComplete: (() -> Unit)?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend { loadCharsPage(loading, chatMasksObj, page, isEnded, recChars, fadeIn, loadComplete) })
    }
}
