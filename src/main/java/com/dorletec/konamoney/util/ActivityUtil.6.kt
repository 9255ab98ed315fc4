package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import app.lop.LopOrderInfo
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.source.transaction.TransactionDataRepository
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.screen.ServerStatusErrorActivity
import com.dorletec.konamoney.screen.address.AddressSelectActivity
import com.dorletec.konamoney.screen.brand.BrandDetailActivity
import com.dorletec.konamoney.screen.customer.notice.NoticeMainActivity
import com.dorletec.konamoney.screen.ezl.recharge.EzlRechargeActivity
import com.dorletec.konamoney.screen.ezl.switchselect.DorleTroSelectActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyCardSelectActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyOpCardSelectActivity
import com.dorletec.konamoney.screen.main.password.CheckPasswordWithFingerPrintActivity
import com.dorletec.konamoney.screen.mainop.MainOpActivity
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity
import com.dorletec.konamoney.screen.member.login.LoginMainActivity
import com.dorletec.konamoney.screen.menu.refund.RequestRefundCardActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MODetailActivity
import com.dorletec.konamoney.screen.pay.mobileonline.MobileOnlineSelectFavoriteCardActivity
import com.dorletec.konamoney.screen.placediscount.PlacePhotoDetailActivity
import com.dorletec.konamoney.screen.placediscount.delivery.history.DeliveryHistoryReviewActivity
import com.dorletec.konamoney.screen.policy.PolicyDetailActivity
import com.dorletec.konamoney.screen.policy.PolicyDetailLineActivity
import com.dorletec.konamoney.screen.registration.UploadCardCompleteActivity
import com.dorletec.konamoney.screen.search.SearchMainActivity
import com.dorletec.konamoney.screen.stamp.StampDetailActivity
import com.dorletec.konamoney.screen.usage.UsageDetailActivity
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import java.io.Serializable

object ActivityUtil {

    @JvmStatic
    fun startEzlScreen(activity: Activity) {
        startEzlScreenWithTag(activity, null)
    }

    @JvmStatic
    fun startPlacePhotoDetail(activity: Activity, position: Int, list: ArrayList<*>?) {
        if (isLaunchBlocked()) {
            return
        }
        // A user who is not logged in is sent to login, which clears the task.
        if (KonaApplication.isStatusLogin()) {
            // Nothing is started when PlacePhotoDetailActivity is already the running activity.
            if (KonaApplication.getRunningActivity() !is PlacePhotoDetailActivity) {
                val intent = Intent(activity, PlacePhotoDetailActivity::class.java)
                intent.putExtra("intent_place_photo_detail_position", position)
                intent.putExtra("intent_place_photo_detail_list", list)
                // CLEAR_TOP with SINGLE_TOP reuses an existing PlacePhotoDetailActivity in the
                // back stack. That instance receives the new position and list instead of a second
                // copy being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    @JvmStatic
    fun startRefundCard(activity: Activity) {
        // An empty par is passed when no card is specified.
        startRefundCardWithPar(activity, "")
    }

    @JvmStatic
    fun startRefundCardWithPar(activity: Activity, par: String) {
        // Repeat calls do nothing while RequestRefundCardActivity is in front. Otherwise the
        // screen opens with request code 1041.
        if (KonaApplication.getRunningActivity() !is RequestRefundCardActivity) {
            if (KonaApplication.isStatusLogin()) {
                val intent = Intent(activity, RequestRefundCardActivity::class.java)
                intent.putExtra("card_par", par)
                activity.startActivityForResult(intent, 1041)
            } else {
                startLogin(activity)
            }
        }
    }

    @JvmStatic
    fun startPolicyDetail(activity: Activity, policyData: PolicyData) {
        // Skipped when PolicyDetailActivity is already running, so repeat calls don't stack a
        // second copy. URL and TITLE are copied out of policyData next to the full object.
        if (KonaApplication.getRunningActivity() !is PolicyDetailActivity) {
            val intent = Intent(activity, PolicyDetailActivity::class.java)
            intent.putExtra("POLICY_1", policyData)
            intent.putExtra("URL", policyData.getUrl())
            intent.putExtra("TITLE", policyData.getTitle())
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun startRegistrationPolicy(activity: Activity, url: String) {
        startPolicyUrl(activity, url, activity.getString(R.string.regist_01_1_title))
    }

    @JvmStatic
    fun startPolicyUrl(activity: Activity, url: String, title: String?) {
        if (KonaApplication.getRunningActivity() !is PolicyDetailActivity) {
            val intent = Intent(activity, PolicyDetailActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("TITLE", title)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun startPinoPolicy(activity: Activity, url: String, title: String?, pinoPolicy: Boolean) {
        if (KonaApplication.getRunningActivity() !is PolicyDetailActivity) {
            val intent = Intent(activity, PolicyDetailActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("TITLE", title)
            intent.putExtra("PINO_POLICY", pinoPolicy)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun startPolicyDetailLine(activity: Activity, policyData: PolicyData) {
        if (isLaunchBlocked()) {
            return
        }
        val intent = Intent(activity, PolicyDetailLineActivity::class.java)
        intent.putExtra("POLICY_1", policyData)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startCardApplySelect(activity: Activity, welcomeCardData: WelcomeCardData?) {
        startCardApplySelectWithFlag(activity, welcomeCardData, false)
    }

    @JvmStatic
    fun startCardApplySelectWithFlag(activity: Activity, welcomeCardData: WelcomeCardData?, selected: Boolean?) {
        if (KonaApplication.getRunningActivity() !is CardApplyCardSelectActivity
            || KonaApplication.getRunningActivity() !is CardApplyOpCardSelectActivity
        ) {
            // CardApplyOpCardSelectActivity is the one opened, and its result comes back under
            // request code 4061.
            val intent = Intent(activity, CardApplyOpCardSelectActivity::class.java)
            intent.putExtra("welcomecard_data", welcomeCardData)
            intent.putExtra("welcomecard_selected", selected)
            activity.startActivityForResult(intent, 4061)
        }
    }

    @JvmStatic
    fun startSearch(activity: Activity, keyword: String?) {
        val intent = Intent(activity, SearchMainActivity::class.java)
        intent.putExtra("search_keyword", keyword)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startCheckPassword(activity: Activity, requestCode: Int) {
        startCheckPasswordWithData(activity, requestCode, null, "")
    }

    /**
     * Java callers see no overloads here and must pass all four arguments.
     */
    @JvmStatic
    fun startCheckPasswordWithData(activity: Activity, requestCode: Int, alarmData: AlarmData? = null, gaCode: String = "") {
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, CheckPasswordWithFingerPrintActivity::class.java)
            // Extras are added only when present, so a null alarm or an empty gaCode leaves them
            // out of the intent.
            if (alarmData != null) {
                intent.putExtra("alarm_data", alarmData)
            }
            if (gaCode.isEmpty() == false) {
                intent.putExtra("intent_password_from_ga_code", gaCode)
            }
            activity.startActivityForResult(intent, requestCode)
        } else {
            startLogin(activity)
        }
    }

    @JvmStatic
    fun startCheckPasswordWithLauncher(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, CheckPasswordWithFingerPrintActivity::class.java)
            resultLauncher.launch(intent)
        } else {
            startLogin(activity)
        }
    }

    @JvmStatic
    fun startLogin(activity: Activity) {
        // The flag is set before the task is cleared. The flags below leave LoginMainActivity as
        // the only activity in a new task, so back cannot return to the previous screen.
        FeatureFlags.launchedMainActivity = true
        val intent = Intent(activity, LoginMainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startMainOp2(activity: Activity) {
        val intent = Intent(activity, MainOp2Activity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startMain(activity: Activity, bundle: Bundle) {
        val runningActivity = KonaApplication.getRunningActivity()
        // With no running activity, nothing is started and the bundle is dropped.
        if (runningActivity != null) {
            // Opens MainOp2Activity unless it is already on top, otherwise MainOpActivity
            var intent: Intent? = null
            // The check compares exact classes, so a subclass of MainOp2Activity would still count
            // as different.
            if (runningActivity.javaClass != MainOp2Activity::class.java) {
                intent = Intent(activity, MainOp2Activity::class.java)
            } else if (runningActivity.javaClass != MainOpActivity::class.java) {
                intent = Intent(activity, MainOpActivity::class.java)
            }
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtras(bundle)
                // The start is skipped when the caller is already finishing.
                if (!activity.isFinishing) {
                    activity.startActivity(intent)
                }
            }
        }
    }

    @JvmStatic
    fun startServerStatusError(activity: Activity, message: String) {
        if (!activity.isFinishing) {
            val intent = Intent(activity, ServerStatusErrorActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing error screen and hands it the new
            // message instead of opening another.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("MESSAGE", message)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun startAddressSelect(activity: Activity, data: AddressForIssueCardData? = null, requestCode: Int = 1300) {
        if (isLaunchBlocked()) {
            return
        }
        val intent = Intent(activity, AddressSelectActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("address_for_issue_card_data", data)
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun startUploadCardComplete(activity: Activity, uploadCardData: UploadCardData) {
        if (isLaunchBlocked()) {
            return
        }
        val intent = Intent(activity, UploadCardCompleteActivity::class.java)
        intent.putExtra("upload_card_data", uploadCardData)
        activity.startActivityForResult(intent, 4078)
    }

    @JvmStatic
    fun openLink(activity: Activity, link_url: String?) {
        if (isLaunchBlocked()) {
            return
        }
        // A null or empty link starts nothing. The elvis on the next line only satisfies the type,
        // since null has already been excluded here.
        if (!TextUtils.isEmpty(link_url)) {
            var redirectUrl = link_url ?: ""
            // Links starting with "tel:" go to the dial extension and never reach the ACTION_VIEW
            // path below.
            if (redirectUrl.startsWith("tel:")) {
                redirectUrl.dial(activity)
            } else {
                // Any exception from building or starting the intent, such as having no app that
                // handles the URI, is swallowed, and the call does nothing visible.
                try {
                    val intent: Intent
                    intent = if (redirectUrl.startsWith("tel:")) {
                        Intent(Intent.ACTION_DIAL)
                    } else {
                        Intent(Intent.ACTION_VIEW)
                    }
                    if (redirectUrl.startsWith("tel:") == false && redirectUrl.startsWith("http://") == false && redirectUrl.startsWith("https://") == false) {
                        redirectUrl = "http://$redirectUrl"
                    }
                    // Replace the user id placeholder with the logged-in user's id
                    if (redirectUrl.contains("{userId}")) {
                        // The braces are escaped because "{" is a quantifier character in a
                        // regular expression; every occurrence of "{userId}" is replaced.
                        redirectUrl = redirectUrl.replace("\\{userId\\}".toRegex(), KonaPrePay.getInstance().account.userInformation.userId)
                    }
                    intent.data = Uri.parse(redirectUrl)
                    // NEW_TASK opens the external handler in its own task instead of stacking it
                    // on this one.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    @JvmStatic
    fun startStampDetail(activity: Activity, policyId: String?, type: StampMileageType?) {
        if (isLaunchBlocked()) {
            return
        }
        if (isActivityRunning(StampDetailActivity::class.java)) {
            return
        }
        val intent = Intent(activity, StampDetailActivity::class.java)
        intent.putExtra("stamp_policy_id", policyId)
        intent.putExtra("stamp_type", type)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startDeliveryReview(activity: Activity, orderId: String, merchantName: String, kaId: String = "", placeId: String) {
        if (isLaunchBlocked()) {
            return
        }
        if (KonaApplication.getRunningActivity() !is DeliveryHistoryReviewActivity) {
            val intent = Intent(activity, DeliveryHistoryReviewActivity::class.java)
            intent.putExtra("delivery_order_id", orderId)
            intent.putExtra("delivery_merchant_name", merchantName)
            intent.putExtra("delivery_data_kaid", kaId)
            intent.putExtra("delivery_place_id", placeId)
            activity.startActivityForResult(intent, 3205)
        }
    }

    @JvmStatic
    fun startDeliveryReviewWithPolicy(activity: Activity, orderId: String, merchantName: String, kaId: String, placeId: String?) {
        val bundle = Bundle()
        bundle.putString("delivery_order_id", orderId)
        bundle.putString("delivery_merchant_name", merchantName)
        bundle.putString("delivery_data_kaid", kaId)
        bundle.putString("delivery_place_id", placeId)

        // This goes through launchActionWithDefaults with the same bundle keys and request code
        // 3205 that startDeliveryReview puts on its intent.
        launchActionWithDefaults(
            activity,
            activity.getString(R.string.delivery_service_policy, EnvAccess.getEnvValue()),
            Policy.ActionType.UNKNOWN,
            ServiceCodeType.DELIVERY.type,
            DeliveryHistoryReviewActivity::class.java.name,
            0,
            bundle,
            3205
        )
    }

    @JvmStatic
    fun startMODetail(activity: Activity, orderId: String, data: LopPlaceData? = null, reqData: LopOrderInfo? = null) {
        if (isLaunchBlocked()) {
            return
        }
        // An empty order id starts nothing.
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        if (KonaApplication.getRunningActivity() !is MODetailActivity) {
            val intent = Intent(activity, MODetailActivity::class.java)
            intent.putExtra("delivery_order_id", orderId)
            intent.putExtra("delivery_lopplacedata", data)
            intent.putExtra("delivery_MORequestDeliveryData", reqData)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, 3500)
        }
    }

    @JvmStatic
    fun startMODetailById(activity: Activity, orderId: String) {
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        // Unlike startMODetail, this skips the launch-blocked and running-activity checks and
        // always starts MODetailActivity with request code 3500.
        val intent = Intent(activity, MODetailActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("delivery_order_id", orderId)
        // The explicit cast picks the Serializable overload of putExtra, because a bare null would
        // match several overloads and not compile.
        intent.putExtra("delivery_MORequestDeliveryData", null as Serializable?)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3500)
    }

    @JvmStatic
    fun startMobileOnlinePay(activity: Activity, refrenceId: String?) {
        if (isLaunchBlocked()) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, MobileOnlineSelectFavoriteCardActivity::class.java)
            intent.putExtra("INTENT_REFERENCE_ID", refrenceId)
            // The VAT and card id are sent as empty strings on this path.
            intent.putExtra("INTENT_ONLINE_PAY_VAT", "")
            intent.putExtra("CARD_ID", "")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivityForResult(intent, 1072)
        } else {
            // This mirrors startLogin but adds SCHEME_PAYMENT and the reference id as SCHEME_ID,
            // so the login screen receives the payment reference.
            FeatureFlags.launchedMainActivity = true
            val intent = Intent(activity, LoginMainActivity::class.java)
            intent.putExtra("SCHEME", "SCHEME_PAYMENT")
            intent.putExtra("SCHEME_ID", refrenceId)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun startDorleTroSelect(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
        if (isActivityRunning(DorleTroSelectActivity::class.java)) {
            return
        }
        val intent = Intent(activity, DorleTroSelectActivity::class.java)
        resultLauncher.launch(intent)
    }

    @JvmStatic
    fun startEzlRecharge(activity: Activity, is_refresh: Boolean = false, isMain: Boolean = false) {
        if (isActivityRunning(EzlRechargeActivity::class.java)) {
            return
        }
        val intent = Intent(activity, EzlRechargeActivity::class.java)
        intent.putExtra("INTENT_EZL_RECHARGE_REFRESH", is_refresh)
        // CLEAR_TOP is added only when opened from main. SINGLE_TOP always applies, so a top
        // instance gets the new intent.
        if (isMain) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startNoticeMain(activity: Activity) {
        if (KonaApplication.getRunningActivity() !is NoticeMainActivity) {
            val intent = Intent(activity, NoticeMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun startBrandDetail(activity: Activity, playerNo: String) {
        if (isLaunchBlocked()) {
            return
        }
        // An empty playerNo starts nothing.
        if (playerNo.isNotEmpty()) {
            val intent = Intent(activity, BrandDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("playerNo", playerNo)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun startUsageDetail(
        activity: Activity,
        prepaidCardDetailInfoData: PrepaidCardDetailInfoData?,
        transactionLogData: TransactionLogData,
        cardId: String,
        isBasic: Boolean,
        isOwner: Boolean,
        isLost: Boolean
    ) {
        if (KonaApplication.getRunningActivity() !is UsageDetailActivity) {
            val intent = Intent(activity, UsageDetailActivity::class.java)
            intent.putExtra("CARD_ID", cardId)
            intent.putExtra("intent_isbasic", isBasic)
            intent.putExtra("intent_isowner", isOwner)
            intent.putExtra("param_is_lost_card", isLost)
            intent.putExtra("param_is_card_data", prepaidCardDetailInfoData)
            intent.putExtra("param_is_log_data", transactionLogData)
            // The log data is stored in TransactionDataRepository as well as put on the intent.
            TransactionDataRepository.setTransactionLogData(transactionLogData)
            // A lost card is opened without a result. Otherwise the result returns under request
            // code 1021.
            if (isLost) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, 1021)
            }
        }
    }
}
