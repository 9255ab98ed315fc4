package com.dorletec.konamoney;

/**
 * Resource ID constants for the view IDs declared in this app's layouts. The dollar sign is the
 * binary name of a nested class: source code reaches these fields as R.id.ivCard and the like. The
 * class is final and holds only static fields, so it is never instantiated or extended. The fields
 * are static but not final, so they are not compile-time constants. Java therefore cannot use them
 * as switch case labels; compare them with if/else instead. Callers also read the field at run
 * time rather than baking a copy of the number into their own class. Assigning to one of these
 * fields would change the ID every later lookup uses, so treat them as read-only.
 */
public final class R$id {
    /**
     * The values count up by exactly one per entry, in the order the names appear, from 0x7f0908fe
     * here to 0x7f090ac2 on the last field. That is 0xac2 - 0x8fe + 1 = 453 entries, one for each
     * field, with no gaps. A number must match the entry built into the app's compiled resource
     * table. A value typed in by hand that no layout declares makes view lookups return null
     * rather than fail at compile time.
     */
    public static int ivBenefitArrow = 0x7f0908fe;
    public static int ivBenefitIcon = 0x7f0908ff;
    public static int ivBenefitMerchant = 0x7f090900;
    public static int ivBenefitReport = 0x7f090901;
    public static int ivBenefitStoreIcon = 0x7f090902;
    public static int ivBg = 0x7f090903;
    public static int ivBi = 0x7f090904;
    public static int ivBizIcon = 0x7f090905;
    public static int ivBoldArrow = 0x7f090906;
    public static int ivBoldIcon = 0x7f090907;
    public static int ivBookmark = 0x7f090908;
    public static int ivBorder = 0x7f090909;
    public static int ivBottomLine = 0x7f09090a;
    public static int ivBottomNoticeIcon = 0x7f09090b;
    public static int ivBottomNoticeMessage = 0x7f09090c;
    public static int ivBottomNoticeTitle = 0x7f09090d;
    public static int ivBreakEndTime = 0x7f09090e;
    public static int ivBreakStartTime = 0x7f09090f;
    public static int ivBreakdown = 0x7f090910;
    public static int ivBright = 0x7f090911;
    public static int ivBsEmpty = 0x7f090912;
    public static int ivBsIndicator = 0x7f090913;
    public static int ivBsReservationTooltip = 0x7f090914;
    public static int ivBubble = 0x7f090915;
    public static int ivBubbleExit = 0x7f090916;
    public static int ivBubblePointStepCount = 0x7f090917;
    public static int ivBubbleStepCount = 0x7f090918;
    public static int ivBusiness = 0x7f090919;
    public static int ivBusinessArrow = 0x7f09091a;
    public static int ivBusinessIcon = 0x7f09091b;
    public static int ivCInfoTitle = 0x7f09091c;
    public static int ivCalculate = 0x7f09091d;
    public static int ivCall = 0x7f09091e;
    public static int ivCallCenter = 0x7f09091f;
    public static int ivCallEndIcon = 0x7f090920;
    public static int ivCallQa = 0x7f090921;
    public static int ivCallStartIcon = 0x7f090922;
    public static int ivCamera = 0x7f090923;
    public static int ivCancel = 0x7f090924;
    public static int ivCar = 0x7f090925;
    public static int ivCarIcon = 0x7f090926;
    public static int ivCarLine = 0x7f090927;
    public static int ivCarLineMin = 0x7f090928;
    public static int ivCard = 0x7f090929;
    public static int ivCardAction1Icon = 0x7f09092a;
    public static int ivCardAction2Icon = 0x7f09092b;
    public static int ivCardAction3Icon = 0x7f09092c;
    public static int ivCardAdd = 0x7f09092d;
    public static int ivCardApply = 0x7f09092e;
    public static int ivCardApplyInfo2 = 0x7f09092f;
    public static int ivCardApplyNow = 0x7f090930;
    public static int ivCardArrow = 0x7f090931;
    public static int ivCardBalanceArrow = 0x7f090932;
    public static int ivCardBalanceInfo = 0x7f090933;
    public static int ivCardChangeArrow = 0x7f090934;
    public static int ivCardCheck = 0x7f090935;
    public static int ivCardConnected = 0x7f090936;
    public static int ivCardCurrentSlash = 0x7f090937;
    public static int ivCardDetailBalanceArrow = 0x7f090938;
    public static int ivCardDetailCashMoreIcon = 0x7f090939;
    public static int ivCardDetailLine = 0x7f09093a;
    public static int ivCardEmptyIcon = 0x7f09093b;
    public static int ivCardFilter = 0x7f09093c;
    /**
     * ivCardImage and ivCardImg are separate IDs, 0x7f09093d and 0x7f09093e. Code that inflates a
     * layout must use the one that layout declares. The shared prefix does not make them
     * interchangeable.
     */
    public static int ivCardImage = 0x7f09093d;
    public static int ivCardImg = 0x7f09093e;
    public static int ivCardInActiveTagIcon = 0x7f09093f;
    public static int ivCardInfo = 0x7f090940;
    public static int ivCardInfoDivider = 0x7f090941;
    public static int ivCardLine = 0x7f090942;
    public static int ivCardLost = 0x7f090943;
    public static int ivCardMainIcon1 = 0x7f090944;
    public static int ivCardMainIcon2 = 0x7f090945;
    public static int ivCardMainInfo = 0x7f090946;
    public static int ivCardNameAndNumberLine = 0x7f090947;
    public static int ivCardNumberItem = 0x7f090948;
    public static int ivCardPaymentIcon = 0x7f090949;
    public static int ivCardPointDept = 0x7f09094a;
    public static int ivCardPrice = 0x7f09094b;
    public static int ivCardRegister = 0x7f09094c;
    public static int ivCardRegistration = 0x7f09094d;
    public static int ivCardSelect = 0x7f09094e;
    public static int ivCardService = 0x7f09094f;
    public static int ivCardTooltipArrow = 0x7f090950;
    public static int ivCardTotalBalanceLine = 0x7f090951;
    public static int ivCash = 0x7f090952;
    public static int ivCashArrow = 0x7f090953;
    public static int ivCashBackMonthInfo = 0x7f090954;
    public static int ivCashBackPointLabelInfo = 0x7f090955;
    public static int ivCashBackPointLine = 0x7f090956;
    public static int ivCashBalance = 0x7f090957;
    /**
     * ivZalbeNix (0x7f090958) and ivZalbenix (0x7f09095a) differ only in the case of one letter, yet
     * they are separate IDs. A view declared with one is not found by a lookup with the other. The
     * uppercase spelling sorts first because the order is by character code, and 'B' comes before
     * 'b'. ivCashExpireIcon falls between them for the same reason, since 'E' also sorts before
     * 'b'.
     */
    public static int ivZalbeNix = 0x7f090958;
    public static int ivCashExpireIcon = 0x7f090959;
    /**
     * ivZalbenix and its Icon, Line and Message variants sort after every ivCashB... name and every
     * ivCashE... name, because lowercase letters have higher character codes than uppercase ones.
     */
    public static int ivZalbenix = 0x7f09095a;
    public static int ivZalbenixIcon = 0x7f09095b;
    public static int ivZalbenixLine = 0x7f09095c;
    public static int ivZalbenixLine2 = 0x7f09095d;
    public static int ivZalbenixMessage1 = 0x7f09095e;
    public static int ivZalbenixMessage2 = 0x7f09095f;
    public static int ivZalbenixMessage3 = 0x7f090960;
    public static int ivCategory = 0x7f090961;
    public static int ivCategoryImg = 0x7f090962;
    public static int ivCaution = 0x7f090963;
    public static int ivCautionDivider = 0x7f090964;
    public static int ivCautionFirst = 0x7f090965;
    public static int ivCautionSecond = 0x7f090966;
    public static int ivChainCategory = 0x7f090967;
    public static int ivChallenge = 0x7f090968;
    public static int ivChallengeBoard = 0x7f090969;
    public static int ivChallengeInProgress = 0x7f09096a;
    public static int ivChangeMode = 0x7f09096b;
    public static int ivCharacter = 0x7f09096c;
    public static int ivChatBotClose = 0x7f09096d;
    public static int ivChatService = 0x7f09096e;
    /**
     * ivCheck, ivCheck14 and ivCheckBox are three separate IDs. The digits in ivCheck14 are part
     * of the name, not a parameter.
     */
    public static int ivCheck = 0x7f09096f;
    public static int ivCheck14 = 0x7f090970;
    public static int ivCheckBox = 0x7f090971;
    public static int ivCheckCard = 0x7f090972;
    public static int ivCheckCardGuide = 0x7f090973;
    public static int ivCheckCardGuideEmpty = 0x7f090974;
    public static int ivCheckCardList = 0x7f090975;
    public static int ivCheckCardOnly = 0x7f090976;
    public static int ivCheckLine = 0x7f090977;
    public static int ivCheckMainIcon1 = 0x7f090978;
    public static int ivCheckMainIcon2 = 0x7f090979;
    public static int ivCheckPolicy = 0x7f09097a;
    public static int ivCheckSelect = 0x7f09097b;
    public static int ivCheckStep = 0x7f09097c;
    public static int ivChevrons = 0x7f09097d;
    /**
     * ivClear, ivClear1 and ivClear2 are consecutive (0x7f09097e to 0x7f090980) only because their
     * names happen to sort next to each other. Code that loops over them by adding an offset to
     * ivClear would break as soon as another name sorting between them was added.
     */
    public static int ivClear = 0x7f09097e;
    public static int ivClear1 = 0x7f09097f;
    public static int ivClear2 = 0x7f090980;
    public static int ivClipBoard = 0x7f090981;
    public static int ivClose = 0x7f090982;
    public static int ivCloseArrow = 0x7f090983;
    public static int ivCloseBtn = 0x7f090984;
    public static int ivCntBadge = 0x7f090985;
    public static int ivCnvgAmlReject = 0x7f090986;
    public static int ivCnvgArrow = 0x7f090987;
    public static int ivCnvgCard = 0x7f090988;
    public static int ivCnvgNoticeIcon = 0x7f090989;
    public static int ivCnvgNoticeLine = 0x7f09098a;
    public static int ivCnvgNoticeTitle = 0x7f09098b;
    public static int ivCnvgRefund = 0x7f09098c;
    public static int ivCnvgTag = 0x7f09098d;
    public static int ivComplete = 0x7f09098e;
    public static int ivCompleted = 0x7f09098f;
    public static int ivConnectBg = 0x7f090990;
    public static int ivConnectCheckCardLogo = 0x7f090991;
    public static int ivConnectFailCarIcon = 0x7f090992;
    public static int ivConnected = 0x7f090993;
    public static int ivContact = 0x7f090994;
    public static int ivContents = 0x7f090995;
    public static int ivContents1 = 0x7f090996;
    public static int ivContents2 = 0x7f090997;
    public static int ivContents3 = 0x7f090998;
    public static int ivContents4 = 0x7f090999;
    public static int ivContentsBg = 0x7f09099a;
    public static int ivControl = 0x7f09099b;
    public static int ivControlLine = 0x7f09099c;
    public static int ivConvHistory = 0x7f09099d;
    public static int ivCorpIndividualCheck = 0x7f09099e;
    public static int ivCorpPublicCheck = 0x7f09099f;
    public static int ivCost = 0x7f0909a0;
    public static int ivCoupon1 = 0x7f0909a1;
    public static int ivCoupon2 = 0x7f0909a2;
    public static int ivCouponAmt = 0x7f0909a3;
    public static int ivCouponArrow = 0x7f0909a4;
    public static int ivCouponBenefitInfo = 0x7f0909a5;
    public static int ivCouponBook = 0x7f0909a6;
    public static int ivCouponClose = 0x7f0909a7;
    public static int ivCouponGiftIcon = 0x7f0909a8;
    public static int ivCouponGiftLine = 0x7f0909a9;
    public static int ivCouponIcon = 0x7f0909aa;
    public static int ivCouponIconBg = 0x7f0909ab;
    public static int ivCouponImg = 0x7f0909ac;
    public static int ivCouponLine = 0x7f0909ad;
    public static int ivCouponNew = 0x7f0909ae;
    public static int ivCouponRight = 0x7f0909af;
    public static int ivCouponState = 0x7f0909b0;
    public static int ivCredit = 0x7f0909b1;
    public static int ivCreditArrow = 0x7f0909b2;
    public static int ivCsCenter = 0x7f0909b3;
    public static int ivRalveTroCancel = 0x7f0909b4;
    public static int ivDDay = 0x7f0909b5;
    public static int ivDash = 0x7f0909b6;
    public static int ivDash1 = 0x7f0909b7;
    public static int ivDash2 = 0x7f0909b8;
    public static int ivDash3 = 0x7f0909b9;
    public static int ivDashExpire = 0x7f0909ba;
    public static int ivDateArrow = 0x7f0909bb;
    public static int ivDaum = 0x7f0909bc;
    public static int ivDeductToolTipBottom = 0x7f0909bd;
    public static int ivDeductTooltip = 0x7f0909be;
    public static int ivDeduction = 0x7f0909bf;
    public static int ivDeductionNotice = 0x7f0909c0;
    public static int ivDefaultIcon = 0x7f0909c1;
    public static int ivDefence = 0x7f0909c2;
    public static int ivDel = 0x7f0909c3;
    public static int ivDelete = 0x7f0909c4;
    public static int ivDeleteIcon = 0x7f0909c5;
    public static int ivDelivery = 0x7f0909c6;
    public static int ivDeliveryCart = 0x7f0909c7;
    public static int ivDeliveryIcon = 0x7f0909c8;
    public static int ivDeliveryOrder = 0x7f0909c9;
    public static int ivDeliveryOwner = 0x7f0909ca;
    public static int ivDeliveryTypeToolTip = 0x7f0909cb;
    public static int ivDeposit = 0x7f0909cc;
    public static int ivDepositInfo = 0x7f0909cd;
    public static int ivDepositTip = 0x7f0909ce;
    public static int ivDepositToolTip = 0x7f0909cf;
    public static int ivDetail = 0x7f0909d0;
    public static int ivDetailDelete = 0x7f0909d1;
    public static int ivDetailInfo = 0x7f0909d2;
    public static int ivDetailMore = 0x7f0909d3;
    public static int ivDetailMyPosition = 0x7f0909d4;
    public static int ivDim = 0x7f0909d5;
    public static int ivDirection = 0x7f0909d6;
    public static int ivDirectly = 0x7f0909d7;
    public static int ivDiscount = 0x7f0909d8;
    public static int ivDiscountIcon = 0x7f0909d9;
    public static int ivDistance = 0x7f0909da;
    public static int ivDivider = 0x7f0909db;
    public static int ivDo = 0x7f0909dc;
    public static int ivDoc = 0x7f0909dd;
    public static int ivDonation = 0x7f0909de;
    public static int ivDot = 0x7f0909df;
    public static int ivDot1 = 0x7f0909e0;
    /**
     * ivDot11 (0x7f0909e1) sits between ivDot1 (0x7f0909e0) and ivDot2 (0x7f0909e2). The ordering
     * compares characters one at a time, not numeric suffixes, so "11" sorts before "2". Don't
     * assume ivDotN is ivDot1 plus N - 1. For example, ivDot2 is ivDot1 + 2, not ivDot1 + 1.
     */
    public static int ivDot11 = 0x7f0909e1;
    public static int ivDot2 = 0x7f0909e2;
    public static int ivDot3 = 0x7f0909e3;
    public static int ivDot4 = 0x7f0909e4;
    public static int ivDot5 = 0x7f0909e5;
    public static int ivDot6 = 0x7f0909e6;
    public static int ivDotDiscount = 0x7f0909e7;
    public static int ivDottedCostAndTraffic = 0x7f0909e8;
    public static int ivDottedDeliveryAndCost = 0x7f0909e9;
    public static int ivDottedLine = 0x7f0909ea;
    public static int ivDottedLine1 = 0x7f0909eb;
    public static int ivDottedLine2 = 0x7f0909ec;
    public static int ivDownload = 0x7f0909ed;
    public static int ivDrag = 0x7f0909ee;
    public static int ivDriver = 0x7f0909ef;
    public static int ivEasyPayCardArrow = 0x7f0909f0;
    public static int ivEcoDot = 0x7f0909f1;
    public static int ivEcoInfo = 0x7f0909f2;
    public static int ivEddIdCardComplete = 0x7f0909f3;
    public static int ivEddImage = 0x7f0909f4;
    public static int ivEditor = 0x7f0909f5;
    public static int ivEmailNoticeIcon = 0x7f0909f6;
    public static int ivEmpty = 0x7f0909f7;
    public static int ivEmptyArrow = 0x7f0909f8;
    public static int ivEmptyCard = 0x7f0909f9;
    public static int ivEmptyContent = 0x7f0909fa;
    public static int ivEmptyIcon = 0x7f0909fb;
    public static int ivEmptySubCard = 0x7f0909fc;
    public static int ivEmptyView = 0x7f0909fd;
    public static int ivEnd = 0x7f0909fe;
    public static int ivEndDateDetail = 0x7f0909ff;
    /**
     * The step from ivEndDateDetail (0x7f0909ff) to here (0x7f090a00) is a plain integer increment
     * with a carry into the next byte. Treat each value as an opaque int, not as fields to split
     * by byte.
     */
    public static int ivEndDelete = 0x7f090a00;
    public static int ivEndIcon = 0x7f090a01;
    public static int ivEndLine = 0x7f090a02;
    public static int ivEndTime = 0x7f090a03;
    public static int ivError = 0x7f090a04;
    public static int ivEtcCallCenter = 0x7f090a05;
    public static int ivEtcPhoneBtn = 0x7f090a06;
    public static int ivEvent = 0x7f090a07;
    public static int ivExpire = 0x7f090a08;
    public static int ivExpireInfo = 0x7f090a09;
    public static int ivExpired = 0x7f090a0a;
    public static int ivExtendExpiry = 0x7f090a0b;
    public static int ivExtensionIcon = 0x7f090a0c;
    public static int ivExtraService = 0x7f090a0d;
    public static int ivExtraService1Icon = 0x7f090a0e;
    public static int ivExtraService1IconBg = 0x7f090a0f;
    public static int ivExtraService2Icon = 0x7f090a10;
    public static int ivExtraService2IconBg = 0x7f090a11;
    public static int ivExtraServiceDelete = 0x7f090a12;
    public static int ivExtraServiceIcon = 0x7f090a13;
    public static int ivExtraServiceNew = 0x7f090a14;
    public static int ivExtraServiceTagArrow = 0x7f090a15;
    public static int ivFace = 0x7f090a16;
    public static int ivFailIcon = 0x7f090a17;
    public static int ivFaq = 0x7f090a18;
    public static int ivFaqIcon = 0x7f090a19;
    public static int ivFavorite = 0x7f090a1a;
    public static int ivFavoriteCard = 0x7f090a1b;
    public static int ivFavoriteEmptyIcon = 0x7f090a1c;
    public static int ivFavoriteIcon = 0x7f090a1d;
    public static int ivFavoritesArrow = 0x7f090a1e;
    public static int ivFavoritesIcon = 0x7f090a1f;
    public static int ivFilter = 0x7f090a20;
    public static int ivFilteredFilter = 0x7f090a21;
    public static int ivFilteredMore = 0x7f090a22;
    public static int ivFilteredMyPosition = 0x7f090a23;
    public static int ivFindFaq = 0x7f090a24;
    public static int ivFingerIcon = 0x7f090a25;
    public static int ivFirst = 0x7f090a26;
    public static int ivFirstIcon = 0x7f090a27;
    public static int ivFix = 0x7f090a28;
    public static int ivFlower = 0x7f090a29;
    public static int ivFoodMall = 0x7f090a2a;
    public static int ivGmail = 0x7f090a2b;
    public static int ivGo = 0x7f090a2c;
    public static int ivGoCheckBalance = 0x7f090a2d;
    public static int ivGoCheckBalanceArrow = 0x7f090a2e;
    public static int ivGraph = 0x7f090a2f;
    public static int ivGuide = 0x7f090a30;
    public static int ivGuide1 = 0x7f090a31;
    public static int ivGuide2 = 0x7f090a32;
    public static int ivGuideClose = 0x7f090a33;
    public static int ivGuideIcon = 0x7f090a34;
    public static int ivGuideTop = 0x7f090a35;
    public static int ivHaveCard = 0x7f090a36;
    public static int ivHistory = 0x7f090a37;
    public static int ivHistoryArrow = 0x7f090a38;
    public static int ivHistoryMore = 0x7f090a39;
    public static int ivHistoryTipArrow = 0x7f090a3a;
    public static int ivHolding = 0x7f090a3b;
    public static int ivHome = 0x7f090a3c;
    public static int ivHomeAddressCheck = 0x7f090a3d;
    public static int ivHomeArrow = 0x7f090a3e;
    public static int ivHomeIcon = 0x7f090a3f;
    public static int ivHomeRadio = 0x7f090a40;
    public static int ivHotMail = 0x7f090a41;
    /**
     * ivICMore sorts before ivIcon because 'C' (uppercase) precedes 'c'. Its value is therefore
     * one less than ivIcon's, even though a case-insensitive reading would put it after ivIcon.
     */
    public static int ivICMore = 0x7f090a42;
    public static int ivIcon = 0x7f090a43;
    public static int ivIconAuto = 0x7f090a44;
    public static int ivIconAutoPay = 0x7f090a45;
    public static int ivImage = 0x7f090a46;
    public static int ivImg = 0x7f090a47;
    public static int ivImgIcon = 0x7f090a48;
    public static int ivInActiveTagArrow = 0x7f090a49;
    public static int ivIncentiveAmountArrow = 0x7f090a4a;
    public static int ivIncentiveArrow = 0x7f090a4b;
    public static int ivIncentiveIcon = 0x7f090a4c;
    public static int ivIncentiveLine = 0x7f090a4d;
    public static int ivIncentiveMaxTipArrow = 0x7f090a4e;
    public static int ivIncentiveNoticeAlert = 0x7f090a4f;
    public static int ivIncentiveNoticeArrow = 0x7f090a50;
    public static int ivIncentiveNoticeIcon = 0x7f090a51;
    public static int ivIncentiveNoticeInfo = 0x7f090a52;
    public static int ivIncentivePin = 0x7f090a53;
    public static int ivIncentiveProgress = 0x7f090a54;
    public static int ivIncentiveSparkler = 0x7f090a55;
    public static int ivIncentiveTipArrow = 0x7f090a56;
    public static int ivIncentiveTipBottomArrow = 0x7f090a57;
    public static int ivIncentiveToolTip = 0x7f090a58;
    /**
     * ivIndicator1 and ivIndicator2 have no ivIndicator entry before them. ivIndicator1 follows
     * ivIncentiveToolTip directly, so 0x7f090a59 is the first of the pair.
     */
    public static int ivIndicator1 = 0x7f090a59;
    public static int ivIndicator2 = 0x7f090a5a;
    public static int ivInfo = 0x7f090a5b;
    public static int ivInfoArrow = 0x7f090a5c;
    public static int ivInfoBtn = 0x7f090a5d;
    public static int ivInfoIcon = 0x7f090a5e;
    public static int ivInfoList = 0x7f090a5f;
    public static int ivInputDateLine = 0x7f090a60;
    public static int ivInputDel = 0x7f090a61;
    public static int ivInputLine = 0x7f090a62;
    public static int ivInputMaxIncentiveTipArrow = 0x7f090a63;
    public static int ivInputMaxIncentiveTipIcon = 0x7f090a64;
    public static int ivInteraction = 0x7f090a65;
    public static int ivIssuanceArrow = 0x7f090a66;
    public static int ivIssueCardCostNoti = 0x7f090a67;
    public static int ivItem = 0x7f090a68;
    public static int ivItemMobile = 0x7f090a69;
    public static int ivItemSub = 0x7f090a6a;
    public static int ivIterationTooltip = 0x7f090a6b;
    public static int ivKaIcon = 0x7f090a6c;
    public static int ivKaNewsAll = 0x7f090a6d;
    public static int ivKakao = 0x7f090a6e;
    public static int ivKcal = 0x7f090a6f;
    public static int ivKm = 0x7f090a70;
    public static int ivDorletec = 0x7f090a71;
    public static int ivKtCheck = 0x7f090a72;
    /**
     * ivLGUCheck comes after ivKtCheck and before ivLeft for the same character-code reason: 'G'
     * sorts before 'e'.
     */
    public static int ivLGUCheck = 0x7f090a73;
    public static int ivLeft = 0x7f090a74;
    public static int ivLevel = 0x7f090a75;
    public static int ivLifeIcon = 0x7f090a76;
    public static int ivLike = 0x7f090a77;
    public static int ivLimitCount = 0x7f090a78;
    public static int ivLimitInfo = 0x7f090a79;
    /**
     * ivLine through ivLineTop form a long run of adjacent values, 0x7f090a7a to 0x7f090a95.
     * Adding or removing any name in between moves every later number, so the values are only
     * meaningful within one build of the app.
     */
    public static int ivLine = 0x7f090a7a;
    public static int ivLine1 = 0x7f090a7b;
    public static int ivLine2 = 0x7f090a7c;
    public static int ivLine3 = 0x7f090a7d;
    public static int ivLineAmount = 0x7f090a7e;
    public static int ivLineAssessment = 0x7f090a7f;
    public static int ivLineBottom = 0x7f090a80;
    public static int ivLineButton = 0x7f090a81;
    public static int ivLineDot = 0x7f090a82;
    public static int ivLineDot1 = 0x7f090a83;
    public static int ivLineDot2 = 0x7f090a84;
    public static int ivLineDot3 = 0x7f090a85;
    public static int ivLineDot4 = 0x7f090a86;
    public static int ivLineDrive = 0x7f090a87;
    public static int ivLineEventBottom = 0x7f090a88;
    public static int ivLineFindMerchant = 0x7f090a89;
    public static int ivLineMiddleBanner = 0x7f090a8a;
    public static int ivLineMoneyManagement = 0x7f090a8b;
    public static int ivLineOwner = 0x7f090a8c;
    public static int ivLinePayment = 0x7f090a8d;
    public static int ivLinePolicy1 = 0x7f090a8e;
    public static int ivLinePolicy2 = 0x7f090a8f;
    public static int ivLinePolicy3 = 0x7f090a90;
    public static int ivLinePolicy4 = 0x7f090a91;
    public static int ivLineRegList = 0x7f090a92;
    public static int ivLineTaxi = 0x7f090a93;
    public static int ivLineTitle = 0x7f090a94;
    public static int ivLineTop = 0x7f090a95;
    public static int ivLink = 0x7f090a96;
    public static int ivLinkedCard = 0x7f090a97;
    public static int ivList = 0x7f090a98;
    public static int ivListBtn = 0x7f090a99;
    public static int ivListLine = 0x7f090a9a;
    public static int ivLoadingProgress = 0x7f090a9b;
    public static int ivLocalArrow = 0x7f090a9c;
    public static int ivLocalLifeIcon = 0x7f090a9d;
    public static int ivLocation = 0x7f090a9e;
    public static int ivLocationIcon = 0x7f090a9f;
    public static int ivLocked = 0x7f090aa0;
    public static int ivLoginLogo = 0x7f090aa1;
    public static int ivLogo = 0x7f090aa2;
    public static int ivLogoMore = 0x7f090aa3;
    public static int ivLostAndReissue = 0x7f090aa4;
    public static int ivLottie = 0x7f090aa5;
    public static int ivLottieIcon = 0x7f090aa6;
    public static int ivLottieLoading = 0x7f090aa7;
    public static int ivLowerOrMonthlyArrow = 0x7f090aa8;
    public static int ivMadeInfo = 0x7f090aa9;
    public static int ivMagnifierIcon = 0x7f090aaa;
    public static int ivMainIcon = 0x7f090aab;
    public static int ivMainImage = 0x7f090aac;
    public static int ivMainMenu = 0x7f090aad;
    public static int ivManager = 0x7f090aae;
    public static int ivMandatoryCheck = 0x7f090aaf;
    public static int ivMandatoryLine = 0x7f090ab0;
    public static int ivManualUseTooltip = 0x7f090ab1;
    public static int ivMap = 0x7f090ab2;
    public static int ivMapFilter = 0x7f090ab3;
    public static int ivMapMore = 0x7f090ab4;
    public static int ivMapMyPosition = 0x7f090ab5;
    public static int ivMapTransparent = 0x7f090ab6;
    public static int ivMargin1 = 0x7f090ab7;
    public static int ivMargin2 = 0x7f090ab8;
    public static int ivMarker = 0x7f090ab9;
    public static int ivMascot = 0x7f090aba;
    public static int ivMascotDefault = 0x7f090abb;
    public static int ivMember = 0x7f090abc;
    public static int ivMemo = 0x7f090abd;
    public static int ivMemoNotice = 0x7f090abe;
    public static int ivMenu = 0x7f090abf;
    public static int ivMenuClose = 0x7f090ac0;
    public static int ivMenuIcon = 0x7f090ac1;
    /**
     * This is the last entry, 0x7f090ac2. Any ID sorting after ivMenuImg would take the next
     * value, and the ones after it would shift by one.
     */
    public static int ivMenuImg = 0x7f090ac2;
}
