/*
 * Holds integer layout resource ids as static fields of a class that cannot be instantiated. Most
 * are compile-time constants set in their declarations. The _xpopup_ entries other than
 * _xpopup_divider are assigned in the static initializer, which makes them ordinary static finals.
 * Their values are read when the class initializes rather than copied in by javac, and they cannot
 * serve as switch case labels or annotation values.
 */
package app.ui3;

/**
 * Layout resource ids of the app and of the libraries it bundles.
 */
public final class LayoutIds {
  /**
   * The _xpopup_ group runs from 2131427328 to 2131427344 in steps of one, in declared order. Each
   * value comes from the static block below, except _xpopup_divider, which fills the one slot the
   * block leaves out.
   */
  public static final int _xpopup_adapter_text;
  public static final int _xpopup_adapter_text_match;
  public static final int _xpopup_attach_impl_list;
  public static final int _xpopup_attach_popup_view;
  public static final int _xpopup_bottom_impl_list;
  public static final int _xpopup_bottom_popup_view;
  public static final int _xpopup_bubble_attach_popup_view;
  public static final int _xpopup_center_impl_confirm;
  public static final int _xpopup_center_impl_list;
  public static final int _xpopup_center_impl_loading;
  public static final int _xpopup_center_popup_view;
  /**
   * Unlike its neighbours this field has an initializer, so it is a constant variable that javac
   * copies into any code reading it.
   */
  public static final int _xpopup_divider = 2131427339;
  public static final int _xpopup_drawer_popup_view;
  public static final int _xpopup_fullscreen_popup_view;
  public static final int _xpopup_image_viewer_popup_view;
  public static final int _xpopup_partshadow_popup_view;
  public static final int _xpopup_position_popup_view;
  /**
   * From here on every value is written in its declaration. Across the whole class the ids
   * strictly ascend in declaration order and no two are equal, so a duplicate would make two names
   * refer to one layout. The abc_ run continues straight after the _xpopup_ block, 2131427345 to
   * 2131427372.
   */
  public static final int abc_action_bar_title_item = 2131427345;
  public static final int abc_action_bar_up_container = 2131427346;
  public static final int abc_action_menu_item_layout = 2131427347;
  public static final int abc_action_menu_layout = 2131427348;
  public static final int abc_action_mode_bar = 2131427349;
  public static final int abc_action_mode_close_item_material = 2131427350;
  public static final int abc_activity_chooser_view = 2131427351;
  public static final int abc_activity_chooser_view_list_item = 2131427352;
  public static final int abc_alert_dialog_button_bar_material = 2131427353;
  public static final int abc_alert_dialog_material = 2131427354;
  public static final int abc_alert_dialog_title_material = 2131427355;
  public static final int abc_cascading_menu_item_layout = 2131427356;
  public static final int abc_dialog_title_material = 2131427357;
  public static final int abc_expanded_menu_layout = 2131427358;
  public static final int abc_list_menu_item_checkbox = 2131427359;
  public static final int abc_list_menu_item_icon = 2131427360;
  public static final int abc_list_menu_item_layout = 2131427361;
  public static final int abc_list_menu_item_radio = 2131427362;
  public static final int abc_popup_menu_header_item_layout = 2131427363;
  public static final int abc_popup_menu_item_layout = 2131427364;
  public static final int abc_screen_content_include = 2131427365;
  public static final int abc_screen_simple = 2131427366;
  public static final int abc_screen_simple_overlay_action_mode = 2131427367;
  public static final int abc_screen_toolbar = 2131427368;
  public static final int abc_search_dropdown_item_icons_2line = 2131427369;
  public static final int abc_search_view = 2131427370;
  public static final int abc_select_dialog_material = 2131427371;
  public static final int abc_tooltip = 2131427372;
  /**
   * A gap follows the abc_ run: custom_dialog sits at 2131427398, 26 above abc_tooltip.
   */
  public static final int custom_dialog = 2131427398;
  /**
   * The design_ entries are contiguous, 2131427399 to 2131427413.
   */
  public static final int design_bottom_navigation_item = 2131427399;
  public static final int design_bottom_sheet_dialog = 2131427400;
  public static final int design_layout_snackbar = 2131427401;
  public static final int design_layout_snackbar_include = 2131427402;
  public static final int design_layout_tab_icon = 2131427403;
  public static final int design_layout_tab_text = 2131427404;
  public static final int design_menu_item_action_area = 2131427405;
  public static final int design_navigation_item = 2131427406;
  public static final int design_navigation_item_header = 2131427407;
  public static final int design_navigation_item_separator = 2131427408;
  public static final int design_navigation_item_subheader = 2131427409;
  public static final int design_navigation_menu = 2131427410;
  public static final int design_navigation_menu_item = 2131427411;
  public static final int design_text_input_end_icon = 2131427412;
  public static final int design_text_input_start_icon = 2131427413;
  /**
   * The material_ entries run from 2131427431 to 2131427444 without gaps.
   */
  public static final int material_chip_input_combo = 2131427431;
  public static final int material_clock_display = 2131427432;
  public static final int material_clock_display_divider = 2131427433;
  public static final int material_clock_period_toggle = 2131427434;
  public static final int material_clock_period_toggle_land = 2131427435;
  public static final int material_clockface_textview = 2131427436;
  public static final int material_clockface_view = 2131427437;
  public static final int material_radial_view_group = 2131427438;
  public static final int material_textinput_timepicker = 2131427439;
  public static final int material_time_chip = 2131427440;
  public static final int material_time_input = 2131427441;
  public static final int material_timepicker = 2131427442;
  public static final int material_timepicker_dialog = 2131427443;
  public static final int material_timepicker_textinput_display = 2131427444;
  /**
   * The mtrl_ ids skip 2131427458 between the alert-dialog and calendar entries, then run unbroken
   * to 2131427481.
   */
  public static final int mtrl_alert_dialog = 2131427452;
  public static final int mtrl_alert_dialog_actions = 2131427453;
  public static final int mtrl_alert_dialog_title = 2131427454;
  public static final int mtrl_alert_select_dialog_item = 2131427455;
  public static final int mtrl_alert_select_dialog_multichoice = 2131427456;
  public static final int mtrl_alert_select_dialog_singlechoice = 2131427457;
  public static final int mtrl_calendar_day = 2131427459;
  public static final int mtrl_calendar_day_of_week = 2131427460;
  public static final int mtrl_calendar_days_of_week = 2131427461;
  public static final int mtrl_calendar_horizontal = 2131427462;
  public static final int mtrl_calendar_month = 2131427463;
  public static final int mtrl_calendar_month_labeled = 2131427464;
  public static final int mtrl_calendar_month_navigation = 2131427465;
  public static final int mtrl_calendar_months = 2131427466;
  public static final int mtrl_calendar_vertical = 2131427467;
  public static final int mtrl_calendar_year = 2131427468;
  public static final int mtrl_layout_snackbar = 2131427469;
  public static final int mtrl_layout_snackbar_include = 2131427470;
  public static final int mtrl_navigation_rail_item = 2131427471;
  public static final int mtrl_picker_actions = 2131427472;
  public static final int mtrl_picker_dialog = 2131427473;
  public static final int mtrl_picker_fullscreen = 2131427474;
  public static final int mtrl_picker_header_dialog = 2131427475;
  public static final int mtrl_picker_header_fullscreen = 2131427476;
  public static final int mtrl_picker_header_selection_text = 2131427477;
  public static final int mtrl_picker_header_title_text = 2131427478;
  public static final int mtrl_picker_header_toggle = 2131427479;
  public static final int mtrl_picker_text_input_date = 2131427480;
  public static final int mtrl_picker_text_input_date_range = 2131427481;
  /**
   * The notification_ entries come in pairs with gaps between them: 2131427484 and 2131427485,
   * 2131427492 and 2131427493, then 2131427497 and 2131427498.
   */
  public static final int notification_action = 2131427484;
  public static final int notification_action_tombstone = 2131427485;
  public static final int notification_template_custom_big = 2131427492;
  public static final int notification_template_icon_group = 2131427493;
  public static final int notification_template_part_chronometer = 2131427497;
  public static final int notification_template_part_time = 2131427498;
  /**
   * The select_dialog_ entries continue directly after the last notification_ entry, 2131427499 to
   * 2131427501. The next entry then skips one value to 2131427503.
   */
  public static final int select_dialog_item_material = 2131427499;
  public static final int select_dialog_multichoice_material = 2131427500;
  public static final int select_dialog_singlechoice_material = 2131427501;
  public static final int support_simple_spinner_dropdown_item = 2131427503;

  static {
    // Assigns the non-constant _xpopup_ fields once during class initialization. Each blank final
    // must get exactly one assignment here, or javac rejects the class.
    _xpopup_adapter_text = 2131427328;
    _xpopup_adapter_text_match = 2131427329;
    _xpopup_attach_impl_list = 2131427330;
    _xpopup_attach_popup_view = 2131427331;
    _xpopup_bottom_impl_list = 2131427332;
    _xpopup_bottom_popup_view = 2131427333;
    _xpopup_bubble_attach_popup_view = 2131427334;
    _xpopup_center_impl_confirm = 2131427335;
    _xpopup_center_impl_list = 2131427336;
    _xpopup_center_impl_loading = 2131427337;
    _xpopup_center_popup_view = 2131427338;
    _xpopup_drawer_popup_view = 2131427340;
    _xpopup_fullscreen_popup_view = 2131427341;
    _xpopup_image_viewer_popup_view = 2131427342;
    _xpopup_partshadow_popup_view = 2131427343;
    _xpopup_position_popup_view = 2131427344;
  }

  /**
   * The private constructor keeps the class a holder of static ids only.
   */
  private LayoutIds() {}
}
