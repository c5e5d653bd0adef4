/*
 * Carries a width and height in dip for a splash ad, set through the Builder and fixed once build
 * copies them into the instance. The class has no setters, so the values can only be read
 * afterwards.
 */
package io.dcloud.openapi.core.entry;

/**
 * 广告尺寸配置
 *
 * @deprecated 不推荐使用
 */
@Deprecated
public class SplashAOLConfig {

    /**
     * 广告的宽度，以dip为单位
     */
    private int width;
    /**
     * 广告的高度，以dip为单位
     */
    private int height;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    private SplashAOLConfig(Builder builder) {
        width = builder.width;
        height = builder.height;
    }

    public static final class Builder {
        /**
         * 设置广告宽度 *
         */
        private int width;
        /**
         * 设置广告高度
         */
        private int height;
        public Builder() {}
        /**
         * Copies both sizes as given with no validation; a size never set stays 0.
         */
        public SplashAOLConfig build() {
            return new SplashAOLConfig(this);
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

    }
}
