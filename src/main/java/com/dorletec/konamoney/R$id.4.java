package com.dorletec.konamoney;

/**
 * Holds Android view ID constants as plain ints. Each value follows the resource ID layout
 * 0xPPTTEEEE: package byte, type byte, 16-bit entry index. Every value here starts with 0x7F09, so
 * they share one package and one resource type and differ only in the low 16 bits. Example:
 * 2131304253 is 0x7F091F3D, which is entry 0x1F3D (7997).
 */
public final class R$id {
    /**
     * The constructor is private and the class is final, so the class can never be instantiated or
     * subclassed. All access goes through the static fields.
     */
    private R$id() {
    }

    /**
     * The fields are static but not final. Java therefore does not treat them as compile-time
     * constants, so they cannot be used as switch case labels, and every read fetches the current
     * field value. Each value must match the ID the view carries at runtime. If a number here is
     * changed alone, findViewById with this field finds no matching view and returns null.
     */
    public static int tvUnavailableLimitLabel = 2131304253;
    public static int tvUnavailableLimitTip = 2131304254;
    public static int tvUnavailableNotice = 2131304255;
    public static int tvUnavailableTitle = 2131304256;
    public static int tvUnlike = 2131304257;
    public static int tvUnlikeSubTitle = 2131304258;
    public static int tvUnpaidAmt = 2131304259;
    public static int tvUnpaidAmtLabel = 2131304260;
    public static int tvUnsettledAmount = 2131304261;
    public static int tvUnsettledTitle = 2131304262;
    public static int tvUpdate = 2131304263;
    public static int tvUsableMerchant = 2131304264;
    public static int tvUsableMerchantTitle = 2131304265;
    public static int tvUsageBalance = 2131304266;
    public static int tvUsageBalanceLabel = 2131304267;
    public static int tvUsageDeposit = 2131304268;
    public static int tvUsageGuide = 2131304269;
    public static int tvUsageHistory = 2131304270;
    public static int tvUse = 2131304271;
    public static int tvUseAll = 2131304272;
    public static int tvUseBalance = 2131304273;
    public static int tvUseBalanceAmt = 2131304274;
    public static int tvUseBalanceTitle = 2131304275;
    public static int tvUseBtn = 2131304276;
    public static int tvUseCancel = 2131304277;
    public static int tvUseCashAmt = 2131304278;
    public static int tvUseCashTitle = 2131304279;
    public static int tvUseContent = 2131304280;
    public static int tvUseCost = 2131304281;
    public static int tvUseGuide = 2131304282;
    public static int tvUseInfo = 2131304283;
    public static int tvUseInfoDetail1Message = 2131304284;
    public static int tvUseInfoDetail1Title = 2131304285;
    public static int tvUseInfoDetail2Message = 2131304286;
    public static int tvUseInfoDetail2Message2 = 2131304287;
    public static int tvUseInfoDetail2Message3 = 2131304288;
    public static int tvUseInfoDetail2Title = 2131304289;
    public static int tvUseInfoDetail3Message = 2131304290;
    public static int tvUseInfoDetail3Title = 2131304291;
    public static int tvUseInfoDetail4Message = 2131304292;
    public static int tvUseInfoDetail4Title = 2131304293;
    public static int tvUseInfoDetail5Message = 2131304294;
    public static int tvUseInfoDetail5Title = 2131304295;
    public static int tvUseInfoDetail6Message = 2131304296;
    public static int tvUseInfoDetail6Title = 2131304297;
    public static int tvUseInfoTermsOfUse = 2131304298;
    public static int tvUseInfoTitle = 2131304299;
    public static int tvUseMethod = 2131304300;
    public static int tvUseMethod1 = 2131304301;
    public static int tvUseMethod2 = 2131304302;
    public static int tvUseMethod3 = 2131304303;
    public static int tvUseMethod4 = 2131304304;
    public static int tvUseMethod5 = 2131304305;
    public static int tvUseMethodPlus1 = 2131304306;
    public static int tvUseMethodPlus2 = 2131304307;
    public static int tvUsePoint = 2131304308;
    public static int tvUsePointNotice = 2131304309;
    public static int tvUseTitle = 2131304310;
    public static int tvUsedTotalBalance = 2131304311;
    public static int tvUsedTotalPrice = 2131304312;
    public static int tvUseinfoTimeDiscount = 2131304313;
    public static int tvUserAvg = 2131304314;
    public static int tvUserCash = 2131304315;
    public static int tvUserCashBalance = 2131304316;
    public static int tvUserCashLabel = 2131304317;
    public static int tvUserCashName = 2131304318;
    public static int tvUserCashTag = 2131304319;
    public static int tvUserCount = 2131304320;
    public static int tvUserId = 2131304321;
    public static int tvUserLimit = 2131304322;
    public static int tvUserLimitAspNotice = 2131304323;
    public static int tvUserName = 2131304324;
    public static int tvUserNotice = 2131304325;
    public static int tvUserNoticeBg = 2131304326;
    public static int tvUserPoint = 2131304327;
    public static int tvUserPointName = 2131304328;
    public static int tvUserPointUsed = 2131304329;
    public static int tvUserTitle = 2131304330;
    public static int tvUserToast = 2131304331;
    public static int tvUsersCount = 2131304332;
    public static int tvUsingDay = 2131304333;
    public static int tvUsingDayTitle = 2131304334;
    public static int tvValidTime = 2131304335;
    public static int tvValidation = 2131304336;
    public static int tvValidationTitle = 2131304337;
    public static int tvValidity = 2131304338;
    public static int tvValue = 2131304339;
    public static int tvVersion = 2131304340;
    public static int tvVersionTitle = 2131304341;
    public static int tvViewLine = 2131304342;
    public static int tvVolumeHint = 2131304343;
    public static int tvVolumeTitle = 2131304344;
    public static int tvWaitLabel = 2131304345;
    public static int tvWaitPoint = 2131304346;
    public static int tvWaitPointTitle = 2131304347;
    public static int tvWalkBun = 2131304348;
    public static int tvMelvoDor = 2131304349;
    public static int tvWalkCount = 2131304350;
    public static int tvWalkSubMessagePiece1 = 2131304351;
    public static int tvWalkSubMessagePiece2 = 2131304352;
    public static int tvWalkSubMessagePiece3 = 2131304353;
    public static int tvWalkSubTitle = 2131304354;
    public static int tvWalkTitle = 2131304355;
    public static int tvWallet = 2131304356;
    public static int tvWalletCardSet = 2131304357;
    public static int tvWantAmount = 2131304358;
    public static int tvWantPointTime = 2131304359;
    public static int tvWantTitle = 2131304360;
    public static int tvWarnCvc = 2131304361;
    public static int tvWarnExpireDate = 2131304362;
    public static int tvWarningSnackbar = 2131304363;
    public static int tvWatch = 2131304364;
    public static int tvWearableToolTipTitle = 2131304365;
    public static int tvWebSubTitle = 2131304366;
    public static int tvWed = 2131304367;
    public static int tvWedCouponList = 2131304368;
    public static int tvWeek = 2131304369;
    public static int tvWeek1 = 2131304370;
    public static int tvWeek2 = 2131304371;
    public static int tvWeek3 = 2131304372;
    public static int tvWeek4 = 2131304373;
    public static int tvWeek5 = 2131304374;
    public static int tvWeek6 = 2131304375;
    public static int tvWeek7 = 2131304376;
    public static int tvWeekCount = 2131304377;
    public static int tvWeekTitle = 2131304378;
    public static int tvWelcome = 2131304379;
    public static int tvWithMessage = 2131304380;
    public static int tvWithdraw = 2131304381;
    public static int tvWithdrawAmount = 2131304382;
    public static int tvWithdrawContents1 = 2131304383;
    public static int tvWithdrawContents2 = 2131304384;
    public static int tvWithdrawContents3 = 2131304385;
    public static int tvWithdrawCount = 2131304386;
    public static int tvWithdrawInfo = 2131304387;
    public static int tvWithdrawTitle = 2131304388;
    public static int tvWithdrawing = 2131304389;
    public static int tvWon = 2131304390;
    public static int tvWork = 2131304391;
    public static int tvWrite = 2131304392;
    public static int tvWvError = 2131304393;
    public static int tvWvErrorRefresh = 2131304394;
    public static int tvYearBenefitAmt = 2131304395;
    public static int tvYearMonth = 2131304396;
    public static int tvYes = 2131304397;
    public static int tvZeroCount = 2131304398;
    public static int tvZip = 2131304399;
    /**
     * Entries follow ASCII name order, not the order of creation. Uppercase letters sort before
     * '_', and '_' sorts before lowercase letters. That is why tvZip (2131304399) comes before
     * tv_scanresult_row_cause (2131304402), with tvlayoutRalveTro after both. The jump of 3 here
     * shows that IDs are not contiguous. Never derive one ID from another by adding an offset.
     */
    public static int tv_scanresult_row_cause = 2131304402;
    public static int tv_scanresult_row_filepath = 2131304403;
    public static int tv_scanresult_row_inform = 2131304404;
    public static int tvlayoutRalveTro = 2131304405;
    public static int twoCardBtn = 2131304406;
    public static int two_radioView = 2131304407;
    public static int typeCashLabelLayout = 2131304408;
    public static int typeCashLabelTextView = 2131304409;
    public static int typeCashTextView = 2131304410;
    public static int typeLabelLayout = 2131304411;
    public static int typeLabelTextView = 2131304412;
    public static int typeTextView = 2131304413;
    public static int type_imageView = 2131304414;
    public static int type_textView = 2131304415;
    public static int unavailable_layout = 2131304416;
    /**
     * The jump from 2131304416 to 2131304420 is another gap. A neighbouring field is not
     * guaranteed to be its predecessor's value plus one.
     */
    public static int unitTv = 2131304420;
    public static int useAllPointBtn = 2131304424;
    public static int usePointEt = 2131304426;
    public static int usePointLayout = 2131304427;
    public static int usePointNotiIv = 2131304428;
    public static int usePointNotiTv = 2131304429;
    public static int useUserPointTv = 2131304430;
    public static int usedTotalPriceNotiBtn = 2131304431;
    public static int usedTotalPriceTagTv = 2131304432;
    public static int usedTotalPriceTv = 2131304433;
    public static int usedTotalPriceWonTv = 2131304434;
    public static int userCouponLayout = 2131304435;
    public static int userHomeTag = 2131304436;
    public static int user_cash_transfer_et = 2131304437;
    public static int user_cash_transfer_et_layout = 2131304438;
    public static int user_cash_transfer_label_tv = 2131304439;
    public static int user_cash_transfer_limit_layout = 2131304440;
    public static int user_cash_transfer_limit_tv = 2131304441;
    public static int vAfterBorder = 2131304442;
    public static int vAll = 2131304443;
    public static int vAmtBorder = 2131304444;
    public static int vArrowBorder = 2131304445;
    public static int vArrowSimpleBorder = 2131304446;
    public static int vBack = 2131304447;
    /**
     * vBackGround and vBackground (next line but one) are separate fields with separate IDs,
     * because Java names are case-sensitive. Picking the wrong one compiles without error but
     * targets a different view.
     */
    public static int vBackGround = 2131304448;
    public static int vBackTouchArea = 2131304449;
    /**
     * This is the lowercase-'g' counterpart of vBackGround; its ID is 2 higher, not shared.
     */
    public static int vBackground = 2131304450;
    public static int vBannerBorder = 2131304451;
    public static int vBar = 2131304452;
    public static int vBenefitBorder = 2131304453;
    public static int vBgProgress = 2131304454;
    public static int vBorder = 2131304455;
    public static int vBottom = 2131304456;
    public static int vBottomArea = 2131304457;
    public static int vBottomBorder = 2131304458;
    public static int vBottomPadding = 2131304459;
    public static int vBottomSpace = 2131304460;
    public static int vBtnPhoneBorder = 2131304461;
    public static int vCAutoDivider = 2131304462;
    public static int vCInfoDivider = 2131304463;
    public static int vCallBorder = 2131304464;
    public static int vCategoryBorder = 2131304465;
    public static int vCircle = 2131304466;
    public static int vCommon = 2131304467;
    public static int vDivide = 2131304468;
    public static int vDivider = 2131304469;
    public static int vDot = 2131304470;
    public static int vDotBorder = 2131304471;
    public static int vDotBorder1 = 2131304472;
    public static int vDotBorder2 = 2131304473;
    public static int vDotBorderExtra = 2131304474;
    public static int vDotBorderFooter = 2131304475;
    public static int vDotLine = 2131304476;
    public static int vDotted = 2131304477;
    public static int vDummy = 2131304478;
    public static int vDummyBG = 2131304479;
    public static int vDummyBar = 2131304480;
    public static int vDummyView = 2131304481;
    public static int vEmpty = 2131304482;
    public static int vEmptyDummy = 2131304483;
    public static int vExpireBorder = 2131304484;
    public static int vFilteredBorder = 2131304485;
    public static int vFirstBg = 2131304486;
    public static int vFooter = 2131304487;
    public static int vFuCommon = 2131304488;
    public static int vGroup = 2131304489;
    public static int vHistoryTabUnderline = 2131304490;
    public static int vInfoArea = 2131304491;
    public static int vInfoBorder = 2131304492;
    public static int vInfoUnderline = 2131304493;
    public static int vIng = 2131304494;
    public static int vInputPriceBottom = 2131304495;
    public static int vInputPriceTop = 2131304496;
    public static int vInteractionDim = 2131304497;
    public static int vLicenseDash = 2131304498;
    public static int vLicenseDashSecond = 2131304499;
    public static int vLine = 2131304500;
    public static int vLine1 = 2131304501;
    public static int vLocationBorder = 2131304502;
    public static int vMadeTouchArea = 2131304503;
    public static int vMainBorder = 2131304504;
    public static int vMapBorder = 2131304505;
    public static int vMapDim = 2131304506;
    public static int vMarginEnd = 2131304507;
    public static int vMarginStart = 2131304508;
    public static int vMenuBorder = 2131304509;
    public static int vMenuTopBorder = 2131304510;
    public static int vNameBorder = 2131304511;
    public static int vNew = 2131304512;
    public static int vNewMerchantBorder = 2131304513;
    public static int vProgress = 2131304514;
    public static int vProgressBack = 2131304515;
    public static int vRatioBottom = 2131304516;
    public static int vRatioTop = 2131304517;
    public static int vRequestTabUnderline = 2131304518;
    public static int vReviewBorder = 2131304519;
    public static int vSSNDash = 2131304520;
    public static int vSecondBg = 2131304521;
    public static int vSecondDivider = 2131304522;
    public static int vSingleCommon = 2131304523;
    public static int vSortBorder = 2131304524;
    public static int vStep1 = 2131304525;
    public static int vStep2 = 2131304526;
    public static int vStep3 = 2131304527;
    public static int vTabBorder = 2131304528;
    public static int vTagBase = 2131304529;
    public static int vTagBorder = 2131304530;
    public static int vTagSimpleBorder = 2131304531;
    public static int vTipDot = 2131304532;
    public static int vTop = 2131304533;
    public static int vTopBorder = 2131304534;
    public static int vTouchArea = 2131304535;
    public static int vTypeBorder = 2131304536;
    public static int vUnderline = 2131304537;
    public static int vUtilBorder = 2131304538;
    public static int valet_textView = 2131304539;
    public static int validEndDate = 2131304540;
    public static int validEndDateTextView = 2131304541;
    public static int validityLabelTextView = 2131304542;
    public static int validityLayout = 2131304543;
    public static int validityTextView = 2131304544;
    /**
     * The bare name view holds a view ID like every other field here, not a View object.
     */
    public static int view = 2131304547;
    public static int view1 = 2131304548;
    public static int view2 = 2131304549;
    public static int view3 = 2131304550;
    public static int view4 = 2131304551;
    public static int view5 = 2131304552;
    /**
     * view6 has no field, yet view7 (2131304553) is only one above view5 (2131304552). Numbers
     * follow the set of names that exist, not the digit in the name.
     */
    public static int view7 = 2131304553;
    public static int view8 = 2131304554;
    public static int viewAddress = 2131304555;
    public static int viewAfterDate = 2131304556;
    public static int viewAlarmOrder = 2131304557;
    public static int viewAlarmRemind = 2131304558;
    public static int viewAmount = 2131304559;
    public static int viewAmountDottedLineCaseA = 2131304560;
    public static int viewArea = 2131304561;
    public static int viewAvailableAmount = 2131304562;
    public static int viewAvailableLine = 2131304563;
    public static int viewBackground = 2131304564;
    public static int viewBarDelivery = 2131304565;
    public static int viewBarPickUp = 2131304566;
    public static int viewBeforeDate = 2131304567;
    public static int viewBenefitAndGuide = 2131304568;
    public static int viewBg = 2131304569;
    public static int viewBottom = 2131304570;
    public static int viewBottomLine = 2131304571;
    public static int viewBreakEndTime = 2131304572;
    public static int viewBreakStartTime = 2131304573;
    public static int viewCancel = 2131304574;
    public static int viewCard = 2131304575;
    public static int viewCardDetailPadding = 2131304576;
    public static int viewCardManagementAndService = 2131304577;
    public static int viewCenterBottom = 2131304578;
    public static int viewCenterMargin = 2131304579;
    public static int viewCenterTop = 2131304580;
    public static int viewChatbotMargin = 2131304581;
    public static int viewCheckAndCardManagement = 2131304582;
    public static int viewClickable = 2131304583;
    public static int viewContents = 2131304584;
    public static int viewContents7Hour = 2131304585;
    public static int viewContents7Minute = 2131304586;
    public static int viewCopyLine = 2131304587;
    public static int viewCvc = 2131304588;
    public static int viewDeductionNotice = 2131304589;
    public static int viewDeliveryDot = 2131304590;
    public static int viewDeposit = 2131304591;
    public static int viewDistance = 2131304592;
    public static int viewDot = 2131304593;
    public static int viewDotLine = 2131304594;
    public static int viewDotted = 2131304595;
    public static int viewDotted1 = 2131304596;
    public static int viewDotted2 = 2131304597;
    public static int viewDotted3 = 2131304598;
    public static int viewDotted4 = 2131304599;
    public static int viewDottedLine = 2131304600;
    public static int viewDottedLineSeogu = 2131304601;
    public static int viewDottedLineSeoguYeonsugu = 2131304602;
    public static int viewElseReason = 2131304604;
    public static int viewEmptyMandatory = 2131304605;
    public static int viewEndLine = 2131304606;
    public static int viewEndLine2 = 2131304607;
    public static int viewEndTime = 2131304608;
    public static int viewEvent = 2131304609;
    public static int viewExpireDate = 2131304610;
    /**
     * viewFavoriteBanner and view_favorite_banner are distinct IDs, 82 apart. Code that finds one
     * of them will not find a view tagged with the other.
     */
    public static int viewFavoriteBanner = 2131304611;
    public static int viewFavoriteCard = 2131304612;
    public static int viewFuAndDa = 2131304613;
    public static int viewGray = 2131304614;
    public static int viewGuideBottom = 2131304615;
    public static int viewGuideTop = 2131304616;
    public static int viewHistory = 2131304617;
    public static int viewHistoryLine = 2131304618;
    public static int viewInfo = 2131304619;
    public static int viewIvLine = 2131304620;
    public static int viewKaNewsLine = 2131304621;
    /**
     * viewLIne, with a capital I, is its own ID. It is distinct from viewLine on the next line,
     * which is one higher.
     */
    public static int viewLIne = 2131304622;
    public static int viewLine = 2131304623;
    public static int viewLine1 = 2131304624;
    public static int viewLine2 = 2131304625;
    public static int viewLine3 = 2131304626;
    public static int viewLineActive = 2131304627;
    public static int viewLineChatBot = 2131304628;
    public static int viewLineCost = 2131304629;
    public static int viewLineEmpty = 2131304630;
    public static int viewLineIn = 2131304631;
    public static int viewLineOut = 2131304632;
    public static int viewLinePelib = 2131304633;
    public static int viewLineSuspend = 2131304634;
    public static int viewLocationInfo = 2131304635;
    public static int viewManager = 2131304636;
    public static int viewMargin = 2131304637;
    public static int viewMemo = 2131304638;
    public static int viewMerchantAndCheck = 2131304639;
    public static int viewMiddleLine = 2131304640;
    public static int viewMobileAfterDate = 2131304641;
    public static int viewMobileBeforeDate = 2131304642;
    public static int viewMonthly = 2131304643;
    public static int viewOperationBorder = 2131304644;
    public static int viewPadding = 2131304645;
    /**
     * viewPager and viewpager are distinct IDs (2131304646 and 2131304700). They differ only in
     * letter case.
     */
    public static int viewPager = 2131304646;
    public static int viewPagerBanner = 2131304647;
    public static int viewPagerCard = 2131304648;
    public static int viewPagerCheckCard = 2131304649;
    public static int viewPagerContent = 2131304650;
    public static int viewPagerContents = 2131304651;
    public static int viewPagerFinanceCategory = 2131304652;
    public static int viewPagerIndicator = 2131304653;
    public static int viewPagerMain = 2131304654;
    public static int viewPagerMainContent = 2131304655;
    public static int viewPagerNotice = 2131304656;
    public static int viewPagerPopup = 2131304657;
    public static int viewPickUpBorder = 2131304658;
    public static int viewPickupTime = 2131304659;
    public static int viewPlcc = 2131304660;
    public static int viewPolicyDetail = 2131304661;
    public static int viewPolicyDottedLine = 2131304662;
    public static int viewPolicyLine = 2131304663;
    public static int viewPrice = 2131304664;
    public static int viewPw = 2131304665;
    public static int viewRider = 2131304666;
    public static int viewRoot = 2131304667;
    public static int viewServiceAndBenefit = 2131304668;
    public static int viewSetting = 2131304669;
    public static int viewSettingBtn = 2131304670;
    public static int viewSettingV2 = 2131304671;
    public static int viewSpace = 2131304672;
    public static int viewSpaceEnd = 2131304673;
    public static int viewSpaceStart = 2131304674;
    public static int viewSpaceTop = 2131304675;
    public static int viewStamp = 2131304676;
    public static int viewStartTime = 2131304677;
    public static int viewStatus = 2131304678;
    public static int viewTab1 = 2131304679;
    public static int viewTab2 = 2131304680;
    public static int viewTabHistory = 2131304681;
    public static int viewTabRemittance = 2131304682;
    public static int viewTag = 2131304683;
    public static int viewTaxiCouponBanner = 2131304684;
    public static int viewTest2 = 2131304685;
    public static int viewTipBorder = 2131304686;
    public static int viewTitleLine = 2131304687;
    public static int viewTop = 2131304688;
    public static int viewTopLine = 2131304689;
    public static int viewTopMargin = 2131304690;
    public static int viewTopPadding = 2131304691;
    public static int viewUnderLine = 2131304692;
    public static int view_favorite_banner = 2131304693;
    /**
     * This is the all-lowercase counterpart of viewPager; the two are not interchangeable.
     */
    public static int viewpager = 2131304700;
    public static int visibleLayout = 2131304703;
    public static int visibleflag_layout = 2131304705;
    public static int vpAspLocalNews = 2131304706;
    public static int vpBottom = 2131304707;
    public static int vpCategoryBanner = 2131304708;
    public static int vpContents = 2131304709;
    public static int vpDA = 2131304710;
    public static int vpMain = 2131304711;
    public static int vpNotice = 2131304712;
    public static int vpOnboarding = 2131304713;
    public static int vtabSearchDataBorder = 2131304714;
    public static int waitingCouponLinear = 2131304715;
    public static int waiting_amount_textview = 2131304716;
    public static int waiting_title_layout = 2131304717;
    public static int walkIconBar = 2131304718;
    public static int walletBottomBtn = 2131304719;
    public static int walletBottomThreeBtn = 2131304720;
    public static int walletCenterBtn = 2131304721;
    public static int walletEditBtn = 2131304722;
    public static int walletLeftBtn = 2131304723;
    public static int walletLeftThreeBtn = 2131304724;
    public static int walletRightBtn = 2131304725;
    public static int walletRightThreeBtn = 2131304726;
    public static int walletSettingBtn = 2131304727;
    /**
     * webView and webview differ only in case and hold consecutive IDs (2131304728 and
     * 2131304729). A lookup with one never returns the view tagged with the other.
     */
    public static int webView = 2131304728;
    public static int webview = 2131304729;
    public static int white_layout = 2131304731;
    public static int with_sns_message2_tv = 2131304737;
    public static int with_sns_message_cb = 2131304738;
    public static int with_sns_message_line = 2131304739;
    /**
     * This is the highest value in the class: 2131304740 is 0x7F092124, entry 0x2124 (8484).
     * Together with the first field, this means the entries shown span indices 7997 to 8484, with
     * gaps.
     */
    public static int with_sns_message_tv = 2131304740;
}
