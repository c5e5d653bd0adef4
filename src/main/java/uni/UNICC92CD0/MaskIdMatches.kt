/*
 * Predicate for findIndex lookups, true when a mask's _id equals the id.
 */
package uni.UNICC92CD0

open class MaskIdMatches (private val  id: String?) : ((mask) -> Boolean) {
    override fun invoke(x: mask): Boolean {
        return x._id == id
    }
}
