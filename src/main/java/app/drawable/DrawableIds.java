/*
 * Maps names to fixed int identifiers, with one public static final field per name. Most fields
 * are initialized inline, so they are compile-time constants and the compiler copies their values
 * into any class that reads them. Twelve are blank finals set once in the static block, so readers
 * fetch those from this class at run time, after it is initialized. All values lie between
 * 2131165225 and 2131165483, no two fields share one, and ordered by value the names largely
 * follow name order, with gaps where no name is defined.
 */
package app.drawable;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated; it exists only as a namespace for these static fields and holds no other state.
 */
public final class DrawableIds {

    /**
     * From here through abc_vector_test, each value is one more than the line before, running from
     * 2131165225 to 2131165303, so a field added inside this run needs a value that no other field
     * uses.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    public static final int abc_btn_check_material_anim = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    public static final int abc_btn_radio_material_anim = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    public static final int abc_star_black_48dp = 2131165288;
    public static final int abc_star_half_black_48dp = 2131165289;
    public static final int abc_switch_thumb_material = 2131165290;
    public static final int abc_switch_track_mtrl_alpha = 2131165291;
    public static final int abc_tab_indicator_material = 2131165292;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static final int abc_text_cursor_material = 2131165294;
    public static final int abc_text_select_handle_left_mtrl = 2131165295;
    public static final int abc_text_select_handle_middle_mtrl = 2131165296;
    public static final int abc_text_select_handle_right_mtrl = 2131165297;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static final int abc_textfield_default_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_material = 2131165302;
    public static final int abc_vector_test = 2131165303;
    /**
     * The values jump from 2131165303 to 2131165310, so 2131165304 through 2131165309 have no name
     * in this class; code must not assume the numbers are contiguous.
     */
    public static final int avd_hide_password = 2131165310;
    public static final int avd_show_password = 2131165311;
    /**
     * These eight values, 2131165319 to 2131165326, are consecutive, but the run starts after a
     * further gap from 2131165311.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165319;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165320;
    public static final int btn_checkbox_unchecked_mtrl = 2131165321;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165322;
    public static final int btn_radio_off_mtrl = 2131165323;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165324;
    public static final int btn_radio_on_mtrl = 2131165325;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165326;

    /**
     * From here to the end of the class, the values continue upward from 2131165372, but the
     * fields are split into several groups whose numbers interleave instead of forming one ordered
     * block.
     */
    public static final int design_fab_background = 2131165372;
    public static final int design_ic_visibility = 2131165373;
    public static final int design_ic_visibility_off = 2131165374;
    /**
     * This is a blank final: Java requires exactly one assignment to it in the static initializer,
     * and 2131165375 there fills the slot between design_ic_visibility_off and
     * design_snackbar_background. Unlike its neighbours, it cannot appear as a switch case label
     * or in an annotation value, because it is not a constant expression.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131165376;
    /**
     * The seven ic_ chip values, 2131165388 to 2131165394, are consecutive; ic_search_black_24,
     * assigned 2131165395 in the static block, comes right after them in value order.
     */
    public static final int ic_m3_chip_check = 2131165388;
    public static final int ic_m3_chip_checked_circle = 2131165389;
    public static final int ic_m3_chip_close = 2131165390;
    public static final int ic_mtrl_checked_circle = 2131165391;
    public static final int ic_mtrl_chip_checked_black = 2131165392;
    public static final int ic_mtrl_chip_checked_circle = 2131165393;
    public static final int ic_mtrl_chip_close_circle = 2131165394;
    /**
     * The run from m3_appbar_background to material_cursor_drawable is consecutive, from
     * 2131165397 to 2131165408. Material_ic_calendar_black_24dp takes 2131165409 in the static
     * block, between this run and material_ic_clear_black_24dp.
     */
    public static final int m3_appbar_background = 2131165397;
    public static final int m3_avd_hide_password = 2131165398;
    public static final int m3_avd_show_password = 2131165399;
    public static final int m3_password_eye = 2131165400;
    public static final int m3_popupmenu_background_overlay = 2131165401;
    public static final int m3_radiobutton_ripple = 2131165402;
    public static final int m3_selection_control_ripple = 2131165403;
    public static final int m3_tabs_background = 2131165404;
    public static final int m3_tabs_line_indicator = 2131165405;
    public static final int m3_tabs_rounded_line_indicator = 2131165406;
    public static final int m3_tabs_transparent_background = 2131165407;
    public static final int material_cursor_drawable = 2131165408;
    /**
     * The values 2131165411 and 2131165409 are absent from these inline fields because the static
     * block assigns them to material_ic_edit_black_24dp and material_ic_calendar_black_24dp.
     */
    public static final int material_ic_clear_black_24dp = 2131165410;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165412;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165413;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165414;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165415;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165416;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165417;
    /**
     * The static block assigns 2131165428 through 2131165430 to the three mtrl_checkbox_button
     * fields declared further down, which fills the gap between this value and the next.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131165427;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165431;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165432;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165433;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165434;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165435;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165436;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165437;
    public static final int mtrl_dialog_background = 2131165438;
    /**
     * The gaps at 2131165439 and 2131165442 around these fields are filled by mtrl_dropdown_arrow
     * and mtrl_ic_cancel, which are assigned in the static block.
     */
    public static final int mtrl_ic_arrow_drop_down = 2131165440;
    public static final int mtrl_ic_arrow_drop_up = 2131165441;
    public static final int mtrl_ic_check_mark = 2131165443;
    public static final int mtrl_ic_checkbox_checked = 2131165444;
    public static final int mtrl_ic_checkbox_unchecked = 2131165445;
    public static final int mtrl_ic_error = 2131165446;
    public static final int mtrl_ic_indeterminate = 2131165447;
    /**
     * Mtrl_navigation_bar_item_background takes 2131165448 in the static block, which sits just
     * before this field; from here through mtrl_tabs_default_indicator the values are consecutive,
     * up to 2131165463.
     */
    public static final int mtrl_popupmenu_background = 2131165449;
    public static final int mtrl_popupmenu_background_overlay = 2131165450;
    public static final int mtrl_switch_thumb = 2131165451;
    public static final int mtrl_switch_thumb_checked = 2131165452;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165453;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165454;
    public static final int mtrl_switch_thumb_pressed = 2131165455;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165456;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165457;
    public static final int mtrl_switch_thumb_unchecked = 2131165458;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165459;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165460;
    public static final int mtrl_switch_track = 2131165461;
    public static final int mtrl_switch_track_decoration = 2131165462;
    public static final int mtrl_tabs_default_indicator = 2131165463;

    /**
     * This field and the seven blank finals below it, together with design_password_eye,
     * ic_search_black_24 and the three fields after test_level_drawable, are all set in the static
     * block. Their values therefore reach other classes at run time, and changing a value there
     * takes effect without recompiling the readers, unlike the inline fields.
     */
    public static final int ic_arrow_back_black_24;
    /**
     * The inline fields in this group start at 2131165381; ic_arrow_back_black_24 takes
     * 2131165380, just below, in the static block.
     */
    public static final int ic_clear_black_24 = 2131165381;
    public static final int ic_clock_black_24dp = 2131165382;
    public static final int ic_keyboard_black_24dp = 2131165385;
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_edit_black_24dp;
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_ic_cancel;
    /**
     * The notification values, 2131165465 to 2131165476, are consecutive and follow
     * navigation_empty_icon, which is 2131165464.
     */
    public static final int notification_action_background = 2131165465;
    public static final int notification_bg = 2131165466;
    public static final int notification_bg_low = 2131165467;
    public static final int notification_bg_low_normal = 2131165468;
    public static final int notification_bg_low_pressed = 2131165469;
    public static final int notification_bg_normal = 2131165470;
    public static final int notification_bg_normal_pressed = 2131165471;
    public static final int notification_icon_background = 2131165472;
    public static final int notification_template_icon_bg = 2131165473;
    public static final int notification_template_icon_low_bg = 2131165474;
    public static final int notification_tile_bg = 2131165475;
    public static final int notify_panel_notification_icon_bg = 2131165476;

    public static final int ic_search_black_24;
    /**
     * The values 2131165477 through 2131165479 and 2131165481 have no name in this class.
     */
    public static final int test_level_drawable = 2131165480;
    public static final int tooltip_frame_dark = 2131165482;
    public static final int tooltip_frame_light = 2131165483;

    /**
     * Like the other blank finals, each of these three is left unset at declaration, and a missing
     * or duplicate assignment in the static block is a compile error.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_navigation_bar_item_background;
    public static final int navigation_empty_icon;

    // Assigned here rather than inline, so these values are not compile-time constants
    static {
        // Each assignment here must match one blank final declared above, and each runs once, when
        // the class is initialized. Any access to one of these twelve fields from another class
        // triggers that initialization, so the values are always set before they are read.
        design_password_eye = 2131165375;
        ic_arrow_back_black_24 = 2131165380;
        ic_search_black_24 = 2131165395;
        material_ic_calendar_black_24dp = 2131165409;
        material_ic_edit_black_24dp = 2131165411;
        // These three consecutive values, 2131165428 to 2131165430, sit between
        // mtrl_bottomsheet_drag_handle at 2131165427 and
        // mtrl_checkbox_button_icon_checked_indeterminate at 2131165431.
        mtrl_checkbox_button = 2131165428;
        mtrl_checkbox_button_checked_unchecked = 2131165429;
        mtrl_checkbox_button_icon = 2131165430;
        mtrl_dropdown_arrow = 2131165439;
        mtrl_ic_cancel = 2131165442;
        mtrl_navigation_bar_item_background = 2131165448;
        // This is the last assignment; the value 2131165464 sits directly before
        // notification_action_background at 2131165465.
        navigation_empty_icon = 2131165464;
    }

    /**
     * This private constructor is the only constructor, so no instance of the class can be created
     * from outside it.
     */
    private DrawableIds() {}
}
