/*
 * Passes an optional completion callback to the page's data loader and returns the loader's
 * promise unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

internal open class LoadDataAction (private val page: GenComponentsTabsSwiperLongListPage): Function1<Function0<Unit>?, UTSPromise<Unit>> {
    override fun invoke(callback: Function0<Unit>?): UTSPromise<Unit> {
        return this.page.gen_loadData_fn(callback)
    }
}
