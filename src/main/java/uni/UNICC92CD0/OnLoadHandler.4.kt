/*
 * Page-load handler that calls openSocket, then subscribes useUploadData to upload_msg events and
 * refreshData to reloadList events, ignoring options.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSPromise

internal class OnLoadHandler(private val useUploadData: ((Any?) -> UTSPromise<Unit>), private val refreshData: ((() -> Unit)) -> Unit): Function1<OnLoadOptions, Unit> {
    override fun invoke(options: OnLoadOptions) {
        openSocket()
        `$on`("upload_msg", useUploadData)
        `$on`("reloadList", refreshData)
    }
}
