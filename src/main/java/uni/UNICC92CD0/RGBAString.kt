/*
 * RGBA record with the colour channels held as strings and alpha as a number.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBAString (

  @JsonNotNull
  var r: String,

  @JsonNotNull
  var g: String,

  @JsonNotNull
  var b: String,

  @JsonNotNull
  var a: Number,

) : UTSObject()
