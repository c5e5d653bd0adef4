package io.dcloud.uniapp.api.splash;

/**
 * R文件
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int dc_uniappx_aol_bottom_bar = 0x7f0900bd;

        public static int dc_uniappx_aol_container = 0x7f0900be;

        public static int dc_uniappx_aol_desc = 0x7f0900bf;

        public static int dc_uniappx_aol_icon = 0x7f0900c0;
    }

    public static final class layout {
        private layout() {
        }

        public static int uni_app_x_aol_layout = 0x7f0c00a2;
    }
}
