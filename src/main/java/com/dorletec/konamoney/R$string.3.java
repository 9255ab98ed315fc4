package com.dorletec.konamoney;

/**
 * Each field holds an Android resource id for one string, in the usual 0xPPTTEEEE layout. The top
 * byte is the package id (0x7f for the app's own resources), the next byte is the type id, and the
 * low 16 bits are the entry index. Every field here has type byte 0x11, so this class describes a
 * single resource type. The values come from this build's resource table, so an id saved across an
 * app update can point to a different string.
 */
public final class R$string {
    /**
     * Ids are handed out in the same order as the field names sort, so a later name always has a
     * larger id. Example: 0x7f110da2 splits into package 0x7f, type 0x11 and entry 0x0da2, which
     * is 3490.
     */
    public static int dialog_autocharge_op_threshold_balance_input=0x7f110da2;
    public static int dialog_autocharge_op_threshold_balance_title=0x7f110da3;
    public static int dialog_business_act=0x7f110da4;
    public static int dialog_business_act_yes=0x7f110da5;
    public static int dialog_business_card_no=0x7f110da6;
    public static int dialog_business_date=0x7f110da7;
    public static int dialog_business_title=0x7f110da8;
    public static int dialog_card_delete_check=0x7f110da9;
    /**
     * The name order sets the ids, so dialog_card_delete_msg (0x7f110daa) sorts just before
     * dialog_card_delete_msg_2 (0x7f110dab). Adding a name that sorts between them would shift
     * every later id at the next build.
     */
    public static int dialog_card_delete_msg=0x7f110daa;
    public static int dialog_card_delete_msg_2=0x7f110dab;
    public static int dialog_card_delete_sub_msg=0x7f110dac;
    public static int dialog_card_delete_title=0x7f110dad;
    public static int dialog_card_nickname_alert_msg=0x7f110dae;
    public static int dialog_card_nickname_err_msg=0x7f110daf;
    public static int dialog_card_nickname_msg=0x7f110db0;
    public static int dialog_card_nickname_title=0x7f110db1;
    public static int dialog_card_number_guide=0x7f110db2;
    public static int dialog_card_number_title=0x7f110db3;
    public static int dialog_coupon_barcode_use_btn_negative=0x7f110db4;
    public static int dialog_coupon_barcode_use_btn_positive=0x7f110db5;
    public static int dialog_coupon_barcode_use_message=0x7f110db6;
    public static int dialog_coupon_barcode_use_notice=0x7f110db7;
    public static int dialog_coupon_compound_use_message_btn=0x7f110db8;
    public static int dialog_coupon_compound_use_message_btn_negative=0x7f110db9;
    public static int dialog_coupon_compound_use_message_btn_positive=0x7f110dba;
    public static int dialog_coupon_compound_use_message_cnvg_notice=0x7f110dbb;
    public static int dialog_coupon_compound_use_message_cnvg_notice_title=0x7f110dbc;
    public static int dialog_coupon_compound_use_message_coffeebean=0x7f110dbd;
    public static int dialog_coupon_compound_use_message_coffeebean_btn_positive=0x7f110dbe;
    public static int dialog_coupon_compound_use_message_coffeebean_op2=0x7f110dbf;
    public static int dialog_coupon_compound_use_message_offline=0x7f110dc0;
    public static int dialog_coupon_compound_use_message_online=0x7f110dc1;
    public static int dialog_coupon_compound_use_message_onoffline=0x7f110dc2;
    public static int dialog_coupon_compound_use_terms=0x7f110dc3;
    public static int dialog_coupon_compound_use_terms_max=0x7f110dc4;
    public static int dialog_coupon_compound_use_terms_min=0x7f110dc5;
    public static int dialog_coupon_compound_use_terms_min_max=0x7f110dc6;
    public static int dialog_coupon_compound_use_time_extension=0x7f110dc7;
    public static int dialog_coupon_compound_use_type_fixed=0x7f110dc8;
    public static int dialog_coupon_compound_use_type_rate=0x7f110dc9;
    public static int dialog_coupon_detail_recharge_fixed=0x7f110dca;
    public static int dialog_coupon_detail_recharge_guide=0x7f110dcb;
    public static int dialog_coupon_detail_recharge_message=0x7f110dcc;
    public static int dialog_coupon_show_and_save_use_message=0x7f110dcd;
    public static int dialog_coupon_show_and_save_use_notice=0x7f110dce;
    public static int dialog_coupon_show_btn_negative=0x7f110dcf;
    public static int dialog_coupon_show_btn_positive=0x7f110dd0;
    public static int dialog_cvc_error_reset_complete_des=0x7f110dd1;
    public static int dialog_cvc_error_reset_complete_titile=0x7f110dd2;
    public static int dialog_deduction_act=0x7f110dd3;
    public static int dialog_deduction_act_yes=0x7f110dd4;
    public static int dialog_deduction_date=0x7f110dd5;
    public static int dialog_deduction_info=0x7f110dd6;
    public static int dialog_deduction_info_link=0x7f110dd7;
    public static int dialog_deduction_title=0x7f110dd8;
    public static int dialog_delete_card_btn=0x7f110dd9;
    public static int dialog_delete_card_header=0x7f110dda;
    /**
     * msg0, msg1 and msg2 have consecutive ids (0x7f110ddb, 0x7f110ddc, 0x7f110ddd), so msg0 + n
     * picks message n for n from 0 to 2. This only holds while no other name sorts between them.
     */
    public static int dialog_delete_card_msg0=0x7f110ddb;
    public static int dialog_delete_card_msg1=0x7f110ddc;
    public static int dialog_delete_card_msg2=0x7f110ddd;
    public static int dialog_delivery_free=0x7f110dde;
    public static int dialog_delivery_local_amount_unit=0x7f110ddf;
    public static int dialog_delivery_local_area=0x7f110de0;
    public static int dialog_delivery_local_area_tip=0x7f110de1;
    public static int dialog_delivery_local_tip=0x7f110de2;
    public static int dialog_delivery_local_unit=0x7f110de3;
    public static int dialog_delivery_order_amount=0x7f110de4;
    public static int dialog_delivery_order_amount_tip=0x7f110de5;
    public static int dialog_delivery_order_unit=0x7f110de6;
    public static int dialog_delivery_tip_hint=0x7f110de7;
    public static int dialog_delivery_title=0x7f110de8;
    public static int dialog_emb_qr_x_card_availabe_amt=0x7f110de9;
    public static int dialog_emv_qr_x_card_payment_check_amt_info_title=0x7f110dea;
    public static int dialog_emv_qr_x_card_payment_check_choice=0x7f110deb;
    public static int dialog_emv_qr_x_card_payment_check_des_content00=0x7f110dec;
    public static int dialog_emv_qr_x_card_payment_check_des_content01=0x7f110ded;
    public static int dialog_emv_qr_x_card_payment_check_pament=0x7f110dee;
    public static int dialog_emv_qr_x_card_payment_check_title=0x7f110def;
    public static int dialog_main_op2_etc_policy_btn_negative=0x7f110df0;
    public static int dialog_main_op2_etc_policy_btn_positive=0x7f110df1;
    public static int dialog_main_op2_etc_policy_contents1=0x7f110df2;
    public static int dialog_main_op2_etc_policy_contents2=0x7f110df3;
    public static int dialog_main_op2_incentive_btn_no_show=0x7f110df4;
    public static int dialog_main_op2_incentive_completed_notice=0x7f110df5;
    public static int dialog_main_op2_incentive_completed_notice_2=0x7f110df6;
    public static int dialog_main_op2_incentive_completed_title=0x7f110df7;
    /**
     * These five formats sit next to each other in name order, from 0x7f110df8 to 0x7f110dfc.
     * Looking them up by field name keeps working even if that run shifts.
     */
    public static int dialog_main_op2_incentive_date_format_month_day=0x7f110df8;
    public static int dialog_main_op2_incentive_date_format_year_month=0x7f110df9;
    public static int dialog_main_op2_incentive_date_format_year_month_day=0x7f110dfa;
    public static int dialog_main_op2_incentive_date_format_year_month_day_hour=0x7f110dfb;
    public static int dialog_main_op2_incentive_date_format_year_month_day_hour_minute=0x7f110dfc;
    public static int dialog_main_op2_incentive_in_progress_date=0x7f110dfd;
    public static int dialog_main_op2_incentive_in_progress_date_label=0x7f110dfe;
    public static int dialog_main_op2_incentive_in_progress_date_notice=0x7f110dff;
    public static int dialog_main_op2_incentive_in_progress_incentive_limit=0x7f110e00;
    public static int dialog_main_op2_incentive_in_progress_limit_notice=0x7f110e01;
    public static int dialog_main_op2_incentive_in_progress_recharge_limit=0x7f110e02;
    public static int dialog_main_op2_incentive_in_progress_sub_title=0x7f110e03;
    public static int dialog_main_op2_incentive_in_progress_title=0x7f110e04;
    public static int dialog_main_op2_incentive_notice=0x7f110e05;
    public static int dialog_mobile_card=0x7f110e06;
    public static int dialog_my_gov_money_info_title=0x7f110e07;
    public static int dialog_receiverinfo_select_title=0x7f110e08;
    public static int dialog_recharge_op_auto_type_lower=0x7f110e09;
    public static int dialog_recharge_op_auto_type_monthly=0x7f110e0a;
    public static int dialog_recharge_op_auto_type_pay=0x7f110e0b;
    public static int dialog_recharge_op_auto_type_title=0x7f110e0c;
    public static int dialog_recharge_op_confirm_auto_lower=0x7f110e0d;
    public static int dialog_recharge_op_confirm_auto_monthly=0x7f110e0e;
    public static int dialog_recharge_op_confirm_auto_pay=0x7f110e0f;
    public static int dialog_recharge_op_confirm_title=0x7f110e10;
    public static int dialog_recharge_op_incentive_btn_recharge=0x7f110e11;
    public static int dialog_recharge_op_incentive_info_bar_incentive=0x7f110e12;
    public static int dialog_recharge_op_incentive_info_info=0x7f110e13;
    /**
     * contents_1 through contents_5 run from 0x7f110e14 to 0x7f110e18, one apart. The fields that
     * follow (limit_month, limit_title_end and so on) come after them only because their names
     * sort later.
     */
    public static int dialog_recharge_op_incentive_info_limit_contents_1=0x7f110e14;
    public static int dialog_recharge_op_incentive_info_limit_contents_2=0x7f110e15;
    public static int dialog_recharge_op_incentive_info_limit_contents_3=0x7f110e16;
    public static int dialog_recharge_op_incentive_info_limit_contents_4=0x7f110e17;
    public static int dialog_recharge_op_incentive_info_limit_contents_5=0x7f110e18;
    public static int dialog_recharge_op_incentive_info_limit_month=0x7f110e19;
    public static int dialog_recharge_op_incentive_info_limit_title_end=0x7f110e1a;
    public static int dialog_recharge_op_incentive_info_limit_use=0x7f110e1b;
    public static int dialog_recharge_op_incentive_info_limit_year=0x7f110e1c;
    public static int dialog_recharge_op_incentive_info_paper_gift_certificate=0x7f110e1d;
    public static int dialog_recharge_op_incentive_info_sub_title=0x7f110e1e;
    public static int dialog_recharge_op_incentive_info_title=0x7f110e1f;
    public static int dialog_recharge_op_policy_btn_confirm=0x7f110e20;
    public static int dialog_recharge_op_policy_title=0x7f110e21;
    public static int dialog_recharge_simple_card_select_title=0x7f110e22;
    public static int dialog_speech_to_text_fail=0x7f110e23;
    public static int dialog_speech_to_text_ready=0x7f110e24;
    public static int dialog_speech_to_text_ready_key=0x7f110e25;
    public static int dialog_taxi_preference_sub_title=0x7f110e26;
    public static int dialog_taxi_preference_title=0x7f110e27;
    public static int dialog_usage_op_policy_btn_confirm=0x7f110e28;
    public static int dialog_usage_op_policy_title=0x7f110e29;
    public static int disconnect=0x7f110e2a;
    public static int disconnect_card=0x7f110e2b;
    /**
     * The ids are not always one apart. discount is 0x7f110e2c and do_call is 0x7f110e2e, and no
     * field here holds 0x7f110e2d. Never reach a neighbouring string by adding or subtracting one
     * from an id.
     */
    public static int discount=0x7f110e2c;
    /**
     * The do_ entries from do_call (0x7f110e2e) to do_share (0x7f110e36) are consecutive, but that
     * is only true for this build's table.
     */
    public static int do_call=0x7f110e2e;
    public static int do_exit=0x7f110e2f;
    public static int do_extend_expiry_date=0x7f110e30;
    public static int do_extend_to_next_time=0x7f110e31;
    public static int do_present=0x7f110e32;
    public static int do_purchase=0x7f110e33;
    public static int do_reissue_expiry_date=0x7f110e34;
    public static int do_retry=0x7f110e35;
    public static int do_share=0x7f110e36;
    /**
     * From donate_all_cost (0x7f110e37) on, the ids run one apart up to donate_won_value
     * (0x7f110f0d). Any arithmetic on them is still tied to the current set of names.
     */
    public static int donate_all_cost=0x7f110e37;
    public static int donate_auto_title=0x7f110e38;
    public static int donate_available_cost=0x7f110e39;
    public static int donate_bottom_contents=0x7f110e3a;
    public static int donate_btn_change=0x7f110e3b;
    public static int donate_card_cost_empty=0x7f110e3c;
    public static int donate_card_empty=0x7f110e3d;
    public static int donate_card_recharge=0x7f110e3e;
    public static int donate_cash_after_charge=0x7f110e3f;
    public static int donate_cash_after_charge_request=0x7f110e40;
    public static int donate_change_type_management=0x7f110e41;
    public static int donate_change_type_notice=0x7f110e42;
    public static int donate_change_type_onetime_contents=0x7f110e43;
    public static int donate_change_type_periodic_contents=0x7f110e44;
    public static int donate_change_type_periodic_ing=0x7f110e45;
    public static int donate_change_type_realtime_contents=0x7f110e46;
    public static int donate_change_type_title=0x7f110e47;
    public static int donate_charge_after_cash=0x7f110e48;
    public static int donate_charge_after_cash_request=0x7f110e49;
    public static int donate_charge_balance=0x7f110e4a;
    public static int donate_check=0x7f110e4b;
    public static int donate_check_card_type=0x7f110e4c;
    public static int donate_check_cost=0x7f110e4d;
    public static int donate_check_method=0x7f110e4e;
    public static int donate_check_onetime_method_balance=0x7f110e4f;
    public static int donate_check_periodic_method_balance=0x7f110e50;
    public static int donate_check_type=0x7f110e51;
    public static int donate_choice=0x7f110e52;
    public static int donate_common_value=0x7f110e53;
    public static int donate_complete=0x7f110e54;
    public static int donate_complete_user_name_count=0x7f110e55;
    public static int donate_complete_user_title=0x7f110e56;
    public static int donate_confirm=0x7f110e57;
    public static int donate_count=0x7f110e58;
    public static int donate_date_contents=0x7f110e59;
    public static int donate_date_info_title=0x7f110e5a;
    public static int donate_date_month_notice=0x7f110e5b;
    public static int donate_date_title=0x7f110e5c;
    public static int donate_detail_btn_donate=0x7f110e5d;
    public static int donate_detail_btn_end=0x7f110e5e;
    public static int donate_detail_btn_management=0x7f110e5f;
    public static int donate_detail_btn_share=0x7f110e60;
    public static int donate_detail_contents_1=0x7f110e61;
    public static int donate_detail_contents_2=0x7f110e62;
    public static int donate_detail_period_end=0x7f110e63;
    public static int donate_detail_periodic_title=0x7f110e64;
    public static int donate_detail_privacy_policy=0x7f110e65;
    /**
     * The suffixed privacy-policy entries sort right after the bare name, so
     * donate_detail_privacy_policy (0x7f110e65) comes before the _p001 entry (0x7f110e66). Sorting
     * names as plain text explains the order of all these entries.
     */
    public static int donate_detail_privacy_policy_p001=0x7f110e66;
    public static int donate_detail_privacy_policy_p001_yes=0x7f110e67;
    public static int donate_detail_privacy_policy_p002=0x7f110e68;
    public static int donate_detail_privacy_policy_p003=0x7f110e69;
    public static int donate_detail_privacy_policy_receipt=0x7f110e6a;
    public static int donate_detail_privacy_policy_social_number=0x7f110e6b;
    public static int donate_detail_privacy_policy_social_number_hint=0x7f110e6c;
    public static int donate_detail_privacy_policy_social_number_notice=0x7f110e6d;
    public static int donate_detail_raise_money_end=0x7f110e6e;
    public static int donate_dialog_check_info_title=0x7f110e6f;
    public static int donate_dialog_social_number_message=0x7f110e70;
    public static int donate_dialog_social_number_title=0x7f110e71;
    public static int donate_donation_count=0x7f110e72;
    public static int donate_expectation_balance=0x7f110e73;
    public static int donate_expectation_check=0x7f110e74;
    public static int donate_expectation_info=0x7f110e75;
    public static int donate_goal=0x7f110e76;
    public static int donate_goal_max=0x7f110e77;
    public static int donate_goal_title=0x7f110e78;
    public static int donate_history=0x7f110e79;
    public static int donate_history_card=0x7f110e7a;
    public static int donate_history_card_cash=0x7f110e7b;
    public static int donate_history_cash=0x7f110e7c;
    public static int donate_history_count=0x7f110e7d;
    public static int donate_history_empty=0x7f110e7e;
    public static int donate_history_group=0x7f110e7f;
    public static int donate_history_popup_campaign_name=0x7f110e80;
    public static int donate_history_popup_cancel=0x7f110e81;
    public static int donate_history_popup_card_num=0x7f110e82;
    public static int donate_history_popup_date=0x7f110e83;
    public static int donate_history_popup_donation_means=0x7f110e84;
    public static int donate_history_popup_donation_method=0x7f110e85;
    public static int donate_history_popup_organization_name=0x7f110e86;
    public static int donate_history_popup_price=0x7f110e87;
    public static int donate_history_popup_receipt=0x7f110e88;
    public static int donate_history_popup_receipt_no=0x7f110e89;
    public static int donate_history_popup_receipt_yes=0x7f110e8a;
    public static int donate_history_title=0x7f110e8b;
    public static int donate_history_total_price=0x7f110e8c;
    public static int donate_history_type4=0x7f110e8d;
    public static int donate_join=0x7f110e8e;
    public static int donate_join_count=0x7f110e8f;
    public static int donate_join_member=0x7f110e90;
    public static int donate_list_empty=0x7f110e91;
    public static int donate_list_empty_review=0x7f110e92;
    public static int donate_list_history_label=0x7f110e93;
    public static int donate_list_info_amount_label=0x7f110e94;
    public static int donate_list_info_cancel_date=0x7f110e95;
    public static int donate_list_info_card_label=0x7f110e96;
    public static int donate_list_info_card_label2=0x7f110e97;
    public static int donate_list_info_end_date=0x7f110e98;
    public static int donate_list_info_end_date_value=0x7f110e99;
    public static int donate_list_info_manage_card=0x7f110e9a;
    public static int donate_list_info_method_label=0x7f110e9b;
    public static int donate_list_info_organization_name_label=0x7f110e9c;
    public static int donate_list_info_periodic_date=0x7f110e9d;
    public static int donate_list_info_periodic_date_label=0x7f110e9e;
    public static int donate_list_info_periodic_date_label2=0x7f110e9f;
    public static int donate_list_info_periodic_date_title=0x7f110ea0;
    public static int donate_list_info_rate=0x7f110ea1;
    public static int donate_list_info_rate_label=0x7f110ea2;
    public static int donate_list_info_start_date=0x7f110ea3;
    public static int donate_list_info_start_date2=0x7f110ea4;
    public static int donate_list_info_start_date_value=0x7f110ea5;
    public static int donate_list_info_type_card=0x7f110ea6;
    public static int donate_list_info_type_card_balance=0x7f110ea7;
    public static int donate_list_info_type_card_balance_after_user=0x7f110ea8;
    public static int donate_list_info_type_cash=0x7f110ea9;
    public static int donate_list_info_type_label=0x7f110eaa;
    public static int donate_list_info_type_label2=0x7f110eab;
    public static int donate_list_info_type_label_title=0x7f110eac;
    public static int donate_list_info_type_label_value=0x7f110ead;
    public static int donate_list_info_type_sub_balance=0x7f110eae;
    public static int donate_list_info_type_sub_cash=0x7f110eaf;
    public static int donate_list_info_type_sub_user_cash=0x7f110eb0;
    public static int donate_list_info_type_user_balance=0x7f110eb1;
    public static int donate_list_name=0x7f110eb2;
    public static int donate_list_sub_title=0x7f110eb3;
    public static int donate_list_sub_title_review=0x7f110eb4;
    public static int donate_list_type_end=0x7f110eb5;
    public static int donate_management_card_type_info=0x7f110eb6;
    public static int donate_management_contents1=0x7f110eb7;
    public static int donate_management_contents2=0x7f110eb8;
    public static int donate_management_cost_info=0x7f110eb9;
    public static int donate_management_donate_cancel=0x7f110eba;
    public static int donate_management_empty_active=0x7f110ebb;
    public static int donate_management_empty_suspended=0x7f110ebc;
    public static int donate_management_expired=0x7f110ebd;
    public static int donate_management_onetime_concurrent_incentive_title=0x7f110ebe;
    public static int donate_management_onetime_concurrent_pa_title=0x7f110ebf;
    public static int donate_management_onetime_concurrent_uc_title=0x7f110ec0;
    public static int donate_management_onetime_title_balance=0x7f110ec1;
    public static int donate_management_onetime_title_other=0x7f110ec2;
    public static int donate_management_onetime_title_sub=0x7f110ec3;
    public static int donate_management_periodic_title=0x7f110ec4;
    public static int donate_management_suspended=0x7f110ec5;
    public static int donate_management_tab_active=0x7f110ec6;
    public static int donate_management_tab_suspended=0x7f110ec7;
    public static int donate_management_title=0x7f110ec8;
    public static int donate_masking_btn=0x7f110ec9;
    public static int donate_max_cost=0x7f110eca;
    public static int donate_month_contents=0x7f110ecb;
    public static int donate_month_title=0x7f110ecc;
    public static int donate_only_balance=0x7f110ecd;
    public static int donate_pa_all_cost=0x7f110ece;
    public static int donate_pa_auto=0x7f110ecf;
    public static int donate_pa_auto_info=0x7f110ed0;
    public static int donate_pa_choice=0x7f110ed1;
    public static int donate_pa_manual=0x7f110ed2;
    public static int donate_pa_manual_info=0x7f110ed3;
    public static int donate_percent_contents_01=0x7f110ed4;
    public static int donate_percent_contents_02=0x7f110ed5;
    public static int donate_percent_hint=0x7f110ed6;
    public static int donate_percent_title=0x7f110ed7;
    public static int donate_period=0x7f110ed8;
    public static int donate_periodic_balance=0x7f110ed9;
    public static int donate_periodic_info1=0x7f110eda;
    public static int donate_periodic_info2=0x7f110edb;
    public static int donate_periodic_info3=0x7f110edc;
    public static int donate_periodic_info4=0x7f110edd;
    public static int donate_periodic_point1=0x7f110ede;
    public static int donate_periodic_point2=0x7f110edf;
    public static int donate_popup_info1=0x7f110ee0;
    public static int donate_popup_info2=0x7f110ee1;
    public static int donate_popup_info_title=0x7f110ee2;
    public static int donate_popup_type5=0x7f110ee3;
    public static int donate_popup_type6=0x7f110ee4;
    public static int donate_popup_type_balance_user=0x7f110ee5;
    public static int donate_price=0x7f110ee6;
    public static int donate_price_hint=0x7f110ee7;
    public static int donate_raise_money=0x7f110ee8;
    public static int donate_raise_money_max=0x7f110ee9;
    public static int donate_raise_money_percent=0x7f110eea;
    public static int donate_recharge=0x7f110eeb;
    public static int donate_select_donate_card=0x7f110eec;
    public static int donate_select_donate_ub_card=0x7f110eed;
    public static int donate_state_title=0x7f110eee;
    public static int donate_thanks_cost_info=0x7f110eef;
    public static int donate_thanks_info=0x7f110ef0;
    public static int donate_thanks_regular_info=0x7f110ef1;
    public static int donate_title=0x7f110ef2;
    public static int donate_type=0x7f110ef3;
    /**
     * donate_type1 through donate_type6 are consecutive, so donate_typeN equals donate_type1 + N -
     * 1. For example, donate_type6 = 0x7f110ef4 + 5 = 0x7f110ef9. This run is followed by
     * donate_type_card (0x7f110efa) because the underscore sorts after the digits.
     */
    public static int donate_type1=0x7f110ef4;
    public static int donate_type2=0x7f110ef5;
    public static int donate_type3=0x7f110ef6;
    public static int donate_type4=0x7f110ef7;
    public static int donate_type5=0x7f110ef8;
    public static int donate_type6=0x7f110ef9;
    public static int donate_type_card=0x7f110efa;
    public static int donate_type_card_not_empty=0x7f110efb;
    public static int donate_type_card_select=0x7f110efc;
    public static int donate_type_card_select_contents=0x7f110efd;
    public static int donate_type_cash=0x7f110efe;
    public static int donate_type_choice=0x7f110eff;
    /**
     * Each _space entry comes right after its base name (onetime 0x7f110f00, then onetime_space
     * 0x7f110f01). Any name that sorts between a base name and its _space entry would break that
     * pairing.
     */
    public static int donate_type_onetime=0x7f110f00;
    public static int donate_type_onetime_space=0x7f110f01;
    public static int donate_type_pa=0x7f110f02;
    public static int donate_type_periodic=0x7f110f03;
    public static int donate_type_periodic_space=0x7f110f04;
    public static int donate_type_realtime=0x7f110f05;
    public static int donate_type_realtime_2=0x7f110f06;
    public static int donate_type_realtime_space=0x7f110f07;
    public static int donate_type_review_space=0x7f110f08;
    public static int donate_use_cost=0x7f110f09;
    public static int donate_users_count=0x7f110f0a;
    public static int donate_will_price=0x7f110f0b;
    /**
     * donate_won is 0x7f110f0c and donate_won_value is 0x7f110f0d, but the next field,
     * dv_alert1_01_message, is 0x7f110f0f. No field here holds 0x7f110f0e.
     */
    public static int donate_won=0x7f110f0c;
    public static int donate_won_value=0x7f110f0d;
    /**
     * The dv_alert1 entries run from 0x7f110f0f to 0x7f110f13 in name order. Code that looks these
     * up should use the fields by name rather than a base id plus an offset.
     */
    public static int dv_alert1_01_message=0x7f110f0f;
    public static int dv_alert1_01_title=0x7f110f10;
    public static int dv_alert1_03_button=0x7f110f11;
    public static int dv_alert1_03_message=0x7f110f12;
    public static int dv_alert1_03_title=0x7f110f13;
    /**
     * The dx_ ids are spread out: init_error is 0x7f110f14, malware_error is 0x7f110f16 and
     * root_error is 0x7f110f25. There are gaps of 1 and 14 between them, so neighbouring fields
     * are not neighbouring ids.
     */
    public static int dx_init_error=0x7f110f14;
    public static int dx_malware_error=0x7f110f16;
    public static int dx_root_error=0x7f110f25;
    public static int e=0x7f110f26;
    public static int e_ran=0x7f110f27;
    /**
     * The ids go back to running one apart here, from 0x7f110f28 to the last field,
     * eco_cycle_guide_popup_contents6 at 0x7f110f32.
     */
    public static int earn_point=0x7f110f28;
    public static int earn_stamp=0x7f110f29;
    public static int eco_card_select_info=0x7f110f2a;
    public static int eco_card_select_status_expired=0x7f110f2b;
    public static int eco_custom_bar_percent=0x7f110f2c;
    public static int eco_custom_bar_title=0x7f110f2d;
    /**
     * The eco_cycle_guide_popup entries start at contents2 (0x7f110f2e) and end at contents6
     * (0x7f110f32). Counting from 2, contentsN equals 0x7f110f2e + N - 2.
     */
    public static int eco_cycle_guide_popup_contents2=0x7f110f2e;
    public static int eco_cycle_guide_popup_contents3=0x7f110f2f;
    public static int eco_cycle_guide_popup_contents4=0x7f110f30;
    public static int eco_cycle_guide_popup_contents5=0x7f110f31;
    /**
     * This is the largest id in the class. Any range check on these ids must treat 0x7f110f32 as
     * its inclusive upper end and 0x7f110da2 as its lower end.
     */
    public static int eco_cycle_guide_popup_contents6=0x7f110f32;
}
