package com.dorletec.konamoney;

/**
 * Holds the integer ids of the app's string resources, one static field per string name, for calls
 * such as Context.getString or Resources.getString. Each value must equal the id that the packaged
 * resource table gives that name. If one value is changed here alone, lookups by that field return
 * a different string or throw Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Private so the class is never instantiated; it is used only through its static fields.
     */
    private R$string() {}

    /**
     * These fields are static but not final, so they are not compile-time constants. Java will not
     * accept them as case labels in a switch, and callers read the current value at run time
     * instead of having it inlined when they are compiled. Reassigning a field at run time would
     * therefore redirect every later lookup made through it.
     */
    public static int visual_banner_cnt = 0x7f1126e8;

    /**
     * Ids rise in step with the field names in alphabetical order, usually by one:
     * visual_banner_cnt is 0x7f1126e8, this field is 0x7f1126e9 and walk_afternoon_time is
     * 0x7f1126ea. No two fields in this class share an id, so mapping an id back to its field name
     * gives a single answer.
     */
    public static int visual_banner_title = 0x7f1126e9;

    public static int walk_afternoon_time = 0x7f1126ea;

    public static int walk_alarm_channel_description = 0x7f1126eb;

    public static int walk_alarm_channel_name = 0x7f1126ec;

    public static int walk_alarm_group = 0x7f1126ed;

    public static int walk_alarm_title = 0x7f1126ee;

    public static int walk_alarm_title_step = 0x7f1126ef;

    public static int walk_as_date = 0x7f1126f0;

    public static int walk_authority_title = 0x7f1126f1;

    public static int walk_authority_type_permission_info = 0x7f1126f2;

    public static int walk_authority_type_permission_info_01 = 0x7f1126f3;

    public static int walk_authority_type_step = 0x7f1126f4;

    public static int walk_authority_type_step_info = 0x7f1126f5;

    public static int walk_auto_contents1 = 0x7f1126f6;

    public static int walk_auto_contents2 = 0x7f1126f7;

    public static int walk_auto_contents3 = 0x7f1126f8;

    public static int walk_auto_contents4 = 0x7f1126f9;

    public static int walk_auto_dialog_apply_card = 0x7f1126fa;

    public static int walk_auto_dialog_later = 0x7f1126fb;

    public static int walk_auto_error_dialog_sub_donation_end = 0x7f1126fc;

    public static int walk_auto_error_dialog_sub_donation_goal = 0x7f1126fd;

    public static int walk_auto_error_dialog_sub_no_card = 0x7f1126fe;

    public static int walk_auto_error_dialog_title_basic = 0x7f1126ff;

    public static int walk_auto_error_dialog_title_donation_end = 0x7f112700;

    public static int walk_auto_error_dialog_title_donation_goal = 0x7f112701;

    public static int walk_auto_result_title_fail = 0x7f112702;

    public static int walk_auto_result_title_fail_common = 0x7f112703;

    public static int walk_auto_result_title_fail_sub = 0x7f112704;

    public static int walk_auto_result_title_success = 0x7f112705;

    public static int walk_auto_result_title_success_card = 0x7f112706;

    public static int walk_auto_result_title_success_donation = 0x7f112707;

    public static int walk_auto_result_title_success_sub = 0x7f112708;

    public static int walk_auto_title = 0x7f112709;

    public static int walk_available_challenge_to_book = 0x7f11270a;

    public static int walk_average = 0x7f11270b;

    public static int walk_battery_optimizations_info = 0x7f11270c;

    public static int walk_battery_optimizations_title = 0x7f11270d;

    public static int walk_before_participation = 0x7f11270e;

    public static int walk_birth_year = 0x7f11270f;

    public static int walk_birth_year_over = 0x7f112710;

    public static int walk_birth_year_under = 0x7f112711;

    public static int walk_budget_info = 0x7f112712;

    public static int walk_can_loot_step_count_when_grant_permission = 0x7f112713;

    public static int walk_can_not_conversion = 0x7f112714;

    public static int walk_card_title = 0x7f112715;

    public static int walk_challenge_achieved_mileage = 0x7f112716;

    public static int walk_challenge_caution = 0x7f112717;

    public static int walk_challenge_chart_day = 0x7f112718;

    public static int walk_challenge_chart_info = 0x7f112719;

    public static int walk_challenge_chart_month = 0x7f11271a;

    public static int walk_challenge_chart_step_count = 0x7f11271b;

    public static int walk_challenge_chart_step_count_label = 0x7f11271c;

    public static int walk_challenge_chart_step_goal = 0x7f11271d;

    public static int walk_challenge_chart_step_month = 0x7f11271e;

    public static int walk_challenge_chart_title = 0x7f11271f;

    public static int walk_challenge_chart_week = 0x7f112720;

    public static int walk_challenge_conv_mileage = 0x7f112721;

    public static int walk_challenge_conv_mileage_sub = 0x7f112722;

    public static int walk_challenge_info = 0x7f112723;

    public static int walk_challenge_info_00 = 0x7f112724;

    public static int walk_challenge_info_01 = 0x7f112725;

    public static int walk_challenge_info_02 = 0x7f112726;

    public static int walk_challenge_info_goal = 0x7f112727;

    public static int walk_challenge_info_participation_conditions = 0x7f112728;

    public static int walk_challenge_info_period = 0x7f112729;

    public static int walk_challenge_info_steps_recognized_per_day = 0x7f11272a;

    public static int walk_challenge_info_total_reward_mileage = 0x7f11272b;

    public static int walk_challenge_list_show = 0x7f11272c;

    public static int walk_challenge_reward_cash = 0x7f11272d;

    public static int walk_challenge_steps = 0x7f11272e;

    public static int walk_challenge_total_view = 0x7f11272f;

    public static int walk_chart_info1 = 0x7f112730;

    public static int walk_chart_info2 = 0x7f112731;

    public static int walk_chart_kcal = 0x7f112732;

    public static int walk_chart_km = 0x7f112733;

    public static int walk_check_step = 0x7f112734;

    public static int walk_common_accept = 0x7f112735;

    public static int walk_common_cancel = 0x7f112736;

    public static int walk_common_close = 0x7f112737;

    public static int walk_common_end = 0x7f112738;

    public static int walk_common_notice = 0x7f112739;

    public static int walk_common_ok = 0x7f11273a;

    public static int walk_common_progress = 0x7f11273b;

    public static int walk_common_reservation_complete = 0x7f11273c;

    public static int walk_common_start = 0x7f11273d;

    public static int walk_common_step = 0x7f11273e;

    public static int walk_common_step_avg_text = 0x7f11273f;

    public static int walk_common_step_avg_value = 0x7f112740;

    public static int walk_common_step_text = 0x7f112741;

    public static int walk_common_step_value = 0x7f112742;

    public static int walk_common_switchable = 0x7f112743;

    public static int walk_conversion_balance_title = 0x7f112744;

    public static int walk_conversion_btn = 0x7f112745;

    public static int walk_conversion_cancel_info = 0x7f112746;

    public static int walk_conversion_card_select = 0x7f112747;

    public static int walk_conversion_card_select_can_conversion_balance_title = 0x7f112748;

    public static int walk_conversion_card_select_title = 0x7f112749;

    public static int walk_conversion_check_title = 0x7f11274a;

    public static int walk_conversion_complete = 0x7f11274b;

    public static int walk_conversion_complete_balance = 0x7f11274c;

    public static int walk_conversion_complete_card = 0x7f11274d;

    public static int walk_conversion_complete_donation = 0x7f11274e;

    public static int walk_conversion_completed = 0x7f11274f;

    public static int walk_conversion_date = 0x7f112750;

    public static int walk_conversion_history = 0x7f112751;

    public static int walk_conversion_history_empty = 0x7f112752;

    public static int walk_conversion_history_info = 0x7f112753;

    public static int walk_conversion_history_total_balance_title = 0x7f112754;

    public static int walk_conversion_type_auto = 0x7f112755;

    public static int walk_conversion_type_manual = 0x7f112756;

    public static int walk_dialog_reservation_complete_des = 0x7f112757;

    public static int walk_dialog_reservation_complete_sub_title = 0x7f112758;

    public static int walk_dialog_reservation_complete_title = 0x7f112759;

    public static int walk_dialog_reservation_negative = 0x7f11275a;

    public static int walk_dialog_reservation_positive = 0x7f11275b;

    public static int walk_dialog_reservation_sub_title = 0x7f11275c;

    public static int walk_dialog_reservation_title = 0x7f11275d;

    public static int walk_do_conversion = 0x7f11275e;

    public static int walk_do_participation = 0x7f11275f;

    public static int walk_do_reservation = 0x7f112760;

    public static int walk_due_date_imminent = 0x7f112761;

    public static int walk_end_challenge_empty = 0x7f112762;

    public static int walk_expected_exhaustion_imminent = 0x7f112763;

    public static int walk_female = 0x7f112764;

    public static int walk_goal = 0x7f112765;

    public static int walk_health_connect_disconnect_dialog_content = 0x7f112766;

    public static int walk_health_connect_disconnect_dialog_title = 0x7f112767;

    public static int walk_kcal = 0x7f112768;

    public static int walk_km = 0x7f112769;

    public static int walk_male = 0x7f11276a;

    public static int walk_marker_weekly = 0x7f11276b;

    public static int walk_mileage_conversion_card_change = 0x7f11276c;

    public static int walk_mileage_conversion_card_name_title = 0x7f11276d;

    public static int walk_mileage_conversion_card_num_title = 0x7f11276e;

    public static int walk_mileage_conversion_info_title = 0x7f11276f;

    public static int walk_mileage_conversion_type_auto_card = 0x7f112770;

    public static int walk_mileage_conversion_type_auto_card_donate = 0x7f112771;

    public static int walk_mileage_conversion_type_auto_donate = 0x7f112772;

    public static int walk_mileage_conversion_type_not_auto = 0x7f112773;

    public static int walk_mileage_conversion_type_title = 0x7f112774;

    public static int walk_mileage_donate_campaign_title = 0x7f112775;

    public static int walk_mileage_donation_card_select_title = 0x7f112776;

    public static int walk_mileage_option_card = 0x7f112777;

    public static int walk_mileage_option_card_info = 0x7f112778;

    public static int walk_mileage_option_card_select_title = 0x7f112779;

    public static int walk_mileage_option_donation = 0x7f11277a;

    public static int walk_mileage_option_donation_info = 0x7f11277b;

    public static int walk_mission_all_complete = 0x7f11277c;

    public static int walk_mission_step = 0x7f11277d;

    public static int walk_morning_time = 0x7f11277e;

    public static int walk_no_limit = 0x7f11277f;

    public static int walk_not_participation = 0x7f112780;

    public static int walk_notice_empty = 0x7f112781;

    public static int walk_notice_title = 0x7f112782;

    public static int walk_onboarding_subtitile_01 = 0x7f112783;

    public static int walk_onboarding_subtitile_02 = 0x7f112784;

    public static int walk_onboarding_subtitile_03 = 0x7f112785;

    public static int walk_onboarding_subtitile_04 = 0x7f112786;

    public static int walk_onboarding_subtitile_05 = 0x7f112787;

    public static int walk_onboarding_titile_01 = 0x7f112788;

    public static int walk_onboarding_titile_02 = 0x7f112789;

    public static int walk_onboarding_titile_03 = 0x7f11278a;

    public static int walk_onboarding_titile_04 = 0x7f11278b;

    public static int walk_onboarding_titile_05 = 0x7f11278c;

    public static int walk_participating = 0x7f11278d;

    public static int walk_participation = 0x7f11278e;

    public static int walk_participation_challenge = 0x7f11278f;

    public static int walk_participation_challenge_empty = 0x7f112790;

    public static int walk_participation_possible = 0x7f112791;

    public static int walk_participation_possible_challenge_empty = 0x7f112792;

    public static int walk_participation_user_count = 0x7f112793;

    public static int walk_permissions_grant = 0x7f112794;

    public static int walk_plz_take_walks_and_take_care_of_health_and_mileage = 0x7f112795;

    public static int walk_policy_all_aceept = 0x7f112796;

    public static int walk_policy_title = 0x7f112797;

    public static int walk_popup_conversion_card_apply_info_asp = 0x7f112798;

    public static int walk_popup_conversion_card_apply_info_ka = 0x7f112799;

    public static int walk_popup_conversion_card_apply_negative = 0x7f11279a;

    public static int walk_popup_conversion_card_apply_positive = 0x7f11279b;

    public static int walk_popup_conversion_card_apply_title_asp = 0x7f11279c;

    public static int walk_popup_conversion_card_apply_title_ka = 0x7f11279d;

    public static int walk_popup_conversion_card_upload_info_asp = 0x7f11279e;

    public static int walk_popup_conversion_card_upload_info_ka = 0x7f11279f;

    public static int walk_popup_conversion_card_upload_negative = 0x7f1127a0;

    public static int walk_popup_conversion_card_upload_positive = 0x7f1127a1;

    public static int walk_popup_conversion_card_upload_title_asp = 0x7f1127a2;

    public static int walk_popup_conversion_card_upload_title_ka = 0x7f1127a3;

    public static int walk_popup_conversion_challenge_early_end = 0x7f1127a4;

    public static int walk_popup_conversion_challenge_early_end_info1 = 0x7f1127a5;

    public static int walk_popup_conversion_challenge_end = 0x7f1127a6;

    public static int walk_popup_conversion_challenge_end_info1 = 0x7f1127a7;

    public static int walk_popup_conversion_challenge_end_info2 = 0x7f1127a8;

    public static int walk_popup_conversion_challenge_end_info3 = 0x7f1127a9;

    public static int walk_popup_conversion_challenge_success_end = 0x7f1127aa;

    public static int walk_popup_conversion_challenge_success_end_info1 = 0x7f1127ab;

    public static int walk_popup_conversion_challenge_success_end_info2 = 0x7f1127ac;

    public static int walk_reach_mileage = 0x7f1127ad;

    public static int walk_reach_steps = 0x7f1127ae;

    public static int walk_reservation_user_count = 0x7f1127af;

    public static int walk_rest_budget = 0x7f1127b0;

    public static int walk_scheduled_to_proceed = 0x7f1127b1;

    public static int walk_scheduled_to_proceed_challenge_empty = 0x7f1127b2;

    public static int walk_select_date = 0x7f1127b3;

    public static int walk_service_title = 0x7f1127b4;

    public static int walk_settings = 0x7f1127b5;

    public static int walk_show_detail = 0x7f1127b6;

    public static int walk_step_chart_title = 0x7f1127b7;

    public static int walk_terms_all_check = 0x7f1127b8;

    public static int walk_terms_all_check_count = 0x7f1127b9;

    public static int walk_terms_message = 0x7f1127ba;

    public static int walk_title_type_00 = 0x7f1127bb;

    public static int walk_title_type_01 = 0x7f1127bc;

    public static int walk_title_type_02 = 0x7f1127bd;

    public static int walk_title_type_03 = 0x7f1127be;

    public static int walk_today_step = 0x7f1127bf;

    public static int walk_total_budget = 0x7f1127c0;

    public static int walk_wearable_connect = 0x7f1127c1;

    public static int walk_wearable_connect_only_mobile = 0x7f1127c2;

    public static int walk_wearable_connect_tooltip_title = 0x7f1127c3;

    public static int walk_wearable_connect_with_wearable = 0x7f1127c4;

    public static int walk_wearable_guide_step = 0x7f1127c5;

    public static int walk_wearable_guide_title = 0x7f1127c6;

    public static int walk_wearable_management_title = 0x7f1127c7;

    public static int walk_wearable_negative = 0x7f1127c8;

    public static int walk_wearable_positive = 0x7f1127c9;

    public static int walk_wearable_status_connect = 0x7f1127ca;

    public static int walk_wearable_status_hc_title = 0x7f1127cb;

    public static int walk_wearable_status_sh_title = 0x7f1127cc;

    public static int walk_wearable_status_un_connect = 0x7f1127cd;

    public static int wallet_02_a_title = 0x7f1127ce;

    public static int wallet_02_b_available_card_point = 0x7f1127cf;

    public static int wallet_02_b_available_card_point_auto = 0x7f1127d0;

    public static int wallet_02_b_available_card_point_btn = 0x7f1127d1;

    public static int wallet_02_b_available_card_point_use = 0x7f1127d2;

    public static int wallet_02_b_available_cash_use = 0x7f1127d3;

    public static int wallet_02_b_coupon_applied_maximum_discount = 0x7f1127d4;

    public static int wallet_02_b_coupon_cannot_be_matched_condition_of_use = 0x7f1127d5;

    public static int wallet_02_b_coupon_cannot_be_used = 0x7f1127d6;

    public static int wallet_02_b_coupon_cannot_be_used_merchant = 0x7f1127d7;

    public static int wallet_02_b_title = 0x7f1127d8;

    public static int wallet_02_c_cardbalance_title = 0x7f1127d9;

    public static int wallet_02_c_cardselect = 0x7f1127da;

    public static int wallet_02_c_toptitle_favorite_card = 0x7f1127db;

    public static int wallet_02_c_toptitle_option_card = 0x7f1127dc;

    public static int wallet_card_banner_1 = 0x7f1127dd;

    public static int wallet_card_banner_2 = 0x7f1127de;

    public static int wallet_card_banner_3 = 0x7f1127df;

    public static int wallet_card_banner_3_notice = 0x7f1127e0;

    public static int wallet_card_banner_3_notice_2 = 0x7f1127e1;

    public static int wallet_card_cnvg = 0x7f1127e2;

    public static int wallet_card_cnvg_recharge = 0x7f1127e3;

    public static int wallet_card_delete_btn = 0x7f1127e4;

    public static int wallet_card_gov_money_btn_default = 0x7f1127e5;

    public static int wallet_card_gov_money_btn_expiry = 0x7f1127e6;

    public static int wallet_card_gov_money_btn_info = 0x7f1127e7;

    public static int wallet_card_list_all_button = 0x7f1127e8;

    public static int wallet_card_list_edit_button = 0x7f1127e9;

    public static int wallet_card_new_issuance_status = 0x7f1127ea;

    public static int wallet_card_point_01_available_cash_all = 0x7f1127eb;

    public static int wallet_card_point_01_available_cash_hint = 0x7f1127ec;

    public static int wallet_card_point_01_available_cash_title = 0x7f1127ed;

    public static int wallet_card_point_01_guide = 0x7f1127ee;

    public static int wallet_card_point_01_noti_message_1 = 0x7f1127ef;

    public static int wallet_card_point_01_noti_message_3 = 0x7f1127f0;

    public static int wallet_card_point_01_noti_message_4 = 0x7f1127f1;

    public static int wallet_card_point_01_noti_message_5 = 0x7f1127f2;

    public static int wallet_card_point_01_title = 0x7f1127f3;

    public static int wallet_card_register_btn = 0x7f1127f4;

    public static int wallet_card_register_btn_guide = 0x7f1127f5;

    public static int wallet_card_register_btn_returned = 0x7f1127f6;

    public static int wallet_card_reissue_card_register_btn = 0x7f1127f7;

    public static int wallet_card_reissue_change_btn = 0x7f1127f8;

    public static int wallet_card_reissue_request_btn = 0x7f1127f9;

    public static int wallet_card_report_lost_cancel_btn = 0x7f1127fa;

    public static int wallet_card_request_extend = 0x7f1127fb;

    public static int wallet_card_request_renew = 0x7f1127fc;

    public static int wallet_card_se_refund_btn = 0x7f1127fd;

    public static int wallet_card_se_register = 0x7f1127fe;

    public static int wallet_card_set_back_btn_voice = 0x7f1127ff;

    public static int wallet_card_set_bookmark_btn_nor_voice = 0x7f112800;

    public static int wallet_card_set_bookmark_btn_sel_voice = 0x7f112801;

    public static int wallet_card_set_contents_1 = 0x7f112802;

    public static int wallet_card_set_contents_2 = 0x7f112803;

    public static int wallet_card_set_near_expiry_day = 0x7f112804;

    public static int wallet_card_set_near_expiry_today = 0x7f112805;

    public static int wallet_card_set_status_expired = 0x7f112806;

    public static int wallet_card_set_status_loss = 0x7f112807;

    public static int wallet_card_set_status_no_rechargable = 0x7f112808;

    public static int wallet_card_set_status_reissue_request = 0x7f112809;

    public static int wallet_card_set_status_reissue_update = 0x7f11280a;

    public static int wallet_card_set_status_reissue_update_2 = 0x7f11280b;

    public static int wallet_card_set_status_reissue_update_3 = 0x7f11280c;

    public static int wallet_card_set_title = 0x7f11280d;

    public static int wallet_card_setting_title = 0x7f11280e;

    public static int wallet_card_update_card_register_btn = 0x7f11280f;

    public static int wallet_cash_01_available_cash_all = 0x7f112810;

    public static int wallet_cash_01_available_cash_hint = 0x7f112811;

    public static int wallet_cash_01_available_cash_title = 0x7f112812;

    public static int wallet_cash_01_guide = 0x7f112813;

    public static int wallet_cash_01_noti_message_1 = 0x7f112814;

    public static int wallet_cash_01_noti_message_3 = 0x7f112815;

    public static int wallet_cash_01_noti_message_4 = 0x7f112816;

    public static int wallet_cash_01_noti_message_5 = 0x7f112817;

    public static int wallet_cash_01_title = 0x7f112818;

    public static int wallet_connected_card_add = 0x7f112819;

    public static int wallet_connected_card_arrow = 0x7f11281a;

    public static int wallet_connected_card_guide = 0x7f11281b;

    public static int wallet_connected_card_sub = 0x7f11281c;

    public static int wallet_coupon_apply_discount = 0x7f11281d;

    public static int wallet_coupon_count = 0x7f11281e;

    public static int wallet_coupon_exchange = 0x7f11281f;

    public static int wallet_coupon_sale = 0x7f112820;

    public static int wallet_coupon_title = 0x7f112821;

    public static int wallet_coupon_use_now = 0x7f112822;

    public static int wallet_help_register_card = 0x7f112823;

    public static int wallet_help_register_card_arrived = 0x7f112824;

    public static int wallet_help_register_card_prepaid = 0x7f112825;

    public static int wallet_help_register_card_returned = 0x7f112826;

    public static int wallet_ka_change = 0x7f112827;

    public static int wallet_ka_content = 0x7f112828;

    public static int wallet_ka_show = 0x7f112829;

    public static int warn = 0x7f11282a;

    public static int wau = 0x7f11282b;

    public static int wave = 0x7f11282c;

    public static int webview_bad_camera_app = 0x7f11282d;

    public static int webview_select_attach_image_app_title = 0x7f11282e;

    public static int wed = 0x7f11282f;

    public static int welfare_dialog_accumulated = 0x7f112830;

    public static int welfare_dialog_accumulated_at_year = 0x7f112831;

    public static int welfare_dialog_detail_admin_accumulate = 0x7f112832;

    public static int welfare_dialog_detail_admin_accumulate_allowance = 0x7f112833;

    public static int welfare_dialog_detail_admin_accumulate_cancel = 0x7f112834;

    public static int welfare_dialog_detail_admin_accumulate_cancel_allowance = 0x7f112835;

    public static int welfare_dialog_detail_admin_accumulate_cancel_crs = 0x7f112836;

    public static int welfare_dialog_detail_admin_accumulate_cancel_other = 0x7f112837;

    public static int welfare_dialog_detail_admin_accumulate_other = 0x7f112838;

    public static int welfare_dialog_detail_admin_audit = 0x7f112839;

    public static int welfare_dialog_detail_admin_payments = 0x7f11283a;

    public static int welfare_dialog_detail_admin_payments_allowance = 0x7f11283b;

    public static int welfare_dialog_detail_admin_payments_allowance_cancel_crs = 0x7f11283c;

    public static int welfare_dialog_detail_admin_payments_dialog = 0x7f11283d;

    public static int welfare_dialog_detail_collection = 0x7f11283e;

    public static int welfare_dialog_detail_collection_allowance = 0x7f11283f;

    public static int welfare_dialog_detail_collection_dialog = 0x7f112840;

    public static int welfare_dialog_detail_crs_admin_accumulate = 0x7f112841;

    public static int welfare_dialog_detail_crs_admin_accumulate_cancel = 0x7f112842;

    public static int welfare_dialog_detail_expiry = 0x7f112843;

    public static int welfare_dialog_detail_expiry_allowance = 0x7f112844;

    public static int welfare_dialog_detail_expiry_other = 0x7f112845;

    public static int welfare_dialog_detail_recovery = 0x7f112846;

    public static int welfare_dialog_detail_recovery_allowance = 0x7f112847;

    public static int welfare_dialog_detail_use = 0x7f112848;

    public static int welfare_dialog_detail_use_allowance = 0x7f112849;

    public static int welfare_dialog_detail_use_cancel = 0x7f11284a;

    public static int welfare_dialog_detail_use_cancel_allowance = 0x7f11284b;

    public static int welfare_dialog_detail_use_cancel_other = 0x7f11284c;

    public static int welfare_dialog_detail_use_other = 0x7f11284d;

    public static int welfare_dialog_expired_history = 0x7f11284e;

    public static int welfare_dialog_next_expired_history = 0x7f11284f;

    public static int welfare_dialog_title = 0x7f112850;

    public static int welfare_dialog_used = 0x7f112851;

    public static int welfare_dialog_used_at_year = 0x7f112852;

    public static int welfare_history_expected_month = 0x7f112853;

    public static int welfare_history_my_welfare = 0x7f112854;

    public static int welfare_history_search_filter_all = 0x7f112855;

    public static int welfare_history_search_filter_charge = 0x7f112856;

    public static int welfare_history_search_filter_payments = 0x7f112857;

    public static int welfare_history_search_filter_use = 0x7f112858;

    public static int welfare_history_title = 0x7f112859;

    public static int whelk = 0x7f11285a;

    public static int withdraw = 0x7f11285b;

    public static int withdraw_information = 0x7f11285c;

    public static int withdraw_information_coments = 0x7f11285d;

    public static int won = 0x7f11285e;

    public static int won_bold = 0x7f11285f;

    /**
     * The id jumps from 0x7f11285f for won_bold to 0x7f112867 here, a step of eight rather than
     * one. An id therefore cannot be found by adding an offset to a neighbour's id; it has to be
     * read from its own field.
     */
    public static int year_unit = 0x7f112867;
}
