package com.dorletec.konamoney;

/**
 * Holds the integer ids of the drawable resources this class names, one field per drawable. Each
 * value must equal the id in the packaged resource table; an edited value makes a lookup load a
 * different drawable or fail with a resource-not-found error. Generated ids can change when
 * resources are added or removed, so code should refer to these fields by name and never store or
 * hard-code the numbers.
 */
public final class R$drawable {
  /**
   * Android resource ids have the layout 0xPPTTEEEE: package byte, type byte, entry index. For
   * example, 2131232994 is 0x7F0808E2, so package 0x7F, type 0x08 and entry 0x08E2 (2274). Every
   * value in this class shares the 0x7F08 prefix, so they all have the same package and type.
   */
  public static int progress_2_arrow = 2131232994;
  
  public static int progress_arrow = 2131232995;
  
  /**
   * From here to the end of the rectangle_ entries the ids are consecutive, 2131232996 up to
   * 2131233214, following the sorted names. Inserting or renaming a drawable in this range
   * renumbers every later entry.
   */
  public static int progressbar_14000000_main_color_8 = 2131232996;
  
  public static int progressbar_589cf6_f0f4f8_12 = 2131232997;
  
  public static int progressbar_666666_f0f4f8_12 = 2131232998;
  
  public static int progressbar_dddddd_005dab_1_5 = 2131232999;
  
  public static int progressbar_donate_end = 2131233000;
  
  public static int progressbar_eeeeee_3dc597_1_7 = 2131233001;
  
  public static int progressbar_eeeeee_589cf6_all_6 = 2131233002;
  
  public static int progressbar_eeeeee_main_color_3_5 = 2131233003;
  
  public static int progressbar_eeeeee_mileage_color_3 = 2131233004;
  
  public static int progressbar_f4f6f8_d7dce0_3_7 = 2131233005;
  
  public static int progressbar_f4f6f8_feec37_3_7 = 2131233006;
  
  public static int pw_input = 2131233007;
  
  public static int pw_input_nor = 2131233008;
  
  public static int pw_input_off = 2131233009;
  
  public static int pw_input_on = 2131233010;
  
  public static int pw_input_sel = 2131233011;
  
  public static int pw_small_input = 2131233012;
  
  public static int qrcode_reissue = 2131233013;
  
  public static int radio_type_01_off = 2131233014;
  
  public static int radio_type_01_owner = 2131233015;
  
  public static int radio_type_01_owner_on = 2131233016;
  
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
   * This name mixes literal text into a part where other names have hex digits. It is used exactly
   * as written, and its id still follows the sorted position of the full name.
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
  
  /**
   * This id is 2131233197, exactly one above its sibling rectangle_ccff364b_all_100. Similar names
   * do not imply related drawables, and each field must be used by its exact name.
   */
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
  
  public static int rectangle_dotted_1a000000_07000000_dash_4_4_top_16 = 2131233214;
  
  /**
   * Ids rise with the alphabetical order of the names, not with declaration order. These nf_
   * entries start at 2131232777, below every rectangle_ and progress entry above them. Nothing
   * should depend on the order in which fields appear here.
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
   * nf_la through nf_lz are 26 consecutive ids, from 2131232787 to 2131232812. The ids are
   * adjacent only because the names sort one after another. Adding a resource whose name falls
   * between them shifts the later ids, so an id must not be computed as nf_la plus a letter
   * offset.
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
   * nf_n0 through nf_n9 are ten consecutive ids, 2131232813 to 2131232822. As with the letter
   * series, this adjacency follows from the sorting and can change after a rebuild.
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
   * Each digit has three entries in a fixed name order (plain, _nor, _pre), so this block steps by
   * 3 per digit. For example, nf_np0 is 2131232823 and nf_np1 is 2131232826. Indexing by digit
   * would need a stride of 3 and would break as soon as any name sorts between them.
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
  
  public static int nf_np_back_icon = 2131232853;
  
  public static int nf_np_bg = 2131232854;
  
  public static int nf_np_btn_key = 2131232855;
  
  public static int nf_np_btn_key_fun = 2131232856;
  
  public static int nf_np_btn_key_fun_pressed = 2131232857;
  
  public static int nf_np_btn_key_pressed = 2131232858;
  
  public static int nf_np_replace_icon = 2131232859;
  
  /**
   * The nf_s series sorts as text, not as numbers, so the ids do not follow the numeric suffix.
   * nf_s1 is 2131232861, and the next id, 2131232862, belongs to nf_s10, not nf_s2. Mapping an
   * index to one of these drawables needs an explicit table; adding the index to nf_s0 gives the
   * wrong drawable for every index from 2 on.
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
   * nf_s2 is 2131232872, eleven above nf_s1, because nf_s10 through nf_s19 sort between them.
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
   * nf_s3 is 2131232883, after nf_s20 through nf_s29, for the same text-ordering reason.
   */
  public static int nf_s3 = 2131232883;
  
  public static int nf_s30 = 2131232884;
  
  public static int nf_s31 = 2131232885;
  
  public static int nf_s32 = 2131232886;
  
  public static int nf_s33 = 2131232887;
  
  public static int nf_s34 = 2131232888;
  
  public static int nf_s35 = 2131232889;
  
  /**
   * nf_s4 through nf_s9 are consecutive again, 2131232890 to 2131232895, because only single-digit
   * suffixes remain after nf_s35.
   */
  public static int nf_s4 = 2131232890;
  
  public static int nf_s5 = 2131232891;
  
  public static int nf_s6 = 2131232892;
  
  public static int nf_s7 = 2131232893;
  
  public static int nf_s8 = 2131232894;
  
  public static int nf_s9 = 2131232895;
  
  public static int nf_toolbar_bg = 2131232896;
  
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
   * The nf_ block ends here, and ids continue without a break into the next names, from
   * 2131232923.
   */
  public static int nor_line6_sel_line1 = 2131232923;
  
  public static int notification = 2131232924;
  
  /**
   * The ids jump from 2131232924 to 2131232938 here. Neighbouring names are not guaranteed to have
   * neighbouring ids, so no id should be derived from the previous one.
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
   * Another jump, from 2131232957 to 2131232961, so the oval_ and pattern_ entries are not
   * contiguous.
   */
  public static int pattern_dot = 2131232961;
  
  /**
   * The ids jump from 2131232961 to 2131232987, and from here the numbers run without a break up
   * to 2131232993. The progress_ entries at the top of the class then continue the sequence at
   * 2131232994.
   */
  public static int point_label = 2131232987;
  
  public static int popup_close = 2131232988;
  
  public static int popup_close_24 = 2131232989;
  
  public static int popup_close_nor = 2131232990;
  
  public static int popup_close_pre = 2131232991;
  
  public static int process_ic_02 = 2131232992;
  
  public static int process_logo = 2131232993;
}
