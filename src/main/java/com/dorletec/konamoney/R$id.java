/*
 * Maps each identifier name to a fixed int between 0x7f0908fe and 0x7f092124. The ints are public
 * static fields of a class that can be neither subclassed nor instantiated, so callers only ever
 * read R$id.someName. No method computes or checks anything: every initializer is a literal, and
 * all of them are assigned together when the class is first initialized. Values come in runs that
 * rise by one per declared field, separated by jumps. Declaration order does not always follow
 * value order: the layoutE... fields are declared after layoutOther but numbered just below
 * layoutFail. Hex and decimal literals are mixed freely and denote the same int type.
 */
package com.dorletec.konamoney;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside, and every use is a static read such as R$id.ivBg. The '$' is a legal
 * identifier character. javac also uses '$' to join an outer and a nested class name in class file
 * names. So a nested class id inside a class R in this same package would also compile to
 * R$id.class, and the two could not coexist.
 */
public final class R$id {
    /**
     * ivBenefitArrow holds 0x7f0908fe, the lowest value declared here, and the iv run climbs by
     * exactly one per field through ivMenuImg at 0x7f090ac2. That is 0xac2 - 0x8fe = 452 steps
     * across 453 fields, so within the run no value is skipped and none is shared. A hand-added
     * field that reused a value from this run would make two names indistinguishable to anything
     * that compares the ints.
     */
    public static int ivBenefitArrow = 0x7f0908fe;
    /**
     * None of these fields is final, so none is a constant expression, and Java rejects them as
     * case labels in a switch statement. Code that branches on these IDs has to use if-else chains
     * or a lookup map instead. Any code can also assign to a field such as R$id.ivBenefitIcon.
     * Every later reader in the same class loader would then see the new value.
     */
    public static int ivBenefitIcon = 0x7f0908ff;
    /**
     * Because the fields are not final, javac does not copy their values into the classes that
     * read them. Each read is a field access at run time, so a value changed here reaches callers
     * without recompiling them. The first read of any field triggers initialization of the whole
     * class, which assigns every literal in textual order before that read returns.
     */
    public static int ivBenefitMerchant = 0x7f090900;
    public static int ivBenefitReport = 0x7f090901;
    public static int ivBenefitStoreIcon = 0x7f090902;
    /**
     * Hex and decimal literals here are the same int type, so they can be compared directly. For
     * example, 0x7f090903 is 2131298563 in decimal. That is below the lowest decimal-written
     * layout value, 2131299897, so every iv value in this run is smaller than every layout value.
     */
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
    /**
     * ivCInfoTitle at 0x7f09091c comes before ivCalculate at 0x7f09091d. At the fourth character
     * the code points are 'I' 0x49 and 'a' 0x61, so the capital wins. A case-insensitive search or
     * sort would list ivCalculate first and could make the two look swapped.
     */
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
    /**
     * The digits in ivCardAction1Icon, ivCardAction2Icon and ivCardAction3Icon are only part of
     * each name. Their values 0x7f09092a to 0x7f09092c are consecutive, but no value is computed
     * from the digit. Java offers no direct way to turn "ivCardAction" + i into a field access, so
     * choosing one of these by index needs reflection or an explicit array of the three fields.
     */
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
     * ivCardImage at 0x7f09093d and ivCardImg at 0x7f09093e are separate fields, one apart in
     * value. Either name compiles wherever an int is expected, so a caller using the wrong
     * spelling gets the neighbouring number, not an error. The same holds for ivDel and ivDelete
     * at 0x7f0909c3 and 0x7f0909c4.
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
    /**
     * ivCashBalance is the 90th field of the iv run. 0x8fe + 89 = 0x957, which matches its
     * literal, so nothing between ivBenefitArrow and here skips or repeats a value.
     */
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
    /**
     * The seven ivZalbenix... fields occupy 0x7f09095a through 0x7f090960. ivCategory picks up at
     * 0x7f090961, so the run stays gapless across that group. Its position follows from 0x95a + 7
     * = 0x961.
     */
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
     * ivCheck14 at 0x7f090970 sits between ivCheck at 0x7f09096f and ivCheckBox at 0x7f090971. A
     * plain prefix sorts first, and the digit '1' (0x31) is below 'B' (0x42). The number 14
     * therefore has no bearing on the value, which is simply one above ivCheck.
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
     * ivClear, ivClear1 and ivClear2 hold 0x7f09097e, 0x7f09097f and 0x7f090980, each one above
     * the last. The unsuffixed name is a separate field, not an alias of ivClear1, and it has its
     * own value.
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
    /**
     * ivRalveTroCancel at 0x7f0909b4 is one above ivCsCenter at 0x7f0909b3 and one below ivDDay at
     * 0x7f0909b5. Its value matches its line, not the place its name would take in an alphabetical
     * list. Scanning the ivR... names would not find it, so look IDs up by field name or by value,
     * not by expected sort position.
     */
    public static int ivRalveTroCancel = 0x7f0909b4;
    /**
     * ivDDay at 0x7f0909b5 precedes ivDash at 0x7f0909b6 because the second 'D' (0x44) is below
     * 'a' (0x61). Names in one family can therefore interleave in ways that look out of place when
     * read case-insensitively.
     */
    public static int ivDDay = 0x7f0909b5;
    public static int ivDash = 0x7f0909b6;
    public static int ivDash1 = 0x7f0909b7;
    public static int ivDash2 = 0x7f0909b8;
    public static int ivDash3 = 0x7f0909b9;
    public static int ivDashExpire = 0x7f0909ba;
    public static int ivDateArrow = 0x7f0909bb;
    public static int ivDaum = 0x7f0909bc;
    /**
     * ivDeductToolTipBottom at 0x7f0909bd and ivDeductTooltip at 0x7f0909be differ first at the
     * 'T' and 't' of "Tip". The capital sorts first even though the longer name continues with
     * "Bottom". A caller that types the casing of one while meaning the other silently receives
     * the neighbouring value.
     */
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
    /**
     * ivDot1, ivDot11 and ivDot2 hold 0x7f0909e0, 0x7f0909e1 and 0x7f0909e2. Names compare
     * character by character, so "11" falls between "1" and "2". Code that expects the numbered
     * dots in numeric order of their suffixes must list the fields explicitly rather than rely on
     * their values rising with the suffix.
     */
    public static int ivDot1 = 0x7f0909e0;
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
     * ivICMore at 0x7f090a42 precedes ivIcon at 0x7f090a43. At the fourth character, 'C' (0x43) is
     * below 'c' (0x63). The two names share the letters "ivIC" ignoring case, yet they are
     * unrelated fields one value apart.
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
    /**
     * ivDorletec at 0x7f090a71 lies between ivKm at 0x7f090a70 and ivKtCheck at 0x7f090a72. Its
     * value follows from its position in the declaration sequence. Someone looking for it among
     * the ivD... fields near 0x7f0909d0 would search the wrong range.
     */
    public static int ivDorletec = 0x7f090a71;
    public static int ivKtCheck = 0x7f090a72;
    /**
     * ivLGUCheck at 0x7f090a73 comes before ivLeft at 0x7f090a74, since 'G' (0x47) is below 'e'
     * (0x65). All-capital segments pull a name ahead of lowercase-spelled neighbours with the same
     * first letter.
     */
    public static int ivLGUCheck = 0x7f090a73;
    public static int ivLeft = 0x7f090a74;
    public static int ivLevel = 0x7f090a75;
    public static int ivLifeIcon = 0x7f090a76;
    public static int ivLike = 0x7f090a77;
    public static int ivLimitCount = 0x7f090a78;
    public static int ivLimitInfo = 0x7f090a79;
    /**
     * ivLine through ivLine3 take 0x7f090a7a to 0x7f090a7d. ivLineAmount follows at 0x7f090a7e
     * because digits (0x30 to 0x39) are below all letters. The digit-suffixed fields stay in a
     * tight block ahead of the named variants.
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
     * ivMenuImg at 0x7f090ac2 is 2131299010 in decimal and ends the iv run. The lowest layout
     * value, 2131299897 (0x7f090e39), is 887 higher, so the iv and layout ranges do not overlap or
     * touch.
     */
    public static int ivMenuImg = 0x7f090ac2;

	/**
	 * layoutFail, 2131299930 (0x7f090e5a), is the first layout field declared but not the lowest.
	 * layoutEmptyView through layoutExtrapay, declared after layoutOther, hold 2131299897 to
	 * 2131299929, directly below it. The mixed indentation has no effect on the values.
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
	public static int layoutImage = 2131299976;
	public static int layoutImage2 = 2131299977;
	public static int layoutImage3 = 2131299978;
	public static int layoutImg = 2131299979;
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
	 * layoutIndicator is 2131300000 (0x7f090ea0), one above layoutIndCorpType at 2131299999. The
	 * even decimal number comes only from counting along the run, which steps by one per field
	 * from layoutFail at 2131299930.
	 */
	public static int layoutIndicator = 2131300000;
	public static int layoutIndicatorDumy = 2131300001;
	public static int layoutInfo = 2131300002;
	public static int layoutInfo1 = 2131300003;
	public static int layoutInfo2 = 2131300004;
	public static int layoutInfoBox = 2131300005;
	public static int layoutInfoFirmBanking = 2131300006;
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
	 * layoutLGU at 2131300034 precedes layoutLeft at 2131300035 because 'G' (0x47) is below 'e'
	 * (0x65). This matches the order of ivLGUCheck and ivLeft in the iv run.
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
	public static int layoutMessage = 2131300089;
	public static int layoutMessages = 2131300090;
	public static int layoutMethod = 2131300091;
	public static int layoutMethodDim = 2131300092;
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
	public static int layoutMvnKt = 2131300119;
	public static int layoutMvnLGU = 2131300120;
	public static int layoutMvnSkt = 2131300121;
	public static int layoutMyAccount = 2131300122;
	public static int layoutMyBenefitReport = 2131300123;
	public static int layoutMyCoupon = 2131300124;
	/**
	 * layoutJalleZa, 2131300125, falls between layoutMyCoupon at 2131300124 and layoutMyInfo at
	 * 2131300126. Like ivRalveTroCancel, its value follows its line, not where its name would be
	 * placed alphabetically.
	 */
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
	 * layoutNotice1, layoutNotice1_1, layoutNotice1_2 and layoutNotice2 run 2131300156 to
	 * 2131300159. A name that is a prefix of another sorts first, and '1' (0x31) is below '2'
	 * (0x32). So every layoutNotice1... field precedes layoutNotice2 regardless of the underscore.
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
	 * layoutNoticeTItle, 2131300178, and layoutNoticeTitle, 2131300179, differ only in the second
	 * letter of "Title". Both are valid, distinct fields, one apart. A typo in either direction
	 * compiles and yields the other number.
	 */
	public static int layoutNoticeTItle = 2131300178;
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
	/**
	 * layoutOther, 2131300196, is followed in the text by layoutEmptyView at 2131299897, a drop of
	 * 299. The next higher value, 2131300197, is layoutOtherName after the layoutE... block.
	 * Reading down the file does not give rising values at this point.
	 */
	public static int layoutOther = 2131300196;
	/**
	 * layoutEmptyView starts 33 fields worth 2131299897 to 2131299929 (0x7f090e39 to 0x7f090e59),
	 * which sit directly below layoutFail in value. Each initializer is a literal, so moving this
	 * block elsewhere in the class changes neither the values nor which fields are ready after
	 * initialization.
	 */
	public static int layoutEmptyView = 2131299897;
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
	public static int layoutExtraPay = 2131299924;
	public static int layoutExtraPayAfterAmt = 2131299925;
	public static int layoutExtraService = 2131299926;
	public static int layoutExtraServiceIconBg = 2131299927;
	public static int layoutExtraServiceList = 2131299928;
	/**
	 * layoutExtrapay, 2131299929, and layoutExtraPay, 2131299924, differ only in the case of 'p'.
	 * They are five apart because layoutExtraPayAfterAmt, layoutExtraService,
	 * layoutExtraServiceIconBg and layoutExtraServiceList fall between them. 'S' (0x53) and 'P'
	 * (0x50) are both below 'p' (0x70).
	 */
	public static int layoutExtrapay = 2131299929;
	/**
	 * layoutOtherName, 2131300197, is exactly one above layoutOther. The numbering continues here
	 * after the inserted layoutE... block. From here the run climbs by one per field to
	 * layoutRequestInfo at 2131300332.
	 */
	public static int layoutOtherName = 2131300197;
	public static int layoutOwner = 2131300198;
	/**
	 * layoutP001, layoutP001No and layoutP001Yes hold 2131300199 to 2131300201, and layoutP002
	 * follows at 2131300202. The suffixed names stay ahead of P002 because '1' is below '2' at the
	 * fifth character after "layoutP".
	 */
	public static int layoutP001 = 2131300199;
	public static int layoutP001No = 2131300200;
	public static int layoutP001Yes = 2131300201;
	public static int layoutP002 = 2131300202;
	public static int layoutP003 = 2131300203;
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
	/**
	 * layoutRequestInfo, 2131300332 (0x7f090fec), ends the layout run. The whole layout range
	 * covers 2131299897 through 2131300332, which is 436 values for 436 fields. Across both
	 * textual blocks, no layout value is repeated or skipped.
	 */
	public static int layoutRequestInfo = 2131300332;

    // This file is an excerpt of a larger generated class. It holds a run of public static
    // integer resource identifiers for notice, policy, payment, point, refund and rider text views.
    public static int tvNoticeAfterMessage = 0x7f091bcd;
    /**
     * tvNoticeAfterTitle is 0x7f091bce, one above tvNoticeAfterMessage at 0x7f091bcd, which is
     * 2131303373 in decimal. The tv run continues without a gap to tvRiderPhoneTitle at
     * 0x7f091d7e. That is 0x1d7e - 0x1bcd = 433 steps over 434 fields.
     */
    public static int tvNoticeAfterTitle = 0x7f091bce;
    public static int tvNoticeAutoDeduce = 0x7f091bcf;
    public static int tvNoticeCallFee = 0x7f091bd0;
    public static int tvNoticeZalbeNix = 0x7f091bd1;
    /**
     * tvNoticeZalbenix and tvNoticeZalbeNix differ only in letter case, and they hold different
     * values, 0x7f091bd2 and 0x7f091bd1. Java names are case-sensitive, so picking the other
     * spelling still compiles but points at a different view.
     */
    public static int tvNoticeZalbenix = 0x7f091bd2;
    public static int tvNoticeCheck = 0x7f091bd3;
    public static int tvNoticeCnvg1 = 0x7f091bd4;
    public static int tvNoticeCnvg2 = 0x7f091bd5;
    public static int tvNoticeCnvg3 = 0x7f091bd6;
    public static int tvNoticeCnvg4 = 0x7f091bd7;
    public static int tvNoticeCnvgInfo = 0x7f091bd8;
    public static int tvNoticeContent = 0x7f091bd9;
    /**
     * tvNoticeContents02, tvNoticeContents05 and tvNoticeContents06 hold consecutive values
     * 0x7f091bda to 0x7f091bdc, even though the suffixes jump from 02 to 05. Suffix numbers in
     * these names do not predict their values.
     */
    public static int tvNoticeContents02 = 0x7f091bda;
    public static int tvNoticeContents05 = 0x7f091bdb;
    public static int tvNoticeContents06 = 0x7f091bdc;
    public static int tvNoticeContentsTitle = 0x7f091bdd;
    public static int tvNoticeDate = 0x7f091bde;
    public static int tvNoticeEmpty = 0x7f091bdf;
    public static int tvNoticeImportTitle = 0x7f091be0;
    public static int tvNoticeInfo = 0x7f091be1;
    public static int tvNoticeInfo1 = 0x7f091be2;
    public static int tvNoticeInfo2 = 0x7f091be3;
    public static int tvNoticeInfo3 = 0x7f091be4;
    public static int tvNoticeInfo4 = 0x7f091be5;
    public static int tvNoticeLabel = 0x7f091be6;
    public static int tvNoticeMessage1 = 0x7f091be7;
    public static int tvNoticeMessage2 = 0x7f091be8;
    public static int tvNoticeMessage3 = 0x7f091be9;
    public static int tvNoticeMessage4 = 0x7f091bea;
    public static int tvNoticeMobile = 0x7f091beb;
    /**
     * tvNoticeMsg1 to tvNoticeMsg3 (0x7f091bec to 0x7f091bee) and tvNoticeMessage1 to
     * tvNoticeMessage4 (0x7f091be7 to 0x7f091bea) are two separate families. Switching a caller
     * from one spelling to the other changes which int it receives, even when the digit stays the
     * same.
     */
    public static int tvNoticeMsg1 = 0x7f091bec;
    public static int tvNoticeMsg2 = 0x7f091bed;
    public static int tvNoticeMsg3 = 0x7f091bee;
    public static int tvNoticePreMsg1 = 0x7f091bef;
    public static int tvNoticePreMsg2 = 0x7f091bf0;
    public static int tvNoticeSub = 0x7f091bf1;
    public static int tvNoticeSubCallCenter = 0x7f091bf2;
    public static int tvNoticeSubTime = 0x7f091bf3;
    public static int tvNoticeTitle = 0x7f091bf4;
    public static int tvNotificationInfoDetailMessage = 0x7f091bf5;
    public static int tvNotificationInfoTitle = 0x7f091bf6;
    public static int tvNumContent1 = 0x7f091bf7;
    public static int tvNumContent2 = 0x7f091bf8;
    public static int tvNumber = 0x7f091bf9;
    public static int tvOffline = 0x7f091bfa;
    public static int tvOk = 0x7f091bfb;
    public static int tvOldAddress = 0x7f091bfc;
    public static int tvOldAddressCopy = 0x7f091bfd;
    public static int tvOldAddressSubTitle = 0x7f091bfe;
    public static int tvOldHistory = 0x7f091bff;
    public static int tvOnOffline = 0x7f091c00;
    public static int tvOnSite = 0x7f091c01;
    public static int tvOnSiteDescription = 0x7f091c02;
    public static int tvOnboardingSubtitle = 0x7f091c03;
    public static int tvOnboardingTitle = 0x7f091c04;
    public static int tvOneDay = 0x7f091c05;
    public static int tvOneDayValue = 0x7f091c06;
    public static int tvOneTime = 0x7f091c07;
    public static int tvOneTimeValue = 0x7f091c08;
    public static int tvOngoing = 0x7f091c09;
    public static int tvOnline = 0x7f091c0a;
    public static int tvOnlyUserCash = 0x7f091c0b;
    public static int tvOnlyUserCashName = 0x7f091c0c;
    public static int tvOpBankName = 0x7f091c0d;
    public static int tvOpBankNumber = 0x7f091c0e;
    public static int tvOpSubTitle = 0x7f091c0f;
    public static int tvOpTitle = 0x7f091c10;
    public static int tvOpenClose = 0x7f091c11;
    public static int tvOperation = 0x7f091c12;
    public static int tvOperationAmt = 0x7f091c13;
    public static int tvOperationTime = 0x7f091c14;
    public static int tvOperationTitle = 0x7f091c15;
    public static int tvOperationTitle2 = 0x7f091c16;
    public static int tvOption = 0x7f091c17;
    public static int tvOptionAmount = 0x7f091c18;
    public static int tvOptionColon = 0x7f091c19;
    public static int tvOptionName = 0x7f091c1a;
    public static int tvOptionSelect = 0x7f091c1b;
    public static int tvOptionTitle = 0x7f091c1c;
    public static int tvOptionalTitle = 0x7f091c1d;
    public static int tvOrderAcceptance = 0x7f091c1e;
    public static int tvOrderAcceptanceInfo = 0x7f091c1f;
    public static int tvOrderAcceptanceMerchantName = 0x7f091c20;
    public static int tvOrderAddr = 0x7f091c21;
    public static int tvOrderMenu = 0x7f091c22;
    public static int tvOrderMenuEtc = 0x7f091c23;
    public static int tvOrderName = 0x7f091c24;
    public static int tvOrderNum = 0x7f091c25;
    public static int tvOrderNumber = 0x7f091c26;
    public static int tvOrderNumberSeq = 0x7f091c27;
    public static int tvOrderTime = 0x7f091c28;
    public static int tvOrderedMerchant = 0x7f091c29;
    public static int tvOrdererInfo = 0x7f091c2a;
    public static int tvOrganizationName = 0x7f091c2b;
    public static int tvOther = 0x7f091c2c;
    public static int tvOtherName = 0x7f091c2d;
    public static int tvOtherNameDescription = 0x7f091c2e;
    /**
     * tvOutstandingTypValue, 0x7f091c2f, precedes tvOutstandingType, 0x7f091c30. After the shared
     * "Typ", 'V' (0x56) is below 'e' (0x65). The two are unrelated values one apart, not a name
     * and its abbreviation.
     */
    public static int tvOutstandingTypValue = 0x7f091c2f;
    public static int tvOutstandingType = 0x7f091c30;
    public static int tvOvertime = 0x7f091c31;
    public static int tvOwnerCheckTitle = 0x7f091c32;
    public static int tvOwnerTitle = 0x7f091c33;
    public static int tvP001 = 0x7f091c34;
    public static int tvP002 = 0x7f091c35;
    public static int tvP003 = 0x7f091c36;
    /**
     * tvPChallengeCount at 0x7f091c37 follows tvP003 at 0x7f091c36 and precedes tvPaAuto at
     * 0x7f091c3a. After "tvP", '0' is below 'C', and 'C' is below 'a'. The single capital P
     * therefore groups the P-digit and P-capital names ahead of tvPa....
     */
    public static int tvPChallengeCount = 0x7f091c37;
    public static int tvPChallengeCountTitle = 0x7f091c38;
    public static int tvPChallengeEmptyTitle = 0x7f091c39;
    public static int tvPaAuto = 0x7f091c3a;
    public static int tvPaChoice = 0x7f091c3b;
    public static int tvPaManual = 0x7f091c3c;
    public static int tvPaName = 0x7f091c3d;
    public static int tvParticipantCountTitle = 0x7f091c3e;
    public static int tvParticipantName = 0x7f091c3f;
    public static int tvPassenger = 0x7f091c40;
    public static int tvPassengerDescription = 0x7f091c41;
    public static int tvPasswordBack = 0x7f091c42;
    public static int tvPasswordLabel = 0x7f091c43;
    public static int tvPasswordTitle = 0x7f091c44;
    public static int tvPayDate = 0x7f091c45;
    public static int tvPayStoreLabel = 0x7f091c46;
    public static int tvPayStoreSearchMessage = 0x7f091c47;
    public static int tvPayStoreSearchTitle = 0x7f091c48;
    public static int tvPayTab = 0x7f091c49;
    public static int tvPayTag = 0x7f091c4a;
    public static int tvPayTitle = 0x7f091c4b;
    public static int tvPayType = 0x7f091c4c;
    public static int tvPayableMerchant = 0x7f091c4d;
    public static int tvPayableTitle = 0x7f091c4e;
    public static int tvPayment = 0x7f091c4f;
    public static int tvPaymentAmount = 0x7f091c50;
    public static int tvPaymentAmountHangle = 0x7f091c51;
    public static int tvPaymentAmountLabel = 0x7f091c52;
    public static int tvPaymentAmountTag = 0x7f091c53;
    public static int tvPaymentAmountWon = 0x7f091c54;
    public static int tvPaymentAmt = 0x7f091c55;
    public static int tvPaymentCardAmount = 0x7f091c56;
    public static int tvPaymentCardAmountWon = 0x7f091c57;
    public static int tvPaymentDate = 0x7f091c58;
    public static int tvPaymentDateLabel = 0x7f091c59;
    public static int tvPaymentHeader = 0x7f091c5a;
    public static int tvPaymentInfo = 0x7f091c5b;
    public static int tvPaymentLabel = 0x7f091c5c;
    public static int tvPaymentMessage = 0x7f091c5d;
    public static int tvPaymentMethod = 0x7f091c5e;
    public static int tvPaymentMethodLabel = 0x7f091c5f;
    public static int tvPaymentNotice = 0x7f091c60;
    public static int tvPaymentPrice = 0x7f091c61;
    public static int tvPaymentPriceWon = 0x7f091c62;
    public static int tvPaymentTitle = 0x7f091c63;
    public static int tvPelibPolicyTitle = 0x7f091c64;
    public static int tvPenaltyFee = 0x7f091c65;
    public static int tvPenaltyFeeContent = 0x7f091c66;
    public static int tvPenaltyFeeNotice = 0x7f091c67;
    public static int tvPercent = 0x7f091c68;
    public static int tvPercentUnit = 0x7f091c69;
    public static int tvPeriod = 0x7f091c6a;
    public static int tvPeriodicTitle1 = 0x7f091c6b;
    public static int tvPeriodicTitle2 = 0x7f091c6c;
    public static int tvPersonalInfo1 = 0x7f091c6d;
    public static int tvPersonalInfo2 = 0x7f091c6e;
    public static int tvPersonalTitle = 0x7f091c6f;
    public static int tvPhishingBtn = 0x7f091c70;
    public static int tvPhone = 0x7f091c71;
    public static int tvPhoneContent = 0x7f091c72;
    public static int tvPhoneContents = 0x7f091c73;
    public static int tvPhoneNum = 0x7f091c74;
    public static int tvPhoneNumber = 0x7f091c75;
    public static int tvPhoneNumberTitle = 0x7f091c76;
    public static int tvPhoneTitle = 0x7f091c77;
    public static int tvPhoneValue = 0x7f091c78;
    public static int tvPickUp = 0x7f091c79;
    public static int tvPickUpBannerBtn = 0x7f091c7a;
    public static int tvPickUpBannerBtnMin = 0x7f091c7b;
    public static int tvPickUpBannerTop = 0x7f091c7c;
    public static int tvPickUpBannerTopMin = 0x7f091c7d;
    public static int tvPickUpContents = 0x7f091c7e;
    public static int tvPickUpDiscount = 0x7f091c7f;
    public static int tvPickUpHint = 0x7f091c80;
    public static int tvPickUpLabel = 0x7f091c81;
    /**
     * tvPickupDiscount at 0x7f091c82 and tvPickUpDiscount at 0x7f091c7f differ only in the case of
     * 'u'. tvPickUpHint and tvPickUpLabel sit between them, making them three apart. Either
     * spelling compiles, so a casing slip returns the other label's value.
     */
    public static int tvPickupDiscount = 0x7f091c82;
    public static int tvPickupInfo = 0x7f091c83;
    public static int tvPickupNumber = 0x7f091c84;
    public static int tvPickupTime = 0x7f091c85;
    public static int tvPin = 0x7f091c86;
    public static int tvPinInfo = 0x7f091c87;
    public static int tvPinLabel = 0x7f091c88;
    public static int tvPinoCancel = 0x7f091c89;
    public static int tvPlaceCall = 0x7f091c8a;
    public static int tvPlaceDiscount = 0x7f091c8b;
    public static int tvPlaceIntroduce = 0x7f091c8c;
    public static int tvPlaceMap = 0x7f091c8d;
    public static int tvPlaceName = 0x7f091c8e;
    public static int tvPlaceSearch = 0x7f091c8f;
    public static int tvPlaceTitle = 0x7f091c90;
    public static int tvPlcc = 0x7f091c91;
    /**
     * tvPlus1 through tvPlus50000 run 0x7f091c92 to 0x7f091c98 in character order: 1, 1000, 10000,
     * 2, 3, 4, 50000. tvPlusAll comes last at 0x7f091c99. The number in each name is not an amount
     * encoded in the value, and the values do not rise with the amounts.
     */
    public static int tvPlus1 = 0x7f091c92;
    public static int tvPlus1000 = 0x7f091c93;
    public static int tvPlus10000 = 0x7f091c94;
    public static int tvPlus2 = 0x7f091c95;
    public static int tvPlus3 = 0x7f091c96;
    public static int tvPlus4 = 0x7f091c97;
    public static int tvPlus50000 = 0x7f091c98;
    public static int tvPlusAll = 0x7f091c99;
    public static int tvPlzGrantPermission = 0x7f091c9a;
    public static int tvPoint = 0x7f091c9b;
    public static int tvPointAddress = 0x7f091c9c;
    public static int tvPointAmount = 0x7f091c9d;
    public static int tvPointAmountTag = 0x7f091c9e;
    public static int tvPointAmountTitle = 0x7f091c9f;
    public static int tvPointAmountUse = 0x7f091ca0;
    public static int tvPointBalance = 0x7f091ca1;
    public static int tvPointExpired = 0x7f091ca2;
    public static int tvPointFilter = 0x7f091ca3;
    public static int tvPointInfo = 0x7f091ca4;
    public static int tvPointName = 0x7f091ca5;
    public static int tvPointPrice = 0x7f091ca6;
    public static int tvPointTitle = 0x7f091ca7;
    public static int tvPointUnit = 0x7f091ca8;
    public static int tvPointValue = 0x7f091ca9;
    public static int tvPointZeroTitle = 0x7f091caa;
    public static int tvPointZeroValue = 0x7f091cab;
    public static int tvPoliceReport = 0x7f091cac;
    public static int tvPolicy = 0x7f091cad;
    public static int tvPolicy01 = 0x7f091cae;
    public static int tvPolicy02 = 0x7f091caf;
    public static int tvPolicy03 = 0x7f091cb0;
    public static int tvPolicy04 = 0x7f091cb1;
    public static int tvPolicy05 = 0x7f091cb2;
    public static int tvPolicy06 = 0x7f091cb3;
    public static int tvPolicy1Msg1 = 0x7f091cb4;
    public static int tvPolicy1Msg2 = 0x7f091cb5;
    public static int tvPolicy1Msg3 = 0x7f091cb6;
    public static int tvPolicy1Msg4 = 0x7f091cb7;
    public static int tvPolicy1MsgTitle = 0x7f091cb8;
    /**
     * tvPolicy2Msg1, tvPolicy2Msg10, tvPolicy2Msg11 and tvPolicy2Msg2 take 0x7f091cb9 to
     * 0x7f091cbc. Message 10 and 11 sit between 1 and 2 because names compare digit by digit.
     * Walking the values upward therefore does not visit the messages in numeric order of their
     * suffixes.
     */
    public static int tvPolicy2Msg1 = 0x7f091cb9;
    public static int tvPolicy2Msg10 = 0x7f091cba;
    public static int tvPolicy2Msg11 = 0x7f091cbb;
    public static int tvPolicy2Msg2 = 0x7f091cbc;
    public static int tvPolicy2Msg3 = 0x7f091cbd;
    public static int tvPolicy2Msg4 = 0x7f091cbe;
    public static int tvPolicy2Msg5 = 0x7f091cbf;
    public static int tvPolicy2Msg6 = 0x7f091cc0;
    public static int tvPolicy2Msg7 = 0x7f091cc1;
    public static int tvPolicy2Msg8 = 0x7f091cc2;
    public static int tvPolicy2Msg9 = 0x7f091cc3;
    public static int tvPolicy3Msg = 0x7f091cc4;
    public static int tvPolicyAll = 0x7f091cc5;
    public static int tvPolicyConfirm = 0x7f091cc6;
    public static int tvPolicyDetailList = 0x7f091cc7;
    public static int tvPolicyInfo = 0x7f091cc8;
    /**
     * tvPolicyDorletec, 0x7f091cc9, sits between tvPolicyInfo at 0x7f091cc8 and tvPolicyLine at
     * 0x7f091cca. Its value comes from its position in the list, not from where its name would
     * sort among the tvPolicyD... names.
     */
    public static int tvPolicyDorletec = 0x7f091cc9;
    public static int tvPolicyLine = 0x7f091cca;
    public static int tvPolicyMessage = 0x7f091ccb;
    public static int tvPolicyMessage1 = 0x7f091ccc;
    public static int tvPolicyMessage2 = 0x7f091ccd;
    public static int tvPolicyMessage3 = 0x7f091cce;
    public static int tvPolicyMessage4 = 0x7f091ccf;
    public static int tvPolicyName = 0x7f091cd0;
    public static int tvPolicyOne = 0x7f091cd1;
    public static int tvPolicyStatus = 0x7f091cd2;
    public static int tvPolicyTitle = 0x7f091cd3;
    public static int tvPolicyTitleOne = 0x7f091cd4;
    public static int tvPos = 0x7f091cd5;
    public static int tvPositive = 0x7f091cd6;
    public static int tvPositiveSelect = 0x7f091cd7;
    public static int tvPostInfo1 = 0x7f091cd8;
    public static int tvPostInfo2 = 0x7f091cd9;
    public static int tvPostNumber = 0x7f091cda;
    public static int tvPostTitle = 0x7f091cdb;
    public static int tvPostalCard = 0x7f091cdc;
    public static int tvPreDate = 0x7f091cdd;
    public static int tvPreTag = 0x7f091cde;
    public static int tvPreference = 0x7f091cdf;
    public static int tvPrepair = 0x7f091ce0;
    public static int tvPrepairing = 0x7f091ce1;
    public static int tvPrice = 0x7f091ce2;
    public static int tvPriceAmount = 0x7f091ce3;
    public static int tvPriceDetail = 0x7f091ce4;
    public static int tvPriceInfo = 0x7f091ce5;
    public static int tvPriceLabel = 0x7f091ce6;
    public static int tvPriceStatus = 0x7f091ce7;
    public static int tvPriceTitle = 0x7f091ce8;
    public static int tvPriorityBoardingMessage = 0x7f091ce9;
    public static int tvPriorityBoardingNew = 0x7f091cea;
    public static int tvPriorityBoardingNotice = 0x7f091ceb;
    public static int tvPriorityBoardingTitle = 0x7f091cec;
    public static int tvProblemContent = 0x7f091ced;
    public static int tvProblemTitle = 0x7f091cee;
    public static int tvProcessContents1 = 0x7f091cef;
    public static int tvProcessContents2 = 0x7f091cf0;
    public static int tvProcessContents3 = 0x7f091cf1;
    public static int tvProcessContents4 = 0x7f091cf2;
    public static int tvProcessContents5 = 0x7f091cf3;
    public static int tvProcessTitle = 0x7f091cf4;
    public static int tvProductAmount = 0x7f091cf5;
    public static int tvProductAmt = 0x7f091cf6;
    public static int tvProductDepth = 0x7f091cf7;
    public static int tvProductHeader = 0x7f091cf8;
    public static int tvProductTitle = 0x7f091cf9;
    public static int tvPromotionContent2 = 0x7f091cfa;
    public static int tvPublisherInfo = 0x7f091cfb;
    public static int tvPurchaseCancel = 0x7f091cfc;
    public static int tvPurchaseComplete = 0x7f091cfd;
    public static int tvPurchaseDate = 0x7f091cfe;
    public static int tvPurchaseNumber = 0x7f091cff;
    public static int tvPurchaseType = 0x7f091d00;
    public static int tvPurchaseTypeDetail = 0x7f091d01;
    public static int tvPwAlert = 0x7f091d02;
    public static int tvPwError = 0x7f091d03;
    public static int tvPwError1 = 0x7f091d04;
    public static int tvPwError2 = 0x7f091d05;
    public static int tvPwReset = 0x7f091d06;
    /**
     * tvQRExpiredReissue at 0x7f091d07 precedes tvQa at 0x7f091d08 because 'R' (0x52) is below 'a'
     * (0x61). A name with a capital abbreviation can therefore land ahead of shorter names with
     * the same first letter.
     */
    public static int tvQRExpiredReissue = 0x7f091d07;
    public static int tvQa = 0x7f091d08;
    public static int tvQuestionCategory = 0x7f091d09;
    public static int tvQuestionContents = 0x7f091d0a;
    public static int tvQuestionDate = 0x7f091d0b;
    public static int tvRadius = 0x7f091d0c;
    public static int tvRaiseMoney = 0x7f091d0d;
    public static int tvRaiseMoney2 = 0x7f091d0e;
    public static int tvRaiseMoneyPercent = 0x7f091d0f;
    public static int tvRate = 0x7f091d10;
    public static int tvReadState = 0x7f091d11;
    public static int tvReadyKey = 0x7f091d12;
    public static int tvReadyMessage = 0x7f091d13;
    public static int tvRealTimeFee = 0x7f091d14;
    public static int tvRealTimeFeeMin = 0x7f091d15;
    public static int tvReason = 0x7f091d16;
    public static int tvReasonDetail = 0x7f091d17;
    public static int tvReasonTitle = 0x7f091d18;
    public static int tvReceiveAddress = 0x7f091d19;
    public static int tvReceiveName = 0x7f091d1a;
    public static int tvReceivePhone = 0x7f091d1b;
    public static int tvReceiver = 0x7f091d1c;
    public static int tvReceiverData = 0x7f091d1d;
    public static int tvReceiverLabel = 0x7f091d1e;
    public static int tvReceiverName = 0x7f091d1f;
    public static int tvReceiverNameTitle = 0x7f091d20;
    public static int tvReceiverPhoneNumber = 0x7f091d21;
    public static int tvReceiverPhoneNumberTitle = 0x7f091d22;
    public static int tvRecent = 0x7f091d23;
    public static int tvRecentEdit = 0x7f091d24;
    public static int tvRecentTitle = 0x7f091d25;
    public static int tvRecentlyItem = 0x7f091d26;
    public static int tvRecharge = 0x7f091d27;
    public static int tvRechargeAmount = 0x7f091d28;
    public static int tvRechargeAmountTitle = 0x7f091d29;
    public static int tvRechargeAnywhereDate = 0x7f091d2a;
    public static int tvRechargeBtn = 0x7f091d2b;
    public static int tvRechargeCard = 0x7f091d2c;
    public static int tvRechargeFee = 0x7f091d2d;
    public static int tvRechargeLimit = 0x7f091d2e;
    public static int tvRechargeLimitLabel = 0x7f091d2f;
    public static int tvRecommend = 0x7f091d30;
    public static int tvRecommendLabel = 0x7f091d31;
    public static int tvRefAmtReq = 0x7f091d32;
    public static int tvRefGuide = 0x7f091d33;
    public static int tvRefGuide2 = 0x7f091d34;
    public static int tvRefresh = 0x7f091d35;
    public static int tvRefund = 0x7f091d36;
    public static int tvRefundAmount = 0x7f091d37;
    public static int tvRefundAmountDetail = 0x7f091d38;
    public static int tvRefundFee = 0x7f091d39;
    public static int tvRefundFeeDetail = 0x7f091d3a;
    public static int tvRefundGuideInfoDetailMessage = 0x7f091d3b;
    public static int tvRefundGuideInfoTitle = 0x7f091d3c;
    public static int tvRefundType = 0x7f091d3d;
    public static int tvRefundTypeDetail = 0x7f091d3e;
    public static int tvRegList = 0x7f091d3f;
    public static int tvRegistInfo = 0x7f091d40;
    public static int tvRegister = 0x7f091d41;
    public static int tvRegisterCard = 0x7f091d42;
    /**
     * tvReisssue, spelled with three s's, holds 0x7f091d43, one below tvReissueContent at
     * 0x7f091d44. After "tvReiss", 's' (0x73) is below 'u' (0x75). It is a separate field from
     * every tvReissue... name, and the spelling must be used exactly as declared.
     */
    public static int tvReisssue = 0x7f091d43;
    public static int tvReissueContent = 0x7f091d44;
    public static int tvReissueCost = 0x7f091d45;
    public static int tvReissueTitle = 0x7f091d46;
    public static int tvReject = 0x7f091d47;
    public static int tvReloadAmount = 0x7f091d48;
    public static int tvReloadAmountLabel = 0x7f091d49;
    public static int tvRemain = 0x7f091d4a;
    public static int tvRemainAmt = 0x7f091d4b;
    public static int tvRemainBudget = 0x7f091d4c;
    public static int tvRemainBudgetTitle = 0x7f091d4d;
    public static int tvRemainInfo = 0x7f091d4e;
    public static int tvRemainPoint = 0x7f091d4f;
    public static int tvRemainTitle = 0x7f091d50;
    public static int tvRemittance = 0x7f091d51;
    public static int tvRemittanceHistoryTitle = 0x7f091d52;
    public static int tvRemittanceImpossible = 0x7f091d53;
    public static int tvRemittanceTitle = 0x7f091d54;
    public static int tvRemittanceTitleSub = 0x7f091d55;
    public static int tvReportDay = 0x7f091d56;
    public static int tvReportDayTitle = 0x7f091d57;
    public static int tvReportType = 0x7f091d58;
    public static int tvReportTypeAll = 0x7f091d59;
    public static int tvReportTypeAllSub = 0x7f091d5a;
    public static int tvReportTypePayment = 0x7f091d5b;
    public static int tvReportTypePaymentPayment = 0x7f091d5c;
    public static int tvReportTypePaymentRecharge = 0x7f091d5d;
    public static int tvReportTypeRecharge = 0x7f091d5e;
    public static int tvRequest = 0x7f091d5f;
    public static int tvRequestAmount = 0x7f091d60;
    public static int tvRequestAmountLabel = 0x7f091d61;
    public static int tvRequestAmountTitle = 0x7f091d62;
    public static int tvRequestBalance = 0x7f091d63;
    public static int tvRequestHeader = 0x7f091d64;
    public static int tvRequestLabel = 0x7f091d65;
    public static int tvRequestLabel2 = 0x7f091d66;
    public static int tvRequestRefund = 0x7f091d67;
    public static int tvResearch = 0x7f091d68;
    public static int tvReset = 0x7f091d69;
    public static int tvResetLocation = 0x7f091d6a;
    public static int tvRestBudget = 0x7f091d6b;
    public static int tvRestricted = 0x7f091d6c;
    public static int tvResult = 0x7f091d6d;
    public static int tvResultHint = 0x7f091d6e;
    public static int tvRetry = 0x7f091d6f;
    public static int tvReview = 0x7f091d70;
    public static int tvReviewCnt = 0x7f091d71;
    public static int tvReviewContents = 0x7f091d72;
    public static int tvReviewCount = 0x7f091d73;
    public static int tvReviewDate = 0x7f091d74;
    public static int tvReviewInfo = 0x7f091d75;
    public static int tvReviewTitle = 0x7f091d76;
    public static int tvReward = 0x7f091d77;
    public static int tvRewardTip = 0x7f091d78;
    public static int tvRiderAgency = 0x7f091d79;
    public static int tvRiderAgencyTitle = 0x7f091d7a;
    public static int tvRiderContents = 0x7f091d7b;
    public static int tvRiderMemoCount = 0x7f091d7c;
    public static int tvRiderPhone = 0x7f091d7d;
    /**
     * tvRiderPhoneTitle, 0x7f091d7e, is 2131303806 in decimal. The next tv value declared,
     * tvUnavailableLimitLabel, is 2131304253, which is 447 higher. Code must not assume that tv
     * values form one unbroken range.
     */
    public static int tvRiderPhoneTitle = 0x7f091d7e;

    /**
     * The empty private constructor blocks instantiation from outside the class, and nothing in
     * the class calls it, so no instance is ever created. Java allows members in any order, so the
     * fields declared after the constructor belong to the class exactly as the earlier ones do.
     */
    private R$id() {
    }

    /**
     * tvUnavailableLimitLabel, 2131304253, is 0x7f091f3d. It starts a run that climbs by one per
     * field through tvZip at 2131304399. That is 146 steps over 147 fields with no gaps.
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
    /**
     * tvUseinfoTimeDiscount, 2131304313, sits after tvUsedTotalPrice and far from tvUseInfo at
     * 2131304283. Its lowercase 'i' (0x69) sorts after 'd' (0x64) and after every capital. Names
     * differing only in case can end up 30 values apart.
     */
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
    /**
     * tvMelvoDor, 2131304349, lies between tvWalkBun at 2131304348 and tvWalkCount at 2131304350.
     * As with ivRalveTroCancel, the value follows the line order, so the field is not near the
     * tvM... names.
     */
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
    /**
     * tvWeek1 through tvWeek7 hold 2131304370 to 2131304376, one apart. tvWeek is one below them
     * and tvWeekCount one above. Single-digit suffixes sort numerically here only because none
     * reaches 10, unlike tvPolicy2Msg10.
     */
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
    /**
     * twoCardBtn, 2131304406, and two_radioView, 2131304407, come after tvlayoutRalveTro because
     * 'w' (0x77) is above 'v' (0x76). twoCardBtn precedes two_radioView since 'C' (0x43) is below
     * '_' (0x5F).
     */
    public static int twoCardBtn = 2131304406;
    public static int two_radioView = 2131304407;
    public static int typeCashLabelLayout = 2131304408;
    public static int typeCashLabelTextView = 2131304409;
    public static int typeCashTextView = 2131304410;
    public static int typeLabelLayout = 2131304411;
    public static int typeLabelTextView = 2131304412;
    public static int typeTextView = 2131304413;
    public static int type_imageView = 2131304414;
    /**
     * type_textView, 2131304415, and typeTextView, 2131304413, differ only by the underscore and
     * the case of 't'. type_imageView at 2131304414 falls between them. Mixing naming styles for
     * the same words gives distinct fields that are easy to confuse.
     */
    public static int type_textView = 2131304415;
    public static int unavailable_layout = 2131304416;
    /**
     * unitTv is 2131304420, four above unavailable_layout at 2131304416. Adjacent fields can
     * therefore differ by more than one. An ID cannot be found by adding 1 to its neighbour.
     */
    public static int unitTv = 2131304420;
    /**
     * useAllPointBtn is 2131304424, again four above the field before it, unitTv at 2131304420.
     * Spacing inside this stretch varies from field to field.
     */
    public static int useAllPointBtn = 2131304424;
    /**
     * usePointEt is 2131304426, two above useAllPointBtn. From here the values rise by one per
     * field through validityTextView at 2131304544, which is 117 steps over 118 fields.
     */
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
    /**
     * user_cash_transfer_et, 2131304437, follows userHomeTag, 2131304436, because 'H' (0x48) is
     * below '_' (0x5F). The five user_cash_transfer_... fields stay grouped at 2131304437 to
     * 2131304441.
     */
    public static int user_cash_transfer_et = 2131304437;
    public static int user_cash_transfer_et_layout = 2131304438;
    public static int user_cash_transfer_label_tv = 2131304439;
    public static int user_cash_transfer_limit_layout = 2131304440;
    public static int user_cash_transfer_limit_tv = 2131304441;
    /**
     * vAfterBorder, 2131304442, begins the fields named with a bare 'v' followed by a capital,
     * ending at vUtilBorder, 2131304538. These are unrelated to the view... fields that start at
     * 2131304547. For example, vDivider (2131304469) and viewLine (2131304623) are distinct
     * numbers.
     */
    public static int vAfterBorder = 2131304442;
    public static int vAll = 2131304443;
    public static int vAmtBorder = 2131304444;
    public static int vArrowBorder = 2131304445;
    public static int vArrowSimpleBorder = 2131304446;
    /**
     * vBack, vBackGround, vBackTouchArea and vBackground take 2131304447 to 2131304450. After
     * "vBack", 'G' (0x47) is below 'T' (0x54), which is below 'g' (0x67). So vBackTouchArea
     * separates the two background spellings, and they are two apart in value.
     */
    public static int vBack = 2131304447;
    public static int vBackGround = 2131304448;
    public static int vBackTouchArea = 2131304449;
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
    /**
     * vCAutoDivider, 2131304462, and vCInfoDivider, 2131304463, precede vCallBorder, 2131304464,
     * because 'A' and 'I' are both below 'a' at the third character. The capital-abbreviation
     * names form their own small group ahead of vCall....
     */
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
    /**
     * vDummyBG, 2131304479, precedes vDummyBar, 2131304480, since 'G' (0x47) is below 'a' (0x61).
     * vDummyView follows at 2131304481, and vDummy itself is 2131304478, so all four are
     * consecutive.
     */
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
    /**
     * vSSNDash, 2131304520, comes before vSecondBg, 2131304521, because 'S' (0x53) is below 'e'
     * (0x65) at the third character. A case-insensitive sort would put vSecondBg and
     * vSecondDivider first.
     */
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
    /**
     * valet_textView, 2131304539, comes directly after vUtilBorder, 2131304538. Every 'v' +
     * capital name sorts before 'va' because all capitals are below 'a' (0x61). The
     * lowercase-second-letter names valet..., valid... and view... follow.
     */
    public static int valet_textView = 2131304539;
    public static int validEndDate = 2131304540;
    public static int validEndDateTextView = 2131304541;
    public static int validityLabelTextView = 2131304542;
    public static int validityLayout = 2131304543;
    public static int validityTextView = 2131304544;
    /**
     * view is 2131304547, three above validityTextView at 2131304544. This gap and the others in
     * the tail rule out finding one ID by offsetting from another.
     */
    public static int view = 2131304547;
    public static int view1 = 2131304548;
    public static int view2 = 2131304549;
    public static int view3 = 2131304550;
    public static int view4 = 2131304551;
    public static int view5 = 2131304552;
    /**
     * view7, 2131304553, is one above view5, 2131304552, with no view6 declared. Value gaps and
     * name gaps are independent: a missing number in the names does not leave a hole in the
     * values.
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
    /**
     * viewElseReason is 2131304604, two above viewDottedLineSeoguYeonsugu at 2131304602. From here
     * the values rise by one per field through view_favorite_banner at 2131304693, which is 89
     * steps over 90 fields.
     */
    public static int viewElseReason = 2131304604;
    public static int viewEmptyMandatory = 2131304605;
    public static int viewEndLine = 2131304606;
    public static int viewEndLine2 = 2131304607;
    public static int viewEndTime = 2131304608;
    public static int viewEvent = 2131304609;
    public static int viewExpireDate = 2131304610;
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
     * viewLIne, 2131304622, and viewLine, 2131304623, differ only in the case of the second letter
     * of "Line". Both are distinct fields one apart. A caller with either spelling compiles, so
     * the wrong casing silently gives the other value.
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
     * viewPager, 2131304646, and viewpager, 2131304700, differ only in the case of 'p' but are 54
     * apart. viewPagerBanner through viewUnderLine and view_favorite_banner fall between them,
     * since 'P' (0x50) is below '_' (0x5F), which is below 'p' (0x70).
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
    /**
     * view_favorite_banner, 2131304693, and viewFavoriteBanner, 2131304611, are separate fields 82
     * apart. Converting a name between camel case and underscore style therefore changes which int
     * a caller receives.
     */
    public static int view_favorite_banner = 2131304693;
    /**
     * viewpager is 2131304700, seven above view_favorite_banner. That is the widest step between
     * neighbouring fields in the tail, after the 447 jump that separates the two tv runs.
     */
    public static int viewpager = 2131304700;
    /**
     * visibleLayout is 2131304703 and visibleflag_layout is 2131304705, steps of three and two
     * from the fields before them. vpAspLocalNews then resumes single steps at 2131304706.
     */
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
    /**
     * vtabSearchDataBorder, 2131304714, follows vpOnboarding, 2131304713, because 't' (0x74) is
     * above 'p' (0x70). Despite the shared leading 'v', it is not grouped with the 'v' + capital
     * names near 2131304442.
     */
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
    public static int webView = 2131304728;
    /**
     * webview, 2131304729, and webView, 2131304728, differ only in the case of 'v' and are
     * adjacent in value. As with viewPager and viewpager, either spelling compiles and returns the
     * other field's number.
     */
    public static int webview = 2131304729;
    /**
     * white_layout is 2131304731, two above webview. Single steps do not resume until the
     * with_sns_message... fields, which are themselves six further up.
     */
    public static int white_layout = 2131304731;
    /**
     * with_sns_message2_tv, 2131304737, precedes with_sns_message_cb, 2131304738, because '2'
     * (0x32) is below '_' (0x5F). The suffixed name sorts ahead of its unsuffixed siblings even
     * though it reads as the second of its kind.
     */
    public static int with_sns_message2_tv = 2131304737;
    public static int with_sns_message_cb = 2131304738;
    public static int with_sns_message_line = 2131304739;
    /**
     * with_sns_message_tv, 2131304740, is 0x7f092124, the highest value declared. It lies 16178907
     * below Integer.MAX_VALUE, 2147483647, so every field here is a positive int. Sign-sensitive
     * comparisons or sorting of these values behave as plain numeric order.
     */
    public static int with_sns_message_tv = 2131304740;
}
