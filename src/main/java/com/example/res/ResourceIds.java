/*
 * Groups integer resource ids for the player screens into nested holder classes, one per kind of
 * resource: layouts, a raw media file, drawables, colors and views. Nothing here runs. Each member
 * is a public static final int set from a literal, so Java treats it as a compile-time constant
 * and copies its value into every class that reads it. A changed value therefore reaches callers
 * only after they are recompiled. Because every id is a plain int, passing one group's id where
 * another kind is expected still compiles.
 */
package com.example.res;

/**
 * Fixed resource ids of the player screens.
 */
public final class ResourceIds {
    /**
     * The name player_toolbar_control also appears in ViewIds with another value (0x7f04006a here,
     * 0x7f0f0188 there), so code must name the enclosing class to pick the right one;
     * player_toolbar_progress is in the same position.
     */
    public static final class LayoutIds {
        public static final int player_activity_layout = 0x7f040069;
        public static final int player_toolbar_control = 0x7f04006a;
        public static final int player_toolbar_progress = 0x7f04006b;
    }

    /**
     * Holds one raw resource id; like the other groups, the nested class gives it its own
     * namespace.
     */
    public static final class RawIds {
        public static final int demo_video = 0x7f070006;
    }

    /**
     * Listed in ascending numeric order, from 0x7f020053 to 0x7f020137. The names back_btn and
     * exit also exist in ViewIds with other values, so DrawableIds.back_btn (0x7f020054) and
     * ViewIds.back_btn (0x7f0f018f) are not interchangeable.
     */
    public static final class DrawableIds {
        public static final int arrows = 0x7f020053;
        public static final int back_btn = 0x7f020054;
        public static final int base_btn_return = 0x7f02005b;
        public static final int exit = 0x7f02008e;
        public static final int fullscreen = 0x7f020090;
        public static final int glass_nor = 0x7f020091;
        public static final int glass_selected = 0x7f020092;
        public static final int gyroscope_btn_off = 0x7f020094;
        public static final int gyroscope_btn_on = 0x7f020095;
        public static final int hotspot_point = 0x7f020098;
        public static final int hotspot_point_selector = 0x7f020099;
        /**
         * These twelve frames use two-digit suffixes, so their names sort in frame order and their
         * values rise by one per frame, from 0x7f02009d for 01 to 0x7f0200a8 for 12.
         */
        public static final int ic_loading_white_01 = 0x7f02009d;
        public static final int ic_loading_white_02 = 0x7f02009e;
        public static final int ic_loading_white_03 = 0x7f02009f;
        public static final int ic_loading_white_04 = 0x7f0200a0;
        public static final int ic_loading_white_05 = 0x7f0200a1;
        public static final int ic_loading_white_06 = 0x7f0200a2;
        public static final int ic_loading_white_07 = 0x7f0200a3;
        public static final int ic_loading_white_08 = 0x7f0200a4;
        public static final int ic_loading_white_09 = 0x7f0200a5;
        public static final int ic_loading_white_10 = 0x7f0200a6;
        public static final int ic_loading_white_11 = 0x7f0200a7;
        public static final int ic_loading_white_12 = 0x7f0200a8;
        public static final int loading = 0x7f0200b9;
        /**
         * These suffixes are not zero-padded, and the values follow the text order of the names
         * rather than the numbers: loading_1 is 0x7f0200c6, loading_10 is 0x7f0200c7, and
         * loading_2 only comes at 0x7f0200ca. Code that steps through frames by adding one to an
         * id would jump from frame 1 to frame 10.
         */
        public static final int loading_1 = 0x7f0200c6;
        public static final int loading_10 = 0x7f0200c7;
        public static final int loading_11 = 0x7f0200c8;
        public static final int loading_12 = 0x7f0200c9;
        public static final int loading_2 = 0x7f0200ca;
        public static final int loading_3 = 0x7f0200cb;
        public static final int loading_4 = 0x7f0200cc;
        public static final int loading_5 = 0x7f0200cd;
        public static final int loading_6 = 0x7f0200ce;
        public static final int loading_7 = 0x7f0200cf;
        public static final int loading_8 = 0x7f0200d0;
        public static final int loading_9 = 0x7f0200d1;
        public static final int normal = 0x7f0200d6;
        public static final int normal_selected = 0x7f0200d7;
        public static final int pause_btn_nor = 0x7f0200db;
        public static final int play_btn_nor = 0x7f0200df;
        public static final int portrait_img = 0x7f0200e5;
        public static final int progress_thumb = 0x7f0200e6;
        public static final int rotation_nor = 0x7f0200ed;
        public static final int rotation_selected = 0x7f0200ee;
        public static final int screen_btn_off = 0x7f0200ef;
        public static final int screen_btn_on = 0x7f0200f0;
        public static final int screenshot_btn = 0x7f0200f1;
        public static final int screenshot_btn_pressed = 0x7f0200f2;
        public static final int top_vr = 0x7f02012c;
        public static final int touch_mode_nor = 0x7f02012f;
        public static final int touch_mode_selected = 0x7f020130;
        public static final int video_toolbar_btn_screenshot = 0x7f020133;
        public static final int video_toolbar_sb_style = 0x7f020134;
        public static final int video_toolbar_tb_gyro = 0x7f020135;
        public static final int video_toolbar_tb_play = 0x7f020136;
        public static final int video_toolbar_tb_screen = 0x7f020137;
    }

    /**
     * Not in numeric order: black (0x7f0b0017) is listed first, yet eight other entries,
     * colorAccent through icons but not gray, take the smaller consecutive values 0x7f0b0000 to
     * 0x7f0b0007.
     */
    public static final class ColorIds {
        public static final int black = 0x7f0b0017;
        public static final int colorAccent = 0x7f0b0000;
        public static final int colorPrimary = 0x7f0b0001;
        public static final int colorPrimaryDark = 0x7f0b0002;
        public static final int colorPrimaryLight = 0x7f0b0003;
        public static final int colorPrimaryText = 0x7f0b0004;
        public static final int colorSecondaryText = 0x7f0b0005;
        public static final int divider = 0x7f0b0006;
        public static final int gray = 0x7f0b003d;
        public static final int icons = 0x7f0b0007;
        public static final int mode_text_color = 0x7f0b0064;
        public static final int video_mode_bg = 0x7f0b0087;
        public static final int video_mode_bg_1 = 0x7f0b0088;
        public static final int vr_main_background = 0x7f0b008c;
        public static final int vr_main_text_color = 0x7f0b008d;
        public static final int vr_main_text_color_sub_title = 0x7f0b008e;
        public static final int white = 0x7f0b008f;

    }

    /**
     * Listed by name rather than by value. Every value in this group is distinct, so each name
     * selects one view, but back_btn, exit and the two player_toolbar names hold different numbers
     * in other groups.
     */
    public static final class ViewIds {
        public static final int activity_imgBuffer = 0x7f0f018a;
        public static final int activity_rlParent = 0x7f0f0185;
        public static final int back_btn = 0x7f0f018f;
        public static final int cardboard_view = 0x7f0f010d;
        public static final int current_time = 0x7f0f01a4;
        public static final int dualScreen_btn = 0x7f0f019e;
        public static final int exit = 0x7f0f018d;
        public static final int fullScreen = 0x7f0f01a8;
        public static final int glassImg = 0x7f0f019b;
        public static final int glassLayout = 0x7f0f019a;
        public static final int glassMode = 0x7f0f019c;
        public static final int gyro_btn = 0x7f0f019f;
        public static final int hotspot_point_left = 0x7f0f018b;
        public static final int hotspot_point_right = 0x7f0f018c;
        public static final int menu_layer = 0x7f0f018e;
        public static final int menu_overlay = 0x7f0f0187;
        public static final int nolImg = 0x7f0f0192;
        public static final int nolLayout = 0x7f0f0191;
        public static final int nolMode = 0x7f0f0193;
        public static final int play_btn = 0x7f0f01a2;
        public static final int player_toolbar_control = 0x7f0f0188;
        public static final int player_toolbar_progress = 0x7f0f0189;
        public static final int progress_seek_bar = 0x7f0f01a5;
        public static final int rightLayout = 0x7f0f01a6;
        public static final int rotationImg = 0x7f0f0198;
        public static final int rotationLayout = 0x7f0f0197;
        public static final int rotationMode = 0x7f0f0199;
        public static final int screenshot_btn = 0x7f0f01a0;
        public static final int spinner_layout = 0x7f0f0190;
        public static final int surface_view = 0x7f0f0186;
        public static final int total_time = 0x7f0f01a7;
        public static final int touchImg = 0x7f0f0195;
        public static final int touchLayout = 0x7f0f0194;
        public static final int touchMode = 0x7f0f0196;
        public static final int video_tool_rlPlayProg = 0x7f0f01a3;
        public static final int video_title = 0x7f0f01a1;
        public static final int vrMode = 0x7f0f019d;
    }
}
