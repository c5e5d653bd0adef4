/*
 * Filter predicate that keeps masks whose _id differs from the given id.
 */
package uni.UNICC92CD0

open class MaskIdDiffers (private val  id: String?) : ((mask) -> Boolean) {
    override fun invoke(x: mask): Boolean {
        return x._id != id
    }
}
