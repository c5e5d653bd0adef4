/*
 * Wraps a raw Bot so that reads and writes of its six fields go through reactive tracking. The
 * constructor passes the raw object's current values to Bot's constructor. Every overridden
 * accessor then reads and writes __v_raw instead, so the proxy and the raw object share one state.
 * Getters report each read through trackReactiveGet with the readonly and shallow flags. Setters
 * first check __v_canSet, then store into the raw object, then call triggerReactiveSet with the
 * old and new values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Reactive
internal class BotReactiveObject : Bot, IUTSReactive<Bot> {
    /**
     * This is the wrapped Bot, which holds all field state. Clones made by __v_clone point at this
     * same object.
     */
    @Suppress("CONFLICTING_OVERLOADS")
    override var __v_raw: Bot
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The flags are stored as given. They decide how reads are tracked and whether writes are
     * allowed.
     */
    constructor(`__v_raw`: Bot, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(`__v_raw`._id, `__v_raw`.user_id, `__v_raw`.avatar_file, `__v_raw`.bot_name, `__v_raw`.personality, `__v_raw`.first_message) {
        this.__v_raw = `__v_raw`;
        this.__v_isReadonly = `__v_isReadonly`;
        this.__v_isShallow = `__v_isShallow`;
        this.__v_skip = `__v_skip`;
    }
    /**
     * Builds a new proxy over the same raw Bot with different flags, so a write through either
     * proxy lands in the same object.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): BotReactiveObject {
        return BotReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`);
    }


    override var _id: String?
        get() {
            // Returns the raw field's value and hands it, with the flags, to trackReactiveGet so
            // that the read is recorded for dependents.
            return trackReactiveGet<String?>(this.__v_raw, "_id", this.__v_raw._id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is silently dropped: the raw object
            // is unchanged and nothing is triggered.
            if (!this.__v_canSet("_id")) {
                return;
            }
            // The old value must be read before the write so that triggerReactiveSet receives both
            // values. Swapping these steps would pass the new value twice.
            val oldValue = this.__v_raw._id;
            this.__v_raw._id = value;
            triggerReactiveSet<String?>(this.__v_raw, "_id", oldValue, value);
        }
    /**
     * Each remaining field repeats the _id pattern: a tracked read from __v_raw, then a guarded
     * write that captures the old value before triggering.
     */
    override var user_id: String
        get() {
            return trackReactiveGet<String>(this.__v_raw, "user_id", this.__v_raw.user_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("user_id")) {
                return;
            }
            val oldValue = this.__v_raw.user_id;
            this.__v_raw.user_id = value;
            triggerReactiveSet<String>(this.__v_raw, "user_id", oldValue, value);
        }
    override var avatar_file: UTSJSONObject
        get() {
            return trackReactiveGet<UTSJSONObject>(this.__v_raw, "avatar_file", this.__v_raw.avatar_file, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("avatar_file")) {
                return;
            }
            val oldValue = this.__v_raw.avatar_file;
            this.__v_raw.avatar_file = value;
            triggerReactiveSet<UTSJSONObject>(this.__v_raw, "avatar_file", oldValue, value);
        }
    override var bot_name: String
        get() {
            return trackReactiveGet<String>(this.__v_raw, "bot_name", this.__v_raw.bot_name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("bot_name")) {
                return;
            }
            val oldValue = this.__v_raw.bot_name;
            this.__v_raw.bot_name = value;
            triggerReactiveSet<String>(this.__v_raw, "bot_name", oldValue, value);
        }
    override var personality: String
        get() {
            return trackReactiveGet<String>(this.__v_raw, "personality", this.__v_raw.personality, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("personality")) {
                return;
            }
            val oldValue = this.__v_raw.personality;
            this.__v_raw.personality = value;
            triggerReactiveSet<String>(this.__v_raw, "personality", oldValue, value);
        }
    override var first_message: String
        get() {
            return trackReactiveGet<String>(this.__v_raw, "first_message", this.__v_raw.first_message, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("first_message")) {
                return;
            }
            val oldValue = this.__v_raw.first_message;
            this.__v_raw.first_message = value;
            triggerReactiveSet<String>(this.__v_raw, "first_message", oldValue, value);
        }
}
