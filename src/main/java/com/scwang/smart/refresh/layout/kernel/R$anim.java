/*
 * Holds one public static int per named animation, each a distinct identifier of the kind Android
 * resource lookups take, with the numbers rising in the same order as the field names. The fields
 * are not final, so callers read the current value at run time instead of having it inlined, and
 * no field can serve as a switch case label; compare with if/else instead. Nothing here loads or
 * plays an animation, it only maps names to numbers.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$anim {

    /**
     * Private and empty so no instance can be made; every field is reached through the class
     * itself.
     */
    private R$anim() {
    }

    /**
     * Fade the incoming content in.
     */
    public static int abc_fade_in = 2130771968;
    /**
     * Fade the outgoing content out.
     */
    public static int abc_fade_out = 2130771969;
    /**
     * Grow the incoming content from the bottom.
     */
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    /**
     * Ids in this block step by one: abc_grow_fade_in_from_bottom is 2130771970, so this one is
     * 2130771971.
     */
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    /**
     * Shrink the outgoing content toward the bottom.
     */
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    /**
     * Slide the outgoing content down.
     */
    public static int abc_slide_out_bottom = 2130771976;
    /**
     * Slide the outgoing content out to the top.
     */
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * The sequence jumps here from 2130771979 to 2130771985, so no field in this class holds
     * 2130771980 through 2130771984; code must not assume that neighbouring fields differ by one.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
    public static int design_bottom_sheet_slide_in = 2130772001;
    public static int design_bottom_sheet_slide_out = 2130772002;
    public static int design_snackbar_in = 2130772003;
    public static int design_snackbar_out = 2130772004;
    public static int fragment_fast_out_extra_slow_in = 2130772010;
    /**
     * Another gap: 2130772011 and 2130772012 belong to no field here, after which the run
     * continues unbroken to the last field at 2130772027.
     */
    public static int linear_indeterminate_line1_head_interpolator = 2130772013;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772014;
    public static int linear_indeterminate_line2_head_interpolator = 2130772015;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772016;
    /**
     * 用于BottomSheet进入
     */
    public static int m3_bottom_sheet_slide_in = 2130772017;
    /**
     * 用于BottomSheet出去
     */
    public static int m3_bottom_sheet_slide_out = 2130772018;
    public static int m3_motion_fade_enter = 2130772019;
    public static int m3_motion_fade_exit = 2130772020;
    /**
     * 用于SideSheet进入路径左边出现
     */
    public static int m3_side_sheet_enter_from_left = 2130772021;
    /**
     * 用于SideSheet进入路径右边出现
     */
    public static int m3_side_sheet_enter_from_right = 2130772022;
    /**
     * 用于SideSheet退出，目标路径在左边
     */
    public static int m3_side_sheet_exit_to_left = 2130772023;
    /**
     * 用于SideSheet退出，目标路径在右边
     */
    public static int m3_side_sheet_exit_to_right = 2130772024;
    /**
     * 用于BottomSheet进入
     */
    public static int mtrl_bottom_sheet_slide_in = 2130772025;
    /**
     * 用于BottomSheet出去
     */
    public static int mtrl_bottom_sheet_slide_out = 2130772026;
    /**
     * 用于卡片
     */
    public static int mtrl_card_lowers_interpolator = 2130772027;
}
