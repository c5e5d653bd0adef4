// Stand-in for the ad SDK's bid result item (io.dcloud.openapi.ad.data.AdBidResult), written from PageModel.addItem.
package io.dcloud.openapi.ad.data

open class AdBidResult(val ad: io.dcloud.openapi.core.module.DCBaseAOL? = null, val price: Int = -1)
