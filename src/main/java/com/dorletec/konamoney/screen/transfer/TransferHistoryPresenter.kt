/*
 * Shows the transfer history list and runs the accept, reject and cancel actions on its entries,
 * all through RxGiftEx and RxCardServiceEx calls that run on the io scheduler and are delivered on
 * the main thread. getInitData rebuilds historyList from three inquiries, and loadMoreData pages
 * further through the COMPLETE entries only. Every successful accept, reject or cancel ends by
 * calling getInitData and mainPresenter.reqHistoryCount so the list and the count reload from the
 * server. Each subscription is added to one CompositeDisposable that detachView disposes, and most
 * ServiceException failures go to handleNetworkError with a lambda that repeats the same call.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.content.Context
import cardfilter.getRemittableCards
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.transfer.contract.TransferContract
import com.dorletec.konamoney.screen.transfer.contract.TransferHistoryContract
import com.dorletec.konamoney.screen.transfer.data.TransferHistoryData
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dorletec.konaprepaysdk.enums.MoneyType
import com.dorletec.konamoney.screen.transfer.PageSubType
import remittance.RemittanceFlags
import service.error.ServiceException

/**
 * Reads pageSubType from mainPresenter on each request, so switching between USER_CASH and other
 * sub types changes the money type and the cancel and reject endpoints without recreating this
 * presenter.
 */
class TransferHistoryPresenter(
    private val view: TransferHistoryContract.View,
    private val mainView: TransferContract.View,
    private val mainPresenter: TransferContract.Presenter
) : TransferHistoryContract.Presenter {

    /**
     * After detachView disposes this composite, any subscription added later is disposed at once,
     * so a late retry does not deliver results to a detached view.
     */
    private val disposables = CompositeDisposable()
    override var isInit: Boolean = false
    override var loadEnable: Boolean = false
    /**
     * Set to 1 by getInitData and advanced by loadMoreData only after a page arrives, so a failed
     * load retries the same page number.
     */
    private var page: Int = 0
    /**
     * Page size used for the BEING_RECEIVED and TRANSFER inquiries, which are fetched in one
     * request and never paged.
     */
    private var maxSize: Int = 1000
    override var historyList = mutableListOf<TransferHistoryData>()
    /**
     * Page size for the COMPLETE inquiry, the only list that loadMoreData pages through.
     */
    private val pageSize: Int = 20

    /**
     * Both casts require mainView to be an Activity; any other implementation makes these getters
     * throw ClassCastException when an error or alert path reads them.
     */
    private val activity: Activity
        get() = mainView as Activity

    private val context: Context
        get() = mainView as Context


    override fun detachView() {
        disposables.dispose()
    }

    /**
     * Resets to page 1 and waits for all three inquiries at once, so historyList is only replaced
     * when every one of them succeeds.
     */
    override fun getInitData() {
        val endDate = KonaDateUtil.getToday()
        val startDate = "20180101"
        page = 1
        val pageSubType = mainPresenter.pageSubType
        // USER_CASH screens query POINT_USER money; every other sub type queries BALANCE.
        val moneyType = if (pageSubType == PageSubType.USER_CASH) MoneyType.POINT_USER else MoneyType.BALANCE
        mainView.showLoadingDialog(true)
        // zip emits a single Triple once all three lists arrive; if any request fails, the error
        // handler runs instead and historyList keeps its old contents.
        val observable =
            Observable.zip(
                RxGiftEx.getInstance()
                    .getGiftMoneyList(GiftMoneyInquiryStatus.BEING_RECEIVED, startDate, endDate, page, maxSize, "", moneyType)
                ,
                RxGiftEx.getInstance()
                    .getGiftMoneyList(GiftMoneyInquiryStatus.TRANSFER, startDate, endDate, page, maxSize, "", moneyType)
                ,
                RxGiftEx.getInstance()
                    .getGiftMoneyList(GiftMoneyInquiryStatus.COMPLETE, startDate, endDate, page, pageSize, "", moneyType)
            ) { rsp1, rsp2, rsp3 ->
                Triple(rsp1, rsp2, rsp3)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val d = observable.subscribe({
            isInit = true
            // The list is cleared and refilled in a fixed order, BEING_RECEIVED first, then
            // TRANSFER, then COMPLETE, so pending items always come before completed ones.
            historyList.clear()
            historyList.addAll(toTransferHistory(it.first.data!! as List<GiftMoneyData>, GiftMoneyInquiryStatus.BEING_RECEIVED))
            historyList.addAll(toTransferHistory(it.second.data!! as List<GiftMoneyData>, GiftMoneyInquiryStatus.TRANSFER))
            historyList.addAll(toTransferHistory(it.third.data!! as List<GiftMoneyData>, GiftMoneyInquiryStatus.COMPLETE))
            // Only the COMPLETE page info decides paging; for example totalPages 3 with page 1
            // gives loadEnable true, while totalPages 1 gives false.
            loadEnable = it.third.pageInfo.totalPages > page
            mainView.showLoadingDialog(false)
            view.updateData(loadEnable, false)
        }, {
            mainView.showLoadingDialog(false)
            // Errors that are not ServiceException only hide the loading dialog and show nothing
            // to the user.
            if (it is ServiceException) {
                handleNetworkError(Triple(activity, it, mainView)) {
                    getInitData()
                }
            }
        })
        disposables.add(d)
    }

    /**
     * Requests the COMPLETE page after the current one; the loading dialog is hidden in doOnEach,
     * so both the success and the error paths find it already closed.
     */
    override fun loadMoreData() {
        val endDate = KonaDateUtil.getToday()
        val startDate = "20180101"
        val pageSubType = mainPresenter.pageSubType
        val moneyType = if (pageSubType == PageSubType.USER_CASH) MoneyType.POINT_USER else MoneyType.BALANCE
        mainView.showLoadingDialog(true)
        val observable = RxGiftEx.getInstance()
            .getGiftMoneyList(GiftMoneyInquiryStatus.COMPLETE, startDate, endDate, page + 1, pageSize, "", moneyType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }

        val d = observable.subscribe({
            // After this call historyList holds only the newly fetched COMPLETE page, not the
            // earlier entries; updateData receives true as its second argument here, where
            // getInitData passes false.
            historyList.clear()
            historyList.addAll(toTransferHistory(it.data!! as List<GiftMoneyData>, GiftMoneyInquiryStatus.COMPLETE))

            page += 1
            // Example: with page at 2, a response with totalPages 3 sets page to 3 and loadEnable
            // to false.
            loadEnable = it.pageInfo.totalPages > page
            view.updateData(loadEnable, true)
        }, {
            if (it is ServiceException) {
                handleNetworkError(Triple(activity, it, mainView)) {
                    loadMoreData()
                }
            }
        })
        disposables.add(d)
    }

    /**
     * Loads the user's prepaid cards and passes on only those that getRemittableCards keeps, so
     * the receiver can choose where the incoming money goes.
     */
    override fun getTransferAbleCardList(giftMoneyData: GiftMoneyData) {
        mainView.showLoadingDialog(true)
        val observable = RxCardServiceEx.getInstance()
            .getPrepaidCardDetailInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }

        val d = observable.subscribe({
            // The sender's kaId is passed to the filter only when RemittanceFlags.IS_KA_REMITTANCE
            // is set; otherwise an empty string is passed.
            val senderKa = if (RemittanceFlags.IS_KA_REMITTANCE) giftMoneyData.kaId else ""
            val remittanceList = it.getRemittableCards(senderKa)
            // With no eligible card, the view shows its none state instead of an empty selection
            // dialog.
            if (remittanceList.isEmpty()) {
                view.showReceiveNone()
                return@subscribe
            }

            view.showCardSelectDialog(giftMoneyData, remittanceList.toMutableList<Any>())

        }, {
            if (it is ServiceException) {
                handleNetworkError(Triple(activity, it, mainView)) {
                    getTransferAbleCardList(giftMoneyData)
                }
            }
        })
        disposables.add(d)
    }

    /**
     * Chooses how to validate a selected card: cards whose holding limit counts toward the member
     * limit go to a server check, and all others are checked locally against the card's withdraw
     * limit before the accept request is sent.
     */
    override fun checkCheckTransferCardAccept(giftMoneyData: GiftMoneyData, selectCardData: PrepaidCardDetailInfoData) {
        val holdingInclude = selectCardData.isMbrHldLmtInclYn
        if (holdingInclude) {
            //법인송금 가능여부 판별
            canRemittanceUserHoldingLimit(giftMoneyData, selectCardData)
            return
        }

        //송금으로 받는 금액+카드의 보유금액 > 카드의 출금한도   -> 최대 출금한도 반환
        val receivedValue = giftMoneyData.amount
        val cardValue = selectCardData.balance
        val maxWithdrawAmount = MoneyDateFormatter.getMaxWithdrawAmount(selectCardData)
        // Rejects only when the sum is strictly greater than the limit; for example balance 900
        // plus amount 200 against a limit of 1000 gives 1100 and shows the alert, while an exact
        // sum of 1000 passes.
        if (maxWithdrawAmount < cardValue + receivedValue) {
            mainView.showLoadingDialog(false)
            // BASIC cards in the environment where EnvAccess.isEnvFlagU is true get an alert with
            // the service URL filled into its strings; every other case gets the generic limit
            // alert.
            if (EnvAccess.isEnvFlagU() && selectCardData.prepaidType == PrepaidServiceType.BASIC) {
                val url: String = EnvAccess.getServiceUrl()
                mainView.showAlert(
                    context.getString(R.string.alert1_218_title, url),
                    context.getString(R.string.alert1_218_message, url, url)
                )
            } else {
                mainView.showAlert(
                    context.getString(R.string.alert1_261_title),
                    context.getString(R.string.alert1_261_message)
                )
            }
            return
        }

        //통과한경우 리퀘이스트
        reqTransferCardAccept(giftMoneyData, selectCardData)
    }

    /**
     * Asks the server whether accepting this amount stays within the owner's holding limit; a null
     * ownerKa is sent as an empty string.
     */
    override fun canRemittanceUserHoldingLimit(giftMoneyData: GiftMoneyData, cardData: PrepaidCardDetailInfoData) {
        mainView.showLoadingDialog(true)
        val disposable =
            RxGiftEx.getInstance().checkHoldingLimit(giftMoneyData.amount, cardData.ownerKa ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a true result proceeds; false or null shows the limit alert. On success
                    // the loading dialog stays open, because reqTransferCardAccept shows it again
                    // and getInitData closes it.
                    if (it == true) {
                        reqTransferCardAccept(giftMoneyData, cardData)
                    } else {
                        mainView.showLoadingDialog(false)
                        mainView.showAlert(
                            context.getString(R.string.alert1_262_title),
                            context.getString(R.string.alert1_262_message)
                        )
                    }
                }, {
                    mainView.showLoadingDialog(false)
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, mainView)) {
                            canRemittanceUserHoldingLimit(giftMoneyData, cardData)
                        }
                    }
                })
        disposables.add(disposable)
    }

    /**
     * The success path does not hide the loading dialog itself; the getInitData call that follows
     * shows it and closes it when the reload finishes or fails.
     */
    override fun reqTransferCardAccept(giftMoneyData: GiftMoneyData, cardData: PrepaidCardDetailInfoData) {
        mainView.showLoadingDialog(true)
        val observable = RxGiftEx.getInstance()
            .acceptTransferCard(giftMoneyData, cardData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val d = observable.subscribe({
            // Home and wallet are marked as updated before the reload so those tabs refresh with
            // the new balance.
            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
            mainView.showToast(context.getString(R.string.toast_202))
            getInitData()
            mainPresenter.reqHistoryCount()
        }, {
            mainView.showLoadingDialog(false)
            if (it is ServiceException) {
                handleNetworkError(Triple(activity, it, mainView)) {
                    reqTransferCardAccept(giftMoneyData, cardData)
                }
            }
        })
        disposables.add(d)
    }

    /**
     * Same flow as reqTransferCardAccept, but for user cash, which needs no card.
     */
    override fun reqTransferUserCashAccept(giftMoneyData: GiftMoneyData) {
        mainView.showLoadingDialog(true)
        val observable = RxGiftEx.getInstance()
            .acceptUserCash(giftMoneyData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val d = observable.subscribe({
            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
            mainView.showToast(context.getString(R.string.toast_202))
            getInitData()
            mainPresenter.reqHistoryCount()
        }, {
            mainView.showLoadingDialog(false)
            if (it is ServiceException) {
                handleNetworkError(Triple(activity, it, mainView)) {
                    reqTransferUserCashAccept(giftMoneyData)
                }
            }
        })
        disposables.add(d)
    }

    /**
     * Cancels a sent transfer through the user cash or regular endpoint, chosen by the current sub
     * type; errors are handled inline here instead of through handleNetworkError.
     */
    override fun reqTransferCancel(giftMoneyData: GiftMoneyData) {
        mainView.showLoadingDialog(true)
        val pageSubType = mainPresenter.pageSubType
        val observable =
            if (pageSubType == PageSubType.USER_CASH) RxGiftEx.getInstance().cancelTransferUserCash(giftMoneyData)
            else RxGiftEx.getInstance().cancelTransfer(giftMoneyData)

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                getInitData()
                mainPresenter.reqHistoryCount()
            }, {
                mainView.showLoadingDialog(false)
                if (it is ServiceException) {
                    // Maintenance errors are handled first; the code-specific branches below run
                    // only when handleMaintenanceError returns false.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        // This error code shows the network error dialog, whose positive button
                        // repeats the cancel with the same data; the negative button does nothing.
                        if (it.errorCode == "30_1002") {
                            mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    reqTransferCancel(giftMoneyData)
                                }

                                override fun onNegative() {}
                            })
                        } else if(it.errorCode == "52_1000_520"){
                            // For this code the server's own errorMessage is shown under a fixed
                            // title; every other code goes to the generic error alert.
                            mainView.showAlert(context.getString(R.string.alert1_530_title), it.errorMessage)
                        }else {
                            mainView.showErrorAlert(it.errorCode, it.errorMessage)
                        }
                    }
                }
            })?.let {
                disposables.add(it)
            }
    }


    /**
     * Unlike accept and cancel, a successful reject refreshes only the list and the count: it
     * neither marks home and wallet updated nor shows a toast.
     */
    override fun reqTransferReject(giftMoneyData: GiftMoneyData) {
        mainView.showLoadingDialog(true)
        val pageSubType = mainPresenter.pageSubType
        val observable =
            if (pageSubType == PageSubType.USER_CASH) RxGiftEx.getInstance().rejectUserCash(giftMoneyData)
            else RxGiftEx.getInstance().rejectTransfer(giftMoneyData)
        val d = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getInitData()
                mainPresenter.reqHistoryCount()
            }, {
                mainView.showLoadingDialog(false)
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, mainView)) {
                        reqTransferReject(giftMoneyData)
                    }
                }
            })
        disposables.add(d)
    }

    /**
     * Wraps each GiftMoneyData with the current sub type and the inquiry status it was fetched
     * under, keeping the input order; an empty list gives an empty result.
     */
    private fun toTransferHistory(list: List<GiftMoneyData>, status: GiftMoneyInquiryStatus): List<TransferHistoryData> {
        return list.map {
            TransferHistoryData(mainPresenter.pageSubType, status).apply {
                giftMoneyData = it
            }
        }
    }
}
