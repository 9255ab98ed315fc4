package com.dorletec.konamoney;

// This file is an excerpt of a larger generated class. It holds a run of public static
// integer resource identifiers for notice, policy, payment, point, refund and rider text views.
public final class R$id {
    /**
     * Each value here is exactly one above the one before it, and the fields are in order of their
     * names. From 0x7f091bcd on this line to 0x7f091d7e on tvRiderPhoneTitle the span is 0x1b1, so
     * the 434 fields take 434 adjacent values with no gaps and no repeats. A value means nothing
     * beyond telling one view from another, so refer to it by field name rather than copying the
     * number into other code or stored data.
     */
    public static int tvNoticeAfterMessage = 0x7f091bcd;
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
     * The suffixes 02, 05 and 06 get adjacent values 0x7f091bda, 0x7f091bdb and 0x7f091bdc. No
     * values are held back for the missing suffixes, so a suffix cannot be turned into an offset
     * from tvNoticeContents02.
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
     * Names are ordered by character code, not as a dictionary would order them.
     * tvOutstandingTypValue comes before tvOutstandingType because uppercase 'V' has a lower code
     * than lowercase 'e', so it gets the lower value, 0x7f091c2f against 0x7f091c30.
     */
    public static int tvOutstandingTypValue = 0x7f091c2f;
    public static int tvOutstandingType = 0x7f091c30;
    public static int tvOvertime = 0x7f091c31;
    public static int tvOwnerCheckTitle = 0x7f091c32;
    public static int tvOwnerTitle = 0x7f091c33;
    /**
     * tvP001, tvP002 and tvP003 come before tvPChallengeCount because digits have lower character
     * codes than letters. Their values run 0x7f091c34 to 0x7f091c36, ahead of the tvPChallenge
     * group.
     */
    public static int tvP001 = 0x7f091c34;
    public static int tvP002 = 0x7f091c35;
    public static int tvP003 = 0x7f091c36;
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
    /**
     * The PickUp and Pickup spellings sort apart because uppercase 'U' comes before lowercase 'u'.
     * Every tvPickUp name takes a value below every tvPickup name, and tvPickUpDiscount
     * (0x7f091c7f) and tvPickupDiscount (0x7f091c82) are two separate identifiers.
     */
    public static int tvPickUp = 0x7f091c79;
    public static int tvPickUpBannerBtn = 0x7f091c7a;
    public static int tvPickUpBannerBtnMin = 0x7f091c7b;
    public static int tvPickUpBannerTop = 0x7f091c7c;
    public static int tvPickUpBannerTopMin = 0x7f091c7d;
    public static int tvPickUpContents = 0x7f091c7e;
    public static int tvPickUpDiscount = 0x7f091c7f;
    public static int tvPickUpHint = 0x7f091c80;
    public static int tvPickUpLabel = 0x7f091c81;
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
     * Digits are compared one character at a time, so tvPlus1, tvPlus1000 and tvPlus10000 come
     * before tvPlus2. The number in a name says nothing about the order of the values. For
     * example, tvPlus50000 is 0x7f091c98, only one above tvPlus4 at 0x7f091c97, and tvPlusAll
     * follows at 0x7f091c99.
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
    public static int tvPolicy2Msg1 = 0x7f091cb9;
    /**
     * tvPolicy2Msg10 and tvPolicy2Msg11 sit between tvPolicy2Msg1 and tvPolicy2Msg2, so the suffix
     * cannot be used as an offset. tvPolicy2Msg1 is 0x7f091cb9 but tvPolicy2Msg2 is 0x7f091cbc,
     * three above it, not one. Code that walks tvPolicy2Msg1 to tvPolicy2Msg11 should list the
     * fields by name rather than compute tvPolicy2Msg1 + (n - 1).
     */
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
     * tvQRExpiredReissue comes before tvQa because uppercase 'R' has a lower character code than
     * lowercase 'a'. A name's place in this list, and so its value, can differ from where a
     * case-insensitive sort would put it.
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
     * tvReisssue and the tvReissue names are distinct fields with their own values, 0x7f091d43 for
     * tvReisssue and 0x7f091d44 to 0x7f091d46 for the others. A lookup must use the exact spelling
     * of the field it means.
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
    /**
     * Groups of related names, such as the tvRider fields from 0x7f091d79 to 0x7f091d7e, are
     * adjacent only because their names share a prefix. Testing whether an identifier falls within
     * such a range depends on that prefix and on no other name sorting between the group's first
     * and last members.
     */
    public static int tvRiderAgencyTitle = 0x7f091d7a;
    public static int tvRiderContents = 0x7f091d7b;
    public static int tvRiderMemoCount = 0x7f091d7c;
    public static int tvRiderPhone = 0x7f091d7d;
    public static int tvRiderPhoneTitle = 0x7f091d7e;
}
