/*
 * Predicate true for each mask whose _id differs from the given id.
 */
package uni.UNICC92CD0

class MaskIdNotEquals (private val id: String): Function1<mask, Boolean> {
    override fun invoke(x: mask): Boolean {
        return x._id != id
    }
}
