package com.dorletec.konamoney;

/**
 * Holds the integer IDs of string resources for the com.dorletec.konamoney package. Code passes these
 * IDs to Android calls such as Context.getString(int) or TextView.setText(int) rather than holding
 * the text itself. Each field is a plain static int, not final, so none is a compile-time
 * constant. That means they cannot be used as case labels in a switch; compare them with if/else
 * instead.
 */
public final class R$string {

        /**
         * Each ID packs three parts, as in 0x7f110c2c: package byte 0x7f, type byte 0x11 shared by
         * every field here, and a 16-bit entry index 0x0c2c, which is 3116. Entry indexes rise by
         * exactly one per field down to 0x0da1 (3489), so this block covers 3489 - 3116 + 1 = 374
         * strings. None of the values is 0, which Android treats as "no resource".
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
         * Several names longer than the tab stops are aligned directly against the equals sign.
         * The value is still a single int like the rest.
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
        /**
         * A name that is a prefix of another sorts first, so "only_min" (0x7f110cb5) directly
         * precedes "only_min2" (0x7f110cb6).
         */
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
        public static int delivery_oper_day_all								= 0x7f110cdc;
        public static int delivery_oper_day_fri								= 0x7f110cdd;
        public static int delivery_oper_day_mon								= 0x7f110cde;
        public static int delivery_oper_day_sat								= 0x7f110cdf;
        public static int delivery_oper_day_sun								= 0x7f110ce0;
        public static int delivery_oper_day_thu								= 0x7f110ce1;
        public static int delivery_oper_day_tue								= 0x7f110ce2;
        public static int delivery_oper_day_wed								= 0x7f110ce3;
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
         * Fields are ordered by plain character comparison of the full name, not by number.
         * "policy_2_10" comes before "policy_2_1_" because '0' (0x30) sorts before '_' (0x5F).
         * Slot 10 therefore has ID 0x7f110d1b, and slot 1 follows at 0x7f110d1d.
         */
        public static int delivery_payment_policy_2_10_msg					= 0x7f110d1b;
        public static int delivery_payment_policy_2_11_msg					= 0x7f110d1c;
        /**
         * The "_1_msg" entry comes after "_10_" and "_11_", which is why the numbered policy
         * messages are not in numeric order. Code that walks them by ID arithmetic would visit 10,
         * 11, 1, 2, ... 9.
         */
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
        /**
         * "delivery_place_like_snackbar_2" sorts before "delivery_placephone_empty_contents"
         * because '_' (0x5F) is lower than 'p' (0x70). Related names are therefore not guaranteed
         * to sit next to each other.
         */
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
        public static int delivery_tip_dialog_time_data_24					= 0x7f110d54;
        public static int delivery_tip_dialog_time_data_24_simple				= 0x7f110d55;
        public static int delivery_tip_dialog_time_data_simple				= 0x7f110d56;
        public static int delivery_tip_dialog_time_data_title					= 0x7f110d57;
        public static int delivery_tip_dialog_title							= 0x7f110d58;
        public static int delivery_tip_enter									= 0x7f110d59;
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
        /**
         * The "deposit" names continue the same numbering with no gap after the last "delivery"
         * entry (0x7f110d78 to 0x7f110d79). They sort after it because 'l' is lower than 'p' at
         * the fourth character. A shared prefix does not start a new range.
         */
        public static int deposit												= 0x7f110d79;
        public static int deposit_balance										= 0x7f110d7a;
        public static int deposit_balance_plus								= 0x7f110d7b;
        public static int deposit_fee											= 0x7f110d7c;
        public static int deposit_information									= 0x7f110d7d;
        public static int deposit_notice_02									= 0x7f110d7e;
        public static int deposit_price										= 0x7f110d7f;
        public static int deposit_voice										= 0x7f110d80;
        public static int deposit_voice_2										= 0x7f110d81;
        /**
         * The "dialog" names follow "deposit" because 'e' is lower than 'i' at the second
         * character. Their numbering again continues by one (0x7f110d81 to 0x7f110d82).
         */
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
        /**
         * "dialog_auto_recharge_..." sorts ahead of "dialog_autocharge_..." because '_' (0x5F) is
         * lower than 'c' (0x63). The two families are separate names even though they read alike.
         */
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
        /**
         * An ID depends on the name's position in the sorted list. Adding, removing or renaming
         * any string shifts every ID that sorts after it, for example everything from this entry
         * down if a name were added just above. Keep IDs inside the running process only. Store
         * the resource name, not the number, if something must survive a rebuild;
         * Resources.getIdentifier(name, "string", package) maps a name back to its current ID.
         */
        public static int dialog_autocharge_op_reload_amount_notice_user_limit= 0x7f110da0;
        /**
         * This is the highest entry index in the block, 0x0da1 (3489). Any number between
         * 0x7f110c2c and 0x7f110da1 that is not one of these fields does not name a string from
         * this list.
         */
        public static int dialog_autocharge_op_reload_amount_title			= 0x7f110da1;
    }
