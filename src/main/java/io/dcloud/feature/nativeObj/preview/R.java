package io.dcloud.feature.nativeObj.preview;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int uni_app_image_dialog_enter;
        public static int uni_app_image_dialog_exit;
        public static int uni_app_image_fade_in;
        public static int uni_app_image_fade_out;

        private anim() {
        }

        static {
            uni_app_image_dialog_enter = 2130772004;
            uni_app_image_dialog_exit = 2130772005;
            uni_app_image_fade_in = 2130772006;
            uni_app_image_fade_out = 2130772007;
        }
    }

    public static final class attr {
        public static int image_color;
        public static int image_gallery_select_shade;
        public static int image_gallery_span_count;
        public static int image_stroke_color;

        private attr() {
        }

        static {
            image_color = 2130969056;
            image_gallery_select_shade = 2130969057;
            image_gallery_span_count = 2130969058;
            image_stroke_color = 2130969059;
        }
    }

    public static final class color {
        public static int image_color_accent;
        public static int image_color_black;
        public static int image_color_blue;
        public static int image_color_cyan;
        public static int image_color_green;
        public static int image_color_primary;
        public static int image_color_purple;
        public static int image_color_red;
        public static int image_color_white;
        public static int image_color_yellow;
        public static int uni_app_dcloud_gallery_default_text_color;
        public static int uni_app_image_color_backgroud;
        public static int uni_app_image_color_text;

        private color() {
        }

        static {
            image_color_accent = 2131099772;
            image_color_black = 2131099773;
            image_color_blue = 2131099774;
            image_color_cyan = 2131099775;
            image_color_green = 2131099776;
            image_color_primary = 2131099777;
            image_color_purple = 2131099778;
            image_color_red = 2131099779;
            image_color_white = 2131099780;
            image_color_yellow = 2131099781;
            uni_app_dcloud_gallery_default_text_color = 2131099896;
            uni_app_image_color_backgroud = 2131099897;
            uni_app_image_color_text = 2131099898;
        }
    }

    public static final class dimen {
        public static int image_color;
        public static int image_color_margin;
        public static int image_mode_space;

        private dimen() {
        }

        static {
            image_color = 2131165359;
            image_color_margin = 2131165360;
            image_mode_space = 2131165361;
        }
    }

    public static final class drawable {
        public static int uni_app_dcloud_circle_white_progress;
        public static int uni_app_dcloud_dialog_loading;
        public static int uni_app_dcloud_gallery_action_btn;
        public static int uni_app_dcloud_gallery_btn_selected;
        public static int uni_app_dcloud_gallery_btn_selected_drawable;
        public static int uni_app_dcloud_gallery_btn_unselected;
        public static int uni_app_dcloud_gallery_default_check;
        public static int uni_app_dcloud_gallery_default_image;
        public static int uni_app_dcloud_gallery_ic_back;
        public static int uni_app_dcloud_gallery_text_indicator;
        public static int uni_app_dcloud_gallery_video;
        public static int uni_app_dcloud_snow_white;
        public static int uni_app_dcloud_snow_white_progress;
        public static int uni_app_image_bg_bottom;
        public static int uni_app_image_bg_edit_check;
        public static int uni_app_image_bg_top;
        public static int uni_app_image_btn_finish;
        public static int uni_app_image_btn_undo;
        public static int uni_app_image_edit_cursor;
        public static int uni_app_image_edit_trans_background;

        private drawable() {
        }

        static {
            uni_app_dcloud_circle_white_progress = 2131230935;
            uni_app_dcloud_dialog_loading = 2131230936;
            uni_app_dcloud_gallery_action_btn = 2131230937;
            uni_app_dcloud_gallery_btn_selected = 2131230938;
            uni_app_dcloud_gallery_btn_selected_drawable = 2131230939;
            uni_app_dcloud_gallery_btn_unselected = 2131230940;
            uni_app_dcloud_gallery_default_check = 2131230941;
            uni_app_dcloud_gallery_default_image = 2131230942;
            uni_app_dcloud_gallery_ic_back = 2131230943;
            uni_app_dcloud_gallery_text_indicator = 2131230944;
            uni_app_dcloud_gallery_video = 2131230945;
            uni_app_dcloud_snow_white = 2131230946;
            uni_app_dcloud_snow_white_progress = 2131230947;
            uni_app_image_bg_bottom = 2131230948;
            uni_app_image_bg_edit_check = 2131230949;
            uni_app_image_bg_top = 2131230950;
            uni_app_image_btn_finish = 2131230951;
            uni_app_image_btn_undo = 2131230952;
            uni_app_image_edit_cursor = 2131230953;
            uni_app_image_edit_trans_background = 2131230954;
        }
    }

    public static final class id {
        public static int bar_title;
        public static int bg;
        public static int bottom;
        public static int btn_back;
        public static int btn_clip;
        public static int btn_text;
        public static int btn_undo;
        public static int category_btn;
        public static int cb_box;
        public static int cb_original;
        public static int cg_colors;
        public static int check_image;
        public static int check_layout;
        public static int check_origin_image;
        public static int check_origin_image_layout;
        public static int cover;
        public static int cr_red;
        public static int cr_white;
        public static int dcloud_image_edit_foot;
        public static int dcloud_image_edit_head;
        public static int dialog_title;
        public static int done;
        public static int et_text;
        public static int footer;
        public static int gallery_preview_edit;
        public static int gif_info;
        public static int ib_clip_cancel;
        public static int ib_clip_done;
        public static int ib_clip_rotate;
        public static int image_btn_enable;
        public static int image_canvas;
        public static int image_menu_done;
        public static int image_rv_menu;
        public static int indicator;
        public static int layout_footer;
        public static int layout_op_sub;
        public static int loading;
        public static int loading_background;
        public static int mask_view;
        public static int media_image;
        public static int name;
        public static int page;
        public static int path;
        public static int photoview;
        public static int play_view;
        public static int preview;
        public static int progressBar;
        public static int rb_doodle;
        public static int rb_mosaic;
        public static int rb_select;
        public static int recycler_view;
        public static int rg_modes;
        public static int rv_images;
        public static int select_origin_image_text;
        public static int select_text;
        public static int size;
        public static int textView_gif;
        public static int textView_size;
        public static int textview_1;
        public static int title;
        public static int top;
        public static int tv_album_folder;
        public static int tv_cancel;
        public static int tv_clip_reset;
        public static int tv_done;
        public static int tv_name;
        public static int tv_preview;
        public static int video_info;
        public static int viewpager;
        public static int vs_op;
        public static int vs_op_sub;
        public static int vs_tips_stub;

        private id() {
        }

        static {
            bar_title = 2131296351;
            bg = 2131296357;
            bottom = 2131296360;
            btn_back = 2131296365;
            btn_clip = 2131296366;
            btn_text = 2131296372;
            btn_undo = 2131296374;
            category_btn = 2131296381;
            cb_box = 2131296382;
            cb_original = 2131296383;
            cg_colors = 2131296389;
            check_image = 2131296393;
            check_layout = 2131296394;
            check_origin_image = 2131296395;
            check_origin_image_layout = 2131296396;
            cover = 2131296437;
            cr_red = 2131296438;
            cr_white = 2131296439;
            dcloud_image_edit_foot = 2131296451;
            dcloud_image_edit_head = 2131296452;
            dialog_title = 2131296470;
            done = 2131296478;
            et_text = 2131296501;
            footer = 2131296524;
            gallery_preview_edit = 2131296528;
            gif_info = 2131296531;
            ib_clip_cancel = 2131296576;
            ib_clip_done = 2131296577;
            ib_clip_rotate = 2131296578;
            image_btn_enable = 2131296586;
            image_canvas = 2131296587;
            image_menu_done = 2131296588;
            image_rv_menu = 2131296589;
            indicator = 2131296592;
            layout_footer = 2131296609;
            layout_op_sub = 2131296610;
            loading = 2131296630;
            loading_background = 2131296631;
            mask_view = 2131296634;
            media_image = 2131296657;
            name = 2131296697;
            page = 2131296722;
            path = 2131296729;
            photoview = 2131296734;
            play_view = 2131296736;
            preview = 2131296740;
            progressBar = 2131296742;
            rb_doodle = 2131296747;
            rb_mosaic = 2131296748;
            rb_select = 2131296749;
            recycler_view = 2131296755;
            rg_modes = 2131296759;
            rv_images = 2131296770;
            select_origin_image_text = 2131296796;
            select_text = 2131296797;
            size = 2131296807;
            textView_gif = 2131296870;
            textView_size = 2131296871;
            textview_1 = 2131296881;
            title = 2131296884;
            top = 2131296891;
            tv_album_folder = 2131296913;
            tv_cancel = 2131296918;
            tv_clip_reset = 2131296919;
            tv_done = 2131296922;
            tv_name = 2131296924;
            tv_preview = 2131296925;
            video_info = 2131296942;
            viewpager = 2131296953;
            vs_op = 2131296963;
            vs_op_sub = 2131296964;
            vs_tips_stub = 2131296968;
        }
    }

    public static final class layout {
        public static int uni_app_dcloud_dialog_loading;
        public static int uni_app_dcloud_gallery_folders_view_item;
        public static int uni_app_dcloud_gallery_media_view_item;
        public static int uni_app_dcloud_gallery_picker_actionbar;
        public static int uni_app_dcloud_gallery_picker_main;
        public static int uni_app_dcloud_gallery_preview_actionbar;
        public static int uni_app_dcloud_gallery_preview_bottombar;
        public static int uni_app_dcloud_gallery_preview_fragment_item;
        public static int uni_app_dcloud_gallery_preview_main;
        public static int uni_app_dcloud_gallery_system_pick_activity;
        public static int uni_app_dcloud_snow_white_progress;
        public static int uni_app_image_color_layout;
        public static int uni_app_image_edit_activity;
        public static int uni_app_image_edit_clip_layout;
        public static int uni_app_image_edit_opt_layout;
        public static int uni_app_image_gallery_activity;
        public static int uni_app_image_inc_gallery_request_permission;
        public static int uni_app_image_layout_gallery_menu_item;
        public static int uni_app_image_layout_gallery_pop;
        public static int uni_app_image_layout_image;
        public static int uni_app_image_text_dialog;

        private layout() {
        }

        static {
            uni_app_dcloud_dialog_loading = 2131492996;
            uni_app_dcloud_gallery_folders_view_item = 2131492997;
            uni_app_dcloud_gallery_media_view_item = 2131492998;
            uni_app_dcloud_gallery_picker_actionbar = 2131492999;
            uni_app_dcloud_gallery_picker_main = 2131493000;
            uni_app_dcloud_gallery_preview_actionbar = 2131493001;
            uni_app_dcloud_gallery_preview_bottombar = 2131493002;
            uni_app_dcloud_gallery_preview_fragment_item = 2131493003;
            uni_app_dcloud_gallery_preview_main = 2131493004;
            uni_app_dcloud_gallery_system_pick_activity = 2131493005;
            uni_app_dcloud_snow_white_progress = 2131493006;
            uni_app_image_color_layout = 2131493007;
            uni_app_image_edit_activity = 2131493008;
            uni_app_image_edit_clip_layout = 2131493009;
            uni_app_image_edit_opt_layout = 2131493010;
            uni_app_image_gallery_activity = 2131493011;
            uni_app_image_inc_gallery_request_permission = 2131493012;
            uni_app_image_layout_gallery_menu_item = 2131493013;
            uni_app_image_layout_gallery_pop = 2131493014;
            uni_app_image_layout_image = 2131493015;
            uni_app_image_text_dialog = 2131493016;
        }
    }

    public static final class menu {
        public static int uni_app_image_menu_gallery;

        private menu() {
        }

        static {
            uni_app_image_menu_gallery = 2131558400;
        }
    }

    public static final class mipmap {
        public static int uni_app_dcloud_gallery_edit_back;
        public static int uni_app_dcloud_gallery_edit_cancel;
        public static int uni_app_dcloud_gallery_edit_clip;
        public static int uni_app_dcloud_gallery_edit_doodle;
        public static int uni_app_dcloud_gallery_edit_mosaic;
        public static int uni_app_dcloud_gallery_edit_ok;
        public static int uni_app_dcloud_gallery_edit_revert;
        public static int uni_app_dcloud_gallery_edit_rotate;
        public static int uni_app_dcloud_gallery_edit_text;
        public static int uni_app_image_ic_adjust;
        public static int uni_app_image_ic_delete;
        public static int uni_app_image_ic_undo;
        public static int uni_app_image_ic_undo_disable;

        private mipmap() {
        }

        static {
            uni_app_dcloud_gallery_edit_back = 2131623942;
            uni_app_dcloud_gallery_edit_cancel = 2131623943;
            uni_app_dcloud_gallery_edit_clip = 2131623944;
            uni_app_dcloud_gallery_edit_doodle = 2131623945;
            uni_app_dcloud_gallery_edit_mosaic = 2131623946;
            uni_app_dcloud_gallery_edit_ok = 2131623947;
            uni_app_dcloud_gallery_edit_revert = 2131623948;
            uni_app_dcloud_gallery_edit_rotate = 2131623949;
            uni_app_dcloud_gallery_edit_text = 2131623950;
            uni_app_image_ic_adjust = 2131623951;
            uni_app_image_ic_delete = 2131623952;
            uni_app_image_ic_undo = 2131623953;
            uni_app_image_ic_undo_disable = 2131623954;
        }
    }

    public static final class string {
        public static int dcloud_dialog_loading;
        public static int dcloud_gallery_Next;
        public static int dcloud_gallery_all_dir_name;
        public static int dcloud_gallery_all_image;
        public static int dcloud_gallery_all_video;
        public static int dcloud_gallery_cant_play_video;
        public static int dcloud_gallery_count_string;
        public static int dcloud_gallery_done;
        public static int dcloud_gallery_edit;
        public static int dcloud_gallery_edit_image_all_photo;
        public static int dcloud_gallery_edit_image_cancel;
        public static int dcloud_gallery_edit_image_clip;
        public static int dcloud_gallery_edit_image_done;
        public static int dcloud_gallery_edit_image_doodle;
        public static int dcloud_gallery_edit_image_enable_storage_permission;
        public static int dcloud_gallery_edit_image_enable_storage_tips;
        public static int dcloud_gallery_edit_image_mosaic;
        public static int dcloud_gallery_edit_image_mosaic_tip;
        public static int dcloud_gallery_edit_image_original;
        public static int dcloud_gallery_edit_image_preview;
        public static int dcloud_gallery_edit_image_reset;
        public static int dcloud_gallery_edit_image_rotate;
        public static int dcloud_gallery_edit_image_text;
        public static int dcloud_gallery_edit_image_undo;
        public static int dcloud_gallery_library_name;
        public static int dcloud_gallery_msg_amount_limit;
        public static int dcloud_gallery_msg_size_limit;
        public static int dcloud_gallery_permission_explainer;
        public static int dcloud_gallery_permission_grant_button;
        public static int dcloud_gallery_preview;
        public static int dcloud_gallery_read_external_storage;
        public static int dcloud_gallery_select;
        public static int dcloud_gallery_select_image_title;
        public static int dcloud_gallery_select_null;
        public static int dcloud_gallery_select_title;
        public static int dcloud_gallery_select_video_title;
        public static int dcloud_gallery_video;
        public static int dcloud_gallery_video_dir_name;

        private string() {
        }

        static {
            dcloud_dialog_loading = 2131755077;
            dcloud_gallery_Next = 2131755078;
            dcloud_gallery_all_dir_name = 2131755079;
            dcloud_gallery_all_image = 2131755080;
            dcloud_gallery_all_video = 2131755081;
            dcloud_gallery_cant_play_video = 2131755082;
            dcloud_gallery_count_string = 2131755083;
            dcloud_gallery_done = 2131755084;
            dcloud_gallery_edit = 2131755085;
            dcloud_gallery_edit_image_all_photo = 2131755086;
            dcloud_gallery_edit_image_cancel = 2131755087;
            dcloud_gallery_edit_image_clip = 2131755088;
            dcloud_gallery_edit_image_done = 2131755089;
            dcloud_gallery_edit_image_doodle = 2131755090;
            dcloud_gallery_edit_image_enable_storage_permission = 2131755091;
            dcloud_gallery_edit_image_enable_storage_tips = 2131755092;
            dcloud_gallery_edit_image_mosaic = 2131755093;
            dcloud_gallery_edit_image_mosaic_tip = 2131755094;
            dcloud_gallery_edit_image_original = 2131755095;
            dcloud_gallery_edit_image_preview = 2131755096;
            dcloud_gallery_edit_image_reset = 2131755097;
            dcloud_gallery_edit_image_rotate = 2131755098;
            dcloud_gallery_edit_image_text = 2131755099;
            dcloud_gallery_edit_image_undo = 2131755100;
            dcloud_gallery_library_name = 2131755101;
            dcloud_gallery_msg_amount_limit = 2131755102;
            dcloud_gallery_msg_size_limit = 2131755103;
            dcloud_gallery_permission_explainer = 2131755104;
            dcloud_gallery_permission_grant_button = 2131755105;
            dcloud_gallery_preview = 2131755106;
            dcloud_gallery_read_external_storage = 2131755107;
            dcloud_gallery_select = 2131755108;
            dcloud_gallery_select_image_title = 2131755109;
            dcloud_gallery_select_null = 2131755110;
            dcloud_gallery_select_title = 2131755111;
            dcloud_gallery_select_video_title = 2131755112;
            dcloud_gallery_video = 2131755113;
            dcloud_gallery_video_dir_name = 2131755114;
        }
    }

    public static final class style {
        public static int Default_Light;
        public static int ImageDialogAnimation;
        public static int ImageEditTheme;
        public static int ImageGalleryTheme;
        public static int ImageTextDialog;
        public static int SystemPickTheme;

        private style() {
        }

        static {
            Default_Light = 2131820777;
            ImageDialogAnimation = 2131820781;
            ImageEditTheme = 2131820782;
            ImageGalleryTheme = 2131820783;
            ImageTextDialog = 2131820784;
            SystemPickTheme = 2131820847;
        }
    }

    public static final class styleable {
        public static int IMGColorRadio_image_color;
        public static int IMGColorRadio_image_stroke_color = 1;
        public static int[] IMGColorRadio = new int[]{2130969056, 2130969059};

        private styleable() {
        }
    }
}
