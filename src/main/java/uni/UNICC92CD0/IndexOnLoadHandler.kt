/*
 * On page load, logs the options and their "index" value. It then subscribes to two global events,
 * each of which re-emits a follow-up event after a delay, and finally calls getCurrentCharsList.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

internal class IndexOnLoadHandler(private val getCurrentCharsList: ((() -> Unit)?) -> UTSPromise<Unit>): (OnLoadOptions) -> Unit {
    override fun invoke(options: OnLoadOptions) {
        console.log(options)
        console.log(options.getString("index"))
        // The delays are 500 ms before chooseTab and 800 ms before showGuide.
        uni__on("chooseTabBarIndex", fun(index: Number){
            console.log("触发选择tab")
            setTimeout(fun(){
                uni__emit("chooseTab", index)
            }
            , 500)
        }
        )
        uni__on("chooseShowGuide", fun(){
            setTimeout(fun(){
                uni__emit("showGuide", null)
            }
            , 800)
        }
        )
        // Null means no completion callback is passed, and the returned promise is not awaited.
        getCurrentCharsList.invoke(null)
    }
}
