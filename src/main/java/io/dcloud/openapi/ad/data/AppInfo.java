/*
 * Holds an app's id, key and ad settings, filled from a JSON object by fromJson. fromJson sends
 * the "ext" config one of two ways, depending on whether "ada" is non-empty. Without "ada", ext
 * goes to a Platform together with the current type. With "ada", the app id is written into ext,
 * and ext is created if it is missing. setType must be called before fromJson for the Platform to
 * receive the type.
 */
package io.dcloud.openapi.ad.data;

import android.text.TextUtils;

import io.dcloud.openapi.poly.api.Platform;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
    private String appId;
    private String appKey;
    private String ada;

    private Platform platform;

    public String getAppKey() {
        return appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAda() {
        return ada;
    }

    public boolean hasAda() {
        return !TextUtils.isEmpty(ada);
    }

    public Platform getPlatform() {
        return platform;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JSONObject getExt() {
        return ext;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getType() {
        return type;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    private String type;
    private JSONObject ext;
    /**
     * fromJson overwrites this with optJSONArray, which gives null when "appidh" is missing or not
     * an array.
     */
    private JSONArray appIdArray = new JSONArray();

    public boolean fromJson(JSONObject obj) {
        // A null or empty object returns false and leaves every field unchanged.
        if (null == obj || obj.length() <= 0) {
            return false;
        }
        // optString gives "" for a missing key, so hasAda is false when "ada" is absent.
        appId = obj.optString("appid");
        appIdArray = obj.optJSONArray("appidh");
        appKey = obj.optString("appkey");
        ext = obj.optJSONObject("ext");
        ada = obj.optString("ada");
        if (null != ext) {
            if (!hasAda()) {
                // An existing Platform is reused, so repeated calls update the same instance.
                if (null == platform) {
                    platform = new Platform();
                }
                platform.setType(type);
                platform.setPlatJson(ext);
            } else {
                // with "ada" set, the ext config carries the app id instead of a platform
                try {
                    ext.put("appid", appId);
                } catch (JSONException e) {
                }
            }
        } else if (hasAda()) {
            // For example, {"appid":"a","ada":"x"} with no ext gives ext {"appid":"a"}.
            ext = new JSONObject();
            try {
                ext.put("appid", appId);
            } catch (JSONException e) {
            }
        }
        // Any non-empty object returns true, even one lacking all expected keys.
        return true;
    }

}
