/*
 * Key-value cache that keeps values in xstore and, for keys written with an expiry, also in device
 * storage under a prefixed name. A registry maps each key to its expiry and is saved to storage
 * under STORE_KEY after every change. At construction the registry is reloaded, values still found
 * in storage are copied back into xstore, and a 3-second timer then purges expired keys. Because
 * get purges the requested key before reading, it does not return a value whose expiry has passed.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class Store {
    /**
     * Serves both as the storage name of the registry and as the prefix of every stored value.
     */
    private var STORE_KEY = "UXFRAME_STORE_KEY"
    /**
     * Maps each key to an absolute expiry time in milliseconds, or to 0 for no expiry; despite the
     * lambda parameter name minutes, the stored numbers are timestamps.
     */
    val keys = Map<String, Number>()
    init {
        val storedKeys = getStorageSync(STORE_KEY)
        if (storedKeys != null && storedKeys != "") {
            val keys = storedKeys as UTSJSONObject
            val keysArray = UTSJSONObject.keys(keys)
            run {
                var index: Number = 0
                while(index.compareTo(keysArray.length) < 0){
                    val key = keysArray[index]
                    val minutes = keys.get(key)
                    this.keys.set(key, minutes as Number)
                    index = index.inc()
                }
            }
            this.keys.forEach{ minutes, key ->
                val storeKey = this.getKey(key)
                val value = getStorageSync(storeKey)
                // A registered key whose stored value is missing or empty is dropped from the
                // registry. This includes keys written only through set, which puts the value in
                // memory but never in storage.
                if (value != null && value != "") {
                    xstore.set(storeKey, value)
                } else {
                    this.keys.delete(key)
                    this.saveKeys()
                }
            }
        }
        setInterval(fun(){
            this.keys.forEach{ minutes, key ->
                this.removeExpires(key)
            }
        }, 3000)
    }
    open fun get(key: String): Any? {
        // 优先检查值是否过期
        this.removeExpires(key)
        return xstore.get(this.getKey(key))
    }
    open fun set(key: String, value: Any) {
        // 所有数据都会被写入内存
        xstore.set(this.getKey(key), value)
        this.setKey(key, 0)
    }
    open fun setExpires(key: String, value: Any, expires: Number) {
        val storeKey = this.getKey(key)
        // Memory and the registry are updated only in the success callback, so a get right after
        // this call can still return the old value; a failure is only logged.
        setStorage(SetStorageOptions(key = storeKey, data = value, success = fun(_){
            xstore.set(storeKey, value)
            this.setKey(key, expires)
        }, fail = fun(err){
            console.error("[UxFrame] setExpires error", key, err)
        }))
    }
    open fun setExpiresSync(key: String, value: Any, expires: Number) {
        val storeKey = this.getKey(key)
        setStorageSync(storeKey, value)
        xstore.set(storeKey, value)
        this.setKey(key, expires)
    }
    open fun delete(key: String) {
        val storeKey = this.getKey(key)
        xstore.delete(storeKey)
        this.keys.delete(key)
        removeStorageSync(storeKey)
        this.saveKeys()
    }
    open fun clear() {
        xstore.clear()
        // Stored values are removed while the registry still lists their keys; clearing the
        // registry first would leave those entries in storage.
        this.keys.forEach{ minutes, key ->
            val storeKey = this.getKey(key)
            removeStorageSync(storeKey)
        }
        this.keys.clear()
        this.saveKeys()
    }
    private fun getKey(key: String): String {
        return STORE_KEY + key
    }
    internal fun setKey(key: String, expires: Number) {
        this.keys.set(key, if (numberEquals(expires, 0)) {
            0 as Number
        } else {
            // Example: expires 60000 at time T stores T + 60000, and removeExpires deletes the key
            // once the clock reaches that value.
            Date().getTime().plus(expires)
        })
        this.saveKeys()
    }
    private fun saveKeys() {
        val storage = UTSJSONObject()
        this.keys.forEach{ minutes, key ->
            storage[key] = minutes
        }
        setStorageSync(STORE_KEY, storage)
    }
    internal fun removeExpires(key: String) {
        if (!this.keys.has(key)) {
            return
        }
        var expires = this.keys.get(key)
        // A null entry counts as 0, which the check below treats as never expiring.
        if (expires == null) {
            expires = 0 as Number
        }
        if (expires.compareTo(0) > 0 && Date().getTime().compareTo(expires) >= 0) {
            this.delete(key)
        }
    }
}
