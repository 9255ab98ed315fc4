/*
 * Drives a lost-card reissue screen: it loads the reissue cost, checks the user's recharge bank
 * account and the bank's tags, fetches policies the user has not yet accepted, and submits the
 * reissue request. getReissuanceCostData runs checkAccount once the cost arrives, and
 * getOpenBankingPolicyList supplies the policy list that requestOpNewCardForLost later marks
 * accepted and uploads before reissuing. The shared policyReqData keeps whichever view position
 * type the latest account check chose. Each call shows a loading dialog, hides it on the first
 * stream event, and adds its subscription to one CompositeDisposable that detachView clears.
 * Service errors become view alerts, with some offering a retry that repeats the same call.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueRequestContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.CardReissuanceReqData
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * The view is also cast to an Activity for strings, navigation and finishing, so the object passed
 * in must implement both roles.
 */
class ReissueRequestPresenter(private var view: ReissueRequestContract.View) :
    ReissueRequestContract.Presenter {

    /**
     * Holds every subscription started here; clear() in detachView cancels them all at once, and
     * the container stays usable for later calls.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Overwritten with the latest account list whenever that list has a bank account; an empty
     * list object is the starting value.
     */
    private var bankAccountList: RechargeBankAccountListData = RechargeBankAccountListData()
    /**
     * One request object is reused by every policy fetch, so a view position type set by one call
     * stays in effect for later ones.
     */
    private val policyReqData: PolicyReqData

    init {
        policyReqData =
            PolicyReqData().also {
                // The action type is fixed once here; later code changes only the view position
                // type.
                it.actionType = Policy.ActionType.ALL
            }
    }

    /**
     * Recomputed on each access; a view that is not an Activity throws ClassCastException the
     * first time a string or dialog needs it.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Splits on commas and needs an exact token match, so "OPEN_BANK,FIRM_BANKING" gives true but
     * "OPEN_BANK, FIRM_BANKING" gives false because of the leading space.
     */
    private fun containsFirmBanking(tags: String): Boolean {
        return tags
            .split(",")
            .firstOrNull { it == "FIRM_BANKING" } != null
    }

    /**
     * Fetches the recharge account list, then the bank info for the normal-recharge account, and
     * uses the bank's tags to decide which policy view position later requests will use.
     */
    override fun checkAccount() {
        view.showLoadingDialog(true)

        val disposable = RxRechargeEx.getInstance()
            .rechargeAccountList
            .flatMap {
                // Without a registered account there is no bank code to look up, so an empty
                // BankInfoData keeps the stream going instead of failing.
                if (KonaCardUtil.hasBankAccount(it)) {
                    // Stored as a side effect inside the stream, on the io scheduler thread.
                    bankAccountList = it
                    RxRechargeEx.getInstance()
                        .getBankInfo(it.bankAccForNormalRcg.bankCode)
                } else {
                    Observable.just(BankInfoData())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // When the tags are null, the view position type is left as it was, either unset
                // or from an earlier call.
                if (it.tags != null) {
                    val tags = it.tags
                    if (containsFirmBanking(tags)) {
                        policyReqData.setViewPositionType(ServiceCodeType.FIRM_BANKING.getType())
                    } else {
                        policyReqData.setViewPositionType(ServiceCodeType.OPEN_BANK.getType())
                    }
                }
            }) {
                // Errors other than ServiceException are dropped here with no alert; the loading
                // dialog has already been hidden by doOnEach.
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError {
                        // The retry passed to the error handler restarts the whole account check,
                        // including the loading dialog.
                        checkAccount()
                    }
                }
            }

        compositeDisposable.add(disposable)
    }

    /**
     * Cancels the pending requests so no callback touches the view after it goes away; further
     * calls can still add new subscriptions.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Emits, through func, only the policies the user has not yet accepted for the bank's view
     * position, or an empty list when no usable tags come back.
     */
    override fun getOpenBankingPolicyList(
        data: CardIssueCostData?,
        func: (List<PolicyData>) -> Unit
    ) {
        view.showLoadingDialog(true)

        val disposable = RxRechargeEx.getInstance()
            .rechargeAccountList
            .flatMap {
                // data must be non-null here. A null value throws inside flatMap and reaches the
                // error handler, which reacts only to ServiceException. With cost 0 and no
                // account, the last branch also gives an empty BankInfoData.
                if (data?.cost!! > 0 && !KonaCardUtil.hasBankAccount(it)) {
                    Observable.just(BankInfoData())
                } else if (KonaCardUtil.hasBankAccount(it)) {
                    bankAccountList = it
                    RxRechargeEx.getInstance().getBankInfo(it.bankAccForNormalRcg.bankCode)
                } else {
                    Observable.just(BankInfoData())
                }
            }
            .flatMap {
                // The view position type is set just before the policy request, so the request
                // always carries the value derived from this bank's tags.
                if (it.tags != null) {
                    val tags = it.tags
                    if (containsFirmBanking(tags)) {
                        policyReqData.setViewPositionType(ServiceCodeType.FIRM_BANKING.getType())
                    } else {
                        policyReqData.setViewPositionType(ServiceCodeType.OPEN_BANK.getType())
                    }

                    RxAccountEx
                        .getInstance()
                        .getAcceptedRegistrationPolicyByRequest(policyReqData)
                } else {
                    // A null tag set skips the network request and emits an empty list, so func
                    // still runs, with no policies.
                    Observable.just(ArrayList())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ data ->
                func(data.filterNot { d -> d.isAccepted }.toList())
            }) { throwable ->
                if (throwable is ServiceException) {
                    val errorCode = throwable.errorCode
                    val errorMessage = throwable.errorMessage

                    // The code-specific alerts below are shown only when the maintenance handler
                    // returns false for this error.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                        when (errorCode) {
                            "24_1000_210",
                            "68_0004_017" ->
                                view.showAlert(
                                    activity.getString(R.string.alert2_108_title),
                                    activity.getString(R.string.alert2_108_message),
                                    activity.getString(R.string.cancel),
                                    activity.getString(R.string.btn_non_bank_account),
                                    object : DefaultDialog.OnDialogCallback {
                                        // Sends the user to account registration; Cancel closes
                                        // the screen instead.
                                        override fun onPositive() = ActivityUtil.startAccountRegistration(activity)
                                        override fun onNegative() { activity.finish() }
                                    }
                                )

                            "30_1002" ->
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    // Retry repeats the full chain with the same cost data and
                                    // callback.
                                    override fun onPositive() = getOpenBankingPolicyList(data, func)
                                    override fun onNegative() = activity.finish()
                                })

                            else ->
                                view.showErrorAlert(
                                    throwable.errorCode,
                                    throwable.errorMessage
                                ) { activity.finish() }
                        }
                    }
                }
            }
        // Registered after subscribe, so detachView cancels this request if it is still in flight.
        compositeDisposable.add(disposable)
    }

    /**
     * Asks for the reissue cost of the lost card's token. On success it hands the cost to the view
     * and only then starts checkAccount, so the account check always follows a loaded cost.
     */
    override fun getReissuanceCostData(cardLossData: CardLossData) {
        val costOfCardIssueReqData =
            CostOfCardIssueReqData().also {
                it.cardNo = cardLossData.dcpToken
                it.issueType = PreIssuedCardMode.REISSUE
                it.serviceid = cardLossData.serviceId
                // Marks this as a loss reissue rather than an expiry reissue.
                it.also { it.isExpiredReissue = false }
            }

        view.showLoadingDialog(true)

        // A new RxCardApplicationEx instance is built here, while the reissue calls use
        // getInstance().
        val disposable = RxCardApplicationEx()
            .getCostOfCardIssue(costOfCardIssueReqData)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ view.setReissuanceCostData(it); checkAccount() }) {
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError {
                        getReissuanceCostData(cardLossData)
                    }
                }
            }

        compositeDisposable.add(disposable)
    }

    override fun requestNewCardForLost(
        cardLossData: CardLossData,
        deliveryAddress: AddressForIssueCardData,
        data: CardIssueCostData?
    ) {
        // Copies the lost card's token and the chosen delivery address into the reissue request.
        val card = CardReissuanceReqData().apply {
            cardNo = cardLossData.dcpToken
            address = deliveryAddress.address
            detailAddress = deliveryAddress.detail
            zipcode = deliveryAddress.zipCode
            isHomeAddress = deliveryAddress.isHomeAddress
        }

        view.showLoadingDialog(true)

        // Reissues the card without any policy update: the account list is fetched first to check
        // that a paid reissue has a bank account behind it.
        val disposable = RxRechargeEx.getInstance()
            .rechargeAccountList
            .flatMap {
                // Example: cost 3000 with no bank account skips the reissue call and fails with
                // code 24_1000_210, reaching the same registration alert as a server error with
                // that code. Cost 0 always goes on to reissue.
                if (data?.cost!! > 0 && !KonaCardUtil.hasBankAccount(it)) {
                    Observable.error(ServiceException("24_1000_210", ""))
                } else {
                    RxCardApplicationEx.getInstance().reissueCard(card)
                }
            }
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Flags the home and wallet tabs for refresh before the view is told the reissue
                // finished.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.finishComplete(it)
            }) {
                if (it is ServiceException) {
                    val errorCode = it.errorCode
                    val errorMessage = it.errorMessage

                    if (!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                        when (it.errorCode) {
                            "24_1000_210",
                            "68_0004_017" ->
                                view.showAlert(
                                    activity.getString(R.string.alert2_108_title),
                                    activity.getString(R.string.alert2_108_message),
                                    activity.getString(R.string.cancel),
                                    activity.getString(R.string.btn_non_bank_account),
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() = ActivityUtil.startAccountRegistration(activity)
                                        override fun onNegative() { activity.finish() }
                                    }
                                )
                            "30_1002" -> view.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {

                                // Retry rebuilds the request from the same card, address and cost
                                // arguments.
                                override fun onPositive() {
                                    requestNewCardForLost(cardLossData, deliveryAddress, data)
                                }

                                // Declining the network retry leaves the screen open, unlike the
                                // account-registration alert, whose Cancel finishes the activity.
                                override fun onNegative() {
                                    // Do Nothing
                                }

                            })

                            "24_5000_160" ->
                                view.showAlert(
                                    activity.getString(R.string.alert1_358_title),
                                    activity.getString(R.string.alert1_358_message)
                                )

                            "24_1000_159" ->
                                view.showAlert(
                                    activity.getString(R.string.alert1_359_title),
                                    activity.getString(R.string.alert1_359_message)
                                )

                            "68_0004_021" ->
                                view.showAlert(
                                    activity.getString(R.string.alert1_945_title),
                                    activity.getString(R.string.alert1_945_message)
                                )

                            else ->
                                view.showAlert(
                                    activity.getString(R.string.alert1_352_title),
                                    activity.getString(R.string.alert1_352_message)
                                ) { view.failReissueCost() }
                        }
                    }
                }
            }

        compositeDisposable.add(disposable)
    }

    /**
     * Reissues the card after saving the policies the user agreed to on this screen. With an empty
     * list it goes straight to the reissue request.
     */
    override fun requestOpNewCardForLost(
        cardLossData: CardLossData,
        deliveryAddress: AddressForIssueCardData,
        data: CardIssueCostData?,
        openBankingPolicyList: List<PolicyData>
    ) {
        val card = CardReissuanceReqData().apply {
            cardNo = cardLossData.dcpToken
            address = deliveryAddress.address
            detailAddress = deliveryAddress.detail
            zipcode = deliveryAddress.zipCode
            isHomeAddress = deliveryAddress.isHomeAddress
        }

        view.showLoadingDialog(true)

        // Mutates the caller's PolicyData objects before the upload, so a retry after a network
        // error sends the same, already-accepted objects again.
        openBankingPolicyList.forEach { it.setAccepted(true) }

        // The reissue starts only after the terms update emits. If the update fails, the reissue
        // is never requested and the error goes to the handler below.
        val disposable =
            (if (openBankingPolicyList.isNotEmpty()) {
                RxAccountEx
                    .getInstance()
                    .updateTermsAndConditionsList(openBankingPolicyList)
                    .flatMap {
                        RxCardApplicationEx.getInstance().reissueCard(card)
                    }
            } else {
                RxCardApplicationEx.getInstance().reissueCard(card)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // Same completion path as requestNewCardForLost: mark the tabs for refresh,
                    // then hand the reissue result to the view.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.finishComplete(it)
                }) {
                    if (it is ServiceException) {
                        val errorCode = it.errorCode
                        val errorMessage = it.errorMessage

                        if (!KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                errorCode,
                                errorMessage
                            )
                        ) {
                            // Maps the same error codes to the same alerts as
                            // requestNewCardForLost. The unmatched case calls failReissueCost when
                            // its alert is closed.
                            when (it.errorCode) {
                                "24_1000_210",
                                "68_0004_017" ->
                                    view.showAlert(
                                        activity.getString(R.string.alert2_108_title),
                                        activity.getString(R.string.alert2_108_message),
                                        activity.getString(R.string.cancel),
                                        activity.getString(R.string.btn_non_bank_account),
                                        object : DefaultDialog.OnDialogCallback {
                                            // The positive button opens account registration; the
                                            // negative button closes the screen.
                                            override fun onPositive() = ActivityUtil.startAccountRegistration(activity)
                                            override fun onNegative() {
                                                activity.finish()
                                            }
                                        }
                                    )
                                "30_1002" -> view.showNetworkErrorAlert(object :
                                    DefaultDialog.OnDialogCallback {

                                    override fun onPositive() {
                                        // Retries with the same policy list, so the terms update
                                        // is sent again before the reissue.
                                        requestOpNewCardForLost(cardLossData, deliveryAddress, data, openBankingPolicyList)
                                    }

                                    override fun onNegative() {
                                        // Do Nothing
                                    }

                                })

                                "24_5000_160" ->
                                    view.showAlert(
                                        activity.getString(R.string.alert1_358_title),
                                        activity.getString(R.string.alert1_358_message)
                                    )

                                "24_1000_159" ->
                                    view.showAlert(
                                        activity.getString(R.string.alert1_359_title),
                                        activity.getString(R.string.alert1_359_message)
                                    )

                                "68_0004_021" ->
                                    view.showAlert(
                                        activity.getString(R.string.alert1_945_title),
                                        activity.getString(R.string.alert1_945_message)
                                    )

                                else ->
                                    view.showAlert(
                                        activity.getString(R.string.alert1_352_title),
                                        activity.getString(R.string.alert1_352_message)
                                    ) { view.failReissueCost() }
                            }
                        }
                    }
                }

        // Added once the chain is built, so detachView cancels both the terms update and the
        // reissue while either is pending.
        compositeDisposable.add(disposable)
    }
}
