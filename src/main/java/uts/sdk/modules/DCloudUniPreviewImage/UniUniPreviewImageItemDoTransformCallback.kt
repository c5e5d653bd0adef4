package uts.sdk.modules.DCloudUniPreviewImage

/**
 * Runs the callback once per frame, then schedules itself again through doTransform until the
 * item's friction animation reports done.
 */
internal class UniUniPreviewImageItemDoTransformCallback(
    private val callback: () -> Unit,
    private val item: UniUniPreviewImageItem
) : (Number) -> Unit {
    override fun invoke(_task: Number) {
        // The callback runs before the done check, so the final settled frame is still applied.
        this.callback()
        // Keep stepping the transform until the friction animation has settled
        if (!this.item._friction.isDone()) {
            (this.item.doTransform as (() -> Unit) -> Unit)(this.callback)
        }
    }
}
