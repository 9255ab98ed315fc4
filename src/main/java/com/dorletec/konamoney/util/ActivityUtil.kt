package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.AutoRechargeAccountData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.external.SimpleModeData
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.HomeEntrySource
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.AuthGuideActivity
import com.dorletec.konamoney.screen.account.RegistrationAccountActivity
import com.dorletec.konamoney.screen.account.RegistrationAccountOpActivity
import com.dorletec.konamoney.screen.account.firmbank.FirmBankArsActivity
import com.dorletec.konamoney.screen.alarm.AlarmMainActivity
import com.dorletec.konamoney.screen.coupon.gift.GiftCouponMainActivity
import com.dorletec.konamoney.screen.coupon.my.CouponListActivity
import com.dorletec.konamoney.screen.customer.guide.PopupUsagePointInfoActivity
import com.dorletec.konamoney.screen.menu.refund.RefundCardDetailActivity
import com.dorletec.konamoney.screen.merchantowner.main.MOStartActivity
import com.dorletec.konamoney.screen.openbank.OpenBankGateActivity
import com.dorletec.konamoney.screen.pay.onlinepay.IcrPackCheckActivity
import com.dorletec.konamoney.screen.rechargeop.AutoRechargeOpActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpGateActivity
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleModeActivity
import com.dorletec.konamoney.screen.registration.CardMainRegistrationGateActivity
import com.dorletec.konamoney.screen.usage.UsageHistoryActivity
import com.dorletec.konamoney.screen.usage.UsageOpHistoryActivity
import usage.UsageType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.BillingPlansData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

object ActivityUtil {

    @JvmField
    val TAG: String = ActivityUtil::class.java.simpleName

    @JvmField
    var lastActionTime = 0L

    // 알람
    @JvmStatic
    fun startAlarmMain(activity: Activity, pageNo: Int) {
        // This returns when the caller itself is the alarm screen. openAlarmMain has neither this
        // check nor the login check.
        if (activity is AlarmMainActivity) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, AlarmMainActivity::class.java)
            intent.apply {
                putExtra("PAGE_NO", pageNo)
                // CLEAR_TOP finishes anything stacked above an existing alarm screen instead of
                // adding a second one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivity(intent)
        } else {
            moveToLogin(activity)
        }

    }

    // 쿠폰함 (첫 번째 탭)
    @JvmStatic
    fun startCouponBox(activity: Activity) {
        // This always opens the first tab (tabNo 0).
        startCouponList(activity)
    }

    // 펌뱅킹 화면으로 - FirmBankArsActivity
    @JvmStatic
    fun startFirmBankArs(activity: Activity, autoRechargeAccountData: AutoRechargeAccountData) {
        // The guard looks at the foreground activity, so a second request while ARS is showing is
        // dropped without a result.
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is FirmBankArsActivity) {
            return
        }

        val intent = Intent(activity, FirmBankArsActivity::class.java)
        intent.putExtra("auto_recharge_account_data", autoRechargeAccountData)
        activity.startActivityForResult(intent, 3400)
    }

    // 공통 새 웹뷰 오픈
    @JvmStatic
    fun openWebView(activity: Activity, url: String, title: String? = null, key: String? = null) {
        if (isDuplicateAction()) return
        startWebView(activity, url, title, key)
    }

    // 카드 충전
    @JvmStatic
    fun startRechargeOp(
        activity: Activity,
        cardData: PrepaidCardDetailInfoData,
        pointBenefitInfosData: PointBenefitInfosData,
        chargeLimitUserData: ChargeLimitUserData,
        bankAccountInfo: MultiBankAccountInfo,
        rechargeFeeInfo: RechargeFeeInfo,
        notificationData: ContentInfo,
        goToWallet: Boolean,
        isCompleteNoticePopup: Boolean,
        fromPayment: Boolean
    ) {
        val intent = Intent(activity, RechargeOpActivity::class.java)
        intent.apply {
            putExtra("intent_card_data", cardData)
            putExtra("RECHARGE_POINT_BENEFIT_DATA", pointBenefitInfosData)
            putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
            putExtra("RECHARGE_BANK_ACCOUNT_DATA", bankAccountInfo)
            putExtra("RECHARGE_FEE_INFO", rechargeFeeInfo)
            putExtra("RECHARGE_NOTIFICATION_DATA", notificationData)
            putExtra("RECHARGE_GO_TO_WALLET", goToWallet)
            putExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", isCompleteNoticePopup)
            putExtra("RECHARGE_FROM_PAYMENT", fromPayment)
        }

        activity.startActivityForResult(intent, 4030)
    }

    // 쿠폰함
    @JvmStatic
    fun startCouponList(activity: Activity, tabNo: Int = 0, isRegist: Boolean? = false) {
        if (isDuplicateAction()) return
        val intent = Intent(activity, CouponListActivity::class.java)
        intent.apply {
            putExtra("couponbox_movetab", tabNo)
            putExtra("couponbox_is_regist", isRegist)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startGiftCouponMain(activity: Activity) {
        val intent = Intent(activity, GiftCouponMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 1076)
    }

    @JvmStatic
    fun startUsageHistory(
        activity: Activity,
        tab: UsageType = UsageType.CARD,
        parForUserCash: String = "",
        code: TxPaymentCode? = null
    ) {
        // CARD usage opens the wallet tab with no login check here. Login is checked only in the
        // other two branches.
        if (tab == UsageType.CARD) {
            val reqData = MainTabReqData()

            reqData.tabType = TabType.MY_WALLET
            reqData.par = ""
            reqData.myCardTabType = CardOperationType.USAGE

            goToMainTab(activity, reqData)
        } else if (tab == UsageType.USERCASH) {
            // The positional true is isUserCash. The card par and policy are sent empty, and only
            // parForUserCash identifies the cash.
            startUsageOpHistory(
                activity,
                par = "",
                policyId = "",
                true,
                parForUserCash = parForUserCash,
                code = code
            )
        } else {

            // This does nothing when the caller is already the usage history screen, so the tab is
            // not switched in place.
            if (activity !is UsageHistoryActivity) {
                if (KonaApplication.isStatusLogin()) {
                    // The login check comes first, so a logged-out tap goes to login even while
                    // the duplicate guard would block.
                    if (isDuplicateAction()) return

                    val intent = Intent(activity, UsageHistoryActivity::class.java)
                    intent.apply {
                        putExtra("param_tab", tab)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    activity.startActivityForResult(intent, 1020)
                } else {
                    moveToLogin(activity)
                }
            }
        }
    }

    // 알람
    @JvmStatic
    fun openAlarmMain(activity: Activity, pageNo: Int) {
        // This opens the alarm screen with no login check and no check of the caller.
        val intent = Intent(activity, AlarmMainActivity::class.java)
        intent.apply {
            putExtra("PAGE_NO", pageNo)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    // 이용 가이드 웹뷰 열기 - type 에 따라 경로와 앵커가 정해짐
    @JvmStatic
    fun openTotalGuide(activity: Activity, type: Int, key: String? = "", enableChatbot: Boolean = true) {
        // The type picks both path and anchor. For example, 3 gives "/charge#chargeReserve", 6
        // gives "/refund#refundPolicy", and 4 or any unlisted value gives "/refund" with no
        // anchor.
        val link = when (type) {
            0, 1 -> "/card-application"
            2, 3 -> "/charge"
            5 -> "/payment"
            else -> "/refund"
        }
        val anchor = when (type) {
            3 -> "#chargeReserve"
            5 -> "#nationwide"
            6 -> "#refundPolicy"
            else -> ""
        }

        // The app-link button is shown only for type 0, although type 1 opens the same page.
        val isPersonal = type == 0
        // The chatbot is on only when the caller allows it and the stored setting is true.
        val chatBot =
            enableChatbot && SharedPrefsManager.getBoolean(activity, "name.check_chatbot_setting", "key.check_chatbot_setting")

        // kaId falls back to the favorite card id when key is null or empty. The anchor goes last,
        // after all query parameters, so it stays a fragment.
        openWebPage(
            activity, "https://guide.example/total-guide$link?" +
                    "aspId=YOUR_ASP_ID" + "&kaId=" + (if (key?.isNotEmpty() == true) {
                key
            } else {
                "${FavoriteCardHelper.getFavoriteCardId()}"
            }) +
                    "&useChatbot=$chatBot" +
                    "&useAppLinkBtn=$isPersonal" + "&toolbar=false" +
                    anchor
        )
    }

    /**
     * 충전간편 설정 화면
     */
    @JvmStatic
    fun startRechargeSimpleMode(activity: Activity, data: SimpleModeData) {
        val intent = Intent(activity, RechargeSimpleModeActivity::class.java)
        intent.putExtra("RECHARGE_SIMPLE_MODE_DATA", data)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startAuthGuide(activity: Activity) {
        if (isDuplicateAction()) return

        val intent = Intent(activity, AuthGuideActivity::class.java)
        activity.startActivityForResult(
            intent, 1066
        )
    }

    @JvmStatic
    fun startUsageOpHistory(
        activity: Activity,
        par: String,
        policyId: String,
        isUserCash: Boolean = false,
        parForUserCash: String = "",
        isCnvgCard: Boolean = false,
        code: TxPaymentCode? = null
    ) {
        if (KonaApplication.isStatusLogin()) {
            // The duplicate guard runs only for logged-in users. A logged-out call always reaches
            // moveToLogin.
            if (isDuplicateAction()) return
            val intent = Intent(activity, UsageOpHistoryActivity::class.java)
            intent.apply {
                putExtra("PAR_VALUE", par)
                putExtra("PAR_VALUE_FOR_USER_CASH", parForUserCash)// userCash 전용
                putExtra("CARD_POLICY_ID", policyId)
                putExtra("IS_USER_CASH", isUserCash)
                putExtra("IS_CNVG_CARD", isCnvgCard)
                // code may be null. A null filter is stored as a null extra.
                putExtra("param_filter", code)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivityForResult(
                intent, 1024
            )
        } else {
            moveToLogin(activity)
        }
    }

    // 자동충전 관리 화면 - RechargeOpGateActivity
    @JvmStatic
    fun startRechargeOpGate(
        activity: Activity,
        cardData: PrepaidCardDetailInfoData,
        resultCode: Int,
        gateType: RechargeOpGateActivity.Type = RechargeOpGateActivity.Type.AUTO_RECHARGE
    ) {
        val intent = Intent(activity, RechargeOpGateActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        // Result code 1 always opens AUTO_PAY and ignores gateType. 0 and every other value use
        // gateType.
        when (resultCode) {
            0 -> {
                intent.putExtra("RECHARGE_OP_TYPE", gateType)
            }
            1 -> {
                intent.putExtra("RECHARGE_OP_TYPE", RechargeOpGateActivity.Type.AUTO_PAY)
            }
            else -> {
                intent.putExtra("RECHARGE_OP_TYPE", gateType)
            }
        }

        // 4032 is also used by startAutoRechargeOp, so callers cannot tell these two screens apart
        // by request code alone.
        activity.startActivityForResult(intent, 4032)
    }

    @JvmStatic
    fun startIcrPackCheck(activity: Activity, string: String?, string2: String?) {
        if (isDuplicateAction()) return
        val intent = Intent(activity, IcrPackCheckActivity::class.java)
        intent.apply {
            // Both URLs may be null. They are stored as null extras.
            putExtra("URL", string)
            putExtra("link_url", string2)
            // Together with SINGLE_TOP, an existing instance on top is reused and gets the new
            // URLs through onNewIntent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startMerchantOwner(activity: Activity) = startMerchantOwnerMain(activity, "", "", "")

    // 계좌 등록 타입이면 RegistrationAccountOpActivity 로, 아니면 OpenBankGateActivity 로 이동
    @JvmStatic
    fun startOpenBankGate(activity: Activity, registrationAccountData: RegistrationAccountData) {
        // This checks the app's current foreground activity, not the caller. A request made while
        // the gate is already on top is dropped with no result.
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is OpenBankGateActivity) {
            return
        }

        val intent = Intent(activity, OpenBankGateActivity::class.java)
        intent.putExtra("registration_account_data", registrationAccountData)

        // For REGISTRATION_ACCOUNT the gate intent built above is never launched.
        // RegistrationAccountOpActivity opens instead, under the same requestCode, so callers
        // receive the result with that code from the other screen.
        if (registrationAccountData.openBankType == OpenBankGateType.REGISTRATION_ACCOUNT) {
            startRegistrationAccountOp(activity, registrationAccountData)
        } else {
            activity.startActivityForResult(intent, registrationAccountData.requestCode)
        }
    }

    @JvmStatic
    fun startMerchantOwnerPlace(activity: Activity, placeId: String, placeName: String) {
        startMerchantOwnerMain(activity, placeId, placeName, "")
    }

    @JvmStatic
    fun startAccountRegistration(activity: Activity) {
        // 1004 is the request code the caller gets back, from RegistrationAccountOpActivity,
        // because of the REGISTRATION_ACCOUNT branch.
        val data = RegistrationAccountData()
        data.requestCode = 1004
        data.openBankType = OpenBankGateType.REGISTRATION_ACCOUNT

        startOpenBankGate(activity, data)
    }

    @JvmStatic
    fun startUsagePointInfoPopup(activity: Activity, popupType: Int, policyId: String?) {

        // Unlike startUsageOpHistory, the duplicate guard here runs before the login check, so it
        // can suppress the login redirect too.
        if (isDuplicateAction()) return

        if (KonaApplication.isStatusLogin()) {
            // 포인트 팝업.
            val runningActivity = KonaApplication.getRunningActivity()
            if (runningActivity is PopupUsagePointInfoActivity) {
                return
            }

            val intent = Intent(activity, PopupUsagePointInfoActivity::class.java)
            intent.putExtra("intent_popuptype", popupType)
            intent.putExtra("policyId", policyId)
            activity.startActivity(intent)
        } else {
            moveToLogin(activity)
        }
    }

    @JvmStatic
    fun startAutoRechargeOp(
        activity: Activity,
        cardData: PrepaidCardDetailInfoData,
        resultCode: Int,
        chargeLimitUserData: ChargeLimitUserData,
        billingPlansData: BillingPlansData,
        rechargePolicyData: List<*>,
        bankAccountInfo: MultiBankAccountInfo
    ) {

        val intent = Intent(activity, AutoRechargeOpActivity::class.java)
        intent.apply {
            putExtra("intent_card_data", cardData)
            putExtra("recharge_auto_type", resultCode)
            putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
            putExtra("RECHARGE_BILLING_PLANS_DATA", billingPlansData)
            // Copying into an ArrayList lets putExtra take the Serializable overload. Every
            // element must also be serializable, or the intent cannot be written.
            putExtra("RECHARGE_POLICY_DATA", ArrayList(rechargePolicyData))
            putExtra("RECHARGE_BANK_ACCOUNT_DATA", bankAccountInfo)
        }
        activity.startActivityForResult(intent, 4032)
    }

    @JvmStatic
    fun startMerchantOwnerMain(activity: Activity, placeId: String, placeName: String, type: String?) {
        // The duplicate guard runs before the running-activity check.
        if (isDuplicateAction()) return

        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is MOStartActivity) {
            return
        }

        val intent = Intent(activity, MOStartActivity::class.java)
        intent.putExtra("delivery_place_id", placeId)
        intent.putExtra("delivery_place_name", placeName)
        intent.putExtra("delivery_place_type", type)
        activity.startActivity(intent)

    }

    @JvmStatic
    fun startOpenBank(activity: Activity) {
        val data = RegistrationAccountData()
        // OPEN_BANK always goes to the gate screen, and its result arrives with request code 3300.
        data.requestCode = 3300
        data.openBankType = OpenBankGateType.OPEN_BANK

        startOpenBankGate(activity, data)
    }

    @JvmStatic
    fun playVideo(activity: Activity, videoUrl: String) {
        // This is an implicit intent, so any app that handles video MIME types with this URI may
        // open it.
        val str = Intent(Intent.ACTION_VIEW)
        str.setDataAndType(Uri.parse(videoUrl), "video/*")
        activity.startActivity(
            str
        )
    }

    // 은행 계좌 등록 - RegistrationAccountActivity
    @JvmStatic
    fun startRegistrationAccount(activity: Activity, registrationAccountData: RegistrationAccountData) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is RegistrationAccountActivity) {
            return
        }

        val intent = Intent(activity, RegistrationAccountActivity::class.java)
        intent.putExtra("registration_account_data", registrationAccountData)
        activity.startActivityForResult(intent, 3301)
    }

    @JvmStatic
    fun startRefundCardDetail(activity: Activity, refundHistoryData: RefundHistoryData) {
        // The foreground check runs before the login check, so a logged-out user already on this
        // screen is not sent to login.
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is RefundCardDetailActivity) {
            return
        }

        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, RefundCardDetailActivity::class.java)
            intent.putExtra("INTENT_REFUND_DETAIL", refundHistoryData)
            activity.startActivity(intent)
        } else {
            moveToLogin(activity)
        }

    }

    // 계좌 등록 - RegistrationAccountOpActivity
    @JvmStatic
    fun startRegistrationAccountOp(activity: Activity, registrationAccountData: RegistrationAccountData) {
        // When reached through startOpenBankGate, this guard can also drop a registration whose
        // gate check already passed.
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is RegistrationAccountOpActivity) {
            return
        }

        val intent = Intent(activity, RegistrationAccountOpActivity::class.java)
        intent.putExtra("registration_account_data", registrationAccountData)
        activity.startActivityForResult(intent, registrationAccountData.requestCode)
    }

    // 카드 등록 게이트 화면
    // goToWallet - 지갑 화면으로 가야할 때
    // isFromEco - 골목화 화면에서 왔을 때
    @JvmStatic
    fun startCardRegistrationGate(
        activity: Activity,
        goToWallet: Boolean,
        isFromEco: Boolean,
        isCheckCard: Boolean = true,
        isFromHome: Boolean = false
    ) {
        val intent = Intent(activity, CardMainRegistrationGateActivity::class.java)
        val data = UploadCardData()
        data.goToWallet = goToWallet
        // isFromHome wins when both flags are true.
        data.fromScreen = when {
            isFromHome -> HomeEntrySource.FROM_HOME
            isFromEco -> HomeEntrySource.FROM_ECO
            else -> HomeEntrySource.NONE
        }
        data.checkCard = isCheckCard
        intent.putExtra("upload_card_data", data)
        activity.startActivityForResult(intent, 4070)
    }
}
