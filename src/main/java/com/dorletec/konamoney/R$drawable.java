/*
 * Maps drawable names to int identifiers held in public static fields, with no methods and no
 * logic beyond the field initializers. Under the Android R-class convention, each number is a
 * lookup key for one drawable resource, not a quantity. The upper part writes the values in
 * decimal and the lower part in hexadecimal, and the two ranges do not overlap. The JVM runs the
 * initializers once, in textual order, on first access to any field. Since no field is declared
 * final, assigning to one from outside is legal Java, and any read after such an assignment sees
 * the new value.
 */
package com.dorletec.konamoney;

/**
 * The '$' is part of this top-level class's name, so source code must write R$drawable. A class
 * drawable nested in a class R would get the same binary name, so the two cannot both exist in
 * this package. The final modifier blocks subclassing, and with the private constructor at the
 * bottom, the class can only be used through its static fields.
 */
public final class R$drawable {
  /**
   * Because it is not final, this field is not a compile-time constant. Each read fetches the
   * current value at run time instead of having it inlined, and the field cannot be used as a
   * switch case label, which Java requires to be a constant expression; code that branches on a
   * drawable ID has to use if-else comparisons. Its value, 2131232994, is one above process_logo
   * (2131232993) at the bottom of the decimal part, so the two decimal runs join numerically even
   * though they sit at opposite ends.
   */
  public static int progress_2_arrow = 2131232994;
  
  /**
   * In this run the value grows by one for each declared field: progress_arrow is 2131232995, one
   * past progress_2_arrow. The run continues without a break to 2131233214 at
   * rectangle_dotted_1a000000_07000000_dash_4_4_top_16, so the 221 fields from the top of the
   * class to there hold 221 distinct consecutive numbers.
   */
  public static int progress_arrow = 2131232995;
  
  /**
   * Digits and underscores inside a field name are only part of the identifier, and Java gives
   * them no meaning; the number on the right does not derive from them. This field (2131232996)
   * and progressbar_589cf6_f0f4f8_12 (2131232997) are simply neighbours in the numbering.
   */
  public static int progressbar_14000000_main_color_8 = 2131232996;
  
  public static int progressbar_589cf6_f0f4f8_12 = 2131232997;
  
  public static int progressbar_666666_f0f4f8_12 = 2131232998;
  
  public static int progressbar_dddddd_005dab_1_5 = 2131232999;
  
  /**
   * Assigning a new number to a field like this at run time compiles, because the field is not
   * final. Nothing in the class puts the initializer value back, since the initializer runs only
   * once, during class initialization. When one thread assigns and another reads, the Java memory
   * model applies, because the field is not volatile.
   */
  public static int progressbar_donate_end = 2131233000;
  
  public static int progressbar_eeeeee_3dc597_1_7 = 2131233001;
  
  public static int progressbar_eeeeee_589cf6_all_6 = 2131233002;
  
  public static int progressbar_eeeeee_main_color_3_5 = 2131233003;
  
  public static int progressbar_eeeeee_mileage_color_3 = 2131233004;
  
  public static int progressbar_f4f6f8_d7dce0_3_7 = 2131233005;
  
  public static int progressbar_f4f6f8_feec37_3_7 = 2131233006;
  
  /**
   * pw_input through pw_input_sel hold 2131233007 to 2131233011, five consecutive values. Runs
   * like this are packed with no free numbers, so a new field cannot take a value between two
   * neighbours here. It needs a number no other field in the class already holds; otherwise two
   * names would act as the same key.
   */
  public static int pw_input = 2131233007;
  
  public static int pw_input_nor = 2131233008;
  
  public static int pw_input_off = 2131233009;
  
  public static int pw_input_on = 2131233010;
  
  public static int pw_input_sel = 2131233011;
  
  public static int pw_small_input = 2131233012;
  
  /**
   * qrcode_reissue (2131233013) sits one step above pw_small_input (2131233012) and one step below
   * radio_type_01_off (2131233014). The step is one per field no matter how the names begin.
   */
  public static int qrcode_reissue = 2131233013;
  
  /**
   * These three fields hold 2131233014, 2131233015 and 2131233016. An int variable carrying one of
   * them keeps no link to the field name. Comparing it with == against these fields is the only
   * way this class offers to tell which name the number belongs to.
   */
  public static int radio_type_01_off = 2131233014;
  
  public static int radio_type_01_owner = 2131233015;
  
  public static int radio_type_01_owner_on = 2131233016;
  
  /**
   * The numbering follows the character order of the names, not the numeric value of trailing
   * digits. rectangle_000000_all_1 is 2131233017, _all_10 is 2131233018, _all_100 is 2131233019,
   * _all_12 is 2131233020 and _all_2 is 2131233021. So a bigger number in a name does not mean a
   * bigger ID, and comparing IDs with < or > says nothing about the names.
   */
  public static int rectangle_000000_all_1 = 2131233017;
  
  public static int rectangle_000000_all_10 = 2131233018;
  
  public static int rectangle_000000_all_100 = 2131233019;
  
  public static int rectangle_000000_all_12 = 2131233020;
  
  public static int rectangle_000000_all_2 = 2131233021;
  
  public static int rectangle_000000_all_23 = 2131233022;
  
  public static int rectangle_000000_all_3 = 2131233023;
  
  public static int rectangle_000000_all_4 = 2131233024;
  
  public static int rectangle_000000_all_50 = 2131233025;
  
  public static int rectangle_000000_top_8 = 2131233026;
  
  public static int rectangle_005dab_all_100 = 2131233027;
  
  public static int rectangle_005dab_all_8 = 2131233028;
  
  public static int rectangle_006eff_left_8 = 2131233029;
  
  public static int rectangle_01aa9f_all_12 = 2131233030;
  
  public static int rectangle_03a4aa_all_8 = 2131233031;
  
  public static int rectangle_07000000_all_100 = 2131233032;
  
  public static int rectangle_07000000_all_12 = 2131233033;
  
  public static int rectangle_07000000_all_16 = 2131233034;
  
  public static int rectangle_07000000_all_8 = 2131233035;
  
  public static int rectangle_07000000_dddddd_1_all_12 = 2131233036;
  
  public static int rectangle_0aff364b_all_7 = 2131233037;
  
  public static int rectangle_0d000000_all_100 = 2131233038;
  
  public static int rectangle_0d8664fe_all_10 = 2131233039;
  
  public static int rectangle_0dff4155_all_10 = 2131233040;
  
  public static int rectangle_12131313_all_16 = 2131233041;
  
  public static int rectangle_12195ddd_all_10 = 2131233042;
  
  public static int rectangle_12195ddd_all_16 = 2131233043;
  
  public static int rectangle_121cbde8_all_10 = 2131233044;
  
  public static int rectangle_1229c149_all_10 = 2131233045;
  
  public static int rectangle_122badd7_all_16 = 2131233046;
  
  public static int rectangle_123dc597_all_10 = 2131233047;
  
  public static int rectangle_123dc597_all_16 = 2131233048;
  
  public static int rectangle_125237dd_all_10 = 2131233049;
  
  public static int rectangle_12641ee3_all_16 = 2131233050;
  
  public static int rectangle_12666666_all_10 = 2131233051;
  
  public static int rectangle_129d56ff_all_10 = 2131233052;
  
  public static int rectangle_12fa56b0_all_10 = 2131233053;
  
  public static int rectangle_12fbaa54_all_16 = 2131233054;
  
  public static int rectangle_12fda100_all_10 = 2131233055;
  
  public static int rectangle_12ff2b41_all_16 = 2131233056;
  
  public static int rectangle_12ff356e_all_10 = 2131233057;
  
  public static int rectangle_12ff7430_all_10 = 2131233058;
  
  /**
   * At the first position where the names differ, this name has 'm' and rectangle_12ff7430_all_10
   * has 'f'. Since 'f' comes before 'm', that field gets 2131233058 and this one gets 2131233059.
   * Knowing this order helps to find a field by its value within a run.
   */
  public static int rectangle_12main_color_50main_color_1_all_999 = 2131233059;
  
  public static int rectangle_12main_color_all_7 = 2131233060;
  
  public static int rectangle_131313_all_1 = 2131233061;
  
  public static int rectangle_14000000_all_12 = 2131233062;
  
  public static int rectangle_14000000_all_16 = 2131233063;
  
  public static int rectangle_14000000_all_8 = 2131233064;
  
  public static int rectangle_14000000_all_999 = 2131233065;
  
  public static int rectangle_17000000_all_3 = 2131233066;
  
  public static int rectangle_17333333_all_3 = 2131233067;
  
  public static int rectangle_19000000_all_12 = 2131233068;
  
  public static int rectangle_195ddd_all_1 = 2131233069;
  
  public static int rectangle_195ddd_all_4 = 2131233070;
  
  /**
   * A name that is a prefix of another comes first in the numbering. rectangle_1a000000 is
   * 2131233071, and rectangle_1a000000_all_12, which extends it, follows at 2131233072.
   */
  public static int rectangle_1a000000 = 2131233071;
  
  public static int rectangle_1a000000_all_12 = 2131233072;
  
  public static int rectangle_1a000000_bottom_3_3 = 2131233073;
  
  public static int rectangle_1a3dc595_top_20 = 2131233074;
  
  public static int rectangle_1a589cf6_all_100 = 2131233075;
  
  public static int rectangle_1a589cf6_all_12 = 2131233076;
  
  public static int rectangle_1a8764ff_all_18 = 2131233077;
  
  public static int rectangle_1affffff_all_2 = 2131233078;
  
  public static int rectangle_1amain_color_all_10 = 2131233079;
  
  public static int rectangle_1e000000_all_1 = 2131233080;
  
  public static int rectangle_1e000000_all_18 = 2131233081;
  
  public static int rectangle_1e005dab_all_12 = 2131233082;
  
  public static int rectangle_1e03a4aa_all_8 = 2131233083;
  
  public static int rectangle_1e3dc597_all_4 = 2131233084;
  
  public static int rectangle_1e589cf6_all_16 = 2131233085;
  
  public static int rectangle_1e589cf6_all_8 = 2131233086;
  
  public static int rectangle_1e589cf6_all_9 = 2131233087;
  
  public static int rectangle_1ef560ce_all_100 = 2131233088;
  
  public static int rectangle_1eff8b73d_all_12 = 2131233089;
  
  public static int rectangle_1emain_color_all_100 = 2131233090;
  
  public static int rectangle_1emain_color_all_12 = 2131233091;
  
  public static int rectangle_24c6c1_all_100 = 2131233092;
  
  public static int rectangle_24c6c1_all_8 = 2131233093;
  
  public static int rectangle_2803a4aa_all_8 = 2131233094;
  
  public static int rectangle_28sub_color_all_8 = 2131233095;
  
  public static int rectangle_2badd7_all_100 = 2131233096;
  
  public static int rectangle_2badd7_all_8 = 2131233097;
  
  public static int rectangle_2c3551_all_4 = 2131233098;
  
  public static int rectangle_2d3e50_all_3 = 2131233099;
  
  public static int rectangle_2ebbaa_top_3 = 2131233100;
  
  /**
   * All decimal literals here stay below Integer.MAX_VALUE, 2147483647; 2131233101 is 16250546
   * below that limit. A decimal int literal above the limit would not compile, whereas a hex
   * literal up to 0xffffffff compiles and becomes a negative int.
   */
  public static int rectangle_33000000_all_100 = 2131233101;
  
  public static int rectangle_333333_all_100 = 2131233102;
  
  public static int rectangle_333333_all_3 = 2131233103;
  
  public static int rectangle_333333_all_8 = 2131233104;
  
  public static int rectangle_333333_top_3 = 2131233105;
  
  public static int rectangle_33589cf6_all_999 = 2131233106;
  
  public static int rectangle_33ffdc61_all_16 = 2131233107;
  
  public static int rectangle_363d55_all_100 = 2131233108;
  
  public static int rectangle_363d55_all_12 = 2131233109;
  
  public static int rectangle_363d55_all_8 = 2131233110;
  
  public static int rectangle_3dc595_all_14 = 2131233111;
  
  public static int rectangle_3dc595_top_20 = 2131233112;
  
  public static int rectangle_3dc597_all_1 = 2131233113;
  
  public static int rectangle_3dc597_all_11 = 2131233114;
  
  public static int rectangle_3dc597_all_12 = 2131233115;
  
  public static int rectangle_3dc597_all_4 = 2131233116;
  
  public static int rectangle_3dc597_bottom_12 = 2131233117;
  
  public static int rectangle_3dc597_etc_16 = 2131233118;
  
  public static int rectangle_3dd7b1_top_10 = 2131233119;
  
  public static int rectangle_3dffffff_all_12 = 2131233120;
  
  public static int rectangle_404041_gradi_270_000000_top_12 = 2131233121;
  
  public static int rectangle_464d5c_1_all_8 = 2131233122;
  
  public static int rectangle_464d5c_all_100 = 2131233123;
  
  public static int rectangle_464d5c_all_12 = 2131233124;
  
  public static int rectangle_464d5c_all_16 = 2131233125;
  
  public static int rectangle_464d5c_all_8 = 2131233126;
  
  public static int rectangle_4c000000_all_100 = 2131233127;
  
  public static int rectangle_4c000000_topleft_8 = 2131233128;
  
  public static int rectangle_4d000000_4d888888_1_all_4 = 2131233129;
  
  public static int rectangle_589cf6_all_100 = 2131233130;
  
  public static int rectangle_589cf6_all_12 = 2131233131;
  
  public static int rectangle_589cf6_all_16 = 2131233132;
  
  public static int rectangle_589cf6_all_4 = 2131233133;
  
  public static int rectangle_589cf6_all_6 = 2131233134;
  
  public static int rectangle_589cf6_all_8 = 2131233135;
  
  /**
   * No two fields in the class share a value. Each decimal run and the hex run rises strictly in
   * declaration order, and the ranges do not overlap. A value therefore maps back to exactly one
   * field name here.
   */
  public static int rectangle_589cf6_all_999 = 2131233136;
  
  public static int rectangle_589cf6_left_16 = 2131233137;
  
  public static int rectangle_66000000_all_10 = 2131233138;
  
  public static int rectangle_66000000_all_100 = 2131233139;
  
  public static int rectangle_66000000_all_5 = 2131233140;
  
  public static int rectangle_66000000_all_6 = 2131233141;
  
  public static int rectangle_66000000_bottom_24 = 2131233142;
  
  public static int rectangle_66000000_top_8 = 2131233143;
  
  public static int rectangle_666666_all_100 = 2131233144;
  
  public static int rectangle_666666_all_12 = 2131233145;
  
  public static int rectangle_666666_all_17 = 2131233146;
  
  public static int rectangle_666666_all_3 = 2131233147;
  
  public static int rectangle_666666_all_4 = 2131233148;
  
  public static int rectangle_66main_color_all_12 = 2131233149;
  
  public static int rectangle_66main_color_all_16 = 2131233150;
  
  public static int rectangle_6bcde2_all_16 = 2131233151;
  
  public static int rectangle_6f9bf4_top_10 = 2131233152;
  
  public static int rectangle_7367f0_all_10 = 2131233153;
  
  public static int rectangle_7367f0_all_100 = 2131233154;
  
  public static int rectangle_7367f0_all_12 = 2131233155;
  
  public static int rectangle_7367f0_all_16 = 2131233156;
  
  public static int rectangle_7367f0_all_500 = 2131233157;
  
  public static int rectangle_73cfebd2_all_3 = 2131233158;
  
  public static int rectangle_80000000_0a000000_1 = 2131233159;
  
  public static int rectangle_80000000_all_8 = 2131233160;
  
  public static int rectangle_805ae9_all_20 = 2131233161;
  
  public static int rectangle_80f2f2f2_all_15 = 2131233162;
  
  public static int rectangle_8664fe_all_26 = 2131233163;
  
  public static int rectangle_8664fe_all_30 = 2131233164;
  
  public static int rectangle_8c000000_all_10 = 2131233165;
  
  public static int rectangle_99000000_all_100 = 2131233166;
  
  public static int rectangle_99000000_all_5 = 2131233167;
  
  public static int rectangle_993dc597_all_3 = 2131233168;
  
  public static int rectangle_999999_all_3 = 2131233169;
  
  public static int rectangle_999999_all_7 = 2131233170;
  
  public static int rectangle_99f2f2f2_dedede_1 = 2131233171;
  
  public static int rectangle_99ffffff_all_8 = 2131233172;
  
  public static int rectangle_9f9f9f_bottomleft_7 = 2131233173;
  
  public static int rectangle_a9a9a9_bottomleft_7 = 2131233174;
  
  public static int rectangle_b3000000_all_16 = 2131233175;
  
  public static int rectangle_b3000000_all_17 = 2131233176;
  
  public static int rectangle_bbbbbb_all_11 = 2131233177;
  
  public static int rectangle_c0000000_all_16 = 2131233178;
  
  public static int rectangle_c0000000_all_8 = 2131233179;
  
  public static int rectangle_c000000_all_100 = 2131233180;
  
  public static int rectangle_c4eff0_all_16 = 2131233181;
  
  public static int rectangle_c8d1da_all_999 = 2131233182;
  
  public static int rectangle_cc000000_all_100 = 2131233183;
  
  public static int rectangle_cc000000_all_4 = 2131233184;
  
  public static int rectangle_cc333333_all_100 = 2131233185;
  
  public static int rectangle_ccc7fa_all_12 = 2131233186;
  
  public static int rectangle_cccccc_all_100 = 2131233187;
  
  public static int rectangle_cccccc_all_3 = 2131233188;
  
  public static int rectangle_cccccc_all_4 = 2131233189;
  
  public static int rectangle_cccccc_all_6 = 2131233190;
  
  public static int rectangle_cccccc_bottomright_7 = 2131233191;
  
  public static int rectangle_ccecf9f6_all_12 = 2131233192;
  
  public static int rectangle_ccf2f2f2_all_12 = 2131233193;
  
  public static int rectangle_ccf3f6ff_all_7 = 2131233194;
  
  public static int rectangle_ccff2825_all_7 = 2131233195;
  
  public static int rectangle_ccff364b_all_100 = 2131233196;
  
  public static int rectangle_ccff364b_all_9999 = 2131233197;
  
  public static int rectangle_ccfff4f4_all_7 = 2131233198;
  
  public static int rectangle_common_color_all_3 = 2131233199;
  
  public static int rectangle_common_color_all_4 = 2131233200;
  
  public static int rectangle_common_color_all_9 = 2131233201;
  
  public static int rectangle_common_color_top_3 = 2131233202;
  
  public static int rectangle_d9e9f5_999999_1 = 2131233203;
  
  public static int rectangle_d9e9f5_main_color_2 = 2131233204;
  
  public static int rectangle_dcdcdc_all_12 = 2131233205;
  
  public static int rectangle_dcdcdc_bottomleft_7 = 2131233206;
  
  public static int rectangle_dddafb_all_99 = 2131233207;
  
  public static int rectangle_dddddd_all_1 = 2131233208;
  
  public static int rectangle_dddddd_all_100 = 2131233209;
  
  public static int rectangle_dddddd_all_8 = 2131233210;
  
  public static int rectangle_deecff_all_100 = 2131233211;
  
  public static int rectangle_donate_color_all_3 = 2131233212;
  
  public static int rectangle_dotted_07000000_dddddd_dash_8_4_all_12 = 2131233213;
  
  /**
   * This is the last field of the first decimal run. Its value, 2131233214, is 0x7f0809be in hex.
   * The next value held by any field is 0x7f080af3 (2131233523), the first hex entry, so the 308
   * values in between belong to no field in this class.
   */
  public static int rectangle_dotted_1a000000_07000000_dash_4_4_top_16 = 2131233214;
  
  /**
   * The second decimal run starts at 2131232777, lower than every value above it, so declaration
   * order is not numeric order. Nothing depends on that order: fields are reached by name, and
   * each initializer is a plain literal that refers to no other field.
   */
  public static int nf_btn_key_fun_space_pressed = 2131232777;
  
  public static int nf_btn_key_num_bg_selector = 2131232778;
  
  public static int nf_btn_key_num_fun_bg_selector = 2131232779;
  
  public static int nf_btn_key_pressed = 2131232780;
  
  public static int nf_btn_key_replace_bg = 2131232781;
  
  public static int nf_btn_key_replace_bg_selector = 2131232782;
  
  public static int nf_btn_key_space_bg = 2131232783;
  
  public static int nf_btn_key_space_bg_selector = 2131232784;
  
  public static int nf_btn_key_top_bg_selector = 2131232785;
  
  public static int nf_btn_num_key = 2131232786;
  
  /**
   * nf_la to nf_lz hold 2131232787 to 2131232812, 26 consecutive values. Within this run, adding k
   * to nf_la gives the field whose final letter is k places after 'a'; for example, 2131232787 +
   * 25 = 2131232812, which is nf_lz. This holds only inside the run, not across its ends.
   */
  public static int nf_la = 2131232787;
  
  public static int nf_lb = 2131232788;
  
  public static int nf_lc = 2131232789;
  
  public static int nf_ld = 2131232790;
  
  public static int nf_le = 2131232791;
  
  public static int nf_lf = 2131232792;
  
  public static int nf_lg = 2131232793;
  
  public static int nf_lh = 2131232794;
  
  public static int nf_li = 2131232795;
  
  public static int nf_lj = 2131232796;
  
  public static int nf_lk = 2131232797;
  
  public static int nf_ll = 2131232798;
  
  public static int nf_lm = 2131232799;
  
  public static int nf_ln = 2131232800;
  
  public static int nf_lo = 2131232801;
  
  public static int nf_lp = 2131232802;
  
  public static int nf_lq = 2131232803;
  
  public static int nf_lr = 2131232804;
  
  public static int nf_ls = 2131232805;
  
  public static int nf_lt = 2131232806;
  
  public static int nf_lu = 2131232807;
  
  public static int nf_lv = 2131232808;
  
  public static int nf_lw = 2131232809;
  
  public static int nf_lx = 2131232810;
  
  public static int nf_ly = 2131232811;
  
  public static int nf_lz = 2131232812;
  
  /**
   * nf_n0 to nf_n9 hold 2131232813 to 2131232822, directly after nf_lz (2131232812), so nf_n0
   * equals nf_lz + 1. Inside this run, nf_n0 + d is the field for digit d, for example 2131232813
   * + 7 = 2131232820, which is nf_n7.
   */
  public static int nf_n0 = 2131232813;
  
  public static int nf_n1 = 2131232814;
  
  public static int nf_n2 = 2131232815;
  
  public static int nf_n3 = 2131232816;
  
  public static int nf_n4 = 2131232817;
  
  public static int nf_n5 = 2131232818;
  
  public static int nf_n6 = 2131232819;
  
  public static int nf_n7 = 2131232820;
  
  public static int nf_n8 = 2131232821;
  
  public static int nf_n9 = 2131232822;
  
  /**
   * Each nf_npK field has _nor and _pre neighbours, so the bare fields step by three: nf_np0 is
   * 2131232823, nf_np1 is 2131232826, and nf_np9 is 2131232823 + 27 = 2131232850. The _nor and
   * _pre forms sit at +1 and +2 from their base; for example, nf_np4_pre = 2131232835 + 2 =
   * 2131232837.
   */
  public static int nf_np0 = 2131232823;
  
  public static int nf_np0_nor = 2131232824;
  
  public static int nf_np0_pre = 2131232825;
  
  public static int nf_np1 = 2131232826;
  
  public static int nf_np1_nor = 2131232827;
  
  public static int nf_np1_pre = 2131232828;
  
  public static int nf_np2 = 2131232829;
  
  public static int nf_np2_nor = 2131232830;
  
  public static int nf_np2_pre = 2131232831;
  
  public static int nf_np3 = 2131232832;
  
  public static int nf_np3_nor = 2131232833;
  
  public static int nf_np3_pre = 2131232834;
  
  public static int nf_np4 = 2131232835;
  
  public static int nf_np4_nor = 2131232836;
  
  public static int nf_np4_pre = 2131232837;
  
  public static int nf_np5 = 2131232838;
  
  public static int nf_np5_nor = 2131232839;
  
  public static int nf_np5_pre = 2131232840;
  
  public static int nf_np6 = 2131232841;
  
  public static int nf_np6_nor = 2131232842;
  
  public static int nf_np6_pre = 2131232843;
  
  public static int nf_np7 = 2131232844;
  
  public static int nf_np7_nor = 2131232845;
  
  public static int nf_np7_pre = 2131232846;
  
  public static int nf_np8 = 2131232847;
  
  public static int nf_np8_nor = 2131232848;
  
  public static int nf_np8_pre = 2131232849;
  
  public static int nf_np9 = 2131232850;
  
  public static int nf_np9_nor = 2131232851;
  
  public static int nf_np9_pre = 2131232852;
  
  /**
   * The seven nf_np_ fields from here to nf_np_replace_icon hold 2131232853 to 2131232859. They
   * follow nf_np9_pre (2131232852) because '_' has a higher character code (95) than '9' (57), so
   * these names sort after every digit-numbered sibling.
   */
  public static int nf_np_back_icon = 2131232853;
  
  public static int nf_np_bg = 2131232854;
  
  public static int nf_np_btn_key = 2131232855;
  
  public static int nf_np_btn_key_fun = 2131232856;
  
  public static int nf_np_btn_key_fun_pressed = 2131232857;
  
  public static int nf_np_btn_key_pressed = 2131232858;
  
  public static int nf_np_replace_icon = 2131232859;
  
  /**
   * nf_s0 is 2131232860 and nf_s1 is 2131232861, but the next value, 2131232862, belongs to
   * nf_s10, not nf_s2. Adding a digit d to nf_s0 therefore gives the wrong field for any d of 2 or
   * more: nf_s0 + 2 is nf_s10. To turn a number into one of these IDs, name the fields directly or
   * use a lookup table.
   */
  public static int nf_s0 = 2131232860;
  
  public static int nf_s1 = 2131232861;
  
  public static int nf_s10 = 2131232862;
  
  public static int nf_s11 = 2131232863;
  
  public static int nf_s12 = 2131232864;
  
  public static int nf_s13 = 2131232865;
  
  public static int nf_s14 = 2131232866;
  
  public static int nf_s15 = 2131232867;
  
  public static int nf_s16 = 2131232868;
  
  public static int nf_s17 = 2131232869;
  
  public static int nf_s18 = 2131232870;
  
  public static int nf_s19 = 2131232871;
  
  /**
   * nf_s2 (2131232872) is eleven past nf_s1 because nf_s10 through nf_s19 (2131232862 to
   * 2131232871) sort between them. nf_s20 to nf_s29 then take 2131232873 to 2131232882 before
   * nf_s3.
   */
  public static int nf_s2 = 2131232872;
  
  public static int nf_s20 = 2131232873;
  
  public static int nf_s21 = 2131232874;
  
  public static int nf_s22 = 2131232875;
  
  public static int nf_s23 = 2131232876;
  
  public static int nf_s24 = 2131232877;
  
  public static int nf_s25 = 2131232878;
  
  public static int nf_s26 = 2131232879;
  
  public static int nf_s27 = 2131232880;
  
  public static int nf_s28 = 2131232881;
  
  public static int nf_s29 = 2131232882;
  
  /**
   * nf_s3 (2131232883) comes right after nf_s29 and right before nf_s30 (2131232884), following
   * the same character order. The two-digit fields nf_s30 to nf_s35 end at 2131232889.
   */
  public static int nf_s3 = 2131232883;
  
  public static int nf_s30 = 2131232884;
  
  public static int nf_s31 = 2131232885;
  
  public static int nf_s32 = 2131232886;
  
  public static int nf_s33 = 2131232887;
  
  public static int nf_s34 = 2131232888;
  
  public static int nf_s35 = 2131232889;
  
  /**
   * nf_s4 (2131232890) follows nf_s35 (2131232889). From nf_s4 to nf_s9 (2131232895) no two-digit
   * names come between, so these six values are in plain numeric order.
   */
  public static int nf_s4 = 2131232890;
  
  public static int nf_s5 = 2131232891;
  
  public static int nf_s6 = 2131232892;
  
  public static int nf_s7 = 2131232893;
  
  public static int nf_s8 = 2131232894;
  
  public static int nf_s9 = 2131232895;
  
  /**
   * nf_toolbar_bg (2131232896) sorts after nf_s9 because 't' follows 's', and it sits directly
   * before the nf_u run.
   */
  public static int nf_toolbar_bg = 2131232896;
  
  /**
   * nf_ua to nf_uz hold 2131232897 to 2131232922. Each nf_uX is exactly 110 above the nf_lX with
   * the same letter; for example, nf_uq = nf_lq + 110 = 2131232803 + 110 = 2131232913. This offset
   * holds only while both runs keep all 26 fields and the ten digit fields plus nf_toolbar_bg
   * between them stay as they are.
   */
  public static int nf_ua = 2131232897;
  
  public static int nf_ub = 2131232898;
  
  public static int nf_uc = 2131232899;
  
  public static int nf_ud = 2131232900;
  
  public static int nf_ue = 2131232901;
  
  public static int nf_uf = 2131232902;
  
  public static int nf_ug = 2131232903;
  
  public static int nf_uh = 2131232904;
  
  public static int nf_ui = 2131232905;
  
  public static int nf_uj = 2131232906;
  
  public static int nf_uk = 2131232907;
  
  public static int nf_ul = 2131232908;
  
  public static int nf_um = 2131232909;
  
  public static int nf_un = 2131232910;
  
  public static int nf_uo = 2131232911;
  
  public static int nf_up = 2131232912;
  
  public static int nf_uq = 2131232913;
  
  public static int nf_ur = 2131232914;
  
  public static int nf_us = 2131232915;
  
  public static int nf_ut = 2131232916;
  
  public static int nf_uu = 2131232917;
  
  public static int nf_uv = 2131232918;
  
  public static int nf_uw = 2131232919;
  
  public static int nf_ux = 2131232920;
  
  public static int nf_uy = 2131232921;
  
  public static int nf_uz = 2131232922;
  
  /**
   * nor_line6_sel_line1 (2131232923) and notification (2131232924) close an unbroken stretch that
   * began at 2131232777: 148 fields holding 148 consecutive values.
   */
  public static int nor_line6_sel_line1 = 2131232923;
  
  public static int notification = 2131232924;
  
  /**
   * onboarding_img_01 (2131232938) follows notification (2131232924) with 13 values in between
   * (2131232925 to 2131232937) that no field in this class holds. The numbers are not dense, so a
   * value absent here cannot be assumed to belong to any particular name.
   */
  public static int onboarding_img_01 = 2131232938;
  
  public static int onboarding_img_02 = 2131232939;
  
  public static int onboarding_img_03 = 2131232940;
  
  public static int onboarding_img_04 = 2131232941;
  
  public static int onboarding_img_05 = 2131232942;
  
  public static int order_my_bg = 2131232943;
  
  public static int order_noti = 2131232944;
  
  public static int order_tip_nor = 2131232945;
  
  public static int order_tip_sel = 2131232946;
  
  /**
   * The oval fields hold 2131232947 to 2131232957, eleven consecutive values, starting directly
   * after order_tip_sel (2131232946).
   */
  public static int oval_000000 = 2131232947;
  
  public static int oval_1a000000 = 2131232948;
  
  public static int oval_3dc597_c4ede0_2_14 = 2131232949;
  
  public static int oval_dddddd_10 = 2131232950;
  
  public static int oval_f4f4f4 = 2131232951;
  
  public static int oval_fa001a = 2131232952;
  
  public static int oval_ff364b = 2131232953;
  
  public static int oval_ff4155 = 2131232954;
  
  public static int oval_ff4155_ffc6cc_2_14 = 2131232955;
  
  public static int oval_ffffff_000000_1_10 = 2131232956;
  
  public static int oval_ffffff_3d7367f0_1_8 = 2131232957;
  
  /**
   * pattern_dot (2131232961) comes after a break of three values (2131232958 to 2131232960) that
   * no field in this class holds.
   */
  public static int pattern_dot = 2131232961;
  
  /**
   * point_label (2131232987) follows a break of 25 values (2131232962 to 2131232986). From here,
   * popup_close through process_logo continue one step at a time.
   */
  public static int point_label = 2131232987;
  
  public static int popup_close = 2131232988;
  
  public static int popup_close_24 = 2131232989;
  
  public static int popup_close_nor = 2131232990;
  
  public static int popup_close_pre = 2131232991;
  
  public static int process_ic_02 = 2131232992;
  
  /**
   * Together with the run at the top, the decimal fields cover 2131232777 to 2131233214, apart
   * from the three breaks noted above.
   */
  public static int process_logo = 2131232993;

    /*
     * Drawable resource identifiers.
     */
        public static int rectangle_noback_353c44_1_all_4=0x7f080af3;
        /**
         * A hexadecimal literal is an ordinary int literal, so 0x7f080af4 is the same value as
         * 2131233524; the notation changes nothing at run time. The hex run starts at 0x7f080af3
         * on the line above and climbs to 0x7f080c71, staying above the decimal maximum of
         * 2131233214 and below 0x7fffffff, so every ID in the class is a positive int.
         */
        public static int rectangle_noback_c8c8c8_1_all_4=0x7f080af4;
        public static int rectangle_noback_cccccc_1_all_16=0x7f080af5;
        public static int rectangle_noback_cccccc_1_all_2=0x7f080af6;
        public static int rectangle_noback_dddddd_1=0x7f080af7;
        public static int rectangle_noback_dddddd_1_all_14=0x7f080af8;
        public static int rectangle_noback_dddddd_1_all_16=0x7f080af9;
        public static int rectangle_noback_dddddd_1_all_2=0x7f080afa;
        public static int rectangle_noback_dddddd_1_all_3=0x7f080afb;
        public static int rectangle_noback_dddddd_1_all_8=0x7f080afc;
        public static int rectangle_noback_dedede_1=0x7f080afd;
        public static int rectangle_noback_e6ecee_1_all_6=0x7f080afe;
        public static int rectangle_noback_eeeeee_1_all_12=0x7f080aff;
        public static int rectangle_noback_eeeeee_1_all_999=0x7f080b00;
        public static int rectangle_noback_f0f0f0_1_all_4=0x7f080b01;
        public static int rectangle_noback_ff4155_1_all_1=0x7f080b02;
        public static int rectangle_noback_ff4155_1_all_12=0x7f080b03;
        public static int rectangle_noback_ff4155_1_all_4=0x7f080b04;
        public static int rectangle_noback_ffffff_1=0x7f080b05;
        public static int rectangle_noback_ffffff_1_all_4=0x7f080b06;
        public static int rectangle_noback_ffffff_1_all_7=0x7f080b07;
        public static int rectangle_noback_main_color_1_all_12=0x7f080b08;
        public static int rectangle_noback_mo_color_1_all_3=0x7f080b09;
        public static int rectangle_stamp_color_top_5=0x7f080b0a;
        public static int rectangle_sub_color_all_100=0x7f080b0b;
        public static int rectangle_sub_color_all_16=0x7f080b0c;
        public static int rectangle_sub_color_all_17=0x7f080b0d;
        public static int rectangle_sub_color_all_8=0x7f080b0e;
        public static int rectangle_transparent_dcdcdc_1=0x7f080b0f;
        public static int rectangle_transparent_ffffff_22=0x7f080b10;
        public static int rectangle_walk_main_all_12=0x7f080b11;
        public static int rectangle_walk_main_all_6=0x7f080b12;
        public static int rectangle_walk_main_all_8=0x7f080b13;
        public static int rectangle_walk_main_color_all_12_selector=0x7f080b14;
        public static int rectangle_walk_main_color_e5e5e5_all_12_selector=0x7f080b15;
        /**
         * refresh (0x7f080b17) skips 0x7f080b16. Other values no field holds in the hex run are
         * 0x7f080b19, 0x7f080b1b to 0x7f080b1d, 0x7f080b24 to 0x7f080b28, 0x7f080c29, 0x7f080c39
         * to 0x7f080c3a, and 0x7f080c70.
         */
        public static int refresh=0x7f080b17;
        public static int reserve_edit_selector=0x7f080b18;
        public static int root=0x7f080b1a;
        public static int sample_custom_progress=0x7f080b1e;
        public static int sample_gyeonggi_progress=0x7f080b1f;
        public static int scrollbar=0x7f080b20;
        public static int search=0x7f080b21;
        public static int search_delete=0x7f080b22;
        public static int select_ffffff_f2f2f2=0x7f080b23;
        /**
         * shadow (0x7f080b29) begins an unbroken run of 255 values that ends at
         * taxi_tag_taxierror_1_all_4 (0x7f080c28). It is the longest stretch of consecutive values
         * in the class.
         */
        public static int shadow=0x7f080b29;
        public static int shadow_ffffff_top_32=0x7f080b2a;
        public static int shadow_radius_20=0x7f080b2b;
        public static int shadow_rectangle_ffffff_all_16=0x7f080b2c;
        public static int shadow_white_all_20=0x7f080b2d;
        public static int shadow_white_top_15=0x7f080b2e;
        public static int shadow_white_top_20=0x7f080b2f;
        public static int shadow_white_top_25=0x7f080b30;
        public static int signup_id_edittext=0x7f080b31;
        public static int signup_select_mobile=0x7f080b32;
        /**
         * slice_1, slice_2, slice_4, slice_5 and slice_6 hold 0x7f080b33 to 0x7f080b37 with no
         * gap. Since there is no slice_3 field, slice_4 is slice_2 + 1, so the digit in a name and
         * the position in the numbering do not match here.
         */
        public static int slice_1=0x7f080b33;
        public static int slice_2=0x7f080b34;
        public static int slice_4=0x7f080b35;
        public static int slice_5=0x7f080b36;
        public static int slice_6=0x7f080b37;
        public static int speech_bubble_point_02_b=0x7f080b38;
        public static int speech_bubble_point_b=0x7f080b39;
        public static int spinner_bg_color=0x7f080b3a;
        public static int stamp_bubble=0x7f080b3b;
        public static int stamp_list_bg=0x7f080b3c;
        public static int stamp_success=0x7f080b3d;
        public static int stamp_together_expire=0x7f080b3e;
        public static int stamp_together_reject=0x7f080b3f;
        public static int store=0x7f080b40;
        public static int tab_bank_indicator_bank=0x7f080b41;
        public static int tab_bank_indicator_stock=0x7f080b42;
        public static int tab_donate_category1_bg=0x7f080b43;
        public static int tab_donate_category2_bg=0x7f080b44;
        public static int tab_donate_category_text_000000_999999=0x7f080b45;
        public static int tab_donate_category_underline_main_color_noback=0x7f080b46;
        public static int tab_donate_indicator=0x7f080b47;
        public static int tab_text_45r04_45b03=0x7f080b48;
        public static int tab_text_48r07_48b01=0x7f080b49;
        public static int tab_text_999999_16r_main=0x7f080b4a;
        public static int tab_text_autocharge=0x7f080b4b;
        public static int tab_text_card_registration=0x7f080b4c;
        public static int tab_text_maincolor_999999=0x7f080b4d;
        public static int tab_text_merchantcategory=0x7f080b4e;
        public static int tab_text_placefooter=0x7f080b4f;
        public static int tab_underline_color_selector=0x7f080b50;
        public static int tap_type_01_center_nor=0x7f080b51;
        /**
         * The taxi_ fields from here to taxi_tag_taxierror_1_all_4 hold 0x7f080b52 to 0x7f080c28,
         * 215 consecutive values. They are contiguous only because names sharing a prefix sort
         * together; to Java they are ordinary fields of this same class with no separate
         * namespace.
         */
        public static int taxi_bg_gradient_white=0x7f080b52;
        public static int taxi_bottomsheet_ffffff_32=0x7f080b53;
        public static int taxi_bottomsheet_line_767680=0x7f080b54;
        public static int taxi_btn_back=0x7f080b55;
        public static int taxi_btn_disable=0x7f080b56;
        public static int taxi_btn_enable=0x7f080b57;
        public static int taxi_btn_menu=0x7f080b58;
        public static int taxi_btn_normal=0x7f080b59;
        public static int taxi_btn_out=0x7f080b5a;
        public static int taxi_checkbox_disable=0x7f080b5b;
        public static int taxi_checkbox_enable=0x7f080b5c;
        public static int taxi_checkbox_pressed=0x7f080b5d;
        public static int taxi_circle_000000=0x7f080b5e;
        public static int taxi_circle_999999=0x7f080b5f;
        public static int taxi_coupon_normal=0x7f080b60;
        public static int taxi_coupon_select=0x7f080b61;
        public static int taxi_edit_text_cursor=0x7f080b62;
        public static int taxi_gradient_1_all_40=0x7f080b63;
        public static int taxi_ic_aim_24=0x7f080b64;
        public static int taxi_ic_aim_40=0x7f080b65;
        public static int taxi_ic_arrival_24=0x7f080b66;
        public static int taxi_ic_arrow_drop_down_24=0x7f080b67;
        public static int taxi_ic_arrow_drop_up_24=0x7f080b68;
        public static int taxi_ic_arrow_right_24=0x7f080b69;
        public static int taxi_ic_arrow_right_gy_18=0x7f080b6a;
        public static int taxi_ic_back_24=0x7f080b6b;
        public static int taxi_ic_call_24=0x7f080b6c;
        public static int taxi_ic_cardsetting_24=0x7f080b6d;
        public static int taxi_ic_caution_red_40=0x7f080b6e;
        public static int taxi_ic_check_16=0x7f080b6f;
        public static int taxi_ic_check_24=0x7f080b70;
        public static int taxi_ic_clock_24=0x7f080b71;
        public static int taxi_ic_clock_back_18=0x7f080b72;
        public static int taxi_ic_clock_back_24=0x7f080b73;
        public static int taxi_ic_close_12=0x7f080b74;
        public static int taxi_ic_close_24=0x7f080b75;
        public static int taxi_ic_close_coupon_24=0x7f080b76;
        public static int taxi_ic_close_small_24=0x7f080b77;
        public static int taxi_ic_close_small_bk_24=0x7f080b78;
        public static int taxi_ic_coin_won_32=0x7f080b79;
        public static int taxi_ic_company_24=0x7f080b7a;
        public static int taxi_ic_company_bk_18=0x7f080b7b;
        public static int taxi_ic_company_bk_24=0x7f080b7c;
        public static int taxi_ic_company_gy_18=0x7f080b7d;
        public static int taxi_ic_creditcard_24=0x7f080b7e;
        public static int taxi_ic_dash=0x7f080b7f;
        public static int taxi_ic_delete_gy_24=0x7f080b80;
        public static int taxi_ic_delete_red_24=0x7f080b81;
        public static int taxi_ic_departure_24=0x7f080b82;
        public static int taxi_ic_dot_4=0x7f080b83;
        public static int taxi_ic_driver_call=0x7f080b84;
        public static int taxi_ic_emergency_32=0x7f080b85;
        public static int taxi_ic_error_18=0x7f080b86;
        public static int taxi_ic_error_24=0x7f080b87;
        public static int taxi_ic_error_32=0x7f080b88;
        public static int taxi_ic_error_bk_24=0x7f080b89;
        public static int taxi_ic_error_bk_32=0x7f080b8a;
        public static int taxi_ic_error_red_18=0x7f080b8b;
        public static int taxi_ic_error_red_24=0x7f080b8c;
        public static int taxi_ic_favorites_24=0x7f080b8d;
        public static int taxi_ic_favorites_bk_18=0x7f080b8e;
        public static int taxi_ic_favorites_bk_24=0x7f080b8f;
        public static int taxi_ic_hide_24=0x7f080b90;
        public static int taxi_ic_home_24=0x7f080b91;
        public static int taxi_ic_home_bk_18=0x7f080b92;
        public static int taxi_ic_home_bk_24=0x7f080b93;
        public static int taxi_ic_home_gy_18=0x7f080b94;
        public static int taxi_ic_info_24=0x7f080b95;
        public static int taxi_ic_localcreditcard_24=0x7f080b96;
        public static int taxi_ic_location_24=0x7f080b97;
        public static int taxi_ic_map_24=0x7f080b98;
        public static int taxi_ic_mic_24=0x7f080b99;
        public static int taxi_ic_point=0x7f080b9a;
        public static int taxi_ic_protect_32=0x7f080b9b;
        public static int taxi_ic_search_24=0x7f080b9c;
        public static int taxi_ic_trash_24=0x7f080b9d;
        public static int taxi_img_arrow=0x7f080b9e;
        public static int taxi_img_btn_like_disable=0x7f080b9f;
        public static int taxi_img_btn_like_enable=0x7f080ba0;
        public static int taxi_img_btn_minus=0x7f080ba1;
        public static int taxi_img_btn_minus_bk=0x7f080ba2;
        public static int taxi_img_btn_plus=0x7f080ba3;
        public static int taxi_img_btn_plus_bk=0x7f080ba4;
        public static int taxi_img_btn_unlike_disable=0x7f080ba5;
        public static int taxi_img_btn_unlike_enable=0x7f080ba6;
        public static int taxi_img_button_kakao=0x7f080ba7;
        public static int taxi_img_button_link=0x7f080ba8;
        public static int taxi_img_button_sms=0x7f080ba9;
        public static int taxi_img_car_gps=0x7f080baa;
        public static int taxi_img_card_failed_large=0x7f080bab;
        public static int taxi_img_card_hana_large=0x7f080bac;
        public static int taxi_img_card_kb_large=0x7f080bad;
        public static int taxi_img_card_none_false_mudium=0x7f080bae;
        public static int taxi_img_card_none_false_xsmall=0x7f080baf;
        public static int taxi_img_card_none_hana_mudium=0x7f080bb0;
        public static int taxi_img_card_none_hana_xsmall=0x7f080bb1;
        public static int taxi_img_card_none_kb_mudium=0x7f080bb2;
        public static int taxi_img_card_none_kb_xsmall=0x7f080bb3;
        public static int taxi_img_card_none_large=0x7f080bb4;
        public static int taxi_img_card_none_samsung_mudium=0x7f080bb5;
        public static int taxi_img_card_none_samsung_xsmall=0x7f080bb6;
        public static int taxi_img_card_samsung_large=0x7f080bb7;
        public static int taxi_img_challenge_apply=0x7f080bb8;
        /**
         * The compiler ignores the space before '=' on this line and several later ones, so the
         * field name is taxi_img_challenge_board, with no trailing space.
         */
        public static int taxi_img_challenge_board =0x7f080bb9;
        public static int taxi_img_challenge_level1 =0x7f080bba;
        public static int taxi_img_challenge_level2 =0x7f080bbb;
        public static int taxi_img_challenge_level3 =0x7f080bbc;
        public static int taxi_img_challenge_level4 =0x7f080bbd;
        public static int taxi_img_challenge_level_top =0x7f080bbe;
        public static int taxi_img_challenge_main_small =0x7f080bbf;
        /**
         * taxi_img_challenge_stamp1 to stamp7 hold 0x7f080bc0 to 0x7f080bc6, and stamp_empty1 to
         * stamp_empty7 follow at 0x7f080bc7 to 0x7f080bcd. Each stamp_emptyK is therefore stampK +
         * 7; for example, 0x7f080bc2 + 7 = 0x7f080bc9 for K = 3. This holds only while neither run
         * gains or loses a field.
         */
        public static int taxi_img_challenge_stamp1=0x7f080bc0;
        public static int taxi_img_challenge_stamp2=0x7f080bc1;
        public static int taxi_img_challenge_stamp3=0x7f080bc2;
        public static int taxi_img_challenge_stamp4=0x7f080bc3;
        public static int taxi_img_challenge_stamp5=0x7f080bc4;
        public static int taxi_img_challenge_stamp6=0x7f080bc5;
        public static int taxi_img_challenge_stamp7=0x7f080bc6;
        public static int taxi_img_challenge_stamp_empty1=0x7f080bc7;
        public static int taxi_img_challenge_stamp_empty2=0x7f080bc8;
        public static int taxi_img_challenge_stamp_empty3=0x7f080bc9;
        public static int taxi_img_challenge_stamp_empty4=0x7f080bca;
        public static int taxi_img_challenge_stamp_empty5=0x7f080bcb;
        public static int taxi_img_challenge_stamp_empty6=0x7f080bcc;
        public static int taxi_img_challenge_stamp_empty7=0x7f080bcd;
        public static int taxi_img_default_localcard=0x7f080bce;
        public static int taxi_img_marker=0x7f080bcf;
        public static int taxi_img_marker_arrived=0x7f080bd0;
        public static int taxi_img_marker_bk=0x7f080bd1;
        public static int taxi_img_marker_check_confirm=0x7f080bd2;
        public static int taxi_img_marker_end_confirm=0x7f080bd3;
        public static int taxi_img_marker_end_left=0x7f080bd4;
        public static int taxi_img_marker_end_right=0x7f080bd5;
        public static int taxi_img_marker_location_confirm=0x7f080bd6;
        public static int taxi_img_marker_pin=0x7f080bd7;
        public static int taxi_img_marker_pin_bk=0x7f080bd8;
        public static int taxi_img_marker_start=0x7f080bd9;
        public static int taxi_img_marker_start_bk=0x7f080bda;
        public static int taxi_img_marker_start_confirm=0x7f080bdb;
        /**
         * The three mic_active_312 frames hold 0x7f080bdc to 0x7f080bde, followed by mic_error_312
         * (0x7f080bdf) and mic_wait_312 (0x7f080be0). taxi_mic_active_312_animation sits at
         * 0x7f080bed because it lacks the taxi_img_ prefix and 'm' sorts after 'i'.
         */
        public static int taxi_img_mic_active_312_01=0x7f080bdc;
        public static int taxi_img_mic_active_312_02=0x7f080bdd;
        public static int taxi_img_mic_active_312_03=0x7f080bde;
        public static int taxi_img_mic_error_312=0x7f080bdf;
        public static int taxi_img_mic_wait_312=0x7f080be0;
        public static int taxi_img_profile=0x7f080be1;
        public static int taxi_img_select_car=0x7f080be2;
        public static int taxi_img_splash_bg=0x7f080be3;
        public static int taxi_img_splash_bright=0x7f080be4;
        public static int taxi_img_splash_car=0x7f080be5;
        public static int taxi_img_splash_sun=0x7f080be6;
        public static int taxi_img_splash_txt=0x7f080be7;
        public static int taxi_img_survey=0x7f080be8;
        public static int taxi_img_tip_bk=0x7f080be9;
        public static int taxi_img_tip_open_gnb=0x7f080bea;
        public static int taxi_img_tooltip_share=0x7f080beb;
        public static int taxi_img_tooltip_wallet=0x7f080bec;
        public static int taxi_mic_active_312_animation=0x7f080bed;
        public static int taxi_notice_16=0x7f080bee;
        /**
         * The six taxi_radio fields hold 0x7f080bef to 0x7f080bf4 and alternate plain and _bk
         * forms, so for each state the _bk field is the plain one plus 1. For example,
         * taxi_radio_pressed_bk_40 = 0x7f080bf3 + 1 = 0x7f080bf4.
         */
        public static int taxi_radio_disabled_40=0x7f080bef;
        public static int taxi_radio_disabled_bk_40=0x7f080bf0;
        public static int taxi_radio_enabled_40=0x7f080bf1;
        public static int taxi_radio_enabled_bk_40=0x7f080bf2;
        public static int taxi_radio_pressed_40=0x7f080bf3;
        public static int taxi_radio_pressed_bk_40=0x7f080bf4;
        public static int taxi_rectangle_1a1a1a_all_4=0x7f080bf5;
        public static int taxi_rectangle_323434_all_100=0x7f080bf6;
        public static int taxi_rectangle_61323434_all_30=0x7f080bf7;
        public static int taxi_rectangle_bgcolor_all =0x7f080bf8;
        public static int taxi_rectangle_bgcolor_all_28 =0x7f080bf9;
        public static int taxi_rectangle_bgcolor_eff0f0_1_bottom_28=0x7f080bfa;
        public static int taxi_rectangle_bgcolor_taxicolor_1_all_2=0x7f080bfb;
        public static int taxi_rectangle_db0b38_all_4=0x7f080bfc;
        public static int taxi_rectangle_dialog=0x7f080bfd;
        public static int taxi_rectangle_f3f7f7_all_40=0x7f080bfe;
        public static int taxi_rectangle_fafafa_eeeeee_1_all_7=0x7f080bff;
        public static int taxi_rectangle_ff4155_1_all_4=0x7f080c00;
        public static int taxi_rectangle_ffffff_1a1a1a_1_all_30=0x7f080c01;
        public static int taxi_rectangle_ffffff_dddddd_1=0x7f080c02;
        public static int taxi_rectangle_ffffff_e5e6e6_1_all_40=0x7f080c03;
        public static int taxi_rectangle_ffffff_eeeeee_1_all_10=0x7f080c04;
        public static int taxi_rectangle_ffffff_eeeeee_1_all_30=0x7f080c05;
        public static int taxi_rectangle_ffffff_eeeeee_1_all_40=0x7f080c06;
        public static int taxi_rectangle_ffffff_eeeeee_1_all_7=0x7f080c07;
        public static int taxi_rectangle_ffffff_eff0f0_1_all_28=0x7f080c08;
        public static int taxi_rectangle_ffffff_taxicolor_1_all_10=0x7f080c09;
        public static int taxi_rectangle_ffffff_taxicolor_1_all_16=0x7f080c0a;
        public static int taxi_rectangle_ffffff_taxicolor_1_all_2=0x7f080c0b;
        public static int taxi_rectangle_ffffff_taxicolor_1_all_20=0x7f080c0c;
        public static int taxi_rectangle_ffffff_taxicolor_1_all_30=0x7f080c0d;
        public static int taxi_rectangle_ffffff_taxicolor_1_all_7=0x7f080c0e;
        public static int taxi_rectangle_primarycontainer_all_7=0x7f080c0f;
        public static int taxi_rectangle_secondary_all_30=0x7f080c10;
        public static int taxi_rectangle_taxicolor_all_30=0x7f080c11;
        public static int taxi_rectangle_taxicolor_all_7=0x7f080c12;
        public static int taxi_rectangle_taxicolor_bottom_7=0x7f080c13;
        public static int taxi_recyclerview_divider_transparent_10=0x7f080c14;
        public static int taxi_selector_checkbox=0x7f080c15;
        public static int taxi_selector_like=0x7f080c16;
        public static int taxi_selector_radio=0x7f080c17;
        public static int taxi_selector_signup_input=0x7f080c18;
        public static int taxi_selector_signup_layout=0x7f080c19;
        public static int taxi_selector_unlike=0x7f080c1a;
        public static int taxi_selector_updown=0x7f080c1b;
        public static int taxi_snackbar_black=0x7f080c1c;
        public static int taxi_snackbar_error=0x7f080c1d;
        public static int taxi_snackbar_taxicolor=0x7f080c1e;
        public static int taxi_snackbar_white=0x7f080c1f;
        public static int taxi_tag_2b2b2b_all_4=0x7f080c20;
        public static int taxi_tag_error_all_4=0x7f080c21;
        public static int taxi_tag_ffffff_1e788787_1_all_4=0x7f080c22;
        public static int taxi_tag_ffffff_e5e6e6_1_all_4=0x7f080c23;
        public static int taxi_tag_primarycontainer_1_all_4=0x7f080c24;
        public static int taxi_tag_primarycontainer_all_4=0x7f080c25;
        public static int taxi_tag_taxicolor_1_all_4=0x7f080c26;
        public static int taxi_tag_taxicolor_all_4=0x7f080c27;
        public static int taxi_tag_taxierror_1_all_4=0x7f080c28;
        /**
         * text_button_dot_balck (0x7f080c2a) comes right after the break at 0x7f080c29. From here
         * the values again rise by one per field up to tooltip_brand_01_left (0x7f080c38).
         */
        public static int text_button_dot_balck=0x7f080c2a;
        public static int text_button_dot_light_gray=0x7f080c2b;
        public static int thumb_delivery_line=0x7f080c2c;
        public static int thumb_dim=0x7f080c2d;
        public static int thumb_dim_detail=0x7f080c2e;
        public static int thumb_mask=0x7f080c2f;
        public static int thumb_mask_detail=0x7f080c30;
        public static int thumb_ring=0x7f080c31;
        public static int thumb_ring_detail=0x7f080c32;
        public static int thumbnail=0x7f080c33;
        public static int time=0x7f080c34;
        public static int toast_popup=0x7f080c35;
        public static int tooltip=0x7f080c36;
        public static int tooltip_arw=0x7f080c37;
        public static int tooltip_brand_01_left=0x7f080c38;
        /**
         * tooltip_image_red (0x7f080c3b) sits three above tooltip_brand_01_left (0x7f080c38),
         * leaving 0x7f080c39 and 0x7f080c3a unused by this class. As on some other lines, the
         * space before '=' is not part of the name.
         */
        public static int tooltip_image_red =0x7f080c3b;
        /**
         * The tyep_ fields hold 0x7f080c3c to 0x7f080c40 and come before the type_ fields at
         * 0x7f080c41 to 0x7f080c46. At the third character, 'e' precedes 'p', so the two groups do
         * not mix even though their later words overlap.
         */
        public static int tyep_cafedessert=0x7f080c3c;
        public static int tyep_convenient=0x7f080c3d;
        public static int tyep_default=0x7f080c3e;
        public static int tyep_fashion=0x7f080c3f;
        public static int tyep_fastfood=0x7f080c40;
        public static int type_beauty=0x7f080c41;
        public static int type_culture=0x7f080c42;
        public static int type_hobby =0x7f080c43;
        public static int type_restaurant=0x7f080c44;
        public static int type_sports=0x7f080c45;
        public static int type_travel=0x7f080c46;
        /**
         * The seven underline fields hold 0x7f080c47 to 0x7f080c4d in unbroken sequence, directly
         * after type_travel (0x7f080c46).
         */
        public static int underline_666666=0x7f080c47;
        public static int underline_background=0x7f080c48;
        public static int underline_background_line3 =0x7f080c49;
        public static int underline_background_link =0x7f080c4a;
        public static int underline_dcdcdc=0x7f080c4b;
        public static int underline_main_color =0x7f080c4c;
        public static int underline_red=0x7f080c4d;
        public static int unlock=0x7f080c4e;
        public static int use_coupon_recyclerview_divider_transparent_12=0x7f080c4f;
        /**
         * For each of the four user_ pairs, _sel is _nor + 1. For example, user_like_sel =
         * 0x7f080c52 + 1 = 0x7f080c53, and user_order_sel = 0x7f080c56 + 1 = 0x7f080c57.
         */
        public static int user_home_nor=0x7f080c50;
        public static int user_home_sel=0x7f080c51;
        public static int user_like_nor=0x7f080c52;
        public static int user_like_sel=0x7f080c53;
        public static int user_my_nor=0x7f080c54;
        public static int user_my_sel=0x7f080c55;
        public static int user_order_nor=0x7f080c56;
        public static int user_order_sel=0x7f080c57;
        public static int video_play_tooltip=0x7f080c58;
        public static int visual_indicator=0x7f080c59;
        public static int visual_indicator_sel =0x7f080c5a;
        public static int walk_circle_000000 =0x7f080c5b;
        public static int walk_circle_dddddd =0x7f080c5c;
        public static int walk_dotted_line_9d94f4 =0x7f080c5d;
        public static int walk_dotted_line_ebebeb=0x7f080c5e;
        public static int walk_dotted_line_vertical_ebebeb=0x7f080c5f;
        public static int walk_dotted_rect_ebebeb =0x7f080c60;
        public static int walk_dotted_rect_vertical_ebebeb =0x7f080c61;
        /**
         * walk_radio_24_selector (0x7f080c62) precedes walk_radio_def_24 (0x7f080c63) and
         * walk_radio_sel_24 (0x7f080c64) because '2' sorts before the letters 'd' and 's'.
         */
        public static int walk_radio_24_selector =0x7f080c62;
        public static int walk_radio_def_24=0x7f080c63;
        public static int walk_radio_sel_24=0x7f080c64;
        public static int walk_rectangle_7367f0_all_6=0x7f080c65;
        public static int walk_tooltip=0x7f080c66;
        public static int waller_indicator_default=0x7f080c67;
        /**
         * wallet_01 to wallet_03 hold 0x7f080c68 to 0x7f080c6a, right after
         * waller_indicator_default (0x7f080c67), which sorts first because 'r' precedes 't'.
         */
        public static int wallet_01=0x7f080c68;
        public static int wallet_02=0x7f080c69;
        public static int wallet_03=0x7f080c6a;
        public static int wallet_arrow_sel=0x7f080c6b;
        public static int wallet_btn=0x7f080c6c;
        public static int wallet_btn_nor=0x7f080c6d;
        public static int wallet_btn_pre=0x7f080c6e;
        public static int wallet_main_btn=0x7f080c6f;
        /**
         * wizard_text holds 0x7f080c71, which is 2131233905, the highest value in the class; the
         * value one below it, 0x7f080c70, is held by no field.
         */
        public static int wizard_text=0x7f080c71;

        /**
         * Keeping this constructor private leaves no public way to create an instance. Deleting it
         * would make Java supply a public no-argument default constructor, and an instance would
         * carry no state, since every field is static.
         */
        private R$drawable() {}
}
