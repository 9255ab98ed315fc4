/*
 * Runs the usage-history detail screen. It turns a tapped transaction's type, card data and log
 * entry into alerts or screen launches, and it runs background requests for bank info, transaction
 * logs, recharge cancellation, card removal and a basic-card lookup. Each request shows the view's
 * loading dialog, subscribes on the IO scheduler and delivers results on the main thread. It also
 * adds its subscription to one shared CompositeDisposable, which detachView clears. A successful
 * cancel of a purchase type chains into removeCard, and a cancel that fails with code
 * "24_4000_511" chains into checkMaxBalanceForBasic.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.UsageHistoryData
import com.dorletec.konamoney.data.source.transaction.TransactionDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TransactionType2
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.talvarix.RxTalvaRix
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.usage.contract.UsageDetailContract
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardType
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter behind UsageDetailContract.View. The view object is cast to Context and Activity for
 * strings, launches, results and finishing, so it must be an Activity that implements the
 * contract.
 */
class UsageDetailPresenter(private val view: UsageDetailContract.View) : UsageDetailContract.Presenter {

    companion object {
        val TAG: String = UsageDetailPresenter::class.java.simpleName
    }

    /**
     * Both getters cast on every access. A view that is not a Context or an Activity compiles but
     * throws ClassCastException on first use.
     */
    private val context: Context get() = view as Context
    private val activity: Activity get() = view as Activity
    /**
     * Starts empty and is replaced only through setCardId.
     */
    private var cardId: String = ""
    /**
     * Created lazily on the first request. Every request method adds its subscription here.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        // Uses clear rather than dispose, so pending requests are cancelled and their callbacks no
        // longer touch the view. The container itself stays usable for later additions.
        compositeDisposable.clear()
    }


    /**
     * Dispatches on usageHistoryData.type. Any type not matched below falls into the empty else
     * branch and does nothing.
     */
    override fun doAction(
        prepaidCardDetailInfoData: PrepaidCardDetailInfoData,
        usageHistoryData: UsageHistoryData,
        txLogData: TransactionLogData
    ) {

        when (usageHistoryData.type) {
            // Of these three types, only PURCHASE_BANK_ACCOUNT reaches the confirmation alert.
            // RECHARGE_MOBILE_BANK_ACCOUNT and RECHARGE_MOBILE_AUTO set isMobileRecharge and go
            // straight to ActivityUtil.startOpenBank.
            TransactionType2.PURCHASE_BANK_ACCOUNT, TransactionType2.RECHARGE_MOBILE_BANK_ACCOUNT, TransactionType2.RECHARGE_MOBILE_AUTO -> {
                var isMobileRecharge = false
                var alertTitle = ""
                var alertMessage = ""
                if (usageHistoryData.type == TransactionType2.PURCHASE_BANK_ACCOUNT) {
                    isMobileRecharge = false
                    alertTitle = context.getString(R.string.alert2_41_title)
                    alertMessage = context.getString(R.string.alert2_41_message)
                } else if (usageHistoryData.type == TransactionType2.RECHARGE_MOBILE_BANK_ACCOUNT  || usageHistoryData.type == TransactionType2.RECHARGE_MOBILE_AUTO) {
                    isMobileRecharge = true
                    alertTitle = context.getString(R.string.alert2_43_title)
                    alertMessage = context.getString(R.string.alert2_43_message)
                }
                if (isMobileRecharge) {
                    ActivityUtil.startOpenBank(activity)
                } else {
                    // Confirming starts requestRechargeCancel. For this type, success there
                    // continues into removeCard. Declining does nothing.
                    view.showAlert(alertTitle , alertMessage,
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                requestRechargeCancel(usageHistoryData, txLogData)
                            }

                            override fun onNegative() {}
                        })
                }

            }

            // The message takes one format argument from EnvAccess.getServiceValue, which receives
            // two resource strings. Confirming runs the same cancel path as the bank-account
            // purchase.
            TransactionType2.PURCHASE_KONAMONEY -> {
                view.showAlert(
                    context.getString(R.string.alert2_40_title),
                    context.getString(
                        R.string.alert2_40_message,
                        EnvAccess.getServiceValue(context.getString(R.string.ro), context.getString(R.string.euro))
                    ),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            requestRechargeCancel(usageHistoryData, txLogData)
                        }

                        override fun onNegative() {}
                    }
                )
            }

            // Checks run in this order and each early return ends the action: an SE card type
            // first, then an expired display status, then the POS entry mode. For example, a
            // non-SE card that has not expired, with posEntryMode "03", reaches the barcode-cancel
            // confirmation. With "83" it gets only an information alert.
            TransactionType2.PURCHASE_OFFLINE,  TransactionType2.ONLINE_PURCHASE -> {
                if (txLogData.cardType == CardType.CARD_SE) {
                    view.showAlert(
                        context.getString(R.string.alert1_114_title),
                        context.getString(R.string.alert1_114_message)
                    )
                    return
                }

                if (prepaidCardDetailInfoData.displayCardStatus == CardStatus.EXPIRED) {
                    view.showAlert(
                        context.getString(R.string.alert1_123_title),
                        context.getString(R.string.alert1_123_message)
                    )
                    return
                }
                val posEntryMode = txLogData.posEntryMode

                // The entry mode is compared as a string with ==, so only exact matches of "83" or
                // "03" take these branches.
                if (posEntryMode == "83") {
                    view.showAlert(
                        context.getString(R.string.alert1_529_title),
                        context.getString(R.string.alert1_529_message)
                    )
                } else if (posEntryMode == "03") {
                    val date = KonaDateUtil.formatSlashDate(txLogData.approvalDate.toLong())
                    val amount = txLogData.orgAmt
                    val approvalCode = txLogData.approvalCode

                    // Date, amount and approval code fill the message's format placeholders in
                    // that order. The same amount is later passed on as text.
                    view.showAlert(
                        context.getString(R.string.alert2_28_title),
                        String.format(
                            context.getString(R.string.alert2_28_message), date, amount, approvalCode
                        ),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                openPaymentAuthentication(txLogData, amount.toString())
                            }

                            override fun onNegative() {}
                        }
                    )
                } else {
                    // Every entry mode other than "83" and "03" gets the same alert as the SE-card
                    // case.
                    view.showAlert(
                        context.getString(R.string.alert1_114_title),
                        context.getString(R.string.alert1_114_message)
                    )
                }

            }

            // Offline recharges check only the SE card type before confirming. Unlike purchases,
            // they have no expiry or entry-mode check.
            TransactionType2.RECHARGE_OFFLINE -> {
                if (txLogData.cardType == CardType.CARD_SE) {
                    view.showAlert(
                        context.getString(R.string.alert1_temp_title),
                        context.getString(R.string.alert1_temp_message)
                    )
                    return
                }

                val date = KonaDateUtil.formatSlashDate(txLogData.approvalDate.toLong())
                val amount = txLogData.orgAmt
                val approvalCode = txLogData.approvalCode
                // After confirmation this uses the same barcode-cancel launch as purchases rather
                // than requestRechargeCancel.
                view.showAlert(
                    context.getString(R.string.alert2_46_title),
                    String.format(
                        context.getString(R.string.alert2_46_message), date, amount, approvalCode
                    ),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            openPaymentAuthentication(txLogData, amount.toString())
                        }

                        override fun onNegative() {}
                    }
                )
            }
            else -> {}
        }

    }

    /**
     * Fetches bank info for bankCode and hands the result to func. On a ServiceException that the
     * maintenance handler did not take, func receives null, so callers must accept null. Other
     * error types never call func.
     */
    override fun getBankName(
        bankCode: String,
        func: (BankInfoData?) -> Unit
    ) {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance()
            .getBankInfo(bankCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func.invoke(it)
            }, { e ->
                if (e is ServiceException) {
                    // When handleMaintenanceError returns true, the error counts as handled and
                    // the callback is skipped.
                    if (KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            e.errorCode,
                            e.errorMessage
                        )
                    ) return@subscribe

                    func.invoke(null)
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Loads transaction logs online for reqData and passes the list to func. Only ServiceException
     * failures are routed to handleNetworkError.
     */
    override fun getTxLog(
        reqData: TxLogReqData,
        func: (List<TransactionLogData>) -> Unit) {

        view.showLoadingDialog(true)
        val disposable = RxTransactionEx.getInstance()
            .getTransactionLogFromOnline(reqData, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The response's data field is cast to the list type before being handed to func.
                func.invoke(it.data as List<TransactionLogData>)
            }, { e ->
                if (e is ServiceException) {
                    // The lambda re-runs getTxLog with the same request and callback. A retry
                    // therefore repeats the whole flow, loading dialog included.
                    handleNetworkError(
                        Triple(
                            activity,
                            e, view
                        )
                    ) { getTxLog(reqData, func) }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Removes the card returned by TransactionDataRepository.getPrepaidCardData, not the card data
     * given to doAction. It is reached directly or after a successful purchase cancel.
     */
    override fun removeCard() {
        view.showLoadingDialog(true)
        val disposable = RxTalvaRix.getInstance().removeTalvaRix2(
            activity, TransactionDataRepository.getPrepaidCardData()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.showToast(context.getString(R.string.toast_16))
                val intent = Intent()
                // Finishes with RESULT_OK and NEED_FINISH set to true. The caller can tell this
                // apart from the plain RESULT_OK that the mobile-recharge cancel sets without
                // extras.
                intent.putExtra("NEED_FINISH", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }, { e ->
                if (e is ServiceException) {
                    if (KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            e.errorCode,
                            e.errorMessage
                        )
                    ) return@subscribe

                    // For "30_1002" the positive button retries removeCard from the start. Any
                    // other code goes to showErrorAlert with the server's code and message.
                    if (e.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                removeCard()
                            }

                            override fun onNegative() {}
                        })
                    } else {
                        view.showErrorAlert(
                            e.errorCode,
                            e.errorMessage
                        )
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Cancels the transaction in txLogData. On success, the next step depends on
     * usageHistoryData.type. On failure, the error code chooses among an upper-limit lookup,
     * account registration, a retry, or a generic error alert.
     */
    override fun requestRechargeCancel(usageHistoryData: UsageHistoryData, txLogData: TransactionLogData) {
        view.showLoadingDialog(true)
        val disposable = CardServiceObservableFactory.getInstance().createRechargeCancel(txLogData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Mobile-recharge types close the screen here. Purchase types continue into
                // removeCard, so the screen closes only after removal succeeds. Any other type
                // gets no follow-up after success, and the loading dialog is already hidden.
                when (usageHistoryData.type) {
                    TransactionType2.RECHARGE_MOBILE_KONAMONEY, TransactionType2.RECHARGE_MOBILE_BANK_ACCOUNT, TransactionType2.RECHARGE_MOBILE_AUTO -> {
                        // Marks the home and wallet tabs for refresh before the screen finishes.
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                        view.showToast(context.getString(R.string.toast_16))
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    TransactionType2.PURCHASE_BANK_ACCOUNT, TransactionType2.PURCHASE_KONAMONEY -> {
                        removeCard()
                    }
                    else -> {}
                }

            }, { e ->
                if (e is ServiceException) {
                    if (KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            e.errorCode,
                            e.errorMessage
                        )
                    ) return@subscribe

                    // The server's original message is passed along so checkMaxBalanceForBasic can
                    // show it if its own lookup fails.
                    if (e.errorCode == "24_4000_511") {
                        checkMaxBalanceForBasic(e.errorMessage)

                    } else if (e.errorCode == "24_3100_181") {
                        // The last two arguments set the negative and positive button labels. Only
                        // the positive button acts, opening account registration.
                        view.showAlert(
                            context.getString(R.string.alert2_305_title),
                            context.getString(R.string.alert2_305_message),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    ActivityUtil.startAccountRegistration(activity)
                                }

                                override fun onNegative() {}
                            },
                            context.getString(R.string.alert2_305_negative),
                            context.getString(R.string.alert2_305_positive)
                        )

                    } else if (e.errorCode == "30_1002") {
                        // Retrying re-runs requestRechargeCancel with the same history and log
                        // data.
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                requestRechargeCancel(usageHistoryData, txLogData)
                            }

                            override fun onNegative() {}
                        })
                    } else {
                        // The trailing empty lambda gives this overload of showErrorAlert a
                        // callback that does nothing.
                        view.showErrorAlert(
                            e.errorCode,
                            e.errorMessage
                        ) {}
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Opens the barcode cancel screen with the log entry's par and track2Data and the amount text.
     * Both purchase and offline-recharge confirmations use it.
     */
    fun openPaymentAuthentication(data: TransactionLogData, amt: String) {
        ActivityUtil.openPayBarcodeCancel(
            activity,
            data.par,
            data.track2Data,
            amt
        )
    }

    override fun setCardId(cardId: String) {
        this.cardId = cardId
    }

    /**
     * Fetches basic-card data to compute the maximum recharge amount, then shows it in an alert
     * whose title and message include EnvAccess.getServiceUrl(). If the lookup fails,
     * returnErrMessage is shown instead under the same title.
     */
    fun checkMaxBalanceForBasic(returnErrMessage: String) {
        view.showLoadingDialog(true)
        val disposable = CardServiceObservableFactory.getInstance().createBasicCard()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The result is turned into a maximum amount, which formatWonManUnit then formats
                // for the message.
                val maxAmount = MoneyDateFormatter.getMaxRechargeAmount(it)

                view.showAlert(
                    context.getString(
                        R.string.alert1_88_title,
                        EnvAccess.getServiceUrl()
                    ),
                    context.getString(
                        R.string.alert1_88_message_3,
                        EnvAccess.getServiceUrl(),
                        MoneyDateFormatter.formatWonManUnit(maxAmount)
                    )
                )
            }, { e ->
                if (e is ServiceException) {
                    if (KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            e.errorCode,
                            e.errorMessage
                        )
                    ) return@subscribe

                    if (e.errorCode == "30_1002") {
                        // For "30_1002" the positive button does not retry the lookup. It shows
                        // the original cancel error message.
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                view.showAlert(
                                    context.getString(
                                        R.string.alert1_88_title,
                                        EnvAccess.getServiceUrl()
                                    ),
                                    returnErrMessage
                                )
                            }

                            override fun onNegative() {}
                        })
                    } else {
                        // Any other ServiceException code shows the original cancel error message
                        // directly, without a retry option.
                        view.showAlert(
                            context.getString(
                                R.string.alert1_88_title,
                                EnvAccess.getServiceUrl()
                            ),
                            returnErrMessage
                        )
                    }
                }
            })
        compositeDisposable.add(disposable)
    }



}
