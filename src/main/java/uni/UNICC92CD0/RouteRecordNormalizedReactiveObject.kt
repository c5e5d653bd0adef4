/*
 * Wraps a RouteRecordNormalized so that reads and writes of its fields feed the reactive system.
 * Each overridden getter passes the wrapped record's current value to trackReactiveGet, along with
 * the readonly and shallow flags. Each setter first asks __v_canSet, then writes to the wrapped
 * record and reports the old and new values through triggerReactiveSet. beforeEnter and redirect
 * are not overridden here, so their reads and writes bypass this tracking.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSJSONObject

open class RouteRecordNormalizedReactiveObject : RouteRecordNormalized, IUTSReactive<RouteRecordNormalized> {
  /* CAUTION: this is reactive scope */
  override var __v_raw: RouteRecordNormalized
  /**
   * The shallow and readonly flags are passed to every trackReactiveGet call and shape what it
   * does with the value.
   */
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  override var __v_isReadonly: Boolean

  constructor(
    `__v_raw`: RouteRecordNormalized,
    `__v_isReadonly`: Boolean,
    `__v_isShallow`: Boolean,
    `__v_skip`: Boolean
  ) : super(
     `__v_raw`.beforeEnter, `__v_raw`.meta, `__v_raw`.name, `__v_raw`.path, `__v_raw`.query,
     `__v_raw`.data, `__v_raw`.redirect, `__v_raw`.startupIntercept, `__v_raw`.animationType,
     `__v_raw`.animationDuration
  ) {
    // All four fields are set right after super, before any overridden accessor can read them.
    this.__v_raw = `__v_raw`
    this.__v_isReadonly = `__v_isReadonly`
    this.__v_isShallow = `__v_isShallow`
    this.__v_skip = `__v_skip`
  }

  /**
   * The clone wraps the same __v_raw, so a write through the clone shows up through this wrapper
   * too; only the three flags differ.
   */
  override fun __v_clone(
    `__v_isReadonly`: Boolean,
    `__v_isShallow`: Boolean,
    `__v_skip`: Boolean
  ): RouteRecordNormalizedReactiveObject {
    return RouteRecordNormalizedReactiveObject(this.__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
  }

  override var meta: UTSJSONObject?
    get() {
      return trackReactiveGet(this.__v_raw, "meta", this.__v_raw.meta, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      // When __v_canSet refuses, the write is dropped silently and no change is reported.
      if (!__v_canSet("meta")) {
        return
      }
      // The old value is read before the overwrite so that triggerReactiveSet receives both
      // values.
      val oldValue = this.__v_raw.meta
      this.__v_raw.meta = value
      triggerReactiveSet<UTSJSONObject>(this.__v_raw, "meta", oldValue, value)
    }
  override var name: String?
    get() {
      return trackReactiveGet(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!__v_canSet("name")) {
        return
      }
      // For example, changing name from "a" to "b" stores "b" on __v_raw and reports old "a" and
      // new "b".
      val oldValue = this.__v_raw.name
      this.__v_raw.name = value
      triggerReactiveSet<String>(this.__v_raw, "name", oldValue, value)
    }
  override var path: String
    get() {
      return trackReactiveGet(this.__v_raw, "path", this.__v_raw.path, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!__v_canSet("path")) {
        return
      }
      val oldValue = this.__v_raw.path
      this.__v_raw.path = value
      triggerReactiveSet<String>(this.__v_raw, "path", oldValue, value)
    }
  override var query: UTSJSONObject?
    get() {
      return trackReactiveGet(this.__v_raw, "query", this.__v_raw.query, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!__v_canSet("query")) {
        return
      }
      val oldValue = this.__v_raw.query
      this.__v_raw.query = value
      triggerReactiveSet<UTSJSONObject>(this.__v_raw, "query", oldValue, value)
    }
  override var data: UTSJSONObject?
    get() {
      return trackReactiveGet(this.__v_raw, "data", this.__v_raw.data, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!__v_canSet("data")) {
        return
      }
      val oldValue = this.__v_raw.data
      this.__v_raw.data = value
      triggerReactiveSet<UTSJSONObject>(this.__v_raw, "data", oldValue, value)
    }
  /**
   * Uses the same pattern of tracked reads and guarded writes, with the nullable Boolean passed
   * through unchanged.
   */
  override var startupIntercept: Boolean?
    get() {
      return trackReactiveGet(this.__v_raw, "startupIntercept", this.__v_raw.startupIntercept, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!__v_canSet("startupIntercept")) {
        return
      }
      val oldValue = this.__v_raw.startupIntercept
      this.__v_raw.startupIntercept = value
      triggerReactiveSet<Boolean>(this.__v_raw, "startupIntercept", oldValue, value)
    }
  override var animationType: String?
    get() {
      return trackReactiveGet(this.__v_raw, "animationType", this.__v_raw.animationType, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!__v_canSet("animationType")) {
        return
      }
      val oldValue = this.__v_raw.animationType
      this.__v_raw.animationType = value
      triggerReactiveSet<String>(this.__v_raw, "animationType", oldValue, value)
    }
  /**
   * The type argument to triggerReactiveSet follows the property type, Number here, as String and
   * UTSJSONObject do above.
   */
  override var animationDuration: Number?
    get() {
      return trackReactiveGet(this.__v_raw, "animationDuration", this.__v_raw.animationDuration, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!__v_canSet("animationDuration")) {
        return
      }
      val oldValue = this.__v_raw.animationDuration
      this.__v_raw.animationDuration = value
      triggerReactiveSet<Number>(this.__v_raw, "animationDuration", oldValue, value)
    }
}
