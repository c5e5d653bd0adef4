/*
 * RGBA colour record whose open fields let RGBAReactiveObject override them with reactive
 * accessors.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RGBA (

  @JsonNotNull
  open var r: Number,

  @JsonNotNull
  open var g: Number,

  @JsonNotNull
  open var b: Number,

  @JsonNotNull
  open var a: Number,

) : UTSReactiveObject() {

  /**
   * Wraps this very instance, so writes through the returned proxy change this object.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return RGBAReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }

}
