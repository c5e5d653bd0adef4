/*
 * Derives the toast corner radius by converting the radius prop with getPx, then passing it with 0
 * to useRadius.
 */
package uni.UNICC92CD0

class ToastRadius(private val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem) : Function0<Number> {
    override fun invoke(): Number = run {
        return useRadius.invoke(ux.util.getPx(this.props.radius), 0) as Number
    }
}
