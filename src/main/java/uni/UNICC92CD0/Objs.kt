/*
 * Builds a deep copy of a JSON object in which every key with a null value is left out, at every
 * level of nesting. removeNulls handles the top level and returns an empty object for null input.
 * For nested objects it calls handleJson, and for arrays it calls handleArray, and these two call
 * each other as the nesting requires. The input is never changed. For example, {a:null, b:{c:null,
 * d:1}, e:[null, {f:null}]} becomes {b:{d:1}, e:[null, {}]}.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class Objs {
    open fun removeNulls(obj: UTSJSONObject?): UTSJSONObject {
        if (obj == null) {
            return UTSJSONObject()
        }
        var newObj: UTSJSONObject = UTSJSONObject()
        val keys = UTSJSONObject.keys(obj)

        var i: Number = 0
        while (i < keys.length) {
            val key: String = keys[i]
            var value = obj.get(key)

            // A null value is dropped by not copying its key at all. Any other value that is not
            // an object or an array, such as a string, number or boolean, is copied as it is.
            if (value != null) {
                if (value is UTSJSONObject) {
                    var handlerValue = handleJson(value)
                    newObj.set(key, handlerValue)

                } else if (value is UTSArray<*>) { //json的value是数组
                    var curarr = handleArray(value as UTSArray<Any>)
                    newObj.set(key, curarr)
                } else {
                    //非object或数组 直接赋值
                    newObj.set(key, value)
                }

            }
            i++
        }
        return newObj
    }

    /**
     * Does the same work as the removeNulls loop but takes an input that is known not to be null,
     * which is why removeNulls uses it for nested objects.
     */
    private fun handleJson(obj: UTSJSONObject): UTSJSONObject {
        var newObj = UTSJSONObject()
        val keys = UTSJSONObject.keys(obj)
        var i: Number = 0
        while (i < keys.length) {
            val key: String = keys[i]
            val value = obj.get(key)

            if (value != null) {
                if (value is UTSJSONObject) {
                    newObj.set(key, handleJson(value))
                } else if (value is UTSArray<*>) {
                    newObj.set(key, handleArray(value as UTSArray<Any>))
                } else {
                    newObj.set(key, value)
                }
            }
            i++
        }

        return newObj
    }

    /**
     * Array elements are never dropped, so null entries keep their place and the indexes match the
     * input. Only objects and arrays found inside the array are cleaned of null keys.
     */
    private fun handleArray(objs: UTSArray<Any>): UTSArray<Any> {
        val arr = UTSArray<Any>()
        var i: Number = 0
        while (i < objs.length) {
            val value = objs[i]

            if (value is UTSJSONObject) {
                arr.push(handleJson(value))

            } else if (value is UTSArray<*>) {
                arr.push(handleArray(value as UTSArray<Any>))
            } else {
                arr.push(value)
            }
            i++
        }
        return arr
    }
}
