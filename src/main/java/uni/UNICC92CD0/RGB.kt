/*
 * Plain numeric red, green and blue triple, with @JsonNotNull on each field.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGB (

  @JsonNotNull
  var r: Number,

  @JsonNotNull
  var g: Number,

  @JsonNotNull
  var b: Number,

) : UTSObject()
