package com.melvivio.nfilter;

public final class R {
    private R() {}

    public static final class color {
        public static int normal = 2131100772;
        public static int pressed = 2131100776;

        private color() {}
    }

    public static final class drawable {
        public static int btn_keypad_delete = 2131231098;
        public static int btn_keypad_delete_nor = 2131231099;
        public static int btn_keypad_delete_pre = 2131231100;
        public static int keypad_0_nor = 2131232565;
        public static int keypad_0_pre = 2131232566;
        public static int keypad_1_nor = 2131232567;
        public static int keypad_1_pre = 2131232568;
        public static int keypad_2_nor = 2131232569;
        public static int keypad_2_pre = 2131232570;
        public static int keypad_3_nor = 2131232571;
        public static int keypad_3_pre = 2131232572;
        public static int keypad_4_nor = 2131232573;
        public static int keypad_4_pre = 2131232574;
        public static int keypad_5_nor = 2131232575;
        public static int keypad_5_pre = 2131232576;
        public static int keypad_6_nor = 2131232577;
        public static int keypad_6_pre = 2131232578;
        public static int keypad_7_nor = 2131232579;
        public static int keypad_7_pre = 2131232580;
        public static int keypad_8_nor = 2131232581;
        public static int keypad_8_pre = 2131232582;
        public static int keypad_9_nor = 2131232583;
        public static int keypad_9_pre = 2131232584;
        public static int nf_btn_key_num_bg_selector = 2131232778;
        public static int nf_btn_key_num_fun_bg_selector = 2131232779;
        public static int nf_np0 = 2131232823;
        public static int nf_np1 = 2131232826;
        public static int nf_np2 = 2131232829;
        public static int nf_np3 = 2131232832;
        public static int nf_np4 = 2131232835;
        public static int nf_np5 = 2131232838;
        public static int nf_np6 = 2131232841;
        public static int nf_np7 = 2131232844;
        public static int nf_np8 = 2131232847;
        public static int nf_np9 = 2131232850;
        public static int nf_np_replace_icon = 2131232859;
        public static int nf_toolbar_bg = 2131232896;

        private drawable() {}
    }

    public static final class id {
        public static int nf_fun_key_np_done = 2131300905;
        public static int nf_fun_key_np_next = 2131300906;
        public static int nf_fun_key_np_paste = 2131300907;
        public static int nf_fun_key_np_pre = 2131300908;
        public static int nf_fun_np_top = 2131300914;
        public static int nf_key_np1 = 2131300953;
        public static int nf_key_np10 = 2131300954;
        public static int nf_key_np2 = 2131300955;
        public static int nf_key_np3 = 2131300956;
        public static int nf_key_np4 = 2131300957;
        public static int nf_key_np5 = 2131300958;
        public static int nf_key_np6 = 2131300959;
        public static int nf_key_np7 = 2131300960;
        public static int nf_key_np8 = 2131300961;
        public static int nf_key_np9 = 2131300962;
        public static int nf_key_row_np1 = 2131300967;
        public static int nf_key_row_np2 = 2131300968;
        public static int nf_key_row_np3 = 2131300969;
        public static int nf_np_fun_key_delete = 2131300970;
        public static int nf_np_fun_key_replace = 2131300971;
        public static int nf_np_fun_key_replace_text = 2131300972;
        public static int nf_num_keypad_parent = 2131300973;

        private id() {}
    }

    public static final class layout {
        public static int nfilter_num_key_view = 2131494239;

        private layout() {}
    }

    public static final class string {
        public static int btn_replace = 2131822737;
        public static int nf_security_keyboard_running = 2131826999;

        private string() {}
    }
}
