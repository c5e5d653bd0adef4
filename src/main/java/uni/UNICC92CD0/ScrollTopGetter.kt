/*
 * Returns the scrollTop prop as read at call time, with nothing cached.
 */
package uni.UNICC92CD0

class ScrollTopGetter(val props: GenUniModulesUxFrameComponentsUxListUxList) : () -> Number {
    override fun invoke(): Number {
        return props.scrollTop
    }
}
