// Stand-in for the framework's prompt plug-in (uni-prompt): toast/loading options (written from the callers).
package uts.sdk.modules.DCloudUniPrompt

class ShowToastOptions(
    var title: String,
    var icon: String? = null,
    var image: String? = null,
    var mask: Boolean? = null,
    var duration: Number? = null,
    var position: String? = null,
)

class ShowLoadingOptions(var title: String, var mask: Boolean? = null)

typealias ShowModalOptions = uts.sdk.modules.DCloudUniModal.ShowModalOptions
