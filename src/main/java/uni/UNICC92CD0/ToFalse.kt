/*
 * Mapping function that ignores its argument and always returns false; StopNestedScroll uses it.
 */
package uni.UNICC92CD0

internal object ToFalse: Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return false;
    }
}
