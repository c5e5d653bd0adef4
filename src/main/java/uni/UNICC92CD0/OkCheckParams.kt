package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

/**
 * Builds the JSON object that carries the entry id to okCheck.
 */
class OkCheckParams (
  var id: String
  
) : UTSJSONObject() {}
