/*
 * Independent helpers: a URL query string built from a JSON object, a UniError with a SourceError
 * cause, a promise-based delay, and an in-place deep merge of JSON objects, where deepMerge relies
 * on isObject and on itself.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable

open class Utils() {

    /**
     * Both key and value pass through encodeURIComponent, with the value first converted by
     * toString_number_nullable at radix 10. Entries are joined with & in toMap order, so {page: 2,
     * size: 10} gives page=2&size=10 and an empty object gives an empty string.
     */
    open fun objToQueryString(queryObj: UTSJSONObject): String {
        val params: UTSArray<String> = UTSArray<String>()
        queryObj.toMap().forEach(fun(value: Any?, key: String){
                    params.push("${encodeURIComponent(key)}=${encodeURIComponent("" + toString_number_nullable(value, 10))}")
                });
        return "" + params.join("&")
    }

    open fun buildUniError(errSubject: String, errCode: Number, errMsg: String, cause: String = ""): UniError {
        val error = UniError(errSubject, errCode, errMsg)
        error.cause = SourceError(cause)
        return error
    }

    // 实现类似于 setTimeout 行为的方法，用于延迟执行代码块
    open fun sleep(ms: Number): UTSPromise<Any?> {
        // The reject callback is never called, so awaiting this only ever resolves, after ms
        // milliseconds.
        return UTSPromise<Any?>(fun(resolve: (value: Any?) -> Unit, _reject: (reason: Any?) -> Unit){
                    var timeout: Number = 0;
                    timeout = setTimeout(fun(){
                                clearTimeout(timeout)
                                resolve("")
                            }, ms);
                });
    }

    // 判断是否为一个可合并的对象
    open fun isObject(target: Any): Boolean {
        if (target is UTSJSONObject) return true;
        return false;
    }
    // 递归地合并两个对象
    open fun deepMerge(target: Any, source: Any): Any {
        // Only when both arguments are UTSJSONObject is target changed in place and returned;
        // otherwise source is returned untouched.
        if (target is UTSJSONObject && source is UTSJSONObject) {
            val sourceObj = source
            UTSJSONObject.keys(sourceObj).forEach(fun(s: String){
                // Source keys holding null are skipped and never erase a target value. Each return
                // below ends only this key's anonymous function, moving on to the next key.
                if (sourceObj.get(s) != null) {
                    if (isObject(sourceObj.get(s)!!)) {
                        val targetObj = target
                        if (targetObj.get(s) != null) {
                            // When both sides hold objects, the nested target is merged into
                            // instead of being replaced: target {a:{x:1,y:2}} with source
                            // {a:{y:3}} becomes {a:{x:1,y:3}}.
                            if (isObject(targetObj.get(s)!!) === true && isObject(sourceObj.get(s)!!) === true) {
                                deepMerge(targetObj.get(s)!!, sourceObj.get(s)!!)
                                return
                            }
                        }
                        // If the target has no object under this key, the source object replaces
                        // whatever is there.
                        targetObj[s] = sourceObj.get(s);
                        return
                    }
                    (target as UTSJSONObject)[s] = sourceObj.get(s);
                }
            });
            return target
        }
        return source
    }
}
