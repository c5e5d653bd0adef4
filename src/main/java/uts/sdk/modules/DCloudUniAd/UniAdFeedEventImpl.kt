/*
 * Custom event of type "error" whose detail is the given ad error.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uniapp.runtime.UniCustomEvent

class UniAdFeedEventImpl(error: IUniAdError) : UniAdErrorEvent, UniCustomEvent<IUniAdError>("error", error)
