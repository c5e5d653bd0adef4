/*
 * Describes one ad request: the Builder collects the ad slot id, count, user id, size, sound flag,
 * pass-through text and ei, and build hands the builder to the private constructor, which copies
 * and normalizes them. After construction, adpid, config, type and rid can still change through
 * setters, while the rest stay fixed. getExtra packs the pass-through text and the request id into
 * one JSON string.
 */
package io.dcloud.openapi.core.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DCloud Android 开放联盟广告位设置对象
 *
 * @deprecated 不推荐使用
 */
@Deprecated
public class DCloudAOLSlot {

    /**
     * 广告位id 开发者必须设置此项
     */
    private String adpid;
    /**
     * 请求广告数量，可选，默认3个
     */
    private final int count;
    /**
     * 用户id 用户唯一关键标识 可选
     */
    private final String userId;
    /**
     * 广告的宽度，以dip为单位 某些类型的广告可能需要设置此项，见具体类型说明
     */
    private final int width;
    /**
     * 广告的高度，以dip为单位 某些类型广告可能需要此项，见具体类型说明
     */
    private final int height;
    /**
     * video广告默认是否有声音
     */
    private final boolean videoSoundEnable;
    /**
     * 开发者透传的信息
     */
    private final String extra;
    /**
     * 广告位设置对象额外配置信息
     */
    private JSONObject config;
    /**
     * 广告位类型
     */
    private int type = -1;
    /**
     * 广告方向
     */
    private int orientation = 1;
    /**
     * 用于透传广告请求id
     */
    private String rid;
    /**
     * Copied from Builder.setEI; holds the builder's empty-string default unless setEI supplied
     * another value.
     */
    private final String ei;

    /**
     * Only reachable through Builder.build; type keeps -1, config stays null and rid stays unset
     * until their setters run.
     */
    private DCloudAOLSlot(Builder builder) {
        adpid = builder.adpid;
        userId = builder.userId;
        extra = builder.extra;
        // Keeps count within 1 to 3, with 3 for anything not positive: builder count 5 gives 3, 2
        // gives 2, and 0 or -4 gives 3.
        count = builder.count > 0 ? Math.min(builder.count, 3) : 3;
        width = builder.width;
        height = builder.height;
        // Always 1 at construction, since the builder offers no orientation setter and no setter
        // exists on this class.
        orientation = 1;
        videoSoundEnable = builder.videoSoundEnable;
        ei = builder.ei;
    }

    public String getAdpid() {
        return this.adpid;
    }

    public JSONObject getConfig() {
        return config;
    }

    public int getCount() {
        return count;
    }

    public String getEI() {
        return ei;
    }

    /**
     * Returns the raw pass-through text, unlike getExtra, which wraps it in JSON.
     */
    public String getExt() {
        return extra;
    }

    /**
     * org.json drops a key whose value is null, so unset fields vanish: extra "a" with no rid
     * gives {"extra":"a"}, and both set gives keys extra and ruu.
     */
    public String getExtra() {
        JSONObject json = new JSONObject();
        try {
            json.put("extra", extra);
            // The request id from setRID leaves this object only here, under the key ruu.
            json.put("ruu", rid);
        } catch (JSONException e) {
        }
        return json.toString();
    }

    public int getHeight() {
        return height;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getWidth() {
        return width;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public void setAdpid(String adpid) {
        this.adpid = adpid;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    /**
     * 设置广告请求标识
     *
     * @param rid 请求标识
     */
    public void setRID(String rid) {
        // Can be called after build; the value shows up in later getExtra results.
        this.rid = rid;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builder that is used to build {@link DCloudAOLSlot} objects. Set the properties on the Builder
     * then call build to get the DCloudAOLSlot object.
     */
    public static final class Builder {
        private final int kind;
        /**
         * 设置广告位id
         */
        private String adpid;
        /**
         * 设置请求广告数量，可选，默认3个
         */
        private int count = 3;
        /**
         * 设置用户id，用户唯一关键标识，可选
         */
        private String userId;
        /**
         * 设置广告宽度，dip为单位
         */
        private int width;
        /**
         * 设置广告高度，dip为单位
         */
        private int height;

        /**
         * 设置video广告是否默认有声音播放
         */
        private boolean videoSoundEnable = false;
        /**
         * 设置开发者透传信息
         */
        private String extra;
        /**
         * Empty rather than null, so a slot built without setEI reports an empty string from
         * getEI.
         */
        private String ei = "";

        /**
         * 创建
         */
        public Builder() {
            kind = 1;
        }

        public Builder adpid(String adpid) {
            this.adpid = adpid;
            return this;
        }

        /**
         * Construct a {@link DCloudAOLSlot} object defined by the contents of this
         * {@link DCloudAOLSlot.Builder}.
         *
         * @return DCloudAOLSlot object
         */
        public DCloudAOLSlot build() {
            // Performs no checks, so a missing adpid stays null and an out-of-range count is only
            // corrected by the constructor.
            return new DCloudAOLSlot(this);
        }

        /**
         * Any int is accepted here; the constructor clamps it to the 1 to 3 range.
         */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder setVideoSoundEnable(boolean videoSoundEnable) {
            this.videoSoundEnable = videoSoundEnable;
            return this;
        }

        public Builder setEI(String ei) {
            this.ei = ei;
            return this;
        }

    }
}
