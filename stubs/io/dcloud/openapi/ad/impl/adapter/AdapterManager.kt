// Stand-in for the ad SDK's adapter registry (io.dcloud.openapi.ad.impl.adapter.AdapterManager), written from the
// first-commit RewardAdLoader: no ad platform adapters are installed here.
package io.dcloud.openapi.ad.impl.adapter

import io.dcloud.openapi.core.adapter.IAdAdapter

class AdapterManager private constructor() {
    private val adapters = LinkedHashMap<String, IAdAdapter>()
    /**
     * The map is always empty here because nothing registers an adapter, so getAdapter always
     * gives null.
     */
    fun getAdapter(name: String): IAdAdapter? = adapters[name]
    /** Provider name of an ad type: the type when an adapter is registered under it, else "". */
    fun getProviderName(type: String?): String = if (type != null && adapters.containsKey(type)) type else ""
    companion object { private val instance = AdapterManager(); @JvmStatic fun getInstance() = instance }
}
