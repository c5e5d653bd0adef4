/*
 * Client proxy that calls the getImageCaptcha method of a uniCloud cloud object by name. Both
 * methods pass their spread arguments through _getArgs before forwarding them to the wrapped
 * object.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUniCaptchaCo : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj) {}
    /**
     * The reified TypeToken lets the promise result be decoded into T instead of a UTSJSONObject.
     */
    public inline fun <reified T> getImageCaptcha1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod(
            "getImageCaptcha",
            _getArgs(*do_not_transform_spread),
            object : TypeToken<T>() {}.type
        )
    }
    public open fun getImageCaptcha(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0(
            "getImageCaptcha",
            _getArgs(*do_not_transform_spread)
        )
    }
}
