// Stand-in for the framework's canvas plug-in (uni-canvas): createCanvasContextAsync options and the context (written from the callers).
package uts.sdk.modules.DCloudUniCanvas

import io.dcloud.uniapp.UniError

/** No drawing here: the context only names its canvas. */
class CanvasContext(var canvasId: String, var component: Any?)

class CreateCanvasContextAsyncOptions(
    var canvasId: String,
    var component: Any? = null,
    var success: ((res: CanvasContext) -> Unit)? = null,
    var fail: ((err: UniError) -> Unit)? = null,
)
