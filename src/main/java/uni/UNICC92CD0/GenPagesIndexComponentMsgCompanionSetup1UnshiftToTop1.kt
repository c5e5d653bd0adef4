/*
 * Pins a chat mask to the top of the list. It shows a loading indicator, awaits the cloud object's
 * unshift request for the id, and hides the indicator. It then sets the page back to 1 and fetches
 * the message list again.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class GenPagesIndexComponentMsgCompanionSetup1UnshiftToTop1 (private val chatMasksObj: GenCloudObjChatMasks, private val page: Ref<Number>, private val getCurrentUserMsgList: (((() -> Unit)?, String?) -> UTSPromise<Unit>)): (String) -> UTSPromise<Unit> {
    override operator fun invoke(id: String): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
        showLoading(ShowLoadingOptions("操作置顶中"));
        val p = this.chatMasksObj.unshiftToTopChatMask(id);
        val res: UTSJSONObject = await(p);
        hideLoading();
        // The page is reset to 1 before the list is fetched again, the same order refreshData
        // uses.
        this.page.value = 1;
        return@w this.getCurrentUserMsgList(null, null);
    }
    );
}
