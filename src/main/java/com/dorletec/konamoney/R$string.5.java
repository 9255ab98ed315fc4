package com.dorletec.konamoney;

/**
 * Each field holds an Android resource ID for one string entry, read at runtime through calls such
 * as Context.getString. The int only names the entry; the text itself is picked from the resources
 * for the current locale and configuration. The values come from the resource build step and can
 * change whenever resources are added or removed, so they should not be stored, sent elsewhere, or
 * compared across builds.
 */
public final class R$string {
    /**
     * The ID packs three parts into 32 bits as 0xPPTTEEEE: package byte, type byte and a 16-bit
     * entry index. For 0x7f1119c4 that is package 0x7f, type 0x11 and entry 0x19c4. Every field
     * shown shares the 0x7f11 prefix, so only the entry index tells them apart.
     */
    public static int online_pay_reading_qr_msg1=0x7f1119c4;

    public static int online_pay_reading_qr_msg2=0x7f1119c5;

    public static int online_pay_reading_qr_tag=0x7f1119c6;

    public static int online_pay_req_recharge_btn=0x7f1119c7;

    public static int online_pay_req_recharge_re_btn=0x7f1119c8;

    public static int online_pay_request_amount_label=0x7f1119c9;

    public static int online_pay_simple_guide=0x7f1119ca;

    public static int online_pay_total_cash=0x7f1119cb;

    public static int online_pay_use_label=0x7f1119cc;

    public static int online_pay_use_tag=0x7f1119cd;

    public static int online_pay_webview_jsalert_title=0x7f1119ce;

    public static int op2_payable_benefit_all=0x7f1119cf;

    public static int op2_payable_benefit_cate_title=0x7f1119d0;

    public static int op2_payable_benefit_category_more=0x7f1119d1;

    public static int op2_payable_benefit_detail_addr=0x7f1119d2;

    public static int op2_payable_benefit_detail_holiday=0x7f1119d3;

    public static int op2_payable_benefit_detail_phone=0x7f1119d4;

    public static int op2_payable_benefit_detail_search_map=0x7f1119d5;

    public static int op2_payable_benefit_detail_time=0x7f1119d6;

    public static int op2_payable_benefit_discount=0x7f1119d7;

    public static int op2_payable_benefit_discount_percent=0x7f1119d8;

    public static int op2_payable_benefit_error_info_1=0x7f1119d9;

    public static int op2_payable_benefit_error_info_2=0x7f1119da;

    public static int op2_payable_benefit_error_refresh=0x7f1119db;

    public static int op2_payable_benefit_filtered_empty_default=0x7f1119dc;

    public static int op2_payable_benefit_filtered_empty_default_single=0x7f1119dd;

    public static int op2_payable_benefit_filtered_empty_distance=0x7f1119de;

    public static int op2_payable_benefit_filtered_empty_distance_single=0x7f1119df;

    public static int op2_payable_benefit_filtered_empty_for_map=0x7f1119e0;

    public static int op2_payable_benefit_filtered_refresh=0x7f1119e1;

    public static int op2_payable_benefit_ka_select_title=0x7f1119e2;

    public static int op2_payable_benefit_list_around=0x7f1119e3;

    public static int op2_payable_benefit_list_near_around=0x7f1119e4;

    public static int op2_payable_benefit_list_nearby_sort=0x7f1119e5;

    public static int op2_payable_benefit_list_search=0x7f1119e6;

    public static int op2_payable_benefit_map_refresh=0x7f1119e7;

    public static int op2_payable_benefit_search_benefit_merchant=0x7f1119e8;

    public static int op2_payable_benefit_search_empty_info_1=0x7f1119e9;

    public static int op2_payable_benefit_search_empty_info_2=0x7f1119ea;

    public static int op2_payable_benefit_search_empty_info_single=0x7f1119eb;

    public static int op2_payable_benefit_search_hint=0x7f1119ec;

    public static int op2_payable_benefit_search_history_title=0x7f1119ed;

    public static int op2_payable_benefit_title=0x7f1119ee;

    public static int op2_payable_merchant_list_payment=0x7f1119ef;

    /**
     * Entries are ordered by name, and the IDs rise in that same order. Here open_info
     * (0x7f1119f0) follows op2_payable_merchant_list_payment (0x7f1119ef). Renaming a string can
     * therefore move it, and every entry after it, to a different number on the next build.
     */
    public static int open_info=0x7f1119f0;

    public static int openbank_info_accept_btn=0x7f1119f1;

    public static int openbank_info_contents=0x7f1119f2;

    public static int openbank_info_title=0x7f1119f3;

    public static int openbank_info_top=0x7f1119f4;

    public static int openbank_policy_list_accept_to_bank_account=0x7f1119f5;

    public static int openbank_policy_list_contents1=0x7f1119f6;

    public static int openbank_policy_list_contents2=0x7f1119f7;

    public static int openbank_policy_list_contents3=0x7f1119f8;

    public static int openbank_policy_mandatory=0x7f1119f9;

    public static int openbank_policy_optional=0x7f1119fa;

    public static int order_date=0x7f1119fb;

    public static int order_favorite=0x7f1119fc;

    public static int participant_asp_name=0x7f1119fd;

    public static int partnership_card=0x7f1119fe;

    public static int password_title=0x7f1119ff;

    public static int past_usage_history_cancel=0x7f111a01;

    public static int past_usage_history_date=0x7f111a02;

    public static int past_usage_history_empty=0x7f111a03;

    public static int past_usage_history_hintMsg=0x7f111a04;

    public static int past_usage_history_title=0x7f111a05;

    public static int past_usage_history_type=0x7f111a06;

    public static int past_usage_history_type_card=0x7f111a07;

    public static int past_usage_history_type_payment_card=0x7f111a08;

    public static int past_usage_history_type_payment_qr=0x7f111a09;

    public static int past_usage_history_type_payment_type=0x7f111a0a;

    public static int past_usage_history_type_qr=0x7f111a0b;

    public static int past_usage_history_use_balance=0x7f111a0c;

    public static int past_usage_history_use_cash=0x7f111a0d;

    public static int pay_barcode_cancel_amt_title=0x7f111a12;

    public static int pay_barcode_cancel_show_to_staff=0x7f111a13;

    public static int pay_barcode_cancel_with_cancel_benefit=0x7f111a14;

    public static int payable_merchant_addr_cut=0x7f111a15;

    public static int payable_merchant_benefit_tag=0x7f111a16;

    public static int payable_merchant_benefit_tag_all=0x7f111a17;

    public static int payable_merchant_info_dialog_info1=0x7f111a18;

    public static int payable_merchant_info_dialog_info2=0x7f111a19;

    public static int payable_merchant_info_dialog_info3=0x7f111a1a;

    public static int payable_merchant_info_dialog_title=0x7f111a1b;

    public static int payable_merchant_ka_list_title=0x7f111a1c;

    public static int payable_merchant_ka_list_title_hint=0x7f111a1d;

    public static int payable_merchant_list_hint=0x7f111a1e;

    public static int payable_merchant_list_init_search_btn=0x7f111a1f;

    public static int payable_merchant_list_location=0x7f111a20;

    public static int payable_merchant_list_location_btn=0x7f111a21;

    public static int payable_merchant_list_location_else=0x7f111a22;

    public static int payable_merchant_list_location_hint=0x7f111a23;

    public static int payable_merchant_list_location_info_agree_location=0x7f111a24;

    public static int payable_merchant_list_location_info_confirm=0x7f111a25;

    public static int payable_merchant_list_location_info_terms=0x7f111a26;

    public static int payable_merchant_list_location_reset_btn=0x7f111a27;

    public static int payable_merchant_list_search_btn=0x7f111a28;

    public static int payable_merchant_list_search_result=0x7f111a29;

    public static int payable_merchant_list_search_result_empty=0x7f111a2a;

    public static int payable_merchant_list_select_locale=0x7f111a2b;

    public static int payable_merchant_list_title=0x7f111a2c;

    public static int payable_merchant_map_research_btn=0x7f111a2d;

    public static int payable_merchant_map_title=0x7f111a2e;

    public static int payable_merchant_menu_category=0x7f111a2f;

    public static int payable_merchant_menu_category_select=0x7f111a30;

    public static int payable_merchant_menu_category_select_all=0x7f111a31;

    public static int payable_merchant_menu_change=0x7f111a32;

    public static int payable_merchant_menu_eup_myon_dong=0x7f111a33;

    public static int payable_merchant_menu_info=0x7f111a34;

    public static int payable_merchant_menu_ka=0x7f111a35;

    public static int payable_merchant_menu_local=0x7f111a36;

    public static int payable_merchant_menu_local_ka=0x7f111a37;

    public static int payable_merchant_menu_merchant=0x7f111a38;

    public static int payable_merchant_menu_merchant_hint=0x7f111a39;

    public static int payable_merchant_menu_more_cashback=0x7f111a3a;

    public static int payable_merchant_menu_reset=0x7f111a3b;

    public static int payable_merchant_menu_search=0x7f111a3c;

    public static int payable_merchant_menu_si_gun_gu=0x7f111a3d;

    public static int payable_merchant_menu_title=0x7f111a3e;

    public static int payable_merchant_permission_confirm=0x7f111a3f;

    public static int payable_merchant_search_cashback=0x7f111a40;

    public static int payable_merchant_search_category=0x7f111a41;

    public static int payable_merchant_search_locale=0x7f111a42;

    public static int payable_merchant_search_locale_data=0x7f111a43;

    public static int payable_merchant_search_name=0x7f111a44;

    public static int payable_merchant_show_map=0x7f111a45;

    public static int payment=0x7f111a46;

    public static int payment_type=0x7f111a47;

    public static int percent=0x7f111a48;

    public static int permission_alert_02_message=0x7f111a49;

    public static int permission_alert_02_title=0x7f111a4a;

    public static int phishing_popup_close=0x7f111a4b;

    public static int phishing_popup_context1=0x7f111a4c;

    public static int phishing_popup_context2=0x7f111a4d;

    public static int phishing_popup_delete=0x7f111a4e;

    public static int phishing_popup_except=0x7f111a4f;

    public static int phishing_popup_finish=0x7f111a50;

    public static int phishing_popup_install_date=0x7f111a51;

    public static int phishing_popup_remote_title=0x7f111a52;

    public static int phishing_popup_spy_title=0x7f111a53;

    public static int phone_order_empty_data=0x7f111a54;

    public static int phone_order_footer1=0x7f111a55;

    /**
     * Names sort as text, not as numbers, which is why footer10 comes between footer1 and footer2.
     * For 0x7f111a55 through 0x7f111a57 the order is footer1, footer10, footer12. Code that builds
     * these names from a counter must match the exact names, since there is no footer8, footer9 or
     * footer11 entry in the list.
     */
    public static int phone_order_footer10=0x7f111a56;

    public static int phone_order_footer12=0x7f111a57;

    public static int phone_order_footer13=0x7f111a58;

    public static int phone_order_footer14=0x7f111a59;

    public static int phone_order_footer2=0x7f111a5a;

    public static int phone_order_footer3=0x7f111a5b;

    public static int phone_order_footer4=0x7f111a5c;

    public static int phone_order_footer5=0x7f111a5d;

    public static int phone_order_footer6=0x7f111a5e;

    public static int phone_order_footer7=0x7f111a5f;

    public static int phone_order_location_info=0x7f111a60;

    public static int phone_order_result=0x7f111a61;

    public static int phone_order_title=0x7f111a62;

    public static int phone_order_using_location_info=0x7f111a63;

    public static int pino_auth_header_sub_title=0x7f111a64;

    public static int pino_auth_header_title=0x7f111a65;

    public static int pino_auth_input=0x7f111a66;

    public static int pino_auth_input_check=0x7f111a67;

    public static int pino_auth_input_check_hint=0x7f111a68;

    public static int pino_auth_input_hint=0x7f111a69;

    public static int pino_auth_reset_title=0x7f111a6a;

    public static int pino_auth_title=0x7f111a6b;

    public static int pino_main_doc_count=0x7f111a6c;

    public static int pino_main_doc_date=0x7f111a6d;

    public static int pino_main_doc_dday=0x7f111a6e;

    public static int pino_main_doc_no_read=0x7f111a6f;

    public static int pino_main_doc_read=0x7f111a70;

    public static int pino_main_empty_info1=0x7f111a71;

    public static int pino_main_empty_info2=0x7f111a72;

    public static int pino_main_title=0x7f111a73;

    public static int pino_my_cancel=0x7f111a74;

    public static int pino_my_info_id=0x7f111a75;

    public static int pino_my_info_policy=0x7f111a76;

    public static int pino_my_info_reset_pw=0x7f111a77;

    public static int pino_my_info_title=0x7f111a78;

    public static int pino_next_btn=0x7f111a79;

    public static int pino_next_cancel=0x7f111a7a;

    public static int pino_next_confirm=0x7f111a7b;

    public static int pino_pw_header_title=0x7f111a7c;

    public static int pino_pw_hint=0x7f111a7d;

    public static int pino_pw_input=0x7f111a7e;

    public static int pino_pw_reset=0x7f111a7f;

    public static int pino_pw_title=0x7f111a80;

    public static int pino_service_cancel=0x7f111a81;

    public static int pino_service_cancel_info_sub=0x7f111a82;

    public static int pino_service_cancel_info_title=0x7f111a83;

    public static int pino_sub_title=0x7f111a84;

    public static int pino_terms_consent_all_policy=0x7f111a85;

    public static int pino_terms_consent_sub_title=0x7f111a86;

    public static int pino_terms_consent_title=0x7f111a87;

    public static int pino_terms_register_emil_hint=0x7f111a88;

    public static int pino_terms_register_emil_info=0x7f111a89;

    public static int pino_terms_register_login_id=0x7f111a8a;

    public static int pino_terms_register_sub_title=0x7f111a8b;

    public static int pino_terms_register_title=0x7f111a8c;

    public static int place_detail_guide=0x7f111a8d;

    public static int place_detail_title=0x7f111a8e;

    public static int place_discount_detail_guide_link=0x7f111a8f;

    public static int place_discount_detail_guide_map=0x7f111a90;

    public static int place_empty_contents=0x7f111a91;

    public static int place_ordersearch_hint=0x7f111a92;

    public static int place_search_arroundme_hint=0x7f111a93;

    public static int place_search_hint=0x7f111a94;

    public static int place_tab_all=0x7f111a95;

    public static int placephone_empty_contents=0x7f111a96;

    public static int please_insert_recharge_account=0x7f111a97;

    public static int plus=0x7f111a98;

    /**
     * The plus_ fields also follow text order, not numeric order: plus_1000 (0x7f111a99),
     * plus_10000, plus_100000, then plus_20000 (0x7f111a9c). Code that needs these in ascending
     * numeric order must sort them itself and cannot rely on ID order.
     */
    public static int plus_1000=0x7f111a99;

    public static int plus_10000=0x7f111a9a;

    public static int plus_100000=0x7f111a9b;

    public static int plus_20000=0x7f111a9c;

    public static int plus_200000=0x7f111a9d;

    public static int plus_3000=0x7f111a9e;

    public static int plus_30000=0x7f111a9f;

    public static int plus_300000=0x7f111aa0;

    public static int plus_5000=0x7f111aa1;

    public static int plus_50000=0x7f111aa2;

    public static int plus_all=0x7f111aa3;

    public static int point=0x7f111aa4;

    public static int point_bold=0x7f111aa5;

    /**
     * This field name ends in an underscore. Any name-based lookup has to include that trailing
     * underscore exactly, or it will not resolve to 0x7f111aa6.
     */
    public static int point_history_data_=0x7f111aa6;

    public static int point_history_data_co_point=0x7f111aa7;

    public static int point_history_data_co_point_refund=0x7f111aa8;

    public static int point_history_data_co_point_refund_reason=0x7f111aa9;

    public static int point_history_data_donate_point=0x7f111aaa;

    public static int point_history_data_eco=0x7f111aab;

    public static int point_history_data_eco_reason=0x7f111aac;

    public static int point_history_data_expiry_date=0x7f111aad;

    public static int point_history_data_lottery=0x7f111aae;

    public static int point_history_data_lottery_detail=0x7f111aaf;

    public static int point_history_data_minus_point=0x7f111ab0;

    public static int point_history_data_payment=0x7f111ab1;

    public static int point_history_data_payment_cancel=0x7f111ab2;

    public static int point_history_data_payment_cancel_with_name=0x7f111ab3;

    public static int point_history_data_payment_user=0x7f111ab4;

    public static int point_history_data_payment_user_cancel=0x7f111ab5;

    public static int point_history_data_payment_user_cancel_reason=0x7f111ab6;

    public static int point_history_data_payment_with_name=0x7f111ab7;

    public static int point_history_data_take_back_disaster_reason=0x7f111ab8;

    public static int point_history_data_take_back_disaster_type=0x7f111ab9;

    public static int point_history_data_transfer=0x7f111aba;

    public static int point_history_data_transfer_card=0x7f111abb;

    public static int point_history_data_transport_reason=0x7f111abc;

    public static int point_history_title_accu_merchant=0x7f111abd;

    public static int point_history_title_accu_reason=0x7f111abe;

    public static int point_history_title_accu_reason_cancel=0x7f111abf;

    public static int point_history_title_cash_back=0x7f111ac0;

    public static int point_history_title_cash_back_cancel=0x7f111ac1;

    public static int point_history_title_donate=0x7f111ac2;

    public static int point_history_title_donate_cancel=0x7f111ac3;

    public static int point_history_title_eco=0x7f111ac4;

    public static int point_history_title_eco_payment=0x7f111ac5;

    public static int point_history_title_lottery=0x7f111ac6;

    public static int point_history_title_minus_point=0x7f111ac7;

    public static int point_history_title_minus_point_cash=0x7f111ac8;

    public static int point_history_title_minus_point_user=0x7f111ac9;

    public static int point_history_title_move_amount=0x7f111aca;

    public static int point_history_title_move_amount_alpha=0x7f111acb;

    public static int point_history_title_move_money=0x7f111acc;

    public static int point_history_title_payment=0x7f111acd;

    public static int point_history_title_payment_place=0x7f111ace;

    public static int point_history_title_payment_user=0x7f111acf;

    public static int point_history_title_payment_user_cancel=0x7f111ad0;

    public static int point_history_title_payment_user_cancel_space=0x7f111ad1;

    public static int point_history_title_reason=0x7f111ad2;

    public static int point_history_title_refund=0x7f111ad3;

    public static int point_history_title_refund_place=0x7f111ad4;

    public static int point_history_title_remittance_accept=0x7f111ad5;

    public static int point_history_title_remittance_cancel=0x7f111ad6;

    public static int point_history_title_remittance_send=0x7f111ad7;

    public static int point_history_title_take_back=0x7f111ad8;

    public static int point_history_title_take_back_place=0x7f111ad9;

    public static int point_history_title_transfer=0x7f111ada;

    public static int point_history_title_type=0x7f111adb;

    public static int policy_01_title=0x7f111aee;

    public static int policy_detail_transfer=0x7f111aef;

    public static int policy_dialog_accumulated=0x7f111af0;

    public static int policy_dialog_accumulated_at_year=0x7f111af1;

    public static int policy_dialog_detail_admin_accumulate=0x7f111af2;

    public static int policy_dialog_detail_admin_accumulate_cancel=0x7f111af3;

    public static int policy_dialog_detail_expiry=0x7f111af4;

    public static int policy_dialog_detail_recovery=0x7f111af5;

    public static int policy_dialog_detail_use=0x7f111af6;

    public static int policy_dialog_detail_use_cancel=0x7f111af7;

    public static int policy_dialog_expired_history=0x7f111af8;

    public static int policy_dialog_prev_expired_history=0x7f111af9;

    public static int policy_dialog_title=0x7f111afa;

    public static int policy_dialog_used=0x7f111afb;

    public static int policy_dialog_used_at_year=0x7f111afc;

    public static int policy_history_expected_month=0x7f111afd;

    public static int policy_history_info=0x7f111afe;

    public static int policy_history_my_policy=0x7f111aff;

    public static int policy_history_search_filter_all=0x7f111b00;

    public static int policy_history_search_filter_charge=0x7f111b01;

    public static int policy_history_search_filter_use=0x7f111b02;

    public static int policy_history_title=0x7f111b03;

    public static int policy_dorletec=0x7f111b04;

    public static int policy_dorletec_address=0x7f111b05;

    public static int policy_dorletec_ceo=0x7f111b06;

    public static int policy_dorletec_copyright=0x7f111b07;

    public static int policy_dorletec_guide=0x7f111b08;

    public static int policy_dorletec_number=0x7f111b09;

    public static int policy_dorletec_report=0x7f111b0a;

    /**
     * The spelling "madantory" is part of the entry name and appears in all twelve
     * policy_madantory_ fields. A lookup written with a different spelling will not find these
     * entries. Each _title entry is numbered one below its matching _url entry, e.g. 01_title is
     * 0x7f111b0b and 01_url is 0x7f111b0c, because the names sort as pairs.
     */
    public static int policy_madantory_01_title=0x7f111b0b;

    public static int policy_madantory_01_url=0x7f111b0c;

    public static int policy_madantory_02_title=0x7f111b0d;

    public static int policy_madantory_02_url=0x7f111b0e;

    public static int policy_madantory_03_title=0x7f111b0f;

    public static int policy_madantory_03_url=0x7f111b10;

    public static int policy_madantory_04_title=0x7f111b11;

    public static int policy_madantory_04_url=0x7f111b12;

    public static int policy_madantory_05_title=0x7f111b13;

    public static int policy_madantory_05_url=0x7f111b14;

    public static int policy_madantory_06_title=0x7f111b15;

    public static int policy_madantory_06_url=0x7f111b16;

    public static int policy_service_mandatory=0x7f111b17;

    public static int policy_service_name=0x7f111b18;

    public static int policy_service_selection=0x7f111b19;

    public static int policy_service_withdraw=0x7f111b1a;

    public static int policy_title=0x7f111b1b;

    public static int policy_title_app=0x7f111b1c;

    public static int policy_title_service=0x7f111b1d;

    public static int possible_purchase_amount=0x7f111b1e;

    public static int possible_recharge_amount=0x7f111b1f;

    public static int price=0x7f111b21;

    public static int price_free=0x7f111b22;

    public static int price_information=0x7f111b23;

    public static int product_information=0x7f111b24;

    public static int product_shop=0x7f111b25;

    public static int project_id=0x7f111b26;

    public static int provide_benefit=0x7f111b27;

    public static int punctuation_mark=0x7f111b28;

    public static int purchase_02_info_free_fee_over_amount=0x7f111b29;

    public static int purchase_complete=0x7f111b2a;

    public static int purchase_fee=0x7f111b2b;

    public static int purchase_name=0x7f111b2c;

    public static int purchasedialog_banktransfer=0x7f111b2d;

    public static int push_benefit_detail_01_benefit_condition=0x7f111b2e;

    public static int push_benefit_detail_01_benefit_description=0x7f111b2f;

    public static int push_benefit_detail_01_benefit_merchant_info=0x7f111b30;

    public static int push_benefit_detail_01_benefit_notice=0x7f111b31;

    public static int push_benefit_detail_01_benefitcondition_empty=0x7f111b32;

    public static int push_benefit_detail_01_benefitvalidity_start=0x7f111b33;

    public static int push_benefit_detail_01_dcntlimittype_count=0x7f111b34;

    public static int push_benefit_detail_01_dcntlimittype_countunit=0x7f111b35;

    public static int push_benefit_detail_01_dcntlimittype_month=0x7f111b36;

    public static int push_benefit_detail_01_dcntlimittype_month_won_contents=0x7f111b37;

    public static int push_benefit_detail_01_minamount_contents=0x7f111b38;

    public static int push_benefit_detail_01_onetime_cashback=0x7f111b39;

    public static int push_benefit_detail_01_onetime_discount=0x7f111b3a;

    public static int push_benefit_detail_01_period=0x7f111b3b;

    public static int push_benefit_detail_01_time_discount=0x7f111b3c;

    public static int push_channel_group=0x7f111b3d;

    public static int pushm_add_agree=0x7f111b3e;

    public static int pushm_add_not_agree=0x7f111b3f;

    public static int pw_change_01_pw_fullset=0x7f111b40;

    public static int pw_change_01_title=0x7f111b41;

    public static int pw_finger_finger_print_guide=0x7f111b42;

    public static int pw_keypad_01_forget_pw=0x7f111b43;

    public static int pw_keypad_01_use_finger_print=0x7f111b44;

    public static int pw_sett_01_1_alert_wrong_password=0x7f111b45;

    public static int pw_sett_01_1_id=0x7f111b46;

    public static int pw_sett_01_pw_fullset=0x7f111b47;

    public static int pw_sett_01_step_01_alert_msg_01=0x7f111b48;

    public static int pw_sett_01_step_01_alert_msg_02=0x7f111b49;

    public static int pw_sett_01_step_01_body_msg=0x7f111b4a;

    public static int pw_sett_01_step_01_body_title=0x7f111b4b;

    public static int pw_sett_01_step_01_new_member_btn=0x7f111b4c;

    public static int pw_sett_01_step_01_title=0x7f111b4d;

    public static int pw_sett_01_step_02_title=0x7f111b4e;

    public static int pw_sett_01_step_03_title=0x7f111b4f;

    public static int pw_sett_01_title=0x7f111b50;

    public static int pw_sett_02_alert_message=0x7f111b51;

    public static int pw_sett_02_alert_title=0x7f111b52;

    public static int pw_sett_02_new_password=0x7f111b53;

    public static int pw_sett_02_password=0x7f111b54;

    public static int pw_sett_02_password_alert=0x7f111b55;

    public static int pw_sett_02_password_guide=0x7f111b56;

    public static int pw_sett_02_password_hint=0x7f111b57;

    public static int pw_sett_03_rest_completed=0x7f111b58;

    public static int pw_sett_03_title=0x7f111b59;

    public static int qr_payment=0x7f111b5a;

    public static int ran=0x7f111b5b;

    public static int receive_address=0x7f111b5c;

    public static int recharge=0x7f111b5d;

    public static int recharge_amount=0x7f111b5e;

    public static int recharge_auto_add_settings=0x7f111b5f;

    public static int recharge_auto_change=0x7f111b60;

    public static int recharge_auto_change_settings=0x7f111b61;

    public static int recharge_auto_lower_active=0x7f111b62;

    public static int recharge_auto_lower_inactive=0x7f111b63;

    public static int recharge_auto_monthly_active=0x7f111b64;

    public static int recharge_auto_monthly_inactive=0x7f111b65;

    public static int recharge_auto_not=0x7f111b66;

    public static int recharge_auto_notice=0x7f111b67;

    public static int recharge_auto_pay=0x7f111b68;

    public static int recharge_auto_pay_not=0x7f111b69;

    public static int recharge_auto_resume=0x7f111b6a;

    public static int recharge_auto_settings=0x7f111b6b;

    public static int recharge_available_amount=0x7f111b6c;

    public static int recharge_available_amount_info_btn_voice=0x7f111b6d;
}
