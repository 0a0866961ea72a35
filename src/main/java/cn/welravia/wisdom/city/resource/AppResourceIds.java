/*
 * Collects Android resource identifiers into nested holder classes, one per resource kind:
 * drawables, colors, arrays, layouts, view ids, animations, xml, strings and styles. Each field is
 * a public static final int that either copies the same-named field of the generated R class or
 * holds an int literal. Callers can then write AppResourceIds.StringIds.app_name instead of going
 * to R directly. There are no methods, no mutable state and no required call order; every value is
 * fixed once the class is initialized. The same name can appear in more than one holder with an
 * unrelated value, so the holder chosen decides which resource is meant.
 */
package cn.welravia.wisdom.city.resource;

import cn.welravia.wisdom.city.R;

/**
 * Namespaces the nine nested holders and declares no fields of its own. A resource id is a bare
 * int, so the compiler will not stop a color id from being passed where a layout id is expected;
 * the holder name written in each reference is what keeps the kinds apart.
 */
public final class AppResourceIds {

	/**
	 * Drawable resource ids, the kind accepted by Resources.getDrawable,
	 * ImageView.setImageResource and View.setBackgroundResource. Most entries copy R.drawable
	 * directly and so follow whatever the build generates. The int literals mixed in keep the
	 * exact number written here, whatever R holds. Renaming or deleting a drawable stops this file
	 * compiling at its R-backed entry, while a literal entry compiles unchanged.
	 */
	public static final class DrawableIds {
		/**
		 * The field holds only the id. The image is resolved against the current configuration
		 * when a Resources getter is called with it, so the same int can give different bitmaps on
		 * screens of different density.
		 */
		public static final int simico_vr_default_service = R.drawable.simico_vr_default_service;
		public static final int simico_btn_back_normal = R.drawable.simico_btn_back_normal;
		public static final int simico_btn_back_pressed = R.drawable.simico_btn_back_pressed;
		/**
		 * The _normal, _pressed and _selector names form a set, but each is an independent int.
		 * Nothing in this class links a pressed image to its normal one, so any switching between
		 * them has to come from a selector drawable or from the code that uses these ids.
		 */
		public static final int simico_btn_back_selector = R.drawable.simico_btn_back_selector;


		public static final int titlebar_bg = R.drawable.titlebar_bg;
		public static final int white_30 = R.drawable.white_30;
		public static final int white_normal = R.drawable.white_normal;
		public static final int white_pressed = R.drawable.white_pressed;
		public static final int blue_normal = R.drawable.blue_normal;
		public static final int blue_pressed = R.drawable.blue_pressed;
		/**
		 * green_normal through yellow_pressed are int literals, not R references. A static final
		 * int with a constant initializer is a compile-time constant, so other classes reading it
		 * get the number copied into their own compiled code. Those classes must be recompiled
		 * before a change here reaches them.
		 */
		public static final int green_normal = 2130837845;
		public static final int green_pressed = 2130837846;
		public static final int yellow_normal = 2130837853;
		public static final int yellow_pressed = 2130837854;
		/**
		 * This transparent is a drawable id; ColorIds.transparent further down is a separate color
		 * id. Using one where the other is meant still compiles, but it names a different resource
		 * kind, and the getter it reaches may reject it or return the wrong thing.
		 */
		public static final int transparent = R.drawable.transparent;
		public static final int button_normal = R.drawable.button_normal;
		public static final int button_secleted = R.drawable.button_secleted;
		public static final int base_top_bg = R.drawable.base_top_bg;
		/**
		 * The four popwin entries are separate ids for left, right, bottom and top. Any choice
		 * among them has to be made by explicit branches in calling code, because no lookup from a
		 * direction to an id is declared here.
		 */
		public static final int popwin_left = R.drawable.popwin_left;
		public static final int popwin_right = R.drawable.popwin_right;
		public static final int popwin_bottom = R.drawable.popwin_bottom;
		public static final int popwin_top = R.drawable.popwin_top;
		/**
		 * The progress and spinner ids are plain drawable ids.
		 * ProgressBar.setIndeterminateDrawable and setProgressDrawable take a Drawable, not an
		 * int, so these must go through Resources.getDrawable first.
		 */
		public static final int simico_progress_medium_holo = R.drawable.simico_progress_medium_holo;
		public static final int simico_spinner_48_inner_holo = R.drawable.simico_spinner_48_inner_holo;
		public static final int simico_spinner_48_outer_holo = R.drawable.simico_spinner_48_outer_holo;
		/**
		 * Refresh and share each come in plain, focus and unfocus forms. Behind and farword have a
		 * single id each. With only what is declared here, focus-dependent image swapping is
		 * possible for refresh and share alone.
		 */
		public static final int web_btn_behind = R.drawable.web_btn_behind;
		public static final int web_btn_farword = R.drawable.web_btn_farword;
		public static final int web_btn_refresh = R.drawable.web_btn_refresh;
		public static final int web_btn_refresh_unfocus= R.drawable.web_btn_refresh_unfocus;
		public static final int web_btn_refresh_focus = R.drawable.web_btn_refresh_focus;
		public static final int web_btn_share_unfocus = R.drawable.web_btn_share_unfocus;
		public static final int web_btn_share_focus = R.drawable.web_btn_share_focus;
		public static final int web_btn_share = R.drawable.web_btn_share;
		public static final int toolbar_bg_shadow = R.drawable.toolbar_bg_shadow;
		/**
		 * The three web_pop ids sit apart from the web_btn group above. Entries that share a
		 * prefix are not always adjacent in this class, so searching by name is more reliable than
		 * reading one block.
		 */
		public static final int web_pop_collect = R.drawable.web_pop_collect;
		public static final int web_pop_error = R.drawable.web_pop_error;
		public static final int web_pop_share = R.drawable.web_pop_share;
		public static final int tip_line_selector = R.drawable.tip_line_selector;
		/**
		 * tip_line_pressed is an int literal while tip_line_selector above comes from R, so the
		 * two are resolved differently: the selector follows R and the pressed id stays fixed.
		 * Being a constant expression, the literal can also serve as a switch case label; an
		 * R-backed field can do so only when R's own field is a constant.
		 */
		public static final int tip_line_pressed = 2130837788;
		/**
		 * loading1 to loading12 are twelve separate fields and no array gathers them. Code that
		 * steps through the series must list them itself; for item i with i from 1 to 12, i = 0 or
		 * i = 13 has no matching field.
		 */
		public static final int loading1 = R.drawable.loading1;
		public static final int loading2 = R.drawable.loading2;
		public static final int loading3 = R.drawable.loading3;
		public static final int loading4 = R.drawable.loading4;
		public static final int loading5 = R.drawable.loading5;
		public static final int loading6 = R.drawable.loading6;
		public static final int loading7 = R.drawable.loading7;
		public static final int loading8 = R.drawable.loading8;
		public static final int loading9 = R.drawable.loading9;
		public static final int loading10 = R.drawable.loading10;
		public static final int loading11 = R.drawable.loading11;
		public static final int loading12 = R.drawable.loading12;
		public static final int topbar_icon_right_normal = R.drawable.topbar_icon_right_normal;
		public static final int topbar_icon_right_pressed = R.drawable.topbar_icon_right_pressed;
		public static final int web_top_right = R.drawable.web_top_right;
		/**
		 * dialog_bg_small_shadow and dialog_shadow are declared further down rather than beside
		 * these two, so a search for the dialog prefix finds four drawable ids spread across the
		 * class.
		 */
		public static final int dialog_bg_title = R.drawable.dialog_bg_title;
		public static final int dialog_bg_small = R.drawable.dialog_bg_small;


		/**
		 * The return button has a plain id and explicit _normal and _pressed ids, like
		 * simico_btn_back at the top of the class. Both sets are independent ints, and either can
		 * be chosen without affecting the other.
		 */
		public static final int base_btn_return = R.drawable.base_btn_return;
		public static final int base_btn_return_normal = R.drawable.base_btn_return_normal;
		public static final int base_btn_return_pressed = R.drawable.base_btn_return_pressed;
		public static final int titlebar_bg_shadow = R.drawable.titlebar_bg_shadow;

		/**
		 * Exactly two ids cover this checkbox, one per boolean name. A caller mapping a checked
		 * flag to an image picks checkbox_check_true for true and checkbox_check_false for false;
		 * no third state is declared.
		 */
		public static final int checkbox_check_false = R.drawable.checkbox_check_false;
		public static final int checkbox_check_true = R.drawable.checkbox_check_true;


		public static final int icon_default = R.drawable.icon_default;
		public static final int home_left_bottom_bg_normal = R.drawable.home_left_bottom_bg_normal;
		/**
		 * home_left_bottom_bg_pressed is a literal while its _normal partner reads R. If the
		 * normal drawable is renamed, compilation fails on the line above, but this line keeps
		 * compiling with its fixed number.
		 */
		public static final int home_left_bottom_bg_pressed = 2130837655;
		public static final int gray_arrow = R.drawable.gray_arrow;
		public static final int setting_list_enter_normal = R.drawable.setting_list_enter_normal;
		public static final int setting_list_enter_press = R.drawable.setting_list_enter_press;
		public static final int colletc_click_icon = R.drawable.colletc_click_icon;
		public static final int collect_normal_icon = R.drawable.collect_normal_icon;
		/**
		 * Five selector ids, one per color word in the name. No table maps a color to its
		 * selector, so choosing one from data requires explicit branches at the call site.
		 */
		public static final int btn_blue_selector = R.drawable.btn_blue_selector;
		public static final int btn_orange_selector = R.drawable.btn_orange_selector;
		public static final int btn_red_selector = R.drawable.btn_red_selector;
		public static final int btn_white_selector = R.drawable.btn_white_selector;
		public static final int btn_yellow_selector = R.drawable.btn_yellow_selector;
		/**
		 * banner_indicator_focused and banner_indicator_unfocused are two fixed ids. Code marking
		 * n indicator positions uses one of them per position; the count itself is not stored
		 * here.
		 */
		public static final int banner_bottom = R.drawable.banner_bottom;
		public static final int banner_default = R.drawable.banner_default;
		public static final int banner_indicator_focused = R.drawable.banner_indicator_focused;
		public static final int banner_indicator_unfocused = R.drawable.banner_indicator_unfocused;
		/**
		 * The bottom bar icons come as focus and un pairs for backward and previous. Each pair is
		 * two unrelated ints, like the other state pairs in this class.
		 */
		public static final int bottom_bar_icon_backward_focus = R.drawable.bottom_bar_icon_backward_focus;
		public static final int bottom_bar_icon_backward_un = R.drawable.bottom_bar_icon_backward_un;
		public static final int bottom_bar_icon_previous_focus = R.drawable.bottom_bar_icon_previous_focus;
		public static final int bottom_bar_icon_previous_un = R.drawable.bottom_bar_icon_previous_un;
		public static final int bottom_search_line = R.drawable.bottom_search_line;
		/**
		 * progressbar_d and progressbar_color are drawable ids. ProgressBar.setProgressDrawable
		 * expects a Drawable object, so the id has to be resolved first with
		 * Resources.getDrawable.
		 */
		public static final int progressbar_d = R.drawable.progressbar_d;
		public static final int progressbar_color = R.drawable.progressbar_color;
		public static final int setting_list_up_normal = R.drawable.setting_list_up_normal;
		public static final int setting_list_up_press = R.drawable.setting_list_up_press;
		public static final int setting_list_down_normal = R.drawable.setting_list_down_normal;
		public static final int setting_list_down_press = R.drawable.setting_list_down_press;
		/**
		 * setting_newssetting_switch_on is declared here, but its _off partner sits much further
		 * down. Code toggling between them needs both fields, and the distance makes it easy to
		 * miss one when renaming.
		 */
		public static final int setting_newssetting_switch_on = R.drawable.setting_newssetting_switch_on;
		public static final int download_channel_normal = R.drawable.download_channel_normal;
		public static final int download_channel_select = R.drawable.download_channel_select;
		/**
		 * The act_login and act_register icon ids follow the same R-backed pattern.
		 * act_register_icon itself is declared separately near the end of the class.
		 */
		public static final int act_login_icon = R.drawable.act_login_icon;
		public static final int act_login_mobile = R.drawable.act_login_mobile;
		public static final int act_login_pwd = R.drawable.act_login_pwd;
		public static final int act_login_pwd_sure = R.drawable.act_login_pwd_sure;
		public static final int act_register_verifycode_icon = R.drawable.act_register_verifycode_icon;
		/**
		 * These drawables use the prefix pulltorefresh, while the related layout, view ids and
		 * strings use pull_to_refresh. A search for one spelling misses the other.
		 */
		public static final int pulltorefresh_down_arrow = R.drawable.pulltorefresh_down_arrow;
		public static final int pulltorefresh_up_arrow = R.drawable.pulltorefresh_up_arrow;

		public static final int ic_launcher = R.drawable.ic_launcher;
		public static final int black_50 = R.drawable.black_50;
		public static final int ic_action_search = R.drawable.ic_action_search;
		public static final int list_city_bg_down = R.drawable.list_city_bg_down;
		public static final int setting_search_input = R.drawable.setting_search_input;
		public static final int list_widget_bg2_normal = R.drawable.list_widget_bg2_normal;
		public static final int list_widget_bg3_normal = R.drawable.list_widget_bg3_normal;
		public static final int list_widget_bg3_down = R.drawable.list_widget_bg3_down;
		public static final int list_widget_bg1_normal = R.drawable.list_widget_bg1_normal;
		public static final int setting_feedback_history_line = R.drawable.setting_feedback_history_line;
		/**
		 * line is an int literal. Like the other literals here it is a compile-time constant, so
		 * its number is copied into every class that reads it.
		 */
		public static final int line = 2130837681;
		public static final int list_line = R.drawable.list_line;
		public static final int list_line_2 = R.drawable.list_line_2;
		/**
		 * dialog_bg_small_shadow and dialog_shadow are both R-backed, with no literal among them.
		 */
		public static final int dialog_bg_small_shadow = R.drawable.dialog_bg_small_shadow;
		public static final int setting_newssetting_switch_off = R.drawable.setting_newssetting_switch_off;
		public static final int user_next_icon = R.drawable.user_next_icon;
		public static final int input_background = R.drawable.input_background;
		public static final int dialog_shadow = R.drawable.dialog_shadow ;
		public static final int shape_bg_orange_dark =  R.drawable.shape_bg_orange_dark;
		public static final int shape_bg_orange_light = R.drawable.shape_bg_orange_light;
		public static final int web_view_small_ico = R.drawable.web_view_small_ico;
		public static final int web_view_small_ico_normal = R.drawable.web_view_small_ico_normal;
		public static final int web_view_small_ico_pressed = R.drawable.web_view_small_ico_pressed;
		/**
		 * The refresh series is numbered 01 to 08 with two-digit padding. Building a name at
		 * runtime as the prefix plus i with i = 1 yields available1, not available01, so lookup by
		 * name through Resources.getIdentifier needs the padding. That method also consults the
		 * resource table, not these fields.
		 */
		public static final int toolbar_icon_refresh_available01 = R.drawable.toolbar_icon_refresh_available01;
		public static final int toolbar_icon_refresh_available02 = R.drawable.toolbar_icon_refresh_available02;
		public static final int toolbar_icon_refresh_available03 = R.drawable.toolbar_icon_refresh_available03;
		public static final int toolbar_icon_refresh_available04 = R.drawable.toolbar_icon_refresh_available04;
		public static final int toolbar_icon_refresh_available05 = R.drawable.toolbar_icon_refresh_available05;
		public static final int toolbar_icon_refresh_available06 = R.drawable.toolbar_icon_refresh_available06;
		public static final int toolbar_icon_refresh_available07 = R.drawable.toolbar_icon_refresh_available07;
		public static final int toolbar_icon_refresh_available08 = R.drawable.toolbar_icon_refresh_available08;

		/**
		 * These are three separate ids for the top progress bar, its background and its color,
		 * each copied from R.
		 */
		public static final int top_progress_bar = R.drawable.top_progress_bar;
		public static final int top_progress_bar_bg = R.drawable.top_progress_bar_bg;
		public static final int top_progressbar_color = R.drawable.top_progressbar_color;

		public static final int act_register_icon = R.drawable.act_register_icon;

		//shape bg
		public static final int shape_bg_corner_5dp_dark_red_color = R.drawable.shape_bg_corner_5dp_dark_red_color;
		/**
		 * Both shape backgrounds sit under the shape comment above. The dark and light red
		 * variants differ only by name here; their shape definitions live in the drawable
		 * resources.
		 */
		public static final int shape_bg_corner_5dp_light_red_color = R.drawable.shape_bg_corner_5dp_light_red_color;
		public static final int shape_bg_corner_input_white_color = R.drawable.shape_bg_corner_input_white_color;



	}

	/**
	 * Color resource ids, not color values. TextView.setTextColor(int) and
	 * View.setBackgroundColor(int) read their argument as an ARGB value, so passing one of these
	 * ids compiles but paints a color taken from the id's bits. The id must be resolved first with
	 * Resources.getColor, or passed to a method that takes a resource id.
	 */
	public static final class ColorIds {
		/** iCity Color ***/
		public static final int transparent = R.color.transparent;
		public static final int black = R.color.black;
		public static final int white = R.color.white;
		/**
		 * A hex suffix such as d53c3e is only part of the field name. The actual value lives in
		 * the color resource, so editing that resource can leave the name out of step with no
		 * error raised here.
		 */
		public static final int red_d53c3e = R.color.red_d53c3e;
		public static final int gray_d0d0d0 = R.color.gray_d0d0d0;
		public static final int brown_c97f00 = R.color.brown_c97f00;
		public static final int blue_0799ea = R.color.blue_0799ea;
		public static final int gray_dddddd = R.color.gray_dddddd;
		public static final int gray_9e9e9e = R.color.gray_9e9e9e;
		/**
		 * dark_gray_province_bg, gray and dark_gray_787878 are literals, fixed at these numbers
		 * whatever R contains. They are compile-time constants and are inlined into the classes
		 * that read them.
		 */
		public static final int dark_gray_province_bg = 2131427370;
		public static final int gray = 2131427389;
		public static final int dark_gray_787878 = 2131427369;
		public static final int gray_b5b5b5 = R.color.gray_b5b5b5;
		public static final int gray_b2b2b2 = R.color.gray_b2b2b2;
		public static final int dark_red = 2131427371;
		public static final int gray_f2f2f2 = R.color.gray_f2f2f2;
		/**
		 * light_blue is a literal here, and StyleIds has its own light_blue literal with a
		 * different number. The two are unrelated resources of different kinds.
		 */
		public static final int light_blue = 2131427408;
		public static final int gray_city_bg = 2131427396;
		public static final int red = R.color.red;
		public static final int blue_12b0e4 = R.color.blue_12b0e4;
		public static final int gray_3e3e3e = R.color.gray_3e3e3e;
		public static final int blue_bbeeff = R.color.blue_bbeeff;
		public static final int gray_dcdcdc = R.color.gray_dcdcdc;
		public static final int poplist_line = R.color.poplist_line;
		public static final int transparent_black = R.color.transparent_black;
		public static final int red_ff4c41 = R.color.red_ff4c41;
		public static final int gray_969696 = R.color.gray_969696;
		public static final int light_gray = R.color.light_gray;
		/**
		 * background is a literal between two R-backed entries. Its number does not follow any
		 * change to R.
		 */
		public static final int background = 2131427342;
		public static final int new_guid_bg = R.color.new_guid_bg;
		public static final int gray_f4f4f4 = R.color.gray_f4f4f4;
		public static final int loading_bar_color = R.color.loading_bar_color;

		/**
		 * gray_b4b4b4 is a color id here, while StyleIds.gray_b4b4b4 is a literal style id. The
		 * names match but the values and kinds differ.
		 */
		public static final int gray_b4b4b4 = R.color.gray_b4b4b4;
		public static final int gray_f7f7f7 = R.color.gray_f7f7f7;

		public static final int mblack = R.color.mblack;
		public static final int mdark_red = R.color.mdark_red;

	}

	/**
	 * Array resource ids. Resources.getStringArray works only on a string-array resource and
	 * getIntArray only on an integer-array one, so the getter must match how the array is
	 * declared. obtainTypedArray reads either kind but must be recycled after use.
	 */
	public static final class ArrayIds{

		/**
		 * All four array entries are R-backed. Removing an array from the resources makes this
		 * holder fail to compile rather than return a stale id.
		 */
		public static final int car_citycode = R.array.car_citycode;
		public static final int car_type_map = R.array.car_type_map;
		public static final int citycode_map = R.array.citycode_map;
		public static final int province_code_map = R.array.province_code_map;
	}

	/**
	 * Layout ids for Activity.setContentView or LayoutInflater.inflate. Each inflation builds a
	 * new view tree, and the ids in ViewIds are then looked up inside that tree.
	 */
	public static final class LayoutIds {

		/**
		 * LayoutIds.top is a layout id from R, while ViewIds.top is a literal view id. Passing the
		 * wrong one to setContentView or findViewById compiles but refers to a different resource.
		 */
		public static final int top = R.layout.top;
		/**
		 * top_shadow and widget_web_tip_layout are the only literal entries among the layouts.
		 * Both are compile-time constants.
		 */
		public static final int top_shadow = 2130968715;
		public static final int listview_item_web_popwin = R.layout.listview_item_web_popwin;
		public static final int widget_web_loading_bar = R.layout.widget_web_loading_bar;
		public static final int widget_web_popwin = R.layout.widget_web_popwin;
		public static final int widget_web_tip_layout = 2130968733;
		public static final int tool_bar_shadow = R.layout.tool_bar_shadow;
		public static final int widget_web_tool_bar = R.layout.widget_web_tool_bar;
		public static final int act_browser = R.layout.act_browser;


		/**
		 * dialog_basic and loading_dialog also exist in StyleIds. A Dialog takes a theme id in its
		 * constructor and a layout id in setContentView, so the same name from the two holders
		 * fits two different parameters.
		 */
		public static final int dialog_basic = R.layout.dialog_basic;
		public static final int inc_loading_bar = R.layout.inc_loading_bar;
		public static final int inc_loading_bar_show = R.layout.inc_loading_bar_show;
		public static final int loading_dialog = R.layout.loading_dialog;

		/**
		 * The account screens' layouts are all R-backed. A renamed layout file breaks compilation
		 * on its line here.
		 */
		public static final int act_login = R.layout.act_login;
		public static final int act_register = R.layout.act_register;
		public static final int act_change_person_info = R.layout.act_change_person_info;
		public static final int act_password_modify = R.layout.act_password_modify;
		public static final int act_reset_password = R.layout.act_reset_password;

		public static final int act_person_center = R.layout.act_person_center;

		/**
		 * pull_to_refresh_header, widget_loading_bar and widget_no_data are layouts. findViewById
		 * on a view inflated from one of them returns null for any id not declared inside that
		 * layout.
		 */
		public static final int pull_to_refresh_header = R.layout.pull_to_refresh_header;
		public static final int widget_loading_bar = R.layout.widget_loading_bar;
		public static final int widget_no_data = R.layout.widget_no_data;

	}

	/**
	 * View ids for findViewById. The lookup returns null when the id is absent from the current
	 * hierarchy, including when it is called before setContentView. The result must be checked
	 * before use.
	 */
	public static final class ViewIds {

		/**
		 * The top_ entries and btn_return are R-backed ids. They are looked up inside whatever
		 * layout contains them, not necessarily LayoutIds.top.
		 */
		public static final int top_title = R.id.top_title;
		public static final int top_right = R.id.top_right;
		public static final int top_loading = R.id.top_loading;
		public static final int btn_return = R.id.btn_return;
		public static final int top_layout = R.id.top_layout;
		public static final int top_right_layer = R.id.top_right_layer;
		public static final int top_right_title = R.id.top_right_title;
		/**
		 * The three pull_to_refresh ids are not listed next to each other: head_layout sits
		 * between text and image.
		 */
		public static final int pull_to_refresh_text = R.id.pull_to_refresh_text;
		public static final int head_layout = R.id.head_layout;
		public static final int pull_to_refresh_image = R.id.pull_to_refresh_image;
		public static final int pull_to_refresh_progress = R.id.pull_to_refresh_progress;
		/**
		 * loading_bar is a view id here. LayoutIds holds inc_loading_bar and widget_loading_bar,
		 * and StyleIds holds loading_bar_style, so the same stem appears in three kinds.
		 */
		public static final int loading_bar = R.id.loading_bar;
		public static final int loading_bar_tip = R.id.loading_bar_tip;
		public static final int loading_bar_img = R.id.loading_bar_img;
		public static final int nodata_pic = R.id.nodata_pic;
		public static final int default_no_data_txt = R.id.default_no_data_txt;

		public static final int gridview = R.id.gridview;
		public static final int et_content = R.id.et_content;
		public static final int user_btn_save = R.id.user_btn_save;
		/**
		 * An id like tag_glide can serve as the key for View.setTag(int, Object). That method
		 * rejects keys that are not application resource ids, which is why such a key is declared
		 * as a resource rather than an arbitrary number.
		 */
		public static final int tag_glide = R.id.tag_glide;
		/**
		 * login, register and iv_mobile are literal view ids placed among R-backed ones. They keep
		 * these exact numbers whatever R holds.
		 */
		public static final int login = 2131689685;
		public static final int register = 2131689719;
		public static final int iv_mobile = 2131689680;

		public static final int tab_layout = R.id.tab_layout;

		/**
		 * From here to the end of ViewIds every entry is an int literal, listed alphabetically by
		 * name. A new entry placed in alphabetical order keeps that order. Each is a compile-time
		 * constant that can be used directly as a switch case label, for example in a click
		 * handler switching on View.getId().
		 */
		public static final int afterDescendants = 2131689584;
		public static final int all = 2131689581;
		public static final int always = 2131689536;
		public static final int alwaysScroll = 2131689489;
		public static final int animation = 2131689582;
		public static final int anyRtl = 2131689572;
		public static final int auto = 2131689561;
		public static final int beforeDescendants = 2131689585;
		public static final int blocksDescendants = 2131689586;
		public static final int both = 2131689541;
		/**
		 * The browser_btn ids are literal, as is browser_view. As with all literals, their numbers
		 * are inlined into reading classes.
		 */
		public static final int browser_btn_back = 2131690022;
		public static final int browser_btn_fankui = 2131690024;
		public static final int browser_btn_faword = 2131690023;
		public static final int browser_btn_refresh = 2131690026;
		public static final int browser_btn_share = 2131690025;
		public static final int browser_menu = 2131690021;
		public static final int browser_view = 2131689642;
		/**
		 * btn_sure here is a view id. StringIds.btn_sure is a string id with the same name, and
		 * the two are not interchangeable.
		 */
		public static final int btn_sure = 2131689706;
		public static final int center = 2131689513;
		public static final int change_nickname = 2131689709;
		public static final int change_signature = 2131689711;
		public static final int change_user_head = 2131689707;
		public static final int defaultPosition = 2131689565;
		public static final int delete_content = 2131689682;
		/**
		 * The dialog ids are literal view ids for the dialog's title, content and two buttons.
		 * findViewById must be called on the dialog's own view tree to find them.
		 */
		public static final int dialog_btn_cancle = 2131689755;
		public static final int dialog_btn_sure = 2131689754;
		public static final int dialog_content = 2131689753;
		public static final int dialog_title_name = 2131689752;
		public static final int disabled = 2131689490;
		public static final int et_password = 2131689684;
		public static final int et_reset_password = 2131689705;
		public static final int et_sms_verifycode = 2131689716;
		public static final int et_user = 2131689681;
		public static final int firstStrong = 2131689573;
		public static final int forgot_pwd = 2131689686;
		public static final int full_layout = 2131690018;
		public static final int fullscreen_view = 2131689637;
		public static final int gone = 2131689554;
		public static final int gravity = 2131689574;
		public static final int hardware = 2131689566;
		public static final int high = 2131689562;
		public static final int horizontal = 2131689532;
		public static final int ifContentScrolls = 2131689564;
		public static final int inherit = 2131689568;
		public static final int insideInset = 2131689557;
		public static final int insideOverlay = 2131689558;
		public static final int invisible = 2131689555;
		public static final int iv_pwd = 2131689683;
		public static final int iv_pwd1 = 2131689704;
		public static final int iv_userhead = 2131689708;
		public static final int iv_verifycode = 2131689715;
		public static final int left = 2131689518;
		public static final int listview = 2131689479;
		public static final int loading_img = 2131689837;
		public static final int loading_text = 2131689838;
		public static final int locale = 2131689569;
		public static final int low = 2131689563;
		public static final int ltr = 2131689570;
		public static final int mulit_list = 2131689480;
		public static final int multipleChoice = 2131689492;
		public static final int multipleChoiceModal = 2131689493;
		public static final int never = 2131689539;
		public static final int next_step = 2131689721;
		public static final int no = 2131689579;
		public static final int none = 2131689494;
		public static final int normal = 2131689491;
		public static final int outsideInset = 2131689559;
		public static final int outsideOverlay = 2131689560;
		public static final int personcenter_btn_eixt = 2131689713;
		public static final int pop_icon = 2131689835;
		public static final int pop_list = 2131690017;
		public static final int pop_text = 2131689836;
		public static final int pullDownFromTop = 2131689543;
		public static final int pullUpFromBottom = 2131689546;
		public static final int quickly_login = 2131689720;
		public static final int right = 2131689519;
		public static final int rtl = 2131689571;
		public static final int scrolling = 2131689583;
		public static final int singleChoice = 2131689495;
		public static final int small_ico = 2131689643;
		public static final int sms_code = 2131689717;
		public static final int software = 2131689567;
		public static final int textEnd = 2131689575;
		public static final int textStart = 2131689576;
		/**
		 * This top is a literal view id, unrelated to LayoutIds.top despite the shared name.
		 */
		public static final int top = 2131689521;
		public static final int top_refresh = 2131689974;
		public static final int tv_signature = 2131689712;
		public static final int tv_username = 2131689710;
		public static final int up_to_down_view = 2131689641;
		public static final int user_agreement = 2131689718;
		public static final int vertical = 2131689533;
		public static final int viewEnd = 2131689577;
		public static final int viewStart = 2131689578;
		public static final int visible = 2131689556;
		/**
		 * web_collect and web_error here are view ids, while StringIds declares string ids with
		 * the same names. Passing the view id to getString fails with Resources.NotFoundException
		 * when no string resource carries that number.
		 */
		public static final int web_collect = 2131690019;
		public static final int web_error = 2131690020;
		public static final int web_group = 2131689638;
		public static final int web_inter_group = 2131689640;
		public static final int web_layout = 2131689639;
		public static final int yes = 2131689580;

	}

	/**
	 * Animation resource ids for AnimationUtils.loadAnimation or
	 * Activity.overridePendingTransition. The latter must be called right after startActivity or
	 * finish to affect that transition.
	 */
	public static final class AnimIds {

		public static final int layout_animiation = R.anim.layout_animiation;
		/**
		 * The push entries pair as in and out. overridePendingTransition takes the enter animation
		 * first and the exit animation second, so push_left_in, push_left_out animates the
		 * incoming activity with the first and the outgoing one with the second. Swapping the
		 * arguments swaps which screen moves how.
		 */
		public static final int push_left_in = R.anim.push_left_in;
		public static final int push_left_out = R.anim.push_left_out;
		public static final int push_right_in = R.anim.push_right_in;
		public static final int push_right_out = R.anim.push_right_out;
		/**
		 * nothing is an actual animation resource, unlike passing 0 to overridePendingTransition.
		 * It still goes through the animation framework when loaded.
		 */
		public static final int nothing = R.anim.nothing;
		public static final int keep_rotate = R.anim.keep_rotate;
		/**
		 * The bottom and top push pairs follow the same in/out pattern. Each pair must be passed
		 * together in enter, exit order.
		 */
		public static final int bottom_push_up_in = R.anim.bottom_push_up_in;
		public static final int bottom_push_up_out = R.anim.bottom_push_up_out;
		public static final int top_push_up_in = R.anim.top_push_up_in;
		public static final int top_push_up_out = R.anim.top_push_up_out;
		/**
		 * The window animations come as close_in/close_out and in/out pairs. The open pair is
		 * declared out before in.
		 */
		public static final int anim_window_close_in = R.anim.anim_window_close_in;
		public static final int anim_window_close_out = R.anim.anim_window_close_out;
		public static final int anim_window_out = R.anim.anim_window_out;
		public static final int anim_window_in = R.anim.anim_window_in;
		public static final int loading_bar_anim = R.anim.loading_bar_anim;
		public static final int loading_dialog_anim = R.anim.loading_dialog_anim;

		/**
		 * head_in and head_out form one more in/out pair, with nothing else in this holder sharing
		 * their prefix.
		 */
		public static final int head_in = R.anim.head_in;
		public static final int head_out = R.anim.head_out;

		/**
		 * The seven splash entries do not pair by direction: bottom_in has no bottom_out and
		 * left_out has no left_in. Any transition using them has to combine the declared ids
		 * explicitly.
		 */
		public static final int splash_bottom_in = R.anim.splash_bottom_in;
		public static final int splash_left_out = R.anim.splash_left_out;
		public static final int splash_right_in = R.anim.splash_right_in;
		public static final int splash_top_out = R.anim.splash_top_out;
		public static final int splash_disappear_out = R.anim.splash_disappear_out;
		public static final int splash_appear_in = R.anim.splash_appear_in;
		public static final int splash_scale = R.anim.splash_scale;

		//自定义动画
		public static final int anim_interpolator = R.anim.anim_interpolator;
		/**
		 * These custom animations are all R-backed. cycle_7, shake and addone_up load through the
		 * same AnimationUtils.loadAnimation path as the rest.
		 */
		public static final int scale_small_by_top_to_up = R.anim.scale_small_by_top_to_up;
		public static final int cycle_7 = R.anim.cycle_7;
		public static final int addone_up = R.anim.addone_up;
		public static final int alpha_in = R.anim.alpha_in;
		public static final int alpha_out = R.anim.alpha_out;
		public static final int scale_big_by_top_to_down = R.anim.scale_big_by_top_to_down;
		public static final int shake = R.anim.shake;
	}

	/**
	 * Holds the one xml resource id in this class. Resources.getXml returns an XmlResourceParser
	 * for it, which should be closed when parsing ends.
	 */
	public static final class XmlIds {
		/**
		 * db_tables is a literal, so its number stays as written here whatever the generated R
		 * holds.
		 */
		public static final int db_tables = 2131623936;
	}

	/**
	 * String resource ids for Context.getString or Resources.getString. If a string contains
	 * format specifiers, getString(id, args) fills them with String.format rules, and a missing
	 * argument throws MissingFormatArgumentException. For a resource "Size: %1$s" and argument
	 * "12MB", the result is "Size: 12MB".
	 */
	public static final class StringIds {


		/**
		 * btn_yes and btn_no are plain string ids. Their text depends on the device locale at the
		 * time getString is called.
		 */
		public static final int btn_download = R.string.btn_download;
		public static final int btn_yes = R.string.btn_yes;
		public static final int btn_no = R.string.btn_no;
		public static final int refresh_msg_count_action = R.string.refresh_msg_count_action;
		public static final int os_type = R.string.os_type;
		public static final int os_name = R.string.os_name;

		/**
		 * Entries named as keys or ids, here and in the push group below, hold only the resource
		 * id. The text itself lives in the string resource and is read at runtime with getString.
		 */
		public static final int umeng_key = R.string.umeng_key;

		/**
		 * db_version is a string resource. Code that needs a number must parse it, and
		 * Integer.parseInt throws NumberFormatException for non-numeric text.
		 */
		public static final int content_provider_authorities = R.string.content_provider_authorities;
		public static final int db_name = R.string.db_name;
		public static final int db_version = R.string.db_version;

		/*
		 * SD卡目录
		 */
		public static final int sdcard_city_root = R.string.sdcard_city_root;
		/**
		 * Each directory entry is an id. The directory text comes from getString, and nothing in
		 * this class checks that external storage is mounted or that the path exists.
		 */
		public static final int sdcard_home_bg = R.string.sdcard_home_bg;
		public static final int sdcard_splash = R.string.sdcard_splash;
		public static final int sdcard_logs = R.string.sdcard_logs;
		public static final int sdcrad_web = R.string.sdcrad_web;

		public static final int sdcard_apk = R.string.sdcard_apk;
		public static final int sdcard_user_headphoto = R.string.sdcard_user_headphoto;
		public static final int sdcard_bottom_icons = R.string.sdcard_bottom_icons;
		public static final int sdcard_person_center_icons = R.string.sdcard_person_center_icons;
		public static final int sdcard_splashs = R.string.sdcard_splashs;
		/**
		 * The eight bottom icon literals are listed alphabetically, so forth comes before second.
		 * Code indexing them as first to fourth cannot rely on declaration order and needs its own
		 * mapping. Each of the four positions has an a and a b entry.
		 */
		public static final int sdcard_bottom_icon_firsta = 2131296476;
		public static final int sdcard_bottom_icon_firstb = 2131296477;
		public static final int sdcard_bottom_icon_fortha = 2131296478;
		public static final int sdcard_bottom_icon_forthb = 2131296479;
		public static final int sdcard_bottom_icon_seconda = 2131296480;
		public static final int sdcard_bottom_icon_secondb = 2131296481;
		public static final int sdcard_bottom_icon_thirda = 2131296482;
		public static final int sdcard_bottom_icon_thirdb = 2131296483;

		/**
		 * These two upper-case entries are ordinary R-backed string ids, despite their naming
		 * differing from the rest of the class.
		 */
		public static final int Domob_PUBLISHER_ID = R.string.Domob_PUBLISHER_ID;
		public static final int Domob_SplashPPID = R.string.Domob_SplashPPID;

		// 登录
		public static final int menu_item_click_login_notice = R.string.menu_item_click_login_notice;
		/**
		 * The login group mixes R references with literals such as home_hot and default_no_data. A
		 * renamed string breaks compilation only on its R-backed lines.
		 */
		public static final int sys_show_info = R.string.sys_show_info;
		public static final int home_name = R.string.home_name;
		public static final int home_seach = R.string.home_seach;
		public static final int home_fav = R.string.home_fav;
		public static final int home_hot = 2131296373;
		public static final int home_register = R.string.home_register;
		public static final int home_login = R.string.home_login;
		public static final int home_logining = R.string.home_logining;
		public static final int home_please_login = R.string.home_please_login;
		public static final int isenable_push_service = R.string.isenable_push_service;
		public static final int isenable_city_change = R.string.isenable_city_change;
		public static final int default_city = R.string.default_city;
		/**
		 * default_no_data is a string id here, while ViewIds.default_no_data_txt is a view id. The
		 * names are close but the kinds differ.
		 */
		public static final int default_no_data = 2131296322;
		public static final int home_setting = R.string.home_setting;
		public static final int goback = R.string.goback;
		public static final int download_manager = R.string.download_manager;
		public static final int login_mobile = R.string.login_mobile;
		public static final int login_password = R.string.login_password;
		public static final int login_forget_password = R.string.login_forget_password;
		public static final int login_remember_password = R.string.login_remember_password;
		public static final int login_find_password = R.string.login_find_password;
		public static final int login_get_password = R.string.login_get_password;
		public static final int login_no_account = R.string.login_no_account;
		public static final int register_fail = R.string.register_fail;
		public static final int search_hint = R.string.search_hint;
		/**
		 * These are four separate pull-to-refresh labels. Switching between them as the gesture
		 * progresses has to be done in calling code.
		 */
		public static final int pull_to_refresh_pull_label = R.string.pull_to_refresh_pull_label;
		public static final int pull_to_refresh_release_label = R.string.pull_to_refresh_release_label;
		public static final int pull_to_refresh_refreshing_label = R.string.pull_to_refresh_refreshing_label;
		public static final int pull_to_refresh_tap_label = R.string.pull_to_refresh_tap_label;
		public static final int home_widget_error = R.string.home_widget_error;

		public static final int v189data_appkey = R.string.v189data_appkey;
		// 消息推送
		public static final int report_action = R.string.report_action;
		/**
		 * notify_click is the only literal in this group. app_name, next to it, follows R.
		 */
		public static final int notify_click = 2131296429;
		public static final int app_name = R.string.app_name;

		// 百度推送 apikey
		public static final int baidu_push_apikey = R.string.baidu_push_apikey;
		/**
		 * Like the other key entries, these are string ids. The key text is obtained only through
		 * getString.
		 */
		public static final int baidu_push_secretkey = R.string.baidu_push_secretkey;
		public static final int push_application_id = R.string.push_application_id;

		// 弹出对话框
		public static final int version_name_update = R.string.version_name_update;
		/**
		 * The dialog group holds btn_sure and btn_cancle as string ids, matching names of ViewIds
		 * entries that are view ids. Each must be passed to the API for its own kind.
		 */
		public static final int dialog_title_default= R.string.dialog_title_default;
		public static final int sure_up_load = R.string.sure_up_load;
		public static final int btn_sure = R.string.btn_sure;
		public static final int btn_cancle = R.string.btn_cancle;
		public static final int sure = R.string.sure;
		public static final int download_again = R.string.download_again;
		public static final int download_installed = R.string.download_installed;
		public static final int download_install = R.string.download_install;
		public static final int download_is_install = R.string.download_is_install;
		public static final int cancel = R.string.cancel;
		public static final int download_pause_afinal_tip = R.string.download_pause_afinal_tip;
		public static final int download_re_down_tip = R.string.download_re_down_tip;
		public static final int download_continue = R.string.download_continue;
		public static final int download_complete = R.string.download_complete;
		public static final int download_suspend = R.string.download_suspend;
		public static final int download_is_done = R.string.download_is_done;
		public static final int download_delete_fail = R.string.download_delete_fail;
		public static final int download_delete_success = R.string.download_delete_success;
		public static final int download_is_no_install = R.string.download_is_no_install;
		public static final int download_is_exist = R.string.download_is_exist;
		public static final int download_apk_default_name = R.string.download_apk_default_name;
		public static final int download_no_installed = R.string.download_no_installed;
		public static final int download_install_again = R.string.download_install_again;
		public static final int download_sd_nomount = R.string.download_sd_nomount;
		public static final int download_finished = R.string.download_finished;
		public static final int download_delete_file_fail = R.string.download_delete_file_fail;
		public static final int download_afinal_http_error_tip = R.string.download_afinal_http_error_tip;
		/**
		 * download_dialog_desc_index, download_dialog_desc and download_dialog_app_size are
		 * separate ids. If any of them takes arguments, the getString(id, args) rules above apply.
		 */
		public static final int download_dialog_desc_index = R.string.download_dialog_desc_index;
		public static final int download_dialog_desc = R.string.download_dialog_desc;
		public static final int download_dialog_app_size = R.string.download_dialog_app_size;
		public static final int download_url_no_exits = R.string.download_url_no_exits;
		public static final int download_running = R.string.download_running;
		public static final int download_run_error = R.string.download_run_error;

		/**
		 * This block mixes location messages, stored account keys and two more storage directory
		 * names. The grouping here follows no single feature.
		 */
		public static final int loc_citychanged_tips = R.string.loc_citychanged_tips;
		public static final int loc_citychanged_error = R.string.loc_citychanged_error;
		public static final int glo_account_key = R.string.glo_account_key;
		public static final int glo_password_key = R.string.glo_password_key;
		public static final int sdcard_city_image_cache = R.string.sdcard_city_image_cache;
		public static final int sdcard_city_tmp_dir = R.string.sdcard_city_tmp_dir;
		public static final int category_default_msg = R.string.category_default_msg;
		public static final int category_default_url = R.string.category_default_url;
		public static final int category_share_msg = R.string.category_share_msg;

		/**
		 * The common loading strings come in two variants, plain and http. Callers pick the one
		 * matching the message they show.
		 */
		public static final int common_loading = R.string.common_loading;
		public static final int common_http_loading = R.string.common_http_loading;
		public static final int success_copy = R.string.success_copy;
		public static final int copy = R.string.copy;

		//新闻项
		public static final int web_page_no_find = R.string.web_page_no_find;
		/**
		 * These are string ids for web share and web collect. They must not be confused with the
		 * view ids of the same stem in ViewIds.
		 */
		public static final int web_share = R.string.web_share;
		public static final int web_collect = R.string.web_collect;

		//地市
		public static final int start_city = R.string.start_city;
		/**
		 * The city strings are all R-backed. Any of them that takes a city name as an argument
		 * goes through the formatted getString.
		 */
		public static final int city_search_hint = R.string.city_search_hint;
		public static final int current_location_city = R.string.current_location_city;
		public static final int current_city_do_not_click = R.string.current_city_do_not_click;
		public static final int city_letter_choice = R.string.city_letter_choice;
		public static final int city_letter_all = R.string.city_letter_all;
		public static final int city_load_fail = R.string.city_load_fail;
		public static final int city_change = R.string.city_change;
		public static final int city_change_ing = R.string.city_change_ing;
		public static final int city_title = R.string.city_title;
		public static final int city_title_default = R.string.city_title_default;
		public static final int city_search_result = R.string.city_search_result;
		public static final int city_buiding = R.string.city_buiding;

		public static final int put_img_code_msg = R.string.put_img_code_msg;
		//网络相关
		public static final int net_warn = R.string.net_warn;
		/**
		 * The network warnings come as a heading with numbered description and tip lines. Each
		 * line is a separate id, so the order of display is decided by the calling code.
		 */
		public static final int net_warn_desc1 = R.string.net_warn_desc1;
		public static final int net_warn_desc2 = R.string.net_warn_desc2;
		public static final int net_warn_wifi = R.string.net_warn_wifi;
		public static final int net_warn_wifi_tip1 = R.string.net_warn_wifi_tip1;
		public static final int net_error = R.string.net_error;
		public static final int net_warn_not_connected = R.string.net_warn_not_connected;
		public static final int net_warn_not_connected_tip1 = R.string.net_warn_not_connected_tip1;
		public static final int net_warn_not_connected_tip2 = R.string.net_warn_not_connected_tip2;

		//web面板
		public static final int web_no_find = R.string.web_no_find;
		/**
		 * The web panel messages cover collecting and image upload outcomes. Success, failure and
		 * in-progress each have their own id.
		 */
		public static final int web_cuting = R.string.web_cuting;
		public static final int web_collect_successed = R.string.web_collect_successed;
		public static final int web_collect_faild = R.string.web_collect_faild;
		public static final int web_collect_is_exist = R.string.web_collect_is_exist;
		public static final int web_error = R.string.web_error;
		public static final int web_collecting = R.string.web_collecting;
		public static final int web_image_uping = R.string.web_image_uping;
		public static final int web_image_upload_success = R.string.web_image_upload_success;
		public static final int web_image_upload_fail = R.string.web_image_upload_fail;

		/**
		 * exit_platform stands alone between the web panel and shortcut groups.
		 */
		public static final int exit_platform = R.string.exit_platform;

		//桌面快捷方式
		public static final int icity_return_title = R.string.icity_return_title;

		// 应用添加 (MyApp)
		public static final int myapp_title = R.string.myapp_title;
		/**
		 * The app-adding strings include messages for failed load, add and delete, each with its
		 * own id.
		 */
		public static final int myapp_addapp = R.string.myapp_addapp;
		public static final int myapp_edit = R.string.myapp_edit;
		public static final int myapp_del_fail = R.string.myapp_del_fail;
		public static final int myapp_add_fail = R.string.myapp_add_fail;
		public static final int myapp_load_fail = R.string.myapp_load_fail;
		public static final int myapp_empty = R.string.myapp_empty;
		/**
		 * myapp_no_select, myfav_clearcache, reset_password and reset_password_login_find_password
		 * are literals. Their numbers do not follow R.
		 */
		public static final int myapp_no_select = 2131296415;
		public static final int myfav_nocontent = R.string.myfav_nocontent;
		public static final int myfav_app_nocontent = R.string.myfav_app_nocontent;
		public static final int myfav_clearcache = 2131296418;
		public static final int reset_password = 2131296462;
		public static final int reset_password_msg = R.string.reset_password_msg;
		public static final int reset_password_login_find_password = 2131296467;

		/**
		 * Most validation messages come in _empty and _error or _valid variants per field. Each is
		 * a distinct id, so a validator must choose the right one for each failed check.
		 */
		public static final int login_success = R.string.login_success;
		public static final int login_error = R.string.login_error;
		public static final int login_process = R.string.login_process;
		public static final int register_success = R.string.register_success;
		public static final int login_login_failed = R.string.login_login_failed;
		public static final int forget_get_password_success = R.string.forget_get_password_success;
		public static final int forget_get_password_fail = R.string.forget_get_password_fail;
		public static final int reset_password_get_password_success = R.string.reset_password_get_password_success;
		public static final int reset_password_forget_password_get = R.string.reset_password_forget_password_get ;
		public static final int reset_password_forget_get_password_fail = R.string.reset_password_forget_get_password_fail ;
		public static final int login_mobile_error = R.string.login_mobile_error;
		public static final int login_not_mobile_number = R.string.login_not_mobile_number;
		public static final int login_mobile_empty = R.string.login_mobile_empty;
		public static final int login_password_empty = R.string.login_password_empty;
		public static final int reset_password_success = R.string.reset_password_success;
		public static final int reset_password_fail = R.string.reset_password_fail;
		public static final int reset_password_verifycode_empty = R.string.reset_password_verifycode_empty;
		public static final int reset_password_mobile_empty = R.string.reset_password_mobile_empty;
		public static final int reset_password_password_empty = R.string.reset_password_password_empty;
		public static final int reset_password_password_again_empty = R.string.reset_password_password_again_empty;
		public static final int reset_password_two_passwords_different = R.string.reset_password_two_passwords_different;
		public static final int forget_password_get = R.string.forget_password_get;
		public static final int forget_mobile_empty = R.string.forget_mobile_empty;
		public static final int forget_mobile_error = R.string.forget_mobile_error;
		public static final int register_tip1 = R.string.register_tip1;
		public static final int register_tip2 = R.string.register_tip2;
		public static final int register_nickname = R.string.register_nickname;
		public static final int register_nickname_valid = R.string.register_nickname_valid;
		public static final int register_nickname_empty = R.string.register_nickname_empty;
		public static final int register_mobile_empty = R.string.register_mobile_empty;
		public static final int register_mobile_error = R.string.register_mobile_error;
		public static final int register_password = R.string.register_password;
		public static final int register_password_again = R.string.register_password_again;
		public static final int register_password_valid = R.string.register_password_valid;
		public static final int register_password_not_equal = R.string.register_password_not_equal;
		public static final int register_password_empty = R.string.register_password_empty;
		public static final int register_verifyCode = R.string.register_verifyCode;
		public static final int register_verify_code_empty = R.string.register_verify_code_empty;
		public static final int register_get_verifyCode = R.string.register_get_verifyCode;
		public static final int register_get_verify_code_fail = R.string.register_get_verify_code_fail;
		public static final int register_get_verify_code_success = R.string.register_get_verify_code_success;
		/**
		 * These three verification-code strings are literals, while the entries around them follow
		 * R.
		 */
		public static final int register_get_verify_running = 2131296442;
		public static final int register_get_verifycode_again = 2131296443;
		public static final int register_repeat_get_verify = 2131296454;
		public static final int register_running = R.string.register_running;
		public static final int register_email = R.string.register_email;
		public static final int login_os_wrong = R.string.login_os_wrong;

	}

	/**
	 * Style ids for Activity.setTheme, a Dialog's theme constructor argument, or
	 * TextView.setTextAppearance. setTheme must run before setContentView, or views already
	 * inflated keep the old theme.
	 */
	public static final class StyleIds {
		public static final int Theme = R.style.Theme;
		public static final int RoadTheme = R.style.RoadTheme;
		public static final int popwinAnimation = R.style.popwinAnimation;
		public static final int ButtonBlue = R.style.ButtonBlue;
		public static final int ButtonBlue_White = R.style.ButtonBlue_White;
		/**
		 * ButtonBlue_White_18sp is a literal, while ButtonBlue and ButtonBlue_White above come
		 * from R.
		 */
		public static final int ButtonBlue_White_18sp = 2131493056;
		public static final int dialog_basic = R.style.dialog_basic;
		public static final int AppTheme = R.style.AppTheme;
		public static final int background_color = R.style.background_color;
		public static final int loading_bar_style = R.style.loading_bar_style;
		public static final int noAnimation = R.style.noAnimation;

		public static final int DropDownListView_NoScrollbar = R.style.DropDownListView_NoScrollbar;


		/**
		 * ProgressBar_Mini is a literal style id. It is a compile-time constant copied into
		 * reading classes.
		 */
		public static final int ProgressBar_Mini = 2131493060;
		public static final int white_title_13sp = R.style.white_title_13sp;
		public static final int forget_password = R.style.forget_password;
		public static final int white_title_16sp = R.style.white_title_16sp;
		public static final int blue_dark = R.style.blue_dark;
		public static final int white_title_20sp = R.style.white_title_20sp;
		public static final int white_title_18sp = R.style.white_title_18sp;
		/**
		 * The size suffix, as in gray_787878_12sp, is part of the name only. The real text size
		 * lives in the style resource. gray_787878 here is a literal, while most of its sized
		 * variants follow R.
		 */
		public static final int gray_787878 = 2131493249;
		public static final int gray_787878_12sp = R.style.gray_787878_12sp;
		public static final int gray_787878_14sp = R.style.gray_787878_14sp;
		public static final int black_title_16sp = R.style.black_title_16sp;
		public static final int black_title_14sp = R.style.black_title_14sp;
		/**
		 * black_title_18sp through black_title_24sp are four consecutive literals, while the 14sp
		 * and 16sp variants above follow R.
		 */
		public static final int black_title_18sp = 2131493228;
		public static final int black_title_20sp = 2131493229;
		public static final int black_title_22sp = 2131493230;
		public static final int black_title_24sp = 2131493231;
		public static final int white_title_14sp = R.style.white_title_14sp;
		public static final int white_title_12sp = R.style.white_title_12sp;
		/**
		 * gray_b4b4b4 is a literal style id whose name matches a ColorIds entry. The two values
		 * differ and name different resource kinds.
		 */
		public static final int gray_b4b4b4 = 2131493259;
		public static final int gray_b4b4b4_16sp = R.style.gray_b4b4b4_16sp;
		public static final int gray_b4b4b4_14sp = R.style.gray_b4b4b4_14sp;
		public static final int gray_b4b4b4_12sp = R.style.gray_b4b4b4_12sp;
		public static final int black_title = R.style.black_title;
		public static final int blue_dark_16sp = R.style.blue_dark_16sp;
		public static final int blue_dark_14sp = R.style.blue_dark_14sp;
		public static final int white_title_22sp = R.style.white_title_22sp;
		public static final int gray_787878_20sp = 2131493255;
		public static final int gray_787878_22sp = R.style.gray_787878_22sp;
		public static final int gray_787878_24sp = R.style.gray_787878_24sp;
		public static final int gray_787878_26sp = R.style.gray_787878_26sp;
		public static final int gray_787878_16sp = R.style.gray_787878_16sp;
		public static final int gray_787878_18sp = R.style.gray_787878_18sp;
		public static final int gray_b4b4b4_22sp = R.style.gray_b4b4b4_22sp;
		/**
		 * gray_b5b5b5 is a literal, while the six sized gray_b5b5b5 variants below come from R.
		 */
		public static final int gray_b5b5b5 = 2131493264;
		public static final int gray_b5b5b5_20sp = R.style.gray_b5b5b5_20sp;
		public static final int gray_b5b5b5_12sp = R.style.gray_b5b5b5_12sp;
		public static final int gray_b5b5b5_13sp = R.style.gray_b5b5b5_13sp;
		public static final int gray_b5b5b5_14sp = R.style.gray_b5b5b5_14sp;
		public static final int gray_b5b5b5_16sp = R.style.gray_b5b5b5_16sp;
		public static final int gray_b5b5b5_18sp = R.style.gray_b5b5b5_18sp;
		public static final int gray_title = R.style.gray_title;
		public static final int gray_title_16sp = R.style.gray_title_16sp;
		public static final int gray_title_14sp = R.style.gray_title_14sp;
		public static final int gray_title_12sp = R.style.gray_title_12sp;
		public static final int gray_title_18sp = R.style.gray_title_18sp;
		public static final int input = R.style.input;
		public static final int gray_787878_17sp = R.style.gray_787878_17sp;
		public static final int progresssBar_download_blue = R.style.progresssBar_download_blue;
		public static final int white_title_11sp = R.style.white_title_11sp;
		public static final int gray_title_22sp = R.style.gray_title_22sp;
		public static final int gray_title_26sp = R.style.gray_title_26sp;
		public static final int white_title_26sp = R.style.white_title_26sp;
		public static final int gray_title_24sp = R.style.gray_title_24sp;
		public static final int gray_title_19sp = R.style.gray_title_19sp;
		/**
		 * white_title is a literal, while the many sized white_title variants elsewhere in this
		 * holder come from R.
		 */
		public static final int white_title = 2131493314;
		public static final int white_title_10sp = R.style.white_title_10sp;
		public static final int gray_background = R.style.gray_background;
		public static final int loading_dialog = R.style.loading_dialog;
		public static final int gray_title_17sp = R.style.gray_title_17sp;
		/**
		 * light_blue is a literal style id here, with a different number from ColorIds.light_blue.
		 * Using either in place of the other compiles but names a different resource.
		 */
		public static final int light_blue = 2131493286;
		public static final int light_blue_14sp = R.style.light_blue_14sp;
		public static final int light_gray_title_20sp = R.style.light_gray_title_20sp;
		public static final int light_gray_title_18sp = R.style.light_gray_title_18sp;
		public static final int light_gray_title_16sp = R.style.light_gray_title_16sp;
		public static final int light_gray_title_12sp = R.style.light_gray_title_12sp;
		public static final int light_gray_title = R.style.light_gray_title;
		public static final int gray_title_20sp = R.style.gray_title_20sp;
		public static final int lightgray16sp = R.style.lightgray16sp;
		public static final int brown_14sp = R.style.brown_14sp;
		public static final int widget_dropdownlistview = R.style.widget_dropdownlistview;
		public static final int ImageScale = R.style.ImageScale;
		public static final int ActivityAnimation = R.style.ActivityAnimation;
		public static final int AnimBigPic = R.style.AnimBigPic;
		public static final int white_title_30sp = R.style.white_title_30sp;
		/**
		 * As with the other themes, this style takes effect on an activity only if applied through
		 * setTheme before setContentView, or declared for that activity in the manifest.
		 */
		public static final int icity_translucent_no_animation_theme = R.style.icity_translucent_no_animation_theme;
	}
}
