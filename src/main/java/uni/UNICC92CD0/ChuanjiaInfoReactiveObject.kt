/*
 * Proxies a raw ChuanjiaInfo so that reads of its two prompts are tracked and writes notify
 * dependents, using the same scheme as BotReactiveObject. Accessors always go to __v_raw. Getters
 * call trackReactiveGet, and setters check __v_canSet, then write, then trigger.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Reactive
internal class ChuanjiaInfoReactiveObject : ChuanjiaInfo, IUTSReactive<ChuanjiaInfo> {
    @Suppress("CONFLICTING_OVERLOADS")
    override var __v_raw: ChuanjiaInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(`__v_raw`: ChuanjiaInfo, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(`__v_raw`.mainPrompt, `__v_raw`.jieliPrompt) {
        this.__v_raw = `__v_raw`;
        this.__v_isReadonly = `__v_isReadonly`;
        this.__v_isShallow = `__v_isShallow`;
        this.__v_skip = `__v_skip`;
    }
    /**
     * The clone keeps the same raw object, so the two proxies differ only in their flags.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): ChuanjiaInfoReactiveObject {
        return ChuanjiaInfoReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`);
    }


    override var mainPrompt: String
        get() {
            return trackReactiveGet<String>(this.__v_raw, "mainPrompt", this.__v_raw.mainPrompt, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A rejected key drops the write without changing the raw object or triggering
            // anything.
            if (!this.__v_canSet("mainPrompt")) {
                return;
            }
            // oldValue is captured before the raw field is overwritten, so the trigger sees the
            // change from the old string to the new one.
            val oldValue = this.__v_raw.mainPrompt;
            this.__v_raw.mainPrompt = value;
            triggerReactiveSet<String>(this.__v_raw, "mainPrompt", oldValue, value);
        }
    override var jieliPrompt: String
        get() {
            return trackReactiveGet<String>(this.__v_raw, "jieliPrompt", this.__v_raw.jieliPrompt, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("jieliPrompt")) {
                return;
            }
            val oldValue = this.__v_raw.jieliPrompt;
            this.__v_raw.jieliPrompt = value;
            triggerReactiveSet<String>(this.__v_raw, "jieliPrompt", oldValue, value);
        }
}
