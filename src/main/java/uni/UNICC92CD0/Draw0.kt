/*
 * A zero-argument callable that runs genDraw0Fn and returns nothing.
 */
package uni.UNICC92CD0

open class Draw0: ()-> Unit {
    override fun invoke() {
        genDraw0Fn()
    }
}
