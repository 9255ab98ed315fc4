/*
 * Presenter for a transaction detail screen. It loads transaction logs and gift-money details,
 * asks the user to confirm, and then runs cancellations of payments, recharges and remittances.
 * Each network call follows the same pattern: show the loading dialog, run the call on the io
 * scheduler, hide the dialog on the main thread, then pass the result to the view or a callback.
 * Failures go to a retry handler that calls the same method again with the same arguments. Every
 * subscription is added to one shared container, and detachView clears that container.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import android.content.Context
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.usage.contract.UsageDetailOpContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.formatWonString
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konamoney.util.maskName
import com.dorletec.konamoney.util.openAppLinkGate
import com.dorletec.konamoney.util.openPayBarcodeCancel
import com.dorletec.konaprepaysdk.enums.GiftMoneyType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.CollectionTrData
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * The view must also be an Activity, because the activity and context getters cast it. cnvgEnabled
 * decides whether recharge and payment cancellation hand off to a linked app or a web page, or use
 * the flows in this presenter.
 */
class UsageDetailOpPresenter(private val view: UsageDetailOpContract.View, private val cnvgEnabled: Boolean) : UsageDetailOpContract.Presenter {
    companion object {
        val TAG: String = UsageDetailOpPresenter::class.java.simpleName
    }

    /**
     * doAction only handles the first three values; UNKNOWN reaches the empty else branch and does
     * nothing.
     */
    enum class ACTION_TYPE {
        PAYMENT_CANCEL, RECHARGE_CANCEL, TRANSFER_CANCEL, UNKNOWN
    }

    /**
     * It is created on first use, so a presenter that never subscribes never allocates one.
     * clear() in detachView disposes the current subscriptions but leaves the container usable for
     * later calls.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * This getter casts on each access, so a view that is not an Activity throws
     * ClassCastException the first time it is read.
     */
    private val activity get() = view as Activity
    private val context get() = view as Context

    /**
     * Cancels a gift-money transfer. On success it marks the activity result as RESULT_OK and
     * closes the screen, so the caller can refresh.
     */
    private fun cancelRemittance(data: GiftMoneyData) {
        view.showLoadingDialog(true)

        // Balance-type gift money uses its own SDK call; every other moneyType uses the general
        // cancel call.
        val observable = when (data.moneyType) {
            GiftMoneyType.BALANCE -> RxGiftEx.getInstance().cancelBalanceRemittance(data)
            else -> RxGiftEx.getInstance().cancelRemittance(data)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }, {
                    // The raw throwable is mapped first, so any error type reaches the shared
                    // handler; its retry lambda calls this method again with the same data.
                    Triple(activity, ApiErrorMapperLegacy.mapThrowable(it), view).handleNetworkError {
                        cancelRemittance(data)
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Fetches the accepted registration policies for the open-bank service position and passes
     * them, with the transaction, to view.chkOpenBank. The view decides what to do next.
     */
    private fun chkOpenBank(data: TransactionLogData) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData().apply {
            actionType = Policy.ActionType.ALL
            viewPositionType = ServiceCodeType.OPEN_BANK.type
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ policyList ->
                    view.chkOpenBank(data, policyList)
                }, {
                    // Only ServiceException errors reach the retry handler here.
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            chkOpenBank(data)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Disposes the pending calls so that results arriving after the view is gone do not touch it.
     * Later calls can still add to the same container.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Routes a cancel request by type. Every branch first asks for confirmation with a dialog and
     * does nothing on the negative button.
     */
    override fun doAction(actionType: ACTION_TYPE, prepaidCardDetailInfoData: PrepaidCardDetailInfoData, txLogData: TransactionLogData, giftMoneyData: GiftMoneyData) {
        when (actionType) {
            ACTION_TYPE.RECHARGE_CANCEL -> {
                // With cnvgEnabled, recharge cancellation happens outside this screen. Without it,
                // the open-bank policy check runs first.
                if (cnvgEnabled) {
                    // Phone recharges are handed to a linked app. Other recharges open a cancel
                    // web page built from the transaction's par and nrNumber.
                    if (UsageHistoryOpTotalUtil.isPhoneRecharge(txLogData)) {
                        view.showAlert(
                            context.getString(R.string.alert2_323_title),
                            context.getString(R.string.alert2_323_message),
                            context.getString(R.string.alert2_323_negative),
                            context.getString(R.string.alert2_323_positive),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // The same fixed aspId is used in the payment-cancel branch
                                    // below.
                                    val cnvgRequestData = CnvgRequestData()
                                    cnvgRequestData.aspId = "953365000000000"
                                    AppLinkUtil.openLinkedApp(activity, cnvgRequestData)
                                }

                                override fun onNegative() {
                                }
                            })
                    } else {
                        view.showAlert(
                            context.getString(R.string.alert2_307_title),
                            context.getString(R.string.alert2_307_message),
                            context.getString(R.string.alert2_307_negative),
                            context.getString(R.string.alert2_307_positive),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // The home and wallet tabs are flagged before the web view
                                    // opens, so they refresh whether or not the cancel page
                                    // completes.
                                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                                    // The result comes back to this activity under request code
                                    // 5102.
                                    ActivityUtil.openWebView(activity, String.format("https://web.card.example/cardx/charge-cancel?aspId=000140000000000&par=%1\$s&nrNumber=%2\$s&toolbar=false", txLogData.par, txLogData.nrNumber), requestCode = 5102)
                                }

                                override fun onNegative() {
                                }
                            })
                    }
                } else {
                    // The policy check is asynchronous; its result goes to view.chkOpenBank, not
                    // back to this method.
                    chkOpenBank(txLogData)
                }
            }
            ACTION_TYPE.TRANSFER_CANCEL -> {
                // The receiver label is chosen in three cases: with both a nickname and a real
                // name, both go into the format string with the real name masked; with only a
                // nickname, the nickname is used alone; otherwise the masked real name is used,
                // which may be empty.
                val receiverName = if (giftMoneyData.receiver.nickname.orEmpty().isNotEmpty()) {
                    if (giftMoneyData.receiver.realName.orEmpty().isNotEmpty()) {
                        context.getString(R.string.usage_history_detail_receiver_format, giftMoneyData.receiver.nickname.orEmpty(), giftMoneyData.receiver.realName.orEmpty().maskName())
                    } else {
                        giftMoneyData.receiver.nickname.orEmpty()
                    }
                } else {
                    giftMoneyData.receiver.realName.orEmpty().maskName()
                }

                // Confirming calls cancelRemittance with the full gift-money data, so its
                // moneyType picks the SDK call.
                view.showAlert(context.getString(R.string.alert2_74_title),
                    context.getString(R.string.alert2_74_message, receiverName),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            cancelRemittance(giftMoneyData)
                        }

                        override fun onNegative() {
                        }
                    })
            }
            ACTION_TYPE.PAYMENT_CANCEL -> {
                // approvalDate must be a numeric string. toLong() runs before either branch, so a
                // non-numeric value throws before any dialog is shown.
                val approvalDate = KonaDateUtil.formatSlashDate(txLogData.approvalDate.toLong())
                val orgAmt = txLogData.orgAmt
                val approvalCode = txLogData.approvalCode

                // With cnvgEnabled, the payment is cancelled in the linked app; the approval
                // details are not shown.
                if (cnvgEnabled) {
                    view.showAlert(
                        context.getString(R.string.alert2_306_title),
                        context.getString(R.string.alert2_306_message),
                        context.getString(R.string.alert2_306_negative),
                        context.getString(R.string.alert2_306_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                val cnvgRequestData = CnvgRequestData()
                                cnvgRequestData.aspId = "953365000000000"
                                AppLinkUtil.openLinkedApp(activity, cnvgRequestData)
                            }

                            override fun onNegative() {
                            }
                        })
                } else {
                    // The message shows the approval date, the won-formatted original amount and
                    // the approval code, so the user can check which payment will be cancelled.
                    view.showAlert(context.getString(R.string.alert2_28_title_op),
                        context.getString(R.string.alert2_28_message_op,
                                approvalDate, orgAmt.formatWonString(), approvalCode),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // The barcode-cancel screen gets the card par, the track2 data and
                                // the original amount as a string.
                                activity.openPayBarcodeCancel(txLogData.par, txLogData.track2Data, orgAmt.toString())
                            }

                            override fun onNegative() {
                            }
                        })
                }
            }
            else -> {
            }
        }
    }

    /**
     * Loads one page of the online transaction log, together with gift-money details when they
     * apply, and passes both to func as a pair.
     */
    override fun getTxLog(prepaidCardDetailInfoData: PrepaidCardDetailInfoData?, txLogData: TransactionLogV3Data, reqData: TxLogReqData, func: (Pair<PageInfoData, GiftMoneyData>) -> Unit) {
        // aspId is empty when cnvgEnabled is false, the detail data is null, or the card list is
        // null or empty; otherwise it is the first card's aspId.
        val aspId = if (cnvgEnabled) prepaidCardDetailInfoData?.cnvgCardInfoList?.firstOrNull()?.aspId.orEmpty() else ""

        view.showLoadingDialog(true)

        // The page arguments 1 and 20 are fixed, so every call and every retry requests the same
        // slice.
        val txLogObservable = RxTransactionEx.getInstance().getTransactionLogFromOnline(reqData, 1, 20)
        // Types other than transfer, and transfers with other subTypes, get an empty
        // GiftMoneyData. That gives zip a second item to pair with, so func is always called with
        // a pair.
        val giftMoneyObservable = when (txLogData.typeEnum) {
            TxPaymentCode.TRANSFER -> {
                // only these transfer sub types are looked up as gift money
                when (txLogData.subType) {
                    "506",
                    "507",
                    "508" -> {
                        RxGiftEx.getInstance().getGiftMoney(txLogData.transactionId, aspId)
                    }
                    else -> {
                        Observable.just(GiftMoneyData())
                    }
                }
            }
            else -> {
                Observable.just(GiftMoneyData())
            }
        }

        // zip emits only once both sources have emitted, and an error in either source fails the
        // whole call. The retry then repeats both requests.
        val disposable = Observable.zip(txLogObservable, giftMoneyObservable) { txLog: PageInfoData, giftMoneyData: GiftMoneyData -> Pair(txLog, giftMoneyData) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ transactionListAndTransferLog ->
                    func(transactionListAndTransferLog)
                }, {
                    // The retry calls getTxLog again with the original arguments. That shows the
                    // loading dialog again and adds a new subscription.
                    Triple(activity, ApiErrorMapperLegacy.mapThrowable(it), view).handleNetworkError {
                        getTxLog(prepaidCardDetailInfoData, txLogData, reqData, func)
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Works like getTxLog, but looks up one log entry by nrNumber and calls getGiftMoney without
     * an aspId.
     */
    override fun getTxLogForUserCash(txLogData: TransactionLogV3Data, func: (Pair<TransactionLogData, GiftMoneyData>) -> Unit) {
        view.showLoadingDialog(true)

        val txLogObservable = RxTransactionEx.getInstance().getTransactionLogWithNr(txLogData.nrNumber)
        val giftMoneyObservable = when (txLogData.typeEnum) {
            TxPaymentCode.TRANSFER -> {
                // only these transfer sub types are looked up as gift money
                when (txLogData.subType) {
                    "506",
                    "507",
                    "508" -> {
                        RxGiftEx.getInstance().getGiftMoney(txLogData.transactionId)
                    }

                    else -> {
                        Observable.just(GiftMoneyData())
                    }
                }
            }
            else -> {
                Observable.just(GiftMoneyData())
            }
        }

        // The pair holds the single TransactionLogData for the nrNumber and the gift-money data,
        // or an empty GiftMoneyData when none applies.
        val disposable = Observable.zip(txLogObservable, giftMoneyObservable) { txLog: TransactionLogData, giftMoneyData: GiftMoneyData -> Pair(txLog, giftMoneyData) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ transactionListAndTransferLog ->
                    func(transactionListAndTransferLog)
                }, {
                    // Only ServiceException errors are routed to the retry handler here.
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            getTxLogForUserCash(txLogData, func)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * The cancel request starts only after the user confirms. Its subscription is added inside
     * onPositive, so a dismissed dialog creates nothing.
     */
    override fun rechargeCancel(txLogData: TransactionLogData) {
        view.showAlert(context.getString(R.string.alert2_43_title),
            context.getString(R.string.alert2_43_message_op),
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    view.showLoadingDialog(true)

                    // On success the tabs are flagged, a toast is shown, RESULT_OK is set and the
                    // screen closes, in that order.
                    val disposable = CardServiceObservableFactory.getInstance().createRechargeCancel(txLogData)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach {
                                view.showLoadingDialog(false)
                            }
                            .subscribe({
                                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                                view.showToast(context.getString(R.string.toast_16))

                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                            }, {
                                // Errors that are not ServiceException always get the generic
                                // alert1_911 dialog.
                                if (it is ServiceException) {
                                    // When the maintenance handler returns true the error counts
                                    // as handled; only a false return goes on to pick an alert by
                                    // error code.
                                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                                        // The first two codes share alert1_910, the third code
                                        // offers a button that opens the app link gate, and any
                                        // other code gets alert1_911.
                                        when (it.errorCode) {
                                            "24_1000_245",
                                            "24_1000_210" -> {
                                                view.showAlert(
                                                    context.getString(R.string.alert1_910_title),
                                                    context.getString(R.string.alert1_910_message))
                                            }
                                            "24_3100_181" -> {
                                                view.showAlert(
                                                    context.getString(R.string.alert2_305_title),
                                                    context.getString(R.string.alert2_305_message),
                                                    object : DefaultDialog.OnDialogCallback {
                                                        override fun onPositive() {
                                                            activity.openAppLinkGate()
                                                        }

                                                        override fun onNegative() {
                                                        }
                                                    },
                                                    context.getString(R.string.alert2_305_negative),
                                                    context.getString(R.string.alert2_305_positive))
                                            }
                                            else -> {
                                                view.showAlert(
                                                    context.getString(R.string.alert1_911_title),
                                                    context.getString(R.string.alert1_911_message))
                                            }
                                        }
                                    }
                                } else {
                                    view.showAlert(
                                        context.getString(R.string.alert1_911_title),
                                        context.getString(R.string.alert1_911_message))
                                }
                            })

                    compositeDisposable.add(disposable)
                }

                override fun onNegative() {
                }
            })
    }

    /**
     * The SDK result is cast to CollectionTrData before it goes to func.
     */
    override fun getCollectTransactionInfo(transactionId: String, func: (CollectionTrData) -> Unit) {
        view.showLoadingDialog(true)

        val disposable = RxTransactionEx.getInstance().getCollectTransactionInfo(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ collectionTr ->
                    func(collectionTr as CollectionTrData)
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            getCollectTransactionInfo(transactionId, func)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * func always receives exactly one call: the bank info on success, or null on any error. There
     * is no retry and no error dialog.
     */
    override fun getBankName(bankCode: String, func: (BankInfoData?) -> Unit) {
        view.showLoadingDialog(true)

        val disposable = RxRechargeEx.getInstance().getBankInfo(bankCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ bankInfo ->
                    func(bankInfo)
                }, {
                    // Errors are passed on as null, so callers must handle a missing bank name.
                    func(null)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Marks the given policies as accepted and sends them to the server, then calls func on
     * success.
     */
    override fun updateRechargePolicy(list: List<PolicyData>, func: () -> Unit) {
        // isAccepted is set on the objects returned by clone(), not on the objects in the
        // passed-in list.
        val updateList = ArrayList<PolicyData>()
        for (policy in list) {
            updateList.add(policy.clone())
        }
        updateList.forEach {
            it.isAccepted = true
        }

        view.showLoadingDialog(true)

        val disposable = RxAccountEx.getInstance().updateTermsAndConditionsList(updateList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    func()
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            // The retry passes the original list, so each attempt clones it again
                            // and sets isAccepted again.
                            updateRechargePolicy(list, func)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }
}
