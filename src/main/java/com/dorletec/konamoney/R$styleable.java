/*
 * Maps styleable attribute groups to integer arrays and to positions within those arrays. Each
 * public int[] lists the attribute IDs of one group. The int fields named Group_attribute give the
 * index of that attribute in its group's array, so an index field picks one entry of the matching
 * array. Fields without an initializer hold Java's default 0, the first position. Each group's
 * indices run from 0 to its array length minus one, and every array lists its IDs in ascending
 * order.
 */
package com.dorletec.konamoney;

public final class R$styleable {
   /**
    * No initializer, so this is 0 and selects the first AlertEditText entry. The group's indices
    * run from 0 to 12 across its thirteen-entry array, and normalMessage at 12 is the last entry.
    */
   public static int AlertEditText_buttonActionBackground;
   public static int AlertEditText_buttonActionStyle = 1;
   public static int AlertEditText_buttonTitle = 2;
   public static int AlertEditText_buttonWidth = 3;
   public static int AlertEditText_clearButton = 4;
   public static int AlertEditText_editHint = 5;
   public static int AlertEditText_editTitle = 6;
   public static int AlertEditText_focusable = 7;
   public static int AlertEditText_imeOptions = 8;
   public static int AlertEditText_info = 9;
   public static int AlertEditText_inputType = 10;
   public static int AlertEditText_maxLength = 11;
   public static int AlertEditText_normalMessage = 12;
   /**
    * BackgroundImageView uses two positions, 0 and 1, matching its two-entry array.
    */
   public static int BackgroundImageView_customBackgroundColor;
   public static int BackgroundImageView_customBackgroundRes = 1;
   /**
    * CustomAmtEditText positions 0 to 2 cover its three-entry array; maxAmtLength at 2 selects
    * 2130969738.
    */
   public static int CustomAmtEditText_inputEditType;
   public static int CustomAmtEditText_isCurrency = 1;
   public static int CustomAmtEditText_maxAmtLength = 2;
   public static int CustomBcBenefitLayoutView_isTopMargin;
   public static int CustomBcBenefitLayoutView_setLayoutTitle = 1;
   public static int CustomCircleAnimationView_customLineColor;
   public static int CustomCircleAnimationView_customLineWidth = 1;
   public static int CustomCircleAnimationView_customSelectLineColor = 2;
   public static int CustomCircleAnimationView_customSelectLineWidth = 3;
   /**
    * CustomDeleteEditText has five positions; setMaxLength at 4 selects the last entry,
    * 2130969956.
    */
   public static int CustomDeleteEditText_defaultDeleteVisible;
   public static int CustomDeleteEditText_setHint = 1;
   public static int CustomDeleteEditText_setHintColor = 2;
   public static int CustomDeleteEditText_setInputType = 3;
   public static int CustomDeleteEditText_setMaxLength = 4;
   public static int CustomDotContentsView_setDotContent;
   public static int CustomDotContentsView_setDotImage = 1;
   public static int CustomDotContentsView_setDotStyle = 2;
   /**
    * Index 0 of CustomEddSecurityView selects 16842927. It is the one array entry far below the
    * 2130968xxx to 2130970xxx range of all the others, and ascending order places it first.
    */
   public static int CustomEddSecurityView_android_gravity;
   public static int CustomEddSecurityView_securityBackgroundResId = 1;
   public static int CustomEddSecurityView_securityLimitLength = 2;
   public static int CustomEditTextTextView_keyboard_inputType;
   public static int CustomEditTextTextView_unit = 1;
   /**
    * This group has a single entry, so its only index is 0, left at the default. The same holds
    * for MenuCategory, RefreshLayout, SettingText, TextView, WalkCustomChartView and the other
    * one-entry groups.
    */
   public static int CustomEmailEditText_titleHint;
   /**
    * CustomInfoContentsView spans positions 0 to 6; setStyleFc at 6 selects 2130969958.
    */
   public static int CustomInfoContentsView_isIndent;
   public static int CustomInfoContentsView_setContents = 1;
   public static int CustomInfoContentsView_setHeader = 2;
   public static int CustomInfoContentsView_setHeaderImage = 3;
   public static int CustomInfoContentsView_setHtmlContents = 4;
   public static int CustomInfoContentsView_setStyle = 5;
   public static int CustomInfoContentsView_setStyleFc = 6;
   public static int CustomMonthBarView_setCurrentDate;
   public static int CustomOpUsageDetailResultView_cudrv_op_isTitleFocused;
   public static int CustomOpUsageDetailResultView_cudrv_op_nameStringRes = 1;
   public static int CustomOpUsageDetailResultView_cudrv_op_nameStyle = 2;
   public static int CustomOpUsageDetailResultView_cudrv_op_valueStyle = 3;
   public static int CustomOutlineTextView_textStrokeColor;
   public static int CustomOutlineTextView_textStrokeWidth = 1;
   public static int CustomPasswordView_isLogin;
   public static int CustomRenewalSearchView_isSearch;
   public static int CustomRenewalSearchView_isSetBold = 1;
   /**
    * CustomResultView2's array is eleven consecutive IDs starting at 2130968953, so here a
    * position equals its ID minus that first value. For example, crv_valueStyle at 10 selects
    * 2130968963.
    */
   public static int CustomResultView2_crv_nameString;
   public static int CustomResultView2_crv_nameStringRes = 1;
   public static int CustomResultView2_crv_nameStyle = 2;
   public static int CustomResultView2_crv_valueGravity = 3;
   public static int CustomResultView2_crv_valueMarginStart = 4;
   public static int CustomResultView2_crv_valueSingleLine = 5;
   public static int CustomResultView2_crv_valueString = 6;
   public static int CustomResultView2_crv_valueStringHtml = 7;
   public static int CustomResultView2_crv_valueStringHtmlRes = 8;
   public static int CustomResultView2_crv_valueStringRes = 9;
   public static int CustomResultView2_crv_valueStyle = 10;
   public static int CustomSearchView_isRounded;
   public static int CustomSearchView_isShadow = 1;
   public static int CustomSearchView_noMargin = 2;
   public static int CustomSearchView_searchBgRes = 3;
   public static int CustomSearchView_searchBtn = 4;
   /**
    * CustomSeekBar uses positions 0 to 6 over the consecutive IDs 2130969032 to 2130969038;
    * dms_thumbSize at 6 selects the last one.
    */
   public static int CustomSeekBar_dms_background;
   public static int CustomSeekBar_dms_isHideProgressInit = 1;
   public static int CustomSeekBar_dms_outsideControl = 2;
   public static int CustomSeekBar_dms_progressDrawable = 3;
   public static int CustomSeekBar_dms_rotation = 4;
   public static int CustomSeekBar_dms_thumbDrawable = 5;
   public static int CustomSeekBar_dms_thumbSize = 6;
   /**
    * CustomTab has nine positions, 0 to 8; ct_tabNameRes4 at 8 selects 2130968973.
    */
   public static int CustomTab_ct_isKaColor;
   public static int CustomTab_ct_tabName1 = 1;
   public static int CustomTab_ct_tabName2 = 2;
   public static int CustomTab_ct_tabName3 = 3;
   public static int CustomTab_ct_tabName4 = 4;
   public static int CustomTab_ct_tabNameRes1 = 5;
   public static int CustomTab_ct_tabNameRes2 = 6;
   public static int CustomTab_ct_tabNameRes3 = 7;
   public static int CustomTab_ct_tabNameRes4 = 8;
   public static int CustomTimeSettingView_timeSetTitle;
   /**
    * The CustomUsageDetailResultView array jumps from 2130968976 to 2130968981 between positions 2
    * and 3. So cudrv_valueBackgroundRes at 3 selects 2130968981, not 2130968977. Positions follow
    * array order, not ID arithmetic.
    */
   public static int CustomUsageDetailResultView_cudrv_nameString;
   public static int CustomUsageDetailResultView_cudrv_nameStringRes = 1;
   public static int CustomUsageDetailResultView_cudrv_nameStyle = 2;
   public static int CustomUsageDetailResultView_cudrv_valueBackgroundRes = 3;
   public static int CustomUsageDetailResultView_cudrv_valueString = 4;
   public static int CustomUsageDetailResultView_cudrv_valueStringRes = 5;
   public static int CustomUsageDetailResultView_cudrv_valueStyle = 6;
   /**
    * DynamicSeekBarView has fifteen entries, 2130969058 through 2130969072; dsbv_thumbSize at 14
    * is the last.
    */
   public static int DynamicSeekBarView_dsbv_infoBackgroundColor;
   public static int DynamicSeekBarView_dsbv_infoInitText = 1;
   public static int DynamicSeekBarView_dsbv_infoRadius = 2;
   public static int DynamicSeekBarView_dsbv_infoSize = 3;
   public static int DynamicSeekBarView_dsbv_infoTextColor = 4;
   public static int DynamicSeekBarView_dsbv_infoTextSize = 5;
   public static int DynamicSeekBarView_dsbv_isHideInfo = 6;
   public static int DynamicSeekBarView_dsbv_isUse = 7;
   public static int DynamicSeekBarView_dsbv_max = 8;
   public static int DynamicSeekBarView_dsbv_progress = 9;
   public static int DynamicSeekBarView_dsbv_progressBackgroundColor = 10;
   public static int DynamicSeekBarView_dsbv_progressColor = 11;
   public static int DynamicSeekBarView_dsbv_progressDrawable = 12;
   public static int DynamicSeekBarView_dsbv_thumbDrawable = 13;
   public static int DynamicSeekBarView_dsbv_thumbSize = 14;
   /**
    * FUDAView has eleven positions, 0 to 10, over non-consecutive IDs; inventoryId at 7 selects
    * 2130969268.
    */
   public static int FUDAView_autoLoad;
   public static int FUDAView_autoScroll = 1;
   public static int FUDAView_autoShown = 2;
   public static int FUDAView_daExposeCountType = 3;
   public static int FUDAView_daExposeType = 4;
   public static int FUDAView_fixedImgHeight = 5;
   public static int FUDAView_indicatorType = 6;
   public static int FUDAView_inventoryId = 7;
   public static int FUDAView_isKaToAsp = 8;
   public static int FUDAView_itemHMargin = 9;
   public static int FUDAView_itemRadius = 10;
   public static int MenuCategory_categoryTitle;
   /**
    * NetworkErrorLayout has seven positions; retryButton at 6 selects 2130969903.
    */
   public static int NetworkErrorLayout_bgWhite;
   public static int NetworkErrorLayout_errorMessage = 1;
   public static int NetworkErrorLayout_errorMessageStyle = 2;
   public static int NetworkErrorLayout_errorTitle = 3;
   public static int NetworkErrorLayout_errorTitleStyle = 4;
   public static int NetworkErrorLayout_icon = 5;
   public static int NetworkErrorLayout_retryButton = 6;
   /**
    * PolicyTitlebar has eleven positions, 0 to 10; visibleArrow at 10 selects 2130970353.
    */
   public static int PolicyTitlebar_alertMessage;
   public static int PolicyTitlebar_backgroundWhite = 1;
   public static int PolicyTitlebar_required = 2;
   public static int PolicyTitlebar_subTitleMessage = 3;
   public static int PolicyTitlebar_title = 4;
   public static int PolicyTitlebar_typeAll = 5;
   public static int PolicyTitlebar_typeDeductionAll = 6;
   public static int PolicyTitlebar_typeMandatoryAll = 7;
   public static int PolicyTitlebar_typeOptionalAll = 8;
   public static int PolicyTitlebar_underLine = 9;
   public static int PolicyTitlebar_visibleArrow = 10;
   /**
    * RadioTabView maps its five titles to positions 0 to 4, over the consecutive IDs 2130969882 to
    * 2130969886.
    */
   public static int RadioTabView_radioTitle1;
   public static int RadioTabView_radioTitle2 = 1;
   public static int RadioTabView_radioTitle3 = 2;
   public static int RadioTabView_radioTitle4 = 3;
   public static int RadioTabView_radioTitle5 = 4;
   public static int RefreshLayout_action;
   public static int ResultText_resultTitle;
   public static int ResultText_singleLine = 1;
   public static int ResultText_typeBlue = 2;
   public static int ResultText_typeRed = 3;
   /**
    * SelectTabView has eight positions. Its array skips 2130970149 between positions 3 and 4, so
    * tabValue1 at 4 selects 2130970150.
    */
   public static int SelectTabView_tabTitle1;
   public static int SelectTabView_tabTitle2 = 1;
   public static int SelectTabView_tabTitle3 = 2;
   public static int SelectTabView_tabTitle4 = 3;
   public static int SelectTabView_tabValue1 = 4;
   public static int SelectTabView_tabValue2 = 5;
   public static int SelectTabView_tabValue3 = 6;
   public static int SelectTabView_tabValue4 = 7;
   public static int SettingText_settingTitle;
   public static int TaxiCustomInfoContentsView_taxi_contents;
   public static int TaxiCustomInfoContentsView_taxi_headerImage = 1;
   public static int TextView_textStyle;
   public static int ToggleView_checked;
   public static int ToggleView_toggleTitle = 1;
   public static int WalkCustomChartView_useEmphasis;
   public static int WizardTab_title1;
   public static int WizardTab_title2 = 1;
   public static int WizardTab_title3 = 2;
   public static int WizardTab_title4 = 3;
   /**
    * taxiCustomTab uses positions 0 to 5 over the consecutive IDs 2130970157 to 2130970162;
    * taxi_tabNameRes3 at 5 is the last.
    */
   public static int taxiCustomTab_taxi_tabName1;
   public static int taxiCustomTab_taxi_tabName2 = 1;
   public static int taxiCustomTab_taxi_tabName3 = 2;
   public static int taxiCustomTab_taxi_tabNameRes1 = 3;
   public static int taxiCustomTab_taxi_tabNameRes2 = 4;
   public static int taxiCustomTab_taxi_tabNameRes3 = 5;
   /**
    * The AlertEditText_ fields index positions in this array. Inserting an ID while keeping
    * ascending order shifts every later position, so each index field after the insertion point
    * must be renumbered to match.
    */
   public static int[] AlertEditText = new int[]{2130968724, 2130968725, 2130968743, 2130968744, 2130968818, 2130969075, 2130969079, 2130969180, 2130969253, 2130969263, 2130969266, 2130969743, 2130969821};
   public static int[] BackgroundImageView = new int[]{2130968989, 2130968990};
   public static int[] CustomAmtEditText = new int[]{2130969265, 2130969269, 2130969738};
   public static int[] CustomBcBenefitLayoutView = new int[]{2130969281, 2130969955};
   public static int[] CustomCircleAnimationView = new int[]{2130968997, 2130968998, 2130969002, 2130969003};
   public static int[] CustomDeleteEditText = new int[]{2130969011, 2130969951, 2130969952, 2130969954, 2130969956};
   public static int[] CustomDotContentsView = new int[]{2130969946, 2130969947, 2130969948};
   public static int[] CustomEddSecurityView = new int[]{16842927, 2130969937, 2130969938};
   public static int[] CustomEditTextTextView = new int[]{2130969318, 2130970337};
   public static int[] CustomEmailEditText = new int[]{2130970272};
   public static int[] CustomInfoContentsView = new int[]{2130969270, 2130969944, 2130969949, 2130969950, 2130969953, 2130969957, 2130969958};
   public static int[] CustomMonthBarView = new int[]{2130969945};
   public static int[] CustomOpUsageDetailResultView = new int[]{2130968977, 2130968978, 2130968979, 2130968980};
   public static int[] CustomOutlineTextView = new int[]{2130970227, 2130970228};
   public static int[] CustomPasswordView = new int[]{2130969273};
   public static int[] CustomRenewalSearchView = new int[]{2130969278, 2130969279};
   public static int[] CustomResultView2 = new int[]{2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963};
   public static int[] CustomSearchView = new int[]{2130969277, 2130969280, 2130969820, 2130969931, 2130969932};
   public static int[] CustomSeekBar = new int[]{2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038};
   public static int[] CustomTab = new int[]{2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973};
   public static int[] CustomTimeSettingView = new int[]{2130970260};
   public static int[] CustomUsageDetailResultView = new int[]{2130968974, 2130968975, 2130968976, 2130968981, 2130968982, 2130968983, 2130968984};
   public static int[] DynamicSeekBarView = new int[]{2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072};
   public static int[] FUDAView = new int[]{2130968644, 2130968645, 2130968647, 2130969005, 2130969006, 2130969145, 2130969262, 2130969268, 2130969271, 2130969287, 2130969298};
   public static int[] MenuCategory = new int[]{2130968771};
   public static int[] NetworkErrorLayout = new int[]{2130968700, 2130969104, 2130969105, 2130969109, 2130969110, 2130969235, 2130969903};
   public static int[] PolicyTitlebar = new int[]{2130968624, 2130968666, 2130969901, 2130970097, 2130970264, 2130970322, 2130970324, 2130970325, 2130970326, 2130970336, 2130970353};
   public static int[] RadioTabView = new int[]{2130969882, 2130969883, 2130969884, 2130969885, 2130969886};
   public static int[] RefreshLayout = new int[]{2130968578};
   public static int[] ResultText = new int[]{2130969902, 2130969991, 2130970323, 2130970327};
   public static int[] SelectTabView = new int[]{2130970145, 2130970146, 2130970147, 2130970148, 2130970150, 2130970151, 2130970152, 2130970153};
   public static int[] SettingText = new int[]{2130969960};
   public static int[] TaxiCustomInfoContentsView = new int[]{2130970155, 2130970156};
   public static int[] TextView = new int[]{2130970229};
   public static int[] ToggleView = new int[]{2130968778, 2130970285};
   public static int[] WalkCustomChartView = new int[]{2130970341};
   public static int[] WizardTab = new int[]{2130970265, 2130970266, 2130970267, 2130970268};
   public static int[] taxiCustomTab = new int[]{2130970157, 2130970158, 2130970159, 2130970160, 2130970161, 2130970162};

   /**
    * The private constructor blocks instantiation, so the class is used only through its static
    * members.
    */
   private R$styleable() {
   }
}
