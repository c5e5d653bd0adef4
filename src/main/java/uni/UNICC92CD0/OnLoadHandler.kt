/*
 * Adapts the page's load hook to the shared fetch: it ignores the load options and calls getData
 * for tab 1, page 1 with the flag set to true, passing along the refs captured at construction.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class OnLoadHandler(
    private val currentPage: Ref<Number>,
    private val isEnded: Ref<Boolean>,
    private val chatMasksObj: GenCloudObjChatMasks,
    private val dataList: Ref<UTSArray<ListItem1>>,
    private val getUrlString: (url: Any) -> String
) : (OnLoadOptions) -> Unit {
    override operator fun invoke(_options: OnLoadOptions) {
        getData(currentPage, isEnded, chatMasksObj, dataList, getUrlString, 1, 1, true)
    }
}
