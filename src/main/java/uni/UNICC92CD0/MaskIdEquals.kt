/*
 * Predicate true when a mask's _id equals the id given at construction.
 */
package uni.UNICC92CD0

class MaskIdEquals (private val id: String): Function1<mask, Boolean> {
    override fun invoke(x: mask): Boolean {
        return x._id == id
    }
}
