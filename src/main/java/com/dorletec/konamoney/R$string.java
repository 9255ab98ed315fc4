/*
 * Provides a fixed table of named 32-bit int values. Each name is a public static field that other
 * code reads to get the number it passes to string-resource lookups. The class has no methods and
 * no per-object state, and its single constructor is private and never called here, so the fields
 * are reached only through the class name. Every field gets its literal value when the class is
 * initialized on first use, and after that all readers in the process share one set of static
 * values. Most literals are hex and one stretch is decimal, which Java treats the same way, and no
 * call order is needed.
 */
package com.dorletec.konamoney;

/**
 * Because the class is final, no subclass can add or hide fields. Together with the private
 * constructor further down, that leaves R$string usable only as a holder of static values. The
 * dollar sign is a legal identifier character in Java, so code refers to the class as R$string
 * exactly as written.
 */
public final class R$string {
    /**
     * The 22 fields from here through zenrovel_ad_swap_check_card_title form one run that rises by
     * exactly one per line. It starts at 0x7f110789 and ends at 0x7f11079e, which is 0x7f110789
     * plus 21. Code compares these IDs as plain ints, so a match needs the exact value read from
     * the field.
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
    /**
     * The zenrovel_* fields sit between available_valet and balance both in text and in value. For
     * example, 0x7f110798 follows available_valet's 0x7f110797, so their place in the numeric
     * sequence comes from where they are written, not from where their names would fall
     * alphabetically.
     */
    public static int zenrovel_ad_swap_check_card_alert=0x7f110798;
    public static int zenrovel_ad_swap_check_card_content=0x7f110799;
    public static int zenrovel_ad_swap_check_card_none_content=0x7f11079a;
    public static int zenrovel_ad_swap_check_card_none_positive=0x7f11079b;
    public static int zenrovel_ad_swap_check_card_none_title=0x7f11079c;
    public static int zenrovel_ad_swap_check_card_positive=0x7f11079d;
    public static int zenrovel_ad_swap_check_card_title=0x7f11079e;
    /**
     * The run breaks here. balance holds 0x7f1107a0, two above zenrovel_ad_swap_check_card_title,
     * so adding one to the previous field does not give this one. From here down to
     * bizcard_info_title, 167 fields rise one per field, from 0x7f1107a0 to 0x7f110846, blank
     * lines included. Fetch each ID by its field name rather than by offset from a neighbour.
     */
    public static int balance=0x7f1107a0;
    /**
     * Digits in a name have no link to its value: balance_10000 holds 0x7f1107a1, not 10000. The
     * four balance_* amounts take 0x7f1107a1 to 0x7f1107a4 in line order, so balance_100000
     * (0x7f1107a2) sits below balance_5000 (0x7f1107a3). Ordering these fields by value gives line
     * order, not amount order.
     */
    public static int balance_10000=0x7f1107a1;
    public static int balance_100000=0x7f1107a2;
    public static int balance_5000=0x7f1107a3;
    public static int balance_50000=0x7f1107a4;
    public static int barcode_payment=0x7f1107a5;
    /**
     * Like the balance_* group, these four take consecutive values in line order: base_10000 is
     * 0x7f1107a6, base_100000 is 0x7f1107a7, base_5000 is 0x7f1107a8 and base_50000 is 0x7f1107a9.
     * Code that shows amounts from smallest to largest must order the fields itself, because
     * sorting by ID yields 10000, 100000, 5000, 50000.
     */
    public static int base_10000=0x7f1107a6;
    public static int base_100000=0x7f1107a7;
    public static int base_5000=0x7f1107a8;
    public static int base_50000=0x7f1107a9;
    public static int base_balance=0x7f1107aa;
    public static int base_card_point=0x7f1107ab;
    /**
     * The four basic_card_about_contents_* fields hold 0x7f1107ac to 0x7f1107af, one apart in
     * suffix order. Here the suffix number and the value offset happen to agree, but other
     * numbered groups in this class break that pattern, so each field should still be named
     * directly.
     */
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

    /**
     * The blank lines around this field have no effect. basic_card_withdraw_request,
     * basic_card_withdraw_title and basic_card_withdrawing hold 0x7f1107cc, 0x7f1107cd and
     * 0x7f1107ce, continuing the run without a break.
     */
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
     * These two fields end in _1 and _2 and hold 0x7f1107df and 0x7f1107e0, consecutive like their
     * neighbours. The name is used exactly as declared.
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

    /**
     * As at basic_card_withdraw_title, the blank lines here change nothing: the values run
     * 0x7f11080d, 0x7f11080e, 0x7f11080f, 0x7f110810 straight across them.
     */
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
     * The seven benefit_time_sale_* day fields are declared in alphabetical order (fri, mon, sat,
     * sun, thu, tue, wed) and hold 0x7f110831 to 0x7f110837 in that order. Mapping a weekday
     * number to one of them therefore needs an explicit branch per day; adding the day index to
     * benefit_time_sale_fri gives the wrong field, for example fri plus one is mon.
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
    /**
     * The run jumps here: brand_02_breaktime_start_end holds 0x7f11084d, seven above
     * bizcard_info_title's 0x7f110846. From this field, 117 fields rise one apiece up to
     * call_center_title at 0x7f1108c1.
     */
    public static int brand_02_breaktime_start_end=0x7f11084d;
    /**
     * The closeday fields are not one contiguous block of weekdays. In line order friday
     * (0x7f11084e) and monday are followed by none (0x7f110850), then saturday, sunday and
     * thursday, then title (0x7f110854), then tuesday and wednesday (0x7f110856). A range check
     * from friday to wednesday would therefore also catch none and title.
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
    /**
     * brand_02_nationwide_cnt_merchant takes 0x7f110857, directly after
     * brand_02_closeday_wednesday's 0x7f110856, so the day group ends exactly at the line before
     * it.
     */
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
     * The month fields run 1, 12, 3, 6 in line order, and their values follow that order: month_1
     * is 0x7f110870, month_12 is 0x7f110871, month_3 is 0x7f110872 and month_6 is 0x7f110873. Code
     * that offers the periods from shortest to longest cannot sort by ID, because month_12 would
     * land second.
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
    /**
     * breakdown_request_policy_message is 0x7f110879, and the numbered policy_message_1 to _4
     * follow at 0x7f11087a to 0x7f11087d, so message_n is policy_message plus n in this group.
     */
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
    /**
     * The five breakdown_request_status_* fields hold 0x7f110889 to 0x7f11088d in alphabetical
     * order of their suffixes (expire, extension, lostcomplete, reissuecomplete, usecomplete).
     * They are separate constants with nothing linking them to any status code.
     */
    public static int breakdown_request_status_expire=0x7f110889;
    public static int breakdown_request_status_extension=0x7f11088a;
    public static int breakdown_request_status_lostcomplete=0x7f11088b;
    public static int breakdown_request_status_reissuecomplete=0x7f11088c;
    public static int breakdown_request_status_usecomplete=0x7f11088d;
    public static int breakdown_title=0x7f11088e;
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
     * The run jumps again: cancel holds 0x7f1108c9, eight above call_center_title's 0x7f1108c1.
     * From here, 82 fields rise one apiece to cardpoint_guide_title at 0x7f11091a.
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
    /**
     * card_extend_consent_notice_contents_00 and _01 hold 0x7f1108d8 and 0x7f1108d9. The suffix
     * starts at 00 here, so a loop starting at 1 would miss the first field.
     */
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
     * The card_extend_expiry_date_notice_contents_* family mixes _op variants in with the numbered
     * ones. For example, _02_contents_02 is 0x7f1108e7, _02_contents_02_op is 0x7f1108e8 and
     * _02_contents_03 is 0x7f1108e9, so contents_03 is two above contents_02 rather than one.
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
    /**
     * The four card_extend_select_expiry_tag_* fields hold 0x7f1108f6 (day), 0x7f1108f7 (expired),
     * 0x7f1108f8 (today) and 0x7f1108f9 (tomorrow). They are distinct values in alphabetical order
     * of suffix, with no encoding of how many days each tag covers.
     */
    public static int card_extend_select_expiry_tag_day=0x7f1108f6;
    public static int card_extend_select_expiry_tag_expired=0x7f1108f7;
    public static int card_extend_select_expiry_tag_today=0x7f1108f8;
    public static int card_extend_select_expiry_tag_tomorrow=0x7f1108f9;
    public static int card_extend_select_title=0x7f1108fa;
    public static int card_extension=0x7f1108fb;
    public static int card_information=0x7f1108fc;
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
    /**
     * card_reissue_expiry_date_notice_contents_00_contents_00 and _contents_01 hold 0x7f11090b and
     * 0x7f11090c. The _expired_title and _title variants follow at 0x7f11090d and 0x7f11090e.
     */
    public static int card_reissue_expiry_date_notice_contents_00_contents_00=0x7f11090b;
    public static int card_reissue_expiry_date_notice_contents_00_contents_01=0x7f11090c;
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
    public static int cardpoint_guide_subheading_01=0x7f110917;
    public static int cardpoint_guide_subheading_01_contens_01=0x7f110918;
    public static int cardpoint_guide_subheading_01_contens_02=0x7f110919;
    /**
     * This is the last field of the first stretch. The next declaration holds 0x7f110c2c, which is
     * 0x312 (786) higher, so distance in the text says nothing about distance in value.
     */
    public static int cardpoint_guide_title=0x7f11091a;

    /*
     * Holds the integer IDs of string resources for the com.dorletec.konamoney package. Code passes these
     * IDs to Android calls such as Context.getString(int) or TextView.setText(int) rather than holding
     * the text itself. Each field is a plain static int, not final, so none is a compile-time
     * constant. That means they cannot be used as case labels in a switch; compare them with if/else
     * instead.
     */
        public static int delivery_dialog_coupon_download_expire_date_month	= 0x7f110c2c;
        public static int delivery_dialog_coupon_download_max_notice			= 0x7f110c2d;
        public static int delivery_dialog_coupon_download_min_max_notice		= 0x7f110c2e;
        public static int delivery_dialog_coupon_download_min_notice			= 0x7f110c2f;
        public static int delivery_dialog_coupon_download_time				= 0x7f110c30;
        public static int delivery_dialog_coupon_download_title				= 0x7f110c31;
        public static int delivery_filter_dialog_min_amount					= 0x7f110c32;
        public static int delivery_filter_dialog_sort							= 0x7f110c33;
        public static int delivery_filter_dialog_tip							= 0x7f110c34;
        public static int delivery_gps_guide1									= 0x7f110c35;
        public static int delivery_gps_guide2									= 0x7f110c36;
        /**
         * delivery_history_count, delivery_history_count_max and delivery_history_count_other hold
         * 0x7f110c37, 0x7f110c38 and 0x7f110c39. They are three independent IDs, and none is
         * derived from or bounded by another.
         */
        public static int delivery_history_count								= 0x7f110c37;
        public static int delivery_history_count_max							= 0x7f110c38;
        public static int delivery_history_count_other							= 0x7f110c39;
        public static int delivery_history_delivery_delivery					= 0x7f110c3a;
        public static int delivery_history_delivery_drop						= 0x7f110c3b;
        public static int delivery_history_delivery_pickup					= 0x7f110c3c;
        public static int delivery_history_delivery_wait						= 0x7f110c3d;
        public static int delivery_history_detail								= 0x7f110c3e;
        public static int delivery_history_detail_add_info					= 0x7f110c3f;
        public static int delivery_history_detail_add_info_empty				= 0x7f110c40;
        public static int delivery_history_detail_address						= 0x7f110c41;
        public static int delivery_history_detail_btn_cancel					= 0x7f110c42;
        public static int delivery_history_detail_btn_cancel_finish			= 0x7f110c43;
        public static int delivery_history_detail_extra_pay_use				= 0x7f110c44;
        public static int delivery_history_detail_old_address					= 0x7f110c45;
        public static int delivery_history_detail_order						= 0x7f110c46;
        public static int delivery_history_detail_order_number				= 0x7f110c47;
        public static int delivery_history_detail_order_number_alias			= 0x7f110c48;
        public static int delivery_history_detail_order_tip					= 0x7f110c49;
        public static int delivery_history_detail_phone						= 0x7f110c4a;
        public static int delivery_history_detail_phone_safe					= 0x7f110c4b;
        public static int delivery_history_detail_total_amount				= 0x7f110c4c;
        public static int delivery_history_detail_total_discount				= 0x7f110c4d;
        public static int delivery_history_empty								= 0x7f110c4e;
        public static int delivery_history_order_cancel						= 0x7f110c4f;
        public static int delivery_history_order_complete						= 0x7f110c50;
        public static int delivery_history_order_date							= 0x7f110c51;
        public static int delivery_history_order_delivery_complete			= 0x7f110c52;
        public static int delivery_history_order_map							= 0x7f110c53;
        public static int delivery_history_order_pickup_complete				= 0x7f110c54;
        public static int delivery_history_order_seq							= 0x7f110c55;
        public static int delivery_history_order_time							= 0x7f110c56;
        /**
         * The _am and _pm fields hold 0x7f110c57 and 0x7f110c58. Choosing between them is a branch
         * in calling code, since neither value carries any time information.
         */
        public static int delivery_history_order_time_am						= 0x7f110c57;
        public static int delivery_history_order_time_pm						= 0x7f110c58;
        public static int delivery_history_order_wait							= 0x7f110c59;
        public static int delivery_history_reorder							= 0x7f110c5a;
        public static int delivery_history_review								= 0x7f110c5b;
        public static int delivery_history_review_content						= 0x7f110c5c;
        public static int delivery_history_review_contents					= 0x7f110c5d;
        public static int delivery_history_review_done						= 0x7f110c5e;
        public static int delivery_history_review_expire_contents				= 0x7f110c5f;
        public static int delivery_history_review_status_contents				= 0x7f110c60;
        public static int delivery_history_review_title						= 0x7f110c61;
        public static int delivery_history_review_toast						= 0x7f110c62;
        public static int delivery_history_show_merchant						= 0x7f110c63;
        public static int delivery_history_title								= 0x7f110c64;
        public static int delivery_home_brand									= 0x7f110c65;
        public static int delivery_home_category								= 0x7f110c66;
        public static int delivery_home_new_merchant							= 0x7f110c67;
        public static int delivery_home_new_merchant_more						= 0x7f110c68;
        public static int delivery_home_ordered_merchant						= 0x7f110c69;
        public static int delivery_include_extra_delivery						= 0x7f110c6a;
        public static int delivery_include_extra_pickup						= 0x7f110c6b;
        public static int delivery_list_banner_btn							= 0x7f110c6c;
        public static int delivery_list_banner_top							= 0x7f110c6d;
        public static int delivery_list_cashback_info							= 0x7f110c6e;
        public static int delivery_list_chain_category_title					= 0x7f110c6f;
        public static int delivery_list_chain_title							= 0x7f110c70;
        public static int delivery_list_min_amt								= 0x7f110c71;
        public static int delivery_list_review								= 0x7f110c72;
        public static int delivery_list_sales_info_msg_1						= 0x7f110c73;
        public static int delivery_list_sales_info_msg_2						= 0x7f110c74;
        public static int delivery_list_sort_all								= 0x7f110c75;
        public static int delivery_list_sort_benefit							= 0x7f110c76;
        public static int delivery_list_sort_cashback							= 0x7f110c77;
        public static int delivery_list_sort_clear							= 0x7f110c78;
        public static int delivery_list_sort_coupon							= 0x7f110c79;
        public static int delivery_list_sort_meter							= 0x7f110c7a;
        public static int delivery_list_sort_min_amt							= 0x7f110c7b;
        public static int delivery_list_sort_min_amt_value					= 0x7f110c7c;
        public static int delivery_list_sort_new								= 0x7f110c7d;
        public static int delivery_list_sort_saled							= 0x7f110c7e;
        public static int delivery_list_sort_sort								= 0x7f110c7f;
        public static int delivery_list_sort_tip								= 0x7f110c80;
        public static int delivery_list_sort_tip_free							= 0x7f110c81;
        public static int delivery_list_sort_tip_value						= 0x7f110c82;
        public static int delivery_list_tab_delivery							= 0x7f110c83;
        public static int delivery_list_tab_guide								= 0x7f110c84;
        public static int delivery_list_tab_pickup							= 0x7f110c85;
        public static int delivery_list_tip									= 0x7f110c86;
        public static int delivery_main_tab_history							= 0x7f110c87;
        public static int delivery_main_tab_home								= 0x7f110c88;
        public static int delivery_main_tab_like								= 0x7f110c89;
        public static int delivery_main_tab_my								= 0x7f110c8a;
        public static int delivery_main_toast									= 0x7f110c8b;
        public static int delivery_map_btn_addr								= 0x7f110c8c;
        public static int delivery_map_btn_all_list							= 0x7f110c8d;
        public static int delivery_map_btn_all_map							= 0x7f110c8e;
        public static int delivery_map_btn_cur								= 0x7f110c8f;
        public static int delivery_map_cluster								= 0x7f110c90;
        public static int delivery_map_title									= 0x7f110c91;
        public static int delivery_menu_19_hint								= 0x7f110c92;
        public static int delivery_menu_breaktime								= 0x7f110c93;
        public static int delivery_menu_breaktime_enter						= 0x7f110c94;
        public static int delivery_menu_detail_alert							= 0x7f110c95;
        public static int delivery_menu_detail_amount							= 0x7f110c96;
        public static int delivery_menu_detail_btn_basket_add					= 0x7f110c97;
        public static int delivery_menu_detail_btn_payment					= 0x7f110c98;
        public static int delivery_menu_detail_option_select					= 0x7f110c99;
        public static int delivery_menu_detail_option_select_max				= 0x7f110c9a;
        public static int delivery_menu_detail_option_select_min				= 0x7f110c9b;
        public static int delivery_menu_detail_option_select_min_highlight	= 0x7f110c9c;
        public static int delivery_menu_detail_option_select_min_max			= 0x7f110c9d;
        /**
         * The name runs straight into the equals sign with no space. Java tokenizes the identifier
         * and the operator the same way, and the value 0x7f110c9e still sits one above the
         * previous line's 0x7f110c9d.
         */
        public static int delivery_menu_detail_option_select_min_max_highlight= 0x7f110c9e;
        public static int delivery_menu_detail_option_sold_out				= 0x7f110c9f;
        public static int delivery_menu_detail_price							= 0x7f110ca0;
        public static int delivery_menu_detail_price_min						= 0x7f110ca1;
        public static int delivery_menu_detail_sold_out						= 0x7f110ca2;
        public static int delivery_menu_detail_time_out						= 0x7f110ca3;
        public static int delivery_my											= 0x7f110ca4;
        public static int delivery_my_benefit_amount							= 0x7f110ca5;
        public static int delivery_my_benefit_by_tier							= 0x7f110ca6;
        public static int delivery_my_benefit_by_tier_max_benefit				= 0x7f110ca7;
        public static int delivery_my_benefit_by_tier_month					= 0x7f110ca8;
        public static int delivery_my_benefit_by_tier_user_max_benefit		= 0x7f110ca9;
        public static int delivery_my_cnt_and_title							= 0x7f110caa;
        public static int delivery_my_cnt_and_title_max_level					= 0x7f110cab;
        public static int delivery_my_cnt_and_title_split_1					= 0x7f110cac;
        public static int delivery_my_cnt_and_title_split_1_max				= 0x7f110cad;
        public static int delivery_my_cnt_and_title_split_2					= 0x7f110cae;
        public static int delivery_my_cnt_and_title_split_2_max				= 0x7f110caf;
        public static int delivery_my_coupon									= 0x7f110cb0;
        public static int delivery_my_coupon_count							= 0x7f110cb1;
        public static int delivery_my_coupon_fixed_title						= 0x7f110cb2;
        public static int delivery_my_coupon_min_max							= 0x7f110cb3;
        public static int delivery_my_coupon_only_max							= 0x7f110cb4;
        public static int delivery_my_coupon_only_min							= 0x7f110cb5;
        public static int delivery_my_coupon_only_min2						= 0x7f110cb6;
        public static int delivery_my_coupon_rate_title						= 0x7f110cb7;
        public static int delivery_my_dialog_cancel_text						= 0x7f110cb8;
        public static int delivery_my_dialog_threshold_amount					= 0x7f110cb9;
        public static int delivery_my_dialog_threshold_count					= 0x7f110cba;
        public static int delivery_my_dialog_user_rank						= 0x7f110cbb;
        public static int delivery_my_empty_info1								= 0x7f110cbc;
        public static int delivery_my_empty_info2								= 0x7f110cbd;
        public static int delivery_my_empty_info3								= 0x7f110cbe;
        public static int delivery_my_empty_info4								= 0x7f110cbf;
        public static int delivery_my_empty_info5								= 0x7f110cc0;
        public static int delivery_my_event									= 0x7f110cc1;
        /**
         * The six delivery_my_lank_* fields hold 0x7f110cc2 to 0x7f110cc7, so within this group
         * field n equals 0x7f110cc1 plus n; for example, lank_3 is 0x7f110cc4. The name is used as
         * declared.
         */
        public static int delivery_my_lank_1									= 0x7f110cc2;
        public static int delivery_my_lank_2									= 0x7f110cc3;
        public static int delivery_my_lank_3									= 0x7f110cc4;
        public static int delivery_my_lank_4									= 0x7f110cc5;
        public static int delivery_my_lank_5									= 0x7f110cc6;
        public static int delivery_my_lank_6									= 0x7f110cc7;
        public static int delivery_my_level									= 0x7f110cc8;
        public static int delivery_my_month_spinner							= 0x7f110cc9;
        public static int delivery_my_month_total_count						= 0x7f110cca;
        public static int delivery_my_name									= 0x7f110ccb;
        public static int delivery_my_threshold_amount						= 0x7f110ccc;
        public static int delivery_my_title									= 0x7f110ccd;
        public static int delivery_my_tooltip_sub_title						= 0x7f110cce;
        public static int delivery_my_tooltip_title							= 0x7f110ccf;
        public static int delivery_my_total_year_benefit						= 0x7f110cd0;
        public static int delivery_my_user_average							= 0x7f110cd1;
        public static int delivery_my_user_max_benefit						= 0x7f110cd2;
        public static int delivery_my_year_coupon_discount					= 0x7f110cd3;
        public static int delivery_my_year_coupon_discount_contents			= 0x7f110cd4;
        public static int delivery_my_year_place_discount						= 0x7f110cd5;
        public static int delivery_my_year_place_discount_contents			= 0x7f110cd6;
        public static int delivery_my_year_to_go_discount						= 0x7f110cd7;
        public static int delivery_my_year_to_go_discount_contents			= 0x7f110cd8;
        public static int delivery_my_year_user_cash_discount_contents		= 0x7f110cd9;
        public static int delivery_not_find_card_title						= 0x7f110cda;
        public static int delivery_not_find_message							= 0x7f110cdb;
        /**
         * As with the time-sale days, the delivery_oper_day_* fields are in alphabetical order.
         * _all is 0x7f110cdc, followed by fri, mon, sat, sun, thu, tue and wed up to 0x7f110ce3,
         * so no arithmetic from a weekday index reaches the right field.
         */
        public static int delivery_oper_day_all								= 0x7f110cdc;
        public static int delivery_oper_day_fri								= 0x7f110cdd;
        public static int delivery_oper_day_mon								= 0x7f110cde;
        public static int delivery_oper_day_sat								= 0x7f110cdf;
        public static int delivery_oper_day_sun								= 0x7f110ce0;
        public static int delivery_oper_day_thu								= 0x7f110ce1;
        public static int delivery_oper_day_tue								= 0x7f110ce2;
        public static int delivery_oper_day_wed								= 0x7f110ce3;
        /**
         * The delivery_oper_time_* fields run from 0x7f110ce4 (_24h) to 0x7f110cec (_tilde). They
         * are nine plain IDs, and none encodes an hour or a duration.
         */
        public static int delivery_oper_time_24h								= 0x7f110ce4;
        public static int delivery_oper_time_am								= 0x7f110ce5;
        public static int delivery_oper_time_day								= 0x7f110ce6;
        public static int delivery_oper_time_hour								= 0x7f110ce7;
        public static int delivery_oper_time_min								= 0x7f110ce8;
        public static int delivery_oper_time_next_day							= 0x7f110ce9;
        public static int delivery_oper_time_night							= 0x7f110cea;
        public static int delivery_oper_time_pm								= 0x7f110ceb;
        public static int delivery_oper_time_tilde							= 0x7f110cec;
        public static int delivery_pay_basic_card_notice						= 0x7f110ced;
        public static int delivery_pay_card_balance_label						= 0x7f110cee;
        public static int delivery_pay_card_total_balance_label				= 0x7f110cef;
        public static int delivery_pay_on_site_discount_label					= 0x7f110cf0;
        public static int delivery_pay_order_amount_label						= 0x7f110cf1;
        public static int delivery_pay_payment_amount_label					= 0x7f110cf2;
        public static int delivery_pay_payment_card_label						= 0x7f110cf3;
        public static int delivery_pay_pickup_disacount_label					= 0x7f110cf4;
        public static int delivery_pay_request_amount_label					= 0x7f110cf5;
        public static int delivery_pay_tip_amount_label						= 0x7f110cf6;
        public static int delivery_pay_total_discount_label					= 0x7f110cf7;
        public static int delivery_payment_address_detail_not_input			= 0x7f110cf8;
        public static int delivery_payment_agency_baedalsidae					= 0x7f110cf9;
        public static int delivery_payment_agency_barogo						= 0x7f110cfa;
        public static int delivery_payment_agency_saenggagdaelo				= 0x7f110cfb;
        public static int delivery_payment_btn_payment						= 0x7f110cfc;
        public static int delivery_payment_ceo_title							= 0x7f110cfd;
        public static int delivery_payment_complete_discount_amount			= 0x7f110cfe;
        public static int delivery_payment_complete_discount_coupon			= 0x7f110cff;
        public static int delivery_payment_complete_discount_merchant			= 0x7f110d00;
        public static int delivery_payment_complete_discount_pickup			= 0x7f110d01;
        public static int delivery_payment_complete_payment_amount			= 0x7f110d02;
        public static int delivery_payment_complete_request_amount			= 0x7f110d03;
        public static int delivery_payment_complete_request_info				= 0x7f110d04;
        public static int delivery_payment_complete_tip_amount				= 0x7f110d05;
        public static int delivery_payment_complete_title_1					= 0x7f110d06;
        public static int delivery_payment_complete_title_2					= 0x7f110d07;
        public static int delivery_payment_complete_total_amount				= 0x7f110d08;
        public static int delivery_payment_complete_total_balance				= 0x7f110d09;
        public static int delivery_payment_complete_total_info				= 0x7f110d0a;
        public static int delivery_payment_discount_pick_up					= 0x7f110d0b;
        public static int delivery_payment_history							= 0x7f110d0c;
        public static int delivery_payment_memo_hint							= 0x7f110d0d;
        public static int delivery_payment_memo_remember						= 0x7f110d0e;
        public static int delivery_payment_memo_rider_hint					= 0x7f110d0f;
        public static int delivery_payment_no_card_message					= 0x7f110d10;
        public static int delivery_payment_no_card_title						= 0x7f110d11;
        public static int delivery_payment_orderer_addr_detail_hint			= 0x7f110d12;
        public static int delivery_payment_orderer_addr_hint					= 0x7f110d13;
        public static int delivery_payment_orderer_info						= 0x7f110d14;
        public static int delivery_payment_pickup_info						= 0x7f110d15;
        public static int delivery_payment_policy_1_1_msg						= 0x7f110d16;
        public static int delivery_payment_policy_1_2_msg						= 0x7f110d17;
        public static int delivery_payment_policy_1_3_msg						= 0x7f110d18;
        public static int delivery_payment_policy_1_4_msg						= 0x7f110d19;
        public static int delivery_payment_policy_1_title						= 0x7f110d1a;
        /**
         * The policy_2 messages are declared 10, 11, 1, 2 … 9, in text-sort order. So _2_10_msg is
         * 0x7f110d1b, _2_11_msg is 0x7f110d1c and _2_1_msg is 0x7f110d1d. Building the list in
         * numeric order means naming the fields in that order, not sorting by ID.
         */
        public static int delivery_payment_policy_2_10_msg					= 0x7f110d1b;
        public static int delivery_payment_policy_2_11_msg					= 0x7f110d1c;
        public static int delivery_payment_policy_2_1_msg						= 0x7f110d1d;
        public static int delivery_payment_policy_2_2_msg						= 0x7f110d1e;
        public static int delivery_payment_policy_2_3_msg						= 0x7f110d1f;
        public static int delivery_payment_policy_2_4_msg						= 0x7f110d20;
        public static int delivery_payment_policy_2_5_msg						= 0x7f110d21;
        public static int delivery_payment_policy_2_6_msg						= 0x7f110d22;
        public static int delivery_payment_policy_2_7_msg						= 0x7f110d23;
        public static int delivery_payment_policy_2_8_msg						= 0x7f110d24;
        public static int delivery_payment_policy_2_9_msg						= 0x7f110d25;
        public static int delivery_payment_policy_2_title						= 0x7f110d26;
        public static int delivery_payment_policy_3_msg						= 0x7f110d27;
        public static int delivery_payment_policy_3_title						= 0x7f110d28;
        public static int delivery_payment_policy_btn_title					= 0x7f110d29;
        public static int delivery_payment_policy_confirm						= 0x7f110d2a;
        public static int delivery_payment_recommend							= 0x7f110d2b;
        public static int delivery_payment_recommend_hint						= 0x7f110d2c;
        public static int delivery_payment_request							= 0x7f110d2d;
        public static int delivery_payment_rider_title						= 0x7f110d2e;
        public static int delivery_payment_safety_number						= 0x7f110d2f;
        public static int delivery_payment_safety_number_tooltip				= 0x7f110d30;
        public static int delivery_payment_tip_grade_dong						= 0x7f110d31;
        public static int delivery_payment_tip_price							= 0x7f110d32;
        public static int delivery_payment_title								= 0x7f110d33;
        public static int delivery_payment_total_price						= 0x7f110d34;
        public static int delivery_place_basket								= 0x7f110d35;
        public static int delivery_place_empty_contents						= 0x7f110d36;
        public static int delivery_place_empty_contents_delivery				= 0x7f110d37;
        public static int delivery_place_empty_contents_pickup				= 0x7f110d38;
        public static int delivery_place_holder								= 0x7f110d39;
        public static int delivery_place_like_snackbar_1						= 0x7f110d3a;
        public static int delivery_place_like_snackbar_2						= 0x7f110d3b;
        public static int delivery_placephone_empty_contents					= 0x7f110d3c;
        public static int delivery_policy_title								= 0x7f110d3d;
        public static int delivery_readytime_title							= 0x7f110d3e;
        public static int delivery_search_address_seogu						= 0x7f110d3f;
        public static int delivery_search_address_yeonsu						= 0x7f110d40;
        public static int delivery_search_confirm								= 0x7f110d41;
        public static int delivery_service									= 0x7f110d42;
        public static int delivery_service_policy								= 0x7f110d43;
        public static int delivery_service_seogu								= 0x7f110d44;
        public static int delivery_service_yeonsu								= 0x7f110d45;
        public static int delivery_tag_coupon									= 0x7f110d46;
        public static int delivery_tag_hygiene								= 0x7f110d47;
        public static int delivery_tag_pickup									= 0x7f110d48;
        public static int delivery_tag_pickup_discount						= 0x7f110d49;
        public static int delivery_tag_recommend								= 0x7f110d4a;
        public static int delivery_tag_stamp									= 0x7f110d4b;
        public static int delivery_tip_all_day								= 0x7f110d4c;
        public static int delivery_tip_day_unit								= 0x7f110d4d;
        public static int delivery_tip_dialog_all								= 0x7f110d4e;
        public static int delivery_tip_dialog_basic							= 0x7f110d4f;
        public static int delivery_tip_dialog_locale_data						= 0x7f110d50;
        public static int delivery_tip_dialog_locale_data_simple				= 0x7f110d51;
        public static int delivery_tip_dialog_locale_title					= 0x7f110d52;
        public static int delivery_tip_dialog_time_data						= 0x7f110d53;
        /**
         * delivery_tip_dialog_time_data_24 and its _simple variant hold 0x7f110d54 and 0x7f110d55,
         * between time_data (0x7f110d53) and time_data_simple (0x7f110d56). The two simple forms
         * are therefore not adjacent.
         */
        public static int delivery_tip_dialog_time_data_24					= 0x7f110d54;
        public static int delivery_tip_dialog_time_data_24_simple				= 0x7f110d55;
        public static int delivery_tip_dialog_time_data_simple				= 0x7f110d56;
        public static int delivery_tip_dialog_time_data_title					= 0x7f110d57;
        public static int delivery_tip_dialog_title							= 0x7f110d58;
        public static int delivery_tip_enter									= 0x7f110d59;
        /**
         * Among the delivery_tip_* fields, the day names are mixed with more, time and time_24.
         * fri is 0x7f110d5a, mon 0x7f110d5b, more 0x7f110d5c, sat 0x7f110d5d, and tue and wed
         * follow time_24 at 0x7f110d62 and 0x7f110d63. The seven day fields therefore do not
         * occupy one contiguous range.
         */
        public static int delivery_tip_fri									= 0x7f110d5a;
        public static int delivery_tip_mon									= 0x7f110d5b;
        public static int delivery_tip_more									= 0x7f110d5c;
        public static int delivery_tip_sat									= 0x7f110d5d;
        public static int delivery_tip_sun									= 0x7f110d5e;
        public static int delivery_tip_thu									= 0x7f110d5f;
        public static int delivery_tip_time									= 0x7f110d60;
        public static int delivery_tip_time_24								= 0x7f110d61;
        public static int delivery_tip_tue									= 0x7f110d62;
        public static int delivery_tip_wed									= 0x7f110d63;
        public static int delivery_toast_message								= 0x7f110d64;
        public static int delivery_toast_message2								= 0x7f110d65;
        public static int delivery_top_info_deliveryinfo						= 0x7f110d66;
        public static int delivery_top_info_free								= 0x7f110d67;
        public static int delivery_top_info_free_non_free						= 0x7f110d68;
        public static int delivery_top_info_minamount							= 0x7f110d69;
        public static int delivery_top_info_minamount_empty					= 0x7f110d6a;
        public static int delivery_top_info_non_free_non_free					= 0x7f110d6b;
        public static int delivery_top_info_orderable							= 0x7f110d6c;
        public static int delivery_top_info_pickup_discount					= 0x7f110d6d;
        public static int delivery_top_info_pickup_discount_info				= 0x7f110d6e;
        public static int delivery_top_info_pickup_discount_info_simple		= 0x7f110d6f;
        public static int delivery_top_info_pickup_discount_value				= 0x7f110d70;
        public static int delivery_top_info_tip								= 0x7f110d71;
        public static int delivery_top_info_tip_local							= 0x7f110d72;
        public static int delivery_top_info_tip_more							= 0x7f110d73;
        public static int delivery_top_toast									= 0x7f110d74;
        public static int delivery_warn_card_absence_01_message				= 0x7f110d75;
        public static int delivery_warn_card_absence_01_title					= 0x7f110d76;
        public static int delivery_warn_card_absence_02_message				= 0x7f110d77;
        public static int delivery_warn_card_absence_02_title					= 0x7f110d78;
        public static int deposit												= 0x7f110d79;
        public static int deposit_balance										= 0x7f110d7a;
        public static int deposit_balance_plus								= 0x7f110d7b;
        public static int deposit_fee											= 0x7f110d7c;
        public static int deposit_information									= 0x7f110d7d;
        public static int deposit_notice_02									= 0x7f110d7e;
        public static int deposit_price										= 0x7f110d7f;
        public static int deposit_voice										= 0x7f110d80;
        public static int deposit_voice_2										= 0x7f110d81;
        public static int dialog_ars_auth_number_button						= 0x7f110d82;
        public static int dialog_ars_auth_number_count						= 0x7f110d83;
        public static int dialog_ars_auth_number_message						= 0x7f110d84;
        public static int dialog_ars_auth_retry								= 0x7f110d85;
        public static int dialog_ars_connect_complete_contents_1				= 0x7f110d86;
        public static int dialog_ars_connect_complete_contents_footer_1		= 0x7f110d87;
        public static int dialog_ars_connect_complete_contents_footer_2		= 0x7f110d88;
        public static int dialog_ars_connect_complete_title					= 0x7f110d89;
        public static int dialog_ars_connect_failed_contents					= 0x7f110d8a;
        public static int dialog_ars_connect_failed_title						= 0x7f110d8b;
        public static int dialog_ars_number_expired_contents					= 0x7f110d8c;
        public static int dialog_ars_number_expired_message					= 0x7f110d8d;
        public static int dialog_ars_number_expired_title						= 0x7f110d8e;
        public static int dialog_ars_phone_number_phone_call					= 0x7f110d8f;
        public static int dialog_ars_phone_number_title						= 0x7f110d90;
        public static int dialog_ars_wait_info								= 0x7f110d91;
        public static int dialog_ars_wait_title								= 0x7f110d92;
        public static int dialog_auto_recharge_policy_all_check				= 0x7f110d93;
        public static int dialog_auto_recharge_policy_title					= 0x7f110d94;
        public static int dialog_autocharge_op_monthly_date_input				= 0x7f110d95;
        public static int dialog_autocharge_op_monthly_date_title				= 0x7f110d96;
        public static int dialog_autocharge_op_pay_account_notice				= 0x7f110d97;
        public static int dialog_autocharge_op_pay_btn_confirm				= 0x7f110d98;
        public static int dialog_autocharge_op_pay_info						= 0x7f110d99;
        public static int dialog_autocharge_op_pay_message					= 0x7f110d9a;
        public static int dialog_autocharge_op_pay_title						= 0x7f110d9b;
        public static int dialog_autocharge_op_reload_amount_btn_next			= 0x7f110d9c;
        public static int dialog_autocharge_op_reload_amount_hint				= 0x7f110d9d;
        public static int dialog_autocharge_op_reload_amount_notice_max		= 0x7f110d9e;
        public static int dialog_autocharge_op_reload_amount_notice_min		= 0x7f110d9f;
        public static int dialog_autocharge_op_reload_amount_notice_user_limit= 0x7f110da0;
        public static int dialog_autocharge_op_reload_amount_title			= 0x7f110da1;

    /**
     * The switch back to compact one-line formatting is not a value boundary. This field holds
     * 0x7f110da2, one above dialog_autocharge_op_reload_amount_title's 0x7f110da1 on the last
     * tab-aligned line.
     */
    public static int dialog_autocharge_op_threshold_balance_input=0x7f110da2;
    public static int dialog_autocharge_op_threshold_balance_title=0x7f110da3;
    public static int dialog_business_act=0x7f110da4;
    public static int dialog_business_act_yes=0x7f110da5;
    public static int dialog_business_card_no=0x7f110da6;
    public static int dialog_business_date=0x7f110da7;
    public static int dialog_business_title=0x7f110da8;
    public static int dialog_card_delete_check=0x7f110da9;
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
     * The five incentive date_format fields hold 0x7f110df8 to 0x7f110dfc. They are separate IDs,
     * and each must be chosen explicitly by the caller.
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
    /**
     * Each dialog_recharge_op_confirm_auto_* field is four above the matching type field, for
     * example lower goes from 0x7f110e09 to 0x7f110e0d. That spacing comes only from the line
     * order, with type_title (0x7f110e0c) declared between the two groups.
     */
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
     * dialog_recharge_op_incentive_info_limit_contents_1 to _5 hold 0x7f110e14 to 0x7f110e18. They
     * are followed by limit_month, limit_title_end, limit_use and limit_year, which are not
     * numbered fields.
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
    public static int discount=0x7f110e2c;
    /**
     * The run breaks between discount (0x7f110e2c) and do_call (0x7f110e2e). From here, 224 fields
     * rise one apiece to donate_won_value at 0x7f110f0d.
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
     * The three donate_detail_privacy_policy_p00* fields and p001_yes hold 0x7f110e66 to
     * 0x7f110e69. p001_yes (0x7f110e67) sits between p001 and p002, so p002 is two above p001.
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
     * donate_type1 to donate_type6 hold 0x7f110ef4 to 0x7f110ef9, so typeN is 0x7f110ef3 plus N.
     * 0x7f110ef3 itself is donate_type on the line above, not a type0.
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
    public static int donate_won=0x7f110f0c;
    public static int donate_won_value=0x7f110f0d;
    /**
     * dv_alert1_01_message holds 0x7f110f0f, two above donate_won_value. The six fields from here
     * to dx_init_error run one apart, up to 0x7f110f14.
     */
    public static int dv_alert1_01_message=0x7f110f0f;
    public static int dv_alert1_01_title=0x7f110f10;
    public static int dv_alert1_03_button=0x7f110f11;
    public static int dv_alert1_03_message=0x7f110f12;
    public static int dv_alert1_03_title=0x7f110f13;
    /**
     * The three dx_*_error fields are not consecutive: 0x7f110f14, 0x7f110f16 and then 0x7f110f25,
     * which is 15 above 0x7f110f16. The 14 fields from dx_root_error through
     * eco_cycle_guide_popup_contents6 then run one apart, ending at 0x7f110f32.
     */
    public static int dx_init_error=0x7f110f14;
    public static int dx_malware_error=0x7f110f16;
    public static int dx_root_error=0x7f110f25;
    public static int e=0x7f110f26;
    public static int e_ran=0x7f110f27;
    public static int earn_point=0x7f110f28;
    public static int earn_stamp=0x7f110f29;
    public static int eco_card_select_info=0x7f110f2a;
    public static int eco_card_select_status_expired=0x7f110f2b;
    public static int eco_custom_bar_percent=0x7f110f2c;
    public static int eco_custom_bar_title=0x7f110f2d;
    /**
     * Numbering in this group starts at contents2, which holds 0x7f110f2e, and runs through
     * contents6 at 0x7f110f32.
     */
    public static int eco_cycle_guide_popup_contents2=0x7f110f2e;
    public static int eco_cycle_guide_popup_contents3=0x7f110f2f;
    public static int eco_cycle_guide_popup_contents4=0x7f110f30;
    public static int eco_cycle_guide_popup_contents5=0x7f110f31;
    public static int eco_cycle_guide_popup_contents6=0x7f110f32;

    // Integer resource identifiers for UI strings covering the frequenter, gift, home, identity search,
    // inquiry and issuance screens.
    public static int frequenter_01_title = 2131824855;
    public static int frequenter_01_contents1 = 2131824835;
    public static int frequenter_01_contents2 = 2131824836;
    public static int frequenter_01_discount_on_payment = 2131824837;
    /**
     * Though declared fifth, frequenter_01_accumulate_on_payment holds the lowest value of the
     * frequenter fields, 2131824834, because it sorts first by name.
     */
    public static int frequenter_01_accumulate_on_payment = 2131824834;
    public static int frequenter_01_empty = 2131824838;
    public static int frequenter_01_regist_available = 2131824853;
    public static int frequenter_01_regist = 2131824852;
    public static int frequenter_01_regist_visit_contents = 2131824854;
    public static int frequenter_01_footer_benefit_title = 2131824842;
    public static int frequenter_01_footer_benefit_contents1 = 2131824839;
    public static int frequenter_01_footer_benefit_contents3 = 2131824840;
    public static int frequenter_01_footer_benefit_contents4 = 2131824841;
    public static int frequenter_01_footer_more_benefit_title = 2131824848;
    public static int frequenter_01_footer_more_benefit_contents1 = 2131824843;
    public static int frequenter_01_footer_more_benefit_contents1_1 = 2131824844;
    public static int frequenter_01_footer_more_benefit_contents2 = 2131824845;
    public static int frequenter_01_footer_more_benefit_contents2_1 = 2131824846;
    public static int frequenter_01_footer_more_benefit_contents3 = 2131824847;
    public static int frequenter_01_footer_register_title = 2131824851;
    /**
     * frequenter_02_title, 2131824864, is the highest of the frequenter_02 group. The group itself
     * runs from frequenter_02_accumulate_on_payment at 2131824856 up to this field, nine values in
     * name order.
     */
    public static int frequenter_02_title = 2131824864;
    public static int frequenter_02_contents1 = 2131824857;
    public static int frequenter_02_contents2 = 2131824858;
    public static int frequenter_02_discount_on_payment = 2131824859;
    public static int frequenter_02_accumulate_on_payment = 2131824856;
    public static int frequenter_02_tab1 = 2131824862;
    public static int frequenter_02_tab2 = 2131824863;
    public static int frequenter_02_frequenter_regist = 2131824860;
    public static int frequenter_02_frequenter_regist_contents = 2131824861;
    /**
     * Though written after the frequenter_02 group, these two fields hold 2131824849 and
     * 2131824850. That places them between frequenter_01_footer_more_benefit_title (2131824848)
     * and frequenter_01_footer_register_title (2131824851), where their names sort.
     */
    public static int frequenter_01_footer_register_contents2 = 2131824849;
    public static int frequenter_01_footer_register_contents3 = 2131824850;
    /**
     * gift takes 2131824872. The gift_01_1_* fields then take 2131824873 to 2131824881 in name
     * order, so gift_01_1_validity, declared fifth, is the highest at 2131824881. The gift_01_2_*
     * fields continue from 2131824882 to 2131824890.
     */
    public static int gift = 2131824872;
    public static int gift_01_1_all = 2131824873;
    public static int gift_01_1_gift_title = 2131824876;
    public static int gift_01_1_title = 2131824878;
    public static int gift_01_1_limit_info = 2131824877;
    public static int gift_01_1_validity = 2131824881;
    public static int gift_01_1_until = 2131824880;
    public static int gift_01_1_tour_product = 2131824879;
    public static int gift_01_1_empty_data = 2131824875;
    public static int gift_01_1_edit_maxlength = 2131824874;
    public static int gift_01_2_gift = 2131824884;
    public static int gift_01_2_select_recipient = 2131824889;
    public static int gift_01_2_address_book = 2131824882;
    public static int gift_01_2_recipient_name = 2131824887;
    public static int gift_01_2_phone_number = 2131824886;
    public static int gift_01_2_message = 2131824885;
    public static int gift_01_2_sender_name = 2131824890;
    public static int gift_01_2_contact_empty_data = 2131824883;
    public static int gift_01_2_search_contact_empty_data = 2131824888;
    /**
     * The guide_04 fields hold 2131824896 to 2131824898. They sit above the google_* fields
     * (2131824891 to 2131824895) declared after them, again matching name order rather than line
     * order.
     */
    public static int guide_04_contents_03_04 = 2131824896;
    public static int guide_04_contents_03_04_op = 2131824897;
    public static int guide_04_contents_free = 2131824898;
    /**
     * These five google_* fields hold only int IDs, 2131824891 to 2131824895, and are declared out
     * of value order. google_api_key, on the third line, has the lowest value.
     */
    public static int google_crash_reporting_api_key = 2131824893;
    public static int google_storage_bucket = 2131824895;
    public static int google_api_key = 2131824891;
    public static int google_app_id = 2131824892;
    public static int gcm_defaultSenderId = 2131824870;
    public static int google_maps_key = 2131824894;
    public static int gau = 2131824869;
    public static int ga = 2131824868;
    public static int geo = 2131824871;
    public static int fri = 2131824865;
    /**
     * fu_webview_error is 2131824866 and fu_webview_error_refresh is 2131824867, even though the
     * refresh field is written first. Both lie just above fri at 2131824865.
     */
    public static int fu_webview_error_refresh = 2131824867;
    public static int fu_webview_error = 2131824866;
    /**
     * important holds 2131825005. That places it by value between id_sear_02_signup (2131825004)
     * and incentive_balance (2131825006), well away from the h-named fields it is written among.
     */
    public static int important = 2131825005;
    public static int history = 2131824915;
    public static int holding_balance = 2131824916;
    public static int holding_notice = 2131824917;
    public static int holding_title = 2131824918;
    /**
     * header_of_managing_balance, 2131824899, is the lowest of the h-named fields here. hide
     * follows at 2131824902 and hint_card_number at 2131824904, so the values in this stretch are
     * not one apart.
     */
    public static int header_of_managing_balance = 2131824899;

    public static int hide = 2131824902;
    public static int hint_card_number = 2131824904;
    public static int hint_cvc = 2131824905;
    public static int hint_cvc_02 = 2131824906;
    public static int hint_expire_month = 2131824907;
    public static int hint_expire_year = 2131824908;
    public static int hint_findid_email = 2131824909;
    public static int hint_gift_01_2_input_message = 2131824910;
    public static int hint_gift_01_2_input_name = 2131824911;
    public static int hint_gift_01_2_input_number = 2131824912;
    public static int hint_gift_01_2_search = 2131824913;
    public static int hint_input_amount = 2131824914;
    public static int home_marketing_popup_title = 2131824975;
    public static int home_marketing_popup_contents_1 = 2131824973;
    public static int home_marketing_popup_contents_2 = 2131824974;
    /**
     * These five *_color fields are declared in a string ID class and hold ordinary string IDs,
     * 2131824953 to 2131824979. They follow name order: home_bg_color is 2131824953,
     * home_onb_text_color 2131824976, home_sub_color 2131824977, and the two home_text_* fields
     * 2131824978 and 2131824979.
     */
    public static int home_onb_text_color = 2131824976;
    public static int home_bg_color = 2131824953;
    public static int home_text_1_color = 2131824978;
    public static int home_text_2_color = 2131824979;
    public static int home_sub_color = 2131824977;
    /**
     * The home_auto_recharge_policy_popup_* fields hold 2131824919 to 2131824925.
     * home_benefit_affiliate then continues directly at 2131824926.
     */
    public static int home_auto_recharge_policy_popup_all_check = 2131824919;
    public static int home_auto_recharge_policy_popup_btn_negative = 2131824920;
    public static int home_auto_recharge_policy_popup_btn_positive = 2131824921;
    public static int home_auto_recharge_policy_popup_message_1 = 2131824922;
    public static int home_auto_recharge_policy_popup_message_2 = 2131824923;
    public static int home_auto_recharge_policy_popup_sub_title = 2131824924;
    public static int home_auto_recharge_policy_popup_title = 2131824925;
    public static int home_benefit_affiliate = 2131824926;
    public static int home_benefit_allowance = 2131824927;
    public static int home_benefit_cancel = 2131824928;
    public static int home_benefit_cashback = 2131824929;
    public static int home_benefit_close = 2131824930;
    public static int home_benefit_co = 2131824931;
    public static int home_benefit_coupon = 2131824932;
    public static int home_benefit_coupon_cancel = 2131824933;
    public static int home_benefit_delivery_msg = 2131824934;
    public static int home_benefit_delivery_msg2 = 2131824935;
    public static int home_benefit_delivery_name = 2131824936;
    public static int home_benefit_discount = 2131824937;
    public static int home_benefit_discount_cancel = 2131824938;
    public static int home_benefit_donate = 2131824939;
    public static int home_benefit_empty = 2131824940;
    public static int home_benefit_etc = 2131824941;
    public static int home_benefit_incentive = 2131824942;
    public static int home_benefit_open = 2131824943;
    public static int home_benefit_point = 2131824944;
    public static int home_benefit_tab_discount = 2131824945;
    public static int home_benefit_tab_reward = 2131824946;
    public static int home_benefit_this_month = 2131824947;
    public static int home_benefit_this_month_amt = 2131824948;
    public static int home_benefit_this_month_etc = 2131824949;
    public static int home_benefit_total_amt = 2131824950;
    public static int home_benefit_user_title = 2131824951;
    public static int home_benefit_welfar = 2131824952;
    public static int home_card_01_cash_policy = 2131824954;
    public static int home_card_01_merchant_portal = 2131824955;
    public static int home_card_03_apply = 2131824956;
    public static int home_card_03_card = 2131824957;
    public static int home_card_03_comingsoon = 2131824958;
    public static int home_card_03_complete = 2131824959;
    public static int home_card_03_guide = 2131824960;
    public static int home_card_03_guide_01 = 2131824961;
    public static int home_card_03_guide_02 = 2131824962;
    public static int home_card_03_guide_03 = 2131824963;
    public static int home_card_03_title = 2131824964;
    public static int home_deduction_popup_btn = 2131824965;
    public static int home_deduction_popup_btn_alert = 2131824966;
    public static int home_deduction_popup_btn_cancel = 2131824967;
    public static int home_deduction_popup_contents1 = 2131824968;
    public static int home_deduction_popup_contents2 = 2131824969;
    public static int home_deduction_popup_contents3 = 2131824970;
    public static int home_deduction_popup_contents4 = 2131824971;
    public static int home_deduction_popup_contents5 = 2131824972;
    public static int home_wallet_add_card = 2131824980;
    public static int home_wallet_add_card_btn = 2131824981;
    public static int home_wallet_edit_btn_voice = 2131824982;
    /**
     * hypen and hypen_nbsp hold 2131824983 and 2131824984. The names are used as declared.
     */
    public static int hypen = 2131824983;
    public static int hypen_nbsp = 2131824984;
    /**
     * icrshop_warn_card_absence_01_message is 2131824986, two above hypen_nbsp, so this stretch
     * has a step of two here.
     */
    public static int icrshop_warn_card_absence_01_message = 2131824986;
    public static int icrshop_warn_card_absence_01_title = 2131824987;
    /**
     * The id_sear_* fields run from 2131824988 to 2131825004 in name order. id_sear_02_old2_guide
     * (2131825000) comes before id_sear_02_old_guide_contents (2131825002) because the digit sorts
     * before the underscore.
     */
    public static int id_sear_01_change = 2131824988;
    public static int id_sear_01_contents01 = 2131824989;
    public static int id_sear_01_contents02 = 2131824990;
    public static int id_sear_01_contents03 = 2131824991;
    public static int id_sear_01_empty = 2131824992;
    public static int id_sear_01_home_address = 2131824993;
    public static int id_sear_01_id = 2131824994;
    public static int id_sear_01_name = 2131824995;
    public static int id_sear_01_phone = 2131824996;
    public static int id_sear_01_write = 2131824997;
    public static int id_sear_02_guide = 2131824998;
    public static int id_sear_02_login = 2131824999;
    public static int id_sear_02_old2_guide = 2131825000;
    public static int id_sear_02_old2_guide_contents = 2131825001;
    public static int id_sear_02_old_guide_contents = 2131825002;
    public static int id_sear_02_reset_pw = 2131825003;
    public static int id_sear_02_signup = 2131825004;
    public static int incentive_balance = 2131825006;
    public static int income_not_account_info_contents = 2131825007;
    public static int income_not_account_info_title = 2131825008;
    public static int inquiry_01_description = 2131825009;
    public static int inquiry_01_empty_data = 2131825010;
    public static int inquiry_01_faq_btn = 2131825011;
    public static int inquiry_01_item = 2131825012;
    public static int inquiry_01_more = 2131825013;
    public static int inquiry_01_more_title = 2131825014;
    public static int inquiry_01_policy_description = 2131825015;
    public static int inquiry_01_policy_title = 2131825016;
    public static int inquiry_01_request_title = 2131825017;
    public static int inquiry_01_select = 2131825018;
    public static int inquiry_01_tab_history = 2131825019;
    public static int inquiry_01_tab_regist = 2131825020;
    public static int inquiry_01_tab_request = 2131825021;
    public static int inquiry_01_title = 2131825022;
    public static int inquiry_detail_answer_apply_url = 2131825023;
    public static int inquiry_detail_answer_satisfy = 2131825024;
    public static int inquiry_detail_answer_satisfy_no = 2131825025;
    public static int inquiry_detail_answer_satisfy_yes = 2131825026;
    public static int inquiry_detail_answer_standby = 2131825027;
    public static int inquiry_detail_answer_standby_alarm = 2131825028;
    public static int inquiry_detail_answer_thanks = 2131825029;
    public static int inquiry_detail_btn_delete = 2131825030;
    public static int inquiry_detail_btn_modify = 2131825031;
    public static int inquiry_history_history_empty_contents = 2131825032;
    public static int inquiry_history_history_empty_title = 2131825033;
    public static int inquiry_history_request_chat = 2131825034;
    public static int inquiry_history_request_faq = 2131825035;
    public static int inquiry_history_request_info = 2131825036;
    public static int inquiry_history_request_title = 2131825037;
    public static int inquiry_history_title = 2131825038;
    public static int insert_purchase_amount = 2131825039;
    public static int introduce = 2131825040;
    public static int introduce_hint1 = 2131825041;
    public static int introduce_hint3 = 2131825042;
    public static int introduce_hint4 = 2131825043;
    public static int introduce_hint4_1 = 2131825044;
    public static int introduce_hint5 = 2131825045;
    public static int ismsp_popup_btn_agree = 2131825046;
    public static int ismsp_popup_btn_agree_op2 = 2131825047;
    public static int ismsp_popup_btn_later = 2131825048;
    public static int ismsp_popup_btn_later_op2 = 2131825049;
    public static int ismsp_popup_info = 2131825050;
    public static int ismsp_popup_info_op2 = 2131825051;
    public static int ismsp_popup_title = 2131825052;
    public static int ismsp_popup_title_op2 = 2131825053;
    /**
     * The issuance_* fields, from issuance_card_apply_guide at 2131825054 to the last decimal
     * field, rise one per line in the order written, which here is also name order.
     */
    public static int issuance_card_apply_guide = 2131825054;
    public static int issuance_card_benefit_merchant_title = 2131825055;
    public static int issuance_card_benefit_title = 2131825056;
    public static int issuance_card_btn = 2131825057;
    public static int issuance_card_complete_address_complete_tool_tip = 2131825058;
    public static int issuance_card_complete_address_title = 2131825059;
    public static int issuance_card_complete_deduct_complete = 2131825060;
    public static int issuance_card_complete_deduct_complete_tool_tip = 2131825061;
    public static int issuance_card_complete_deduct_not_complete = 2131825062;
    public static int issuance_card_complete_deduct_not_complete_tool_tip = 2131825063;
    public static int issuance_card_complete_deduct_title = 2131825064;
    public static int issuance_card_complete_delivery_personal = 2131825065;
    public static int issuance_card_complete_delivery_post = 2131825066;
    public static int issuance_card_complete_delivery_title = 2131825067;
    public static int issuance_card_complete_issue_card_cost_free = 2131825068;
    public static int issuance_card_complete_issue_card_cost_title = 2131825069;
    public static int issuance_card_complete_issue_card_cost_title_apply = 2131825070;
    public static int issuance_card_complete_issue_card_cost_title_delivery = 2131825071;
    public static int issuance_card_complete_issue_card_cost_title_issue = 2131825072;
    public static int issuance_card_complete_issue_card_cost_tool_tip = 2131825073;
    public static int issuance_card_complete_sub_title_personal_delivery = 2131825074;
    public static int issuance_card_complete_sub_title_post_delivery = 2131825075;
    public static int issuance_card_complete_title = 2131825076;
    public static int issuance_card_deduction_title = 2131825077;
    public static int issuance_card_exist_card = 2131825078;
    public static int issuance_card_have_incentive = 2131825079;
    public static int issuance_card_incentive_title = 2131825080;
    public static int issuance_card_issue_card_cost_apply = 2131825081;
    public static int issuance_card_issue_card_cost_delivery = 2131825082;
    public static int issuance_card_issue_card_cost_issue = 2131825083;
    public static int issuance_card_lead_benefit_merchant_btn_negative = 2131825084;
    public static int issuance_card_lead_benefit_merchant_btn_positive = 2131825085;
    public static int issuance_card_lead_benefit_merchant_merchant_name_default = 2131825086;
    public static int issuance_card_lead_benefit_merchant_sub_title = 2131825087;
    public static int issuance_card_lead_benefit_merchant_sub_title_op2 = 2131825088;
    public static int issuance_card_lead_benefit_merchant_title = 2131825089;
    public static int issuance_card_lead_charge_02_btn_negative = 2131825090;
    public static int issuance_card_lead_charge_02_btn_positive = 2131825091;
    public static int issuance_card_lead_charge_02_cash_back_contents = 2131825092;
    public static int issuance_card_lead_charge_02_cash_back_rate = 2131825093;
    public static int issuance_card_lead_charge_02_info_1 = 2131825094;
    public static int issuance_card_lead_charge_02_title_1 = 2131825095;
    public static int issuance_card_lead_charge_02_title_2 = 2131825096;
    public static int issuance_card_lead_charge_amount_incentive_type_discount = 2131825097;
    public static int issuance_card_lead_charge_amount_incentive_type_normal = 2131825098;
    public static int issuance_card_lead_charge_amount_max = 2131825099;
    public static int issuance_card_lead_charge_amount_max_no_limit = 2131825100;
    public static int issuance_card_lead_charge_amount_no_limit = 2131825101;
    public static int issuance_card_lead_charge_btn_negative = 2131825102;
    public static int issuance_card_lead_charge_btn_positive = 2131825103;
    public static int issuance_card_lead_charge_info_1 = 2131825104;
    public static int issuance_card_lead_charge_info_2 = 2131825105;
    public static int issuance_card_lead_charge_title = 2131825106;
    public static int issuance_card_lead_charge_tool_tip = 2131825107;
    public static int issuance_card_lead_mkt_alarm_btn_negative = 2131825108;
    public static int issuance_card_lead_mkt_alarm_btn_positive = 2131825109;
    public static int issuance_card_lead_mkt_alarm_sub_title = 2131825110;
    public static int issuance_card_lead_mkt_alarm_title = 2131825111;
    public static int issuance_card_lead_mkt_btn_negative = 2131825112;
    public static int issuance_card_lead_mkt_btn_positive = 2131825113;
    public static int issuance_card_lead_mkt_sub_title_default = 2131825114;
    public static int issuance_card_lead_mkt_sub_title_push = 2131825115;
    public static int issuance_card_lead_mkt_title = 2131825116;
    public static int issuance_card_lead_mkt_title_cashback = 2131825117;
    public static int issuance_card_main_title_1 = 2131825118;
    public static int issuance_card_main_title_2 = 2131825119;
    public static int issuance_card_noti_address_title = 2131825120;
    public static int issuance_card_noti_btn_negative = 2131825121;
    public static int issuance_card_noti_btn_positive = 2131825122;
    public static int issuance_card_noti_cost_apply = 2131825123;
    public static int issuance_card_noti_cost_delivery = 2131825124;
    public static int issuance_card_noti_cost_issue = 2131825125;
    public static int issuance_card_noti_cost_sub_title = 2131825126;
    public static int issuance_card_noti_cost_title = 2131825127;
    public static int issuance_card_noti_delivery_sub_personal = 2131825128;
    public static int issuance_card_noti_delivery_sub_post = 2131825129;
    public static int issuance_card_noti_delivery_title_personal = 2131825130;
    public static int issuance_card_noti_delivery_title_post = 2131825131;
    public static int issuance_card_noti_policy_all_title_firm_bank = 2131825132;
    public static int issuance_card_noti_policy_all_title_open_bank = 2131825133;
    public static int issuance_card_noti_title = 2131825134;
    public static int issuance_card_noti_traffic_sub_title = 2131825135;
    public static int issuance_card_noti_traffic_title = 2131825136;
    public static int issuance_card_payment_title = 2131825137;
    public static int issuance_card_quick_pay_title = 2131825138;
    public static int issuance_card_scan_title = 2131825139;
    public static int issuance_card_scan_type_app = 2131825140;
    public static int issuance_card_scan_type_barcode = 2131825141;
    public static int issuance_card_scan_type_qr = 2131825142;
    public static int issuance_card_select_local_sub_text = 2131825143;
    public static int issuance_card_sub_title_1 = 2131825144;
    public static int issuance_card_sub_title_2 = 2131825145;
    public static int issuance_card_traffic_card = 2131825146;
    public static int issuance_card_traffic_card_info = 2131825147;
    public static int issuance_list_cancel_btn = 2131825148;
    public static int issuance_list_change_btn = 2131825149;
    public static int issuance_list_change_kona_Issuance = 2131825150;
    public static int issuance_list_dialog_status_btn_positive = 2131825151;
    public static int issuance_list_dialog_status_contents01 = 2131825152;
    public static int issuance_list_dialog_status_contents02 = 2131825153;
    public static int issuance_list_dialog_status_contents03 = 2131825154;
    public static int issuance_list_dialog_status_contents04 = 2131825155;
    public static int issuance_list_dialog_status_date = 2131825156;
    public static int issuance_list_dialog_status_post = 2131825157;
    public static int issuance_list_dialog_status_receiver = 2131825158;
    public static int issuance_list_dialog_status_start_date = 2131825159;
    public static int issuance_list_dialog_status_title = 2131825160;
    public static int issuance_list_history = 2131825161;
    public static int issuance_list_notice_1 = 2131825162;
    public static int issuance_list_notice_2 = 2131825163;
    public static int issuance_list_notice_3 = 2131825164;
    public static int issuance_list_notice_4 = 2131825165;
    public static int issuance_list_notice_title = 2131825166;
    public static int issuance_list_register_btn = 2131825167;
    public static int issuance_list_reissue_btn = 2131825168;
    public static int issuance_list_show_shipping_status = 2131825169;
    public static int issuance_list_status_canceled = 2131825170;
    public static int issuance_list_status_else_arrived = 2131825171;
    public static int issuance_list_status_launched = 2131825172;
    public static int issuance_list_status_owner_arrived = 2131825173;
    public static int issuance_list_status_prepared = 2131825174;
    public static int issuance_list_status_requested = 2131825175;
    public static int issuance_list_status_returned = 2131825176;
    public static int issuance_status_address = 2131825177;
    public static int issuance_status_address_change = 2131825178;
    public static int issuance_status_address_type = 2131825179;
    public static int issuance_status_address_type_person = 2131825180;
    public static int issuance_status_address_type_post = 2131825181;
    public static int issuance_status_card_cancel = 2131825182;
    public static int issuance_status_date = 2131825183;
    public static int issuance_status_dialog_cancel_account_content = 2131825184;
    public static int issuance_status_dialog_cancel_account_positive = 2131825185;
    public static int issuance_status_dialog_cancel_account_title = 2131825186;
    public static int issuance_status_dialog_card_cancel_btn_negative = 2131825187;
    public static int issuance_status_dialog_card_cancel_btn_positive = 2131825188;
    public static int issuance_status_dialog_card_cancel_message_1 = 2131825189;
    public static int issuance_status_dialog_card_cancel_message_2 = 2131825190;
    public static int issuance_status_dialog_card_cancel_message_3 = 2131825191;
    public static int issuance_status_dialog_card_cancel_title = 2131825192;
    public static int issuance_status_dialog_card_return_reason_btn_negative = 2131825193;
    public static int issuance_status_dialog_card_return_reason_btn_positive = 2131825194;
    public static int issuance_status_dialog_card_return_reason_message = 2131825195;
    public static int issuance_status_dialog_card_return_reason_title = 2131825196;
    public static int issuance_status_dialog_card_return_reason_type_etc = 2131825197;
    public static int issuance_status_dialog_card_return_reason_type_move_out = 2131825198;
    public static int issuance_status_dialog_card_return_reason_type_out_of_receiver = 2131825199;
    public static int issuance_status_dialog_card_return_reason_type_reject = 2131825200;
    public static int issuance_status_dialog_card_return_reason_type_unanswered = 2131825201;
    public static int issuance_status_dialog_card_return_reason_type_unclear_address = 2131825202;
    public static int issuance_status_dialog_card_return_reason_type_unclear_receiver = 2131825203;
    public static int issuance_status_dialog_delivery_check_context01 = 2131825204;
    public static int issuance_status_dialog_delivery_check_context02 = 2131825205;
    public static int issuance_status_dialog_delivery_check_context_close = 2131825206;
    /**
     * This is the last decimal field, at 2131825207. The next line switches back to hex.
     */
    public static int issuance_status_dialog_delivery_check_context_notice = 2131825207;

    /**
     * Back in hex, online_pay_reading_qr_msg1 is 0x7f1119c4. The 60 fields from here to
     * password_title rise one apiece up to 0x7f1119ff. The blank line after each declaration from
     * here on has no effect on the values.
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

    /**
     * op2_payable_benefit_error_info_1 and _2 hold 0x7f1119d9 and 0x7f1119da, followed by
     * error_refresh at 0x7f1119db.
     */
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

    /**
     * past_usage_history_cancel is 0x7f111a01, two above password_title. The 13
     * past_usage_history_* fields then run one apart to 0x7f111a0d.
     */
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

    /**
     * pay_barcode_cancel_amt_title holds 0x7f111a12, five above past_usage_history_use_cash. From
     * here, 202 fields rise one apiece to point_history_title_type at 0x7f111adb.
     */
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

    /**
     * The phone_order_footer fields are in text-sort order: footer1 0x7f111a55, footer10
     * 0x7f111a56, footer12 0x7f111a57, footer13, footer14, then footer2 at 0x7f111a5a through
     * footer7 at 0x7f111a5f. There is no footer8, footer9 or footer11 field, so showing them in
     * numeric order means listing the fields by hand.
     */
    public static int phone_order_footer1=0x7f111a55;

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
     * The plus_* amount fields hold 0x7f111a99 to 0x7f111aa3 in line order 1000, 10000, 100000,
     * 20000, 200000, 3000, 30000, 300000, 5000, 50000, all. So plus_3000 (0x7f111a9e) is above
     * plus_200000 (0x7f111a9d), and an amount cannot be worked out from any of these IDs.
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
     * The name ends in a bare underscore and is used as written. It holds 0x7f111aa6, one below
     * point_history_data_co_point at 0x7f111aa7.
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

    /**
     * policy_01_title holds 0x7f111aee, 19 above point_history_title_type. From here, 50 fields
     * run one apart to possible_recharge_amount at 0x7f111b1f.
     */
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

    /**
     * The policy_dorletec* fields hold 0x7f111b04 to 0x7f111b0a, directly after
     * policy_history_title at 0x7f111b03. In this hex stretch the values follow line order, even
     * where that differs from the alphabetical order of the names.
     */
    public static int policy_dorletec=0x7f111b04;

    public static int policy_dorletec_address=0x7f111b05;

    public static int policy_dorletec_ceo=0x7f111b06;

    public static int policy_dorletec_copyright=0x7f111b07;

    public static int policy_dorletec_guide=0x7f111b08;

    public static int policy_dorletec_number=0x7f111b09;

    public static int policy_dorletec_report=0x7f111b0a;

    /**
     * Each policy_madantory_NN pair alternates title then url, so every _url is its _title plus
     * one. For example, 01_title is 0x7f111b0b and 01_url is 0x7f111b0c, and 06_url ends the pairs
     * at 0x7f111b16.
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

    /**
     * price is 0x7f111b21, two above possible_recharge_amount. The 77 fields from here to
     * recharge_available_amount_info_btn_voice rise one apiece to 0x7f111b6d.
     */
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

    /**
     * The push_benefit_detail_01_dcntlimittype_* fields hold 0x7f111b34 (count), 0x7f111b35
     * (countunit), 0x7f111b36 (month) and 0x7f111b37 (month_won_contents). They are four unrelated
     * IDs that happen to be adjacent.
     */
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

    /**
     * pw_sett_01_step_01_* through step_03_title hold 0x7f111b48 to 0x7f111b4f. The step number in
     * a name does not give an offset: step_02_title is 0x7f111b4e, only one above step_01_title.
     */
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

    /**
     * Each auto-recharge mode has an _active field and an _inactive field one above it: lower
     * 0x7f111b62 and 0x7f111b63, monthly 0x7f111b64 and 0x7f111b65. They are still separate
     * constants to be chosen by a branch.
     */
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

    /**
     * This is the only constructor. Because it is private and nothing here calls it, new
     * R$string() cannot compile outside this class. Its position among the fields has no effect,
     * since Java does not tie member order to behaviour and every field initializer is a constant.
     */
    private R$string() {}

    /**
     * visual_banner_cnt holds 0x7f1126e8, far above recharge_available_amount_info_btn_voice's
     * 0x7f111b6d. From here to won_bold, 376 fields rise one apiece without a break, ending at
     * 0x7f11285f.
     */
    public static int visual_banner_cnt = 0x7f1126e8;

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

    /**
     * The three walk_auto_error_dialog_sub_* fields (0x7f1126fc to 0x7f1126fe) come before the
     * four title fields (0x7f1126ff to 0x7f112702). So a sub field and the title that shares its
     * suffix are not adjacent; for example, sub_donation_end is 0x7f1126fc and title_donation_end
     * is 0x7f112700.
     */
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

    /**
     * walk_challenge_info_00 to _02 hold 0x7f112724 to 0x7f112726, directly after
     * walk_challenge_info at 0x7f112723. So info_NN is walk_challenge_info plus NN plus one.
     */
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

    /**
     * The walk_onboarding_subtitile_01 to _05 fields hold 0x7f112783 to 0x7f112787, and titile_01
     * to _05 follow at 0x7f112788 to 0x7f11278c. Each titile_NN is its subtitile_NN plus five. The
     * names are used as declared.
     */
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

    /**
     * walk_title_type_00 to _03 hold 0x7f1127bb to 0x7f1127be, so type_NN is 0x7f1127bb plus NN in
     * this group.
     */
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

    /**
     * The four walk_wearable_status_* fields hold 0x7f1127ca (connect), 0x7f1127cb (hc_title),
     * 0x7f1127cc (sh_title) and 0x7f1127cd (un_connect). connect and un_connect are therefore
     * three apart, not paired.
     */
    public static int walk_wearable_status_connect = 0x7f1127ca;

    public static int walk_wearable_status_hc_title = 0x7f1127cb;

    public static int walk_wearable_status_sh_title = 0x7f1127cc;

    public static int walk_wearable_status_un_connect = 0x7f1127cd;

    /**
     * wallet_02_a_title continues the run at 0x7f1127ce, one above
     * walk_wearable_status_un_connect. The change of name prefix is not a value boundary.
     */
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

    /**
     * wallet_card_banner_1, _2 and _3 hold 0x7f1127dd to 0x7f1127df. The _3_notice and _3_notice_2
     * fields follow at 0x7f1127e0 and 0x7f1127e1.
     */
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

    /**
     * These noti_message fields are numbered 1, 3, 4, 5 with no 2, yet their values are
     * consecutive. message_1 is 0x7f1127ef and message_3 is 0x7f1127f0, so the suffix is not an
     * offset.
     */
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

    /**
     * As in the wallet_card_point_01 group, the wallet_cash_01 noti_message fields skip 2 in their
     * names. They hold consecutive values, from message_1 at 0x7f112814 to message_5 at
     * 0x7f112817.
     */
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

    /**
     * The welfare_dialog_* and welfare_history_* fields, from 0x7f112830 to 0x7f112859, run one
     * apart. Variants such as _allowance, _other and _crs sit next to their base field; for
     * example, detail_use is 0x7f112848 and detail_use_allowance is 0x7f112849.
     */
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
     * year_unit holds 0x7f112867, eight above won_bold's 0x7f11285f, so the unbroken run that
     * began at visual_banner_cnt ends on the line before this one.
     */
    public static int year_unit = 0x7f112867;
}
