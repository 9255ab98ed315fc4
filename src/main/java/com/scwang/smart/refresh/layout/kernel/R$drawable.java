/*
 * Gives each named drawable its own public static int identifier, ordered so the numbers grow with
 * the field names; the smallest is 2131230760 and the largest 2131233850, a range that overlaps
 * neither the anim nor the animator ids, so a value from here never equals one of theirs. The
 * numbers are not contiguous: long runs step by one, then skip ahead, which matters to any code
 * that derives one id from another by arithmetic. Being non-final, the fields are read at run
 * time, cannot be switch case labels, and stay writable by any code that can see them.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$drawable {

    /**
     * Empty private constructor: the class is never instantiated, only its static fields are used.
     */
    private R$drawable() {
    }

    /**
     * Fields from here through abc_vector_test form one unbroken run of 79 ids, 2131230760 to
     * 2131230838, so the difference between two ids in this block equals the distance between
     * their positions.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The numbering skips from 2131230838 to 2131230922, leaving 83 values unnamed in this class;
     * the two avd_ ids that follow are adjacent.
     */
    public static int avd_hide_password = 2131230922;
    public static int avd_show_password = 2131230923;
    /**
     * Drawable for the state of the checkbox.
     */
    public static int btn_checkbox_checked_mtrl = 2131231063;
    /**
     * 2131231064 follows btn_checkbox_checked_mtrl at 2131231063, but the next field skips
     * 2131231065 and takes 2131231066.
     */
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231064;
    public static int btn_checkbox_unchecked_mtrl = 2131231066;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231067;
    /**
     * Drawable for the state of the radio button.
     */
    public static int btn_radio_off_mtrl = 2131231128;
    /**
     * Same pattern as the checkbox group: 2131231128 and 2131231129 are adjacent, 2131231130 is
     * skipped, then 2131231131 and 2131231132 follow.
     */
    public static int btn_radio_off_to_on_mtrl_animation = 2131231129;
    public static int btn_radio_on_mtrl = 2131231131;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231132;
    /**
     * A large jump from 2131231132 to 2131231302; the five design_ fields then run without a break
     * to 2131231306.
     */
    public static int design_fab_background = 2131231302;
    public static int design_ic_visibility = 2131231303;
    public static int design_ic_visibility_off = 2131231304;
    public static int design_password_eye = 2131231305;
    public static int design_snackbar_background = 2131231306;
    /**
     * From here the ic_ fields are scattered: 2131231451, 2131231597, 2131231599 and 2131231721,
     * each separated by values that no field in this class holds.
     */
    public static int ic_arrow_back_black_24 = 2131231451;
    public static int ic_clear_black_24 = 2131231597;
    public static int ic_clock_black_24dp = 2131231599;
    public static int ic_keyboard_black_24dp = 2131231721;
    /**
     * Three consecutive ids, 2131231761 to 2131231763, then a jump to 2131231801 for the next
     * group of four.
     */
    public static int ic_m3_chip_check = 2131231761;
    public static int ic_m3_chip_checked_circle = 2131231762;
    public static int ic_m3_chip_close = 2131231763;
    public static int ic_mtrl_checked_circle = 2131231801;
    public static int ic_mtrl_chip_checked_black = 2131231802;
    public static int ic_mtrl_chip_checked_circle = 2131231803;
    public static int ic_mtrl_chip_close_circle = 2131231804;
    /**
     * Stands alone at 2131231968, far from its neighbours on either side.
     */
    public static int ic_search_black_24 = 2131231968;
    /**
     * Eleven consecutive ids, 2131232624 through 2131232634, cover the m3_ fields.
     */
    public static int m3_avd_hide_password = 2131232624;
    public static int m3_avd_show_password = 2131232625;
    public static int m3_bottom_sheet_drag_handle = 2131232626;
    public static int m3_password_eye = 2131232627;
    public static int m3_popupmenu_background_overlay = 2131232628;
    public static int m3_radiobutton_ripple = 2131232629;
    public static int m3_selection_control_ripple = 2131232630;
    public static int m3_tabs_background = 2131232631;
    public static int m3_tabs_line_indicator = 2131232632;
    public static int m3_tabs_rounded_line_indicator = 2131232633;
    public static int m3_tabs_transparent_background = 2131232634;
    /**
     * After 31 unnamed values, ten material_ fields follow in order from 2131232666 to 2131232675.
     */
    public static int material_cursor_drawable = 2131232666;
    public static int material_ic_calendar_black_24dp = 2131232667;
    public static int material_ic_clear_black_24dp = 2131232668;
    public static int material_ic_edit_black_24dp = 2131232669;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232670;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232671;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232672;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232673;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232674;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232675;
    /**
     * The longest run after the first, starting past 16 unnamed values: 37 fields from 2131232692
     * to 2131232728 with no gaps, so, for example, mtrl_switch_thumb at 2131232716 plus 12 gives
     * mtrl_tabs_default_indicator at 2131232728.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131232692;
    public static int mtrl_checkbox_button = 2131232693;
    public static int mtrl_checkbox_button_checked_unchecked = 2131232694;
    public static int mtrl_checkbox_button_icon = 2131232695;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232696;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232697;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232698;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232699;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232700;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232701;
    public static int mtrl_checkbox_button_unchecked_checked = 2131232702;
    public static int mtrl_dialog_background = 2131232703;
    public static int mtrl_dropdown_arrow = 2131232704;
    public static int mtrl_ic_arrow_drop_down = 2131232705;
    public static int mtrl_ic_arrow_drop_up = 2131232706;
    public static int mtrl_ic_cancel = 2131232707;
    public static int mtrl_ic_check_mark = 2131232708;
    public static int mtrl_ic_checkbox_checked = 2131232709;
    public static int mtrl_ic_checkbox_unchecked = 2131232710;
    public static int mtrl_ic_error = 2131232711;
    public static int mtrl_ic_indeterminate = 2131232712;
    public static int mtrl_navigation_bar_item_background = 2131232713;
    public static int mtrl_popupmenu_background = 2131232714;
    public static int mtrl_popupmenu_background_overlay = 2131232715;
    /**
     * Ten mtrl_switch_thumb fields occupy 2131232716 to 2131232725 in name order, so alphabetical
     * position and id agree within this block.
     */
    public static int mtrl_switch_thumb = 2131232716;
    public static int mtrl_switch_thumb_checked = 2131232717;
    public static int mtrl_switch_thumb_checked_pressed = 2131232718;
    public static int mtrl_switch_thumb_checked_unchecked = 2131232719;
    public static int mtrl_switch_thumb_pressed = 2131232720;
    public static int mtrl_switch_thumb_pressed_checked = 2131232721;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131232722;
    public static int mtrl_switch_thumb_unchecked = 2131232723;
    public static int mtrl_switch_thumb_unchecked_checked = 2131232724;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131232725;
    public static int mtrl_switch_track = 2131232726;
    public static int mtrl_switch_track_decoration = 2131232727;
    public static int mtrl_tabs_default_indicator = 2131232728;
    /**
     * Isolated value 2131232742 between two gaps.
     */
    public static int navigation_empty_icon = 2131232742;
    /**
     * Eight notification ids run from 2131232925 to 2131232932; 2131232933 is skipped before the
     * last four, which run from 2131232934 to 2131232937.
     */
    public static int notification_action_background = 2131232925;
    public static int notification_bg = 2131232926;
    public static int notification_bg_low = 2131232927;
    public static int notification_bg_low_normal = 2131232928;
    public static int notification_bg_low_pressed = 2131232929;
    public static int notification_bg_normal = 2131232930;
    public static int notification_bg_normal_pressed = 2131232931;
    public static int notification_icon_background = 2131232932;
    public static int notification_template_icon_bg = 2131232934;
    public static int notification_template_icon_low_bg = 2131232935;
    public static int notification_tile_bg = 2131232936;
    public static int notify_panel_notification_icon_bg = 2131232937;
    /**
     * 2131233833 follows a gap of 895 unnamed values; the two tooltip_ fields after it sit sixteen
     * and seventeen further on and are adjacent to each other.
     */
    public static int test_level_drawable = 2131233833;
    public static int tooltip_frame_dark = 2131233849;
    public static int tooltip_frame_light = 2131233850;
}
