/*
 * Decides which screen a tapped push notification opens. Each public method runs an Rx SDK request
 * on the io scheduler and observes it on the main thread. It then starts a target activity and
 * finishes the host, or shows an alert and finishes once the alert is dismissed. Every
 * subscription goes into one CompositeDisposable, which detachView clears. All failures go through
 * handleNetworkError, which can finish the screen, show an error, or re-run the same method with
 * the same arguments when the user retries.
 */
package com.dorletec.konamoney.push.fcm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.donate.RxDonate
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konamoney.screen.merchantowner.RxPushBus
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.functions.Function2
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is used both through PushBaseContract.View for alerts and, via the activity getter, as
 * an Activity for strings, navigation and finish(), so the host must be both.
 */
class PushBasePresenter(private val view: PushBaseContract.View) : PushBaseContract.Presenter {

    /**
     * Holds every in-flight request started by this presenter. clear() disposes them but leaves
     * the container usable, so the same instance can start new requests later.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Re-casts on every access. A view that is not an Activity fails here with a
     * ClassCastException at the first string lookup or navigation, not at construction.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Cancels pending requests so their success or error callbacks cannot navigate, alert or
     * finish after the view is detached.
     */
    override fun detachView() {
        disposables.clear()
    }

    /**
     * Checks that the push's place is still among the places returned by getManagerInfoList. If it
     * is, the saved place may be updated and routing follows the template code. If not, an alert
     * with a customer-center number is shown.
     */
    override fun startMODetailActivity(lopPushData: LopPushData) {
        val disposable = RxDeliveryEx.getInstance().getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                var placeName = ""
                var isPlaceValid = false
                // Reads the place id stored under the "merchant.owner"/"place.id" preference pair.
                // The same pair is written below.
                val savedPlaceId =
                    SharedPrefsManager.getString(
                        activity,
                        "merchant.owner",
                        "place.id"
                    )
                var isCurrentPlace = false
                // A single pass sets two independent flags. One records whether the push's place
                // exists, and if so its name, with the last matching entry winning. The other
                // records whether the saved place is still listed.
                for (info in response) {
                    if (info.placeId == lopPushData.placeId) {
                        placeName = info.placeName ?: ""
                        isPlaceValid = true
                    }
                    if (info.placeId == savedPlaceId) isCurrentPlace = true
                }
                // The saved place is replaced only when nothing was saved or the saved place has
                // vanished. For example, with saved "A" and a list of A and B, a push for B leaves
                // "A" stored, but routing still uses B.
                if (isPlaceValid) {
                    // 현재 배달 장소가 기존 배달 장소 리스트에 존재하면
                    if (savedPlaceId.isEmpty() || !isCurrentPlace) SharedPrefsManager.saveString(
                        activity,
                        "merchant.owner",
                        "place.id",
                        lopPushData.placeId
                    )
                    routeByTemplate(lopPushData, placeName)
                } else {
                    // 장소가 더 이상 존재하지 않음
                    val paramText: String? = if (lopPushData.kaId != null) {
                        // One specific kaId selects a different customer-center number string.
                        // Every other non-null kaId, and a null kaId, uses the default number.
                        var requestParam = if (lopPushData.kaId == "410137830044000") activity.getString(
                            R.string.merchant_owner_customer_center_number_seogu
                        )
                        else activity.getString(R.string.merchant_owner_customer_center_number)
                        if (requestParam == null) {
                            requestParam = activity.getString(R.string.merchant_owner_customer_center_number)
                        }
                        requestParam
                    } else {
                        activity.getString(R.string.merchant_owner_customer_center_number)
                    }
                    val title: String = activity.getString(R.string.alert1_672_title)
                    // The chosen number fills the format argument of the alert message. Closing
                    // the alert finishes the screen.
                    val message: String = activity.getString(R.string.alert1_672_message, paramText!!)
                    view.showAlert(title, message) { activity.finish() }
                }
            }, { throwable ->
                handleNetworkError(throwable) { startMODetailActivity(lopPushData) }
            })
        disposables.add(disposable)
    }

    /**
     * Fetches the accepted-state of every OPEN_BANK registration policy and reduces the list to
     * one flag. The flag starts true, so an empty list counts as fully accepted and opens the main
     * open-banking screen.
     */
    override fun startOpenbankInfoActivity() {
        val disposable = RxAccountEx.getInstance()
            .getAcceptedRegistrationPolicy(
                Policy.ActionType.ALL,
                ServiceCodeType.OPEN_BANK.type
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { items ->
                var isAllPolicyAccepted = true
                // One unaccepted item is enough to send the user to the open-banking start flow
                // instead.
                for (info in items) {
                    if (!info.isAccepted()) {
                        isAllPolicyAccepted = false
                    }
                }
                Observable.just<Boolean>(isAllPolicyAccepted)
            }
            .subscribe({ response ->
                if (response) {
                    ActivityUtil.openMainOp(activity)
                } else {
                    ActivityUtil.startOpenBank(activity)
                }
                // Runs after either branch, so the push screen always closes once the target is
                // launched.
                activity.finish()
            }, { throwable -> handleNetworkError(throwable) { startOpenbankInfoActivity() } })
        disposables.add(disposable)
    }

    override fun getCommerceLogin(url: String): Boolean {
        // Both placeholders must be present for this method to handle the URL. It returns true at
        // once, before the token request finishes, and the browser is opened later from the
        // overload below. A URL with only one placeholder returns false and is left to the caller.
        if (url.contains("{userId}") && url.contains("{token}")) {
            val intent = Intent(Intent.ACTION_VIEW)
            var tmpUrl = url
            if (url.contains("{userId}")) {
                // The user id is substituted with a regex replace, so only the braces are escaped
                // in the pattern.
                tmpUrl = url.replace(
                    "\\{userId\\}".toRegex(),
                    RxAccountEx.getInstance().getUserId2(),
                )
            }
            val builder = StringBuilder(tmpUrl)
            // The token placeholder is passed as an escaped regex because the overload substitutes
            // it with String.replace(Regex, …).
            getCommerceLogin(
                intent,
                builder,
                "\\{token\\}"
            )
            return true
        }
        return false
    }

    /**
     * Fetches the commerce login token, puts it into the URL and opens it as an ACTION_VIEW intent
     * in a new task. If the token request fails, the URL is opened with the token placeholder
     * still in it, and this method never calls handleNetworkError.
     */
    override fun getCommerceLogin(intent: Intent, builderUrl: StringBuilder, escapeAuthToken: String) {
        val disposable = RxSetupEx.getInstance().getCommerceLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                intent.data = Uri.parse(builderUrl.toString().replace(escapeAuthToken.toRegex(), response))
                // Assigning flags replaces any flags the caller set on the intent, leaving only
                // FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
            }, {
                intent.data = Uri.parse(builderUrl.toString())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
            })
        disposables.add(disposable)
    }

    /**
     * Requests cards of every type and sorts them with PrepaidCardListSortBy.basicCardNone. It
     * then hands the first card to func, or null when the sorted list is empty, so func is called
     * once per successful request.
     */
    override fun getPrepaidCardDetailList(func: (PrepaidCardDetailInfoData?) -> Unit) {
        val reqData = GetCardInfoReqData()
        reqData.setCardType(InquiryCardType.ALL)
        val disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailList(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val list = CardInfoManager.getInstance().sortPrepaidCardDetails(
                    PrepaidCardListSortBy.basicCardNone, response
                )
                if (!list.isEmpty()) {
                    func.invoke(list[0])
                } else {
                    func.invoke(null)
                }
            }, { throwable ->
                handleNetworkError(throwable) { getPrepaidCardDetailList(func) }
            })
        disposables.add(disposable)
    }

    override fun isCurrentAsp(par: String, func: (Boolean) -> Unit) {
        func.invoke(true)
    }

    /**
     * Fetches one card by param and passes it on only when its status rules allow it. ACTIVE and
     * EXPIRED always pass. SUSPENDED passes with zero converged cards, or with exactly one
     * converged card that is not itself SUSPENDED. Any other case, such as two converged cards or
     * a suspended one, yields an empty PrepaidCardDetailInfoData, so func must cope with an empty
     * object rather than null.
     */
    private fun getPrepaidCardDetailListByPar(
        param: String,
        isCnvgPar: Boolean,
        func: (PrepaidCardDetailInfoData, Boolean) -> Unit
    ) {
        val disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailInfoOne(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.getCardStatus() === CardStatus.ACTIVE) {
                    func.invoke(response, isCnvgPar)
                } else if (response.getCardStatus() === CardStatus.EXPIRED) {
                    func.invoke(response, isCnvgPar)
                } else if (response.getCardStatus() === CardStatus.SUSPENDED && response.getCnvgCardInfoList().size == 0) {
                    func.invoke(response, isCnvgPar)
                } else if (response.getCardStatus() === CardStatus.SUSPENDED && response.getCnvgCardInfoList().size == 1
                    && response.getCnvgCardInfo().getCardStatus() !== CardStatus.SUSPENDED
                ) {
                    func.invoke(response, isCnvgPar)
                } else {
                    func.invoke(PrepaidCardDetailInfoData(), isCnvgPar)
                }
            }, { throwable ->
                handleNetworkError(throwable) {
                    // The retry goes through the public two-argument overload, which passes false.
                    // isCnvgPar is therefore false on every retried call.
                    getPrepaidCardDetailListByPar(
                        param,
                        func
                    )
                }
            })
        disposables.add(disposable)
    }

    override fun getPrepaidCardDetailListByPar(
        par: String,
        func: (PrepaidCardDetailInfoData, Boolean) -> Unit
    ) {
        // External callers can only reach the private overload with isCnvgPar set to false.
        getPrepaidCardDetailListByPar(par, false, func)
    }

    override fun getDonationService(donationPushData: DonationPushData) {
        // The service lookup must succeed before any navigation. Routing then uses only fields of
        // donationPushData, not the response.
        val disposable = RxDonate.getService(donationPushData.kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val kaId =
                    if (donationPushData.kaId == null || donationPushData.kaId?.isEmpty() == true) "000000000000000" else donationPushData.kaId
                // "REGULAR_MANAGE_INPROGRESS" opens management on the ACTIVE type and
                // "REGULAR_MANAGE_DONE" opens it on SUSPENDED. "NONE" opens nothing. Any other
                // action, including null, opens the donation history. The screen is finished in
                // every case.
                when (donationPushData.action) {
                    "REGULAR_MANAGE_INPROGRESS" -> {
                        ActivityUtil.openDonateManagement(
                            activity,
                            kaId,
                            DonateManagementActivity.TYPE.ACTIVE
                        )
                    }

                    "REGULAR_MANAGE_DONE" -> {
                        ActivityUtil.openDonateManagement(
                            activity,
                            kaId,
                            DonateManagementActivity.TYPE.SUSPENDED
                        )
                    }

                    "NONE" -> {
                    }

                    else -> {
                        ActivityUtil.openDonateHistory(activity, kaId)
                    }
                }
                activity.finish()
            }, { throwable ->
                handleNetworkError(throwable) { getDonationService(donationPushData) }
            })
        disposables.add(disposable)
    }

    override fun getBillingPlans() {
        // If billing plans exist, the user must confirm an alert before the bank-gate registration
        // opens. With no plans the gate opens directly. Both paths build the same
        // RegistrationAccountData with requestCode 1004 and REGISTRATION_ACCOUNT.
        val disposable = RxRechargeEx.getInstance().billingPlans
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.existPlans()) {
                    val title: String = activity.getString(R.string.alert2_44_title)
                    val message: String = activity.getString(R.string.alert2_44_message)
                    view.showAlert(
                        title, message, object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                val data = RegistrationAccountData()
                                data.requestCode = 1004
                                data.openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
                                ActivityUtil.openOpenBankGate(activity, data)
                                activity.finish()
                            }

                            // Declining only closes the push screen. Nothing is registered.
                            override fun onNegative() {
                                activity.finish()
                            }
                        })
                } else {
                    val data = RegistrationAccountData()
                    data.requestCode = 1004
                    data.openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
                    ActivityUtil.openOpenBankGate(activity, data)
                    activity.finish()
                }
            }, { throwable ->
                handleNetworkError(throwable) { getBillingPlans() }
            })
        disposables.add(disposable)
    }

    override fun checkRechargeBankForCloseAccount() {
        // With no registered bank account, this goes straight to account registration. Otherwise
        // it chains into getBillingPlans, which makes its own request and has its own retry, so an
        // account is checked before plans are looked at.
        val disposable = RxRechargeEx.getInstance().rechargeBankAccountList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!KonaCardUtil.hasBankAccount(response)) {
                    ActivityUtil.startAccountRegistration(activity)
                    activity.finish()
                } else {
                    getBillingPlans()
                }
            }, { throwable ->
                handleNetworkError(throwable) { checkRechargeBankForCloseAccount() }
            })
        disposables.add(disposable)
    }

    // region detail 조건 분기
    private fun routeByTemplate(data: LopPushData, placeName: String) {
        // Only called after the place was confirmed valid. The notice template needs the place
        // name, and the platform template opens the place screen with an empty second argument.
        // Every other template code opens the detail screen by orderId.
        if (data.templateCode == AlarmTypeUtil.LOP_CEO_NOTICE_TEMPLATE_CODE) {
            handlePlaceAction(data, placeName)
        } else if (data.templateCode == AlarmTypeUtil.LOP_CEO_PLATFORM_TEMPLATE_CODE) {
            ActivityUtil.startMerchantOwnerPlace(
                activity,
                data.placeId, ""
            )
            activity.finish()
        } else {
            ActivityUtil.startMODetailById(activity, data.orderId)
            activity.finish()
        }
    }

    private fun handlePlaceAction(data: LopPushData, placeName: String) {
        // An empty name comes from a matching entry whose placeName was null or empty. The user
        // gets an alert instead of an unnamed place screen.
        if (placeName.isEmpty()) {
            val title: String = activity.getString(R.string.alert1_544_title)
            val message: String = activity.getString(R.string.alert1_544_message)
            view.showAlert(title, message) { activity.finish() }
        } else {
            // When AlarmTypeUtil reports the merchant-owner backup state, the stop popup is posted
            // through RxPushBus instead of opening the main merchant-owner screen. The push screen
            // is finished either way.
            if (AlarmTypeUtil.isMerchantOwnerBackuped()) {
                RxPushBus.showStopPopup(data.placeId, placeName, data.type)
                activity.finish()
            } else {
                ActivityUtil.startMerchantOwnerMain(
                    activity,
                    data.placeId, placeName,
                    data.type.name
                )
                activity.finish()
            }
        }
    }
    // endregion

    // region 오류 처리
    private fun handleNetworkError(throwable: Throwable, func: () -> Unit) {
        // Only ServiceException errors are inspected. Any other throwable, such as a non-service
        // failure, silently finishes the screen with no message.
        if (throwable is ServiceException) {
            // When the maintenance handler reports that it dealt with the error, the screen just
            // finishes and no further alert is shown.
            if (KonaNetworkUtil.handleMaintenanceError(
                    activity,
                    throwable.errorCode,
                    throwable.errorMessage
                )
            ) {
                activity.finish()
            } else {
                when (throwable.errorCode) {
                    "30_1002" -> {
                        // Error code "30_1002" offers a retry. Positive runs func, the caller's
                        // re-invocation of the same method, and negative finishes the screen. Each
                        // retry that fails again can bring this dialog back.
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                func.invoke()
                            }

                            override fun onNegative() {
                                activity.finish()
                            }
                        })
                    }

                    else -> {
                        // Every other service error shows its code and message, and the screen
                        // finishes when the alert closes.
                        view.showErrorAlert(throwable.errorCode, throwable.errorMessage) {
                            activity.finish()
                        }
                    }
                }
            }
        } else {
            activity.finish()
        }
    }
    // endregion
}
