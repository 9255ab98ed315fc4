package com.dorletec.konaprepaysdk;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int titlePanel = 2131301777;
        public static int customPanel = 2131297713;
        public static int parentPanel = 2131301126;
        public static int buttonPanel = 2131296958;
        public static int contentPanel = 2131297651;
        public static int customContent = 2131297708;

        //다이얼로그 식별자
        public static int dialog_title_tv = 2131297827;
        public static int dialog_message_tv = 2131297820;
        public static int dialog_left_btn = 2131297817;
        public static int dialog_right_btn = 2131297824;
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * 다이얼로그 버튼 배경
         */
        public static int left_button_pressed = 2131232585;
        public static int right_button_pressed = 2131233561;

        public static int bg_bottom_left_nor = 2131230977;
        public static int bg_bottom_left_pre = 2131230978;
        public static int bg_bottom_right_nor = 2131230979;
        public static int bg_bottom_right_pre = 2131230980;

    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131822394;

        public static int konapayment_sdk_default_service_not_found = 2131825298;
        public static int konapayment_sdk_required_user_info_data_not_present = 2131825302;
        public static int konapayment_sdk_required_transaction_data_not_present = 2131825301;
        public static int konapayment_sdk_default_error_message = 2131825297;
        public static int konapayment_sdk_transaction_profile_invalid = 2131825304;
        public static int konapayment_sdk_transaction_key_not_present = 2131825303;

        public static int error_invalid_amount = 2131824650;
        public static int error_mandatory_validation = 2131824651;
        public static int error_no_not_initialized = 2131824655;
        public static int error_no_recharge_account = 2131824656;
        public static int error_need_to_login = 2131824652;
        public static int error_certification = 2131824647;
        public static int error_network_connection = 2131824653;
        public static int error_network_connection_v2 = 2131824654;

        public static int kona_need_to_install_pass = 2131825295;

        public static int error_initialized = 2131824649;

        public static int kona_money_sdk_tx_data_generation_exception = 2131825292;
        public static int konapayment_sdk_mobile_card = 2131825299;
        public static int kona_money_sdk_required_data_not_found = 2131825290;
        public static int kona_money_sdk_not_found_card_error_message = 2131825286;
        public static int kona_money_sdk_not_found_basic_card_error_message = 2131825285;
        public static int kona_money_sdk_duplication_call_error_message = 2131825282;
        public static int konapayment_sdk_replanish_failed = 2131825300;
        public static int kona_money_sdk_server_unavailable = 2131825291;
        public static int kona_money_sdk_operation_not_supported_in_this_card = 2131825288;

        public static int kona_money_sdk_ok = 2131825287;
        public static int kona_money_sdk_progress_dialog_wait = 2131825289;
        public static int kona_money_sdk_verification = 2131825293;
        public static int kona_money_sdk_no = 2131825284;
        public static int kona_money_sdk_yes = 2131825294;
        public static int kona_money_sdk_exit_ksnet = 2131825283;

    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_normal_layout = 2131493491;
    }

    public static final class raw {
        private raw() {
        }

        public static int sign_cert = 2131755063;
    }
}
