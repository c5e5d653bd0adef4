// Stand-in for the ad SDK's list-loader bases (io.dcloud.openapi.bidding.loader.feed: BaseAOLAdapter,
// BaseListLoader), written from the first-commit DrawAOLAdapter and DrawAOLListLoader.
package io.dcloud.openapi.bidding.loader.feed

import android.app.Activity
import io.dcloud.openapi.core.interfaces.AOLLoader
import io.dcloud.openapi.core.module.DCBaseAOL

/** Wraps one loaded ad for a page; `listener` is the page's listener for its events. */
open class BaseAOLAdapter(val aol: DCBaseAOL, val activity: Activity) {
    @JvmField protected var listener: AOLLoader.AOLInteractionListener? = null
}

/** Loads a list of ads of one type (`adType`) and wraps each for the page. */
abstract class BaseListLoader(private val activity: Activity, val adType: Int) {
    open fun getActivity(): Activity = activity
    protected abstract fun wrapItems(items: List<Any?>?): List<Any?>
}
