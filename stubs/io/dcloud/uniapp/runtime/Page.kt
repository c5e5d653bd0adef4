// Stand-in for the framework's page-side runtime types (io.dcloud.uniapp.runtime), written from the callers
// (UniNativePageImpl, the router code of the app, the pages).
package io.dcloud.uniapp.runtime

import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

/** A page as the page stack (getCurrentPages) hands it out: its route and the query it was opened with. */
interface UniPage {
    val route: String
    val options: Map<String, String?>
}

open class UniPageBody {
    var left: Number = 0
    var right: Number = 0
    var top: Number = 0
    var bottom: Number = 0
    var width: Number = 0
    var height: Number = 0
}

open class UniSafeAreaInsets {
    var left: Number = 0
    var right: Number = 0
    var top: Number = 0
    var bottom: Number = 0
}

open class UniPageEvent(type: String) : UniEvent(type)

/** The title bar of a page. */
interface INavigationBar {
    fun updateMultiWindowMode(multiWindow: Boolean)
}

/** Calls back about one frame (16 ms) later with the time in milliseconds; the id cancels it. */
fun requestAnimationFrame(callback: (Number) -> Unit): Number = setTimeout({ callback(System.currentTimeMillis()) }, 16)
