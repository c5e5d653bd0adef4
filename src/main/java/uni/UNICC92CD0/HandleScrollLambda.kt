/*
 * Darkens the navbar's black top-to-bottom gradient as the page scrolls, reaching full opacity
 * once the scroll offset equals the header height.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class HandleScrollLambda(private val headerHeight: Ref<kotlin.Number>, private val navbarView: Ref<UniElement?>): (UniScrollEvent) -> Unit {
    override fun invoke(e: UniScrollEvent) {
    val scrollTop: kotlin.Number = e.detail.scrollTop
    val topBackgroundColor: kotlin.Number = .8
    val bottomBackgroundColor: kotlin.Number = 0
    val hh: kotlin.Number = headerHeight.value
    // Top alpha runs linearly from 0.8 at scrollTop 0 to 1 at the header height, e.g. height 100
    // and scrollTop 50 give 0.9.
    var a: kotlin.Number = 1 - (1 - topBackgroundColor) / hh * (hh - scrollTop)
    if (a > 1) {
        a = 1
    }
    // Bottom alpha starts at 0.5, e.g. 0.75 at half the header height.
    var b: kotlin.Number = 1 - (1 - bottomBackgroundColor - .5) / hh * (hh - scrollTop)
    if (b > 1) {
        b = 1
    }
    navbarView.value?.style?.setProperty("background-image", "linear-gradient(to bottom, rgba(0, 0, 0, " + a.toString(10) + "), rgba(0, 0, 0, " + b.toString(10) + "))")
  }
}
