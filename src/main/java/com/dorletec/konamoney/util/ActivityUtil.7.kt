package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import card.registration.CardRegistrationState
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.RegistrationInitType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.screen.alarm.AlarmMainActivity
import com.dorletec.konamoney.screen.card.extend.ExtendCompleteCardActivity
import com.dorletec.konamoney.screen.card.extend.ExtendConsentCardActivity
import com.dorletec.konamoney.screen.card.extendexpirydate.CardExtendExpiryDateNoticeActivity
import com.dorletec.konamoney.screen.coupon.gift.GiftCouponMainActivity
import com.dorletec.konamoney.screen.coupon.my.CouponDetailActivity
import com.dorletec.konamoney.screen.coupon.my.CouponListActivity
import com.dorletec.konamoney.screen.customer.notice.NoticeWebViewActivity
import com.dorletec.konamoney.screen.ezl.recharge.EzlRechargeCompleteActivity
import com.dorletec.konamoney.screen.gate.AppLinkGateActivity
import com.dorletec.konamoney.screen.member.findidpw.FindIdPwActivity
import com.dorletec.konamoney.screen.member.signup.SignupCardRegistActivity
import com.dorletec.konamoney.screen.member.signup.SignupCardSecurityInputActivity
import com.dorletec.konamoney.screen.member.signup.SignupCardUploadActivity
import com.dorletec.konamoney.screen.member.signup.SignupCompleteActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetCancelReasonActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetDeliveryInfoActivity
import com.dorletec.konamoney.screen.merchantowner.main.MONotFoundActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOSetMultipleActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOSetPickupTimeActivity
import com.dorletec.konamoney.screen.pay.OnlinePayPurchaseNewActivity
import com.dorletec.konamoney.screen.pay.onlinepay.IcrFoodMallFailActivity
import com.dorletec.konamoney.screen.pay.onlinepay.OnlineShopMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryPaymentActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpGateActivity
import com.dorletec.konamoney.screen.rechargesimpleop.RechargeSimpleOpGateActivity
import com.dorletec.konamoney.screen.usage.UsageDetailOpActivity
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.utility.KonaLog
import expirydate.ExpiryDatePageType
import app.ezl.EzlRechargeCompleteData
import app.lop.LopOrderInfo
import app.point.model.OnlineShopPayData

object ActivityUtil {

    fun openMOSetPickupTime(activity: Activity, placeId: String, pickupTime: Int) {
        if (isClickTooFast) return

        // A second copy is not stacked while this screen is already the running activity.
        if (KonaApplication.getRunningActivity() !is MOSetPickupTimeActivity) {
            val intent = Intent(activity, MOSetPickupTimeActivity::class.java)
            intent.putExtra("delivery_place_id", placeId)
            intent.putExtra("merchant_owner_pickup_time", pickupTime)
            // With CLEAR_TOP plus SINGLE_TOP, an existing instance in the task has the screens
            // above it closed. It then receives the new extras through onNewIntent instead of
            // being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openMerchantNotFound(activity: Activity) {
        if (isClickTooFast) return

        if (KonaApplication.getRunningActivity() !is MONotFoundActivity) {
            val intent = Intent(activity, MONotFoundActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openEzlRechargeComplete(activity: Activity, completeData: EzlRechargeCompleteData, resultLauncher: ActivityResultLauncher<Intent>) {
        // The call returns early when a complete screen is already running. This keeps one
        // recharge result from opening twice.
        if (isRunningActivityInstance(EzlRechargeCompleteActivity::class.java)) return
        val intent = Intent(activity, EzlRechargeCompleteActivity::class.java)
        intent.putExtra("INTENT_EZL_RECHARGE_COMPLETE_DATA", completeData)
        resultLauncher.launch(intent)
    }

    fun openCardExtendExpiryNotice(activity: Activity, pageType: ExpiryDatePageType) {
        val intent = Intent(activity, CardExtendExpiryDateNoticeActivity::class.java)
        intent.putExtra("TYPE", pageType)
        activity.startActivityForResult(intent, 5004)
    }

    @JvmStatic
    fun openCouponDetail(activity: Activity, data: CouponBoxItemData, barcode_show: Boolean = false, barcode_use: Boolean = false, auto_use_popup: Boolean = false) {
        val intent = Intent(activity, CouponDetailActivity::class.java)
        intent.putExtra("mobile_couponbox_data", data)
        intent.putExtra("couponbox_barcode_show", barcode_show)
        intent.putExtra("intent_couponbox_barcode_use", barcode_use)
        intent.putExtra("mobile_couponbox_auto_use_popup", auto_use_popup)

        activity.startActivityForResult(intent, 1073)
    }

    fun openCouponList2(activity: Activity) {
        val intent = Intent(activity, CouponListActivity::class.java)
        // CLEAR_TOP without SINGLE_TOP: in standard launch mode an existing instance is finished
        // and created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 3006 is shared with openOnlineShopWithLauncher, openAlarmMain and
        // openGiftCouponMain, so onActivityResult cannot tell these screens apart by code.
        activity.startActivityForResult(intent, 3006)
    }

    @JvmStatic
    fun openDeliveryMain(activity: Activity, kaId: String, tabtype: DeliveryMainActivity.TAB?, data: String) {
        val intent = Intent(activity, DeliveryMainActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("delivery_tab", tabtype)
        intent.putExtra("delivery_tab_data", data)
        // An existing DeliveryMainActivity in the task is reused and gets the new tab and data
        // rather than a fresh instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        activity.startActivityForResult(intent, 3210)
    }

    @JvmStatic
    fun openNoticeWebView(activity: Activity, times: Int) {

        // Unlike the merchant-owner screens, this call has no isClickTooFast check. The
        // running-activity check is its only guard against a duplicate.
        if (KonaApplication.getRunningActivity() !is NoticeWebViewActivity) {
            val intent = Intent(activity, NoticeWebViewActivity::class.java).apply {

                putExtra("intent_notice_data", times)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            }

            activity.startActivity(intent)
        }
    }

    fun openMOSetMultiple(activity: Activity) {
        if (isClickTooFast) return
        if (KonaApplication.getRunningActivity() !is MOSetMultipleActivity) {
            val intent = Intent(activity, MOSetMultipleActivity::class.java)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openOnlinePayPurchase(activity: Activity, referenceId: String?, vat: String?, cardId: String?, simple: Boolean) {
        // One purchase screen at a time: the call returns early if one is already running.
        if (isRunningActivityInstance(OnlinePayPurchaseNewActivity::class.java)) return

        val intent = Intent(activity, OnlinePayPurchaseNewActivity::class.java)
        intent.putExtra("INTENT_REFERENCE_ID", referenceId)
        intent.putExtra("INTENT_ONLINE_PAY_VAT", vat)
        intent.putExtra("CARD_ID", cardId)
        intent.putExtra("INTENT_ONLINE_PAY_ONLY_ONE_CARD", simple)
        activity.startActivityForResult(intent, 1072)
    }

    @JvmStatic
    fun openOnlinePayPurchaseWithLauncher(activity: Activity, referenceId: String?, vat: String?, cardId: String?, simple: Boolean, resultLauncher: ActivityResultLauncher<Intent>) {
        if (isRunningActivityInstance(OnlinePayPurchaseNewActivity::class.java)) return

        val intent = Intent(activity, OnlinePayPurchaseNewActivity::class.java)
        intent.putExtra("INTENT_REFERENCE_ID", referenceId)
        intent.putExtra("INTENT_ONLINE_PAY_VAT", vat)
        // Here a null cardId is sent as "". openOnlinePayPurchase sends null instead, so the
        // screen can get either value for "no card".
        intent.putExtra("CARD_ID", cardId ?: "")
        intent.putExtra("INTENT_ONLINE_PAY_ONLY_ONE_CARD", simple)
        resultLauncher.launch(intent)
    }

    fun openSignupCardUpload(activity: Activity, from: Int, data: CardRegistrationState?) {
        if (isClickTooFast) return
        val intent = Intent(activity, SignupCardUploadActivity::class.java).also {
            it.putExtra("REGISTRATION_MOVEPAGE", from)
            it.putExtra("membernew_data", data)
        }
        activity.startActivityForResult(intent, 1016)
    }

    /**
     *
     * @param activity : 호출하는 액티비티
     * @param cardRegistrationData : 카드 정보
     */
    fun openSignupCardRegist(activity: Activity, cardRegistrationData: CardRegistrationState?, from: Int) {
        if (isClickTooFast) return

        val intent = Intent(activity, SignupCardRegistActivity::class.java)
        intent.putExtra("membernew_data", cardRegistrationData)
        intent.putExtra("REGISTRATION_MOVEPAGE", from)
        // Request code 1019 is shared with openSignupCardSecurity. Both signup steps report back
        // under the same code.
        activity.startActivityForResult(intent, 1019)
    }

    fun openSignupCardSecurity(activity: Activity, verificationData: TalvaRixVerificationData?, from: Int, cardRegistrationData: CardRegistrationState?) {
        val intent = Intent(activity, SignupCardSecurityInputActivity::class.java).also {
            it.putExtra("card_verification_data", verificationData)
            it.putExtra("REGISTRATION_MOVEPAGE", from)
            it.putExtra("membernew_data", cardRegistrationData)
        }

        // This uses 1019, the same code as openSignupCardRegist.
        activity.startActivityForResult(intent, 1019)
    }

    fun openSignupComplete(activity: Activity) {
        activity.startActivity(Intent(activity, SignupCompleteActivity::class.java))
    }

    @JvmStatic
    fun openUsageFilter(activity: Activity, par: String = "", filterData: UsageFilterData? = null) {
        if (filterData != null) {
            // With filter data the usage list is opened by policy using the filter value. Without
            // it, the main tab opens on the wallet's usage section.
            openUsageByPolicy(activity, par, filterData.filterValue, false)
        } else {
            val reqData = MainTabReqData()
            reqData.tabType = TabType.MY_WALLET
            reqData.par = par
            reqData.myCardTabType = CardOperationType.USAGE

            openMainTab(activity, reqData)
        }
    }

    fun openIcrFoodMallFail(activity: Activity) {
        activity.startActivity(Intent(activity, IcrFoodMallFailActivity::class.java))
    }

    fun openRechargeOpGate(activity: Activity, amount: String, cardPar: String) {
        val intent = Intent(activity, RechargeOpGateActivity::class.java).also {
            it.putExtra("card_par", cardPar)
            // The gate is always opened as a recharge started from payment. It neither returns to
            // the wallet nor shows the completion popup.
            it.putExtra("registration_init_type", RegistrationInitType.RECHARGE)
            it.putExtra("RECHARGE_GO_TO_WALLET", false)
            it.putExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", false)
            it.putExtra("RECHARGE_FROM_PAYMENT", true)
        }

        activity.startActivityForResult(intent, 4033)
    }

    fun openOnlineShop(activity: Activity, url: String, appLink: String?, mallUrl: String?) {
        val data = OnlineShopPayData().apply {
            this.url = url

            // The link path is the app link with the mall URL prefix cut off.
            if (!TextUtils.isEmpty(appLink)) {
                // An empty or null mallUrl means nothing is cut off, so the whole appLink becomes
                // the link path.
                if (TextUtils.isEmpty(mallUrl))
                    this.linkPath = appLink
                else {
                    try {
                        // Only the length of mallUrl is used: its first mallUrl.length characters
                        // are dropped from appLink, whatever they are. For example, mallUrl "abc/"
                        // (4 chars) and appLink "abc/item/7" give "item/7".
                        val beforeUrl = appLink!!.substring(mallUrl!!.length)
                        this.linkPath = beforeUrl

                    } catch (e: Exception) {
                        KonaLog.d("OnlineShop", mallUrl + " > " + "appLink : " + appLink)
                    }
                }
            }
        }

        val intent = Intent(activity, OnlineShopMainActivity::class.java)
        intent.putExtra("INTENT_ONLINE_PAY_DATA", data)
        activity.startActivity(intent)
    }

    fun openOnlineShopWithLauncher(activity: Activity, url: String, appLink: String?, mallUrl: String?) {
        if (isClickTooFast) return

        val data = OnlineShopPayData().apply {
            this.url = url

            // The link path is the app link with the mall URL prefix cut off.
            if (!TextUtils.isEmpty(appLink)) {
                if (TextUtils.isEmpty(mallUrl))
                    this.linkPath = appLink
                else {
                    try {
                        // The same prefix cut as in openOnlineShop. A shorter appLink throws here
                        // too and leaves linkPath unset.
                        val beforeUrl = appLink!!.substring(mallUrl!!.length)
                        this.linkPath = beforeUrl

                    } catch (e: Exception) {
                        KonaLog.d("OnlineShop", mallUrl + " > " + "appLink : " + appLink)
                    }
                }
            }
        }

        val intent = Intent(activity, OnlineShopMainActivity::class.java)
        intent.putExtra("INTENT_ONLINE_PAY_DATA", data)
        // This uses 3006, the request code shared with the coupon list, alarm and gift coupon
        // screens.
        activity.startActivityForResult(intent, 3006)
    }

    fun openMember(activity: Activity, par: String, paramData: Any?) {
        // Nothing is done here.
    }

    @JvmStatic
    fun launchWithViewPosition(activity: Activity, par: String? = "", viewPositionType: String, activityResultLaunch: Int, fromPolicy: Boolean = false) {
        // Only the position type, result flag and policy origin come from the caller. The action
        // type is always UNKNOWN and the other arguments are fixed.
        openPolicyList(activity, par, Policy.ActionType.UNKNOWN, viewPositionType, null, 0, null, activityResultLaunch, fromPolicy)
    }

    @JvmStatic
    fun openUsageDetail(activity: Activity, cardData: PrepaidCardDetailInfoData?,
        txLogData: TransactionLogV3Data, policyId: String = "", par: String = "",
        userCash: Boolean = false, lostCard: Boolean = false,
        isCNVCard: Boolean = false, isBasicCard: Boolean = false, activityResultLaunch: Int = 0) {
        if (KonaApplication.getRunningActivity() !is UsageDetailOpActivity) {

            val intent = Intent(activity, UsageDetailOpActivity::class.java)
            intent.putExtra("param_is_card_data", cardData)
            intent.putExtra("param_is_log_data", txLogData)
            intent.putExtra("param_is_policy_id", policyId)
            intent.putExtra("param_par", par)
            intent.putExtra("param_is_lost_card", lostCard)

            intent.putExtra("IS_USER_CASH", userCash)
            intent.putExtra("IS_CNVG_CARD", isCNVCard)
            intent.putExtra("intent_is_basic_card", isBasicCard)

            // Any positive value asks for a result, always under request code 1021. Zero or a
            // negative value opens the screen with no result.
            if (activityResultLaunch > 0)
                activity.startActivityForResult(intent, 1021)
            else
                activity.startActivity(intent)

        }
    }

    @JvmStatic
    fun openFaq(activity: Activity) {
        if (isClickTooFast) return
        openWebView(activity, "https://support.cardservice.example/card/faq?toolbar=false")
    }

    @JvmStatic
    fun openFindIdPw(activity: Activity, fromLogin: Boolean? = false) {
        val intent = Intent(activity, FindIdPwActivity::class.java)
        // A null fromLogin is stored as a null extra, so a boolean read on the other side falls
        // back to its default.
        intent.putExtra("intent_password_from_login", fromLogin)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4140)
    }

    fun openMOSetCancelReason(activity: Activity, data: LopOrderInfo) {
        if (isClickTooFast) return
        // The running-activity check skips the launch when the cancel-reason screen is already in
        // front.
        if (KonaApplication.getRunningActivity() !is MOSetCancelReasonActivity) {
            val intent = Intent(activity, MOSetCancelReasonActivity::class.java)
            intent.putExtra("delivery_MORequestDeliveryData", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 3508)
        }
    }

    fun openAlarmMain(activity: Activity, pageNo: Int) {
        val intent = Intent(activity, AlarmMainActivity::class.java)
        intent.putExtra("PAGE_NO", pageNo)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    fun openExtendCompleteCard(activity: Activity, cardList: List<*>) {
        val intent = Intent(activity, ExtendCompleteCardActivity::class.java)
        // The list is copied into an ArrayList so it can be passed as a Serializable extra. Every
        // element must also be serializable, or the intent fails when it is written.
        intent.putExtra("CARD_EXTEND_DATA", ArrayList(cardList))
        activity.startActivityForResult(intent, 5008)
    }

    fun openMOSetDeliveryInfo(activity: Activity, data: LopOrderInfo) {
        if (isClickTooFast) return
        // Only CLEAR_TOP is set here. If this screen exists lower in the task, it is recreated
        // rather than reused.
        if (KonaApplication.getRunningActivity() !is MOSetDeliveryInfoActivity) {
            val intent = Intent(activity, MOSetDeliveryInfoActivity::class.java)
            intent.putExtra("delivery_MORequestDeliveryData", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, 3506)
        }
    }

    fun openExtendConsentCard(activity: Activity, cardList: List<*>) {
        val intent = Intent(activity, ExtendConsentCardActivity::class.java)
        // The list is copied into an ArrayList for the same Serializable reason as in
        // openExtendCompleteCard.
        intent.putExtra("CARD_EXTEND_DATA", ArrayList(cardList))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 5007)
    }

    fun openDeliveryPayment(activity: Activity, orderData: DeliveryPickupOrderData?, fromType: Int, kaId: String?, isDelivery: Boolean?) {
        if (isClickTooFast) return
        if (KonaApplication.getRunningActivity() !is DeliveryPaymentActivity) {
            val intent = Intent(activity, DeliveryPaymentActivity::class.java)
            intent.putExtra("delivery_order_data", orderData)
            intent.putExtra("delivery_from_type", fromType)
            intent.putExtra("delivery_data_kaid", kaId)
            // A null isDelivery is stored as a null extra, so a boolean read gets its default
            // value.
            intent.putExtra("delivery_is_delivery", isDelivery)
            activity.startActivityForResult(intent, 3203)
        }
    }

    fun openGiftCouponMain(activity: Activity) {
        val intent = Intent(activity, GiftCouponMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    fun openRechargeSimpleOpGate(activity: Activity) {
        activity.startActivity(Intent(activity, RechargeSimpleOpGateActivity::class.java))
    }

    fun openAppLinkGate(activity: Activity, appLink: Int, extraData: String?) {
        val intent = Intent(activity, AppLinkGateActivity::class.java)
        intent.putExtra("gate_app_link", appLink)
        intent.putExtra("gate_extra_data", extraData)
        activity.startActivity(intent)
    }

    fun openDeliveryPaymentByLopOrder(activity: Activity, orderResultData: LopOrderResultDetailData?, placeData: LopPlaceData?, fromType: Int, kaId: String?, isDelivery: Boolean?) {
        if (isClickTooFast) return
        if (KonaApplication.getRunningActivity() !is DeliveryPaymentActivity) {
            val intent = Intent(activity, DeliveryPaymentActivity::class.java)
            // This sends the LOP order result and place extras, not delivery_order_data. That is
            // the only difference from openDeliveryPayment.
            intent.putExtra("delivery_LopOrderResultDetailData", orderResultData)
            intent.putExtra("delivery_lopplacedata", placeData)
            intent.putExtra("delivery_from_type", fromType)
            intent.putExtra("delivery_data_kaid", kaId)
            intent.putExtra("delivery_is_delivery", isDelivery)
            // This uses 3203, the same code as openDeliveryPayment. Both entry points report back
            // to the caller under one code.
            activity.startActivityForResult(intent, 3203)
        }
    }
}
