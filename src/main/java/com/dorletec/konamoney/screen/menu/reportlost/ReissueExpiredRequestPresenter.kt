/*
 * Runs the reissue flow for an expired card through the view. It fetches the reissue cost, checks
 * whether the user has a linked recharge bank account, and loads the registration policies that
 * are not yet accepted. It then submits the card reissuance, in the open-banking variant after
 * first marking those policies as accepted. The shared policyReqData carries the view position
 * type chosen from the bank's tags into the later policy request. Every chain is added to one
 * CompositeDisposable, which detachView disposes, and every chain hides the loading dialog on each
 * notification.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueExpiredRequestContract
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
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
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
 * The view doubles as the Activity, so the presenter uses it both for contract callbacks and for
 * strings, finishing the screen and launching other screens.
 */
class ReissueExpiredRequestPresenter(private val view: ReissueExpiredRequestContract.View) : ReissueExpiredRequestContract.Presenter {

    /**
     * Created on first use; it holds every subscription so that detachView can cancel them all
     * together.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Casts on each access, so the view implementation must be an Activity or a ClassCastException
     * is thrown.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Overwritten only when KonaCardUtil.hasBankAccount accepts a fetched list; its
     * normal-recharge bank code is what getBankInfo is queried with.
     */
    private var rechargeBankAccountList: RechargeBankAccountListData = RechargeBankAccountListData()
    /**
     * Matches whole comma-separated tokens exactly, so "OPEN_BANK,FIRM_BANKING" matches while
     * "FIRM_BANKING_X" or "OPEN_BANK, FIRM_BANKING" (leading space) does not.
     */
    private fun String.containsFirmBanking() = split(",").contains("FIRM_BANKING")

    /**
     * Asks for policies of every action type; viewPositionType is filled in later by checkAccount
     * or getOpenBankingPolicyList and persists between calls.
     */
    private val policyReqData: PolicyReqData = PolicyReqData().apply {
        actionType = Policy.ActionType.ALL
    }

    /**
     * Sets policyReqData.viewPositionType from the tags of the user's recharge bank, so that a
     * later policy request asks for the matching terms.
     */
    override fun checkAccount() {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.instance.getRechargeBankAccountList()
                .flatMap {
                    // Without an account, an empty BankInfoData is emitted instead of an error, so
                    // the chain still completes and the stored position type is kept.
                    if (KonaCardUtil.hasBankAccount(it)) {
                        rechargeBankAccountList = it
                        RxRechargeEx.instance.getBankInfo(rechargeBankAccountList.bankAccForNormalRcg.bankCode)
                    } else {
                        Observable.just(BankInfoData())
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires for value, error and completion alike, so the loading dialog
                    // is closed on failure as well as on success.
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    val tags = it.tags
                    // Null tags leave viewPositionType as it was, whether unset or still holding
                    // the value from an earlier call.
                    if (tags != null) {
                        if (tags.containsFirmBanking()) {
                            //은행 업무 - 금융결제원
                            policyReqData.viewPositionType = ServiceCodeType.FIRM_BANKING.type
                        } else {
                            policyReqData.viewPositionType = ServiceCodeType.OPEN_BANK.type
                        }
                    }
                }, {
                    // Only ServiceException is passed on; the retry lambda given to
                    // handleNetworkError re-runs the whole account check.
                    if (it is ServiceException)
                        handleNetworkError(Triple(activity, it, view)) {
                            checkAccount()
                        }
                })
        )
    }

    /**
     * After this, the disposable rejects new subscriptions, so the presenter must not be reused
     * once detached.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * Returns through callback only the policies the user has not accepted yet; data must be
     * non-null because its cost is dereferenced with !!.
     */
    override fun getOpenBankingPolicyList(
        data: CardIssueCostData?,
        callback: (List<PolicyData>) -> Unit
    ) {
        view.showLoadingDialog(true)

        compositeDisposable.add(RxRechargeEx.instance.getRechargeBankAccountList()
                .flatMap {
                    // A paid reissue needs a bank account: cost 3000 with no account fails at once
                    // with 24_1000_210, while cost 0 with no account continues with an empty
                    // BankInfoData.
                    if (data?.cost!! > 0 && !KonaCardUtil.hasBankAccount(it)) {
                        Observable.error(ServiceException("24_1000_210",""))
                    } else if (KonaCardUtil.hasBankAccount(it)) {
                        rechargeBankAccountList = it
                        RxRechargeEx.instance.getBankInfo(rechargeBankAccountList.bankAccForNormalRcg.bankCode)
                    } else {
                        Observable.just(BankInfoData())
                    }
                }
                .flatMap {
                    // Repeats the tag-based choice from checkAccount, so the policy request below
                    // always uses the position type for the bank just fetched.
                    val tags = it.tags
                    if (tags != null) {
                        if (tags.containsFirmBanking()) {
                            //은행 업무 - 금융결제원
                            policyReqData.viewPositionType = ServiceCodeType.FIRM_BANKING.type
                        } else {
                            policyReqData.viewPositionType = ServiceCodeType.OPEN_BANK.type
                        }
                    }
                    // The policy request is sent in every branch that does not error, including
                    // the case with no bank account.
                    RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // Drops accepted entries: policies [A accepted, B not accepted] give [B]; an
                    // all-accepted result gives an empty list, which requestOpExpiredCardForLost
                    // treats as nothing to update.
                    val list = mutableListOf<PolicyData>()
                    for (item in it) {
                        if (!item.isAccepted) {
                            list.add(item)
                        }
                    }
                    callback.invoke(list.toList())

                }, {
                    // Maintenance errors are checked first and end handling when
                    // handleMaintenanceError reports them handled; the later codes are then
                    // matched exactly.
                    if (it is ServiceException) {
                        if (KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                it.errorCode,
                                it.errorMessage
                            )
                        ) {
                            // 정기점검 팝업
                        } else if (it.errorCode == "24_1000_210" ||
                            it.errorCode == "68_0004_017"
                        ) {
                            // Shown for the locally raised no-account code and for 68_0004_017;
                            // the negative button leaves the screen and the positive one opens
                            // account registration.
                            view.showAlert(
                                activity.getString(R.string.alert2_108_title),
                                activity.getString(R.string.alert2_108_message),
                                activity.getString(R.string.cancel),
                                activity.getString(R.string.btn_non_bank_account),
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {
                                        activity.finish()
                                    }

                                    override fun onPositive() {
                                        ActivityUtil.startAccountRegistration(activity)
                                    }

                                })
                        } else if (it.errorCode == "30_1002") {
                            // Retrying re-runs the whole chain with the same data and callback,
                            // refetching both the account list and the policies.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getOpenBankingPolicyList(data, callback)
                                }

                                override fun onNegative() {
                                    activity.finish()
                                }
                            })
                        } else {
                            // Any other service error closes the screen once the alert is
                            // dismissed.
                            view.showErrorAlert(it.errorCode, it.errorMessage) {
                                activity.finish()
                            }
                        }
                    }
                }))
    }

    /**
     * Must succeed before the account check: on success the cost is handed to the view and only
     * then is checkAccount started.
     */
    override fun getReissuanceCostData(cardLossData: CardLossData) {

        val costOfCardIssueReq = CostOfCardIssueReqData()
        // The card is identified by its token, and expiredReissue marks the cost query as an
        // expired-card reissue rather than a plain loss reissue.
        costOfCardIssueReq.cardNo = cardLossData.dcpToken
        costOfCardIssueReq.issueType = PreIssuedCardMode.REISSUE
        costOfCardIssueReq.serviceid = cardLossData.serviceId
        costOfCardIssueReq.expiredReissue = true

        view.showLoadingDialog(true)
        compositeDisposable.add(RxCardApplication.getCostOfCardIssue(costOfCardIssueReq)
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    view.setReissuanceCostData(it)
                    checkAccount()
                }, {
                    if (it is ServiceException)
                        // The retry re-sends the same cost query built from cardLossData.
                        handleNetworkError(Triple(activity, it, view)) {
                            getReissuanceCostData(cardLossData)
                        }
                })
        )
    }

    /**
     * Submits the reissuance without touching terms; the same bank-account rule as
     * getOpenBankingPolicyList applies, and data must be non-null.
     */
    override fun requestExpiredCardForLost(
        cardLossData: CardLossData,
        deliveryAddress: AddressForIssueCardData,
        data: CardIssueCostData?
    ) {
        // The request copies the card token and every delivery address field; nothing here checks
        // that the address is complete.
        val reissuanceReq = CardReissuanceReqData()
        reissuanceReq.cardNo = cardLossData.dcpToken
        reissuanceReq.address = deliveryAddress.address
        reissuanceReq.detailAddress = deliveryAddress.detail
        reissuanceReq.zipcode = deliveryAddress.zipCode
        reissuanceReq.isHomeAddress = deliveryAddress.isHomeAddress


        view.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.instance.getRechargeBankAccountList()
                .flatMap {
                    // With cost above zero and no account the reissuance is never sent; otherwise
                    // the account list is not stored, it only gates the request.
                    if (data?.cost!! > 0 && !KonaCardUtil.hasBankAccount(it)) {
                        Observable.error(ServiceException("24_1000_210",""))
                    }else {
                        RxCardApplicationEx.instance.requestCardReissuance(reissuanceReq)
                    }
                }
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // Marks the home and wallet tabs as updated before the view finishes, so those
                    // tabs know to refresh.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.finishComplete()

                }, {
                    if (it is ServiceException) {
                        if (KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                it.errorCode,
                                it.errorMessage
                            )
                        ) {
                            // 정기점검 팝업
                        } else if (it.errorCode == "30_1002") {
                            // Retry resubmits with the same arguments; the empty negative handler
                            // just dismisses the dialog and keeps the screen open.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    requestExpiredCardForLost(cardLossData, deliveryAddress, data)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else if (it.errorCode == "24_1000_210" ||
                            it.errorCode == "68_0004_017"
                        ) {
                            view.showAlert(
                                activity.getString(R.string.alert2_108_title),
                                activity.getString(R.string.alert2_108_message),
                                activity.getString(R.string.cancel),
                                activity.getString(R.string.btn_non_bank_account),
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {
                                        activity.finish()
                                    }

                                    override fun onPositive() {
                                        ActivityUtil.startAccountRegistration(activity)
                                    }

                                })
                        } else if (it.errorCode == "24_5000_160") {
                            // These two codes only show an alert and keep the user on the screen,
                            // unlike the default branch, which finishes it.
                            view.showAlert(
                                activity.getString(R.string.alert1_358_title),
                                activity.getString(R.string.alert1_358_message)
                            )
                        } else if (it.errorCode == "24_1000_159") {
                            view.showAlert(
                                activity.getString(R.string.alert1_359_title),
                                activity.getString(R.string.alert1_359_message)
                            )

                        } else if (it.errorCode == "68_0002_118") {

                            // On dismissal this branch opens the main screen on the home tab
                            // instead of finishing the current activity.
                            view.showAlert(activity.getString(R.string.alert1_701_title_op),
                                activity.getString(R.string.alert1_701_message_op)) {
                                val mainTabReqData = MainTabReqData()
                                mainTabReqData.tabType = TabType.HOME
                                ActivityUtil.openMainTab(activity, mainTabReqData)
                            }
                        } else {
                            // Fallback for any unmatched service error; the screen is finished
                            // after the alert.
                            view.showAlert(
                                activity.getString(R.string.alert1_352_title),
                                activity.getString(R.string.alert1_352_message)
                            ) {
                                activity.finish()
                            }
                        }
                    }
                }))
    }

    /**
     * Variant that first records acceptance of the given open-banking policies and then requests
     * the reissuance, with no bank-account check of its own.
     */
    override fun requestOpExpiredCardForLost(
        cardLossData: CardLossData,
        deliveryAddress: AddressForIssueCardData,
        data: CardIssueCostData?,
        openBankingPolicyList: List<PolicyData>) {
        val reissuanceReq = CardReissuanceReqData()
        reissuanceReq.cardNo = cardLossData.dcpToken
        reissuanceReq.address = deliveryAddress.address
        reissuanceReq.detailAddress = deliveryAddress.detail
        reissuanceReq.zipcode = deliveryAddress.zipCode
        reissuanceReq.isHomeAddress = deliveryAddress.isHomeAddress

        view.showLoadingDialog(true)


        // Sets isAccepted on the caller's own PolicyData objects before any request is made, so
        // the list passed in is changed even if the update fails.
        for (item in openBankingPolicyList) {
            item.isAccepted = true
        }

        var request: Observable<CardBasicInfoData>
        // When policies are present the terms update must succeed first; an error there skips the
        // reissuance and goes straight to the error handler.
        request = if (openBankingPolicyList.isNotEmpty()) {
            // The cast requires the list object at runtime to be an ArrayList of PolicyData.
            RxAccountEx.getInstance().updateTermsAndConditionsList(openBankingPolicyList as ArrayList<PolicyData>)
                .flatMap {
                    RxCardApplicationEx.instance.requestCardReissuance(reissuanceReq)
                }
        } else {
            // With an empty list only the reissuance request is sent.
            RxCardApplicationEx.instance.requestCardReissuance(reissuanceReq)
        }

        compositeDisposable.add(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.finishComplete()
            }, {
                if (it is ServiceException) {
                    if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        // 정기점검 팝업
                    } else if (it.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // The retry passes the same policy list, already marked accepted,
                                // so the terms update is sent again with the same items.
                                requestOpExpiredCardForLost(cardLossData, deliveryAddress, data, openBankingPolicyList)
                            }
                            override fun onNegative() {
                            }
                        })
                    } else if (it.errorCode == "24_1000_210" || it.errorCode == "68_0004_017") {
                        // Same handling as in requestExpiredCardForLost, even though no
                        // bank-account check raises the no-account code inside this method.
                        view.showAlert(activity.getString(R.string.alert2_108_title), activity.getString(R.string.alert2_108_message), activity.getString(R.string.cancel), activity.getString(R.string.btn_non_bank_account), object : DefaultDialog.OnDialogCallback {
                            override fun onNegative() {
                                activity.finish()
                            }
                            override fun onPositive() {
                                ActivityUtil.startAccountRegistration(activity)
                            }
                        })
                    } else if (it.errorCode == "24_5000_160") {
                        view.showAlert(activity.getString(R.string.alert1_358_title), activity.getString(R.string.alert1_358_message))
                    } else if (it.errorCode == "24_1000_159") {
                        view.showAlert(activity.getString(R.string.alert1_359_title), activity.getString(R.string.alert1_359_message))
                    } else if (it.errorCode == "68_0002_118") {
                        view.showAlert(activity.getString(R.string.alert1_701_title_op), activity.getString(R.string.alert1_701_message_op)) {
                            val mainTabReqData = MainTabReqData()
                            mainTabReqData.tabType = TabType.HOME
                            ActivityUtil.openMainTab(activity, mainTabReqData)
                        }
                    } else if (it.errorCode == "68_0004_021") {
                        // Code 68_0004_021 is handled only in this variant; its alert keeps the
                        // user on the screen.
                        view.showAlert(activity.getString(R.string.alert1_945_title), activity.getString(R.string.alert1_945_message))
                    } else {
                        // Any other service error finishes the screen after the alert, as in
                        // requestExpiredCardForLost.
                        view.showAlert(activity.getString(R.string.alert1_352_title), activity.getString(R.string.alert1_352_message)) {
                            activity.finish()
                        }
                    }
                }
            }))
    }
}
