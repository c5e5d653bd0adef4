/*
 * Sets tabIndex from props.index, adding one for the "special" type when the index lies in the
 * second half of props.data. It then starts initFn and registers draw to run on resize.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.plus

import kotlin.jvm.functions.Function0

internal class TabIndexUpdate(private val typeRef: Ref<String>, private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar, private val tabIndex: Ref<Number>, private val initFn: () -> UTSPromise<Unit>, private val draw: () -> UTSPromise<Unit>) : Function0<Unit> {
    override fun invoke() {
        if (this.typeRef.value == "special") {
            // The middle slot is taken by the special button, so indices from the second half shift by one
            if (this.props.index >= this.props.data.length / 2) {
                this.tabIndex.value = this.props.index + 1;
            } else {
                this.tabIndex.value = this.props.index;
            }
        } else {
            this.tabIndex.value = this.props.index;
        }
                // initFn's promise is not awaited before useResize is called.
                this.initFn.invoke();        useResize.invoke(null, DrawOnResize(this.draw));
    }
}
