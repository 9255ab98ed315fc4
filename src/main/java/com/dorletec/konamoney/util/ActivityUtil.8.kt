package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import navigation.startGate
import navigation.startNotice
import card.registration.CardRegistrationState
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.jackson.ConsultsInquiryData
import com.dorletec.konamoney.enums.HomeEntrySource
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.screen.card.extend.ExtendSelectCardActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopDetailActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopListActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopMyPageActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopPaymentCompleteActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopPurchaseDetailActivity
import com.dorletec.konamoney.screen.donate.DonateDetailActivity
import com.dorletec.konamoney.screen.inquiry.InquiryActivity
import com.dorletec.konamoney.screen.inquiry.InquiryDetailActivity
import com.dorletec.konamoney.screen.inquiry.InquiryModifyActivity
import com.dorletec.konamoney.screen.inquiry.InquiryRequestActivity
import com.dorletec.konamoney.screen.member.signup.SignupCreateIdActivity
import com.dorletec.konamoney.screen.member.signup.SignupCreatePasswordActivity
import com.dorletec.konamoney.screen.member.signup.SignupPolicyListActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetRiderMemoActivity
import com.dorletec.konamoney.screen.merchantowner.main.MOStopPopupActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryPolicyActivity
import com.dorletec.konamoney.screen.placediscount.delivery.my.DeliveryTierBenefitActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryPaymentCompleteActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliverySelectFavoriteCardActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.SpecialDiscountBenefitListActivity
import com.dorletec.konamoney.screen.recharge.AutoRechargeSelectActivity
import com.dorletec.konamoney.screen.rechargeop.AutoRechargeOpCompleteActivity
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleNormalActivity
import com.dorletec.konamoney.screen.rechargesimpleop.RechargeSimpleOpActivity
import com.dorletec.konamoney.screen.rechargesimpleop.RechargeSimpleOpCompleteActivity
import com.dorletec.konamoney.screen.recommend.RecommendActivity
import com.dorletec.konamoney.screen.registration.CardMainRegistrationActivity
import com.dorletec.konamoney.screen.stamp.StampHistoryActivity
import com.dorletec.konamoney.screen.stamp.StampListActivity
import com.dorletec.konamoney.screen.usage.UsageOpHistoryForBasicActivity
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class ActivityUtil {
    /**
     * 기본 카드 사용내역 화면으로 이동 "intent_basic_card_par"
     * @param context
     * @param par : 정규 프리페이드 카드 번호
     */
    fun openBasicUsageHistory(context: Activity, par: String) {
        if (isClickTooFast()) return
        // The guard compares the app-wide running activity, not context. Calling this while
        // UsageOpHistoryForBasicActivity is in front does nothing.
        if (KonaApplication.runningActivity !is UsageOpHistoryForBasicActivity) {
            val intent = Intent(context, UsageOpHistoryForBasicActivity::class.java)
            intent.putExtra("intent_basic_card_par", par)
            // CLEAR_TOP together with SINGLE_TOP means an instance already in the task is brought
            // forward. Activities above it are finished, and the existing instance gets this
            // intent through onNewIntent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * 연장 카드 선택 화면으로 이동
     * @param activity : context reference
     * @param list : 프리페이드 카드 리스트
     * @param isCardChange : 카드 변경 여부
     */
    fun startExtendCardSelect(activity: Activity, list: List<*>, isCardChange: Boolean) {
        val intent = Intent(activity, ExtendSelectCardActivity::class.java)
        // The list is copied into an ArrayList because putExtra takes a Serializable, not List.
        // Each element must also be Serializable, or writing the bundle fails at launch.
        intent.putExtra(
            "CARD_EXTEND_DATA",
            ArrayList(list)
        )
        intent.putExtra(
            "CARD_EXTEND_IS_CARD_CHANGE",
            isCardChange
        )
        // CLEAR_TOP without SINGLE_TOP means an existing instance in the task is finished and a
        // new one is created, with this intent in onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The caller's onActivityResult must match on 5006 to pick up this screen's result.
        activity.startActivityForResult(
            intent,
            5006
        )
    }

    /**
     * 쿠폰북상점 쿠폰 상세 화면으로 이동
     * @param context
     * @param availableCouponData : 쿠폰 데이터
     * @param isBuyProcess : 구매 화면에서 띄운 화면인지 여부
     */
    fun openCouponShopDetail(
        context: Activity,
        availableCouponData: AvailableCouponData,
        isBuyProcess: Boolean
    ) {
        val intent = Intent(context, CouponShopDetailActivity::class.java)
        // This key is shared with openCouponShopPaymentComplete, and both pass an
        // AvailableCouponData.
        intent.putExtra("intent_couponshop_availablecoupondata", availableCouponData)
        intent.putExtra("couponbox_is_buy_process", isBuyProcess)
        context.startActivity(intent)
    }

    /**
     * 배달특례 결제 완료 화면으로 이동
     * @param context
     * @param lopPaymentResultData : 결제 결과 데이터
     * @param cardPar : 카드번호
     */
    fun openDeliveryPaymentComplete(
        context: Activity,
        lopPaymentResultData: LopPaymentResultData?,
        cardPar: String?
    ) {
        // There is no isClickTooFast() check here, only the running-activity guard.
        if (KonaApplication.runningActivity !is DeliveryPaymentCompleteActivity) {
            val intent = Intent(context, DeliveryPaymentCompleteActivity::class.java)
            // Nullable arguments are stored as null extras. The receiving screen gets null for
            // these keys, not a missing key.
            intent.putExtra("delivery_payment_data", lopPaymentResultData)
            intent.putExtra("card_par", cardPar)
            context.startActivity(intent)
        }
    }

    /**
     * 특별 할인 혜택 리스트 화면으로 이동
     * @param context
     * @param url : "&" 로 구분된 "키=값" 파라미터 문자열
     */
    fun openSpecialDiscountBenefitList(context: Activity, url: String?) {
        // A null url, or SpecialDiscountBenefitListActivity already being the running activity,
        // ends the call without navigating.
        if (isClickTooFast()
            || url == null
            || KonaApplication.runningActivity is SpecialDiscountBenefitListActivity
        ) {
            return
        }
        // The string is split on "&" and then each piece on "=". Only pieces with exactly one "="
        // are used. For "title=Sale&kaId=7&flag&a=b=c", TITLE becomes "Sale" and KA_ID becomes
        // "7", while "flag" (1 part) and "a=b=c" (3 parts) are dropped. Values are not
        // URL-decoded.
        val urlTemp = url.split("&")
        val intent = Intent(context, SpecialDiscountBenefitListActivity::class.java)
        for (i in urlTemp) {
            val temp = i.split("=")
            if (temp.size == 2) {
                // Unknown keys are ignored. A repeated key overwrites the earlier extra, so the
                // last occurrence wins.
                when (temp[0]) {
                    "title" -> {
                        intent.putExtra("TITLE", temp[1])
                    }
                    "siNm" -> {
                        intent.putExtra("SI_NAME", temp[1])
                    }
                    "sggNm" -> {
                        intent.putExtra("SGG_NAME", temp[1])
                    }
                    "kaId" -> {
                        intent.putExtra("KA_ID", temp[1])
                    }
                    "policyId" -> {
                        intent.putExtra("policyId", temp[1])
                    }
                    "providerGrpId" -> {
                        // The incoming name "providerGrpId" is stored under "providerGroupId", and
                        // "policyId" keeps its name. The receiving screen reads these extra names,
                        // not the names in the URL.
                        intent.putExtra("providerGroupId", temp[1])
                    }
                }
            }
        }
        // The screen opens even when no pair matched, for example for an empty string. In that
        // case it receives no extras.
        context.startActivity(intent)
    }

    /**
     * 매장주 - 라이더 메모 수정 화면으로 이동
     * @param context
     * @param currentString : 기존 설정된 문구가 있는 경우 화면으로 전달될 문자열
     */
    fun openRiderMemoSetting(context: Activity, currentString: String?) {
        if (isClickTooFast()) return
        if (KonaApplication.runningActivity !is MOSetRiderMemoActivity) {
            val intent = Intent(context, MOSetRiderMemoActivity::class.java)
            // A null currentString is stored as a null extra.
            intent.putExtra("merchant_owner_rider_memo", currentString)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Nothing starts while MOSetRiderMemoActivity is the running activity. The result
            // comes back under 3504.
            context.startActivityForResult(
                intent,
                3504
            )
        }
    }

    /**
     * 간편 충전 Normal (정액충전) 화면으로 이동
     * @param context
     * @param cardDetail : 교통카드 데이터
     * @param chargeLimitUserData : 자동 충전 가능 한도 정보
     */
    fun openSimpleRecharge(
        context: Activity,
        cardDetail: PrepaidCardLiteData,
        chargeLimitUserData: ChargeLimitUserData,
    ) {
        val intent = Intent(context, RechargeSimpleNormalActivity::class.java)
        // CLEAR_TOP alone makes an existing RechargeSimpleNormalActivity in the task be recreated,
        // not reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("intent_card_data", cardDetail)
        intent.putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
        context.startActivity(intent)
    }

    /**
     * 회원가입 - ID생성 화면으로 이동
     * @param context
     * @param userDataState : provider 데이터
     */
    fun openSignupCreateId(context: Activity, userDataState: CardRegistrationState?) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(context, SignupCreateIdActivity::class.java)
        intent.putExtra("membernew_data", userDataState)
        // The result comes back under 1020. A null userDataState is stored as a null extra.
        context.startActivityForResult(intent, 1020)
    }

    /**
     * 배달특례 - 특례 지원 가이드 화면으로 이동
     * @param context
     */
    fun openDeliveryPolicy(context: Activity) {
        // This has both an isClickTooFast() check and a running-activity guard, and starts with no
        // extras.
        if (isClickTooFast()) return
        if (KonaApplication.runningActivity !is DeliveryPolicyActivity) {
            val intent = Intent(context, DeliveryPolicyActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 간편 충전 Op (교통포인트) 화면으로 이동
     * @param context
     * @param cardLiteData : 교통카드 데이터
     * @param pointBenefitInfosData : 교통 카드 베네핏 정보
     * @param chargeLimitUserData : 자동 충전 가능 한도 정보
     * @param rechargeFeeInfo : 수수료 정보
     */
    fun openSimpleRechargeOp(
        context: Activity,
        cardLiteData: PrepaidCardLiteData,
        pointBenefitInfosData: PointBenefitInfosData,
        chargeLimitUserData: ChargeLimitUserData,
        rechargeFeeInfo: RechargeFeeInfo
    ) {
        val intent = Intent(context, RechargeSimpleOpActivity::class.java)
        // "intent_card_data" carries a PrepaidCardLiteData here, but a PrepaidCardDetailInfoData
        // in the auto recharge helpers. Each target must read the type its launcher supplies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("intent_card_data", cardLiteData)
        intent.putExtra("RECHARGE_POINT_BENEFIT_DATA", pointBenefitInfosData)
        intent.putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
        intent.putExtra("RECHARGE_FEE_INFO", rechargeFeeInfo)
        context.startActivity(intent)
    }

    /**
     * 회원가입 - 비밀번호 생성 화면으로 이동
     * @param context
     * @param phoneNumber : 전화번호
     * @param socialNo : 주민번호
     */
    fun openSignupCreatePassword(context: Activity, phoneNumber: String, socialNo: String) {
        if (isClickTooFast()) return
        val intent = Intent(context, SignupCreatePasswordActivity::class.java)
        intent.putExtra("NUMBER", phoneNumber)
        intent.putExtra("SOCIAL_NO", socialNo)
        // The result comes back under 1055.
        context.startActivityForResult(intent, 1055)
    }

    /**
     * 교통카드 등록 화면으로 이동. 로그인 상태가 아니면 로그인 화면으로 이동
     * @param context
     * @param movePage : 등록 화면에서 이동할 페이지
     * @param reissueAddressData : 재발급 신청을 위한 주소 데이터
     * @param goToWallet : 교통 카드 등록 이후 교통카드 지갑으로 이동할지 여부
     * @param isEco : Eco 페이지 내 카드 그리기를 통해서 진입한 등록인 경우 Flag
     * @param isHome : Home 페이지 내 카드 그리기를 통해서 진입한 등록인 경우 Flag
     * @param requestCode : 등록 화면 요청 코드
     */
    fun startCardRegistration(
        context: Activity,
        movePage: Int? = null,
        reissueAddressData: ReissuanceDeliveryInfoData?,
        goToWallet: Boolean,
        isEco: Boolean = false,
        isHome: Boolean = false,
        requestCode: Int
    ) {
        // When not logged in, only openLogin is called. requestCode and all registration data are
        // dropped, so the caller gets no result under requestCode.
        if (KonaApplication.isStatusLogin) {
            val intent = Intent(context, CardMainRegistrationActivity::class.java)
            // A fresh UploadCardData is built on each call, so no fields carry over between
            // launches.
            val uploadCardData = UploadCardData()
            uploadCardData.movePage = movePage
            uploadCardData.choiceReissueDeliveryCard = reissueAddressData
            uploadCardData.goToWallet = goToWallet
            // Home 진입이 Eco 진입보다 우선
            uploadCardData.fromScreen = when {
                isHome -> HomeEntrySource.FROM_HOME
                isEco -> HomeEntrySource.FROM_ECO
                else -> HomeEntrySource.NONE
            }
            intent.putExtra("upload_card_data", uploadCardData)
            context.startActivityForResult(intent, requestCode)
        } else {
            openLogin(context)
        }
    }

    /**
     * 쿠폰북상점 쿠폰 리스트 화면으로 이동
     * @param context
     * @param isBookOrder : 바로가기로 진입한 경우 처리 하기 위해 파라미터 전달
     */
    fun openCouponShopList(context: Activity, isBookOrder: Boolean) {
        val intent = Intent(context, CouponShopListActivity::class.java)
        // The same "COUPONSHOP_IS_BOOK" key is used by openCouponShopMyPage.
        intent.putExtra("COUPONSHOP_IS_BOOK", isBookOrder)
        context.startActivity(intent)
    }

    /**
     * 배달특례 - 결제 카드 선택 화면으로 이동
     * @param context
     * @param paymentInfoData : 결제 정보 데이터
     * @param pickupOrderData : 주문 데이터
     */
    fun openDeliverySelectFavoriteCard(
        context: Activity,
        paymentInfoData: DeliveryPaymentInfoData?,
        pickupOrderData: DeliveryPickupOrderData?
    ) {
        if (isClickTooFast()) return
        // There are two guards. Nothing starts if isClickTooFast() is true or if isActivityRunning
        // reports DeliverySelectFavoriteCardActivity. Results come back under 3203.
        if (isActivityRunning(DeliverySelectFavoriteCardActivity::class.java)) return
        val intent = Intent(context, DeliverySelectFavoriteCardActivity::class.java)
        intent.putExtra("delivery_payment_info_data", paymentInfoData)
        intent.putExtra("delivery_payment_order_data", pickupOrderData)
        context.startActivityForResult(intent, 3203)
    }

    /**
     * 교통 정기권 - 교통카드 등록 화면으로 이동.
     * @param context
     * @param reissueAddressData : 재발급 신청을 위한 주소 데이터
     * @param isPostCancel : 후결 취소하고 재발급 신청하는 경우 Flag
     */
    fun openCardRegistrationForReissue(
        context: Activity,
        reissueAddressData: ReissuanceDeliveryInfoData?,
        isPostCancel: Boolean
    ) {
        // movePage stays null and isEco/isHome stay false, so fromScreen is NONE. isPostCancel is
        // passed through as goToWallet.
        startCardRegistration(
            context,
            reissueAddressData = reissueAddressData,
            goToWallet = isPostCancel,
            requestCode = 4072
        )
    }

    /**
     * 쿠폰북상점 구매한 쿠폰 및 사용내역 보기 화면으로 이동
     * @param context
     * @param isBookOrder : 바로가기로 진입한 경우 처리 하기 위해 파라미터 전달
     */
    fun openCouponShopMyPage(context: Activity, isBookOrder: Boolean) {
        val intent = Intent(context, CouponShopMyPageActivity::class.java)
        intent.putExtra("COUPONSHOP_IS_BOOK", isBookOrder)
        context.startActivity(intent)
    }

    /**
     * 기부 상세 화면으로 이동
     * @param context
     * @param campaignId : 캠페인 ID
     * @param kaId : KA 아이디
     * @param campaignType : 캠페인 타입. 탄소, 걸음, 구매, 환경, 달리기 등등....
     * @param providerEntityData : Provider 정보
     */
    fun openDonateDetail(
        context: Activity,
        campaignId: String?,
        kaId: String?,
        campaignType: Int,
        providerEntityData: ProviderEntityData?,
    ) {
        if (KonaApplication.runningActivity !is DonateDetailActivity) {
            // This shares the activity, extras and request code 4041 with
            // openDonateDetailWithWalkAuto. Only "donate_walk_auto" is left unset here.
            val intent = Intent(context, DonateDetailActivity::class.java)
            intent.putExtra("donate_campaign_id", campaignId)
            intent.putExtra("KA_ID", kaId)
            intent.putExtra("TYPE", campaignType)
            intent.putExtra("donate_provider_entity_data", providerEntityData)
            // Nothing starts while DonateDetailActivity is the running activity.
            context.startActivityForResult(
                intent,
                4041,
            )
        }
    }

    /**
     * 1:1 문의 수정 화면으로 이동
     * @param context
     * @param inquiryData : 문의 항목 데이터
     */
    fun openInquiryModify(context: Activity, inquiryData: ConsultsInquiryData?) {
        // This guard checks the calling activity itself, not KonaApplication.runningActivity. A
        // call made from any other screen always launches a new InquiryModifyActivity.
        if (context !is InquiryModifyActivity) {
            val intent = Intent(context, InquiryModifyActivity::class.java)
            intent.putExtra("intent_inquiry_data", inquiryData)
            context.startActivityForResult(intent, 4103)
        }
    }

    /**
     * 연속 클릭이 아닌 경우에만 매장관리 팝업화면으로 이동
     * @param context
     * @param placeId : 업장 ID
     * @param placeName : 업장명
     * @param placeType : 분쟁지역인 경우 라이더 메모 전달하기 위해 필요
     * @param placePopup : true 매장정보를 받아와서 분쟁지역에 대한 rider memo를 받아와야 하는 경우
     */
    fun openMerchantStopPopupWithClickCheck(
        context: Activity,
        placeId: String,
        placeName: String,
        placeType: String?,
        placePopup: Boolean
    ) {
        if (isClickTooFast()) return
        // This is the only difference from openMerchantStopPopup. Callers of openMerchantStopPopup
        // directly skip the isClickTooFast() check.
        openMerchantStopPopup(context, placeId, placeName, placeType, placePopup)
    }

    /**
     * 매장관리 팝업화면 이동 1. 영업종료 매장 2. 라이더 분쟁지역
     * @param context
     * @param placeId : 업장 ID
     * @param placeName : 업장명
     * @param placeType : 분쟁지역인 경우 라이더 메모 전달하기 위해 필요
     * @param placePopup : true 매장정보를 받아와서 분쟁지역에 대한 rider memo를 받아와야 하는 경우
     */
    fun openMerchantStopPopup(
        context: Activity,
        placeId: String,
        placeName: String,
        placeType: String?,
        placePopup: Boolean
    ) {
        // Nothing starts while MOStopPopupActivity is the running activity. Results come back
        // under 3510.
        if (KonaApplication.runningActivity !is MOStopPopupActivity) {
            val intent = Intent(context, MOStopPopupActivity::class.java)
            intent.putExtra("delivery_place_id", placeId)
            intent.putExtra("delivery_place_name", placeName)
            intent.putExtra("delivery_place_type", placeType)
            intent.putExtra("delivery_place_popup", placePopup)
            context.startActivityForResult(
                intent,
                3510
            )
        }
    }

    /**
     * 오픈뱅킹 기본 가이드 화면으로 이동
     * @param activity
     */
    fun openDefaultBankGate(activity: Activity) {
        // This always uses OpenBankGateType.NONE.
        openOpenbankPolicyList(activity, OpenBankGateType.NONE)
    }

    /**
     * 걸음 리스트 화면으로 이동
     * @param context
     * @param type : 스템프 타입 (기프티콘 / 기부 / 시작 전) 어떤 타입으로 진입하는가에 따라 리스트 화면에 보여주는 타입이 다름.
     */
    fun openStampList(context: Activity, type: StampMileageType?) {
        if (isClickTooFast()) return
        val intent = Intent(context, StampListActivity::class.java)
        // The enum goes in as a Serializable extra, and null is allowed.
        intent.putExtra("stamp_type", type)
        context.startActivity(intent)
    }

    /**
     * kaId 로 provider 화면으로 이동하는 공통함수
     * @param context
     * @param kaId
     * @param type
     */
    fun openProviderByKaId(context: Activity, kaId: String, type: String?) {
        // This passes straight to startGate, with no click or running-activity guard.
        startGate(context, kaId, type)
    }

    /**
     * 기본 값으로 안내 화면으로 이동
     * @param context
     */
    fun openNotice(context: Activity) {
        context.startNotice()
    }

    /**
     * 걸음 히스토리 화면으로 이동
     * @param context
     * @param policyId : 정책 ID
     * @param type : 스템프 타입 (기프티콘 / 기부 / 시작 전) 어떤 타입으로 진입하는가에 따라 리스트 화면에 보여주는 타입이 다름.
     */
    fun openStampHistory(context: Activity, policyId: String?, type: StampMileageType?) {
        if (isClickTooFast()) return
        val intent = Intent(context, StampHistoryActivity::class.java)
        // This uses the same "stamp_type" key as openStampList, plus the policy id.
        intent.putExtra("stamp_policy_id", policyId)
        intent.putExtra("stamp_type", type)
        context.startActivity(intent)
    }

    /**
     * 쿠폰북상점 결제 완료 화면으로 이동
     * @param context
     * @param availableCouponData : 쿠폰 데이터
     * @param buyCount : 구매수량
     */
    fun openCouponShopPaymentComplete(
        context: Activity,
        availableCouponData: AvailableCouponData,
        buyCount: Int
    ) {
        val intent = Intent(context, CouponShopPaymentCompleteActivity::class.java)
        intent.putExtra("intent_couponshop_availablecoupondata", availableCouponData)
        intent.putExtra("intent_couponshop_buycount", buyCount)
        // Results come back under 1203. The coupon extra uses the same key as
        // openCouponShopDetail.
        context.startActivityForResult(
            intent,
            1203
        )
    }

    /**
     * 기부 상세 화면으로 이동. 걷기 자동 여부를 함께 전달
     * @param context
     * @param campaignId : 캠페인 ID
     * @param kaId : KA 아이디
     * @param campaignType : 캠페인 타입. 탄소, 걸음, 구매, 환경, 달리기 등등....
     * @param providerEntityData : Provider 정보
     * @param isAuto
     */
    fun openDonateDetailWithWalkAuto(
        context: Activity,
        campaignId: String?,
        kaId: String?,
        campaignType: Int,
        providerEntityData: ProviderEntityData?,
        isAuto: Boolean,
    ) {
        if (KonaApplication.runningActivity !is DonateDetailActivity) {
            val intent = Intent(context, DonateDetailActivity::class.java)
            intent.putExtra("donate_campaign_id", campaignId)
            intent.putExtra("KA_ID", kaId)
            intent.putExtra("TYPE", campaignType)
            intent.putExtra("donate_provider_entity_data", providerEntityData)
            // "donate_walk_auto" is the only extra this adds over openDonateDetail. Results still
            // come back under 4041, so the two cannot be told apart by code.
            intent.putExtra("donate_walk_auto", isAuto)
            context.startActivityForResult(
                intent,
                4041,
            )
        }
    }

    /**
     * 1:1 문의하기 요청화면으로 이동.
     * @param activity
     */
    fun openInquiryRequest(activity: Activity) {
        // This skips only when the caller is already InquiryRequestActivity. Results come back
        // under 4102.
        if (activity !is InquiryRequestActivity) {
            val intent = Intent(activity, InquiryRequestActivity::class.java)
            activity.startActivityForResult(intent, 4102)
        }
    }

    fun openInquiry(activity: Activity) {
        // This skips only when the caller is already InquiryActivity. It starts without a request
        // code, so no result is delivered.
        if (activity !is InquiryActivity) {
            val intent = Intent(activity, InquiryActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * 간편 충전 완료 (교통포인트) 화면으로 이동
     * @param context
     * @param cardLiteData : 교통카드 데이터
     * @param rechargeKibnetResult : 결제 결과 데이터
     */
    fun openSimpleRechargeComplete(
        context: Activity,
        cardLiteData: PrepaidCardLiteData,
        rechargeKibnetResult: RechargeKibnetResult
    ) {
        // There are no flags and no guard here, so repeated calls stack new instances.
        val intent = Intent(context, RechargeSimpleOpCompleteActivity::class.java)
        intent.putExtra("intent_card_data", cardLiteData)
        intent.putExtra("RECHARGE_KIBNET_RESULT_DATA", rechargeKibnetResult)
        context.startActivity(intent)
    }

    /**
     * 비밀번호 재설정 화면으로 이동
     * @param context
     * @param phoneNumber : 전화번호
     * @param socialNo : 주민번호
     */
    fun openSignupCreatePasswordRepeat(context: Activity, phoneNumber: String, socialNo: String) {
        // This opens the same screen as openSignupCreatePassword, with three differences: REPEAT
        // is true, the request code is 1056 instead of 1055, and there is no isClickTooFast()
        // check. onActivityResult tells the two flows apart by the code.
        val intent = Intent(context, SignupCreatePasswordActivity::class.java)
        intent.putExtra("REPEAT", true)
        intent.putExtra("NUMBER", phoneNumber)
        intent.putExtra("SOCIAL_NO", socialNo)
        context.startActivityForResult(
            intent,
            1056
        )
    }

    /**
     * 배달특례 - 배달특례 등급 혜택 보기 화면으로 이동
     * @param context
     * @param statisticsData : 배달특례 등급 데이터
     * @param userInfoData : 유저 데이터
     */
    fun openDeliveryTierBenefit(
        context: Activity,
        statisticsData: LopMyStatisticsData?,
        userInfoData: UserInfoData?
    ) {
        if (isClickTooFast()) return
        val intent = Intent(context, DeliveryTierBenefitActivity::class.java)
        intent.putExtra("delivery_user_rank_data", statisticsData)
        intent.putExtra("delivery_user_info_data", userInfoData)
        context.startActivity(intent)
    }

    /**
     * 1:1 문의 상세 화면으로 이동
     * @param context
     * @param inquiryData : 문의 항목 데이터
     */
    fun openInquiryDetail(context: Activity, inquiryData: ConsultsInquiryData) {
        // Like the other inquiry helpers, this only skips when the caller is itself
        // InquiryDetailActivity. Results come back under 4105.
        if (context !is InquiryDetailActivity) {
            val intent = Intent(context, InquiryDetailActivity::class.java)
            intent.putExtra("intent_inquiry_data", inquiryData)
            context.startActivityForResult(intent, 4105)
        }
    }

    /**
     * 추천 화면으로 이동
     * @param context
     */
    fun openRecommend(context: Activity) {
        if (isClickTooFast()) return
        val intent = Intent(context, RecommendActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing RecommendActivity in the task through
        // onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 회원가입 - 이용약관 동의 화면으로 이동.
     * @param context
     */
    fun openSignupPolicyList(context: Activity) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(context, SignupPolicyListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 자동충전 등록 완료 화면으로 이동
     * @param context
     * @param cardData : 교통카드 데이터
     * @param bankAccount :  오픈 뱅킹 정보
     * @param createBillingPlans : 자동 충전 정책 요청 파라미터
     * @param paymentPolicyData : 자동 충전 정책 데이터
     * @param isCardOk
     */
    fun openAutoRechargeOpComplete(
        context: Activity,
        cardData: PrepaidCardDetailInfoData,
        bankAccount: MultiBankAccountInfo,
        createBillingPlans: CreateBillingPlanData,
        paymentPolicyData: PaymentPolicyData,
        isCardOk: Boolean
    ) {
        val intent = Intent(context, AutoRechargeOpCompleteActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        intent.putExtra("RECHARGE_BANK_ACCOUNT_DATA", bankAccount)
        intent.putExtra("RECHARGE_CREATE_BILLING_PLANS_DATA", createBillingPlans)
        intent.putExtra("RECHARGE_AUTO_PAYMENT_POLICY_DATA", paymentPolicyData)
        // The Boolean named isCardOk is stored under the key "RECHARGE_IS_FIRM_BANK_ARS". The
        // receiver only sees the key name.
        intent.putExtra("RECHARGE_IS_FIRM_BANK_ARS", isCardOk)
        // Results come back under 4042.
        context.startActivityForResult(intent, 4042)
    }

    /**
     * 자동충전 선택 화면으로 이동
     * @param context
     * @param cardData : 교통카드 데이터
     */
    fun openAutoRechargeSelect(context: Activity, cardData: PrepaidCardDetailInfoData) {
        val intent = Intent(context, AutoRechargeSelectActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        // Results come back under 4031.
        context.startActivityForResult(
            intent,
            4031
        )
    }

    /**
     * 쿠폰북상점 쿠폰 구매 화면으로 이동
     * @param context
     * @param couponShopItemData : 쿠폰 구매를 위한 쿠폰 데이터
     */
    fun openCouponShopPurchaseDetail(
        context: Activity,
        couponShopItemData: CouponShopItemData
    ) {
        val intent = Intent(context, CouponShopPurchaseDetailActivity::class.java)
        intent.putExtra(
            "INTENT_PARAM_COUPON_SHOP_ITEM_DATA",
            couponShopItemData
        )
        // Results come back under 1101.
        context.startActivityForResult(
            intent,
            1101
        )
    }
}
