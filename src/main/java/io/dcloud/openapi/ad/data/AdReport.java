/*
 * Records the outcome of one ad request through chained setters that each return this, then turns
 * it into JSON. toJson builds the full report and adds some keys only when their values are set.
 * toErrorJson builds a short form holding provider, slot id, code and message. setError stores the
 * code and message both as plain fields and as a nested errMsg object, and it alone decides
 * isValid.
 */
package io.dcloud.openapi.ad.data;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReport {
    private String provider;
    private int ret;
    private JSONObject errMsg;
    private long time = 0;
    private String mediaId;
    private String slotId;
    private String cav;

    public AdReport setRet(int ret) {
        this.ret = ret;
        return this;
    }

    public AdReport setTime(long time) {
        this.time = time;
        return this;
    }

    public AdReport setProvider(String provide) {
        this.provider = provide;
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("time", time);
            json.put("ret", ret);
            // errMsg is written only when ret is 0. If setError was never called, errMsg is null,
            // and org.json's put with a null value leaves the key out.
            if (ret == 0) {
                json.put("errMsg", errMsg);
            }
            json.put("tid", tid);
            json.put("mediaId", mediaId);
            json.put("slotId", slotId);
            json.put("provider", provider);
            json.put("level", level);
            // The "use" key appears as 1 only after markUsed; otherwise it is absent rather than
            // 0.
            if(used){
                json.put("use",1);
            }
            // cav and csv are added only when neither null nor empty, so a blank value leaves its
            // key out.
            if(!TextUtils.isEmpty(cav)){
                json.put("cav",cav);
            }
            if(!TextUtils.isEmpty(csv)){
                json.put("csv",csv);
            }
        } catch (JSONException e) {
        }
        // If a put throws, the keys already added are still returned.
        return json;
    }

    public AdReport setTid(String tid) {
        this.tid = tid;
        return this;
    }

    /**
     * Starts true, and only setError can set it to false.
     */
    private boolean valid = true;
    private boolean used = false;

    private String tid;

    public AdReport setMediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public AdReport setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    private String csv;

    public AdReport setCsv(String adsl) {
        this.csv = adsl;
        return this;
    }

    public AdReport setLevel(int level) {
        this.level = level;
        return this;
    }

    public int getRet() {
        return ret;
    }

    public void markUsed(){
        used=true;
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean isValid() {
        return valid;
    }

    private int level;

    /**
     * Reads the code and msg fields left by setError. Before any call they are 0 and null, so
     * "msg" is left out.
     */
    public JSONObject toErrorJson() {
        JSONObject errorJson = new JSONObject();
        try {
            errorJson.put("p", provider);
            errorJson.put("id", slotId);
            errorJson.put("code", code);
            errorJson.put("msg", msg);
        } catch (JSONException e) {
        }
        return errorJson;
    }

    public AdReport setCav(String cav) {
        this.cav = cav;
        return this;
    }

    public AdReport setError(int code, String msg) {
        // code -9999 marks the report as invalid
        this.valid = code != -9999;
        this.code = code;
        this.msg = msg;
        // Each call builds a new object, so the last setError wins.
        this.errMsg = new JSONObject();
        try {
            this.errMsg.put("code", code);
            this.errMsg.put("msg", msg);
        } catch (JSONException e) {
        }
        return this;
    }

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
