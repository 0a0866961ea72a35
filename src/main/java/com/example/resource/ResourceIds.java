/*
 * Holds integer identifiers grouped by kind in nested classes: strings, colors, raw files,
 * drawables, view ids, layouts, dimensions, and a Styleable group of int arrays with index
 * constants. There are no methods, and every member is a static final field. Some fields get their
 * value at the declaration, while others are blank finals assigned in their nested class's static
 * block, and the two forms behave differently. Declaration-initialized ints are compile-time
 * constants copied into the classes that read them, whereas static-block values are read at run
 * time, and the first such read initializes the nested class. In Styleable, each index constant
 * selects one element of the array whose name is its prefix.
 */
package com.example.resource;

/**
 * 引用资源装载类
 */
public final class ResourceIds {
    /*******************************************************************************
     *
     * 以下是资源id常量定义
     */

    /**
     * 字符串资源
     */
    public static final class StringRes {
        /**
         * Values in StringRes span 2131296276 to 2131296517, and no two fields share one. Fields
         * are listed by name, and values mostly rise with that order, but not always, so a field's
         * position in the listing does not prove its value. Because this field is initialized at
         * its declaration, it is a compile-time constant: classes that read it hold a copied value
         * and must be recompiled if the number here changes.
         */
        public static final int Domob_PUBLISHER_ID = 2131296282;
        public static final int Domob_SplashPPID = 2131296283;
        public static final int app_name = 2131296286;
        public static final int baidu_push_apikey = 2131296288;
        public static final int baidu_push_secretkey = 2131296289;
        public static final int btn_cancle = 2131296291;
        public static final int btn_download = 2131296292;
        public static final int btn_no = 2131296293;
        public static final int btn_sure = 2131296294;
        public static final int btn_yes = 2131296295;
        public static final int cancel = 2131296296;
        public static final int common_http_loading = 2131296311;
        public static final int common_loading = 2131296312;
        public static final int content_provider_authorities = 2131296314;
        public static final int copy = 2131296315;
        public static final int default_city = 2131296321;
        public static final int default_no_data = 2131296322;
        public static final int dialog_title_default = 2131296323;
        public static final int enter_vr_mode = 2131296360;
        public static final int forget_get_password_fail = 2131296363;
        public static final int forget_get_password_success = 2131296364;
        public static final int forget_mobile_empty = 2131296365;
        public static final int forget_mobile_error = 2131296366;
        public static final int forget_password_get = 2131296367;
        public static final int glo_account_key = 2131296368;
        public static final int glo_loading = 2131296369;
        public static final int glo_password_key = 2131296370;
        public static final int goback = 2131296371;
        public static final int icity_return_title = 2131296383;
        public static final int isenable_city_change = 2131296384;
        public static final int isenable_push_service = 2131296385;
        public static final int login_error = 2131296390;
        public static final int login_find_password = 2131296391;
        public static final int login_forget_password = 2131296392;
        public static final int login_get_password = 2131296393;
        public static final int login_login_failed = 2131296394;
        public static final int login_mobile = 2131296395;
        public static final int login_mobile_empty = 2131296396;
        public static final int login_mobile_error = 2131296397;
        public static final int login_no_account = 2131296398;
        public static final int login_not_mobile_number = 2131296399;
        public static final int login_os_wrong = 2131296400;
        public static final int login_password = 2131296401;
        public static final int login_password_empty = 2131296402;
        public static final int login_process = 2131296403;
        public static final int login_remember_password = 2131296404;
        public static final int login_success = 2131296405;
        public static final int notify_click = 2131296429;
        public static final int play_time = 2131296432;
        /**
         * These three labels hold 2131296276 to 2131296278, below every other StringRes value.
         * pull_to_refresh_tap_label further down holds 2131296433 and follows its neighbours'
         * ascent, so a shared prefix does not mean adjacent numbers.
         */
        public static final int pull_to_refresh_pull_label = 2131296276;
        public static final int pull_to_refresh_refreshing_label = 2131296277;
        public static final int pull_to_refresh_release_label = 2131296278;
        public static final int pull_to_refresh_tap_label = 2131296433;
        public static final int push_application_id = 2131296434;
        public static final int put_img_code_msg = 2131296435;
        public static final int refresh_msg_count_action = 2131296436;
        public static final int register_email = 2131296437;
        public static final int register_fail = 2131296438;
        public static final int register_get_verifyCode = 2131296439;
        public static final int register_get_verify_code_fail = 2131296440;
        public static final int register_get_verify_code_success = 2131296441;
        public static final int register_get_verify_running = 2131296442;
        public static final int register_get_verifycode_again = 2131296443;
        public static final int register_mobile_empty = 2131296444;
        public static final int register_mobile_error = 2131296445;
        public static final int register_nickname = 2131296446;
        public static final int register_nickname_empty = 2131296447;
        public static final int register_nickname_valid = 2131296448;
        public static final int register_password = 2131296449;
        public static final int register_password_again = 2131296450;
        public static final int register_password_empty = 2131296451;
        public static final int register_password_not_equal = 2131296452;
        public static final int register_password_valid = 2131296453;
        public static final int register_repeat_get_verify = 2131296454;
        public static final int register_running = 2131296455;
        public static final int register_success = 2131296456;
        public static final int register_tip1 = 2131296457;
        public static final int register_tip2 = 2131296458;
        public static final int register_verifyCode = 2131296459;
        public static final int register_verify_code_empty = 2131296460;
        public static final int report_action = 2131296461;
        public static final int reset_password = 2131296462;
        public static final int reset_password_fail = 2131296463;
        public static final int reset_password_forget_get_password_fail = 2131296464;
        public static final int reset_password_forget_password_get = 2131296465;
        public static final int reset_password_get_password_success = 2131296466;
        public static final int reset_password_login_find_password = 2131296467;
        public static final int reset_password_mobile_empty = 2131296468;
        public static final int reset_password_msg = 2131296469;
        public static final int reset_password_password_again_empty = 2131296470;
        public static final int reset_password_password_empty = 2131296471;
        public static final int reset_password_success = 2131296472;
        public static final int reset_password_two_passwords_different = 2131296473;
        public static final int reset_password_verifycode_empty = 2131296474;
        public static final int sdcard_apk = 2131296475;
        public static final int sdcard_bottom_icon_firsta = 2131296476;
        public static final int sdcard_bottom_icon_firstb = 2131296477;
        public static final int sdcard_bottom_icon_fortha = 2131296478;
        public static final int sdcard_bottom_icon_forthb = 2131296479;
        public static final int sdcard_bottom_icon_seconda = 2131296480;
        public static final int sdcard_bottom_icon_secondb = 2131296481;
        public static final int sdcard_bottom_icon_thirda = 2131296482;
        public static final int sdcard_bottom_icon_thirdb = 2131296483;
        public static final int sdcard_bottom_icons = 2131296484;
        public static final int sdcard_city_image_cache = 2131296485;
        public static final int sdcard_city_root = 2131296486;
        public static final int sdcard_city_tmp_dir = 2131296487;
        public static final int sdcard_home_bg = 2131296488;
        public static final int sdcard_logs = 2131296489;
        public static final int sdcard_person_center_icons = 2131296490;
        public static final int sdcard_splash = 2131296491;
        public static final int sdcard_splashs = 2131296492;
        public static final int sdcard_user_headphoto = 2131296493;
        public static final int sdcrad_web = 2131296494;
        public static final int success_copy = 2131296497;
        public static final int sure = 2131296498;
        public static final int sys_show_info = 2131296500;
        public static final int umeng_key = 2131296502;
        public static final int v189data_appkey = 2131296503;
        /**
         * Declared without a value and assigned in the static block below, so it is not a
         * compile-time constant. It cannot be a switch case label or an annotation element, and
         * the first read of it initializes StringRes and runs that block.
         */
        public static final int version_name_update;
        public static final int vip_msg = 2131296512;
        public static final int vip_open_vip = 2131296513;
        /**
         * Another blank final. The static block gives it 2131296514, one above vip_open_vip, so
         * its value still fits the name order even though it is set later.
         */
        public static final int vip_year_cost;
        public static final int vr_main_content = 2131296515;
        /**
         * Assigned 2131296516 in the static block, while vr_main_content just above holds
         * 2131296515 inline. Neighbouring values can therefore differ in how they are initialized,
         * not only in their number.
         */
        public static final int vr_main_title;
        /**
         * The last StringRes field, given 2131296517 in the static block, which is the highest
         * value in the group.
         */
        public static final int vr_player_video_url_invalid;

        static {
            // Each blank final above must be assigned exactly once before this block ends, or
            // compilation fails. 2131296509 keeps version_name_update between v189data_appkey
            // (2131296503) and vip_msg (2131296512) in value as well as in name.
            version_name_update = 2131296509;
            vip_year_cost = 2131296514;
            vr_main_title = 2131296516;
            // Static initializers run in textual order, but no StringRes field reads another, so
            // the order of these four assignments has no effect on any value.
            vr_player_video_url_invalid = 2131296517;
        }
    }

    /**
     * 颜色资源
     */
    public static final class ColorRes {
        /**
         * ColorRes values span 2131427328 to 2131427471. This background shares its name with
         * DrawableRes.background but holds 2131427342 against 2130837589 there, so the enclosing
         * class decides which number a caller gets. On-demand static imports of both nested
         * classes would make a bare use of background ambiguous and fail to compile.
         */
        public static final int background = 2131427342;
        /**
         * A blank final set to 2131427351 in the static block below. Reading it initializes
         * ColorRes, and its value cannot serve as a case label.
         */
        public static final int black;
        public static final int blue_0799ea = 2131427354;
        public static final int blue_12b0e4 = 2131427355;
        public static final int blue_bbeeff = 2131427356;
        public static final int brown_c97f00 = 2131427363;
        /**
         * Gets 2131427328 in the static block, the lowest ColorRes value. colorPrimary through
         * colorSecondaryText follow it inline at 2131427329 to 2131427333 in one unbroken run.
         */
        public static final int colorAccent;
        public static final int colorPrimary = 2131427329;
        public static final int colorPrimaryDark = 2131427330;
        public static final int colorPrimaryLight = 2131427331;
        public static final int colorPrimaryText = 2131427332;
        public static final int colorSecondaryText = 2131427333;
        public static final int dark_gray_787878 = 2131427369;
        public static final int dark_gray_province_bg = 2131427370;
        public static final int dark_red = 2131427371;
        /**
         * divider (2131427334) and icons (2131427335) continue the run begun at colorAccent, even
         * though the name order places them apart from it.
         */
        public static final int divider = 2131427334;
        /**
         * Blank here and assigned 2131427389 below. gray_3e3e3e onward hold 2131427390 to
         * 2131427402 inline, so this value sits just before that run.
         */
        public static final int gray;
        public static final int gray_3e3e3e = 2131427390;
        public static final int gray_969696 = 2131427391;
        public static final int gray_9e9e9e = 2131427392;
        public static final int gray_b2b2b2 = 2131427393;
        public static final int gray_b4b4b4 = 2131427394;
        public static final int gray_b5b5b5 = 2131427395;
        public static final int gray_city_bg = 2131427396;
        public static final int gray_d0d0d0 = 2131427397;
        public static final int gray_dcdcdc = 2131427398;
        public static final int gray_dddddd = 2131427399;
        public static final int gray_f2f2f2 = 2131427400;
        public static final int gray_f4f4f4 = 2131427401;
        public static final int gray_f7f7f7 = 2131427402;
        public static final int icons = 2131427335;
        public static final int light_blue = 2131427408;
        public static final int light_gray = 2131427409;
        public static final int loading_bar_color = 2131427411;
        public static final int mblack = 2131427426;
        public static final int mdark_red = 2131427427;
        /**
         * Assigned 2131427428 in the static block. DrawableRes.mode_text_color1 is a separate
         * field in another group with its own value, 2130837847.
         */
        public static final int mode_text_color;
        public static final int new_guid_bg = 2131427429;
        public static final int poplist_line = 2131427430;
        public static final int red = 2131427439;
        public static final int red_d53c3e = 2131427440;
        public static final int red_ff4c41 = 2131427441;
        /**
         * ColorRes.transparent (2131427456) and DrawableRes.transparent (2130837809) are separate
         * fields with different values. Here the value is inline, while the drawable one is set in
         * a static block.
         */
        public static final int transparent = 2131427456;
        public static final int transparent_black = 2131427457;
        public static final int video_mode_bg = 2131427463;
        public static final int video_mode_bg_1 = 2131427464;
        public static final int vr_channel_item_normal = 2131427465;
        public static final int vr_channel_item_press = 2131427466;
        public static final int vr_channel_item_selector = 2131427467;
        public static final int vr_main_background = 2131427468;
        public static final int vr_main_text_color = 2131427469;
        public static final int vr_main_text_color_sub_title = 2131427470;
        /**
         * The last field in the listing. At 2131427471 from the static block, it is also the
         * highest ColorRes value.
         */
        public static final int white;

        static {
            // Assigns the five ColorRes blank finals. Leaving one out, or assigning one twice, is
            // a compile error, because a static final field must be definitely assigned exactly
            // once during class initialization.
            black = 2131427351;
            colorAccent = 2131427328;
            gray = 2131427389;
            mode_text_color = 2131427428;
            white = 2131427471;
        }
    }

    /**
     * Raw资源
     */
    public static final class RawRes {
        /**
         * The twenty RawRes fields take the unbroken run 2131165184 to 2131165203, one value per
         * field, in the same order as the listing. This first field is blank and gets the start of
         * the run in the static block.
         */
        public static final int _fragment_shader;
        public static final int _vertex_shader;
        public static final int default_texture_fragment_shader;
        public static final int default_texture_vertex_shader;
        /**
         * The first inline values in RawRes, 2131165188 here and 2131165189 on the next line. They
         * come directly after the four values set in the static block.
         */
        public static final int default_video_fragment_shader = 2131165188;
        public static final int default_video_vertex_shader = 2131165189;
        /**
         * Set to 2131165190 in the static block. Its neighbours on both sides are inline, yet the
         * run continues without a gap across the two kinds of initialization.
         */
        public static final int demo_video;
        public static final int fragmentshaderreal3d = 2131165191;
        public static final int fragmentshadervideoreal3d = 2131165192;
        public static final int fragshader4fisheye = 2131165193;//fisheye
        public static final int fragshader4fisheyevideo = 2131165194;//fisheye for video
        public static final int fragshaderpi = 2131165195;
        public static final int fragshaderstitch = 2131165196;//stitch
        public static final int fragshaderstitchvideo = 2131165197;//stitch for video
        public static final int fragshadervi = 2131165198;
        public static final int grid_fragment = 2131165199;
        public static final int light_texture_vertex = 2131165200;
        public static final int light_vertex = 2131165201;
        public static final int passthrough_fragment = 2131165202;
        /**
         * Closes the RawRes run at 2131165203. Every value from 2131165184 up to here belongs to
         * exactly one field in this class.
         */
        public static final int vertexshader = 2131165203;

        static {
            // Assigns the five RawRes blank finals, with values 2131165184 to 2131165187 and
            // 2131165190. All other RawRes fields are constant variables, so only reads of these
            // five cause RawRes to be initialized.
            _fragment_shader = 2131165184;
            _vertex_shader = 2131165185;
            default_texture_fragment_shader = 2131165186;
            default_texture_vertex_shader = 2131165187;
            demo_video = 2131165190;
        }
    }

    /**
     * 图片资源
     */
    public static final class DrawableRes {
        /**
         * DrawableRes values span 2130837579 to 2130837854, starting here at the lowest. They
         * mostly rise with the name order, apart from a group of higher values scattered through
         * the listing.
         */
        public static final int act_login_icon = 2130837579;
        public static final int act_login_mobile = 2130837580;
        public static final int act_login_pwd = 2130837581;
        public static final int act_login_pwd_sure = 2130837582;
        public static final int act_register_icon = 2130837583;
        public static final int act_register_verifycode_icon = 2130837584;
        /**
         * Blank, like add_vl_press below. They get 2130837585 and 2130837586 in the static block,
         * filling the gap between act_register_verifycode_icon (2130837584) and arrows
         * (2130837587).
         */
        public static final int add_vl;
        public static final int add_vl_press;
        public static final int arrows = 2130837587;
        public static final int back_btn = 2130837588;
        public static final int background = 2130837589;
        public static final int background_menu;
        public static final int banner_bottom = 2130837591;
        public static final int banner_default = 2130837592;
        public static final int banner_indicator_focused = 2130837593;
        public static final int banner_indicator_unfocused = 2130837594;
        public static final int base_btn_return = 2130837595;
        public static final int base_btn_return_normal = 2130837596;
        public static final int base_btn_return_pressed = 2130837597;
        public static final int base_top_bg = 2130837598;
        /**
         * Holds 2130837842 although it sits between base_top_bg (2130837598) and btn_blue_selector
         * (2130837607). The same is true of blue_normal, blue_pressed, green_normal,
         * green_pressed, mode_text_color1, vr_channel_bg, white_30, white_normal, white_pressed,
         * yellow_normal and yellow_pressed, all of which fall between 2130837842 and 2130837854.
         */
        public static final int black_50 = 2130837842;
        public static final int blue_normal = 2130837843;
        public static final int blue_pressed = 2130837844;
        public static final int btn_blue_selector = 2130837607;
        public static final int btn_orange_selector = 2130837610;
        public static final int btn_red_selector = 2130837612;
        public static final int btn_white_selector = 2130837615;
        public static final int btn_yellow_selector = 2130837616;
        public static final int channel_movie_default_img;
        public static final int channel_nor_five = 2130837620;
        public static final int channel_nor_four = 2130837621;
        public static final int channel_nor_one = 2130837622;
        public static final int channel_nor_six = 2130837623;
        public static final int channel_nor_three = 2130837624;
        public static final int channel_nor_two = 2130837625;
        public static final int channel_selector_five = 2130837626;
        public static final int channel_selector_four = 2130837627;
        public static final int channel_selector_one = 2130837628;
        public static final int channel_selector_six = 2130837629;
        public static final int channel_selector_three = 2130837630;
        public static final int channel_selector_two = 2130837631;
        public static final int collect_normal_icon;
        public static final int colletc_click_icon;
        public static final int dialog_bg_small = 2130837640;
        public static final int dialog_bg_small_shadow = 2130837641;
        public static final int dialog_bg_title = 2130837642;
        public static final int dialog_shadow = 2130837643;
        public static final int exit = 2130837646;
        public static final int front_seek;
        public static final int fullscreen;
        public static final int glass_nor;
        public static final int glass_selected;
        public static final int gray_arrow = 2130837651;
        public static final int green_normal = 2130837845;
        public static final int green_pressed = 2130837846;
        public static final int gyroscope_btn_off = 2130837652;
        public static final int gyroscope_btn_on = 2130837653;
        public static final int hotspot_point = 2130837656;
        public static final int hotspot_point_selector = 2130837657;
        /**
         * Set to 2130837659 in the static block. Unlike its inline neighbours, it is read at run
         * time and cannot be used where Java requires a constant expression.
         */
        public static final int ic_launcher; //logo
        /**
         * The frame numbers in these names are zero-padded, so name order matches number order:
         * ic_loading_white_01 through ic_loading_white_12 take 2130837661 to 2130837672 in frame
         * sequence. Stepping by one from the first value visits the frames in order.
         */
        public static final int ic_loading_white_01 = 2130837661;
        public static final int ic_loading_white_02 = 2130837662;
        public static final int ic_loading_white_03 = 2130837663;
        public static final int ic_loading_white_04 = 2130837664;
        public static final int ic_loading_white_05 = 2130837665;
        public static final int ic_loading_white_06 = 2130837666;
        public static final int ic_loading_white_07 = 2130837667;
        public static final int ic_loading_white_08 = 2130837668;
        public static final int ic_loading_white_09 = 2130837669;
        public static final int ic_loading_white_10 = 2130837670;
        public static final int ic_loading_white_11 = 2130837671;
        public static final int ic_loading_white_12 = 2130837672;
        public static final int icon_default = 2130837673;
        public static final int icon_yourplace = 2130837674;
        public static final int input_background = 2130837678;
        public static final int light_vl;
        public static final int line = 2130837681;
        public static final int list_line = 2130837683;
        public static final int list_line_2 = 2130837684;
        public static final int loading = 2130837689;
        /**
         * These names are not zero-padded, and values follow the sorted names rather than the
         * frame numbers. loading1 is 2130837690, then loading10, loading11 and loading12 take
         * 2130837691 to 2130837693, and loading2 only follows at 2130837694. Counting up from
         * loading1 by one would give frames 1, 10, 11, 12, 2, and so on.
         */
        public static final int loading1 = 2130837690;
        public static final int loading10 = 2130837691;
        public static final int loading11 = 2130837692;
        public static final int loading12 = 2130837693;
        public static final int loading2 = 2130837694;
        public static final int loading3 = 2130837695;
        public static final int loading4 = 2130837696;
        public static final int loading5 = 2130837697;
        public static final int loading6 = 2130837698;
        public static final int loading7 = 2130837699;
        public static final int loading8 = 2130837700;
        public static final int loading9 = 2130837701;
        /**
         * Same pattern as the loading1 set: loading_1 is 2130837702, loading_10 to loading_12 are
         * 2130837703 to 2130837705, and loading_2 is 2130837706. To step through frames in numeric
         * order, pick each field by name, not by value arithmetic.
         */
        public static final int loading_1 = 2130837702;
        public static final int loading_10 = 2130837703;
        public static final int loading_11 = 2130837704;
        public static final int loading_12 = 2130837705;
        public static final int loading_2 = 2130837706;
        public static final int loading_3 = 2130837707;
        public static final int loading_4 = 2130837708;
        public static final int loading_5 = 2130837709;
        public static final int loading_6 = 2130837710;
        public static final int loading_7 = 2130837711;
        public static final int loading_8 = 2130837712;
        public static final int loading_9 = 2130837713;
        public static final int media_video_progress_bar = 2130837714;
        public static final int menu_back;
        public static final int menu_back_press;
        /**
         * At 2130837847, this field lies outside the ascent around it (menu_back_press is
         * 2130837716 and normal is 2130837718). It also has no link to ColorRes.mode_text_color,
         * which lives in another group.
         */
        public static final int mode_text_color1 = 2130837847;
        public static final int normal;
        public static final int normal_selected;
        public static final int open_vip_nor = 2130837720;
        public static final int open_vip_press = 2130837721;
        public static final int open_vip_selector = 2130837722;
        public static final int pause_btn_nor = 2130837723;
        public static final int pause_btn_press;
        /**
         * pause_video_df and pause_video_df_press are blank here and get 2130837725 and 2130837726
         * in the static block. pause_btn_nor above is inline at 2130837723, and pause_btn_press is
         * blank at 2130837724.
         */
        public static final int pause_video_df;
        public static final int pause_video_df_press;
        public static final int play_btn_nor = 2130837727;
        public static final int player_count = 2130837728;
        public static final int portrait_img;
        public static final int progress_thumb = 2130837734;
        public static final int pulltorefresh_down_arrow = 2130837737;
        public static final int pulltorefresh_up_arrow = 2130837738;
        public static final int reduce_vl;
        public static final int reduce_vl_press;
        public static final int rotation_nor;
        public static final int rotation_selected;
        public static final int screen_btn_off = 2130837743;
        public static final int screen_btn_on = 2130837744;
        public static final int screenshot_btn = 2130837745;
        public static final int screenshot_btn_pressed = 2130837746;
        public static final int seek_point;
        public static final int shape_bg_corner_5dp_dark_red_color = 2130837763;
        public static final int shape_bg_corner_5dp_light_red_color = 2130837765;
        public static final int shape_bg_corner_input_white_color = 2130837766;
        public static final int shape_bg_orange_dark = 2130837769;
        public static final int shape_bg_orange_light = 2130837770;
        public static final int simico_btn_back_normal = 2130837772;
        public static final int simico_btn_back_pressed = 2130837773;
        public static final int simico_btn_back_selector = 2130837774;
        public static final int simico_progress_medium_holo = 2130837777;
        public static final int simico_spinner_48_inner_holo = 2130837778;
        public static final int simico_spinner_48_outer_holo = 2130837779;
        public static final int simico_vr_default_service = 2130837781;
        public static final int start_video_df;
        public static final int test = 2130837787;
        public static final int titlebar_bg_shadow = 2130837791;
        public static final int toolbar_bg_shadow = 2130837792;
        /**
         * The eight toolbar_icon_refresh_available fields run unbroken from 2130837793 to
         * 2130837800. Because their names are zero-padded, as with ic_loading_white, value order
         * equals frame order.
         */
        public static final int toolbar_icon_refresh_available01 = 2130837793;
        public static final int toolbar_icon_refresh_available02 = 2130837794;
        public static final int toolbar_icon_refresh_available03 = 2130837795;
        public static final int toolbar_icon_refresh_available04 = 2130837796;
        public static final int toolbar_icon_refresh_available05 = 2130837797;
        public static final int toolbar_icon_refresh_available06 = 2130837798;
        public static final int toolbar_icon_refresh_available07 = 2130837799;
        public static final int toolbar_icon_refresh_available08 = 2130837800;
        public static final int top_vr = 2130837804;
        public static final int touch_mode_nor;
        public static final int touch_mode_selected;
        /**
         * Set to 2130837809 in the static block. This is separate from ColorRes.transparent
         * (2131427456), so a caller must name the right nested class.
         */
        public static final int transparent;
        public static final int user_next_icon = 2130837810;
        public static final int video_toolbar_btn_screenshot = 2130837811;
        public static final int video_toolbar_sb_style = 2130837812;
        public static final int video_toolbar_tb_gyro = 2130837813;
        public static final int video_toolbar_tb_play = 2130837814;
        public static final int video_toolbar_tb_screen = 2130837815;
        public static final int volume_vl;
        /**
         * vr_channel_bg holds 2130837849, while vr_channel_nor, vr_channel_press and
         * vr_channel_selector on the following lines get 2130837819 to 2130837821 in the static
         * block.
         */
        public static final int vr_channel_bg = 2130837849;
        public static final int vr_channel_nor;
        public static final int vr_channel_press;
        public static final int vr_channel_selector;
        public static final int vr_main_logo = 2130837822;
        public static final int vr_mode_bg = 2130837823;
        public static final int white_30 = 2130837850;
        public static final int white_normal = 2130837851;
        public static final int white_pressed = 2130837852;
        public static final int white_seek;
        public static final int yellow_normal = 2130837853;
        public static final int yellow_pressed = 2130837854;
        /**
         * zan and zan_on get 2130837840 and 2130837841 below. IdRes.zan is a different field with
         * value 2131689983.
         */
        public static final int zan;
        public static final int zan_on;

        static {
            // Assigns every DrawableRes blank final exactly once, as the compiler requires for
            // static finals. Reading any of these fields, but not the inline ones, initializes
            // DrawableRes and runs this whole block.
            add_vl = 2130837585;
            add_vl_press = 2130837586;
            background_menu = 2130837590;
            channel_movie_default_img = 2130837619;
            collect_normal_icon = 2130837634;
            colletc_click_icon = 2130837635;
            front_seek = 2130837647;
            fullscreen = 2130837648;
            glass_nor = 2130837649;
            glass_selected = 2130837650;
            ic_launcher = 2130837659;
            light_vl = 2130837680;
            menu_back = 2130837715;
            menu_back_press = 2130837716;
            normal = 2130837718;
            normal_selected = 2130837719;
            pause_btn_press = 2130837724;
            pause_video_df = 2130837725;
            pause_video_df_press = 2130837726;
            portrait_img = 2130837733;
            reduce_vl = 2130837739;
            reduce_vl_press = 2130837740;
            rotation_nor = 2130837741;
            rotation_selected = 2130837742;
            seek_point = 2130837747;
            start_video_df = 2130837782;
            touch_mode_nor = 2130837807;
            touch_mode_selected = 2130837808;
            transparent = 2130837809;
            volume_vl = 2130837818;
            vr_channel_nor = 2130837819;
            vr_channel_press = 2130837820;
            vr_channel_selector = 2130837821;
            white_seek = 2130837839;
            zan = 2130837840;
            zan_on = 2130837841;
        }
    }

    /**
     * id资源
     */
    public static final class IdRes {
        /**
         * IdRes values span 2131689476 (gridview) to 2131690013 (default_no_data_txt), and no two
         * fields here share a value. This field is initialized inline, so it is a compile-time
         * constant usable as a switch case label.
         */
        public static final int FILL = 2131689549;
        public static final int Fliter = 2131689903;
        public static final int STROKE = 2131689550;
        public static final int STROKE_TEXT = 2131689551;
        public static final int VideoCount;
        public static final int activity_imgBuffer;
        public static final int activity_rlParent = 2131689861;
        public static final int afterDescendants = 2131689584;
        public static final int all = 2131689581;
        public static final int always = 2131689536;
        public static final int alwaysScroll = 2131689489;
        public static final int animation = 2131689582;
        public static final int anyRtl = 2131689572;
        public static final int auto = 2131689561;
        /**
         * Blank, like many IdRes fields, and set to 2131689897 in the static block. Blank IdRes
         * fields cannot appear as switch case labels, so code that branches on these ids must
         * compare with if statements or other non-constant checks.
         */
        public static final int backIv;
        public static final int back_btn;
        public static final int beforeDescendants = 2131689585;
        public static final int blocksDescendants = 2131689586;
        public static final int both = 2131689541;
        public static final int btn_play;
        public static final int btn_return;
        public static final int btn_sure = 2131689706;
        public static final int cardboard_view;
        public static final int center = 2131689513;
        public static final int change_nickname = 2131689709;
        public static final int change_signature = 2131689711;
        public static final int change_user_head = 2131689707;
        public static final int collect;
        public static final int contentTv = 2131689999;
        public static final int costTv;
        public static final int countDown;
        public static final int current_time = 2131689892;
        public static final int defaultPosition = 2131689565;
        public static final int default_no_data_txt = 2131690013;
        public static final int delete_content = 2131689682;
        public static final int detailLayout;
        public static final int dialog_btn_cancle = 2131689755;
        public static final int dialog_btn_sure = 2131689754;
        public static final int dialog_content = 2131689753;
        public static final int dialog_title_name = 2131689752;
        public static final int disabled = 2131689490;
        public static final int dualScreen_btn = 2131689886;
        public static final int enterVR;
        public static final int et_content = 2131689644;
        public static final int et_password = 2131689684;
        public static final int et_reset_password = 2131689705;
        public static final int et_sms_verifycode = 2131689716;
        public static final int et_user = 2131689681;
        public static final int exit = 2131689869;
        public static final int firstStrong = 2131689573;
        public static final int forgot_pwd = 2131689686;
        public static final int fullScreen;
        public static final int glassImg;
        public static final int glassLayout;
        public static final int glassMode;
        public static final int glview;
        public static final int goBn = 2131689738;
        public static final int gone = 2131689554;
        public static final int gravity = 2131689574;
        public static final int gridview = 2131689476;
        public static final int gyro_btn = 2131689887;
        public static final int hardware = 2131689566;
        public static final int head_layout = 2131689911;
        public static final int high = 2131689562;
        public static final int horizontal = 2131689532;
        public static final int hotspot_point_left = 2131689867;
        public static final int hotspot_point_right = 2131689868;
        public static final int ifContentScrolls = 2131689564;
        public static final int inherit = 2131689568;
        public static final int insideInset = 2131689557;
        public static final int insideOverlay = 2131689558;
        public static final int invisible = 2131689555;
        public static final int iv_mobile = 2131689680;
        public static final int iv_pwd = 2131689683;
        public static final int iv_pwd1 = 2131689704;
        public static final int iv_userhead = 2131689708;
        public static final int iv_verifycode = 2131689715;
        public static final int lable1;
        public static final int lable2;
        public static final int layout = 2131689736;
        public static final int layout1 = 2131689979;
        public static final int left = 2131689518;
        public static final int line = 2131689924;
        /**
         * listView and listview on the next line differ only in letter case. Java treats them as
         * two fields: this one is 2131689739 from the static block, and the other is 2131689479
         * inline.
         */
        public static final int listView;
        public static final int listview = 2131689479;
        public static final int loading_bar = 2131689787;
        public static final int loading_bar_img = 2131690010;
        public static final int loading_bar_tip = 2131690011;
        public static final int loading_img = 2131689837;
        public static final int loading_text = 2131689838;
        public static final int locale = 2131689569;
        public static final int lock = 2131689997;
        public static final int login = 2131689685;
        public static final int low = 2131689563;
        public static final int ltr = 2131689570;
        public static final int menu_layer;
        public static final int menu_overlay;
        public static final int msgTv = 2131689923;
        public static final int mulit_list = 2131689480;
        public static final int multipleChoice = 2131689492;
        public static final int multipleChoiceModal = 2131689493;
        public static final int never = 2131689539;
        public static final int next_step = 2131689721;
        public static final int no = 2131689579;
        public static final int nodata_pic = 2131690012;
        public static final int nolImg;
        public static final int nolLayout;
        public static final int nolMode;
        public static final int none = 2131689494;
        public static final int normal = 2131689491;
        public static final int openVip;
        public static final int outsideInset = 2131689559;
        public static final int outsideOverlay = 2131689560;
        public static final int personcenter_btn_eixt = 2131689713;
        public static final int playCount;
        public static final int play_btn = 2131689890;
        /**
         * IdRes.player_toolbar_control (2131689864, static block) and
         * LayoutRes.player_toolbar_control (2130968682, inline) share a name but belong to
         * different groups. The same holds for player_toolbar_progress.
         */
        public static final int player_toolbar_control;
        public static final int player_toolbar_progress;
        public static final int progress = 2131689908;
        public static final int progressLayout;
        public static final int progress_seek_bar = 2131689893;
        public static final int pullDownFromTop = 2131689543;
        public static final int pullUpFromBottom = 2131689546;
        public static final int pull_to_refresh_image = 2131689913;
        public static final int pull_to_refresh_progress = 2131689914;
        public static final int pull_to_refresh_text = 2131689912;
        public static final int quickly_login = 2131689720;
        public static final int register = 2131689719;
        public static final int right = 2131689519;
        public static final int rightLayout = 2131689894;
        public static final int rotationImg;
        public static final int rotationLayout;
        public static final int rotationMode;
        public static final int rtl = 2131689571;
        public static final int sb_Brightness;
        public static final int sb_Contrast;
        public static final int sb_Saturation;
        public static final int sb_progress;
        public static final int screenshot_btn = 2131689888;
        public static final int scrolling = 2131689583;
        public static final int showVipView;
        public static final int singleChoice = 2131689495;
        public static final int sms_code = 2131689717;
        public static final int software = 2131689567;
        public static final int spinner_layout;
        public static final int subTitle;
        public static final int surface_view;
        public static final int tag_glide = 2131689485;
        public static final int textEnd = 2131689575;
        public static final int textStart = 2131689576;
        /**
         * IdRes.top (2131689521) and LayoutRes.top (2130968714) are distinct fields. Also,
         * btn_sure here (2131689706) is unrelated to StringRes.btn_sure (2131296294).
         */
        public static final int top = 2131689521;
        public static final int top_layout = 2131689968;
        public static final int top_refresh = 2131689974;
        public static final int top_right = 2131689973;
        public static final int top_right_layer = 2131689971;
        public static final int top_right_title = 2131689972;
        public static final int top_title;
        public static final int total_time = 2131689895;
        public static final int touchImg;
        public static final int touchLayout;
        public static final int touchMode;
        public static final int tv;
        public static final int tv_signature = 2131689712;
        public static final int tv_username = 2131689710;
        public static final int ui_layout = 2131689740;
        public static final int urlEd;
        public static final int user_agreement = 2131689718;
        public static final int user_btn_save = 2131689645;
        public static final int vertical = 2131689533;
        public static final int videoDetail;
        public static final int videoLayout;
        public static final int videoLogo;
        public static final int videoTitle;
        /**
         * Holds 2131689889 inline, while videoTitle above is a separate blank field set to
         * 2131689980. Near-identical names here do not share values.
         */
        public static final int video_title = 2131689889;
        public static final int video_tool_rlPlayProg = 2131689891;
        public static final int videolay;
        public static final int viewEnd = 2131689577;
        public static final int viewStart = 2131689578;
        public static final int visible = 2131689556;
        public static final int visitCount;
        public static final int vrLogo;
        public static final int vrMode;
        public static final int yes = 2131689580;
        public static final int zan;

        static {
            // Assigns the IdRes blank finals, each exactly once. Their values fall mostly between
            // 2131689737 and 2131690001, interleaved with inline values rather than forming a
            // separate run.
            VideoCount = 2131689987;
            activity_imgBuffer = 2131689866;
            backIv = 2131689897;
            back_btn = 2131689871;
            btn_play = 2131689899;
            btn_return = 2131689969;
            cardboard_view = 2131689741;
            collect = 2131689984;
            costTv = 2131689925;
            countDown = 2131690000;
            detailLayout = 2131689978;
            enterVR = 2131690001;
            fullScreen = 2131689896;
            glassImg = 2131689883;
            glassLayout = 2131689882;
            glassMode = 2131689884;
            glview = 2131689786;
            lable1 = 2131689900;
            lable2 = 2131689902;
            listView = 2131689739;
            menu_layer = 2131689870;
            menu_overlay = 2131689863;
            nolImg = 2131689874;
            nolLayout = 2131689873;
            nolMode = 2131689875;
            openVip = 2131689926;
            playCount = 2131689982;
            player_toolbar_control = 2131689864;
            player_toolbar_progress = 2131689865;
            progressLayout = 2131689907;
            rotationImg = 2131689880;
            rotationLayout = 2131689879;
            rotationMode = 2131689881;
            sb_Brightness = 2131689905;
            sb_Contrast = 2131689906;
            sb_Saturation = 2131689904;
            sb_progress = 2131689901;
            showVipView = 2131689996;
            spinner_layout = 2131689872;
            subTitle = 2131689986;
            surface_view = 2131689862;
            top_title = 2131689970;
            touchImg = 2131689877;
            touchLayout = 2131689876;
            touchMode = 2131689878;
            tv = 2131689762;
            urlEd = 2131689737;
            videoDetail = 2131689981;
            videoLayout = 2131689976;
            videoLogo = 2131689985;
            videoTitle = 2131689980;
            videolay = 2131689898;
            visitCount = 2131689988;
            vrLogo = 2131689998;
            vrMode = 2131689885;
            zan = 2131689983;
        }
    }

    /**
     * 布局资源
     */
    public static final class LayoutRes {
        /**
         * LayoutRes values span 2130968603 to 2130968728 and rise with the name order, including
         * the blank fields assigned in the static block.
         */
        public static final int act_change_person_info = 2130968603;
        public static final int act_login = 2130968608;
        public static final int act_password_modify = 2130968613;
        public static final int act_person_center = 2130968615;
        public static final int act_register = 2130968617;
        public static final int act_reset_password = 2130968618;
        /**
         * Set to 2130968623 below. It falls between act_reset_password (2130968618) and common_ui
         * (2130968624), so the name-order ascent holds across the two kinds of initialization.
         */
        public static final int activity_main;
        public static final int common_ui = 2130968624;
        public static final int dialog_basic = 2130968638;
        public static final int image_pano_view = 2130968654;
        public static final int inc_loading_bar = 2130968655;
        public static final int inc_loading_bar_show = 2130968656;
        public static final int loading_dialog = 2130968671;
        public static final int player_activity_layout = 2130968681;
        /**
         * LayoutRes.player_toolbar_control is a different number from
         * IdRes.player_toolbar_control, so passing one where the other is expected gives an
         * unrelated value.
         */
        public static final int player_toolbar_control = 2130968682;
        public static final int player_toolbar_progress = 2130968683;
        public static final int player_view;
        public static final int pull_to_refresh_header = 2130968687;
        public static final int show_vip_view;
        public static final int tool_bar_shadow = 2130968713;
        public static final int top = 2130968714;
        public static final int top_shadow = 2130968715;
        public static final int video_item_view;
        public static final int vr_detail_view;
        public static final int vr_live_view;
        public static final int vr_main_view;
        public static final int widget_loading_bar = 2130968727;
        public static final int widget_no_data = 2130968728;

        static {
            // Assigns the seven LayoutRes blank finals. Reads of these, unlike reads of the inline
            // fields, initialize LayoutRes at run time.
            activity_main = 2130968623;
            player_view = 2130968684;
            show_vip_view = 2130968697;
            video_item_view = 2130968720;
            vr_detail_view = 2130968721;
            vr_live_view = 2130968722;
            vr_main_view = 2130968723;
        }
    }

    /**
     * 尺寸资源
     */
    public static final class DimenRes {
        /**
         * DimenRes values span 2131230722 (top_right_and_left_w) to 2131230857
         * (round_progress_text_size). The four spacing fields take the consecutive values
         * 2131230724 to 2131230727.
         */
        public static final int large_spacing = 2131230724;
        public static final int little_spacing = 2131230725;
        public static final int middle_spacing = 2131230726;
        /**
         * round_progress_border_width and round_progress_text_size are blank and get 2131230856
         * and 2131230857 below, well above the other DimenRes values, which end at 2131230729.
         */
        public static final int round_progress_border_width;
        public static final int round_progress_text_size;
        public static final int small_spacing = 2131230727;
        public static final int top_right_and_left_w = 2131230722;
        public static final int voide_tool_large = 2131230728;
        public static final int voide_tool_middle = 2131230729;

        static {
            // Assigns the two DimenRes blank finals. Every other DimenRes field is a compile-time
            // constant.
            round_progress_border_width = 2131230856;
            round_progress_text_size = 2131230857;
        }
    }

    /**
     * 可被装置的属性的属性ID资源
     */
    public static final class Styleable {
        /**
         * The Styleable int fields are positions, not identifiers: each selects one element of the
         * array named by its prefix. The AbsListView indices cover 0 through 10, once each,
         * matching the 11 entries of AbsListView. For example, AbsListView_listSelector = 0 picks
         * 2130771976 and AbsListView_transcriptMode = 5 picks 2130771981. Any index equal to or
         * above the array length throws ArrayIndexOutOfBoundsException.
         */
        public static final int AbsListView_cacheColorHint = 6;
        public static final int AbsListView_choiceMode = 9;
        public static final int AbsListView_drawSelectorOnTop = 1;
        public static final int AbsListView_fastScrollAlwaysVisible = 10;
        public static final int AbsListView_fastScrollEnabled = 7;
        public static final int AbsListView_listSelector = 0;
        public static final int AbsListView_scrollingCache = 3;
        public static final int AbsListView_smoothScrollbar = 8;
        public static final int AbsListView_stackFromBottom = 2;
        public static final int AbsListView_textFilterEnabled = 4;
        public static final int AbsListView_transcriptMode = 5;
        /**
         * Indices 0 and 1 cover both entries of CircleImageView: border_width selects 2130772137
         * and border_color selects 2130772138.
         */
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        /**
         * Blank, and set to 3 in the static block. The CircleStyle indices, inline and
         * static-block together, cover 0 through 12 once each, matching the 13 entries of
         * CircleStyle.
         */
        public static final int CircleStyle_circleAllAngle;
        public static final int CircleStyle_circleAngle = 2;
        public static final int CircleStyle_circleColor = 11;
        public static final int CircleStyle_circleContent = 1;
        public static final int CircleStyle_circleContentSize = 7;
        public static final int CircleStyle_circleDefaultColor = 10;
        public static final int CircleStyle_circleMaxProgress;
        public static final int CircleStyle_circleProgress = 4;
        public static final int CircleStyle_circleStrokeWidth = 12;
        /**
         * Set to 0 below, so it picks CircleStyle[0] = 2130772139. By the same step,
         * CircleStyle_circleStrokeWidth = 12 picks 2130772139 + 12 = 2130772151.
         */
        public static final int CircleStyle_circleTitle;
        public static final int CircleStyle_circleTitleSize = 6;
        public static final int CircleStyle_circlecontentColor = 9;
        public static final int CircleStyle_circletitleColor = 8;
        /**
         * The ListView indices cover 0 through 4 over a five-entry array.
         * ListView_overScrollFooter = 4, for instance, selects 2130772210, the last element.
         */
        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 2;
        public static final int ListView_headerDividersEnabled = 1;
        public static final int ListView_overScrollFooter = 4;
        public static final int ListView_overScrollHeader = 3;
        /**
         * The four PinterestLikeAdapterView indices cover 0 through 3 once each.
         * plaColumnPaddingRight = 3 selects 2130772225.
         */
        public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
        /**
         * All six RoundProgressBar indices are blank finals set in the static block, to 0 through
         * 5, so none of them is a compile-time constant. RoundProgressBar_mode_type = 5 selects
         * 2130772256, the last element.
         */
        public static final int RoundProgressBar_backColor;
        public static final int RoundProgressBar_frontColor;
        public static final int RoundProgressBar_mode_type;
        public static final int RoundProgressBar_roundBorderWidth;
        public static final int RoundProgressBar_textColor;
        public static final int RoundProgressBar_textSize;
        /**
         * The ViewGroup indices cover 0 through 9 over a ten-entry array.
         * ViewGroup_splitMotionEvents = 9 selects 2130772402.
         */
        public static final int ViewGroup_addStatesFromChildren = 7;
        public static final int ViewGroup_alwaysDrawnWithCache = 6;
        public static final int ViewGroup_animateLayoutChanges = 0;
        public static final int ViewGroup_animationCache = 4;
        public static final int ViewGroup_clipChildren = 1;
        public static final int ViewGroup_clipToPadding = 2;
        public static final int ViewGroup_descendantFocusability = 8;
        public static final int ViewGroup_layoutAnimation = 3;
        public static final int ViewGroup_persistentDrawingCache = 5;
        public static final int ViewGroup_splitMotionEvents = 9;
        /**
         * The View_ indices range from 2 (View_id) to 68 (this field). Element k for k of 2 or
         * more equals 2130772321 + k, so index 68 gives 2130772389 and View_alpha = 52 gives
         * 2130772373.
         */
        public static final int View_accessibilityFocusable = 68;
        public static final int View_alpha = 52;
        public static final int View_clickable = 38;
        public static final int View_contentDescription = 49;
        public static final int View_drawingCacheQuality = 42;
        public static final int View_duplicateParentState = 44;
        public static final int View_fadeScrollbars = 20;
        public static final int View_fadingEdge = 30;
        public static final int View_fadingEdgeLength = 32;
        public static final int View_filterTouchesWhenObscured = 41;
        public static final int View_fitsSystemWindows = 16;
        public static final int View_focusable = 13;
        public static final int View_focusableInTouchMode = 14;
        public static final int View_hapticFeedbackEnabled = 48;
        public static final int View_id = 2;
        public static final int View_importantForAccessibility = 67;
        public static final int View_isScrollContainer = 19;
        public static final int View_keepScreenOn = 43;
        public static final int View_layerType = 63;
        public static final int View_layoutDirection = 64;
        public static final int View_longClickable = 39;
        public static final int View_minHeight = 45;
        public static final int View_minWidth = 46;
        public static final int View_nextFocusDown = 36;
        public static final int View_nextFocusForward = 37;
        public static final int View_nextFocusLeft = 33;
        public static final int View_nextFocusRight = 34;
        public static final int View_nextFocusUp = 35;
        public static final int View_onClick = 50;
        public static final int View_overScrollMode = 51;
        public static final int View_padding = 6;
        public static final int View_paddingBottom = 10;
        public static final int View_paddingEnd = 12;
        public static final int View_paddingLeft = 7;
        public static final int View_paddingRight = 9;
        public static final int View_paddingStart = 11;
        public static final int View_paddingTop = 8;
        public static final int View_requiresFadingEdge = 31;
        public static final int View_rotation = 57;
        public static final int View_rotationX = 58;
        public static final int View_rotationY = 59;
        public static final int View_saveEnabled = 40;
        public static final int View_scaleX = 60;
        public static final int View_scaleY = 61;
        public static final int View_scrollX = 4;
        public static final int View_scrollY = 5;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 28;
        public static final int View_scrollbarAlwaysDrawVerticalTrack = 29;
        public static final int View_scrollbarDefaultDelayBeforeFade = 22;
        public static final int View_scrollbarFadeDuration = 21;
        public static final int View_scrollbarSize = 23;
        public static final int View_scrollbarStyle = 18;
        public static final int View_scrollbarThumbHorizontal = 24;
        public static final int View_scrollbarThumbVertical = 25;
        public static final int View_scrollbarTrackHorizontal = 26;
        public static final int View_scrollbarTrackVertical = 27;
        public static final int View_scrollbars = 17;
        public static final int View_soundEffectsEnabled = 47;
        public static final int View_tag = 3;
        public static final int View_textAlignment = 66;
        public static final int View_textDirection = 65;
        public static final int View_transformPivotX = 55;
        public static final int View_transformPivotY = 56;
        public static final int View_translationX = 53;
        public static final int View_translationY = 54;
        public static final int View_verticalScrollbarPosition = 62;
        public static final int View_visibility = 15;
        /**
         * The four news_pullToRefresh indices cover 0 through 3. news_pullToRefresh_mode = 3
         * selects 2130772406.
         */
        public static final int news_pullToRefresh_adapterViewBackground = 0;
        public static final int news_pullToRefresh_headerBackground = 1;
        public static final int news_pullToRefresh_headerTextColor = 2;
        public static final int news_pullToRefresh_mode = 3;
        /**
         * The nine arrays are final only as references: their elements can still be written, and
         * there is one shared array per name, so a write through any reader is seen by all. Each
         * is built in the static block, so the first read initializes Styleable.
         */
        public static final int[] AbsListView;
        public static final int[] CircleImageView;
        public static final int[] CircleStyle;
        public static final int[] ListView;
        public static final int[] PinterestLikeAdapterView;
        public static final int[] RoundProgressBar;
        public static final int[] View;
        public static final int[] ViewGroup;
        public static final int[] news_pullToRefresh;

        static {
            // Assigns the blank CircleStyle and RoundProgressBar index constants before building
            // the arrays. Because none of these ints is read while building the arrays, the order
            // of statements in this block does not change any value.
            CircleStyle_circleAllAngle = 3;
            CircleStyle_circleMaxProgress = 5;
            CircleStyle_circleTitle = 0;
            RoundProgressBar_backColor = 0;
            RoundProgressBar_frontColor = 1;
            RoundProgressBar_mode_type = 5;
            RoundProgressBar_roundBorderWidth = 4;
            RoundProgressBar_textColor = 2;
            RoundProgressBar_textSize = 3;
            // Eleven consecutive values, 2130771976 to 2130771986. AbsListView_ index i selects
            // 2130771976 + i.
            AbsListView = new int[]{2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982,
                    2130771983, 2130771984, 2130771985, 2130771986};
            CircleImageView = new int[]{2130772137, 2130772138};
            // Thirteen consecutive values, 2130772139 to 2130772151, matching the CircleStyle
            // indices 0 through 12.
            CircleStyle = new int[]{2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145,
                    2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151};
            ListView = new int[]{2130772206, 2130772207, 2130772208, 2130772209, 2130772210};
            PinterestLikeAdapterView = new int[]{2130772222, 2130772223, 2130772224, 2130772225};
            // Six consecutive values, 2130772251 to 2130772256, one for each RoundProgressBar
            // index 0 through 5.
            RoundProgressBar = new int[]{2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256};
            // Holds 70 entries: 16842752 and 16842970 at indices 0 and 1, then 2130772323 to
            // 2130772390 in steps of one at indices 2 to 69. No named View_ constant here selects
            // index 0, 1 or 69.
            View = new int[]{16842752, 16842970, 2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328,
                    2130772329, 2130772330, 2130772331, 2130772332, 2130772333, 2130772334, 2130772335, 2130772336,
                    2130772337, 2130772338, 2130772339, 2130772340, 2130772341, 2130772342, 2130772343, 2130772344,
                    2130772345, 2130772346, 2130772347, 2130772348, 2130772349, 2130772350, 2130772351, 2130772352,
                    2130772353, 2130772354, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360,
                    2130772361, 2130772362, 2130772363, 2130772364, 2130772365, 2130772366, 2130772367, 2130772368,
                    2130772369, 2130772370, 2130772371, 2130772372, 2130772373, 2130772374, 2130772375, 2130772376,
                    2130772377, 2130772378, 2130772379, 2130772380, 2130772381, 2130772382, 2130772383, 2130772384,
                    2130772385, 2130772386, 2130772387, 2130772388, 2130772389, 2130772390};
            // Ten consecutive values, 2130772393 to 2130772402, so ViewGroup_ index i selects
            // 2130772393 + i.
            ViewGroup = new int[]{2130772393, 2130772394, 2130772395, 2130772396, 2130772397, 2130772398, 2130772399,
                    2130772400, 2130772401, 2130772402};
            // Four consecutive values, 2130772403 to 2130772406, matching news_pullToRefresh
            // indices 0 through 3.
            news_pullToRefresh = new int[]{2130772403, 2130772404, 2130772405, 2130772406};
        }
    }

}
