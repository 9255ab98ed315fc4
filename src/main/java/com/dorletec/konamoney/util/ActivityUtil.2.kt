package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsIntent
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.dialog.UserDeleteDialogActivity
import com.dorletec.konamoney.enums.RechargeType
import com.dorletec.konamoney.enums.RegistrationInitType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.IntroActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixChangeCardActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixChargeCompleteActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixCheckBalanceActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixNfcChargeActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixNfcChargeGuideActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSearchListActivity
import com.dorletec.konamoney.screen.donate.DonateHistoryActivity
import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konamoney.screen.ezl.util.EzlConfig
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayBarcodeCancelActivity
import com.dorletec.konamoney.screen.main.BigImageDetailActivity
import com.dorletec.konamoney.screen.main.MainLinkActivity
import com.dorletec.konamoney.screen.main.MainMenuLinkActivity
import com.dorletec.konamoney.screen.main.password.CreatePasswordActivity
import com.dorletec.konamoney.screen.mainop.MainOpActivity
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity
import com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusActivity
import com.dorletec.konamoney.screen.pay.payqr.PayQrReaderActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpGateActivity
import com.dorletec.konamoney.screen.remittance.RemittanceAcceptActivity
import com.dorletec.konamoney.screen.usage.PastUsageHistoryActivity
import com.dorletec.konamoney.screen.webview.KonaWebViewActivity
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import transfer.MoneyType

/**
 * Launch helpers: each picks the target screen, fills its extras and chooses the flags and request
 * code. The "running screen" checks use KonaApplication.getRunningActivity() to avoid opening the
 * same screen twice.
 */
object ActivityUtil {
    @JvmField
    val TAG: String = ActivityUtil::class.java.simpleName

    @JvmStatic
    fun openDonateHistory(activity: Activity, kaId: String?) {
        val runningActivity = KonaApplication.getRunningActivity()
        // Does not stack a second DonateHistoryActivity when it is already the running screen.
        if (runningActivity !is DonateHistoryActivity) {
            val intent = Intent(activity, DonateHistoryActivity::class.java)
            intent.putExtra("KA_ID", kaId)
            activity.startActivityForResult(intent, 4043)
        }
    }

    @JvmStatic
    fun openMainOp(activity: Activity) {
        // Passes an empty Bundle so the non-null bundle that openMainOp2 requires is always met.
        openMainOp2(activity, Bundle())
    }

    @JvmStatic
    fun openMainOp2(activity: Activity, bundle: Bundle?) {
        val runningActivity: Activity? = KonaApplication.getRunningActivity()
        // When no running activity is tracked, nothing is launched at all.
        if (runningActivity != null) {
            var intent: Intent?
            // MainOp2Activity unless it is the running screen, then MainOpActivity
            intent = if ((runningActivity.javaClass != MainOp2Activity::class.java)) {
                Intent(activity, MainOp2Activity::class.java)
            } else if ((runningActivity.javaClass != MainOpActivity::class.java)) {
                Intent(activity, MainOpActivity::class.java)
            } else {
                null
            }
            if (intent != null) {
                // With CLEAR_TOP plus SINGLE_TOP, if the target already sits in the task, the
                // screens above it are finished and the existing instance gets the new intent
                // instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // bundle must be non-null: a null bundle throws here after the target has been
                // chosen, and nothing is launched.
                intent.putExtras(bundle!!)
                // Starting from an activity that is already finishing is skipped.
                if (!activity.isFinishing) {
                    activity.startActivity(intent)
                }
            }
        }
    }

    @JvmStatic
    fun openCouponShopSearch(activity: Activity, merchantReqData: MerchantReqData) {
        val intent = Intent(activity, CouponShopSearchListActivity::class.java)
        intent.putExtra("merchant_info", merchantReqData)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openIntro(activity: Activity, bundle: Bundle?) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is IntroActivity) {
            val intent = Intent(activity, IntroActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Same rule as openMainOp2: a null bundle throws here.
            intent.putExtras(bundle!!)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openMainTab(activity: Activity, mainTabReqData: MainTabReqData) {
        val runningActivity = KonaApplication.getRunningActivity()
        // As in openMainOp2, nothing opens when no running activity is tracked.
        if (runningActivity != null) {
            var intent: Intent?
            intent = if (mainTabReqData.tabType === TabType.MY_WALLET) {
                Intent(activity, MainOp2MyCardActivity::class.java)
            } else {
                Intent(activity, MainOp2Activity::class.java)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("INTENT_MY_CARD_REQ_DATA", mainTabReqData)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openMyWallet(activity: Activity, par: String? = null) {
        val mainTabReqData = MainTabReqData()
        mainTabReqData.tabType = TabType.MY_WALLET
        // A null par becomes an empty string, so the receiver never gets a null par.
        mainTabReqData.par = (par ?: "")
        openMainTab(activity, mainTabReqData)
    }

    @JvmStatic
    fun openIssuanceStatus(activity: Activity, cnvg: Boolean = false) {
        // A tap that isClickTooFast() flags is dropped without launching anything.
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, IssuanceStatusActivity::class.java)
        intent.putExtra("intent_issuance_cnvg", cnvg)
        activity.startActivityForResult(intent, 4010)
    }

    @JvmStatic
    fun openZalbenixChangeCard(activity: Activity) {
        activity.startActivityForResult(Intent(activity, ZalbenixChangeCardActivity::class.java),
            7003)
    }

    @JvmStatic
    fun openDonateManagement(
        activity: Activity, kaId: String?,
        type: DonateManagementActivity.TYPE?,
    ) {
        val runningActivity = KonaApplication.getRunningActivity()
        // Does not open a second DonateManagementActivity on top of a running one.
        if (runningActivity !is DonateManagementActivity) {
            val intent = Intent(activity, DonateManagementActivity::class.java)
            intent.putExtra("KA_ID", kaId)
            intent.putExtra("donate_management_type", type)
            activity.startActivityForResult(intent, 4042)
        }
    }

    @JvmStatic
    fun openMainLink(activity: Activity, linkData: String?) {
        val intent = Intent(activity, MainLinkActivity::class.java)
        intent.putExtra("link_data", linkData)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openRechargeOpGate(
        activity: Activity,
        cardData: PrepaidCardDetailInfoData,
        cardPar: String? = null,
        fromPayment: Boolean = false,
        withCard: Boolean = false,
        goToWallet: Boolean = false,
        isCompleteNoticePopup: Boolean = true,
        registrationInitType: RegistrationInitType = RegistrationInitType.RECHARGE,
    ) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, RechargeOpGateActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        intent.putExtra("card_par", cardPar)
        intent.putExtra("registration_init_type", registrationInitType)
        intent.putExtra("RECHARGE_GO_TO_WALLET", goToWallet)
        intent.putExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", isCompleteNoticePopup)
        activity.startActivityForResult(intent, 4030)
    }

    @JvmStatic
    fun openZalbenixChargeComplete(
        activity: Activity,
        original: String?,
        charge: String?,
    ) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, ZalbenixChargeCompleteActivity::class.java)
        intent.putExtra("INTENT_ZALBENIX_ORIGNAL_AMOUNT", original)
        intent.putExtra("INTENT_ZALBENIX_CHARGE_AMOUNT", charge)
        activity.startActivityForResult(intent, 7004)
    }

    @JvmStatic
    fun openBigImageDetail(activity: Activity, listData: ArrayList<out Parcelable?>) {
        // An empty list returns early, so BigImageDetailActivity never opens without images.
        if (isClickTooFast() || listData.size <= 0) {
            return
        }
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is BigImageDetailActivity) {
            val intent = Intent(activity, BigImageDetailActivity::class.java)
            intent.putParcelableArrayListExtra("bigimage_contentlist", listData)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openZalbenixCheckBalance(activity: Activity) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, ZalbenixCheckBalanceActivity::class.java)
        intent.putExtra("INTENT_ZALBENIX_IS_CHARGE", false)
        activity.startActivityForResult(intent, 7005)
    }

    @JvmStatic
    fun openCreatePassword(
        activity: Activity,
        changePassword: Boolean,
        phoneNumber: String,
        socialNo: String,
    ) {
        val intent = Intent(activity, CreatePasswordActivity::class.java)
        // When changePassword is false the extra is left out entirely rather than stored as false.
        if (changePassword) intent.putExtra("INTENT_CHANGE_PASSWORD", true)
        intent.putExtra("NUMBER", phoneNumber)
        intent.putExtra("SOCIAL_NO", socialNo)
        activity.startActivityForResult(intent, 1055)
    }

    @JvmStatic
    fun openMainMenuLink(activity: Activity, linkType: RechargeType, fromMenu: Boolean = false) {
        val intent = Intent(activity, MainMenuLinkActivity::class.java)
        intent.putExtra("menu_link_type", linkType)
        intent.putExtra("FROM_MENU", fromMenu)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun showUserDeleteDialog(context: Context, logoutFirst: Boolean) {
        if (logoutFirst) {
            // A failed logout is only logged; the delete dialog is still shown.
            try {
                SessionManager2.logout()
            } catch (e: Exception) {
                KonaLog.e(TAG, e.message)
            }
        }
        val userDeleteIntent = Intent(context, UserDeleteDialogActivity::class.java)
        // setFlags replaces every flag set so far, so it has to come before addFlags; reversing
        // the two would drop CLEAR_TOP. NEW_TASK is needed because context may not be an Activity.
        userDeleteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        userDeleteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        userDeleteIntent.putExtra("TITLE",
            context.getString(R.string.noti_case_user_delete_title))
        userDeleteIntent.putExtra("MESSAGE",
            context.getString(R.string.noti_case_user_delete_message))
        context.startActivity(userDeleteIntent)
    }

    @JvmStatic
    fun openZalbenixNfcCharge(activity: Activity) {
        if (isClickTooFast()) {
            return
        }
        // In emulator mode the NFC charge screen is bypassed for openEzlRecharge.
        if (EzlConfig.instance.isEmulator) {
            openEzlRecharge(activity)
        } else {
            val intent = Intent(activity, ZalbenixNfcChargeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, 7006)
        }
    }

    @JvmStatic
    fun openCreatePasswordRepeat(
        activity: Activity,
        changePassword: Boolean,
        phoneNumber: String,
        socialNo: String,
        authCode: String? = "",
    ) {
        val intent = Intent(activity, CreatePasswordActivity::class.java)
        // REPEAT is always true here, which sets this launch apart from openCreatePassword. The
        // two also use different request codes (1056 vs 1055).
        intent.putExtra("REPEAT", true)
        if (changePassword) intent.putExtra("INTENT_REPEAT_CHANGE_PASSWORD", true)
        intent.putExtra("NUMBER", phoneNumber)
        intent.putExtra("SOCIAL_NO", socialNo)
        // authCode defaults to an empty string but may still be passed as null.
        intent.putExtra("intent_auth_code", authCode)
        activity.startActivityForResult(intent, 1056)
    }

    @JvmStatic
    fun openWebView(
        activity: Activity, url: String, animationType: TransitionType = TransitionType.RIGHT,
        requestCode: Int = -1, multiToolbar: Boolean = false,
    ) {
        val intent = Intent(activity, KonaWebViewActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("IS_WEBVIEW_MULTI_TOOLBAR", multiToolbar)
        intent.putExtra("animation_type", animationType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // -1 means no result is wanted. Any other value is passed through, so the caller's
        // onActivityResult sees that same request code.
        if (requestCode == -1) {
            activity.startActivity(intent)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @JvmStatic
    fun openZalbenixNfcChargeGuide(activity: Activity) {
        if (isClickTooFast()) {
            return
        }
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is ZalbenixNfcChargeGuideActivity) {
            activity.startActivity(Intent(activity, ZalbenixNfcChargeGuideActivity::class.java))
        }
    }

    @JvmStatic
    fun openZalbenixCheckBalanceCharge(
        activity: Activity,
        amount: Int,
        merchantCard: MerchantAvailableCardData?,
    ) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, ZalbenixCheckBalanceActivity::class.java)
        // Same activity as openZalbenixCheckBalance. The charge flag and request code 7001 (vs
        // 7005) let the caller tell the two flows apart in onActivityResult.
        intent.putExtra("INTENT_ZALBENIX_IS_CHARGE", true)
        intent.putExtra("INTENT_ZALBENIX_AMOUNT", amount)
        intent.putExtra("INTENT_ZALBENIX_MERCHANT_CARD", merchantCard)
        activity.startActivityForResult(intent, 7001)
    }

    /**
     * CustomTab으로 웹 페이지 열기
     */
    @JvmStatic
    fun openCustomTab(activity: Activity, url: String) {
        // Light color scheme, with the URL bar hiding while the page scrolls. The url is parsed
        // without any check.
        val tabIntent =
            CustomTabsIntent.Builder().setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
                .setUrlBarHidingEnabled(true)
                .build()
        tabIntent.launchUrl(activity, Uri.parse(url))
    }

    @JvmStatic
    fun openPastUsageHistory(activity: Activity) {
        // A logged-out user is sent to login whatever the tap speed; throttling applies only to
        // the logged-in path.
        if (KonaApplication.isStatusLogin()) {
            if (isClickTooFast()) {
                return
            }
            val intent = Intent(activity, PastUsageHistoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } else {
            openLoginMain2(activity)
        }
    }

    @JvmStatic
    fun openRemittanceAccept(activity: Activity, giftMoneyData: GiftMoneyData, moneyType: MoneyType) {
        val runningActivity = KonaApplication.getRunningActivity()
        // Guards against a duplicate RemittanceAcceptActivity when it is already in front.
        if (runningActivity !is RemittanceAcceptActivity) {
            val intent = Intent(activity, RemittanceAcceptActivity::class.java)
            intent.putExtra("receiver_data", giftMoneyData)
            intent.putExtra("transfer_money_type",
                moneyType)
            activity.startActivityForResult(intent, 1096)
        }
    }

    @JvmStatic
    fun openPayBarcodeCancel(
        activity: Activity, par: String, track2Data: String,
        amount: String,
    ) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is PayBarcodeCancelActivity) {
            val intent = Intent(activity, PayBarcodeCancelActivity::class.java)
            intent.putExtra("card_par", par)
            intent.putExtra("intent_pay_track2_data", track2Data)
            intent.putExtra("AMOUNT", amount)
            activity.startActivityForResult(intent, 1064)
        }
    }

    @JvmStatic
    fun openPayQrReader(
        activity: Activity, cardData: PrepaidCardDetailInfoData,
        isBasicCard: Boolean,
    ) {
        if (isClickTooFast()) {
            return
        }
        // The click-speed check runs before the login check, so a throttled tap does not even
        // redirect to login. openPastUsageHistory checks in the other order.
        if (KonaApplication.isStatusLogin()) {
            val runningActivity = KonaApplication.getRunningActivity()
            if (runningActivity !is PayQrReaderActivity) {
                val intent = Intent(activity, PayQrReaderActivity::class.java)
                intent.putExtra("prepaidcard_data", cardData)
                intent.putExtra("intent_isbasiccard", isBasicCard)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivityForResult(intent, 1204)
            }
        } else {
            openLoginMain2(activity)
        }
    }
}
