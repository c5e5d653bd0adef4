// Stand-in for the lime-clipboard plug-in: setClipboardData (written from the callers).
package uts.sdk.modules.limeClipboard

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.Overlay

class SetClipboardDataOption(
    var data: String,
    var success: ((res: UniError) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: UniError) -> Unit)? = null,
)

fun setClipboardData(options: SetClipboardDataOption) {
    val res = try { Overlay.writeClipboard(options.data); UniError("lime-clipboard", 0, "setClipboardData:ok") }
    catch (e: Exception) { UniError("lime-clipboard", 9010001, "setClipboardData:fail " + e.message) }
    if (res.errCode == 0) options.success?.invoke(res) else options.fail?.invoke(res)
    options.complete?.invoke(res)
}
