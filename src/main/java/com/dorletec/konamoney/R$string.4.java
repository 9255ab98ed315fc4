package com.dorletec.konamoney;

// Integer resource identifiers for UI strings covering the frequenter, gift, home, identity search,
// inquiry and issuance screens.
public final class R$string {
    /**
     * These fields are static but not final, so none is a compile-time constant. They cannot label
     * a switch case, and every read happens at run time. Each value has to match the entry of the
     * same name in the packaged resource table. A hand edit makes getString resolve different
     * text, or throw Resources.NotFoundException if no entry has that ID.
     */
    public static int frequenter_01_title = 2131824855;
    /**
     * In the usual Android ID layout, the top byte is the package, the next byte is the type and
     * the low 16 bits are the entry. For example, 2131824855 is 0x7F1110D7: package 0x7F, type
     * 0x11, entry 0x10D7 (4311). Every ID in this class falls between entries 4290 and 4663 under
     * the same 0x7F11 prefix.
     */
    public static int frequenter_01_contents1 = 2131824835;
    public static int frequenter_01_contents2 = 2131824836;
    public static int frequenter_01_discount_on_payment = 2131824837;
    /**
     * IDs are assigned in alphabetical order of resource name, not in declaration order. That is
     * why accumulate_on_payment (2131824834) is lower than contents1 (2131824835), and title
     * (2131824855) is the highest in this group.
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
     * The frequenter_02 IDs start at 2131824856, one past frequenter_01_title, because every
     * frequenter_01 name sorts before every frequenter_02 name.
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
     * These two are declared after the frequenter_02 group, but their IDs sit between
     * footer_more_benefit_contents3 (2131824847) and footer_register_title (2131824851). Moving a
     * declaration never changes its value.
     */
    public static int frequenter_01_footer_register_contents2 = 2131824849;
    public static int frequenter_01_footer_register_contents3 = 2131824850;
    /**
     * The bare name gift (2131824872) sorts before gift_01_1_all (2131824873), so it takes the
     * lower ID.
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
    public static int guide_04_contents_03_04 = 2131824896;
    public static int guide_04_contents_03_04_op = 2131824897;
    public static int guide_04_contents_free = 2131824898;
    /**
     * These google_* and gcm_* entries share the same numbering as the UI text and follow the same
     * alphabetical rule. For example, google_api_key is 2131824891, google_app_id is 2131824892
     * and google_storage_bucket is 2131824895.
     */
    public static int google_crash_reporting_api_key = 2131824893;
    public static int google_storage_bucket = 2131824895;
    public static int google_api_key = 2131824891;
    public static int google_app_id = 2131824892;
    public static int gcm_defaultSenderId = 2131824870;
    public static int google_maps_key = 2131824894;
    /**
     * Short names are numbered by the same ordering: ga (2131824868) comes before gau
     * (2131824869), which comes before gcm_defaultSenderId (2131824870), then geo (2131824871).
     * Their declaration order here is reversed.
     */
    public static int gau = 2131824869;
    public static int ga = 2131824868;
    public static int geo = 2131824871;
    public static int fri = 2131824865;
    /**
     * fu_webview_error (2131824866) sorts before fu_webview_error_refresh (2131824867) because a
     * name that is a prefix of another orders first.
     */
    public static int fu_webview_error_refresh = 2131824867;
    public static int fu_webview_error = 2131824866;
    /**
     * important is declared among the h entries, but its ID, 2131825005, lies between
     * id_sear_02_signup (2131825004) and incentive_balance (2131825006).
     */
    public static int important = 2131825005;
    public static int history = 2131824915;
    public static int holding_balance = 2131824916;
    public static int holding_notice = 2131824917;
    public static int holding_title = 2131824918;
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
     * These four *_color names are numbered among the home_* strings, for example home_bg_color at
     * 2131824953 between home_benefit_welfar and home_card_01_cash_policy. They belong to the same
     * table as the other entries in this class.
     */
    public static int home_onb_text_color = 2131824976;
    public static int home_bg_color = 2131824953;
    public static int home_text_1_color = 2131824978;
    public static int home_text_2_color = 2131824979;
    public static int home_sub_color = 2131824977;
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
     * Each field name is the resource name exactly as spelled. Renaming the field alone breaks the
     * link to the resource, so hypen and hypen_nbsp stay as they are unless the resource is
     * renamed too.
     */
    public static int hypen = 2131824983;
    public static int hypen_nbsp = 2131824984;
    public static int icrshop_warn_card_absence_01_message = 2131824986;
    public static int icrshop_warn_card_absence_01_title = 2131824987;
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
    public static int issuance_status_dialog_delivery_check_context_notice = 2131825207;
}
