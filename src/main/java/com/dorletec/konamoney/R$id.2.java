package com.dorletec.konamoney;

/**
 * View ID table. The values are consecutive integers assigned in case-sensitive character-code
 * order of the names. The range runs from 2131299897 (layoutEmptyView) to 2131300332
 * (layoutRequestInfo), which is 436 entries with no gaps and no repeats. The fields are static but
 * not final, so they are not compile-time constants. Java will not inline them, and they cannot be
 * used as switch case labels, so dispatch on them needs if/else chains. Nothing here stops a field
 * from being reassigned, and every lookup reads whatever value is current. Because each number
 * depends on where its name sorts, code should refer to the field rather than copy the number.
 */
public final class R$id {

	/**
	 * Declaration order is not numeric order. layoutFail (2131299930) follows layoutExtrapay
	 * (2131299929), which is declared further down with the rest of the E block.
	 */
	public static int layoutFail = 2131299930;
	public static int layoutFaq = 2131299931;
	public static int layoutFaqInfo = 2131299932;
	public static int layoutFare = 2131299933;
	public static int layoutFavorite = 2131299934;
	public static int layoutFavoriteCard = 2131299935;
	public static int layoutFavoriteEmpty = 2131299936;
	public static int layoutFavorites = 2131299937;
	public static int layoutFee = 2131299938;
	public static int layoutFeeInfo = 2131299939;
	public static int layoutFileSelect = 2131299940;
	public static int layoutFindFaq = 2131299941;
	public static int layoutFindStore = 2131299942;
	public static int layoutFinishCard = 2131299943;
	public static int layoutFlow = 2131299944;
	public static int layoutFolderEdit = 2131299945;
	public static int layoutFolderEditor = 2131299946;
	public static int layoutFolderList = 2131299947;
	public static int layoutFooter = 2131299948;
	public static int layoutForgotPassword = 2131299949;
	public static int layoutFragmentContainer = 2131299950;
	public static int layoutFuDataList = 2131299951;
	public static int layoutGift = 2131299952;
	public static int layoutGmail = 2131299953;
	public static int layoutGo = 2131299954;
	public static int layoutGoal = 2131299955;
	public static int layoutGroup = 2131299956;
	public static int layoutGuide = 2131299957;
	public static int layoutGuideStep1 = 2131299958;
	public static int layoutGuideStep2 = 2131299959;
	public static int layoutGuideStep3 = 2131299960;
	public static int layoutHaveCard = 2131299961;
	public static int layoutHeader = 2131299962;
	public static int layoutHealthInfo = 2131299963;
	public static int layoutHelpCnvg = 2131299964;
	public static int layoutHistory = 2131299965;
	public static int layoutHistoryTip = 2131299966;
	public static int layoutHolding = 2131299967;
	public static int layoutHome = 2131299968;
	public static int layoutHomeAddressCheck = 2131299969;
	public static int layoutHomeAndBusiness = 2131299970;
	public static int layoutHomeSetting = 2131299971;
	public static int layoutHotMail = 2131299972;
	public static int layoutIcon = 2131299973;
	public static int layoutId = 2131299974;
	public static int layoutIdBox = 2131299975;
	/**
	 * layoutImage, layoutImage2, layoutImage3 and layoutImg are four different IDs. A bare name
	 * sorts before the same name with a digit suffix.
	 */
	public static int layoutImage = 2131299976;
	public static int layoutImage2 = 2131299977;
	public static int layoutImage3 = 2131299978;
	public static int layoutImg = 2131299979;
	/**
	 * Same case-sensitive rule: 'A' (65) and 'P' (80) sort ahead of 'c' (99). That puts
	 * layoutInActiveTag and layoutInProgress before layoutIncentive.
	 */
	public static int layoutInActiveTag = 2131299980;
	public static int layoutInProgress = 2131299981;
	public static int layoutIncentive = 2131299982;
	public static int layoutIncentiveAmount = 2131299983;
	public static int layoutIncentiveBar = 2131299984;
	public static int layoutIncentiveDiscountRate = 2131299985;
	public static int layoutIncentiveEndTip = 2131299986;
	public static int layoutIncentiveFavoriteCard = 2131299987;
	public static int layoutIncentiveInfo = 2131299988;
	public static int layoutIncentiveLink = 2131299989;
	public static int layoutIncentiveMaxTip = 2131299990;
	public static int layoutIncentiveNotice = 2131299991;
	public static int layoutIncentiveRate = 2131299992;
	public static int layoutIncentiveRateTip = 2131299993;
	public static int layoutIncentiveRight = 2131299994;
	public static int layoutIncentiveTag = 2131299995;
	public static int layoutIncentiveTip = 2131299996;
	public static int layoutIncentiveToolTip = 2131299997;
	public static int layoutIncheonHide = 2131299998;
	public static int layoutIndCorpType = 2131299999;
	/**
	 * 2131300000 is only the next number after layoutIndCorpType (2131299999). Nothing changes at
	 * this value.
	 */
	public static int layoutIndicator = 2131300000;
	public static int layoutIndicatorDumy = 2131300001;
	/**
	 * layoutInfo, layoutInfo1, layoutInfo2, layoutInfoBox and layoutInfos each map to their own
	 * value.
	 */
	public static int layoutInfo = 2131300002;
	public static int layoutInfo1 = 2131300003;
	public static int layoutInfo2 = 2131300004;
	public static int layoutInfoBox = 2131300005;
	public static int layoutInfoFirmBanking = 2131300006;
	/**
	 * layoutInfos (2131300007) is not layoutInfo (2131300002). Because of the intervening names,
	 * the two differ by five.
	 */
	public static int layoutInfos = 2131300007;
	public static int layoutInit = 2131300008;
	public static int layoutInput = 2131300009;
	public static int layoutInputAccount = 2131300010;
	public static int layoutInputMaxIncentiveTip = 2131300011;
	public static int layoutInputMaxIncentiveTipContents = 2131300012;
	public static int layoutInputPrice = 2131300013;
	public static int layoutInquiry = 2131300014;
	public static int layoutInquiryRequest = 2131300015;
	public static int layoutIntro = 2131300016;
	public static int layoutIssuance = 2131300017;
	public static int layoutIssueCardCost = 2131300018;
	public static int layoutItem = 2131300019;
	public static int layoutItem1 = 2131300020;
	public static int layoutItem2 = 2131300021;
	public static int layoutItem3 = 2131300022;
	public static int layoutItem4 = 2131300023;
	public static int layoutItemMain = 2131300024;
	public static int layoutItemOpCardList1 = 2131300025;
	public static int layoutItemOpCardList2 = 2131300026;
	public static int layoutJoin = 2131300027;
	public static int layoutKaList = 2131300028;
	public static int layoutKcal = 2131300029;
	public static int layoutKeyWord = 2131300030;
	public static int layoutKm = 2131300031;
	public static int layoutKonaIssuanceStatus = 2131300032;
	public static int layoutKt = 2131300033;
	/**
	 * layoutLGU (2131300034) comes before layoutLeft (2131300035) because uppercase 'G' (71) sorts
	 * ahead of lowercase 'e' (101).
	 */
	public static int layoutLGU = 2131300034;
	public static int layoutLeft = 2131300035;
	public static int layoutLevel = 2131300036;
	public static int layoutLife = 2131300037;
	public static int layoutLike = 2131300038;
	public static int layoutLikeInfo = 2131300039;
	public static int layoutLimit = 2131300040;
	public static int layoutLimitCount = 2131300041;
	public static int layoutLimitTitle = 2131300042;
	public static int layoutLimitUp = 2131300043;
	public static int layoutLine = 2131300044;
	public static int layoutLink = 2131300045;
	public static int layoutLinkedBi = 2131300046;
	public static int layoutLinkedCard = 2131300047;
	public static int layoutList = 2131300048;
	public static int layoutListCardName = 2131300049;
	public static int layoutLocal = 2131300050;
	public static int layoutLocalArea = 2131300051;
	public static int layoutLocalLife = 2131300052;
	public static int layoutLocation = 2131300053;
	public static int layoutLockedInfo = 2131300054;
	public static int layoutLogo = 2131300055;
	public static int layoutLogout = 2131300056;
	public static int layoutLossBtns = 2131300057;
	public static int layoutLostAndReissue = 2131300058;
	public static int layoutLottie = 2131300059;
	public static int layoutLowerAndMonthly = 2131300060;
	public static int layoutLowerOrMonthly = 2131300061;
	public static int layoutMagnifier = 2131300062;
	public static int layoutMain = 2131300063;
	/**
	 * layoutMainContent and layoutMainContents are separate IDs, 2131300064 and 2131300065.
	 * Choosing the wrong one targets a different view.
	 */
	public static int layoutMainContent = 2131300064;
	public static int layoutMainContents = 2131300065;
	public static int layoutManagement = 2131300066;
	public static int layoutManager = 2131300067;
	public static int layoutMandatoryCheck = 2131300068;
	public static int layoutMandatoryList = 2131300069;
	public static int layoutMandatoryProductList = 2131300070;
	public static int layoutMap = 2131300071;
	public static int layoutMapExpand = 2131300072;
	public static int layoutMapLayer = 2131300073;
	public static int layoutMarginView = 2131300074;
	public static int layoutMarker = 2131300075;
	public static int layoutMasking = 2131300076;
	public static int layoutMaskingArea = 2131300077;
	public static int layoutMemo = 2131300078;
	public static int layoutMenu = 2131300079;
	public static int layoutMenuList = 2131300080;
	public static int layoutMerchant = 2131300081;
	public static int layoutMerchantApply = 2131300082;
	public static int layoutMerchantCard = 2131300083;
	public static int layoutMerchantInfo = 2131300084;
	public static int layoutMerchantIntroduce = 2131300085;
	public static int layoutMerchantOwner = 2131300086;
	public static int layoutMerchantPortal = 2131300087;
	public static int layoutMerchantPortalBubble = 2131300088;
	/**
	 * layoutMessage and layoutMessages are separate IDs, 2131300089 and 2131300090.
	 */
	public static int layoutMessage = 2131300089;
	public static int layoutMessages = 2131300090;
	public static int layoutMethod = 2131300091;
	public static int layoutMethodDim = 2131300092;
	/**
	 * layoutMic and layoutMid differ in one letter and are one apart: 2131300093 and 2131300094.
	 */
	public static int layoutMic = 2131300093;
	public static int layoutMid = 2131300094;
	public static int layoutMiddle = 2131300095;
	public static int layoutMiddleBanner = 2131300096;
	public static int layoutMileageInfo = 2131300097;
	public static int layoutMinus = 2131300098;
	public static int layoutMobile = 2131300099;
	public static int layoutMobileCardContents = 2131300100;
	public static int layoutMobileCardInfo = 2131300101;
	public static int layoutMobileCardInfoContents = 2131300102;
	public static int layoutMobileInfo = 2131300103;
	public static int layoutMobileTitle = 2131300104;
	public static int layoutMoney = 2131300105;
	public static int layoutMoneyManagement = 2131300106;
	public static int layoutMonthBar = 2131300107;
	public static int layoutMonthBenefit = 2131300108;
	public static int layoutMonthCount = 2131300109;
	public static int layoutMonthlyTotalSwapPoint = 2131300110;
	public static int layoutMore = 2131300111;
	public static int layoutMoveKonaReport = 2131300112;
	public static int layoutMoveMoney = 2131300113;
	public static int layoutMsg = 2131300114;
	public static int layoutMultiTimeBenefitDetail = 2131300115;
	public static int layoutMultiTimeCouponList = 2131300116;
	public static int layoutMultiTimeCouponShopDetail = 2131300117;
	public static int layoutMultiTimeDetail = 2131300118;
	/**
	 * The layoutMvn entries are ordered Kt, LGU, Skt by the same character-code rule as layoutKt
	 * and layoutLGU above.
	 */
	public static int layoutMvnKt = 2131300119;
	public static int layoutMvnLGU = 2131300120;
	public static int layoutMvnSkt = 2131300121;
	public static int layoutMyAccount = 2131300122;
	public static int layoutMyBenefitReport = 2131300123;
	public static int layoutMyCoupon = 2131300124;
	public static int layoutJalleZa = 2131300125;
	public static int layoutMyInfo = 2131300126;
	public static int layoutMyLocal = 2131300127;
	public static int layoutMyWallet = 2131300128;
	public static int layoutName = 2131300129;
	public static int layoutNate = 2131300130;
	public static int layoutNationalCardToggle = 2131300131;
	public static int layoutNationalCardToggleTip = 2131300132;
	public static int layoutNationalCardToggleTipText = 2131300133;
	public static int layoutNationwide = 2131300134;
	public static int layoutNaver = 2131300135;
	public static int layoutNavigation = 2131300136;
	public static int layoutNegative = 2131300137;
	public static int layoutNegativeDefault = 2131300138;
	public static int layoutNegativeSelect = 2131300139;
	public static int layoutNews = 2131300140;
	public static int layoutNext = 2131300141;
	public static int layoutNoCard = 2131300142;
	public static int layoutNoRefundAmount = 2131300143;
	public static int layoutNoRefundCashList = 2131300144;
	public static int layoutNoRefundTag = 2131300145;
	public static int layoutNoShowing = 2131300146;
	public static int layoutNoTi = 2131300147;
	public static int layoutNoTransferTag = 2131300148;
	public static int layoutNonCheckCard = 2131300149;
	public static int layoutNonFavoriteCard = 2131300150;
	public static int layoutNormal = 2131300151;
	public static int layoutNormalType = 2131300152;
	public static int layoutNotFindEmail = 2131300153;
	public static int layoutNotProgress = 2131300154;
	public static int layoutNotice = 2131300155;
	public static int layoutNotice1 = 2131300156;
	/**
	 * A shorter name sorts before any longer name it is a prefix of, so layoutNotice1 comes before
	 * layoutNotice1_1. layoutNotice1_2 comes before layoutNotice2 because the first differing
	 * characters are '1' and '2'.
	 */
	public static int layoutNotice1_1 = 2131300157;
	public static int layoutNotice1_2 = 2131300158;
	public static int layoutNotice2 = 2131300159;
	public static int layoutNotice2_1 = 2131300160;
	public static int layoutNotice2_2 = 2131300161;
	public static int layoutNotice3 = 2131300162;
	public static int layoutNoticeAfter = 2131300163;
	public static int layoutNoticeAfterMessage = 2131300164;
	public static int layoutNoticeAutoDeduce = 2131300165;
	public static int layoutNoticeZalbenix = 2131300166;
	public static int layoutNoticeIndicator = 2131300167;
	public static int layoutNoticeInfo = 2131300168;
	public static int layoutNoticeMessage1 = 2131300169;
	public static int layoutNoticeMessage2 = 2131300170;
	public static int layoutNoticeMessage3 = 2131300171;
	public static int layoutNoticeMessage4 = 2131300172;
	public static int layoutNoticeMobile = 2131300173;
	public static int layoutNoticeOtherSignup = 2131300174;
	public static int layoutNoticePre = 2131300175;
	public static int layoutNoticePreMsg1 = 2131300176;
	public static int layoutNoticePreMsg2 = 2131300177;
	/**
	 * layoutNoticeTItle and layoutNoticeTitle differ only in the case of one letter and hold
	 * different IDs, 2131300178 and 2131300179. Looking up a view with one will not find a view
	 * tagged with the other.
	 */
	public static int layoutNoticeTItle = 2131300178;
	/**
	 * Sorts one after layoutNoticeTItle because 'I' (73) is less than 'i' (105).
	 */
	public static int layoutNoticeTitle = 2131300179;
	public static int layoutNotificationInfo = 2131300180;
	public static int layoutNotificationInfoDetail = 2131300181;
	public static int layoutNotificationInfoTitle = 2131300182;
	public static int layoutOnSite = 2131300183;
	public static int layoutOnlyUserCash = 2131300184;
	public static int layoutOpBankAccount = 2131300185;
	public static int layoutOpBankName = 2131300186;
	public static int layoutOpBankNumber = 2131300187;
	public static int layoutOpFirmBank = 2131300188;
	public static int layoutOpIntro = 2131300189;
	public static int layoutOpTitle = 2131300190;
	public static int layoutOpenPlatform = 2131300191;
	public static int layoutOptionalCheck = 2131300192;
	public static int layoutOptionalList = 2131300193;
	public static int layoutOptions = 2131300194;
	public static int layoutOrderAcceptance = 2131300195;
	public static int layoutOther = 2131300196;
	/**
	 * Lowest value in the table. This block of 33 entries, up to layoutExtrapay, fills 2131299897
	 * through 2131299929 and ends just before layoutFail.
	 */
	public static int layoutEmptyView = 2131299897;
	/**
	 * layoutEmptyy is used as spelled. It is a separate ID from layoutEmptyView, one higher.
	 */
	public static int layoutEmptyy = 2131299898;
	public static int layoutEndBar = 2131299899;
	public static int layoutEndDate = 2131299900;
	public static int layoutEndLocation = 2131299901;
	public static int layoutEndSearchbar = 2131299902;
	public static int layoutEtcCallCenter = 2131299903;
	public static int layoutEvent = 2131299904;
	public static int layoutEventToolTip = 2131299905;
	public static int layoutExcel = 2131299906;
	public static int layoutExpectOperateFee = 2131299907;
	public static int layoutExpectPaymentAmount = 2131299908;
	public static int layoutExpectPaymentAmountFee = 2131299909;
	public static int layoutExpectationList = 2131299910;
	public static int layoutExpectationRechargeCost = 2131299911;
	public static int layoutExpireAndCvc = 2131299912;
	public static int layoutExpireDate = 2131299913;
	public static int layoutExpireDateArea = 2131299914;
	public static int layoutExpireDateBox = 2131299915;
	public static int layoutExpireDay = 2131299916;
	public static int layoutExpireMonth = 2131299917;
	public static int layoutExpireYear = 2131299918;
	public static int layoutExpired = 2131299919;
	public static int layoutExpiredTag = 2131299920;
	public static int layoutExtendExpiry = 2131299921;
	public static int layoutExtinguishCash = 2131299922;
	public static int layoutExtraInfo = 2131299923;
	/**
	 * layoutExtraPay (2131299924) and layoutExtrapay (2131299929) are separate IDs five apart. The
	 * entries between them sort in that gap because uppercase 'P' comes before every lowercase
	 * letter.
	 */
	public static int layoutExtraPay = 2131299924;
	public static int layoutExtraPayAfterAmt = 2131299925;
	public static int layoutExtraService = 2131299926;
	public static int layoutExtraServiceIconBg = 2131299927;
	public static int layoutExtraServiceList = 2131299928;
	/**
	 * Highest value of the E block. Lowercase 'p' puts it after layoutExtraService and
	 * layoutExtraServiceList.
	 */
	public static int layoutExtrapay = 2131299929;
	/**
	 * Resumes the O run. It is one past layoutOther (2131300196), which is declared above the E
	 * block.
	 */
	public static int layoutOtherName = 2131300197;
	public static int layoutOwner = 2131300198;
	/**
	 * Digit suffixes sort ahead of letters. layoutP001, layoutP001No, layoutP001Yes, layoutP002
	 * and layoutP003 therefore take 2131300199 through 2131300203, ahead of layoutPaAuto.
	 */
	public static int layoutP001 = 2131300199;
	public static int layoutP001No = 2131300200;
	public static int layoutP001Yes = 2131300201;
	public static int layoutP002 = 2131300202;
	public static int layoutP003 = 2131300203;
	/**
	 * layoutPaAuto through layoutPaManual sort before layoutParent because uppercase letters after
	 * "Pa" come before lowercase 'r'.
	 */
	public static int layoutPaAuto = 2131300204;
	public static int layoutPaChoice = 2131300205;
	public static int layoutPaInputList = 2131300206;
	public static int layoutPaManual = 2131300207;
	public static int layoutParent = 2131300208;
	public static int layoutParticipant = 2131300209;
	public static int layoutPassenger = 2131300210;
	public static int layoutPassword = 2131300211;
	public static int layoutPasswordFront = 2131300212;
	public static int layoutPaste = 2131300213;
	public static int layoutPay = 2131300214;
	public static int layoutPayAndBenefitStore = 2131300215;
	public static int layoutPayBalance = 2131300216;
	public static int layoutPayDetail = 2131300217;
	public static int layoutPayInfo = 2131300218;
	public static int layoutPayStoreSearch = 2131300219;
	public static int layoutPayableMerchant = 2131300220;
	public static int layoutPayableMerchantInfo = 2131300221;
	public static int layoutPayment = 2131300222;
	public static int layoutPaymentAmount = 2131300223;
	public static int layoutPaymentDialog = 2131300224;
	public static int layoutPaymentInfo = 2131300225;
	public static int layoutPaymentInfos = 2131300226;
	public static int layoutPaymentMax = 2131300227;
	public static int layoutPaymentMethod = 2131300228;
	public static int layoutPaymentMin = 2131300229;
	public static int layoutPdf = 2131300230;
	public static int layoutPelib = 2131300231;
	public static int layoutPelibList = 2131300232;
	public static int layoutPerMax = 2131300233;
	public static int layoutPerMaxBox = 2131300234;
	public static int layoutPhone = 2131300235;
	public static int layoutPhoneNumber = 2131300236;
	public static int layoutPhoto = 2131300237;
	public static int layoutPhotoMenuHighCnt = 2131300238;
	public static int layoutPhotoMenuLowCnt = 2131300239;
	public static int layoutPhotoMenuTotal = 2131300240;
	public static int layoutPickUp = 2131300241;
	public static int layoutPickUpMerchantInfo = 2131300242;
	public static int layoutPin = 2131300243;
	public static int layoutPlace = 2131300244;
	public static int layoutPlaceEnd = 2131300245;
	public static int layoutPlaceStart = 2131300246;
	public static int layoutPlus = 2131300247;
	public static int layoutPoint = 2131300248;
	public static int layoutPointInfo = 2131300249;
	public static int layoutPointValue = 2131300250;
	public static int layoutPointZero = 2131300251;
	public static int layoutPointZeroValue = 2131300252;
	public static int layoutPolicy = 2131300253;
	public static int layoutPolicy1 = 2131300254;
	public static int layoutPolicy2 = 2131300255;
	public static int layoutPolicy3 = 2131300256;
	public static int layoutPolicyAll = 2131300257;
	public static int layoutPolicyAllArrow = 2131300258;
	public static int layoutPolicyAllInfo = 2131300259;
	public static int layoutPolicyArrow = 2131300260;
	public static int layoutPolicyArrowOne = 2131300261;
	public static int layoutPolicyBox = 2131300262;
	public static int layoutPolicyCheck = 2131300263;
	public static int layoutPolicyDetail = 2131300264;
	public static int layoutPolicyDetailList = 2131300265;
	public static int layoutPolicyInfo = 2131300266;
	public static int layoutPolicyItem = 2131300267;
	public static int layoutPolicyList = 2131300268;
	public static int layoutPolicyMulti = 2131300269;
	public static int layoutPolicyOne = 2131300270;
	public static int layoutPolicyReceipt = 2131300271;
	public static int layoutPolicySocialNumber = 2131300272;
	public static int layoutPositiveDefault = 2131300273;
	public static int layoutPositiveSelect = 2131300274;
	public static int layoutPostalCard = 2131300275;
	public static int layoutPreference = 2131300276;
	public static int layoutPrepaid = 2131300277;
	public static int layoutPrice = 2131300278;
	public static int layoutPriceDelete = 2131300279;
	public static int layoutPriorityBoarding = 2131300280;
	public static int layoutPriorityBoardingNotice = 2131300281;
	public static int layoutProblemGuide = 2131300282;
	public static int layoutProcess = 2131300283;
	public static int layoutProductList = 2131300284;
	public static int layoutProductPolicy = 2131300285;
	public static int layoutProductPolicyBox = 2131300286;
	public static int layoutProgress = 2131300287;
	public static int layoutPublisher = 2131300288;
	public static int layoutPurchaseCancel = 2131300289;
	public static int layoutPurchaseComplete = 2131300290;
	public static int layoutPushContainer = 2131300291;
	public static int layoutPwAlert = 2131300292;
	public static int layoutQa = 2131300293;
	public static int layoutRating = 2131300294;
	public static int layoutReady = 2131300295;
	public static int layoutReason = 2131300296;
	public static int layoutReasonDetail = 2131300297;
	public static int layoutReasonInput = 2131300298;
	public static int layoutReceive = 2131300299;
	public static int layoutReceiverAfter = 2131300300;
	public static int layoutReceiverBefore = 2131300301;
	public static int layoutRecent = 2131300302;
	public static int layoutRecentList = 2131300303;
	public static int layoutRechargeAmount = 2131300304;
	public static int layoutRechargeAnywhere = 2131300305;
	public static int layoutRechargeAnywhere2 = 2131300306;
	public static int layoutRechargeNotice = 2131300307;
	public static int layoutRecommend = 2131300308;
	public static int layoutRecommendInput = 2131300309;
	public static int layoutRecommendPolicy = 2131300310;
	public static int layoutRecyclerView = 2131300311;
	public static int layoutRefresh = 2131300312;
	public static int layoutRefund = 2131300313;
	public static int layoutRefundGuideInfo = 2131300314;
	public static int layoutRefundGuideInfoDetail = 2131300315;
	public static int layoutRefundGuideInfoTitle = 2131300316;
	public static int layoutRefundNotice = 2131300317;
	public static int layoutRegList = 2131300318;
	public static int layoutRegister = 2131300319;
	public static int layoutRegisterAndApply = 2131300320;
	/**
	 * layoutRegisterinfo, with lowercase 'i', sorts after layoutRegisterAndApply, because
	 * uppercase 'A' comes before lowercase letters.
	 */
	public static int layoutRegisterinfo = 2131300321;
	public static int layoutReissue = 2131300322;
	public static int layoutReloadAmount = 2131300323;
	public static int layoutRemittance = 2131300324;
	public static int layoutReportContents = 2131300325;
	public static int layoutReportTypeAll = 2131300326;
	public static int layoutReportTypePayment = 2131300327;
	public static int layoutReportTypeRecharge = 2131300328;
	public static int layoutRequest = 2131300329;
	public static int layoutRequestAmount = 2131300330;
	public static int layoutRequestBalance = 2131300331;
	public static int layoutRequestInfo = 2131300332;

}
