/*
 * A reactive wrapper around an Agreement that reads and writes url and title through the wrapped
 * raw object. It records each read and reports each accepted write under the property name. The
 * values passed to the Agreement constructor are a copy taken at creation, and the overridden
 * accessors do not use them.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal open class AgreementReactiveObject(
    override var __v_raw: Agreement,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : IUTSReactive<Agreement>, Agreement( __v_raw.url, __v_raw.title ) {
    
    override fun __v_clone (__v_isReadonly : Boolean, __v_isShallow : Boolean, __v_skip : Boolean) : AgreementReactiveObject {
        return AgreementReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var url : String
    get() {
        return trackReactiveGet(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        if (!__v_canSet("url")) {
            return
        }
        // The old value is captured before the assignment so that triggerReactiveSet receives both
        // the old and new values. A write that __v_canSet refuses is dropped silently.
        val url: String =  __v_raw.url; __v_raw.url = value;
        triggerReactiveSet<String>(__v_raw, "url", url, value);
    }
    override var title : String
    get() {
        return trackReactiveGet(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        if (!__v_canSet("title")) {
            return
        }
        val title: String =  __v_raw.title; __v_raw.title = value;
        triggerReactiveSet<String>(__v_raw, "title", title, value);
    }
}
