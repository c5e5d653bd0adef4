/*
 * Wraps a GY SDK response as a SourceError with the subject gysdk, carrying the SDK's gyuid,
 * processID and operatorType along with the code and message.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.SourceError
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject

open class UniVerifyManagerSourceError(code: Number,
                                       message: String,
                                       open var gyuid: String,
                                       open var processID: String,
                                       open var operatorType: Number,
                                       cause: SourceError? = null)
  : SourceError(message) {
    init {
        setCode(code);
        setSubject("gysdk");
        if (cause != null) {
            setCause(cause  as UTSError);
        }
    }

    /**
     * Adds the code, the subject and the three SDK fields to the parent's JSON only when the
     * parent returns a UTSJSONObject; any other value is returned unchanged.
     */
    override fun toJSON(): Any {
        val json = super.toJSON();
        if (json is UTSJSONObject) {
            json["code"] = getCode();
            json["subject"] = getSubject();

            json["gyuid"] = gyuid;
            json["processID"] = processID;
            json["operatorType"] = operatorType;
        }
        return json;
    }
}
