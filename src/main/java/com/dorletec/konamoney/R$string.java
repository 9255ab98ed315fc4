package com.dorletec.konamoney;

/**
 * Each field holds the runtime integer ID of one string resource, looked up by name as
 * R$string.<field>. The build regenerates this class from the string resources, so add, rename or
 * remove strings in the resource files rather than here.
 */
public final class R$string {
    /**
     * Every value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte
     * and a 16-bit entry index. For 0x7f110789, the package is 0x7f, the type is 0x11 and the
     * entry is 0x0789 (1929). The fields are not final, so javac does not inline them as
     * compile-time constants. They also cannot serve as case labels in a switch; compare them with
     * if/else instead.
     */
    public static int autocharge_pay_after_contents2=0x7f110789;
    public static int autocharge_pay_amount=0x7f11078a;
    public static int autocharge_pay_cancel=0x7f11078b;
    public static int autocharge_pay_notice=0x7f11078c;
    public static int autocharge_pay_pre_contents1=0x7f11078d;
    public static int autocharge_price_input_hint=0x7f11078e;
    public static int autocharge_select_noti=0x7f11078f;
    public static int autocharge_select_pay_noti=0x7f110790;
    public static int autocharge_tab_lower=0x7f110791;
    public static int autocharge_tab_monthly=0x7f110792;
    public static int autocharge_tab_pay=0x7f110793;
    public static int available_delivery=0x7f110794;
    public static int available_parking=0x7f110795;
    public static int available_resv=0x7f110796;
    public static int available_valet=0x7f110797;
    public static int zenrovel_ad_swap_check_card_alert=0x7f110798;
    public static int zenrovel_ad_swap_check_card_content=0x7f110799;
    public static int zenrovel_ad_swap_check_card_none_content=0x7f11079a;
    public static int zenrovel_ad_swap_check_card_none_positive=0x7f11079b;
    public static int zenrovel_ad_swap_check_card_none_title=0x7f11079c;
    public static int zenrovel_ad_swap_check_card_positive=0x7f11079d;
    public static int zenrovel_ad_swap_check_card_title=0x7f11079e;
    /**
     * IDs rise with the field names in alphabetical order, but they do not always step by exactly
     * one. Code must never find a neighbouring string by adding or subtracting an offset from an
     * ID. Always reference the named field.
     */
    public static int balance=0x7f1107a0;
    /**
     * Names sort as text, not as numbers, so balance_10000 gets a lower ID than balance_5000. The
     * order here is 10000, 100000, 5000, 50000. Any list of amounts built from these IDs must be
     * ordered explicitly, not by ID.
     */
    public static int balance_10000=0x7f1107a1;
    public static int balance_100000=0x7f1107a2;
    public static int balance_5000=0x7f1107a3;
    public static int balance_50000=0x7f1107a4;
    public static int barcode_payment=0x7f1107a5;
    /**
     * These follow the same text ordering as the balance_* amounts: 10000, 100000, 5000, 50000. Do
     * not rely on ID order to sort base amounts from smallest to largest.
     */
    public static int base_10000=0x7f1107a6;
    public static int base_100000=0x7f1107a7;
    public static int base_5000=0x7f1107a8;
    public static int base_50000=0x7f1107a9;
    public static int base_balance=0x7f1107aa;
    public static int base_card_point=0x7f1107ab;
    public static int basic_card_about_contents_1=0x7f1107ac;
    public static int basic_card_about_contents_2=0x7f1107ad;
    public static int basic_card_about_contents_3=0x7f1107ae;
    public static int basic_card_about_contents_4=0x7f1107af;
    public static int basic_card_about_title=0x7f1107b0;
    public static int basic_card_guide_title=0x7f1107b1;
    public static int basic_card_history_date=0x7f1107b2;
    public static int basic_card_history_date_complete=0x7f1107b3;
    public static int basic_card_history_transaction_mode=0x7f1107b4;
    public static int basic_card_history_transaction_type=0x7f1107b5;
    public static int basic_card_history_withdraw=0x7f1107b6;
    public static int basic_card_limit_high=0x7f1107b7;
    public static int basic_card_limit_row=0x7f1107b8;
    public static int basic_card_limit_title=0x7f1107b9;
    public static int basic_card_limit_up_title=0x7f1107ba;
    public static int basic_card_name=0x7f1107bb;
    public static int basic_card_remittance=0x7f1107bc;
    public static int basic_card_remittance_my_self=0x7f1107bd;
    public static int basic_card_title_with_withdraw=0x7f1107be;
    public static int basic_card_withdraw=0x7f1107bf;
    public static int basic_card_withdraw_alert=0x7f1107c0;
    public static int basic_card_withdraw_dialog_account_title=0x7f1107c1;
    public static int basic_card_withdraw_dialog_info=0x7f1107c2;
    public static int basic_card_withdraw_dialog_none_account=0x7f1107c3;
    public static int basic_card_withdraw_dialog_title=0x7f1107c4;
    public static int basic_card_withdraw_dialog_total_amount_title=0x7f1107c5;
    public static int basic_card_withdraw_info=0x7f1107c6;
    public static int basic_card_withdraw_info_contents_1=0x7f1107c7;
    public static int basic_card_withdraw_info_contents_2=0x7f1107c8;
    public static int basic_card_withdraw_info_contents_3=0x7f1107c9;
    public static int basic_card_withdraw_info_title=0x7f1107ca;
    public static int basic_card_withdraw_list_empty=0x7f1107cb;
    public static int basic_card_withdraw_request=0x7f1107cc;

    public static int basic_card_withdraw_title=0x7f1107cd;

    public static int basic_card_withdrawing=0x7f1107ce;
    public static int bconline_01_popup_btn=0x7f1107cf;
    public static int bconline_01_popup_header=0x7f1107d0;
    public static int bconline_01_popup_noti=0x7f1107d1;
    public static int bconline_03_complete_contents1=0x7f1107d2;
    public static int bconline_03_complete_contents2=0x7f1107d3;
    public static int bconline_03_complete_contents3=0x7f1107d4;
    public static int bconline_03_complete_contents4=0x7f1107d5;
    public static int bconline_03_complete_guide_btn=0x7f1107d6;
    public static int bconline_03_guide_btn=0x7f1107d7;
    public static int bconline_03_guide_contents2_1=0x7f1107d8;
    public static int bconline_03_guide_contents2_2=0x7f1107d9;
    public static int bconline_03_guide_contents4=0x7f1107da;
    public static int bconline_03_guide_header=0x7f1107db;
    public static int bconline_03_title=0x7f1107dc;
    public static int benefit=0x7f1107dd;
    public static int benefit_accumulateinfo_point_amount=0x7f1107de;
    /**
     * The _1 and _2 suffixes only set alphabetical order within this group, so _1 always gets the
     * lower ID. Any link between a suffix and the placement of the text is set where the string is
     * used, not here.
     */
    public static int benefit_accumulateinfo_point_patio_1=0x7f1107df;
    public static int benefit_accumulateinfo_point_patio_2=0x7f1107e0;
    public static int benefit_accumulateinfo_point_use=0x7f1107e1;
    public static int benefit_condition_coupon_overpayment=0x7f1107e2;
    public static int benefit_condition_coupon_perchase=0x7f1107e3;
    public static int benefit_condition_coupon_useonce=0x7f1107e4;
    public static int benefit_condition_point=0x7f1107e5;
    public static int benefit_detail_01_guide01=0x7f1107e6;
    public static int benefit_detail_01_guide02=0x7f1107e7;
    public static int benefit_dup_coupon_description=0x7f1107e8;
    public static int benefit_external_coupon_description=0x7f1107e9;
    public static int benefit_external_coupon_description2=0x7f1107ea;
    public static int benefit_incheoner_place_contents=0x7f1107eb;
    public static int benefit_info=0x7f1107ec;
    public static int benefit_info_01_basic=0x7f1107ed;
    public static int benefit_info_01_basic_contents01=0x7f1107ee;
    public static int benefit_info_01_basic_title=0x7f1107ef;
    public static int benefit_info_01_frequenter=0x7f1107f0;
    public static int benefit_info_01_frequenter_contents01=0x7f1107f1;
    public static int benefit_info_01_frequenter_contents02=0x7f1107f2;
    public static int benefit_info_01_frequenter_contents03=0x7f1107f3;
    public static int benefit_info_01_frequenter_contents04=0x7f1107f4;
    public static int benefit_info_01_frequenter_title=0x7f1107f5;
    public static int benefit_info_01_guide=0x7f1107f6;
    public static int benefit_info_01_guide_contents01=0x7f1107f7;
    public static int benefit_info_01_guide_contents02=0x7f1107f8;
    public static int benefit_info_01_location=0x7f1107f9;
    public static int benefit_info_01_location_title=0x7f1107fa;
    public static int benefit_info_01_special=0x7f1107fb;
    public static int benefit_info_01_special_contents01=0x7f1107fc;
    public static int benefit_info_01_special_contents02=0x7f1107fd;
    public static int benefit_info_01_special_contents03=0x7f1107fe;
    public static int benefit_info_01_special_contents04=0x7f1107ff;
    public static int benefit_info_01_special_title=0x7f110800;
    public static int benefit_info_title=0x7f110801;
    public static int benefit_information=0x7f110802;
    public static int benefit_internal_coupon_description=0x7f110803;
    public static int benefit_konacard_local_title=0x7f110804;
    public static int benefit_main_all=0x7f110805;
    public static int benefit_main_basic_update_contents=0x7f110806;
    public static int benefit_main_cashback=0x7f110807;
    public static int benefit_main_charge_contents=0x7f110808;
    public static int benefit_main_default_merchant=0x7f110809;
    public static int benefit_main_frequenter_accumulate=0x7f11080a;
    public static int benefit_main_frequenter_accumulate_on_payment=0x7f11080b;
    public static int benefit_main_frequenter_classic_store=0x7f11080c;
    public static int benefit_main_frequenter_classic_store_label=0x7f11080d;

    public static int benefit_main_frequenter_discount=0x7f11080e;

    public static int benefit_main_frequenter_discount_on_payment=0x7f11080f;
    public static int benefit_main_location_contents=0x7f110810;
    public static int benefit_main_location_coupon_discount_store=0x7f110811;
    public static int benefit_main_location_discount_store=0x7f110812;
    public static int benefit_main_location_view_store=0x7f110813;
    public static int benefit_main_more_basic_contents01=0x7f110814;
    public static int benefit_main_more_basic_contents02=0x7f110815;
    public static int benefit_main_more_frequenter_contents02=0x7f110816;
    public static int benefit_main_more_location_contents02=0x7f110817;
    public static int benefit_main_more_special_contents01=0x7f110818;
    public static int benefit_main_more_special_contents02=0x7f110819;
    public static int benefit_main_nearby_merchan=0x7f11081a;
    public static int benefit_main_new_benefit=0x7f11081b;
    public static int benefit_main_recharege=0x7f11081c;
    public static int benefit_main_sale=0x7f11081d;
    public static int benefit_main_store_registration=0x7f11081e;
    public static int benefit_main_title=0x7f11081f;
    public static int benefit_merchant_location_info=0x7f110820;
    public static int benefit_merchant_location_info_agree_location=0x7f110821;
    public static int benefit_merchant_location_info_terms=0x7f110822;
    public static int benefit_merchant_search_hint=0x7f110823;
    public static int benefit_merchant_title=0x7f110824;
    public static int benefit_merchant_title_special=0x7f110825;
    public static int benefit_merchant_title_special_seogu=0x7f110826;
    public static int benefit_merchant_title_ys=0x7f110827;
    public static int benefit_merchant_using_location_info=0x7f110828;
    public static int benefit_merchant_using_location_info_confirm=0x7f110829;
    public static int benefit_point_description_1=0x7f11082a;
    public static int benefit_tag_new=0x7f11082b;
    public static int benefit_tag_offline=0x7f11082c;
    public static int benefit_tag_on_offline=0x7f11082d;
    public static int benefit_tag_online=0x7f11082e;
    public static int benefit_tag_pos=0x7f11082f;
    public static int benefit_tag_time_sale=0x7f110830;
    /**
     * The weekday names sort alphabetically, so IDs run fri, mon, sat, sun, thu, tue, wed. Code
     * that maps a day-of-week value to one of these strings needs an explicit table, because the
     * ID order does not follow the calendar.
     */
    public static int benefit_time_sale_fri=0x7f110831;
    public static int benefit_time_sale_mon=0x7f110832;
    public static int benefit_time_sale_sat=0x7f110833;
    public static int benefit_time_sale_sun=0x7f110834;
    public static int benefit_time_sale_thu=0x7f110835;
    public static int benefit_time_sale_tue=0x7f110836;
    public static int benefit_time_sale_wed=0x7f110837;
    public static int benefit_title_time_sale=0x7f110838;
    public static int bizcard_info_contents01_1=0x7f110839;
    public static int bizcard_info_contents01_2=0x7f11083a;
    public static int bizcard_info_contents01_title=0x7f11083b;
    public static int bizcard_info_contents02_1=0x7f11083c;
    public static int bizcard_info_contents02_2=0x7f11083d;
    public static int bizcard_info_contents02_3=0x7f11083e;
    public static int bizcard_info_contents02_title=0x7f11083f;
    public static int bizcard_info_register_contents1=0x7f110840;
    public static int bizcard_info_register_contents2=0x7f110841;
    public static int bizcard_info_register_count=0x7f110842;
    public static int bizcard_info_register_start_date=0x7f110843;
    public static int bizcard_info_tab1=0x7f110844;
    public static int bizcard_info_tab2=0x7f110845;
    public static int bizcard_info_title=0x7f110846;
    public static int brand_02_breaktime_start_end=0x7f11084d;
    /**
     * The closeday entries are alphabetical too: friday, monday, none, saturday, sunday, thursday,
     * title, tuesday, wednesday. The none and title entries sit between the days. An ID range from
     * the first to the last day would therefore include them.
     */
    public static int brand_02_closeday_friday=0x7f11084e;
    public static int brand_02_closeday_monday=0x7f11084f;
    public static int brand_02_closeday_none=0x7f110850;
    public static int brand_02_closeday_saturday=0x7f110851;
    public static int brand_02_closeday_sunday=0x7f110852;
    public static int brand_02_closeday_thursday=0x7f110853;
    public static int brand_02_closeday_title=0x7f110854;
    public static int brand_02_closeday_tuesday=0x7f110855;
    public static int brand_02_closeday_wednesday=0x7f110856;
    public static int brand_02_nationwide_cnt_merchant=0x7f110857;
    public static int brand_02_opentime24=0x7f110858;
    public static int brand_02_opentime_start_end=0x7f110859;
    public static int brand_02_tag=0x7f11085a;
    public static int breakdown_cnvg_apply=0x7f11085b;
    public static int breakdown_cnvg_title=0x7f11085c;
    public static int breakdown_complete_file_date=0x7f11085d;
    public static int breakdown_complete_file_excel=0x7f11085e;
    public static int breakdown_complete_file_pdf=0x7f11085f;
    public static int breakdown_complete_info=0x7f110860;
    public static int breakdown_complete_info_card_number=0x7f110861;
    public static int breakdown_complete_info_date=0x7f110862;
    public static int breakdown_complete_info_email=0x7f110863;
    public static int breakdown_complete_notice_message_1=0x7f110864;
    public static int breakdown_complete_notice_message_2=0x7f110865;
    public static int breakdown_complete_notice_title=0x7f110866;
    public static int breakdown_complete_sub_message=0x7f110867;
    public static int breakdown_complete_sub_title=0x7f110868;
    public static int breakdown_list_btn_next=0x7f110869;
    public static int breakdown_list_item_all_message=0x7f11086a;
    public static int breakdown_list_item_all_title=0x7f11086b;
    public static int breakdown_list_sub_title=0x7f11086c;
    public static int breakdown_request_btn=0x7f11086d;
    public static int breakdown_request_email=0x7f11086e;
    public static int breakdown_request_email_notice=0x7f11086f;
    /**
     * Month counts sort as text: 1, 12, 3, 6. If a picker lists these periods from shortest to
     * longest, it must order them itself, not by ascending ID.
     */
    public static int breakdown_request_month_1=0x7f110870;
    public static int breakdown_request_month_12=0x7f110871;
    public static int breakdown_request_month_3=0x7f110872;
    public static int breakdown_request_month_6=0x7f110873;
    public static int breakdown_request_notice_message_1=0x7f110874;
    public static int breakdown_request_notice_message_2=0x7f110875;
    public static int breakdown_request_notice_message_3=0x7f110876;
    public static int breakdown_request_notice_title=0x7f110877;
    public static int breakdown_request_period=0x7f110878;
    public static int breakdown_request_policy_message=0x7f110879;
    public static int breakdown_request_policy_message_1=0x7f11087a;
    public static int breakdown_request_policy_message_2=0x7f11087b;
    public static int breakdown_request_policy_message_3=0x7f11087c;
    public static int breakdown_request_policy_message_4=0x7f11087d;
    public static int breakdown_request_policy_title=0x7f11087e;
    public static int breakdown_request_report_file=0x7f11087f;
    public static int breakdown_request_report_file_excel=0x7f110880;
    public static int breakdown_request_report_file_pdf=0x7f110881;
    public static int breakdown_request_report_type=0x7f110882;
    public static int breakdown_request_report_type_all=0x7f110883;
    public static int breakdown_request_report_type_all_sub=0x7f110884;
    public static int breakdown_request_report_type_payment=0x7f110885;
    public static int breakdown_request_report_type_payment_sub=0x7f110886;
    public static int breakdown_request_report_type_recharge=0x7f110887;
    public static int breakdown_request_report_type_recharge_sub=0x7f110888;
    public static int breakdown_request_status_expire=0x7f110889;
    public static int breakdown_request_status_extension=0x7f11088a;
    public static int breakdown_request_status_lostcomplete=0x7f11088b;
    public static int breakdown_request_status_reissuecomplete=0x7f11088c;
    public static int breakdown_request_status_usecomplete=0x7f11088d;
    public static int breakdown_title=0x7f11088e;
    /**
     * Fields beginning btn_ sort with the other b names, not next to other button labels. The
     * prefix carries no grouping in the ID values.
     */
    public static int btn_masking_card_number=0x7f11088f;
    public static int btn_non_bank_account=0x7f110890;
    public static int btn_replace=0x7f110891;
    public static int bundle_benefit=0x7f110892;
    public static int business_card=0x7f110893;
    public static int call_center=0x7f110894;
    public static int call_center_call_qa=0x7f110895;
    public static int call_center_consult_btn=0x7f110896;
    public static int call_center_consult_content=0x7f110897;
    public static int call_center_consult_sub_content=0x7f110898;
    public static int call_center_content2=0x7f110899;
    public static int call_center_date=0x7f11089a;
    public static int call_center_date_exception=0x7f11089b;
    public static int call_center_dialog_btn_call=0x7f11089c;
    public static int call_center_dialog_btn_quick_chat=0x7f11089d;
    public static int call_center_dialog_call_sub_title=0x7f11089e;
    public static int call_center_dialog_call_title=0x7f11089f;
    public static int call_center_dialog_card_sub_title=0x7f1108a0;
    public static int call_center_dialog_card_title=0x7f1108a1;
    public static int call_center_dialog_guide_sub_title=0x7f1108a2;
    public static int call_center_dialog_guide_title=0x7f1108a3;
    public static int call_center_dialog_title=0x7f1108a4;
    public static int call_center_edit_hint=0x7f1108a5;
    public static int call_center_faq_num=0x7f1108a6;
    public static int call_center_find_faq=0x7f1108a7;
    public static int call_center_guide_merchant_content=0x7f1108a8;
    public static int call_center_guide_merchant_title=0x7f1108a9;
    public static int call_center_guide_problem_content=0x7f1108aa;
    public static int call_center_guide_problem_title=0x7f1108ab;
    public static int call_center_guide_reissue_content=0x7f1108ac;
    public static int call_center_guide_reissue_title=0x7f1108ad;
    public static int call_center_guide_shipping_content=0x7f1108ae;
    public static int call_center_guide_shipping_title=0x7f1108af;
    public static int call_center_keyword_bank=0x7f1108b0;
    public static int call_center_keyword_cash=0x7f1108b1;
    public static int call_center_keyword_deduction=0x7f1108b2;
    public static int call_center_keyword_extra_pay=0x7f1108b3;
    public static int call_center_keyword_incentive=0x7f1108b4;
    public static int call_center_keyword_loss=0x7f1108b5;
    public static int call_center_keyword_payment=0x7f1108b6;
    public static int call_center_keyword_recharge=0x7f1108b7;
    public static int call_center_keyword_shipping=0x7f1108b8;
    public static int call_center_menu_callcenter=0x7f1108b9;
    public static int call_center_menu_faq=0x7f1108ba;
    public static int call_center_menu_inquiry=0x7f1108bb;
    public static int call_center_menu_notice=0x7f1108bc;
    public static int call_center_num=0x7f1108bd;
    public static int call_center_qa=0x7f1108be;
    public static int call_center_sub_title=0x7f1108bf;
    public static int call_center_time=0x7f1108c0;
    public static int call_center_title=0x7f1108c1;
    /**
     * The generic cancel string is separate from autocharge_pay_cancel and cancle_card; each has
     * its own ID. Changing the text of one leaves the others untouched.
     */
    public static int cancel=0x7f1108c9;
    public static int cancle_card=0x7f1108ca;
    public static int card=0x7f1108cb;
    public static int card_after_extension=0x7f1108cc;
    public static int card_balance_label=0x7f1108cd;
    public static int card_before_extension=0x7f1108ce;
    public static int card_count=0x7f1108cf;
    public static int card_expiried_date=0x7f1108d0;
    public static int card_extend_complete_message=0x7f1108d1;
    public static int card_extend_complete_message_2=0x7f1108d2;
    public static int card_extend_complete_title=0x7f1108d3;
    public static int card_extend_complete_title_two=0x7f1108d4;
    public static int card_extend_consent_card_change=0x7f1108d5;
    public static int card_extend_consent_check_notice=0x7f1108d6;
    public static int card_extend_consent_count=0x7f1108d7;
    public static int card_extend_consent_notice_contents_00=0x7f1108d8;
    public static int card_extend_consent_notice_contents_01=0x7f1108d9;
    public static int card_extend_consent_notice_title=0x7f1108da;
    public static int card_extend_consent_tag_mobile=0x7f1108db;
    public static int card_extend_consent_tag_next=0x7f1108dc;
    public static int card_extend_consent_tag_pre=0x7f1108dd;
    public static int card_extend_consent_title=0x7f1108de;
    public static int card_extend_expiry_date_dialog_contents=0x7f1108df;
    public static int card_extend_expiry_date_dialog_contents_op=0x7f1108e0;
    public static int card_extend_expiry_date_dialog_subtitle=0x7f1108e1;
    public static int card_extend_expiry_date_dialog_title=0x7f1108e2;
    /**
     * Long names built from nested contents_NN parts are still flat, independent entries. The _op
     * variants below, such as contents_02_contents_02_op, have IDs distinct from their base
     * entries. Choosing between a base entry and its _op variant is done where the strings are
     * used.
     */
    public static int card_extend_expiry_date_notice_contents_01_contents_01=0x7f1108e3;
    public static int card_extend_expiry_date_notice_contents_01_contents_02=0x7f1108e4;
    public static int card_extend_expiry_date_notice_contents_01_title=0x7f1108e5;
    public static int card_extend_expiry_date_notice_contents_02_contents_01=0x7f1108e6;
    public static int card_extend_expiry_date_notice_contents_02_contents_02=0x7f1108e7;
    public static int card_extend_expiry_date_notice_contents_02_contents_02_op=0x7f1108e8;
    public static int card_extend_expiry_date_notice_contents_02_contents_03=0x7f1108e9;
    public static int card_extend_expiry_date_notice_contents_02_title=0x7f1108ea;
    public static int card_extend_expiry_date_notice_contents_03_contents_01=0x7f1108eb;
    public static int card_extend_expiry_date_notice_contents_03_contents_02=0x7f1108ec;
    public static int card_extend_expiry_date_notice_contents_03_contents_03=0x7f1108ed;
    public static int card_extend_expiry_date_notice_contents_03_contents_03_op=0x7f1108ee;
    public static int card_extend_expiry_date_notice_contents_03_contents_04=0x7f1108ef;
    public static int card_extend_expiry_date_notice_contents_03_title=0x7f1108f0;
    public static int card_extend_expiry_date_notice_normal_title=0x7f1108f1;
    public static int card_extend_expiry_date_notice_title=0x7f1108f2;
    public static int card_extend_select_all_check=0x7f1108f3;
    public static int card_extend_select_empty_btn_info=0x7f1108f4;
    public static int card_extend_select_empty_title=0x7f1108f5;
    public static int card_extend_select_expiry_tag_day=0x7f1108f6;
    public static int card_extend_select_expiry_tag_expired=0x7f1108f7;
    public static int card_extend_select_expiry_tag_today=0x7f1108f8;
    public static int card_extend_select_expiry_tag_tomorrow=0x7f1108f9;
    public static int card_extend_select_title=0x7f1108fa;
    public static int card_extension=0x7f1108fb;
    public static int card_information=0x7f1108fc;
    /**
     * card_kona_label, card_se_label and card_balance_label are separate entries despite similar
     * names. Passing one ID where another is expected still compiles, since all are plain int
     * values. The compiler cannot catch a mix-up between any two string IDs.
     */
    public static int card_kona_label=0x7f1108fd;
    public static int card_name=0x7f1108fe;
    public static int card_name_cu=0x7f1108ff;
    public static int card_name_kj=0x7f110900;
    public static int card_name_mg=0x7f110901;
    public static int card_name_nh=0x7f110902;
    public static int card_name_post=0x7f110903;
    public static int card_number=0x7f110904;
    public static int card_number2=0x7f110905;
    public static int card_registration_error_message=0x7f110906;
    public static int card_registration_error_title=0x7f110907;
    public static int card_reissue_expiry_date_dialog_contents=0x7f110908;
    public static int card_reissue_expiry_date_dialog_subtitle=0x7f110909;
    public static int card_reissue_expiry_date_dialog_title=0x7f11090a;
    public static int card_reissue_expiry_date_notice_contents_00_contents_00=0x7f11090b;
    public static int card_reissue_expiry_date_notice_contents_00_contents_01=0x7f11090c;
    /**
     * Here the expired_title variant sorts before title because "e" precedes "t". This holds
     * wherever a name pair differs only by an inserted word.
     */
    public static int card_reissue_expiry_date_notice_contents_00_expired_title=0x7f11090d;
    public static int card_reissue_expiry_date_notice_contents_00_title=0x7f11090e;
    public static int card_reissue_expiry_date_notice_expired_title=0x7f11090f;
    public static int card_reissue_expiry_date_notice_title=0x7f110910;
    public static int card_se=0x7f110911;
    public static int card_se2=0x7f110912;
    public static int card_se_label=0x7f110913;
    public static int card_total_balance=0x7f110914;
    public static int card_warning_1=0x7f110915;
    public static int cardgiode_jum=0x7f110916;
    /**
     * The contens_01 and contens_02 entries keep the spelling shown. A reference written with a
     * different spelling will not compile against this class.
     */
    public static int cardpoint_guide_subheading_01=0x7f110917;
    public static int cardpoint_guide_subheading_01_contens_01=0x7f110918;
    public static int cardpoint_guide_subheading_01_contens_02=0x7f110919;
    public static int cardpoint_guide_title=0x7f11091a;
}
