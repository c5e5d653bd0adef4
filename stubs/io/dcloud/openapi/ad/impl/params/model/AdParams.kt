// Stand-in for the ad SDK's ad parameter contract (io.dcloud.openapi.ad.impl.params.model.AdParams), written from AdCacheFactory.
package io.dcloud.openapi.ad.impl.params.model

interface AdParams
