package com.dorletec.konamoney.screen.mainop2

import android.annotation.SuppressLint
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.createInventoryIdInfo
import com.dorletec.konamoney.screen.supplement.ext.requestDaCreatives
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the MainOp2 home screen.
 */
class MainOp2HomePresenter(
    private val homeView: MainOp2HomeContract.View,
    private val mainView: MainOp2Contract.View
) : MainBasePresenter(), MainOp2HomeContract.Presenter {

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private var itemList: List<Any>? = null
    private var kaListRoot: KaListRoot? = null

    // Cached popup creative shown for the default ka id
    private var creativeData: DaCreativeData? = null
    private var savedValue: String? = null

    companion object {
        private val TAG = MainOp2HomePresenter::class.java.simpleName
    }

    //==============================================================================================================================
    // Override method
    //==============================================================================================================================

    override var isZeroPopupChecked: Boolean = false
    override fun detachView() {
        // After dispose() this CompositeDisposable disposes anything added later straight away, so
        // requests started after detachView are cancelled as soon as they are added.
        disposables.dispose()
    }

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

        // The dialog is hidden by doOnEach on the first signal of any kind, success or error,
        // before the subscriber runs.
        mainView.showLoadingDialog(true)
        val changeAddress = RxCardApplicationEx.instance
            .updateAddressOfCardDelivery(data)
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func() }
            ) { throwable ->
                // Retry the request after a service error has been handled
                if (throwable is ServiceException) {
                    // A handled ServiceException re-runs the whole request with the same
                    // arguments, and each retry adds a new subscription. Errors of any other type
                    // are dropped silently.
                    handleNetworkError(Triple(activity, throwable, mainView)) {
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

    override fun checkDonatePush(donationPushData: DonationPushData) {
        mainView.showLoadingDialog(true)
        val checkDonatePush = RxDonateEx.instance
            .checkDonation(donationPushData.kaId)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { homeView.showDonatePush(donationPushData, it) },
                {
                    // Only this error code produces an alert. Other errors just end with the
                    // loading dialog hidden by doOnEach.
                    if (it is ServiceException && it.code == "81_0004_002") {
                        mainView.showAlert(
                            context.getString(R.string.alert1_542_title),
                            context.getString(R.string.alert1_542_message)
                        )
                    }
                }
            )

        disposables.add(checkDonatePush)
    }

    @SuppressLint("CheckResult")
    override fun checkMarketingPopup() {
        if (ConsentPrefs.isMarketingNotChecked(context)) {
            RxAccountEx.instance
                .checkMarketingAgreement(
                    PolicyReqData().apply {
                        actionType = Policy.ActionType.MKT_NOTI
                    }
                )
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val policyDataList = it
                    // Only the last policy entry decides. An empty list goes straight to the
                    // incentive popup.
                    val policyData = policyDataList.lastOrNull()
                    if (policyData != null) {
                        if (!policyData.isAccepted) {
                            // Marketing consent not given yet: show the consent page
                            ActivityUtil.openMarketingAgreement(activity, policyData.title, policyData.url)
                        } else {
                            // Consent was already given, so it is recorded in ConsentPrefs before
                            // moving on to the incentive popup.
                            ConsentPrefs.setMarketingChecked(activity)
                            homeView.checkIncentivePopup()
                        }
                    } else {
                        homeView.checkIncentivePopup()
                    }

                }) { throwable ->
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(activity, throwable, mainView)) {
                            checkMarketingPopup()
                        }
                    }
                }
                .also { disposables.add(it) }
        } else {
            homeView.checkIncentivePopup()
        }
    }

    @SuppressLint("CheckResult")
    override fun checkProspectiveCards() {
        RxTalvaRixEx.instance
            .getProspectiveCardList()
            .flatMap { cardList ->
                if (!cardList.isNullOrEmpty()) {
                    // A non-empty prospective list completes without emitting. The DB status is
                    // fetched only when the list is null or empty. Both the results and any errors
                    // are ignored.
                    return@flatMap Observable.empty<DbStatus>()
                }
                RxTalvaRixEx.instance.getDbStatus(true).toObservable()
            }
            .subscribeOn(Schedulers.b())
            .subscribe({}, {})
            .also { disposables.add(it) }
    }

    override fun checkRechargeBankForCloseAccount() {
        mainView.showLoadingDialog(true)
        RxRechargeEx.instance
            .getRechargeBankAccountList()
            .subscribe({
                // When an account exists the loading dialog stays up and getTalvaRixAccountFlow
                // continues from here. This subscriber hides it only on the no-account and error
                // paths.
                if (!KonaCardUtil.hasBankAccount(it)) {
                    // No registered bank account: go to the account registration flow
                    mainView.showLoadingDialog(false)
                    ActivityUtil.openRegistrationAccountFlow(activity)
                    return@subscribe
                }
                getTalvaRixAccountFlow()
            }, { throwable ->
                mainView.showLoadingDialog(false)
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(activity, throwable, mainView)) {
                        checkRechargeBankForCloseAccount()
                    }
                }
            }).also { disposables.add(it) }
    }

    override fun getCommerceLogin(func: (Any?) -> Unit) {
        mainView.showLoadingDialog(true)
        RxSetupEx.instance
            .getCommerceLogin()
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe({
                // Unlike the other getters, errors are not retried here but reported as
                // func(null), so callers must accept null.
                func(it)
            }, {
                func(null)
            })
            .also { disposables.add(it) }
    }

    /**
     * The status is read from shared preferences and converted with DbStatus.conv. It reflects
     * only what was last stored there.
     */
    override fun getDbStatusX9(): DbStatus = DbStatus.conv(
        SharedPrefsManager.getString(
            activity, "name.db.status", "key.db.status.x9"
        )

    )

    override fun getExpandableCardList(func: (Any?) -> Unit) {
        mainView.showLoadingDialog(true)
        RxCardServiceEx
            .instance
            .getExpandableCardList()
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) }
            ) { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(activity, throwable, mainView)) {
                        getExpandableCardList(func)
                    }
                }
            }
            .also { disposables.add(it) }
    }

    override fun getExternalLogin(func: (Any?) -> Unit) {
        mainView.showLoadingDialog(true)
        RxSetupEx.instance
            .getExternalLogin()
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) }
            ) { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(activity, throwable, mainView)) {
                        getExternalLogin(func)
                    }
                }
            }
            .also { disposables.add(it) }
    }

    override fun getKaList(func: (Any?) -> Unit) {
        mainView.showLoadingDialog(true)
        RxPortalEx.instance.getKaList(activity)
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) }
            ) { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(activity, throwable, mainView)) {
                        getKaList(func)
                    }
                }
            }
            .also { disposables.add(it) }
    }

    override fun getKaPopup(kaId: String, isRefresh: Boolean) {
        // When the stored X9 status is DANGER, no creatives are requested and an empty popup item
        // is shown instead.
        if (getDbStatusX9() == DbStatus.DANGER) {
            homeView.setKaPopup(DaCreativeItemData(), kaId)
            return
        }
        val list = ArrayList<DaInventoryIdInfo>()
        val isDefaultKaId = kaId == "000000000000000"
        var aspIdInfo: DaInventoryIdInfo? = null
        var kaIdInfo: DaInventoryIdInfo? = null
        // 1. Default ka id with an already loaded creative: show it directly
        if (isDefaultKaId) {
            creativeData?.let {
                // The return leaves getKaPopup itself, so no request is made while a default
                // creative is cached.
                homeView.setKaPopup(it, kaId)
                return
            }
        }
        // 2. Default ka id, or first request without a cached creative: request the ASP popup
        if (isDefaultKaId || (!isRefresh && creativeData == null)) {
            aspIdInfo = DAInventoryId.ASP_POPUP.createInventoryIdInfo("")
            list.add(aspIdInfo)
        }
        // 3. Any other ka id: request the popup for that ka id
        if (!isDefaultKaId) {
            kaIdInfo = DAInventoryId.KA_POPUP.createInventoryIdInfo(kaId)
            list.add(kaIdInfo)
        }

        requestDaCreatives(list) { creatives ->
            aspIdInfo?.let { info ->
                creatives[info]?.let { creativeData = it }
            }
            // For the default ka id the popup comes from creativeData, which was just refreshed
            // from the ASP result if one arrived. For any other id the KA result is used. Example:
            // kaId "123", isRefresh false, nothing cached: both ASP and KA entries are requested,
            // the ASP creative is cached and the KA creative is shown.
            val popupData = if (isDefaultKaId) creativeData else kaIdInfo?.let { creatives[it] }
            if (popupData != null) {
                homeView.setKaPopup(popupData, kaId)
            } else {
                // An empty item is passed when no creative is found, so the view always gets an
                // answer for this kaId.
                homeView.setKaPopup(DaCreativeItemData(), kaId)
            }
        }
    }

}
