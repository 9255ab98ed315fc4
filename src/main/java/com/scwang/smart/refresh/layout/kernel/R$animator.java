/*
 * Maps each named animator to a distinct public static int, ascending in field order and lying
 * between 2130837504 and 2130837541, a range that overlaps neither the anim ids nor the drawable
 * ids, so a value from here never equals one of theirs. As the fields are mutable statics, an
 * assignment anywhere changes what every later reader sees, and none of them can be a switch case
 * label.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$animator {

    /**
     * Blocks instantiation; the class is only a namespace for its static fields.
     */
    private R$animator() {
    }

    /**
     * The first nine fields take consecutive ids from 2130837504 to 2130837512.
     */
    public static int design_appbar_state_list_animator = 2130837504;
    public static int design_fab_hide_motion_spec = 2130837505;
    public static int design_fab_show_motion_spec = 2130837506;
    public static int fragment_close_enter = 2130837507;
    public static int fragment_close_exit = 2130837508;
    public static int fragment_fade_enter = 2130837509;
    public static int fragment_fade_exit = 2130837510;
    public static int fragment_open_enter = 2130837511;
    public static int fragment_open_exit = 2130837512;
    /**
     * The run breaks after fragment_open_exit at 2130837512, leaving 2130837513 through 2130837516
     * unnamed; from here to the last field the ids are consecutive again, 2130837517 up to
     * 2130837541, twenty-five fields in all.
     */
    public static int m3_appbar_state_list_animator = 2130837517;
    /**
     * 用于带有高度的Button的动画选择器
     */
    public static int m3_btn_elevated_btn_state_list_anim = 2130837518;
    public static int m3_btn_state_list_anim = 2130837519;
    /**
     * 用于卡片的动画选择器（带有阴影）
     */
    public static int m3_card_elevated_state_list_anim = 2130837520;
    /**
     * 用于卡片的动画选择器（无阴影）
     */
    public static int m3_card_state_list_anim = 2130837521;
    public static int m3_chip_state_list_anim = 2130837522;
    public static int m3_elevated_chip_state_list_anim = 2130837523;
    public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837524;
    public static int m3_extended_fab_change_size_expand_motion_spec = 2130837525;
    /**
     * 用于FAB隐藏动画
     */
    public static int m3_extended_fab_hide_motion_spec = 2130837526;
    /**
     * 用于FAB出现动画
     */
    public static int m3_extended_fab_show_motion_spec = 2130837527;
    /**
     * 用于FAB状态动画
     */
    public static int m3_extended_fab_state_list_animator = 2130837528;
    /**
     * 用于Button的动画选择器
     */
    public static int mtrl_btn_state_list_anim = 2130837529;
    /**
     * 用于未扬升按钮的Button的动画选择器
     */
    public static int mtrl_btn_unelevated_state_list_anim = 2130837530;
    /**
     * 用于卡片的动画选择器
     */
    public static int mtrl_card_state_list_anim = 2130837531;
    public static int mtrl_chip_state_list_anim = 2130837532;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837533;
    /**
     * 用于FAB的动画
     */
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837534;
    /**
     * 用于FAB隐藏动画
     */
    public static int mtrl_extended_fab_hide_motion_spec = 2130837535;
    /**
     * 用于FAB出现动画
     */
    public static int mtrl_extended_fab_show_motion_spec = 2130837536;
    /**
     * 用于FAB状态动画
     */
    public static int mtrl_extended_fab_state_list_animator = 2130837537;
    /**
     * 用于FAB隐藏动画
     */
    public static int mtrl_fab_hide_motion_spec = 2130837538;
    /**
     * 用于FAB出现动画
     */
    public static int mtrl_fab_show_motion_spec = 2130837539;
    /**
     * 用于FAB动画
     */
    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837540;
    /**
     * 用于FAB动画
     */
    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837541;
}
