package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * Client-side caller for the uni-id-co cloud object (sign-in); methods forward their name and arguments.
 */
open class GenCloudObjUniIdCo : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj) {}
    public open fun loginByUniverify(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // The string, not the Kotlin name, selects the cloud method. Renaming the function alone
        // leaves calls working. The spread arguments go through _getArgs.
        return _obj.callMethod0("loginByUniverify", _getArgs(*do_not_transform_spread))
    }
    public open fun logout(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("logout", _getArgs(*do_not_transform_spread))
    }
}
