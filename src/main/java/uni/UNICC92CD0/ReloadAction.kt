/*
 * Reruns the shared fetch for whatever tab and page are current, reading defaultActive and
 * currentPage at call time and passing false as the last flag, where the load hook passes true.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import kotlin.Unit

internal class ReloadAction(
    private val defaultActive: Ref<Number>,
    private val currentPage: Ref<Number>,
    private val isEnded: Ref<Boolean>,
    private val chatMasksObj: GenCloudObjChatMasks,
    private val dataList: Ref<UTSArray<ListItem1>>,
    private val getUrlString: (url: Any) -> String
) : () -> Unit {
    override operator fun invoke() {
        getData(currentPage, isEnded, chatMasksObj, dataList, getUrlString, unref(defaultActive), unref(currentPage), false)
    }
}
