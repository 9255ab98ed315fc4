/*
 * Runs the home tab of the main screen: a start-up chain (initDataStep1 to initDataStep12), a
 * refresh chain (updateDataStep1 to updateDataStep3), and single actions such as cancelling a card
 * loss, changing a delivery address, activating a card or updating policies. Each step either
 * calls the next one directly or hands control to the view, which later calls a later step. Most
 * requests follow the same pattern: show the loading dialog, subscribe to an Rx request, hide the
 * dialog on each emitted event, and on a ServiceException pass a lambda that re-runs the same
 * method to an error handler. The cardList and kaListRoot caches, creativeData and
 * merchantOwnerPlaceId are shared between steps. Every subscription goes into one of two
 * CompositeDisposables, and detachView disposes both.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.ext.toResString
import com.dorletec.konamoney.QueryEncoder
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.ext.handleErrorWithRetry
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.push.tms.TmsUtil
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.createInventoryIdInfo
import com.dorletec.konamoney.screen.supplement.ext.requestDaCreatives
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import io.reactivex.Observable
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.model.data.LopCardInfoListData
import com.dorletec.konaprepaysdk.model.data.LopCardInfoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.SupplementListRoot
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.PreferenceValues
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.ReissuanceGroupItem
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import app.network.ApiErrorMapperLegacy
import io.reactivex.functions.Function5
import java.util.Calendar
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.sdk.complex.RxComplexEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.OnboardingStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.ext.daysBetween
import com.dorletec.konamoney.ext.FavoriteCardHelper.getFavoriteCardId
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.EntryResultPushType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.UserSimpleInfoV3ReqData

/**
 * Holds two views: view gets the home-tab content, and mainView gets loading dialogs, alerts and
 * screen-level data. Several helpers cast mainView to Activity and Context, so the mainView passed
 * in must be an Activity.
 */
class MainOp2HomePresenter constructor(
    private val view: MainOp2HomeContract.View,
    private val mainView: MainOp2Contract.View
) : MainBasePresenter(), MainOp2HomeContract.Presenter {
    /**
     * Static accessors that let code outside the class read or write creativeData, reach view and
     * the hosting activity, and start saveFavoriteCard without touching the private members
     * directly.
     */
    companion object {
        val TAG: String = MainOp2HomePresenter::class.java.simpleName

        /**
         * Overwrites the cached ASP creative. getKaPopup shows the cached value at once for the
         * default ka id, so setting it here skips that request.
         */
        fun setCreativeOf(presenter: MainOp2HomePresenter, creative: DaCreativeData) {
            presenter.creativeData = creative
        }

        fun getCreativeOf(presenter: MainOp2HomePresenter): DaCreativeData? = presenter.creativeData

        fun getView(presenter: MainOp2HomePresenter): MainOp2HomeContract.View = presenter.view

        /**
         * Starts saveFavoriteCard for the given PAR. That request only logs its success or
         * failure, so the caller gets no result back.
         */
        fun registerFavoriteCard(presenter: MainOp2HomePresenter, par: String) = presenter.saveFavoriteCard(par)

        /**
         * File and preference key pairs passed to getPreferenceValue. The TSS pair is read in
         * initDataStep5, and the PAYMENT_NAME and PHISHING_EYES pairs are read under
         * PAYMENT_NAME_PROVIDE_KEY in initDataStep6.
         */
        const val TSS_KEY = "tss.kt"

        const val TSS_PREFS_KEY = "key.complete.tss.v2"

        const val PAYMENT_NAME_PROVIDE_KEY = "name.main"

        const val PAYMENT_NAME_PREFS_KEY = "key.main.payment.name.policy"

        const val PHISHING_EYES_PREFS_KEY = "key.main.phishing.eyes.policy"

        fun getActivityOf(presenter: MainOp2HomePresenter): Activity = presenter.asActivity()
    }

    /**
     * A per-presenter flag set by registerTmsUser after the TMS worker is queued. Because it is
     * public, outside code can reset it to allow a second enqueue.
     */
    var dbStatusChecked: Boolean = false

    private var prepaidCardDetailList: List<*>? = null
    private var cardListRoot: KaListRoot? = null
    private var daCreativeData: DaCreativeData? = null

    private var cardPar: String = ""

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * 최초 한번만 실행되는 작업
     */
    private fun registerTmsUser(userInfo: UserInfoData) {
        // Queues the TMS worker at most once per presenter instance while the flag stays false.
        // initDataStep1 calls this after every successful user-info load, and the flag stops later
        // loads from queuing it again.
        if (!dbStatusChecked) {
            TmsUtil.getInstance().enqueueTmsWorker(userInfo)
            dbStatusChecked = true
        }
    }

    /**
     * Loads the detail list for one PAR and hands its first card to func, passing isCnvgPar
     * through unchanged. The loading dialog is shown first and hidden by doOnEach on the first
     * event, whether that is success or error. Any failure that is not handled ends in errorFunc,
     * so the caller always gets one of the two callbacks unless the user retries.
     */
    fun getPrepaidCardDetailListByPar2(par: String, isCnvgPar: Boolean, func: (PrepaidCardDetailInfoData, Boolean) -> Unit, errorFunc: () -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getPrepaidCardDetailListByPar(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({
                    // The list holds the card of this PAR; none found counts as a failure.
                    val card = it.firstOrNull()
                    if (card != null) func(card, isCnvgPar) else errorFunc()
                }, { if (it is ServiceException) {
                    // For service errors, the first lambda re-runs this same request with the same
                    // callbacks, and the other two callbacks both fall back to errorFunc.
                    handleErrorWithCallbacks(
                        Triple(asActivity(), it, mainView),
                        { getPrepaidCardDetailListByPar2(par, isCnvgPar, func, errorFunc) },
                        { errorFunc() },
                        { errorFunc() }
                    )
                } else {
                    // Errors that are not ServiceException skip the dialog handling and go
                    // straight to errorFunc.
                    errorFunc()
                }})
        )
    }


    /**
     * Fetches the HOME card info only as a gate. The response is ignored, and func receives the
     * cardPar argument unchanged once the request succeeds. A ServiceException offers a retry of
     * this method.
     */
    private fun checkFavoriteCard(cardPar: String, func: (String?) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getCardInfo(GetCardInfoReqData().apply { inquiryType = CardInquiryType.HOME })
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({
                    func(cardPar)
                }, { if (it is ServiceException) {
                        handleErrorWithRetry(
                            Triple(asActivity(), it, mainView),
                            { checkFavoriteCard(cardPar, func) }
                        )
                }})
        )
    }

    /**
     * Sends the favorite-card PAR to the server without a loading dialog. Success and failure are
     * only logged, so the UI does not wait on this call.
     */
    private fun saveFavoriteCard(cardPar: String) {
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .saveFavoriteCard(cardPar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ KonaLog.d(TAG, "saveFavoriteCard(), success: ${it}") },
                    { KonaLog.d(TAG, "saveFavoriteCard(), onError: ${it.message}") })
        )
    }

    /**
     * Starts or stops the delivery sound service from the remind-alarm flag and the place.kaid
     * value stored under merchant.owner. getMerchantOwnerPlaceId saves that value under the same
     * name and key before calling here. Both a true flag and a non-empty kaId are needed to start;
     * otherwise the service is asked to stop.
     */
    private fun setDeliverySoundService(floatingUse: Boolean) {
        val kaId = QueryEncoder.getString(asContext(), "merchant.owner", "place.kaid")
        KonaLog.d(TAG, "setDeliverySoundService(), isUseRemindAlarm: $floatingUse, kaId: $kaId, DeliverySoundService.isRunning: ${DeliverySoundService.isRunning()}")
        if (floatingUse && kaId.isNotEmpty()) {
            KonaLog.d(TAG, "setDeliverySoundService() > DeliverySoundService.start")
            // isRunning is checked so that a service that is already running is not launched a
            // second time.
            if (!DeliverySoundService.isRunning()) DeliverySoundService.getInstance().launchService()
        } else {
            KonaLog.d(TAG, "setDeliverySoundService() > DeliverySoundService.stop")
            DeliverySoundService.getInstance().requestStop()
        }
    }

    /**
     * Network error handle.
     */
    private fun handleNetworkError(exception: ServiceException, func: () -> Unit) {
        // Error handler that the start-up steps use with a bare ServiceException. A maintenance
        // error handled by KonaNetworkUtil ends handling there. Every other path shows a dialog
        // whose confirm action runs func, so the caller's lambda works as a retry.
        if (KonaNetworkUtil.handleMaintenanceError(asActivity(), exception.errorCode, exception.errorMessage)) {
            /* ALL DONE */
        } else if (exception.errorCode == "30_1002") {
            // For error code 30_1002 the network error dialog is shown. Its negative button exits
            // the main screen instead of returning to the caller.
            mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                override fun onNegative() {
                    mainView.exit()
                }
                override fun onPositive() { func() }
            })
        } else if (exception.errorCode == "9002") {
            // For error code 9002 the alert uses the network timeout strings with cancel and retry
            // buttons. Cancel exits the main screen, and retry runs func.
            mainView.showAlert(
                R.string.alert_network_timeout_title.toResString(),
                R.string.alert_network_timeout_message.toResString(),
                R.string.cancel.toResString(), R.string.text_retry.toResString(),
                object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() { mainView.exit() }
                    override fun onPositive() { func() }
                })
        } else mainView.showErrorAlert(exception.errorCode, exception.errorMessage) { func() }
    }

    /**
     * A cached HOME card list. initDataStep2 and initDataStep8 fill it, initDataStep7 clears it so
     * the next step fetches again, and initDataStep8 and initDataStep9 reuse it while it is not
     * null.
     */
    var cardList: List<PrepaidCardDetailInfoData>? = null

    /**
     * A cached ka list. initDataStep2 and initDataStep8 set it, initDataStep8 requests it only
     * while it is null, and initDataStep9 reads it to pick the ka shown on the home tab.
     */
    var kaListRoot: KaListRoot? = null

    /*
     * 메인 > 홈 프레젠터
     *
     */

    var creativeData: DaCreativeData? = null

    // Holds the subscriptions started by this presenter
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    // The main view is the hosting activity
    private fun asActivity(): Activity = mainView as Activity

    /**
     * Same cast as asActivity, so it throws if mainView is not a Context.
     */
    private fun asContext(): Context = mainView as Context

    fun getMainView(): MainOp2Contract.View = mainView

    fun getActivityOfPresenter(): Activity = asActivity()

    /**
     * Checks for existing auto-recharge plans. If any exist, it shows an alert whose buttons go to
     * AutoRechargeOpenBankDialogCallback; if none exist, it opens account registration.
     * checkRechargeBankForCloseAccount calls this with the loading dialog still up, and the show
     * call here keeps it visible until doOnEach hides it.
     */
    fun getUserAutoRechargePlans() {
        mainView.showLoadingDialog(true)

        val observable = RxRechargeEx.instance.getAutoRechargePlans()

        val consumer = Consumer<AutoRechargePlanListData> { plans ->
            if (plans.existPlans()) {
                // The callback is given this presenter so that the dialog buttons can reach it.
                mainView.showAlert(
                    asActivity().getString(R.string.alert2_44_title),
                    asActivity().getString(R.string.alert2_44_message),
                    AutoRechargeOpenBankDialogCallback(this)
                )
            } else {
                ActivityUtil.startAccountRegistration(asActivity())
            }
        }

        val errorConsumer = Consumer<Throwable> { error ->
            if (error is ServiceException) {
                // Only service errors are passed on, together with a lambda that repeats the plan
                // check. Any other error just hides the dialog.
                handleNetworkError(
                    Triple(asActivity(), error, mainView),
                    func = { getUserAutoRechargePlans() }
                )
            }
        }

        // No schedulers are set, so the subscription runs on whatever threads RxRechargeEx uses.
        val disposable = observable
            .doOnEach {
                mainView.showLoadingDialog(false)
            }
            .subscribe(consumer, errorConsumer)

        disposables.add(disposable)
    }

    /**
     * Reloads the card of the PAR after a status change and hands it to func.
     */
    private fun refreshCardByPar(par: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        // isCnvgPar is always false here, so func only needs the card. On failure the loading
        // dialog is hidden and nothing else happens.
        getPrepaidCardDetailListByPar2(par, false, { card, _ -> func(card) }, { mainView.showLoadingDialog(false) })
    }

    /**
     * Returns next month as yyyyMM. plusMonths rolls over the year, so a date in month 12 of year
     * Y gives Y+1 followed by 01. initDataStep11 and updateDataStep3 send it as inquiryMonth.
     */
    fun nextMonthYearMonth(): String {
        val nextMonth = LocalDate.now().plusMonths(1)
        val formatter = DateTimeFormatter.ofPattern("yyyyMM")
        return nextMonth.format(formatter)
    }

    /**
     * Resumes a card that was reported lost, then reloads it by PAR and hands the fresh data to
     * func. The loading dialog is not hidden on success: refreshCardByPar shows it again and hides
     * it when the reload ends.
     */
    override fun cancelCardLoss(
        data: PrepaidCardDetailInfoData,
        isCnvgCard: Boolean,
        func: (PrepaidCardDetailInfoData) -> Unit
    ) {
        mainView.showLoadingDialog(true)
        
        // For a converged card the status change targets cnvgCardInfo. That field must be non-null
        // when isCnvgCard is true, or the !! below throws.
        val cardBasicModel: CardBasicModel? = if (isCnvgCard) {
            data.cnvgCardInfo
        } else {
            data
        }
        
        // A RESUME status change moves the card out of its lost state.
        val observable = RxCardServiceEx.instance.changeCardStatus(
            cardBasicModel!!,
            CardStatusType.RESUME
        )
        
        val consumer = Consumer<Boolean> {
            FirebaseAnalyticsUtil.logEvent("cancel_loss_card")

            // Refresh home and wallet tabs
            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

            // The reload always uses data.par, even when the status change targeted the converged
            // card.
            refreshCardByPar(data.par, func)
        }
        
        val errorConsumer = Consumer<Throwable> { error ->
            mainView.showLoadingDialog(false)
            if (error is ServiceException) {
                // The retry lambda repeats the whole resume with the same arguments, not only the
                // reload.
                handleNetworkError(
                    Triple(asActivity(), error, mainView),
                    func = { cancelCardLoss(data, isCnvgCard, func) }
                )
            }
        }
        
        val disposable = observable.subscribe(consumer, errorConsumer)
        disposables.add(disposable)
    }

    /*
     * Presenter for the MainOp2 home screen.
     */

    private var itemList: List<Any>? = null

    private var savedValue: String? = null

    //==============================================================================================================================
    // Override method
    //==============================================================================================================================

    var isZeroPopupChecked: Boolean = false

    override fun detachView() {
        // After dispose() these CompositeDisposables dispose anything added later straight away, so
        // requests started after detachView are cancelled as soon as they are added.
        disposables.dispose()
        compositeDisposable.dispose()
    }

    /**
     * Copies the new delivery address into one request for the given application and try id, and
     * calls func once the update succeeds.
     */
    override fun changeAddress(
        address: String,
        addressDetail: String,
        zipCode: String,
        isHomeAddress: Boolean,
        cardApplyNo: String,
        tryId: String,
        func: () -> Unit
    ) {
        val data = UpdateAddressOfCardDeliveryReqData().apply {
            this.address = address
            this.detail = addressDetail
            this.zipCode = zipCode
            this.isHomeAddress = isHomeAddress
            this.cardApplyNo = cardApplyNo
            this.tryId = tryId
        }

        mainView.showLoadingDialog(true)
        // No schedulers are set, so the thread of the callback depends on RxCardApplicationEx.
        val changeAddress = RxCardApplicationEx.instance
            .updateAddressOfCardDelivery(data)
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func() }
            ) { throwable ->
                // Retry the request after a service error has been handled
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(asActivity(), throwable, mainView)) {
                        changeAddress(
                            address,
                            addressDetail,
                            zipCode,
                            isHomeAddress,
                            cardApplyNo,
                            tryId,
                            func
                        )
                    }
                }
            }

        disposables.add(changeAddress)
    }

    /**
     * Looks up the donation service for the push's kaId and hands the result to
     * CheckDonatePushAction together with this presenter. Only error 81_0004_002 produces a
     * dialog; every other failure just hides the loading dialog.
     */
    override fun checkDonatePush(donationPushData: DonationPushData) {
        mainView.showLoadingDialog(true)
        val checkDonatePush = RxDonateEx.instance
            .getService(donationPushData.kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { CheckDonatePushAction(donationPushData, this)(it as ProviderEntityData) },
                {
                    // The success lambda casts the result to ProviderEntityData, and this error
                    // handler only reacts to the one error code named here.
                    if (it is ServiceException && it.errorCode == "81_0004_002") {
                        mainView.showAlert(
                            asContext().getString(R.string.alert1_542_title),
                            asContext().getString(R.string.alert1_542_message)
                        )
                    }
                }
            )

        disposables.add(checkDonatePush)
    }

    /**
     * Runs only while the marketing flag is unchecked, so once ConsentPrefs records consent, later
     * calls go straight to the incentive popup check.
     */
    @SuppressLint("CheckResult")
    override fun checkMarketingPopup() {
        if (ConsentPrefs.isMarketingNotChecked(asContext())) {
            RxAccountEx.getInstance()
                .getAcceptedRegistrationPolicy(
                    PolicyReqData().apply {
                        actionType = Policy.ActionType.MKT_NOTI
                    }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val policyDataList = it
                    // Only the last policy in the returned list decides the outcome. An empty list
                    // skips the consent page.
                    val policyData = policyDataList.lastOrNull()
                    if (policyData != null) {
                        // When consent is still missing, the consent page opens and
                        // checkIncentivePopup is not called on this path. The flag stays
                        // unchecked, so the request runs again next time.
                        if (!policyData.isAccepted) {
                            // Marketing consent not given yet: show the consent page
                            ActivityUtil.openMarketingPolicy(asActivity(), policyData.title, policyData.url)
                        } else {
                            ConsentPrefs.setMarketingChecked(asActivity())
                            view.checkIncentivePopup()
                        }
                    } else {
                        view.checkIncentivePopup()
                    }

                }) { throwable ->
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(asActivity(), throwable, mainView)) {
                            checkMarketingPopup()
                        }
                    }
                }
                .also { disposables.add(it) }
        } else {
            view.checkIncentivePopup()
        }
    }

    /**
     * Asks for the DB status only when the user has no prospective cards. The status result and
     * any error are both dropped by the empty subscribe lambdas, so the request is made only for
     * its side effects.
     */
    @SuppressLint("CheckResult")
    override fun checkProspectiveCards() {
        RxTalvaRixEx.instance
            .getProspectiveCardList()
            .flatMap { cardList ->
                if (!cardList.isNullOrEmpty()) {
                    // An empty Observable completes without emitting, so no DB status request is
                    // made when prospective cards exist.
                    return@flatMap Observable.empty<DbStatus>()
                }
                RxTalvaRixEx.instance.getDbStatus(true).toObservable()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .also { disposables.add(it) }
    }

    /**
     * Entry point of the close-account flow. The user must have a recharge bank account; with one,
     * the flow moves on to getUserAutoRechargePlans, and without one, account registration opens.
     */
    override fun checkRechargeBankForCloseAccount() {
        mainView.showLoadingDialog(true)
        RxRechargeEx.instance
            .getRechargeBankAccountList()
            .subscribe({
                // When an account exists the loading dialog stays up and getUserAutoRechargePlans
                // continues from here. This subscriber hides it only on the no-account and error
                // paths.
                if (!KonaCardUtil.hasBankAccount(it)) {
                    // No registered bank account: go to the account registration flow
                    mainView.showLoadingDialog(false)
                    ActivityUtil.startAccountRegistration(asActivity())
                    return@subscribe
                }
                getUserAutoRechargePlans()
            }, { throwable ->
                mainView.showLoadingDialog(false)
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(asActivity(), throwable, mainView)) {
                        checkRechargeBankForCloseAccount()
                    }
                }
            }).also { disposables.add(it) }
    }

    /**
     * Hands the commerce login result to func. Any error, service or not, becomes func(null) with
     * no dialog and no retry, so callers must handle null.
     */
    override fun getCommerceLogin(func: (String?) -> Unit) {
        mainView.showLoadingDialog(true)
        RxSetupEx.getInstance()
            .getCommerceLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                func(null)
            })
            .also { disposables.add(it) }
    }

    /**
     * Reads the stored DB status string and converts it with DbStatus.conv. getKaPopup,
     * initDataStep10 and updateDataStep2 skip their DA requests when it returns DANGER.
     */
    override fun getDbStatusX9(): DbStatus = DbStatus.conv(
        SharedPrefsManager.getString(
            asActivity(), "name.db.status", "key.db.status.x9"
        )

    )

    /**
     * Loads the expandable card list on the IO scheduler and delivers it on the main thread. A
     * service error offers a repeat with the same callback.
     */
    override fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit) {
        mainView.showLoadingDialog(true)
        RxCardServiceEx
            .instance
            .getExpandableCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) }
            ) { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(asActivity(), throwable, mainView)) {
                        getExpandableCardList(func)
                    }
                }
            }
            .also { disposables.add(it) }
    }

    /**
     * Same pattern as getCommerceLogin but with no schedulers. Service errors go through the error
     * handler with a retry, so func receives only a non-null result.
     */
    override fun getExternalLogin(func: (String) -> Unit) {
        mainView.showLoadingDialog(true)
        RxSetupEx.getInstance()
            .getExternalLogin()
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) }
            ) { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(asActivity(), throwable, mainView)) {
                        getExternalLogin(func)
                    }
                }
            }
            .also { disposables.add(it) }
    }

    /**
     * Fetches the ka list with the activity as context. Unlike the start-up steps, the result is
     * passed to func and is not stored in kaListRoot.
     */
    override fun getKaList(func: (KaListRoot) -> Unit) {
        mainView.showLoadingDialog(true)
        RxPortalEx.getInstance().getKaList(asActivity())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) }
            ) { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(asActivity(), throwable, mainView)) {
                        getKaList(func)
                    }
                }
            }
            .also { disposables.add(it) }
    }

    /**
     * Delivers the popup creative for a ka id to view.setKaPopup, which always gets exactly one
     * call. In DANGER status, or when nothing is found, it receives an empty DaCreativeItemData.
     */
    override fun getKaPopup(kaId: String, isRefresh: Boolean) {
        if (getDbStatusX9() == DbStatus.DANGER) {
            view.setKaPopup(DaCreativeItemData(), kaId)
            return
        }
        val list = ArrayList<DaInventoryIdInfo>()
        // Traced cases: the default id with a cached creative shows it at once. The default id
        // with nothing cached requests only ASP. Another id on a first request with nothing cached
        // requests ASP and KA together. Another id with isRefresh true, or with a creative already
        // cached, requests only KA.
        val isDefaultKaId = kaId == "000000000000000"
        var aspIdInfo: DaInventoryIdInfo? = null
        var kaIdInfo: DaInventoryIdInfo? = null
        // 1. Default ka id with an already loaded creative: show it directly
        if (isDefaultKaId) {
            creativeData?.let {
                view.setKaPopup(it, kaId)
                return
            }
        }
        // 2. Default ka id, or first request without a cached creative: request the ASP popup
        if (isDefaultKaId || (!isRefresh && creativeData == null)) {
            // The ASP inventory is created with an empty id. Its response replaces creativeData,
            // which the default ka id path reads.
            aspIdInfo = DAInventoryId.ASP_POPUP.createInventoryIdInfo("")
            list.add(aspIdInfo)
        }
        // 3. Any other ka id: request the popup for that ka id
        if (!isDefaultKaId) {
            kaIdInfo = DAInventoryId.KA_POPUP.createInventoryIdInfo(kaId)
            list.add(kaIdInfo)
        }

        // Results are looked up by the same DaInventoryIdInfo objects that were put in the request
        // list, so those references must stay the keys.
        requestDaCreatives(list) { creatives ->
            aspIdInfo?.let { info ->
                creatives[info]?.let { creativeData = it }
            }
            // For the default id the popup is the freshly cached ASP creative. That can still be
            // null if the ASP response had no entry, which falls back to the empty item.
            val popupData = if (isDefaultKaId) creativeData else kaIdInfo?.let { creatives[it] }
            if (popupData != null) {
                view.setKaPopup(popupData, kaId)
            } else {
                view.setKaPopup(DaCreativeItemData(), kaId)
            }
        }
    }

    /**
     * Place id of the merchant manager chosen in getMerchantOwnerPlaceId. The same subscription's
     * success lambda uses it as a preference key.
     */
    private var merchantOwnerPlaceId: String = ""

    /**
     * [RxDeliveryEx] getManagerInfoList 에 대해 통신하는 메소드
     */
    override fun getManagerInfoListByStaff(func: (List<LopCeoSimpleData>) -> Unit) {
        // Passes the manager list to func. Errors of any type are mapped by ApiErrorMapperLegacy
        // before handling, so even non-service errors reach the retry handler.
        disposables.add(RxDeliveryEx.getInstance().getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                func(list)
            }, { error ->
                ApiErrorMapperLegacy.mapThrowable(error).let { me ->
                    Triple(asActivity(), me, mainView).handleNetworkError {
                        getManagerInfoListByStaff(func)
                    }
                }
            }))
    }

    /**
     * [RxDeliveryEx] 를 통해 사업장 담당자 place id 와 알람 설정을 조회하는 메소드
     */
    override fun getMerchantOwnerPlaceId() {
        // Decides whether the user is a merchant manager and syncs the alarm settings. An empty
        // manager list resets the stored alarm settings and stops the sound. Otherwise one manager
        // is chosen, its ids are stored, and the alarm config and interval are fetched, stored and
        // applied to the sound service.
        disposables.add(RxDeliveryEx.getInstance().getManagerInfoList().flatMap {
                // Not a manager: alarms are turned off and the interval is reset to 5 before the
                // sound stops.
                if (it.isEmpty()) {
                    //사업장 담당자가 아닐 경우 ref 초기화하고 알람 사운드 중지
                    SharedPrefsManager.saveBoolean(asContext(), "merchant.owner", "use.alarm", false)
                    SharedPrefsManager.saveBoolean(asContext(), "merchant.owner", "use.remind.alarm", false)
                    // The context is cast to Activity here, which relies on mainView being an
                    // Activity.
                    SharedPrefsManager.saveInt(asContext() as Activity, "merchant.owner", "remind.alarm.interval", 5)

                    KonaLog.d(TAG, "owner sound - stop....")
                    DeliverySoundService.getInstance().requestStop()

                    // The custom error ends the chain. The empty error consumer below swallows it
                    // along with any real failure, so nothing is shown to the user.
                    return@flatMap Observable.error<Pair<LopManagerAlarmData, Int>>(ServiceException("merchant_owner_not_found", ""))
                }
                else {
                    // The first manager is the default. A saved place.id that matches a later
                    // entry replaces it. For example, with saved id B and managers [A, B], B is
                    // chosen; with no saved id, A is chosen.
                    var managerInfo = it.first()
                    val placeId = SharedPrefsManager.getString(asContext(), "merchant.owner", "place.id")!!
                    if (placeId.isNotEmpty()) {
                        for (manager in it) {
                            if (placeId == manager.placeId) {
                                managerInfo = manager
                                break
                            }
                        }
                    }

                    // Stored in a field because the success lambda needs it after zipWith, and
                    // saved to preferences so the next call keeps the same manager.
                    merchantOwnerPlaceId = managerInfo.placeId

                    //shared preference에 merchant.owner ref 저장
                    SharedPrefsManager.saveString(asContext(), "merchant.owner","place.id", merchantOwnerPlaceId)
                    SharedPrefsManager.saveString(asContext(), "merchant.owner","place.kaid", managerInfo.placeKaId)
                    SharedPrefsManager.saveString(asContext(), "merchant.owner","portal.id", managerInfo.merchantPortalId)

                    // The two requests are combined with zipWith, so both must succeed before any
                    // alarm setting is saved.
                    val alarmArray = RxDeliveryEx.getInstance().getAlarmConfigV2()
                    val intervalArray = RxDeliveryEx.getInstance().getAlarmIntervalV2()

                    // The pair order is fixed: first holds the alarm flags and second holds the
                    // interval, and the success lambda reads them in that order.
                    return@flatMap alarmArray.zipWith(intervalArray) { alarm, interval -> alarm to interval
                    }
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultSound ->
                //set shared preference for alarm setting
                SharedPrefsManager.saveBoolean(asContext(), "merchant.owner", merchantOwnerPlaceId, true)
                // A true value is first saved under the place id itself as the key, then the two
                // alarm flags and the interval are saved under fixed keys.
                SharedPrefsManager.saveBoolean(asContext(), "merchant.owner", "use.alarm", resultSound.first.isUseAlarm())
                SharedPrefsManager.saveBoolean(asContext(), "merchant.owner", "use.remind.alarm", resultSound.first.isUseRemindAlarm())
                SharedPrefsManager.saveInt(asContext() as Activity, "merchant.owner", "remind.alarm.interval", resultSound.second)

                KonaLog.d(TAG, "owner sound - isUseAlarm: " + resultSound.first.isUseAlarm() + ", isUseRemindAlarm: " + resultSound.first.isUseRemindAlarm() + ", interval: " + resultSound.second)
                // Only the remind flag controls the sound service; the plain alarm flag is only
                // stored.
                setDeliverySoundService(resultSound.first.isUseRemindAlarm())

            }, { error ->
            }
        ))
    }

    /**
     * [RxPointEx] getPointGovAlarmCheckup 에 대해 통신하는 메소드
     */
    override fun getPointGovAlarmCheckup(func: () -> Unit) {
        // Runs the government point alarm checkup and calls func on success. Errors other than
        // ServiceException are dropped after the dialog hides.
        mainView.showLoadingDialog(true)
        disposables.add(RxPointEx.getInstance().getPointGovAlarmCheckup()
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func()
            }
            , { error->
                when(error){
                    is ServiceException ->{ Triple(asActivity(), error, mainView).handleNetworkError {
                        getPointGovAlarmCheckup(func)
                        }
                    }
                }
            }
        ))
    }

    /**
     * [RxCardServiceEx] getPrepaidCardDetailByPar 라는 API 에 대해 통신하는 메소드
     */
    override fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit, errorFunc : () -> Unit) {
        // Loads one card's detail without the shared handler. A maintenance error stops handling.
        // Error 30_1002 offers retry or errorFunc. Any other service error shows the error alert
        // and then calls errorFunc with no retry. Non-service errors call neither callback.
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getPrepaidCardDetail(par)
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when (it) {
                    is ServiceException -> {
                        // handleMaintenanceError returns true when it has handled the error
                        // itself, so the branches below run only for other errors.
                        if (!KonaNetworkUtil.handleMaintenanceError(asActivity(), it.errorCode, it.errorMessage)) {
                            // Unlike the shared handler, the negative button here calls errorFunc
                            // instead of exiting the main screen.
                            if (it.errorCode == "30_1002") {
                                mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() { getPrepaidCardData(par, func, errorFunc) }
                                    override fun onNegative() { errorFunc() }
                                })
                            }
                            else {
                                // The alert's callback ends in errorFunc, so a failed load is
                                // never repeated from this path.
                                mainView.showErrorAlert(it.errorCode, it.errorMessage) {
                                    errorFunc()
                                }
                            }
                        }
                    }
                }
            }))
    }

    /**
     * [RxCardServiceEx] getPrepaidCardDetailList 라는 API 에 대해 통신하는 메소드
     */
    override fun getPrepaidCardDetailCnvgData(cnvgCardPar: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        // Requests the detail for the converged card's PAR and hands it to func. Service errors go
        // to the retry handler.
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getPrepaidCardDetail(cnvgCardPar)
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when(it){
                    is ServiceException ->{ Triple(asActivity(), it, mainView).handleNetworkError {
                        getPrepaidCardDetailCnvgData(cnvgCardPar, func)
                    }
                    }
                }
            }))
    }

    /**
     * [RxCardServiceEx] getPrepaidCardDetailList 라는 API 에 대해 통신하는 메소드
     */
    override fun getPrepaidCardDetailList(func: (List<PrepaidCardDetailInfoData>) -> Unit) {
        // Loads the full prepaid card detail list with no schedulers. Service errors offer a
        // repeat with the same callback.
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getPrepaidCardDetailList()
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when(it){
                    is ServiceException ->{ Triple(asActivity(), it, mainView).handleNetworkError {
                            getPrepaidCardDetailList(func)
                    }
                    }
                }
            }))
    }

    override fun getPrepaidCardDetailListByPar(par: String, func: (PrepaidCardDetailInfoData, Boolean) -> Unit, errorFunc : () -> Unit) {
        // The contract entry for a PAR lookup, forwarding with isCnvgPar false, so func always
        // receives false as its second argument.
        getPrepaidCardDetailListByPar2(par, false, func, errorFunc)
    }

    /**
     * [RxCardServiceEx] getPrepaidCardDetailList 라는 API 에 대해 통신하는 메소드
     */
    override fun getPrepaidCardDetailListForPush(func: (List<PrepaidCardDetailInfoData>) -> Unit) {
        // Same request as getPrepaidCardDetailList, but subscribed on IO and observed on the main
        // thread.
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getPrepaidCardDetailList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when(it){
                    is ServiceException ->{ Triple(asActivity(), it, mainView).handleNetworkError {
                            getPrepaidCardDetailListForPush(func)
                    }
                    }
                }
            }))
    }

    /**
     * [RxCardServiceEx] getReissuableCardList 라는 API 에 대해 통신하는 메소드
     */
    override fun getReissuableCardList(par: String, func: (List<CardLossData>) -> Unit) {
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getReissuableCardListByPar(par)
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                // The raw reissuable list goes through GetReissuableCardListMapper, which is built
                // around func, so callers receive CardLossData items.
                GetReissuableCardListMapper(func)(it)
            }, {
                when(it){
                    is ServiceException ->{ Triple(asActivity(), it, mainView).handleNetworkError {
                            getReissuableCardList(par, func)
                    }
                    }
                }
            }))
    }

    override fun getSimpleServiceInfo(cardLossData: CardLossData, func: (String, String) -> Unit) {
        val items = cardLossData.serviceGroupInfo.items
        // With service group items, the TALVARIX item with the lowest priority is used to fetch
        // the service name and image. For priorities 3 and 1, the item with 1 wins. If no item is
        // TALVARIX, nothing is requested and func is never called.
        if (!items.isNullOrEmpty()) {
            // TALVARIX 카드 중 우선순위 값이 가장 작은 항목
            items.filter {
                it.cardTypeEnum == ReissueableCardType.TALVARIX
            }.minByOrNull {
                // Among TALVARIX items, the lowest priority value wins.
                it.priority
            }?.also {
                // The loading dialog is shown only when a request is actually made.
                mainView.showLoadingDialog(true)
                disposables.add(
                    RxCardServiceEx.getInstance().getSimpleServiceInfo(it.serviceId)
                        .doOnEach {
                            mainView.showLoadingDialog(false)
                        }
                        .subscribe({ data ->
                            func.invoke(data.serviceName, data.serviceImgUrl)
                        }) { t: Throwable ->
                            when (t) {
                                is ServiceException -> {
                                    Triple(asActivity(), t, mainView).handleNetworkError {
                                        getSimpleServiceInfo(cardLossData, func)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                )
            }
        } else {
            // Without group items, the name and image already on the loss data are used, with no
            // network call.
            func.invoke(cardLossData.serviceName, cardLossData.serviceImageUrl)
        }
    }

    override fun getSupplementList() {
        mainView.showLoadingDialog(true)
        // Loads the HOME display tab contents for the favorite card id and passes their data to
        // setExtraService. Every error is mapped and sent to the handler with this method as the
        // retry.
        disposables.add(
            RxDda.get().getDisplayTabContents(DisplayTabCodeType.HOME, FavoriteCardHelper.getFavoriteCardId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }
                .subscribe({ data ->
                    getView().setExtraService(data.data)
                }) { t: Throwable ->
                    ApiErrorMapperLegacy.mapThrowable(t).let { me ->
                        Triple(asActivity(), me, mainView).handleNetworkError {
                            getSupplementList()
                        }
                    }
                }
        )
    }

    /**
     * Loads user info from the server without a loading dialog. Non-service errors are dropped, so
     * func may never be called.
     */
    override fun getUserInfoData(func: (UserInfoData) -> Unit) {
        disposables.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribe({ data ->
                    func.invoke(data)
                }, { t -> // on error
                    when (t) {
                        is ServiceException -> {
                            Triple(asActivity(), t, mainView).handleNetworkError {
                                getUserInfoData(func)
                            }
                        }
                        else -> {

                        }
                    }
                })
        )
    }

    fun getView(): MainOp2HomeContract.View {
        return view
    }

    /**
     * First start-up step. It loads user info from the server unless TMS login is already recorded
     * and the current hour is outside the configured check hours; in that case it goes straight to
     * initDataStep2.
     */
    override fun initDataStep1() {
        // A flag saved as true after the first successful user-info load below.
        val tmsLogin = PreferenceValues.getValue("name.main", "key.main.tms.login", false) as Boolean

        // "시작-종료" 시간대를 쉼표로 나열한 설정 값
        val tmsDiscoveryCheckTime = EnvAccess.selectService().orEmpty()
        val checkTimes = ArrayList<Int>()
        var inService = false
        if (tmsDiscoveryCheckTime.isNotBlank()) {
            // Each slice must be two integers joined by "-"; anything else throws from toInt or
            // the index. A blank setting skips parsing and leaves inService false.
            tmsDiscoveryCheckTime.split(",").forEach { timeSlice ->
                val times = timeSlice.split("-").map { time ->
                    time.toInt()
                }
                // Hours run from startAt to endAt exclusive. For "9-10,13-15" the list is [9, 13,
                // 14], so the check hours are 9, 13 and 14.
                val startAt = times[0]
                val endAt = times[1]

                // A one-hour slice adds only its start hour.
                if (endAt - startAt == 1) {
                    checkTimes.add(times[0])
                } else {
                    for (i in startAt until endAt) {
                        checkTimes.add(i)
                    }
                }
            }

            // HOUR_OF_DAY is 0 to 23 in the device's local time zone, matched against the parsed
            // list.
            val currentTime = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

            inService = checkTimes.contains(currentTime)
        }

        // The server is contacted when TMS login was never recorded, or when the current hour is a
        // check hour, even if it was recorded.
        if (tmsLogin && !inService) {
            initDataStep2()
            return
        }

        mainView.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (ConsentPrefs.isGenderAnalyticsDisabled(asActivity())) {
                        // The gender property is sent only while the preference still allows it,
                        // and the preference is then set, so it is sent once.
                        FirebaseAnalyticsUtil.setUserProperty("gender_type", data.gender)
                        ConsentPrefs.setGenderAnalyticsChecked(asActivity())
                    }

                    // The user info is stored in the shared repository before mainView gets it and
                    // before later steps run.
                    MainDataRepository.getInstance().setUserInfoData(data)
                    mainView.setUserInfoData(data)

                    // Recording the login here lets later launches skip this request outside check
                    // hours.
                    PreferenceValues.putValue("name.main", "key.main.tms.login", true)
                    registerTmsUser(data)

                    initDataStep2()
                }, { t -> // on error
                    mainView.showLoadingDialog(false)
                    when (t) {
                        is ServiceException -> {
                            // Uses the private handler, whose confirm action restarts the whole
                            // step.
                            handleNetworkError(t) {
                                initDataStep1()
                            }
                        }
                        else -> {

                        }
                    }
                })
        )
    }

    /**
     * Loads the user summary, ASP info, HOME supplements, walking participation and merchant-owner
     * check in one zip, updates the view and passes the rest to initDataStep11. If any one request
     * fails, the zip fails, and the retry repeats all five.
     */
    override fun initDataStep10(favoriteCard: PrepaidCardDetailInfoData) {
        val cardServiceId = FavoriteCardHelper.getFavoriteCardId()
        // Only in dev mode does the summary request receive the favorite id; otherwise it sends an
        // empty id.
        val cardServiceIdForAdvList = when (DeviceUtil.isDevMode()) {
            true -> cardServiceId
            else -> ""
        }
        // In DANGER status an empty supplement root replaces the DA request, so later steps
        // receive no supplement data.
        val supplementObservable: Observable<SupplementListRoot> = when (getDbStatusX9()) {
            DbStatus.DANGER -> Observable.just(
                SupplementListRoot()
            )
            else -> RxDda.get().getDisplayTabContents(DisplayTabCodeType.HOME, cardServiceId)
        }
        // Without the needed permissions an empty participation object stands in, so the zip still
        // gets a value.
        val emIntroObservable: Observable<EMParticipationStatusForIntroData> = when (asActivity().checkPermissionsGranted()) {
            true -> {
                RxEcoMileageEx.getEMParticipationStatusForIntro(cardServiceId)
            }
            else -> {
                Observable.just(
                    EMParticipationStatusForIntroData()
                )
            }
        }

        mainView.showLoadingDialog(true)
        // Function5 keeps the order of the sources, so the destructured tuple below must match
        // this order.
        val mergeObservable = Observable.zip(
            RxCardServiceEx.getInstance().getUserSummaryInfo(cardServiceIdForAdvList, "v2"),
            RxDda.get().getAspInfoRx(isRefresh = true),
            supplementObservable,
            emIntroObservable,
            RxPortalEx.getInstance().checkMerchantOwner(asActivity()),
            Function5 { first: UserSummaryInfoData, second: AspInfoDataRoot, third: SupplementListRoot,
                        fourth: EMParticipationStatusForIntroData, fifth: MerchantOwnerCheckData ->
                Tuple5(first, second, third, fourth, fifth)
            }
        ).observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            mergeObservable
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }
                .subscribe({ (first, second, third, fourth, fifth) ->
                    val summaryData = first as UserSummaryInfoData
                    val aspInfoData = second.data
                    val supplementList = third.data
                    val emParticipationStatusForIntroData = fourth as EMParticipationStatusForIntroData
                    val merchantOwner = fifth as MerchantOwnerCheckData

                    // The summary, ASP and merchant data go to the view here. The supplement list
                    // and participation status are passed down for initDataStep11 to apply.
                    getView().setUserSummaryInfoData(summaryData)
                    getView().setAspInfoData(aspInfoData)
                    getView().setMerchantUser(merchantOwner)
                    initDataStep11(favoriteCard, summaryData, supplementList, emParticipationStatusForIntroData)
                }) { t: Throwable ->
                    ApiErrorMapperLegacy.mapThrowable(t).let { me ->
                        handleNetworkError(me) {
                            initDataStep10(favoriteCard)
                        }
                    }
                }
        )
    }

    /*
     * Home presenter: runs the home screen's start-up sequence step by step, loading card, account,
     * policy and point data and passing the results to the views.
     */

    private var cachedKaId: String? = null

    /**
     * Loads onboarding detail and up to three point-benefit sets in one zip, then updates the home
     * views and finishes with initDataStep12. Requests that are not needed are replaced with empty
     * data, so the zip always has four sources.
     */
    override fun initDataStep11(
        favoriteCard: PrepaidCardDetailInfoData,
        userSummaryInfoData: UserSummaryInfoData,
        supplementList: List<SupplementData>,
        emParticipationStatusForIntroData: EMParticipationStatusForIntroData
    ) {
        val favoriteCardId = FavoriteCardHelper.getFavoriteCardId()
        // Onboarding detail is requested only while onboarding is IN_PROGRESS; otherwise an empty
        // UserOnboardingData is used.
        val isOnboardingInProgress = userSummaryInfoData.getNotifyInfo().getOnboardingStatusEnum() == OnboardingStatus.IN_PROGRESS
        val primaryUserOnboardingSingle = if (isOnboardingInProgress) {
            RxComplexEx.getInstance().getUserOnboardingDetail()
        } else {
            Observable.just(UserOnboardingData())
        }
        val pointBenefitInfosReqData = PointBenefitInfosReqData().apply {
            // The recharger filter is added only when the favorite card has a PAR and its ownerKa
            // equals the favorite card id.
            if (!favoriteCard.par.isNullOrEmpty() && favoriteCard.ownerKa == favoriteCardId) {
                subType = QuerySubType.RECHARGER
                serviceId = favoriteCard.serviceId
            }
            // Non-members query with an all-zero kaId
            kaId = if (DeviceUtil.isMember()) favoriteCardId else "000000000000000"
        }
        val primaryPointBenefitInfoSingle = RxPointEx.getInstance().getPointBenefitInfos(pointBenefitInfosReqData)
        // The extra request exists only during onboarding with a card PAR, and takeIf drops it
        // when its serviceId equals the primary request's. If the primary request already used
        // this card's serviceId, only the primary request is made.
        val additionalPointBenefitReqData = if (isOnboardingInProgress && !favoriteCard.par.isNullOrEmpty()) {
            PointBenefitInfosReqData().apply {
                subType = QuerySubType.RECHARGER
                serviceId = favoriteCard.serviceId
                kaId = if (DeviceUtil.isMember()) favoriteCard.ownerKa else "000000000000000"
            }
        } else {
            null
        }?.takeIf { pointBenefitInfosReqData.serviceId != it.serviceId }
        // A null extra request is replaced by empty PointBenefitInfosData, so the zip's third
        // source always emits.
        val additionalPointBenefitInfoSingle = additionalPointBenefitReqData?.let {
            RxPointEx.getInstance().getPointBenefitInfos(it)
        } ?: Observable.just(PointBenefitInfosData())
        // The next-month query is sent only when getRemainingDaysOfMonth returns 0, 1 or 2.
        val totalPointBenefitReqData = if ((getRemainingDaysOfMonth() in 0..2)) {
            PointBenefitInfosReqData().apply {
                kaId = if (!DeviceUtil.isMember()) "000000000000000" else favoriteCardId
                inquiryMonth = nextMonthYearMonth()
            }
        } else {
            null
        }
        val totalPointBenefitInfoSingle = totalPointBenefitReqData?.let {
            RxPointEx.getInstance().getPointBenefitInfos(it)
        } ?: Observable.just(PointBenefitInfosData())
        mainView.showLoadingDialog(true)
        val disposable = Observable.zip(
            primaryUserOnboardingSingle,
            primaryPointBenefitInfoSingle,
            additionalPointBenefitInfoSingle,
            totalPointBenefitInfoSingle,
            Function4 { userOnboarding: UserOnboardingData, primary: PointBenefitInfosData,
                        additional: PointBenefitInfosData, total: PointBenefitInfosData ->
                Tuple4(userOnboarding, primary, additional, total)
            }
        ).observeOn(AndroidSchedulers.mainThread())
        .doOnEach { mainView.showLoadingDialog(false) }
        .subscribe({ tuple ->
            val userOnboardingData = tuple.first
            val primaryPointBenefitInfoData = tuple.second
            val additionalPointBenefitInfoData = tuple.third
            val totalPointBenefitInfoData = tuple.fourth
            view.initFuDaView()
            // Onboarding shows the extra card's benefits when that request was made, otherwise the
            // primary ones.
            val targetPointBenefitInfoData = if (additionalPointBenefitReqData == null) primaryPointBenefitInfoData else additionalPointBenefitInfoData
            view.setUserOnboardingData(userOnboardingData, targetPointBenefitInfoData)
            view.setIncentive(primaryPointBenefitInfoData)
            // The last argument tells the view whether the total data was really requested or is
            // an empty placeholder.
            view.setIncentivePopupData(primaryPointBenefitInfoData, totalPointBenefitInfoData, totalPointBenefitReqData != null)
            view.setExtraService(supplementList)
            view.setWalk(emParticipationStatusForIntroData)
            // The chain continues only after all views are filled.
            initDataStep12()
        }, { e ->
            handleNetworkError(ApiErrorMapperLegacy.mapThrowable(e)) {
                initDataStep11(favoriteCard, userSummaryInfoData, supplementList, emParticipationStatusForIntroData)
            }
        })
        disposables.add(disposable)
    }

    /**
     * Last start-up step: marks init complete, turns on the HOME tab badge, and asks the view to
     * check its DA content.
     */
    override fun initDataStep12() {
        view.completeInit()
        MainTabUpdateManager.getInstance().setTabBadge(TabType.HOME, true)
        view.checkFuDa()
    }

    /**
     * For members without an active ka id, fetches cards and the ka list before AML checks and
     * caches both. Everyone else goes straight to initDataStep3.
     */
    override fun initDataStep2() {
        // Both conditions are needed; a member with an active ka id or a non-member skips the
        // request.
        if (DeviceUtil.isMember() && FavoriteCardManager.getInstance().getActiveKaId().isEmpty()) {
            mainView.showLoadingDialog(true)
            val disposable = Observable.zip(
                RxCardServiceEx.getInstance().getCardInfo(GetCardInfoReqData().apply {
                    inquiryType = CardInquiryType.HOME
                }),
                RxPortalEx.getInstance().getKaList(asActivity()),
                BiFunction { cards: List<PrepaidCardDetailInfoData>, kaList: KaListRoot -> Pair(cards, kaList) }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({ (prepaidCardDetailList, kaList) ->
                kaListRoot = kaList
                cardList = prepaidCardDetailList
                // The first card after sorting with basicCardNone becomes the favorite when none
                // is flagged yet. With an empty list nothing is set.
                val sortedCardList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, prepaidCardDetailList)
                if (sortedCardList.isNotEmpty()) {
                    val firstCard = sortedCardList.first()
                    // setFavoriteCard runs only when the first card is not already flagged, so an
                    // existing favorite is kept.
                    if (!firstCard.isFavoriteCard) {
                        FavoriteCardManager.getInstance().setFavoriteCard(firstCard)
                    }
                    FavoriteCardManager.getInstance().initPreviewReset()
                    val favoriteCardId = FavoriteCardHelper.getFavoriteCardId()
                    FavoriteCardManager.getInstance().applyKeyColor(favoriteCardId)
                }
                // The loading dialog stays shown into initDataStep3, which shows it again.
                initDataStep3()
            }, { e ->
                mainView.showLoadingDialog(false)
                // Only service errors get a retry. Other errors hide the dialog and end the chain.
                if (e is ServiceException) {
                    handleNetworkError(e) { initDataStep2() }
                }
            })
            disposables.add(disposable)
        } else {
            initDataStep3()
        }
    }

    /**
     * Checks AML target status, then fetches the CDD result and passes it to view.checkAmlResult,
     * which decides how start-up continues.
     */
    override fun initDataStep3() {
        mainView.showLoadingDialog(true)
        // The AML target result is not used; flatMap only makes the CDD request wait for it to
        // succeed.
        val disposable = RxAccountEx.getInstance().isAmlTarget().flatMap { amlTargetData ->
            RxAccountEx.getInstance().getCddResult()
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ view.checkAmlResult(it) }, { e ->
            mainView.showLoadingDialog(false)
            if (e is ServiceException) {
                handleNetworkError(e) { initDataStep3() }
            }
        })
        disposables.add(disposable)
    }

    /**
     * Checks auto-deduction consent while the preference says it has not been confirmed. With
     * every policy accepted, or none returned, it continues to initDataStep5; with any policy not
     * accepted, it shows the deduction popup.
     */
    override fun initDataStep4() {
        if (ConsentPrefs.isAutoDeductionDisabled(asActivity())) {
            mainView.showLoadingDialog(true)
            val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData().apply {
                actionType = Policy.ActionType.DEDUCT
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ policyDataList ->
                if (policyDataList.isEmpty()) {
                    // An empty list continues without marking the preference, so the check runs
                    // again on the next start.
                    initDataStep5()
                } else if (policyDataList.any { !it.isAccepted }) {
                    // The chain pauses here, and showDeductionPopup takes over with the loading
                    // dialog hidden.
                    mainView.showLoadingDialog(false)
                    view.showDeductionPopup(policyDataList)
                } else {
                    // All accepted: the preference is marked so later starts skip this request.
                    ConsentPrefs.setAutoDeductionChecked(asActivity())
                    initDataStep5()
                }
            }, { e ->
                mainView.showLoadingDialog(false)
                if (e is ServiceException) {
                    handleNetworkError(e) { initDataStep4() }
                }
            })
            disposables.add(disposable)
        } else {
            initDataStep5()
        }
    }

    /**
     * Reads the TSS preference flag, discards the value, and always continues to initDataStep6.
     */
    override fun initDataStep5() {
        (getPreferenceValue(TSS_KEY, TSS_PREFS_KEY, false) as Boolean)
        initDataStep6()
    }

    /**
     * Only policy targets are checked. When the payment-name preference is false, every accepted
     * policy is loaded and passed to checkEtcPolicy; when it is true, checkEtcPolicy gets an empty
     * list. Non-targets skip to initDataStep7.
     */
    override fun initDataStep6() {
        if (DeviceUtil.isPolicyTarget()) {
            val paymentNamePolicyFlg = (getPreferenceValue(PAYMENT_NAME_PROVIDE_KEY, PAYMENT_NAME_PREFS_KEY, false) as Boolean)
            val phishingEyesPolicyFlg = (getPreferenceValue(PAYMENT_NAME_PROVIDE_KEY, PHISHING_EYES_PREFS_KEY, false) as Boolean)
            // On the success path the loading dialog is left for checkEtcPolicy's flow to handle.
            if (!paymentNamePolicyFlg) {
                mainView.showLoadingDialog(true)
                val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ policyDataList ->
                    view.checkEtcPolicy(policyDataList)
                }, { e ->
                    mainView.showLoadingDialog(false)
                    if (e is ServiceException) {
                        handleNetworkError(e) { initDataStep6() }
                    }
                })
                disposables.add(disposable)
            } else {
                // An empty ArrayList tells checkEtcPolicy there is nothing to review.
                view.checkEtcPolicy(arrayListOf())
            }
        } else {
            // Only this branch calls initDataStep7 directly; the other branches wait for
            // checkEtcPolicy.
            initDataStep7()
        }
    }

    /**
     * Members without an active ka id must pick one in checkKaSelect before the cards load.
     * Everyone else goes to initDataStep8.
     */
    override fun initDataStep7() {
        if (DeviceUtil.isMember()) {
            if (FavoriteCardManager.getInstance().getActiveKaId().isEmpty()) {
                mainView.showLoadingDialog(false)
                // The cache is cleared so that initDataStep8 fetches cards again after the ka is
                // selected.
                cardList = null
                view.checkKaSelect()
            } else {
                initDataStep8()
            }
        } else {
            initDataStep8()
        }
    }

    /*
     * OP2 홈 프레젠터 (MainOp2 전용)
     */

    override fun initDataStep8() {
        // Loads the card list and ka list, using the caches when they are set, together with ASP
        // info. It then fixes the favorite card and key color, updates ASP data, and asks the view
        // to handle any pending deep link.
        mainView.showLoadingDialog(true)
        // The cached list is used only while it is not null; the cast unifies both branches to one
        // observable type.
        val merStorageObservable =
            (if (cardList == null) {
                val requestData = GetCardInfoReqData()
                requestData.inquiryType = CardInquiryType.HOME
                RxCardServiceEx.getInstance().getCardInfo(requestData)
            } else {
                Observable.just(cardList)
            }) as Observable<List<PrepaidCardDetailInfoData>>

        // The ka list is requested only while no cached root exists.
        val kaListObservable =
            if (kaListRoot == null) {
                RxPortalEx.getInstance().getKaList(asActivity())
            } else {
                Observable.just(kaListRoot)
            }

        val favoriteCardId = getFavoriteCardId()
        // With no favorite card id, an empty AspInfoData stands in for the ASP request.
        val favoriteCardObservable = if (favoriteCardId.isNotEmpty()) {
            RxDda.get().getAspInfoRx(isRefresh = true)
        } else {
            // 기본 카드 API 정보가 없을 때 Ignored 처리를 한다.
            Observable.just(AspInfoDataRoot(AspInfoData()))
        }

        // All three sources must emit once before the zip produces the triple, and any failure
        // fails the whole step.
        val filterObservable = Observable.zip(kaListObservable, merStorageObservable, favoriteCardObservable) {
                root: KaListRoot?, deferredData: List<PrepaidCardDetailInfoData>?, aspInfoData: AspInfoDataRoot ->
            return@zip Triple(
                root,
                deferredData,
                aspInfoData
            )
        }
            .doOnEach { mainView.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(filterObservable
            .subscribe({ result: Triple<KaListRoot?, List<PrepaidCardDetailInfoData>?, AspInfoDataRoot> ->
                this.kaListRoot = result.first
                // The returned list is cached, so initDataStep9 can reuse it when isUpdate is
                // false.
                val deferredData = result.second as List<PrepaidCardDetailInfoData>
                val asp = result.third.data

                // 데이터 캐시
                this.cardList = deferredData

                val sortedCardList =
                    CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, deferredData)
                if (sortedCardList.isNotEmpty()) {
                    // The first sorted card is made favorite only when it is not flagged, the same
                    // rule as initDataStep2.
                    val favoriteCardData = sortedCardList.stream().findFirst().get()
                    val isFavoriteCard = favoriteCardData.isFavoriteCard
                    if (!isFavoriteCard) {
                        FavoriteCardManager.getInstance().setFavoriteCard(favoriteCardData)
                    }
                }
                // The preview reset and key color run even when the list is empty.
                FavoriteCardManager.getInstance().initPreviewReset()

                val activeCardName = getFavoriteCardId()
                FavoriteCardManager.getInstance().applyKeyColor(activeCardName)

                // The next step is not called from here; checkSchemeToMove takes over.
                view.setAspInfoData(asp)

                // 딥링크 이동
                view.checkSchemeToMove()
            }, { throwable: Throwable ->
                val failure = ApiErrorMapperLegacy.mapThrowable(throwable)
                handleNetworkError(failure) { initDataStep8() }
            }))
    }

    /**
     * Loads cards, fixes the favorite, picks the ka shown on the home tab, and continues to
     * initDataStep10. isUpdate forces a fresh card request even when cardList is cached.
     */
    override fun initDataStep9(isUpdate: Boolean) {
        mainView.showLoadingDialog(true)
        // For example, isUpdate false with a cached list emits the cache at once, and isUpdate
        // true always calls getCardInfo.
        val merStorageObservable = ((if (isUpdate || cardList == null) {
            val requestData = GetCardInfoReqData()
            requestData.inquiryType = CardInquiryType.HOME
            RxCardServiceEx.getInstance().getCardInfo(requestData)
        } else {
            Observable.just(cardList!!)
        }).observeOn(AndroidSchedulers.mainThread()))

        compositeDisposable.add(merStorageObservable.subscribe({ deferredData: List<PrepaidCardDetailInfoData> ->
            var favoriteCardData = PrepaidCardDetailInfoData()
            // With no cards, favoriteCardData stays an empty PrepaidCardDetailInfoData and is
            // still passed to the view and to initDataStep10.
            val sortedCardList =
                CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, deferredData)
            if (sortedCardList.isNotEmpty()) {
                favoriteCardData = sortedCardList.stream().findFirst().get()
                val isFavoriteCard = favoriteCardData.isFavoriteCard
                if (!isFavoriteCard) {
                    // 사용 가능한 카드 중에 대표 혹은 OOO 카드가 없다.
                    // FavoriteCardData isFavoriteCard false == 넘어오는 데이터의 첫번째 카드로 지정
                    FavoriteCardManager.getInstance().setFavoriteCard(favoriteCardData)
                    // The PAR of a card that was made favorite here is kept in cachedKaId.
                    cachedKaId = favoriteCardData.par
                }
            }
            // The view gets the favorite on every path, including the empty one.
            view.setFavoriteCard(favoriteCardData)

            // The ka info is updated only when a ka list was loaded earlier.
            val kaListRoot = this.kaListRoot
            if (kaListRoot != null) {
                val activeKaId = FavoriteCardManager.getInstance().getActiveKaId()
                var ownedCardItem = KaList()
                var primaryKaItem = KaList()
                val data = this.kaListRoot?.data
                if (data != null) {
                    val kaList = data.kaList
                    if (kaList != null) {
                        // Both loops keep the last match, so a duplicate kaId or several ASP
                        // entries resolve to the later entry.
                        for (kaItem in kaList) {
                            if (kaItem.kaId == activeKaId) {
                                ownedCardItem = kaItem
                            }
                            if (kaItem.aspYn == YnStatus.Y) {
                                primaryKaItem = kaItem
                            }
                        }
                    }
                }

                // 활성 KA가 없으면 ASP 사용 KA로 대체
                if (TextUtils.isEmpty(ownedCardItem.kaId)) {
                    // A missing active ka falls back to the ASP ka. If neither exists, an empty
                    // KaList with no kaId goes to the view.
                    ownedCardItem = primaryKaItem
                }
                view.setKaInfo(
                    kaListRoot.data.resourceUrl,
                    ownedCardItem,
                    kaListRoot.data.kaList?.size ?: 0
                )
                // The key color follows the ka that is shown, not the favorite card id.
                FavoriteCardManager.getInstance().applyKeyColor(ownedCardItem.kaId)
            }

            view.setCardList(sortedCardList)
            // The loading dialog is still shown, and initDataStep10 shows it again.
            initDataStep10(favoriteCardData)
        }, { throwable: Throwable ->
            mainView.showLoadingDialog(false)
            val failure = ApiErrorMapperLegacy.mapThrowable(throwable)
            handleNetworkError(failure) { initDataStep9(isUpdate) }
        }))
    }

    /**
     * Builds the last day of the current month and today as yyyyMMdd strings and returns
     * daysBetween of the two. On the last day of a month both strings are equal. initDataStep11
     * and updateDataStep3 compare the result with 0..2.
     */
    fun getRemainingDaysOfMonth(): Long {
        val endOfMonth = Calendar.getInstance()
        endOfMonth[Calendar.DATE] = endOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        val endOfMonthStr = KonaDateUtil.formatDate(endOfMonth.timeInMillis, "yyyyMMdd")
        val todayStr = KonaDateUtil.getToday()
        // Both format arguments must match the yyyyMMdd strings built above.
        return daysBetween(todayStr, endOfMonthStr, "yyyyMMdd", "yyyyMMdd")
    }

    /**
     * Removes the TALVARIX card on the IO scheduler and calls func on the main thread when it is
     * done. Service errors offer a repeat with the same card.
     */
    override fun removeTalvaRix(cardData: CardBasicModel, func: () -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().removeTalvaRix(cardData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { r -> mainView.showLoadingDialog(false) }
            .subscribe({ unit -> func.invoke() }, { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(
                        Triple(
                            asActivity(),
                            throwable,
                            mainView
                        )
                    ) {
                        removeTalvaRix(
                            cardData,
                            func
                        )
                    }
                }
            }))
    }

    /**
     * Activates an issued card through three requests in sequence: the application activation, the
     * card activation, then a single-card sync. A failure at any stage sends the whole chain to
     * the retry handler.
     */
    override fun requestIssuedCardActivation(
        cardApplyNo: String,
        isDigitalPreIssued: Boolean,
        func: (Any) -> Unit
    ) {
        // Captured by the second flatMap so the result can still be reached after the sync
        // replaces it in the stream.
        var activatedCards: List<Any> = ArrayList()
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardApplicationEx.getInstance().activateIssuedCard(cardApplyNo)
            .flatMap { applicationResult ->
                RxCardServiceEx.getInstance().cardActivation(applicationResult)
            }
            .flatMap { activationResult ->
                activatedCards = listOf(activationResult)
                // For digitally pre-issued cards, func later receives this one-item activation
                // list instead of the sync result.
                RxCardServiceEx.getInstance().cardSyncBySingle(activationResult)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { r -> mainView.showLoadingDialog(false) }
            .subscribe({ syncResult -> func.invoke(if (isDigitalPreIssued) activatedCards else syncResult) }) { throwable: Throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(
                        Triple(
                            asActivity(),
                            throwable,
                            mainView
                        )
                    ) {
                        requestIssuedCardActivation(
                            cardApplyNo,
                            isDigitalPreIssued,
                            func
                        )
                    }
                }
            })
    }

    /**
     * Opens the target of an entry-result push, either in the in-app web view or as an ACTION_VIEW
     * intent.
     */
    override fun startEntryResult(notificationData: PushObject) {
        // The push object must be EntryResultPushData, or this cast throws.
        val pushData = notificationData as EntryResultPushData
        val bridgeData = pushData.url
        val type = pushData.type
        // The === comparison on enum values matches only the WEB_VIEW constant.
        if (type === EntryResultPushType.WEB_VIEW) {
            ActivityUtil.openWebView(asActivity(), bridgeData)
        } else {
            val actionDeepLink = Intent(Intent.ACTION_VIEW)
            // userId, token 치환이 필요한 URL은 토큰 발급 후 이동
            if (bridgeData.contains("{userId}") && bridgeData.contains("{token}")) {
                // Both placeholders must be present. The user id is filled in here, and
                // StartEntryResultSuccess or StartEntryResultFallback handles the token after
                // commerce login.
                val targetUrl = bridgeData.replace("\\{userId\\}".toRegex(), RxAccountEx.getInstance().getUserId2())
                val tokenUrl = StringBuilder(targetUrl)
                // This request has no schedulers or loading dialog, and its error goes to the
                // fallback instead of the error handler.
                val disposable = RxSetupEx.getInstance().getCommerceLogin()
                    .subscribe(
                        { s -> StartEntryResultSuccess(actionDeepLink, tokenUrl, this)(s) },
                        { throwable -> StartEntryResultFallback(actionDeepLink, tokenUrl, this)(throwable) })
                compositeDisposable.add(disposable)
            } else {
                // A URL without both placeholders is opened as it is, even if it contains just one
                // of them.
                actionDeepLink.setData(Uri.parse(bridgeData))
                actionDeepLink.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                asActivity().startActivity(actionDeepLink)
            }
        }
    }

    /**
     * Loads all accepted-policy data and opens the open-banking screen only if an OPEN_BANK or
     * OPEN_BANK_SPECIFIC policy is not yet accepted. For example, one unaccepted
     * OPEN_BANK_SPECIFIC policy is enough.
     */
    override fun startOpenbankInfoActivity() {
        mainView.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe({ policies: List<PolicyData> ->
                // 동의하지 않은 오픈뱅킹 약관이 있을 때만 이동
                policies.stream()
                    .filter { pd: PolicyData ->
                        (pd.tcActionTypeEnum == Policy.ActionType.OPEN_BANK && !pd.isAccepted) ||
                            (pd.tcActionTypeEnum == Policy.ActionType.OPEN_BANK_SPECIFIC && !pd.isAccepted)
                    }
                    .findFirst()
                    .orElse(null) ?: return@subscribe
                // When no matching policy is found, the elvis return above leaves the subscriber
                // before this line.
                val activity = asActivity()
                ActivityUtil.startOpenBank(activity)
            }) { throwable: Throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(
                        Triple(
                            asActivity(),
                            throwable,
                            mainView
                        )
                    ) {
                        startOpenbankInfoActivity()
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
    아래 API 호출
    1. getKaList : KA 목록
    2. getCardInfo : 카드 목록
     */
    override fun updateDataStep1() {
        // First refresh step: loads the ka list and cards together, re-selects the favorite card
        // and ka, and updates the view before updateDataStep2.
        mainView.showLoadingDialog(true)
        // A service error from either source fails the whole zip; the ka list is the first element
        // of the pair and the cards are the second.
        val step1Observable = Observable.zip<KaListRoot, List<PrepaidCardDetailInfoData>, Pair<KaListRoot, List<PrepaidCardDetailInfoData>>>(
            RxPortalEx.getInstance().getKaList(asActivity()),
            RxCardServiceEx.getInstance().getCardInfo(
                GetCardInfoReqData().apply {
                    inquiryType = CardInquiryType.HOME
                }
            ),
            ::Pair
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
        val step1Success = { pair: Pair<KaListRoot, List<PrepaidCardDetailInfoData>> ->
            val kaListRoot = pair.first
            val cardInfoList = pair.second
            var favoriteCard = PrepaidCardDetailInfoData()
            val sortedCardList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, cardInfoList)
            if (sortedCardList.isNotEmpty()) {
                // As in initDataStep9, the first sorted card becomes favorite only when it is not
                // flagged, and its PAR is kept in cachedKaId.
                favoriteCard = sortedCardList.first()
                if (!favoriteCard.isFavoriteCard) {
                    FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard)
                    cachedKaId = favoriteCard.par
                }
            }
            view.setFavoriteCard(favoriteCard)
            val favoriteKaId = FavoriteCardManager.getInstance().getFavoriteCardKaId()
            // 대표 KA 를 찾고, 없으면 ASP KA 로 대체
            var favoriteKa = KaList()
            var aspKa = KaList()
            val kaList = kaListRoot.data.kaList
            if (kaList != null) {
                // Matches against the stored favorite card ka id instead of the active ka id used
                // in initDataStep9. The last match wins.
                for (ka in kaList) {
                    if (ka.kaId == favoriteKaId) {
                        favoriteKa = ka
                    }
                    if (ka.aspYn == YnStatus.Y) {
                        aspKa = ka
                    }
                }
            }
            if (TextUtils.isEmpty(favoriteKa.kaId)) {
                // Falls back to the ASP ka, and the result is stored with setFavoriteCardKaId, so
                // an empty kaId is stored when neither exists.
                favoriteKa = aspKa
            }
            view.setKaInfo(kaListRoot.data.resourceUrl, favoriteKa, kaListRoot.data.kaList?.size ?: 0)
            FavoriteCardManager.getInstance().setFavoriteCardKaId(favoriteKa.kaId)
            view.setCardList(sortedCardList)
            updateDataStep2(favoriteCard)
        }
        // Only service errors offer a retry; any error hides the dialog that updateDataStep1
        // showed.
        val step1Error = { error: Throwable ->
            mainView.showLoadingDialog(false)
            if (error is ServiceException) {
                handleNetworkError(Triple(asActivity(), error, mainView)) {
                    updateDataStep1()
                }
            }
        }
        disposables.add(
            step1Observable.subscribe(
                step1Success,
                step1Error
            )
        )
    }

    /**
    home tab 에 필요한 api 병렬 호출 및 업데이트
     */
    override fun updateDataStep2(
        favoriteCard: PrepaidCardDetailInfoData
    ) {
        // Second refresh step. It zips the card list summary, ASP info, DA contents and walking
        // status, then passes them to updateDataStep3. Unlike initDataStep10, it checks device
        // registration instead of dev mode.
        val par = FavoriteCardHelper.getFavoriteCardId()
        // Unregistered devices send an empty id to getCardListV2.
        val park = if (DeviceUtil.isDeviceRegistered()) {
            par
        } else {
            ""
        }
        // In DANGER status an empty supplement root replaces the DA request, the same gate as
        // initDataStep10.
        val daListObservable = if(getDbStatusX9() != DbStatus.DANGER){
            RxDda.get().getDisplayTabContents(DisplayTabCodeType.HOME, par)
        }else{
            Observable.just(SupplementListRoot())
        }

        val emObservable = if (asActivity().checkPermissionsGranted()) {
            RxEcoMileageEx.getEMParticipationStatusForIntro(par)
        } else {
            Observable.just(EMParticipationStatusForIntroData())
        }
        mainView.showLoadingDialog(true)
        // ::Tuple4 keeps the source order, which step2Success unpacks as first to fourth. Errors
        // are mapped, so every failure type gets the retry.
        val step2Observable = Observable.zip<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData, Tuple4<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData>>(
            RxCardServiceEx.getInstance()
                .getCardListV2(park,"v2"),
            RxDda.get().getAspInfoRx(), daListObservable, emObservable, ::Tuple4
        ).observeOn(AndroidSchedulers.mainThread())
        val step2Success = { tuple: Tuple4<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData> ->
            val userSummaryInfoData = tuple.first
            val aspInfoData = tuple.second.data
            val supplementList = tuple.third.data
            val emParticipationStatusForIntroData = tuple.fourth
            view.setUserSummaryInfoData(userSummaryInfoData)
            view.setAspInfoData(aspInfoData)
            updateDataStep3(favoriteCard, userSummaryInfoData, supplementList, emParticipationStatusForIntroData)
        }
        val step2Error = { error: Throwable ->
            mainView.showLoadingDialog(false)
            val errCode = ApiErrorMapperLegacy.mapThrowable(error)
            handleNetworkError(Triple(asActivity(), errCode, mainView)) {
                updateDataStep2(favoriteCard)
            }
        }

        disposables.add(
            step2Observable.subscribe(
                step2Success,
                step2Error
            )
        )
    }

    /**
    비동기 API 호출 (온보딩 상세, 포인트 혜택 정보)
     */
    override fun updateDataStep3(
        favoriteCard: PrepaidCardDetailInfoData,
        userSummaryInfoData: UserSummaryInfoData,
        supplementList: List<SupplementData>,
        emParticipationStatusForIntroData: EMParticipationStatusForIntroData
    ) {
        // Third refresh step, the same point-benefit rules as initDataStep11 with device
        // registration in place of membership. UpdateStep3Consumer receives both optional
        // requests, so it can tell real data from the empty placeholders.
        val par = FavoriteCardHelper.getFavoriteCardId()
        val isOnBoardingInProgress =
            userSummaryInfoData.notifyInfo.onboardingStatusEnum == OnboardingStatus.IN_PROGRESS
        val userOnboardingDetailObservable = if (isOnBoardingInProgress) {
            RxComplexEx.getInstance().getUserOnboardingDetail()
        } else {
            Observable.just(UserOnboardingData())
        }
        // 카드 리스트의 충전 포인트
        val pointBenefitInfosReqData = PointBenefitInfosReqData()
        // The recharger filter applies only when the favorite card has a PAR and its ownerKa
        // equals the favorite id.
        if (!favoriteCard.par.isNullOrEmpty() && favoriteCard.ownerKa == par) {
            pointBenefitInfosReqData.run {
                subType = QuerySubType.RECHARGER
                serviceId = favoriteCard.serviceId
            }
        }
        // The ka id follows device registration, not membership as in initDataStep11.
        pointBenefitInfosReqData.kaId = if (DeviceUtil.isDeviceRegistered()) {
            par
        } else {
            "000000000000000"
        }
        val pointBenefitInfosObservable = RxPointEx.getInstance().getPointBenefitInfos(pointBenefitInfosReqData)

        var pointBenefitInfosReqData1: PointBenefitInfosReqData? = null
        // 온보딩 진행 중이면 대표 카드의 충전 포인트도 조회
        if (isOnBoardingInProgress) {
            // The extra request is built only during onboarding and only for a card with a PAR.
            if (!favoriteCard.par.isNullOrEmpty()) {
                val rechargerReqData = PointBenefitInfosReqData()
                rechargerReqData.run {
                    subType = QuerySubType.RECHARGER
                    serviceId = favoriteCard.serviceId
                }
                rechargerReqData.kaId = if (DeviceUtil.isDeviceRegistered()) {
                    favoriteCard.ownerKa
                } else {
                    "000000000000000"
                }
                // It is kept only when its serviceId differs from the primary request's, so the
                // same benefit is not requested twice.
                if (pointBenefitInfosReqData.serviceId != rechargerReqData.serviceId) {
                    pointBenefitInfosReqData1 = rechargerReqData
                }

            }
        }

        val emDedicatedCardPointBenefitInfosObservable =
            pointBenefitInfosReqData1?.let { pointBenefitInfosReqData1 ->
                RxPointEx.getInstance().getPointBenefitInfos(
                    pointBenefitInfosReqData1
                )
            } ?: Observable.just(
                PointBenefitInfosData()
            )
        // 3일 이내인 경우 카드별 용도폐기 예상 포인트 API 호출 필요
        var pointBenefitInfosReqData2: PointBenefitInfosReqData? = null
        val daysToMonthEnd = getRemainingDaysOfMonth()
        // The next-month query runs only when 0 to 2 days remain.
        if (daysToMonthEnd in 0..2) {
            PointBenefitInfosReqData().let { data ->
                data.kaId = if (DeviceUtil.isDeviceRegistered()) {
                    par
                } else {
                    "000000000000000"
                }
                data.inquiryMonth = nextMonthYearMonth()
                pointBenefitInfosReqData2 = data
            }
        }

        val expectedPointExpiredInfosObservable =
            pointBenefitInfosReqData2?.let { pointBenefitInfosReqData ->
                RxPointEx.getInstance().getPointBenefitInfos(
                    pointBenefitInfosReqData
                )
            } ?: Observable.just(PointBenefitInfosData())


        mainView.showLoadingDialog(true)
        val step3Observable = Observable.zip<
                UserOnboardingData,
                PointBenefitInfosData,
                PointBenefitInfosData,
                PointBenefitInfosData,
                Tuple4<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData>
                >(
            userOnboardingDetailObservable,
            pointBenefitInfosObservable,
            emDedicatedCardPointBenefitInfosObservable,
            expectedPointExpiredInfosObservable,
            ::Tuple4
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnEach {
            mainView.showLoadingDialog(false)
        }
        // The consumer gets the two optional requests, one of which may be null, and the lists
        // that updateDataStep2 passed down.
        val step3Success = UpdateStep3Consumer(
            pointBenefitInfosReqData1,
            this,
            pointBenefitInfosReqData2,
            supplementList,
            emParticipationStatusForIntroData
        )
        // The dialog is already hidden by doOnEach, so this lambda only maps the error and repeats
        // the step.
        val step3Error = { error: Throwable ->
            val errCode = ApiErrorMapperLegacy.mapThrowable(error)
            handleNetworkError(Triple(asActivity(), errCode, mainView)) {
                updateDataStep3(favoriteCard, userSummaryInfoData,supplementList,emParticipationStatusForIntroData)
            }
        }

        disposables.add(step3Observable.subscribe(step3Success, step3Error))
    }

    /**
     * user 약관 등록하기
     */
    override fun updatePolicy(
        list: List<PolicyData>,
        func: () -> Unit
    ) {
        // Sends the edited policy list and hands the result to UpdatePolicyCallback, which wraps
        // func.
        mainView.showLoadingDialog(true)
        // The list must actually be an ArrayList, or this cast throws before the request starts.
        disposables.add(
            RxAccountEx.getInstance().updateTermsAndConditionsList(list as ArrayList<PolicyData>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe(
                    UpdatePolicyCallback(func),
                    { error: Throwable ->
                        if (error is ServiceException) {
                            handleNetworkError(Triple(asActivity(), error, mainView)) {
                                updatePolicy(list, func)
                            }
                        }
                    }))
    }

    /**
     * user Info 업데이트 (온보딩 완료)
     */
    override fun updateUserSimpleInfo(func: () -> Unit) {
        // Marks onboarding DONE on the server, and UpdateUserSimpleInfoCallback calls func once
        // the update succeeds.
        val userSimpleInfoV2ReqData =
            UserSimpleInfoV3ReqData().also { it.onboardingStatusEnum = OnboardingStatus.DONE }
        mainView.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance().updateUserSimpleInfoV3(userSimpleInfoV2ReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe(
                    UpdateUserSimpleInfoCallback(func),
                    { error: Throwable ->
                        if (error is ServiceException) {
                            handleNetworkError(Triple(asActivity(), error, mainView)) {
                                updateUserSimpleInfo(func)
                            }
                        }
                    }
                )
        )

    }

}
