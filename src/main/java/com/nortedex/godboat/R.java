package com.nortedex.godboat;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon;
        public static int uniappx_splashscreen;

        private drawable() {
        }

        static {
            icon = 2131230876;
            uniappx_splashscreen = 2131230994;
        }
    }

    public static final class string {
        public static int app_name;

        private string() {
        }

        static {
            app_name = 2131755036;
        }
    }

    public static final class style {
        public static int UniAppX_Activity_SplashScreenTheme;

        private style() {
        }

        static {
            UniAppX_Activity_SplashScreenTheme = 2131821072;
        }
    }
}
