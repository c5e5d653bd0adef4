/*
 * Wraps a relative-time record so that reads and writes of its thirteen string fields go through
 * the uni-app reactivity hooks. Each getter passes the raw object, a field key, the current raw
 * value and the readonly and shallow flags to trackReactiveGet, and returns its result. Each
 * setter asks __v_canSet about that key, then saves the old value, writes the new one into the raw
 * object and reports both values to triggerReactiveSet. The accessors read and write only the raw
 * object, which is shared with any clone.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass constructor receives the raw object's values at creation, but every overridden
 * accessor below goes to __v_raw instead, so two wrappers over the same raw object see each
 * other's writes.
 */
open class LDayutsRelativeTimeReactiveObject(__v_raw: LDayutsRelativeTime, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LDayutsRelativeTime(__v_raw.future, __v_raw.past, __v_raw.s, __v_raw.m0, __v_raw.mm, __v_raw.h, __v_raw.hh, __v_raw.d, __v_raw.dd, __v_raw.m1, __v_raw.MM, __v_raw.y, __v_raw.yy), IUTSReactive<LDayutsRelativeTime> {
    /**
     * The shared target of all reads and writes; __v_clone passes this same object on, not a copy.
     */
    override var __v_raw: LDayutsRelativeTime = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a new wrapper around the same raw object with other flags, for example a readonly
     * view of data that this wrapper can still change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LDayutsRelativeTimeReactiveObject {
        return LDayutsRelativeTimeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var future: String
        get() {
            // The raw field is read first and handed to trackReactiveGet, whose return value, not
            // the raw field itself, is what callers get.
            return trackReactiveGet(__v_raw, "future", __v_raw.future, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped and nothing is triggered.
            if (__v_canSet("future")) {
                // The old value must be captured before the write below, or triggerReactiveSet
                // would receive the new value twice.
                val oldValue = __v_raw.future;
                __v_raw.future = value;
                // Triggering after the write means anything reacting to the change already reads
                // the new value from __v_raw.
                triggerReactiveSet(__v_raw, "future", oldValue, value);
            }
        }
    override var past: String
        get() {
            return trackReactiveGet(__v_raw, "past", __v_raw.past, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("past")) {
                val oldValue = __v_raw.past;
                __v_raw.past = value;
                triggerReactiveSet(__v_raw, "past", oldValue, value);
            }
        }
    override var s: String
        get() {
            return trackReactiveGet(__v_raw, "s", __v_raw.s, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("s")) {
                val oldValue = __v_raw.s;
                __v_raw.s = value;
                triggerReactiveSet(__v_raw, "s", oldValue, value);
            }
        }
    override var m0: String
        get() {
            // The tracked key is "m", not the property name m0, and the getter, guard and trigger
            // must all use the same string.
            return trackReactiveGet(__v_raw, "m", __v_raw.m0, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("m")) {
                val oldValue = __v_raw.m0;
                __v_raw.m0 = value;
                triggerReactiveSet(__v_raw, "m", oldValue, value);
            }
        }
    override var mm: String
        get() {
            return trackReactiveGet(__v_raw, "mm", __v_raw.mm, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("mm")) {
                val oldValue = __v_raw.mm;
                __v_raw.mm = value;
                triggerReactiveSet(__v_raw, "mm", oldValue, value);
            }
        }
    override var h: String
        get() {
            return trackReactiveGet(__v_raw, "h", __v_raw.h, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("h")) {
                val oldValue = __v_raw.h;
                __v_raw.h = value;
                triggerReactiveSet(__v_raw, "h", oldValue, value);
            }
        }
    override var hh: String
        get() {
            return trackReactiveGet(__v_raw, "hh", __v_raw.hh, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("hh")) {
                val oldValue = __v_raw.hh;
                __v_raw.hh = value;
                triggerReactiveSet(__v_raw, "hh", oldValue, value);
            }
        }
    override var d: String
        get() {
            return trackReactiveGet(__v_raw, "d", __v_raw.d, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("d")) {
                val oldValue = __v_raw.d;
                __v_raw.d = value;
                triggerReactiveSet(__v_raw, "d", oldValue, value);
            }
        }
    override var dd: String
        get() {
            return trackReactiveGet(__v_raw, "dd", __v_raw.dd, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("dd")) {
                val oldValue = __v_raw.dd;
                __v_raw.dd = value;
                triggerReactiveSet(__v_raw, "dd", oldValue, value);
            }
        }
    override var m1: String
        get() {
            // Likewise m1 is tracked as "M", so it stays apart from m0 only through the case of
            // the key.
            return trackReactiveGet(__v_raw, "M", __v_raw.m1, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("M")) {
                val oldValue = __v_raw.m1;
                __v_raw.m1 = value;
                triggerReactiveSet(__v_raw, "M", oldValue, value);
            }
        }
    override var MM: String
        get() {
            return trackReactiveGet(__v_raw, "MM", __v_raw.MM, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("MM")) {
                val oldValue = __v_raw.MM;
                __v_raw.MM = value;
                triggerReactiveSet(__v_raw, "MM", oldValue, value);
            }
        }
    override var y: String
        get() {
            return trackReactiveGet(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("y")) {
                val oldValue = __v_raw.y;
                __v_raw.y = value;
                triggerReactiveSet(__v_raw, "y", oldValue, value);
            }
        }
    override var yy: String
        get() {
            return trackReactiveGet(__v_raw, "yy", __v_raw.yy, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A field added to this class needs the same guard, save, write and trigger order,
            // with one key string in all three hook calls.
            if (__v_canSet("yy")) {
                val oldValue = __v_raw.yy;
                __v_raw.yy = value;
                triggerReactiveSet(__v_raw, "yy", oldValue, value);
            }
        }
}
