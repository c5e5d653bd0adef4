/*
 * Shared helpers for a UI component library: unit conversion between plain numbers, percentages,
 * rpx and px, promise wrappers over selector queries and canvas creation, component-tree lookups,
 * and timing helpers. getPx and addUnit both read the window width and rely on
 * core.verify.isNumber. xStyle builds margin and padding CSS through addUnit. throttle shares one
 * flag across every call on an instance, while debounce calls keep separate timers per key in the
 * timer map.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.createCanvasContextAsync
import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions

open class Util(core: Core) {
    open var core: Core = core
    /**
     * Set while a throttle window is open. There is one flag per instance, so throttling different
     * functions through the same Util blocks them all together.
     */
    open var flag: Boolean = false
    /**
     * Pending debounce timer ids, keyed by debouncek's key. An entry is overwritten by the next
     * call and is not removed after it fires.
     */
    open var timer: Map<Any, Number> = Map<Any, Number>()
    // Unknown positions strip all whitespace, like "all"
    open var trim: (str: String, pos: String) -> String = fun(str: String, pos: String): String {
        when (pos) {
            "all" -> 
                return str.replace(UTSRegExp("\\s+", "g"), "")
            "both" -> 
                return str.replace(UTSRegExp("^\\s+|\\s+$", "g"), "")
            "left" -> 
                return str.replace(UTSRegExp("^\\s*", ""), "")
            "right" -> 
                return str.replace(UTSRegExp("(\\s*$)", "g"), "")
        }
        return str.replace(UTSRegExp("\\s+", "g"), "")
    }
    open fun sleep(time: Number): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // Resolves with true after time milliseconds and never rejects, so callers simply
            // await it as a delay.
            return@w UTSPromise<Boolean>(fun(resolve, _reject){
                setTimeout(fun(){
                    resolve(true)
                }
                , time)
            }
            )
        })
    }
    /**
     * Converts a CSS-like value to a px number. With a 400-wide window, "50%" gives 400 * 0.5 =
     * 200, "12" gives 12, "12px" gives 12 through the final strip, and "20rpx" goes through
     * rpx2px(20). A null value yields 0.
     */
    open fun getPx(value: Any?): Number {
        if (value == null) {
            return 0
        }
        val valueString = value.toString(10).toLowerCase()
        // Percentages are taken against the window width only. If getWindowInfo throws, control
        // falls through to the later checks.
        if (!numberEquals(valueString.indexOf("%"), -1)) {
            try {
                val res = getWindowInfo()
                return res.windowWidth * (parseFloat(valueString.replace("%", "")) / 100)
            }
             catch (error: Throwable) {}
        }
        if (this.core.verify.isNumber(valueString)) {
            return parseFloat(valueString)
        }
        if (UTSRegExp("(rpx|upx)$", "").test(valueString)) {
            try {
                // parseInt drops any fractional part, so "15.5rpx" converts as 15.
                val valueInt = parseInt(valueString.replace(UTSRegExp("rpx", "g"), "").replace(UTSRegExp("upx", "g"), ""))
                return rpx2px(valueInt)
            }
             catch (error: Throwable) {}
        }
        return parseFloat(valueString.replace("px", ""))
    }
    /**
     * Formats a value as a CSS length string. Percentages and strings that already carry a non-rpx
     * unit, such as "12px", come back unchanged, and null gives an empty string.
     */
    open fun addUnit(value: Any?, unit: String = "px"): String {
        if (value == null) {
            return ""
        }
        var valueString = value.toString(10).toLowerCase()
        if (!numberEquals(valueString.indexOf("%"), -1)) {
            return valueString
        }
        // rpx/upx is turned into a px value and returned as it is, with no further scaling.
        if (UTSRegExp("(rpx|upx)$", "").test(valueString)) {
            try {
                val valueInt = parseInt(valueString.replace(UTSRegExp("rpx", "g"), "").replace(UTSRegExp("upx", "g"), ""))
                return rpx2px(valueInt).toString(10) + "px"
            }
             catch (error: Throwable) {}
        }
        // With a 390-wide window, "10" becomes 10 * (390 / 375) = "10.4px". With unit "em" it
        // becomes "10em", with no scaling.
        if (this.core.verify.isNumber(valueString)) {
            if (unit == "px") {
                val res = getWindowInfo()
                // Scale from a 375-wide design; screens wider than 750 are not scaled
                val scale: Number = if (res.windowWidth > 750) {
                    1
                }
                 else {
                    res.windowWidth / 375
                }
                return (parseFloat(valueString) * scale).toString(10) + "px"
            }
            return valueString + unit
        }
        return valueString
    }
    /**
     * Resolves with the node matching the selector id. When context is given, the query is scoped
     * to that component. The promise settles only after exec runs the query.
     */
    open fun getBoundingClientRect(id: String, context: Any?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise<NodeInfo>(fun(resolve, reject){
                var view = createSelectorQuery()
                if (context != null) {
                    view = view.`in`(context)
                }
                view.select(id).boundingClientRect(fun (res: Any){
                    resolve(res as NodeInfo)
                }
                ).exec()
            }
            )
        })
    }
    /**
     * Same as getBoundingClientRect but uses selectAll, so it resolves with an array holding every
     * match.
     */
    open fun getBoundingClientRectList(id: String, context: Any?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise<UTSArray<NodeInfo>>(fun(resolve, reject){
                var view = createSelectorQuery()
                if (context != null) {
                    view = view.`in`(context)
                }
                view.selectAll(id).boundingClientRect(fun (res: Any){
                    resolve(res as UTSArray<NodeInfo>)
                }
                ).exec()
            }
            )
        })
    }
    /**
     * Resolves with the scroll position info of the selected node, scoped to context when it is
     * given.
     */
    open fun getScrollOffset(id: String, context: Any?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise<NodeInfo>(fun(resolve, _reject){
                var view = createSelectorQuery()
                if (context != null) {
                    view = view.`in`(context)
                }
                view.select(id).scrollOffset(fun (res: Any){
                    resolve(res as NodeInfo)
                }
                ).exec()
            }
            )
        })
    }
    /**
     * Adapts the callback-style createCanvasContextAsync into a promise: success resolves with the
     * context, and fail rejects with the UniError.
     */
    open fun createCanvasContext(id: String, context: VueComponent?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise<CanvasContext>(fun(resolve, reject){
                createCanvasContextAsync(CreateCanvasContextAsyncOptions(canvasId = id, component = context, success = fun (res: CanvasContext){
                    resolve(res)
                }
                , fail = fun (err: UniError){
                    reject(err)
                }
                ))
            }
            )
        })
    }
    /**
     * Searches the context's parent scope for a ref. For each name, in refs order, the parent's
     * own refs are checked before each of the parent's children, so an earlier name found anywhere
     * wins over later ones. Returns null when context or its parent is null or nothing matches.
     */
    open fun `$findEl`(context: VueComponent?, refs: UTSArray<String>): UniElement? {
        if (context == null) {
            return null
        }
        val parent = context.`$parent`
        if (parent != null) {
            var i: Number = 0
            while(i < refs.length){
                if (parent.`$refs`.get(refs[i]) != null) {
                    return parent.`$refs`.get(refs[i]) as UniElement
                }
                val children = parent.`$children`
                if (children != null) {
                    var j: Number = 0
                    while(j < children.length){
                        if (children[j].`$refs`.get(refs[i]) != null) {
                            return children[j].`$refs`.get(refs[i]) as UniElement
                        }
                        j++
                    }
                }
                i++
            }
        }
        return null
    }
    /**
     * Walks up from the direct parent, never context itself, to the nearest ancestor whose
     * options.name equals componentName. It then calls that ancestor's eventName method with the
     * spread params. If no ancestor matches, nothing is called.
     */
    open fun `$dispatch`(context: VueComponent, componentName: String, eventName: String, vararg spreadParams: Any?) {
        val params = UTSArray<Any?>(*spreadParams)
        var parent = context.`$parent`
        var name = parent?.`$options`?.name
        while(parent != null && (name == null || componentName != name)){
            parent = parent.`$parent`
            if (parent != null) {
                name = parent.`$options`.name
            }
        }
        if (parent != null) {
            // The param array is unwrapped with toRaw before being spread into the call.
            parent.`$callMethod`(eventName, *(toRaw(params) as Collection<Any?>).toTypedArray())
        }
    }
    /**
     * Runs func at once unless an earlier call is still inside its wait window. In that case the
     * call is dropped, not queued. A wait of 0 or less clears the flag immediately, so nothing is
     * throttled.
     */
    open fun throttle(func: () -> Unit, wait: Number) {
        if (!this.flag) {
            this.flag = true
            func()
            if (wait <= 0) {
                this.flag = false
            }
             else {
                setTimeout(fun(){
                    this.flag = false
                }
                , wait)
            }
        }
    }
    open fun debounce(func: () -> Unit, wait: Number) {
        this.debouncek(func, wait, "")
    }
    /**
     * Each call cancels the pending timer for the same key, so only the last func given within
     * wait runs. With wait of 0 or less, func runs synchronously after any pending one for that
     * key is cancelled.
     */
    open fun debouncek(func: () -> Unit, wait: Number, key: String) {
        if (this.timer[key] != null) {
            clearTimeout(this.timer.get(key)!!)
        }
        if (wait <= 0) {
            func()
        }
         else {
            this.timer.set(key, setTimeout(fun(){
                func()
            }
            , wait))
        }
    }
    /**
     * Adds margin and padding entries to css and returns that same map, mutated. A non-empty
     * margin array wins over mt to ml entirely, and zero sides are skipped. For example, margin
     * [10, "5rpx"] sets "margin" to addUnit(10) + " " + rpx2px(5) + "px". Padding follows the same
     * rules.
     */
    open fun xStyle(css: Map<String, Any>, margin: UTSArray<Any>, mt: Number, mr: Number, mb: Number, ml: Number, padding: UTSArray<Any>, pt: Number, pr: Number, pb: Number, pl: Number): Map<String, Any> {
        if (margin.length > 0) {
            css.set("margin", margin.map(fun(m: Any): String {
                return this.addUnit(m)
            }).join(" "))
        }
         else {
            if (!numberEquals(mt, 0)) {
                css.set("margin-top", this.addUnit(mt))
            }
            if (!numberEquals(mr, 0)) {
                css.set("margin-right", this.addUnit(mr))
            }
            if (!numberEquals(mb, 0)) {
                css.set("margin-bottom", this.addUnit(mb))
            }
            if (!numberEquals(ml, 0)) {
                css.set("margin-left", this.addUnit(ml))
            }
        }
        if (padding.length > 0) {
            css.set("padding", padding.map(fun(m: Any): String {
                return this.addUnit(m)
            }).join(" "))
        }
         else {
            if (!numberEquals(pt, 0)) {
                css.set("padding-top", this.addUnit(pt))
            }
            if (!numberEquals(pr, 0)) {
                css.set("padding-right", this.addUnit(pr))
            }
            if (!numberEquals(pb, 0)) {
                css.set("padding-bottom", this.addUnit(pb))
            }
            if (!numberEquals(pl, 0)) {
                css.set("padding-left", this.addUnit(pl))
            }
        }
        return css
    }
}
