// Stand-in for the framework's modal plug-in (uni-modal): showModal options and result (written from the callers).
package uts.sdk.modules.DCloudUniModal

class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = null,
    var cancelText: String? = null,
    var confirmText: String? = null,
    var success: ((res: UniShowModalResult) -> Unit)? = null,
)

class UniShowModalResult(var confirm: Boolean, var cancel: Boolean, var content: String? = null)
