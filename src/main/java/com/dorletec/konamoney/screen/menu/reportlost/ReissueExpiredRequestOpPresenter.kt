/*
 * Runs the expired-card reissue flow. It loads the reissuance cost and the delivery methods, then
 * checks the user's recharge bank account to choose which policy screen type to request. It
 * collects the policies not yet accepted and finally submits the reissuance request. Each call
 * shows the view's loading dialog, runs an Rx chain whose subscription goes into one
 * CompositeDisposable, and hides the dialog from doOnEach. The shared policyReq carries the
 * viewPositionType set by checkAccount and getOpenBankingPolicyList into later policy lookups, and
 * ServiceException codes are mapped to alerts, retries or navigation.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueExpiredRequestOpContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.CardReissuanceReqData
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

class ReissueExpiredRequestOpPresenter(private val view: ReissueExpiredRequestOpContract.View) :
    ReissueExpiredRequestOpContract.Presenter {

    /**
     * Collects every subscription started here so detachView can dispose them together; the lazy
     * delegate creates it on first use.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Overwritten with the fetched list whenever checkAccount or getOpenBankingPolicyList find a
     * bank account; otherwise it keeps its earlier or default value.
     */
    private var bankAccountList: RechargeBankAccountListData = RechargeBankAccountListData()
    /**
     * The view must be an Android Activity, because this getter casts it on every access and any
     * other view type makes the cast throw ClassCastException.
     */
    private val activity get() = view as Activity
    /**
     * Shared request for policy lookups. actionType is fixed to ALL here, while viewPositionType
     * is set later from the bank's tags and persists between calls, so a lookup whose bank info
     * has null tags reuses whatever value an earlier call left.
     */
    private val policyReq = PolicyReqData().apply {
        actionType = Policy.ActionType.ALL
    }

    /**
     * Matches whole comma-separated tokens exactly, without trimming. For example
     * "OPEN,FIRM_BANKING" gives true, while "OPEN, FIRM_BANKING" (leading space) and
     * "FIRM_BANKING_X" give false. An empty string splits into one empty token and gives false.
     */
    private fun isFirmBanking(tags: String): Boolean {
        return tags.split(",").any { it == "FIRM_BANKING" }
    }

    /**
     * Fetches the recharge account list and, only when an account exists, that account's bank
     * info. It then sets policyReq.viewPositionType to FIRM_BANKING when the tags hold that token
     * and to OPEN_BANK otherwise. With no account, an empty BankInfoData flows through, and the
     * type changes only if its tags are non-null.
     */
    override fun checkAccount() {
        view.showLoadingDialog(true)

        // flatMap lets the account list decide whether a second call for bank info is made at all.
        RxRechargeEx.getInstance().getRechargeBankAccountList().flatMap {
            if (KonaCardUtil.hasBankAccount(it)) {
                bankAccountList = it
                RxRechargeEx.getInstance().getBankInfo(it.bankAccForNormalRcg.bankCode)
            } else {
                Observable.just(BankInfoData())
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
            view.showLoadingDialog(false)
        }.subscribe(
            {
                if (it.tags != null) {
                    if (isFirmBanking(it.tags)) {
                        policyReq.viewPositionType = ServiceCodeType.FIRM_BANKING.type
                    } else {
                        policyReq.viewPositionType = ServiceCodeType.OPEN_BANK.type
                    }
                }
            },
            {
                // Only ServiceException is acted on, and other throwables reach no branch;
                // handleNetworkError gets a retry lambda that reruns checkAccount from the start.
                when (it) {
                    is ServiceException -> {
                        handleNetworkError(Triple(activity, it, view)) { checkAccount() }
                    }
                }
            }
        ).let(compositeDisposable::add)
    }

    /**
     * clear disposes every pending chain so no callback reaches the view after detach, and the
     * container stays usable for later calls.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Resolves the policies the user still has to accept and hands them to func. A positive cost
     * requires a bank account: with cost 3000 and no account the chain fails locally with
     * 24_1000_210, while with cost 0 it continues with empty bank info. It then sets
     * policyReq.viewPositionType from the bank tags as checkAccount does and requests the
     * accepted-registration policies with that request.
     */
    override fun getOpenBankingPolicyList(data: CardIssueCostData?, func: (List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        RxRechargeEx.getInstance().getRechargeBankAccountList().flatMap {
            // data and its cost must be non-null here, since the !! throws NullPointerException
            // otherwise.
            if (data?.cost!! > 0 && !KonaCardUtil.hasBankAccount(it)) {
                Observable.error(ServiceException("24_1000_210", ""))
            } else if (KonaCardUtil.hasBankAccount(it)) {
                bankAccountList = it
                RxRechargeEx.getInstance().getBankInfo(it.bankAccForNormalRcg.bankCode)
            } else {
                Observable.just(BankInfoData())
            }
        }.flatMap {
            if (it.tags != null) {
                if (isFirmBanking(it.tags)) {
                    policyReq.viewPositionType = ServiceCodeType.FIRM_BANKING.type
                } else {
                    policyReq.viewPositionType = ServiceCodeType.OPEN_BANK.type
                }
            }
            // Runs after the position type is set, so the lookup reflects the current account's
            // bank.
            RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(
                policyReq
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
            view.showLoadingDialog(false)
        }.subscribe(
            {
                // Keeps only policies whose isAccepted is false, so func gets an empty list when
                // all are accepted. toMutableList yields an ArrayList, which matters where the
                // list is later cast to ArrayList, as requestOpExpiredCardForLost does.
                func.invoke(it.filter { !it.isAccepted }.toMutableList())
            }, {
                when (it) {
                    is ServiceException -> {
                        // A true result means the maintenance case was already handled, so the
                        // code-specific handling below is skipped.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            return@subscribe
                        }
                        when (it.errorCode) {
                            "24_1000_210", "68_0004_017" -> {
                                val title = activity.getString(R.string.alert2_108_title)
                                val message = activity.getString(R.string.alert2_108_message)
                                val negative = activity.getString(R.string.cancel)
                                val positive = activity.getString(R.string.btn_non_bank_account)
                                view.showAlert(
                                    title,
                                    message,
                                    negative,
                                    positive,
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onNegative() {
                                            activity.finish()
                                        }

                                        override fun onPositive() {
                                            ActivityUtil.startAccountRegistration(activity)
                                        }
                                    })
                            }
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {
                                        activity.finish()
                                    }

                                    override fun onPositive() {
                                        // The retry repeats the whole chain with the same cost
                                        // data and callback, including the bank account check.
                                        getOpenBankingPolicyList(data, func)
                                    }
                                })
                            }
                            "68_0004_021" -> {
                                val title = activity.getString(R.string.alert1_945_title)
                                val message = activity.getString(R.string.alert1_945_message)
                                view.showAlert(title, message)
                            }
                            else -> {
                                // Any other code shows the raw code and message, with a callback
                                // that finishes the activity.
                                view.showErrorAlert(it.errorCode, it.errorMessage, { activity.finish() })
                            }
                        }
                    }
                }
            }).let(compositeDisposable::add)
    }

    /**
     * Loads the reissuance cost and the delivery method list with zip, which emits one Pair only
     * after both succeed and fails as soon as either fails. On success the view receives both
     * values, and checkAccount then runs, so the policy position type is set after the cost data
     * is shown.
     */
    override fun getReissuanceCostData(cardLossData: CardLossData) {
        // A missing serviceId becomes an empty string for the delivery request, while the cost
        // request receives serviceId as it is, null included.
        val phsId = cardLossData.serviceId ?: ""
        view.showLoadingDialog(true)
        Observable.zip(
            RxCardApplicationEx().getCardIssueCost(
                CostOfCardIssueReqData().also {
                    it.cardNo = cardLossData.dcpToken
                    it.issueType = PreIssuedCardMode.REISSUE
                    it.serviceid = cardLossData.serviceId
                    // Flags the cost request as a REISSUE of an expired card.
                    it.expiredReissue = true
                }
            ),
            RxCardApplicationEx().getCardDeliveryMethodList(
                CardDeliveryRouteV2ReqData().also {
                    it.phySvcId = phsId
                    // Falls back to the favorite card id when reissuableCardData or its ownerKa is
                    // null.
                    it.kaId = cardLossData.reissuableCardData?.ownerKa
                        ?: FavoriteCardHelper.getFavoriteCardId()
                }
            ),
            { t1, t2 -> Pair(t1, t2) }
        ).doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    view.setReissuanceCostData(it.first, it.second)
                    checkAccount()
                },
                {
                    when (it) {
                        is ServiceException -> {
                            // The retry reruns the whole zip, so both requests are sent again.
                            handleNetworkError(Triple(activity, it, view)) {
                                getReissuanceCostData(cardLossData)
                            }
                        }
                    }
                }
            )
            .let(compositeDisposable::add)
    }

    /**
     * Submits a reissuance request with no shipping route and no policy update. A positive cost
     * with no bank account fails locally with 24_1000_210 before any reissuance call is made. On
     * success, home and wallet are marked updated and then the view finishes.
     */
    override fun requestExpiredCardForLost(
        cardLossData: CardLossData,
        deliveryAddress: AddressForIssueCardData,
        data: CardIssueCostData?
    ) {
        // Built once outside the chain, so a retry sends the same address fields.
        val cardReissue = CardReissuanceReqData().apply {
            cardNo = cardLossData.dcpToken
            address = deliveryAddress.address
            detailAddress = deliveryAddress.detail
            zipcode = deliveryAddress.zipCode
            isHomeAddress = deliveryAddress.isHomeAddress
        }

        view.showLoadingDialog(true)
        RxRechargeEx.getInstance().getRechargeBankAccountList().flatMap {
            if (data?.cost!! > 0 && !KonaCardUtil.hasBankAccount(it)) {
                Observable.error(ServiceException("24_1000_210", ""))
            } else {
                // Reissuance is requested only after the bank account check passes.
                RxCardApplicationEx.getInstance().requestCardReissuance(
                    cardReissue
                )
            }
        }.doOnEach { view.showLoadingDialog(false) }.subscribe(
            {
                // Marked before finishComplete, so the flag is already set when the flow ends.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.finishComplete()
            }, {
                when (it) {
                    is ServiceException -> {
                        if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            return@subscribe
                        }
                        when (it.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        requestExpiredCardForLost(
                                            cardLossData,
                                            deliveryAddress,
                                            data
                                        )
                                    }

                                    // Declining the retry only closes the dialog and leaves the
                                    // screen open.
                                    override fun onNegative() {}
                                })
                            }
                            "24_1000_210", "68_0004_017" -> {
                                val title = activity.getString(R.string.alert2_108_title)
                                val message = activity.getString(R.string.alert2_108_message)
                                val negative = activity.getString(R.string.cancel)
                                val positive = activity.getString(R.string.btn_non_bank_account)
                                view.showAlert(
                                    title,
                                    message,
                                    negative,
                                    positive,
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onNegative() {
                                            activity.finish()
                                        }

                                        override fun onPositive() {
                                            ActivityUtil.startAccountRegistration(activity)
                                        }
                                    })
                            }
                            "24_5000_160" -> {
                                val title = activity.getString(R.string.alert1_358_title)
                                val message = activity.getString(R.string.alert1_358_message)
                                view.showAlert(title, message)
                            }
                            "24_1000_159" -> {
                                val title = activity.getString(R.string.alert1_359_title)
                                val message = activity.getString(R.string.alert1_359_message)
                                view.showAlert(title, message)
                            }
                            "68_0002_118" -> {
                                val title = activity.getString(R.string.alert1_701_title_op)
                                val message = activity.getString(R.string.alert1_701_message_op)
                                // After this alert, the main tab opens with HOME selected.
                                view.showAlert(title, message, {
                                    ActivityUtil.openMainTab(activity, MainTabReqData().also { it.tabType = TabType.HOME })
                                })
                            }
                            "68_0004_021" -> {
                                val title = activity.getString(R.string.alert1_945_title)
                                val message = activity.getString(R.string.alert1_945_message)
                                view.showAlert(title, message)
                            }
                            else -> {
                                val title = activity.getString(R.string.alert1_352_title)
                                val message = activity.getString(R.string.alert1_352_message)
                                // Codes without their own branch get a generic alert whose
                                // callback finishes the activity.
                                view.showAlert(title, message, { activity.finish() })
                            }
                        }
                    }
                }
            }
        ).let(compositeDisposable::add)
    }

    /**
     * Reissuance with a chosen shipping route that first records acceptance of the given policies.
     * When the list is non-empty it goes through updateTermsAndConditionsList, and reissuance runs
     * only after that update emits, so a failed update means no reissuance. An empty list goes
     * straight to reissuance. No bank account check runs on this path, unlike
     * requestExpiredCardForLost.
     */
    override fun requestOpExpiredCardForLost(
        cardLossData: CardLossData,
        deliveryAddress: AddressForIssueCardData,
        isShippingMethodSelect: ShippingRouteType,
        data: CardIssueCostData?,
        openBankingPolicyList: List<PolicyData>
    ) {
        val cardReissue = CardReissuanceReqData().apply {
            cardNo = cardLossData.dcpToken
            address = deliveryAddress.address
            detailAddress = deliveryAddress.detail
            zipcode = deliveryAddress.zipCode
            isHomeAddress = deliveryAddress.isHomeAddress
            // The selected shipping route is set on the request only on this path.
            setRouteType(isShippingMethodSelect)
        }
        view.showLoadingDialog(true)

        // Mutates the caller's PolicyData objects before any network call, so they stay flagged as
        // accepted even if the update later fails.
        openBankingPolicyList.forEach { it.isAccepted = true }
        (if (openBankingPolicyList.isNotEmpty()) {
            // The list must be an ArrayList at runtime, because any other List implementation
            // makes this cast throw ClassCastException.
            RxAccountEx.getInstance().updateTermsAndConditionsList(
                openBankingPolicyList as ArrayList<PolicyData>
            ).flatMap {
                RxCardApplicationEx.getInstance().requestCardReissuance(
                    cardReissue
                )
            }
        } else {
            RxCardApplicationEx.getInstance().requestCardReissuance(
                cardReissue
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.finishComplete()
                }, {
                    when (it) {
                        is ServiceException -> {
                            if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                                return@subscribe
                            }
                            when (it.errorCode) {
                                "30_1002" -> {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            // The retry passes the same policy list, already
                                            // flagged as accepted, so the update and the
                                            // reissuance are both sent again.
                                            requestOpExpiredCardForLost(
                                                cardLossData,
                                                deliveryAddress,
                                                isShippingMethodSelect,
                                                data,
                                                openBankingPolicyList
                                            )
                                        }

                                        override fun onNegative() {}
                                    })
                                }
                                "24_1000_210", "68_0004_017" -> {
                                    val title = activity.getString(R.string.alert2_108_title)
                                    val message = activity.getString(R.string.alert2_108_message)
                                    val negative = activity.getString(R.string.cancel)
                                    val positive = activity.getString(R.string.btn_non_bank_account)
                                    view.showAlert(
                                        title,
                                        message,
                                        negative,
                                        positive,
                                        object : DefaultDialog.OnDialogCallback {
                                            override fun onNegative() {
                                                activity.finish()
                                            }

                                            override fun onPositive() {
                                                ActivityUtil.startAccountRegistration(activity)
                                            }
                                        })
                                }
                                "24_5000_160" -> {
                                    val title = activity.getString(R.string.alert1_358_title)
                                    val message = activity.getString(R.string.alert1_358_message)
                                    view.showAlert(title, message)
                                }
                                "24_1000_159" -> {
                                    val title = activity.getString(R.string.alert1_359_title)
                                    val message = activity.getString(R.string.alert1_359_message)
                                    view.showAlert(title, message)
                                }
                                "68_0002_118" -> {
                                    val title = activity.getString(R.string.alert1_701_title_op)
                                    val message = activity.getString(R.string.alert1_701_message_op)
                                    view.showAlert(title, message, {
                                        ActivityUtil.openMainTab(activity, MainTabReqData().also { it.tabType = TabType.HOME })
                                    })
                                }
                                "68_0002_128" -> {
                                    val title = activity.getString(R.string.alert1_934_title)
                                    val message = activity.getString(R.string.alert1_934_message)
                                    // This code is handled only on this path; after the alert the
                                    // view is asked to refresh.
                                    view.showAlert(title, message, {
                                        view.refresh()
                                    })
                                }
                                "68_0004_021" -> {
                                    val title = activity.getString(R.string.alert1_945_title)
                                    val message = activity.getString(R.string.alert1_945_message)
                                    view.showAlert(title, message)
                                }
                                else -> {
                                    val title = activity.getString(R.string.alert1_352_title)
                                    val message = activity.getString(R.string.alert1_352_message)
                                    // Unmatched codes get the same generic alert as the other
                                    // reissue path and finish the activity.
                                    view.showAlert(title, message, { activity.finish() })
                                }
                            }
                        }
                    }
                }
            ).let(compositeDisposable::add)
    }
}
