package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import app.lop.LopOrderInfo
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.MessageCategory
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointCardSelectActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointHistoryActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointMainActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointTransferActivity
import com.dorletec.konamoney.screen.compound.CompoundUseActivity
import com.dorletec.konamoney.screen.compound.CompoundUseCancelActivity
import com.dorletec.konamoney.screen.ezl.userguide.EzlUseGuideActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyCompleteActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyGateActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyKASelectActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyOpCheckInfoActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyOpCompleteActivity
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity
import com.dorletec.konamoney.screen.menu.sidemenu.SideMenuActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetArrivalTimeActivity
import com.dorletec.konamoney.screen.merchantowner.more.MOMoreNoticeActivity
import com.dorletec.konamoney.screen.merchantowner.search.MOSearchActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOManagerSearchActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOPaymentInfoActivity
import com.dorletec.konamoney.screen.ocr.OcrActivity
import com.dorletec.konamoney.screen.ocr.OcrRecognizeActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMapDetailActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMerchantDetailActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryMenuDetailActivity
import com.dorletec.konamoney.screen.policy.PolicyServiceDetailListActivity
import com.dorletec.konamoney.screen.popup.PopupActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpCompleteActivity
import com.dorletec.konamoney.screen.setting.SettingMainActivity
import com.dorletec.konamoney.screen.setting.SettingPolicyActivity
import com.dorletec.konamoney.screen.setting.SettingWithdrawActivity
import com.dorletec.konamoney.screen.usage.UsageOpLostCardActivity
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.ConsentServiceInfo
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult

/**
 * Screen launchers shared by all activities. Most of them return early when isClickTooFast()
 * reports true or when the target activity is already the running one, so a second tap does not
 * stack a duplicate screen. The numeric request codes are what the callers' onActivityResult
 * handlers compare against, so changing one means changing its handler too.
 */
object ActivityUtil {

    /**
     * KONA PAY 카드 신청 완료
     */
    fun openCardApplyComplete(activity: Activity, wcData: WelcomeCardData?) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() is CardApplyCompleteActivity) return

        val intent = Intent(activity, CardApplyCompleteActivity::class.java)
        intent.putExtra("welcomecard_data", wcData)
        // CLEAR_TOP without SINGLE_TOP finishes and recreates an existing instance of this screen,
        // rather than handing it the new intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            4062
        )
    }

    /**
     * KONA Merchant 매니저 조회/추가
     */
    fun openMoManagerSearch(activity: Activity, placeId: String) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOManagerSearchActivity) return

        val intent = Intent(activity, MOManagerSearchActivity::class.java)
        intent.putExtra("delivery_place_id", placeId)
        // CLEAR_TOP with SINGLE_TOP delivers the new intent to an existing instance that is on
        // top, instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3503)
    }

    /**
     * 설정
     */
    fun openSettingMain(activity: Activity) {
        // A request code of 0 makes openSettingMainForResult use a plain startActivity, so 0
        // cannot be used here as a real result code.
        openSettingMainForResult(activity, 0)
    }

    /**
     * 제휴포인트 카드 선택
     */
    fun openAffiliatePointCardSelect(activity: Activity, affiliateListData: AffiliateListData) {
        // There is no click or duplicate guard, so each call starts a new instance for request
        // code 5003.
        val intent = Intent(activity, AffiliatePointCardSelectActivity::class.java)
        intent.putExtra("affiliate_point_list_data", affiliateListData)
        activity.startActivityForResult(
            intent,
            5003
        )
    }

    /**
     * KONA PAY 카드 신청
     */
    fun openCardApplyGate(activity: Activity, wcData: WelcomeCardData?) {
        if (isClickTooFast()) return

        // Unlike the other card-apply screens, this one has no running-activity check and no
        // CLEAR_TOP, so repeated calls can stack instances once the click guard lets them through.
        val intent = Intent(activity, CardApplyGateActivity::class.java)
        intent.putExtra("welcomecard_data", wcData)
        activity.startActivity(intent)
    }

    /**
     * 복합결제 사용
     */
    fun openCompoundUse(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData, policyId: String) {
        if (KonaApplication.getRunningActivity() is CompoundUseActivity) return

        val intent = Intent(activity, CompoundUseActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With FORWARD_RESULT, a result set by CompoundUseActivity goes to the activity that
        // started the caller, not to the caller itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra("prepaidcard_detail_info_data", prepaidCardData)
        intent.putExtra("intent_compound_policyId", policyId)
        activity.startActivity(intent)
    }

    /**
     * KONA Delivery
     */
    fun openDeliveryMain2(activity: Activity, kaid: String?, tab: DeliveryMainActivity.TAB?) {
        val intent = Intent(activity, DeliveryMainActivity::class.java)
        intent.putExtra("KA_ID", kaid)
        intent.putExtra("delivery_tab", tab)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3210)
    }

    /**
     * EZL 카드 사용 가이드
     */
    fun openEzlUseGuide(activity: Activity) {
        // This uses isRunningActivityInstance rather than a type check on getRunningActivity, so
        // the duplicate guard may behave differently from the other launchers.
        if (!isRunningActivityInstance(EzlUseGuideActivity::class.java)) {
            val intent = Intent(activity, EzlUseGuideActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * KONA Merchant 더보기 > 공지사항
     */
    fun openMoMoreNotice(activity: Activity) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOMoreNoticeActivity) return

        val intent = Intent(activity, MOMoreNoticeActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * OCR
     */
    @JvmOverloads
    fun openOcr(
        activity: Activity,
        recogType: Int,
        singleTop: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        if (KonaApplication.getRunningActivity() is OcrActivity) return

        val intent = Intent(activity, OcrActivity::class.java)
        intent.putExtra("recog_type", recogType)

        // In the singleTop path this screen hands its result to whoever started the calling
        // activity, through FORWARD_RESULT. That flag is paired with startActivity, because an
        // activity that asks for its own result cannot also forward one.
        if (singleTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            activity.startActivity(intent)
        } else {
            // An ActivityResultLauncher, when given, takes priority over the request-code path.
            // The 120000 code is only used when no launcher is passed.
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                activity.startActivityForResult(intent, 120000)
            }
        }
    }

    /**
     * 설정
     */
    fun openSettingMainForResult(activity: Activity, requestCode: Int) {
        // A logged-out user is sent to the login screen instead, and the running-activity check is
        // skipped for that path.
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is SettingMainActivity) return

            val intent = Intent(activity, SettingMainActivity::class.java)
            // 0 acts as the "no result wanted" marker. Any other value, negative ones included,
            // goes to startActivityForResult.
            if (requestCode == 0) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        } else {
            openLoginMain2(activity)
        }
    }

    /**
     * 제휴포인트 이용이력
     */
    fun openAffiliatePointHistory(activity: Activity) {
        val intent = Intent(activity, AffiliatePointHistoryActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * EUM카드 기관정보
     */
    fun openEumCardMagazine(activity: Activity) {
        openWebPage(activity, "", "/m/magazine/eumcard.asp", "")
    }

    /**
     * KONA DELIVERY 지도
     */
    fun openDeliveryMapDetail(
        activity: Activity,
        dlat: Double,
        dlng: Double,
        pinname: String?
    ) {
        if (isClickTooFast()) return

        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is DeliveryMapDetailActivity) return

            val intent = Intent(activity, DeliveryMapDetailActivity::class.java)
            intent.putExtra("latitude", dlat)
            intent.putExtra("longitude", dlng)
            intent.putExtra("pinname", pinname)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } else {
            openLoginMain2(activity)
        }
    }

    /**
     * 선불카드개설 약관 동의 약관 목록 화면
     */
    fun openPolicyServiceDetailList(
        activity: Activity,
        consentServiceInfo: ConsentServiceInfo,
        launcher: ActivityResultLauncher<Intent?>
    ) {
        // This guard only compares against the calling activity, not the running one. It is the
        // only launcher here that returns its result through the supplied launcher alone.
        if (activity !is PolicyServiceDetailListActivity) {
            val intent = Intent(activity, PolicyServiceDetailListActivity::class.java)
            intent.putExtra("INTENT_SERVICE_POLICY_DATA", consentServiceInfo)
            launcher.launch(intent)
        }
    }

    /**
     * 설정 약관
     */
    fun openSettingPolicy(activity: Activity, url: String, title: String?, policy: Boolean?) {
        if (KonaApplication.getRunningActivity() is SettingPolicyActivity) return

        val intent = Intent(activity, SettingPolicyActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("TITLE", title)
        // A null Boolean is stored as a null extra, which getBooleanExtra on the receiving side
        // reads back as its default value.
        intent.putExtra("intent_setting_policy_status", policy)
        activity.startActivityForResult(intent, 1071)
    }

    /**
     * 제휴포인트
     */
    fun openAffiliatePointMain(activity: Activity) {
        val intent = Intent(activity, AffiliatePointMainActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * KONA PAY 신청 본인인증
     */
    fun openCardApplyOpCheckInfo(activity: Activity, wcData: WelcomeCardData?) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is CardApplyOpCheckInfoActivity) return

        val intent = Intent(activity, CardApplyOpCheckInfoActivity::class.java)
        intent.putExtra("welcomecard_data", wcData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            4065
        )
    }

    /**
     * 복합결제 사용 취소
     */
    fun openCompoundUseCancel(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData) {
        if (KonaApplication.getRunningActivity() is CompoundUseCancelActivity) return

        val intent = Intent(activity, CompoundUseCancelActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("prepaidcard_detail_info_data", prepaidCardData)
        activity.startActivity(intent)
    }

    /**
     * KONA Delivery 메뉴 상세
     */
    fun openDeliveryMenuDetail(
        activity: Activity,
        placeid: String?,
        menuid: String?,
        mIsDelivery: Boolean?,
        incomingCatId: String
    ) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is DeliveryMenuDetailActivity) return

        val intent = Intent(activity, DeliveryMenuDetailActivity::class.java)
        intent.putExtra("delivery_place_id", placeid)
        intent.putExtra("delivery_menu_id", menuid)
        intent.putExtra("delivery_is_delivery", mIsDelivery)
        intent.putExtra("delivery_incoming_cat_id", incomingCatId)
        activity.startActivityForResult(intent, 3201)
    }

    /**
     * KONA Merchant 설정 > 결제수단
     */
    fun openMoPaymentInfo(
        activity: Activity,
        owner_account: String?,
        is_receiveable: Boolean?
    ) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOPaymentInfoActivity) return

        val intent = Intent(activity, MOPaymentInfoActivity::class.java)
        intent.putExtra("delivery_merchant_account", owner_account)
        intent.putExtra("delivery_merchant_open", is_receiveable)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * OCR 결과
     */
    fun openOcrRecognize(activity: Activity, resultType: Int, roi: Rect?) {
        if (KonaApplication.getRunningActivity() is OcrRecognizeActivity) return

        val intent = Intent(activity, OcrRecognizeActivity::class.java)
        intent.putExtra("picture_roi", roi)
        intent.putExtra("recog_type", resultType)
        // FORWARD_RESULT passes this screen's result past the calling activity to that activity's
        // own caller. CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top through
        // onNewIntent instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * 팝업
     */
    fun openPopup(activity: Activity, popup: List<*>, itemType: Boolean, aspInfoData: AspInfoData) {
        val intent = Intent(activity, PopupActivity::class.java)
        // The list is copied into an ArrayList so the Serializable putExtra overload applies.
        // Every element must also be Serializable, or marshalling the intent fails.
        intent.putExtra("popup", ArrayList(popup))
        intent.putExtra("TYPE", itemType)
        intent.putExtra("ASP_INFO_DATA", aspInfoData)
        activity.startActivityForResult(intent, 1043)
    }

    /**
     * This takes the same extras and request code 1071 as openSettingPolicy, and adds a message
     * category and a tcId. A 1071 result can therefore come from either launcher.
     */
    fun openSettingPolicyWithType(
        activity: Activity,
        url: String,
        title: String?,
        tcId: Long?,
        policy: Boolean?,
        type: MessageCategory?
    ) {
        if (KonaApplication.getRunningActivity() is SettingPolicyActivity) return

        val intent = Intent(activity, SettingPolicyActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("TITLE", title)
        intent.putExtra("intent_setting_policy_status", policy)
        intent.putExtra(
            "intent_setting_policy_type", type
        )
        intent.putExtra("intent_setting_policy_tc_id", tcId)
        activity.startActivityForResult(intent, 1071)
    }

    /**
     * 결제하기
     */
    fun openMyWalletUsage(
        activity: Activity,
        par: String,
        usageFilterData: UsageFilterData?
    ) {
        // With no filter, the user goes to the main tab on the wallet's usage view, and par is not
        // used. With a filter, only its policyId is forwarded, and the last flag is passed as
        // false.
        if (usageFilterData == null) {
            val itemData = MainTabReqData()
            itemData.setTabType(TabType.MY_WALLET)
            itemData.setMyCardTabType(CardOperationType.USAGE)
            openMainTab(activity, itemData)
        } else {
            openTxPaymentList(activity, par, usageFilterData.policyId, false)
        }
    }

    /**
     * 제휴포인트 정산 (포인트 이전)
     */
    fun openAffiliatePointTransfer(activity: Activity, affiliateListData: AffiliateListData) {
        // There is no click or duplicate guard, so each call starts a new instance for request
        // code 5001.
        val intent = Intent(activity, AffiliatePointTransferActivity::class.java)
        intent.putExtra("affiliate_point_list_data", affiliateListData)
        activity.startActivityForResult(
            intent,
            5001
        )
    }

    /**
     * KONA PAY 신청 개설 카드 정보 확인
     */
    fun openCardApplyOpComplete(activity: Activity, wcData: WelcomeCardData?) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is CardApplyOpCompleteActivity) return

        val intent = Intent(activity, CardApplyOpCompleteActivity::class.java)
        intent.putExtra("welcomecard_data", wcData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            4064
        )
    }

    /**
     * KONA Delivery 가맹점 상세
     */
    fun openDeliveryMerchantDetail(
        activity: Activity,
        data: DeliveryMerchantListForUserData.DeliveryMerchantListForUser?,
        isDeliveryType: Boolean?,
        regId: String?,
        launcher: ActivityResultLauncher<Intent?>?
    ) {
        if (isClickTooFast()) return

        // The login check comes after the click guard, so a rapid second tap does not open the
        // login screen either.
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is DeliveryMerchantDetailActivity) return

            val intent = Intent(activity, DeliveryMerchantDetailActivity::class.java)
            intent.putExtra("intent_location_merchant", data)
            intent.putExtra("delivery_is_delivery", isDeliveryType)
            intent.putExtra("delivery_incoming_cat_id", regId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Opening through a launcher also sets delivery_is_only_like. The receiving screen can
            // use that to tell a result-returning launch from a plain one.
            if (launcher != null) {
                intent.putExtra("delivery_is_only_like", true)
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        } else {
            openLoginMain2(activity)
        }
    }

    /**
     * KONA Merchant Search 검색 화면으로 이동
     *
     * @param activity parent activity
     * @param lopPlaceData LopPlaceData
     */
    fun openMoSearch(activity: Activity, lopPlaceData: LopPlaceData?) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOSearchActivity) return

        val intent = Intent(activity, MOSearchActivity::class.java)
        intent.putExtra("delivery_lopplacedata", lopPlaceData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3509)
    }

    /**
     * 계좌등록 화면으로 이동
     */
    fun openRegistrationAccount2(activity: Activity, registrationAccountData: RegistrationAccountData) {
        openBankListWithRegistration(activity, true, registrationAccountData)
    }

    /**
     * 설정 - 회원탈퇴
     */
    fun openSettingWithdraw(activity: Activity) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is SettingWithdrawActivity) return

        val intent = Intent(activity, SettingWithdrawActivity::class.java)
        activity.startActivityForResult(intent, 1085)
    }

    /**
     * 회원가입 화면으로 이동
     */
    fun openLoginIntro2(activity: Activity) {
        val intent = Intent(activity, LoginIntroActivity::class.java)
        // Assigning flags replaces any flags already set. NEW_TASK with CLEAR_TASK empties the
        // whole task, so the login intro becomes the only screen and Back leaves the app.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /**
     * KONA PAY 카드 신청 KA 선택
     */
    fun openCardApplyKaSelect(activity: Activity, kaid: String?, from_card_apply: Boolean?) {
        val intent = Intent(activity, CardApplyKASelectActivity::class.java)
        intent.putExtra("KA_ID", kaid)
        intent.putExtra("ka_select_from_card_apply", from_card_apply)
        activity.startActivityForResult(intent, 4063)
    }

    /**
     * KONA delivery 상세 페이지 바로 이동
     */
    fun openDeliveryMerchantDetailPage(
        activity: Activity,
        placeid: String?,
        mIsDelivery: Boolean?,
        page: String,
        category_id: String?
    ) {
        if (isClickTooFast()) return

        if (KonaApplication.isStatusLogin()) {
            // The extras here (placeid, delivery_move_page) differ from
            // openDeliveryMerchantDetail, which passes a whole merchant object. The receiving
            // activity has to accept either form.
            if (KonaApplication.getRunningActivity() is DeliveryMerchantDetailActivity) return

            val intent = Intent(activity, DeliveryMerchantDetailActivity::class.java)
            intent.putExtra("placeid", placeid)
            intent.putExtra("delivery_is_delivery", mIsDelivery)
            intent.putExtra("delivery_move_page", page)
            intent.putExtra("delivery_incoming_cat_id", category_id)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // This uses request code 3210, the same code as openDeliveryMain2. onActivityResult
            // sees results from both screens under that one code.
            activity.startActivityForResult(
                intent,
                3210
            )
        } else {
            openLoginMain2(activity)
        }
    }

    /**
     * Android Security Setting 진입
     */
    fun openSecuritySettings(activity: Activity) {
        // This is an implicit system settings intent, so no running-activity or click guard
        // applies. 1068 is the code the caller watches for when the user comes back.
        activity.startActivityForResult(
            Intent(Settings.ACTION_SECURITY_SETTINGS),
            1068
        )
    }

    /**
     * KONA Merchant 도착 시간 설정
     */
    fun openMoSetArrivalTime(activity: Activity, data: LopOrderInfo) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOSetArrivalTimeActivity) return

        val intent = Intent(activity, MOSetArrivalTimeActivity::class.java)
        intent.putExtra("delivery_MORequestDeliveryData", data)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3505)
    }

    /**
     * 충전 완료
     */
    fun openRechargeOpComplete(
        activity: Activity, cardData: PrepaidCardDetailInfoData,
        rechargeKibnetResult: RechargeKibnetResult,
        chargeLimitUserData: ChargeLimitUserData,
        rechargePolicyData: List<*>, bankAccountInfo: MultiBankAccountInfo,
        isWallet: Boolean, isBottomPopup: Boolean, fromPayTab: Boolean
    ) {
        val intent = Intent(activity, RechargeOpCompleteActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        intent.putExtra("RECHARGE_KIBNET_RESULT_DATA", rechargeKibnetResult)
        intent.putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
        // As with the popup list, this is copied into an ArrayList so it can be stored as a
        // Serializable extra.
        intent.putExtra(
            "RECHARGE_POLICY_DATA",
            ArrayList(rechargePolicyData)
        )
        intent.putExtra("RECHARGE_BANK_ACCOUNT_DATA", bankAccountInfo)
        intent.putExtra("RECHARGE_GO_TO_WALLET", isWallet)
        intent.putExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", isBottomPopup)
        intent.putExtra("RECHARGE_FROM_PAYMENT", fromPayTab)
        activity.startActivityForResult(intent, 4034)
    }

    /**
     * 사이드 메뉴로 이동
     */
    fun openSideMenu(activity: Activity) {
        activity.startActivity(Intent(activity, SideMenuActivity::class.java))
    }

    /**
     * 분실카드
     */
    fun openUsageLostCard(
        activity: Activity,
        par: String,
        data: LostCardData?,
        productName: String?
    ) {
        // Here login is checked before the click guard, the reverse of the other launchers. A
        // logged-out tap always reaches the login screen, even when it comes quickly after another
        // tap.
        if (KonaApplication.isStatusLogin()) {
            if (!ActivityUtil.isClickTooFast()) {
                val intent = Intent(activity, UsageOpLostCardActivity::class.java)
                intent.putExtra("param_par", par)
                intent.putExtra("param_is_lost_card", true)
                intent.putExtra("param_is_lost_card_data", data)
                intent.putExtra("param_is_lost_card_product_name", productName)

                activity.startActivity(intent)
            }
        } else {
            openLoginMain2(activity)
        }
    }

    enum class EMERGENCY_PUSH_GATE_TYPE {
        URL,
        EMGC
    }
}
