/*
 * Groups Android resource ids under three nested holders. ViewIds copies each value from the
 * generated R.id class, so its entries follow whatever ids the build assigns. Integers and
 * LayoutRes hold literal numbers instead, which stay valid only while they equal the ids in the
 * generated resource table. Integers repeats, name for name and value for value, entries that
 * IntegerRes.IntegerIds also holds, so a change to one copy has to be made to the other.
 */
package com.torvinor.ads;

/**
 * Has no instances or methods of its own; it only namespaces the three holders.
 */
public final class ResourceIds {

    /**
     * Each entry is set from the R.id field of the same name, so renaming or removing that id in
     * the resources stops this class from compiling.
     */
    public final static class ViewIds {
        public static final int action0 = R.id.action0;
        public static final int action_bar = R.id.action_bar;
        public static final int action_bar_activity_content = R.id.action_bar_activity_content;
        public static final int action_bar_container = R.id.action_bar_container;
        public static final int action_bar_root = R.id.action_bar_root;
        public static final int action_bar_spinner = R.id.action_bar_spinner;
        public static final int action_bar_subtitle = R.id.action_bar_subtitle;
        public static final int action_bar_title = R.id.action_bar_title;
        public static final int action_context_bar = R.id.action_context_bar;
        public static final int action_divider = R.id.action_divider;
        public static final int action_menu_divider = R.id.action_menu_divider;
        public static final int action_menu_presenter = R.id.action_menu_presenter;
        public static final int action_mode_bar = R.id.action_mode_bar;
        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
        public static final int action_mode_close_button = R.id.action_mode_close_button;
        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
        public static final int alertTitle = R.id.alertTitle;
        public static final int always = R.id.always;
        public static final int beginning = R.id.beginning;
        public static final int buttonPanel = R.id.buttonPanel;
        public static final int cancel_action = R.id.cancel_action;
        public static final int checkbox = R.id.checkbox;
        public static final int chronometer = R.id.chronometer;
        public static final int collapseActionView = R.id.collapseActionView;
        public static final int contentPanel = R.id.contentPanel;
        public static final int custom = R.id.custom;
        public static final int customPanel = R.id.customPanel;
        public static final int decor_content_parent = R.id.decor_content_parent;
        public static final int default_activity_button = R.id.default_activity_button;
        public static final int disableHome = R.id.disableHome;
        public static final int edit_query = R.id.edit_query;
        public static final int end = R.id.end;
        public static final int end_padder = R.id.end_padder;
        public static final int expand_activities_button = R.id.expand_activities_button;
        public static final int expanded_menu = R.id.expanded_menu;
        /**
         * This refers to the app's own R.id.home, a different constant from android.R.id.home.
         */
        public static final int home = R.id.home;
        public static final int homeAsUp = R.id.homeAsUp;
        public static final int icon = R.id.icon;
        public static final int ifRoom = R.id.ifRoom;
        public static final int image = R.id.image;
        public static final int info = R.id.info;
        public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int listMode = R.id.listMode;
        public static final int list_item = R.id.list_item;
        public static final int media_actions = R.id.media_actions;
        public static final int middle = R.id.middle;
        public static final int multiply = R.id.multiply;
        public static final int never = R.id.never;
        public static final int none = R.id.none;
        public static final int normal = R.id.normal;
        public static final int parentPanel = R.id.parentPanel;
        public static final int progress_circular = R.id.progress_circular;
        public static final int progress_horizontal = R.id.progress_horizontal;
        public static final int radio = R.id.radio;
        public static final int screen = R.id.screen;
        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public static final int scrollView = R.id.scrollView;
        public static final int search_badge = R.id.search_badge;
        public static final int search_bar = R.id.search_bar;
        public static final int search_button = R.id.search_button;
        public static final int search_close_btn = R.id.search_close_btn;
        public static final int search_edit_frame = R.id.search_edit_frame;
        public static final int search_go_btn = R.id.search_go_btn;
        public static final int search_mag_icon = R.id.search_mag_icon;
        public static final int search_plate = R.id.search_plate;
        public static final int search_src_text = R.id.search_src_text;
        public static final int search_voice_btn = R.id.search_voice_btn;
        public static final int select_dialog_listview = R.id.select_dialog_listview;
        public static final int shortcut = R.id.shortcut;
        public static final int showCustom = R.id.showCustom;
        public static final int showHome = R.id.showHome;
        public static final int showTitle = R.id.showTitle;
        public static final int spacer = R.id.spacer;
        public static final int split_action_bar = R.id.split_action_bar;
        public static final int src_atop = R.id.src_atop;
        public static final int src_in = R.id.src_in;
        public static final int src_over = R.id.src_over;
        public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
        public static final int submit_area = R.id.submit_area;
        public static final int tabMode = R.id.tabMode;
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public static final int time = R.id.time;
        public static final int title = R.id.title;
        public static final int title_template = R.id.title_template;
        public static final int topPanel = R.id.topPanel;
        public static final int up = R.id.up;
        public static final int useLogo = R.id.useLogo;
        public static final int withText = R.id.withText;
        public static final int wrap_content = R.id.wrap_content;
        /**
         * imageView and lockedView are appended after the alphabetical run from action0 to
         * wrap_content instead of being placed within it.
         */
        public static final int imageView = R.id.imageView;
        public static final int lockedView = R.id.lockedView;
    }

    /**
     * Holds eight of the integer ids, each with the same name and value as in
     * IntegerRes.IntegerIds, so the two tables have to be edited together.
     */
    public final static class Integers {
        /**
         * These fall in the 2131492864 block: abc_max_action_buttons takes 2131492864, and the two
         * duration ids take the next two numbers.
         */
        public static final int abc_config_activityDefaultDur = 2131492865;
        public static final int abc_config_activityShortDur = 2131492866;
        public static final int abc_max_action_buttons = 2131492864;
        public static final int cancel_button_image_alpha = 2131492871;
        /**
         * 2131492907 is one below ul in IntegerRes, and ul has no copy in this table.
         */
        public static final int status_bar_notification_info_maxnum = 2131492907;
        /**
         * d, mc and r keep their short names and values from IntegerRes: 2131492878, 2131492884
         * and 2131492898.
         */
        public static final int d = 2131492878;
        public static final int mc = 2131492884;
        public static final int r = 2131492898;
    }

    /**
     * Layout ids held as literals in the 2130903040 block. Unlike ViewIds they do not read from R,
     * so a build that renumbers layouts leaves them out of date.
     */
    public final static class LayoutRes {
        /**
         * The entries from abc_action_bar_title_item through abc_select_dialog_material take
         * consecutive values 2130903040 to 2130903064, which are offsets 0 to 24 in the block.
         */
        public static final int abc_action_bar_title_item = 2130903040;
        public static final int abc_action_bar_up_container = 2130903041;
        public static final int abc_action_bar_view_list_nav_layout = 2130903042;
        public static final int abc_action_menu_item_layout = 2130903043;
        public static final int abc_action_menu_layout = 2130903044;
        public static final int abc_action_mode_bar = 2130903045;
        public static final int abc_action_mode_close_item_material = 2130903046;
        public static final int abc_activity_chooser_view = 2130903047;
        public static final int abc_activity_chooser_view_list_item = 2130903048;
        public static final int abc_alert_dialog_button_bar_material = 2130903049;
        public static final int abc_alert_dialog_material = 2130903050;
        public static final int abc_dialog_title_material = 2130903051;
        public static final int abc_expanded_menu_layout = 2130903052;
        public static final int abc_list_menu_item_checkbox = 2130903053;
        public static final int abc_list_menu_item_icon = 2130903054;
        public static final int abc_list_menu_item_layout = 2130903055;
        public static final int abc_list_menu_item_radio = 2130903056;
        public static final int abc_popup_menu_item_layout = 2130903057;
        public static final int abc_screen_content_include = 2130903058;
        public static final int abc_screen_simple = 2130903059;
        public static final int abc_screen_simple_overlay_action_mode = 2130903060;
        public static final int abc_screen_toolbar = 2130903061;
        public static final int abc_search_dropdown_item_icons_2line = 2130903062;
        public static final int abc_search_view = 2130903063;
        public static final int abc_select_dialog_material = 2130903064;
        /**
         * The run breaks here at 2130903089, so offsets 25 to 48 have no entry in this table.
         */
        public static final int lockable_item_layout = 2130903089;
        /**
         * notification_media_action through notification_template_part_time are consecutive again,
         * from 2130903090 to 2130903097.
         */
        public static final int notification_media_action = 2130903090;
        public static final int notification_media_cancel_action = 2130903091;
        public static final int notification_template_big_media = 2130903092;
        public static final int notification_template_big_media_narrow = 2130903093;
        public static final int notification_template_lines = 2130903094;
        public static final int notification_template_media = 2130903095;
        public static final int notification_template_part_chronometer = 2130903096;
        public static final int notification_template_part_time = 2130903097;
        /**
         * After a gap of eight values, 2130903098 to 2130903105, the three select dialog layouts
         * take 2130903106 to 2130903108.
         */
        public static final int select_dialog_item_material = 2130903106;
        public static final int select_dialog_multichoice_material = 2130903107;
        public static final int select_dialog_singlechoice_material = 2130903108;
        /**
         * 2130903109 is skipped, so this last entry is 2130903110.
         */
        public static final int support_simple_spinner_dropdown_item = 2130903110;
    }
}
