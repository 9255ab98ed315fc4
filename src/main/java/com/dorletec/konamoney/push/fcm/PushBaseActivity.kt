/*
 * Turns a tapped push notification into navigation. actPush reads the type, link type, scheme id
 * and serialized payload from the intent. It then either sends the user to IntroActivity, opens an
 * emergency gate, or dispatches on AlarmType to a screen. Branches that need a card call
 * getNotificationCard, which asks the presenter for card details by par and runs the given
 * callback only when handleCardInfo accepts the card status. Most branches finish the activity at
 * once or inside their callback, while those handed to the presenter leave finishing to it;
 * dialogs go through companion helpers that first close any app-link splash.
 */
package com.dorletec.konamoney.push.fcm

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.dialog.ApplinkSplashDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.AlarmType
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.IntroActivity
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.CompareUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.util.fintech.UsbDetector
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.EntryResultPushType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponActionPushData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.MileageCardPushData
import com.dorletec.konaprepaysdk.model.data.MobilityPushData
import com.dorletec.konaprepaysdk.model.data.PointPushData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.StampCardPushData
import com.dorletec.konaprepaysdk.model.data.TransactionResultPushData
import com.dorletec.konaprepaysdk.model.data.UserNoticePushData
import com.dorletec.konaprepaysdk.utility.KonaLog
import kr.co.norsano.util.TaxiNavigator

/** 푸시 Base 클래스 */
open class PushBaseActivity : Activity(), PushBaseContract.View {
    /** 스플래시 다이얼로그 **/
    private var splashDialog: ApplinkSplashDialog? = null
    /**
     * Log tag shared by the KonaLog calls in actPush, getNotificationCard and isLoggedIn.
     */
    private val tag = PushBaseActivity::class.java.simpleName
    /**
     * Created and started in onCreate and stopped in onDestroy, so it listens only for the
     * lifetime of this activity.
     */
    private var usbDetector: UsbDetector? = null

    /**
     * Built on first access with this activity as its view; onDestroy calls detachView on it.
     */
    private val presenter: PushBaseContract.Presenter by lazy {
        PushBasePresenter(this)
    }

    /**
     * Set by callers before requesting a permission; onRequestPermissionsResult reports to it only
     * for request code 2001.
     */
    var permissionListener: PermissionListener? = null

    /**
     * Entry point for a notification tap. Order matters: the setup check runs first, then the
     * login check, and only a logged-in user reaches the AlarmType dispatch.
     */
    fun actPush(intent: Intent) {

        // When DeviceUtil reports the check is needed and this stored flag is false, IntroActivity
        // is restarted with empty extras and the push payload is dropped.
        val tssCompletePrefs =
                SharedPrefsManager.getBoolean(this, "tss.kt", "key.complete.tss.v2")
        if (DeviceUtil.isTssNeeded() && !tssCompletePrefs) {
            val introIntent = Intent(this, IntroActivity::class.java)
            introIntent.putExtras(Bundle())

            startActivity(introIntent)
            finish()
            return
        }

        // Missing extras become empty strings, so later checks use isEmpty rather than null tests.
        val type = intent.getStringExtra("TYPE").orEmpty()
        val eventLinkType = intent.getStringExtra("EVENT_LINK_TYPE").orEmpty()
        val par = intent.getStringExtra("SCHEME_ID").orEmpty()
        // Payload object; each AlarmType branch that needs it casts it to its own PushObject
        // subtype.
        val notificationData: PushObject? = intent.getSerializableExtraCompat("NOTIFICATION_DATA", PushObject::class.java)

        val alarmType = AlarmType.getType(type)

        // Logged-out path: every case below ends by finishing this activity, and the return after
        // the when keeps control from reaching the AlarmType dispatch.
        if (!isLoggedIn()) {
            when {
                // System or event pushes without a scheme id have no target for a logged-out user
                // and are dropped.
                par.isEmpty() && (AlarmType.SYSTEM == alarmType || AlarmType.EVENT == alarmType) -> {
                    finish()
                    return
                }

                // Prefix routing: for par "URL-abc", substring(4) passes "abc" as the URL; the
                // finally block finishes the activity whether the gate opened or threw.
                par.isNotEmpty() && par.startsWith("URL-") -> {
                    try {
                        val url = par.substring(4)
                        ActivityUtil.openEmergencyPushGate(this, ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.URL, url)
                    } catch (e: Exception) {
                        KonaLog.d("PushBaseActivity", "linkUrl : $par")
                    } finally {
                        finish()
                    }
                }

                // Same pattern for emergency keys: "EMGC-42" yields key "42" after substring(5).
                par.isNotEmpty() && par.startsWith("EMGC-") -> {
                    try {
                        val key = par.substring(5)
                        ActivityUtil.openEmergencyPushGate(this, ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.EMGC, key)
                    } catch (e: Exception) {
                        KonaLog.d("PushBaseActivity", "linkUrl : $par")
                    } finally {
                        finish()
                    }
                }

                else -> {
                    // Any other push is forwarded to IntroActivity under the SCHEME, SUB_SCHEME,
                    // SCHEME_ID and NOTIFICATION_DATA keys; empty values are left out rather than
                    // stored as empty strings.
                    val bundle = Bundle()

                    if (type.isNotEmpty()) {
                        bundle.putString("SCHEME", type)
                    }
                    if (eventLinkType.isNotEmpty()) {
                        bundle.putString("SUB_SCHEME", eventLinkType)
                    }
                    if (par.isNotEmpty()) {
                        bundle.putString("SCHEME_ID", par)
                    }

                    if (notificationData != null) {
                        bundle.putSerializable("NOTIFICATION_DATA", notificationData)
                    }

                    val introIntent = Intent(this, IntroActivity::class.java)
                    introIntent.putExtras(bundle)

                    startActivity(introIntent)
                    finish()
                }
            }
            return
        }

        // Logged-in dispatch. Card-based branches finish inside their getNotificationCard
        // callback, which runs only after the presenter answers and the card status passes
        // handleCardInfo.
        when (alarmType) {
            AlarmType.TRANSACTION_RESULT -> {
                // BASIC cards are not opened, but the activity still finishes; other types open
                // the wallet tab, and passing both the push par and the card's own par lets
                // openMyWalletTab mark the card as converged when they differ.
                getNotificationCard(par, func = {
                    if (it.prepaidType != PrepaidServiceType.BASIC) {
                        openMyWalletTab(par, it.par)
                    }
                    finish()
                })
            }

            AlarmType.TRANSACTION_RESULT_TRANSFER -> {
                val cardParam = par

                // isSuspended is passed as false explicitly, so a suspended card shows the default
                // error instead of reaching the callback.
                getNotificationCard(cardParam, false, func = {
                    val pushPrepaidData = notificationData as TransactionResultPushData?
                    if (pushPrepaidData != null) {
                        // Only these two template codes navigate, and only the first also sets
                        // isAnywherePush; any other code, or a null payload, just finishes.
                        when (pushPrepaidData.templateCode) {
                            "01010122" -> {
                                val param = MainTabReqData()
                                param.tabType = TabType.MY_WALLET
                                param.par = pushPrepaidData.par!!
                                param.isAnywherePush = true
                                ActivityUtil.openMainTab(this@PushBaseActivity, param)
                            }
                            "01010123" -> {
                                val param = MainTabReqData()
                                param.tabType = TabType.MY_WALLET
                                param.par = pushPrepaidData.par!!
                                ActivityUtil.openMainTab(this@PushBaseActivity, param)
                            }
                            else -> {
                            }
                        }
                    }
                    finish()
                })
            }

            AlarmType.TRANSACTION_RESULT_MY_WALLET -> {
                // Passing true lets suspended cards through as well, so this branch opens the
                // wallet for ACTIVE, EXPIRED and SUSPENDED cards.
                getNotificationCard(par, true, func = {
                    val pushPrepaidData = notificationData as TransactionResultPushData?
                    if (pushPrepaidData != null) {
                        val param = MainTabReqData()
                        param.tabType = TabType.MY_WALLET
                        param.par = pushPrepaidData.par!!
                        ActivityUtil.openMainTab(this@PushBaseActivity, param)
                    }
                    finish()
                })
            }

            // These three types open the usage sub tab of the wallet for the notified card.
            AlarmType.AUTO_RECHARGE, AlarmType.NO_APV_RESULT, AlarmType.AUTO_DEPOSIT -> {
                getNotificationCard(par, func = {
                    openMyWalletTab(par, it.par)
                    finish()
                })
            }

            // Unlike openMyWalletTab, this opens the wallet tab with the card's par only, leaving
            // myCardTabType and isCnvg unset.
            AlarmType.AUTO_RECHARGE_FAIL, AlarmType.AUTO_RECHARGE_FAIL_FROM_LIMIT -> {
                getNotificationCard(par, func = { cardInfo ->
                    val param = MainTabReqData()
                    param.tabType = TabType.MY_WALLET
                    param.par = cardInfo.par
                    ActivityUtil.openMainTab(this@PushBaseActivity, param)
                    finish()
                })
            }

            // Point-related pushes need the PointPushData payload before any card lookup; without
            // it the activity finishes without asking the presenter.
            AlarmType.INCENTIVE_MANAGEMENT, AlarmType.POLICY_MANAGEMENT, AlarmType.CARD_POINT -> {
                val pushData = notificationData as PointPushData?

                if (pushData == null) {
                    finish()
                    return
                }

                // policyType picks the filter: INCENTIVE maps to INCENTIVE, ALLOWANCE to GOV and
                // any other value to POINT, combined with the payload's policyId.
                getNotificationCard(par, func = {
                    ActivityUtil.openUsageFilter(this@PushBaseActivity, it.par,
                            UsageFilterData(when (pushData.policyType) {
                                PointPolicyType.INCENTIVE -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.INCENTIVE
                                PointPolicyType.ALLOWANCE -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV
                                else -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.POINT
                            }, pushData.policyId)
                    )
                    finish()
                })
            }

            // This branch and the next hand control to the presenter and do not call finish here.
            AlarmType.AUTO_RECHARGE_CLOSE_ACCOUNT -> presenter.checkRechargeBankForCloseAccount()

            AlarmType.AUTO_RECHARGE_OPEN_BANK -> presenter.startOpenbankInfoActivity()

            AlarmType.LOP -> {
                val pushLopData = notificationData as LopPushData?

                if (pushLopData == null) {
                    finish()
                    return
                }
                // A service-policy template opens the review screen; every other template goes to
                // a delivery page keyed by bizKaId.
                if (AlarmTypeUtil.LOP_TEMPLATE_CODE_SERVICE_POLICY == pushLopData.templateCode) {
                    ActivityUtil.startDeliveryReviewWithPolicy(this,
                            pushLopData.orderId,
                            pushLopData.placeName,
                            pushLopData.kaId,
                            pushLopData.placeId)
                } else {
                    // incomingKaId wins when present; a null or empty value falls back to kaId.
                    var bizKaId = pushLopData.incomingKaId
                    if (bizKaId.isNullOrEmpty()) {
                        bizKaId = pushLopData.kaId
                    }

                    // The main template opens the gate main page; any other template opens the
                    // order history for pushLopData.orderId.
                    if (AlarmTypeUtil.LOP_TEMPLATE_CODE_DELIVERY_MAIN == pushLopData.templateCode) {
                        ActivityUtil.openDeliveryPage(this, "delivery_gate_main", bizKaId!!)
                    } else {
                        ActivityUtil.openDeliveryGate(this, "delivery_gate_history", pushLopData.orderId, bizKaId!!, "")
                    }
                }
                finish()
            }

            AlarmType.LOP_COUPON_ACTION -> {
                val pushLopData = notificationData as CouponActionPushData?

                if (pushLopData == null) {
                    finish()
                    return
                }
                // Same kaId fallback as the LOP branch, but coupon pushes open the main delivery
                // page whatever their template.
                var bizKaId = pushLopData.incomingKaId
                if (bizKaId.isNullOrEmpty()) {
                    bizKaId = pushLopData.kaId
                }
                ActivityUtil.openDeliveryPage(this, "delivery_gate_main", bizKaId!!)
                finish()
            }

            AlarmType.LOP_CEO -> {
                val pushMobilityData = notificationData as LopPushData?

                if (pushMobilityData == null) {
                    finish()
                    return
                }
                // The detail screen is opened by the presenter; no finish here.
                presenter.startMODetailActivity(pushMobilityData)
            }

            AlarmType.LOP_CEO_PLATFORM_FEE -> {
                val cardParam = par

                // BASIC cards get a not-found alert; other cards open recharge only if personally
                // rechargeable and not expired, otherwise another alert. Both alerts finish the
                // activity from their callback, so it stays open until the dialog is closed.
                getNotificationCard(cardParam, func = { cardInfo ->
                    if (cardInfo.prepaidType == PrepaidServiceType.BASIC) {
                        showAlert(getString(R.string.delivery_not_find_card_title),
                                getString(R.string.delivery_not_find_message), DefaultDialog.OnDialogSingleCallback {
                            finish()
                        })
                    } else {
                        if (cardInfo.isPersonalRechargeable &&
                                cardInfo.displayCardStatus != CardStatus.EXPIRED) {
                            ActivityUtil.openRechargeOpGate(this, cardInfo, null, true)
                            finish()
                        } else {
                            showAlert(getString(R.string.alert1_211_title),
                                    getString(R.string.alert1_211_message), DefaultDialog.OnDialogSingleCallback {
                                finish()
                            })
                        }
                    }
                })
            }

            AlarmType.ENTRY_RESULT, AlarmType.ENTRY_RESULT_NOHISTORY -> {
                // WEB_VIEW payloads open the in-app web view; any other type is treated as an
                // external ACTION_VIEW intent.
                val pushEntryData = notificationData as EntryResultPushData
                val schemeUrl = pushEntryData.url

                if (pushEntryData.type == EntryResultPushType.WEB_VIEW) {
                    ActivityUtil.openWebView(this, schemeUrl!!, TransitionType.RIGHT)
                    finish()
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)

                    // When both placeholders are present, only {userId} is replaced here, e.g.
                    // "...?u={userId}&t={token}" with user 7 becomes "...?u=7&t={token}", and the
                    // presenter gets the token pattern and the intent; the braces are escaped
                    // because replace is given a regex.
                    if (schemeUrl!!.contains("{userId}") && schemeUrl.contains("{token}")) {
                        val userId = KonaPrePay.getInstance().account.userInformation.userId
                        val targetUrl = StringBuilder(schemeUrl.replace("\\{userId\\}".toRegex(), userId))
                        presenter.getCommerceLogin(intent, targetUrl, "\\{token\\}")
                    } else {
                        // Without both placeholders the URL is opened as is, in a new task.
                        intent.data = Uri.parse(schemeUrl)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            }

            AlarmType.DONATION -> {
                val pushDonationData = notificationData as DonationPushData

                // A NONE action has nothing to open; any other action lets the presenter resolve
                // the donation service.
                if ("NONE" == pushDonationData.action) {
                    finish()
                } else {
                    presenter.getDonationService(pushDonationData)
                }
            }

            AlarmType.CARD_ISSUE_STATUS_TO_WALLET -> {
                getNotificationCard(par, func = {
                    ActivityUtil.openMyWallet(this, it.par)
                    finish()
                })
            }

            AlarmType.CARD_ISSUE_STATUS -> {
                ActivityUtil.openIssuanceStatus(this)
                finish()
            }

            AlarmType.MOBILITY_SERVICE -> {
                val pushMobilityData = notificationData as MobilityPushData
                val kaId = pushMobilityData.kaId
                val action = pushMobilityData.action

                TaxiNavigator.startGate(this, kaId, 0, action)
                finish()
            }

            // Stamp and mileage share openStampDetail and differ only in the StampMileageType
            // passed with the policyId.
            AlarmType.STAMP_RESULT -> {
                val pushStampCardData = notificationData as StampCardPushData
                ActivityUtil.openStampDetail(this, pushStampCardData.policyId, StampMileageType.STAMP)
                finish()
            }

            AlarmType.MILEAGE_RESULT -> {
                val pushMileageCardData = notificationData as MileageCardPushData
                ActivityUtil.openStampDetail(this, pushMileageCardData.policyId, StampMileageType.MILEAGE)
                finish()
            }

            AlarmType.INQUIRY_RESULT -> {
                ActivityUtil.openInquiry(this@PushBaseActivity)
                finish()
            }

            AlarmType.USER_NOTICE -> {
                val pushUserNoticeData = notificationData as UserNoticePushData

                // Only this action opens a screen; other user notice actions just finish. A null
                // kaId becomes an empty string.
                if ("SECURE_DOCUMENT_RECEIVED" == pushUserNoticeData.action) {
                    val pinoKaId = pushUserNoticeData.kaId.orEmpty()
                    ActivityUtil.openPinoGate(this, pinoKaId)
                }

                finish()
            }

            // These types need no payload here; AlarmTypeUtil routes them from the raw type, link
            // type and scheme id strings.
            AlarmType.GIFT, AlarmType.USER_CASH, AlarmType.KONA_COUPON_SHOP, AlarmType.KONA_COUPON,
            AlarmType.REMITTANCE, AlarmType.REMITTANCE_POINT_USER,
            AlarmType.COST_PAYMENT, AlarmType.GOTO_WALLET -> {
                AlarmTypeUtil.navigateByAlarmType(this, type, eventLinkType, par)
                finish()
            }

            // Deep links are tried first, and a true result means startActivityForDeepLink has
            // taken over navigation and finishing. For landing URLs, false from
            // getCommerceLogin(par) falls back to navigateByAlarmType, while true leaves the
            // activity open for the presenter.
            AlarmType.SYSTEM, AlarmType.EVENT -> {
                if (!startActivityForDeepLink(this, eventLinkType, par)) {
                    if ("EVENT_LINK_TYPE_LANDING_URL" == eventLinkType) {
                        if (!presenter.getCommerceLogin(par)) {
                            AlarmTypeUtil.navigateByAlarmType(this, type, eventLinkType, par)
                            finish()
                        }
                    } else {
                        AlarmTypeUtil.navigateByAlarmType(this, type, eventLinkType, par)
                        finish()
                    }
                }
            }

            else -> {
                // Unlisted types are logged and then routed by AlarmTypeUtil.
                KonaLog.d(tag, "alarmClick, alarmType: $alarmType")
                AlarmTypeUtil.navigateByAlarmType(this, type, eventLinkType, par)
                finish()
            }
        }
    }

    /**
     * Any earlier splash is dismissed before the new one replaces it in splashDialog, so
     * dismissSplash closes only the latest; this method does not call show on the dialog.
     */
    fun showApplinkSplash(imagePathViewId: Image?, defaultSplashResource: Int, onSplashImageReadyListener: ApplinkSplashDialog.OnSplashImageReadyListener): ApplinkSplashDialog {
        dismissSplash()
        val applinkSplash = ApplinkSplashDialog(this, imagePathViewId, defaultSplashResource, onSplashImageReadyListener)
        splashDialog = applinkSplash

        return applinkSplash
    }

    /**
     * Does nothing when no splash was created; onResume and every companion dialog helper call it.
     */
    fun dismissSplash() {
        splashDialog?.dismiss()
    }

    // Suspended cards only proceed when the caller allows it
    private fun handleCardInfo(data: PrepaidCardDetailInfoData, cardInfo: CardBasicModel, isSuspended: Boolean,
                               func: (data: PrepaidCardDetailInfoData) -> Unit) {
        // Status is read from cardInfo but func receives data; for converged cards these differ,
        // so the check uses the linked card while the callback gets the outer record. Any status
        // besides ACTIVE, EXPIRED and SUSPENDED shows the default error, which finishes the
        // activity.
        when (cardInfo.displayCardStatus) {
            CardStatus.ACTIVE, CardStatus.EXPIRED -> func(data)
            CardStatus.SUSPENDED -> if (isSuspended) func(data) else showDefaultErrorAlert()
            else -> showDefaultErrorAlert()
        }
    }

    /**
     * A null or empty par fails fast with the default error alert before any presenter call;
     * otherwise the presenter looks the card up by par and reports whether it is converged.
     */
    protected fun getNotificationCard(par: String?, isSuspended: Boolean = false,
                                      func: (data: PrepaidCardDetailInfoData) -> Unit) {
        if (par.isNullOrEmpty()) {
            KonaLog.d(tag, "par is empty")
            showDefaultErrorAlert()

            return
        }

        presenter.getPrepaidCardDetailListByPar(par) { cardInfo, isCnvg ->
            if (isCnvg) {
                // Converged results are status-checked against cnvgCardInfo, non-converged ones
                // against the record itself.
                handleCardInfo(cardInfo, cardInfo.cnvgCardInfo, isSuspended, func)
            } else {
                handleCardInfo(cardInfo, cardInfo, isSuspended, func)
            }
        }
    }

    /**
     * Helpers take the activity explicitly, and each dialog helper dismisses the splash before
     * showing its dialog.
     */
    companion object {
        /**
         * This activity is not finished here; only the logout screen is started.
         */
        private fun navigateToSessionLogout(activity: PushBaseActivity) {
            val logoutIntent = Intent(activity, SessionLogoutActivity::class.java)
            logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(logoutIntent)
        }

        private fun showConfirmDialog(activity: PushBaseActivity, title: String, message: String, callback: DefaultDialog.OnDialogCallback) {
            activity.dismissSplash()
            CommonUtil.showDialogWithCallback(activity, title, message, true, callback)
        }

        private fun showSingleButtonDialog(activity: PushBaseActivity, title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback) {
            activity.dismissSplash()
            CommonUtil.showSingleChoiceDialog(activity, title, message, true, true, callback)
        }

        private fun finishActivity(activity: PushBaseActivity) {
            activity.finish()
        }

        /**
         * Title and message default to the failure title and the given message; an errorCode equal
         * to 9002, compared as an integer, swaps both for the timeout strings.
         */
        private fun showErrorDialog(activity: PushBaseActivity, errorMsg: String, errorCode: String, callback: DefaultDialog.OnDialogSingleCallback) {
            activity.dismissSplash()
            var title = activity.getString(R.string.alert_fail_title)
            var message = errorMsg

            if (CompareUtil.isSameIntAsString(9002, errorCode)) {
                title = activity.getString(R.string.alert_network_timeout_title)
                message = activity.getString(R.string.alert_network_timeout_message)
            }

            CommonUtil.showSingleChoiceDialogFull(activity, title, message, activity.getString(R.string.text_confirm), true, true, callback)
        }

        /**
         * Two-button dialog with cancel and retry labels; the callback decides what retry does.
         */
        private fun showNetworkErrorDialog(activity: PushBaseActivity, callback: DefaultDialog.OnDialogCallback) {
            activity.dismissSplash()
            CommonUtil.showDialogWithSubtitles(activity,
                    activity.getString(R.string.alert_network_title),
                    activity.getString(R.string.alert_network_message),
                    activity.getString(R.string.cancel),
                    activity.getString(R.string.text_retry),
                    true, callback)
        }
    }

    /**
     * USB listening starts after super.onCreate and is stopped in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val usbDetector = UsbDetector(this)
        this.usbDetector = usbDetector
        usbDetector.startListening()
    }

    /**
     * Listener and presenter are released before super.onDestroy.
     */
    override fun onDestroy() {
        usbDetector?.stopListening()
        presenter.detachView()
        super.onDestroy()

    }

    /**
     * Only request code 2001 is handled, and only the first grant result is checked; an empty
     * result array counts as denied. Nothing happens when no listener is set.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            2001 -> {
                permissionListener?.run {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        onPermissionGranted(true)
                    } else {
                        onPermissionGranted(false)
                    }
                }
            }
        }
    }

    /**
     * Any leftover splash is closed whenever the activity resumes, and a timed-out session starts
     * SessionLogoutActivity.
     */
    override fun onResume() {
        super.onResume()
        dismissSplash()
        SessionManager.getInstance().checkSessionTimeout {
            navigateToSessionLogout(this@PushBaseActivity)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
        } catch (e: Exception) {
            super.onStop()
        }
    }

    /**
     * Logged in means a stored login id plus an activity count above 1 from KonaApplication; with
     * a count of 1 the user counts as logged out even with a saved id, and actPush sends the push
     * through IntroActivity.
     */
    protected fun isLoggedIn(): Boolean {
        val loginId = SharedPrefsManager.getString(this, "name.user", "key.loginId")
        KonaLog.d(tag, "alarmClick, loginId: $loginId | getActivityCount: ${KonaApplication.getActivityCount()}")

        return !loginId.isNullOrEmpty() && KonaApplication.getActivityCount() > 1
    }

    /**
     * Finishes right after starting login, so this push screen is not left on the stack.
     */
    protected fun openLoginScreen() {
        ActivityUtil.startLogin(this)
        finish()
    }

    /**
     * The two showAlert overloads are picked by callback type: OnDialogCallback gives a confirm
     * dialog, OnDialogSingleCallback the single-button one below. Both post to the UI thread, so
     * they can be called from any thread.
     */
    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback) {
        runOnUiThread {
            showConfirmDialog(this, title, message, callback)
        }
    }

    override fun showErrorAlert(errorCode: String, errorMsg: String, callback: DefaultDialog.OnDialogSingleCallback) {
        runOnUiThread {
            showErrorDialog(this, errorMsg, errorCode, callback)
        }
    }

    override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback) {
        runOnUiThread {
            showNetworkErrorDialog(this, callback)
        }
    }

    /**
     * Passing a single callback selects the one-button showAlert overload, and closing that dialog
     * finishes the activity.
     */
    protected fun showDefaultErrorAlert() {
        showAlert(getString(R.string.alert1_575_title), getString(R.string.alert1_575_message), DefaultDialog.OnDialogSingleCallback {
            finishActivity(this)
        })
    }

    /**
     * Returns true only for a DEEPLINK link type with a scheme id of CARD_REGIST, CARD_HISTORY or
     * CARD_CHARGE; in those cases this method owns navigation and finishing. Everything else
     * returns false so the caller falls back.
     */
    protected fun startActivityForDeepLink(activity: Activity, eventLinkType: String?, schemeId: String?): Boolean {
        if (!schemeId.isNullOrEmpty()) {
            when {
                "EVENT_LINK_TYPE_DEEPLINK" == eventLinkType -> {
                    when (schemeId) {
                        "CARD_REGIST" -> {
                            openLoginScreen()
                            return true
                        }

                        "CARD_HISTORY" -> {
                            // The presenter's card may be null; CARD_HISTORY passes the same par
                            // twice, so openMyWalletTab sets isCnvg to false.
                            presenter.getPrepaidCardDetailList {
                                if (it != null) {
                                    openMyWalletTab(it.par, it.par)
                                } else {
                                    ActivityUtil.openMyWallet(activity)
                                }

                                finish()
                            }

                            return true
                        }

                        "CARD_CHARGE" -> {
                            presenter.getPrepaidCardDetailList {
                                // Only an ACTIVE card opens recharge; a null or non-active card
                                // lands on the main wallet tab.
                                if (it != null && it.displayCardStatus == CardStatus.ACTIVE) {
                                    ActivityUtil.openRechargeOpGate(activity, it, null, true)
                                } else {
                                    val param = MainTabReqData()
                                    param.tabType = TabType.MY_WALLET
                                    ActivityUtil.openMainTab(this@PushBaseActivity, param)
                                }

                                finish()
                            }

                            return true
                        }

                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }

        return false
    }

    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback) {
        runOnUiThread {
            showSingleButtonDialog(this, title, message, callback)
        }
    }

    /**
     * isCnvg is derived by comparison: push par "A" with card par "B" gives true, while equal
     * values give false. The tab opens on the usage sub tab with par set to the card's own par.
     */
    private fun openMyWalletTab(schemeId: String, par: String) {
        val param = MainTabReqData()
        param.tabType = TabType.MY_WALLET
        param.myCardTabType = CardOperationType.USAGE
        param.isCnvg = schemeId != par
        param.par = par

        ActivityUtil.openMainTab(this, param)
    }
}
