/*
 * Plain route descriptor; getRoutes fills query, data, name, path, fullUrl, fullPath and meta, and
 * leaves params, from and to null.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RouteLocationNormalizedLoaded(
	var query: UTSJSONObject? = null,
	var params: UTSJSONObject? = null,
	var data: UTSJSONObject? = null,
	var name: String? = null,
	@JsonNotNull
	var path: String,
	var fullUrl: String? = null,
	var fullPath: String? = null,
	var meta: UTSJSONObject? = null,
	var from: RouteLocationNormalizedLoaded? = null,
	var to: RouteLocationNormalizedLoaded? = null,
) : UTSObject()
