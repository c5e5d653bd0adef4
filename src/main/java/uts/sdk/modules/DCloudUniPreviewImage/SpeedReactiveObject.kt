/*
 * Wraps a Speed so that reads and writes of x and y go through reactive tracking hooks. The
 * constructor copies x and y into the base Speed, but the accessors act on __v_raw, which stays
 * the real store. Reads register through trackReactiveGet. Writes that pass __v_canSet update
 * __v_raw and then fire triggerReactiveSet with the old and new values.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal class SpeedReactiveObject(__v_raw: Speed, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Speed(__v_raw.x, __v_raw.y) , IUTSReactive<Speed> {
  override var __v_raw: Speed
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  /**
   * Builds a new wrapper over the same raw object with different flags, so both wrappers share one
   * underlying state.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SpeedReactiveObject {
    return SpeedReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  init {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  override var x: Number
    get() {
      return trackReactiveGet(this.__v_raw, "x", this.__v_raw.x, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      // When __v_canSet refuses, the write is dropped silently and nothing is triggered.
      if (!this.__v_canSet("x")) {
        return
      }
      // The previous value is read before the assignment so the trigger receives both the old and
      // the new value.
      val oldLen = this.__v_raw.x
      this.__v_raw.x = value
      triggerReactiveSet(this.__v_raw, "x", oldLen, value)
    }
  /**
   * y uses the same track-and-trigger pattern as x, under its own key.
   */
  override var y: Number
    get() {
      return trackReactiveGet(this.__v_raw, "y", this.__v_raw.y, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("y")) {
        return
      }
      val oldLen = this.__v_raw.y
      this.__v_raw.y = value
      triggerReactiveSet(this.__v_raw, "y", oldLen, value)
    }
}
