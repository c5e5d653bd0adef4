/*
 * DOM-style event shape for ad elements: type, targets, flags, timestamp, and controls for default
 * action and propagation.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uniapp.runtime.UniElement

interface UniAdEvent {
    var type: String
    var bubbles: Boolean
    var target: UniElement
    var cancelable: Boolean
    var currentTarget: UniElement
    var timeStamp: Long
    fun preventDefault(): Unit
    fun stopPropagation(): Unit
}
