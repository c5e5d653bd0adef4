package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

/**
 * Builds the JSON object that carries the entry id to rejectCheck.
 */
class RejectCheckParams (
  var id: String
  
) : UTSJSONObject() {}
