/*
 * Drives the basic-card withdraw screen. On first load it requests the card detail and the
 * registered bank account side by side, and the card result then triggers the current month's
 * refund history for that card's par. Each request runs on the IO scheduler and delivers on the
 * main thread. Each one hides the loading dialog on every emitted event and is added to one
 * CompositeDisposable, which detachView disposes. The fee lookup has to report refundable before
 * the withdraw dialog opens, and that dialog and requestRefund both read the cached card and
 * account.
 */
package com.dorletec.konamoney.screen.menu.konamoney

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.menu.konamoney.contract.BasicCardWithdrawContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.RefundType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class BasicCardWithdrawPresenter(
    private val view: BasicCardWithdrawContract.View,
    private val adapter: BasicCardWithdrawContract.Model,
) : BasicCardWithdrawContract.Presenter {

    /**
     * Once detachView has disposed this composite, any disposable added later is disposed straight
     * away, so late responses are not delivered.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Zero-based page counter that only refresh and load-more change. getWithdraw itself works
     * from its page parameter, not from this field.
     */
    private var page: Int = 0
    private var pageSize: Int = 20

    /**
     * These hold default empty instances until the card and account responses arrive. The history,
     * fee and refund calls send whatever is stored here at the time they are made.
     */
    private var cardDetailInfo: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData()
    private var registeredAccount: RegisteredAccountData = RegisteredAccountData()

    private fun getActivity(): Activity{
        // The view implementation must be an Activity, or this cast throws ClassCastException.
        return view as Activity
    }

    private fun showWithdrawDialog(data: RefundFeeData){
        view.showWithdrawDialog(data, registeredAccount)
    }

    private fun getAccountData() {
        val loadRegisterAccountDisposable = RxRechargeEx.getInstance()
            .getRechargeBankAccountList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    val account = RegisteredAccountData()
                    // When no matching account is found, the new empty RegisteredAccountData is
                    // still stored and replaces any earlier value.
                    val items = KonaCardUtil.findBankAccount(data)
                    items?.let {
                        account.bankCode = it.bankCode
                        account.bankName = it.bankName
                        account.bankAccountNumber = it.bankAccount
                    }
                    registeredAccount = account
                },
                {
                    // Only ServiceException is handled here. handleNetworkError gets a lambda that
                    // reruns this same request, and any other error type is ignored.
                    when(it) {
                        is ServiceException -> { Triple(getActivity(), it, view).handleNetworkError { getAccountData() } }
                    }
                }
            )
        compositeDisposable.add(loadRegisterAccountDisposable)
    }

    private fun getBasicCard() {
        view.showLoadingDialog(true)
        val loadBasicCardDisposable = RxCardServiceEx.getInstance()
            .getBasicCardDetailInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    cardDetailInfo = data
                    view.setBasicCard(data)
                    // The history load waits until the card has arrived because it needs
                    // cardDetailInfo.par. It uses the current month range and the present value of
                    // page.
                    getWithdraw(page, pageSize, getFirstDayOfMonth(), getLastDayOfMonth())
                },
                {
                    when(it) {
                        is ServiceException -> { Triple(getActivity(), it, view).handleNetworkError { getBasicCard() } }
                    }
                }
            )
        compositeDisposable.add(loadBasicCardDisposable)
    }

    private fun getFirstDayOfMonth(): String {
        // Parses today as yyyyMMdd and sets the day to 1, so the result keeps the year and month
        // and ends in 01.
        return LocalDate.parse(KonaDateUtil.getToday(), DateTimeFormatter.ofPattern("yyyyMMdd")).withDayOfMonth(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"))
    }

    private fun getLastDayOfMonth(): String {
        // lengthOfMonth accounts for leap years, so February ends on 29 in a leap year and on 28
        // otherwise.
        LocalDate.parse(KonaDateUtil.getToday(), DateTimeFormatter.ofPattern("yyyyMMdd")).let {
            return it.withDayOfMonth(it.lengthOfMonth()).format(DateTimeFormatter.ofPattern("yyyyMMdd"))
        }
    }

    override fun getInitData() {
        // Both requests start at once. Only getBasicCard shows the loading dialog, but either
        // response can hide it.
        getBasicCard()
        getAccountData()
    }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getRefresh(startDate: String, endDate: String) {
        // Resetting to 0 makes getWithdraw clear the adapter before it adds the first page.
        page = 0
        getWithdraw(page, pageSize, startDate, endDate)
    }

    override fun getLoadMore(startDate: String, endDate: String) {
        // The counter moves forward before the request is made, and a retry after an error reuses
        // that same page number.
        page++
        getWithdraw(page, pageSize, startDate, endDate)
    }

    override fun getWithdraw(page: Int, size: Int, startDate: String, endDate: String) {
        view.showLoadingDialog(true)
        val withdrawDisposable = RxRefundEx.getInstance()
            .getRefundHistory(page, size, startDate, endDate, cardDetailInfo.par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    val res : MutableList<RefundHistoryData> = data.data as MutableList<RefundHistoryData>
                    // A page-0 response replaces the list, and any later page is appended to it.
                    if(page == 0)
                        adapter.clearItem()
                    // Load-more stays enabled while more items remain. With totalElements 45 and
                    // size 20: page 0 gives 45 > 20, page 1 gives 45 > 40, and page 2 gives 45 >
                    // 60, which is false, so it turns off.
                    view.setEnableLoadMore(data.pageInfo.totalElements > (page + 1) * size)
                    view.setWithdrawList(res)
                },
                {
                    when(it) {
                        is ServiceException -> { Triple(getActivity(), it, view).handleNetworkError { getWithdraw(page, size, startDate, endDate) } }
                    }
                }
            )
        compositeDisposable.add(withdrawDisposable)
    }

    override fun getRefundFeeInfo() {
        view.showLoadingDialog(true)
        val refundDisposable = RxRefundEx.getInstance()
            .getRefundFeeInfo(cardDetailInfo, RefundType.SAVING_ACCOUNT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    if(data.refundable)
                        // The dialog receives the fee data together with the registeredAccount
                        // cached by getAccountData.
                        showWithdrawDialog(data)
                    else{
                        val msg = getActivity().getString(R.string.alert2_69_message_op)
                        val title = getActivity().getString(R.string.alert2_69_title)
                        val btnName1 = getActivity().getString(R.string.close)
                        val btnName2 = getActivity().getString(R.string.show_guide)
                        // onPositive opens the total guide screen, and onNegative closes the alert
                        // with no further action.
                        view.showAlert(title, msg, btnName1, btnName2, object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                ActivityUtil.openTotalGuide(getActivity(), 2)
                            }
                            override fun onNegative() {
                                //do nothing
                            }
                        })
                    }
                },
                {
                    // Unlike the other requests, this one has no retry. The error code and message
                    // go to the maintenance handler.
                    when(it) {
                        is ServiceException -> { KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage) }
                    }
                }
            )
        compositeDisposable.add(refundDisposable)
    }

    override fun requestRefund() {
        // This call does not show the loading dialog itself, while the doOnEach below only hides
        // it. On success the response payload is ignored and the view is told that the withdrawal
        // succeeded. A ServiceException reruns the whole refund request.
        val requestRefoundDisposable = RxRefundEx.getInstance()
            .requestRefund(cardDetailInfo, RefundType.SAVING_ACCOUNT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    view.successWithdraw()
                },
                {
                    when(it) {
                        is ServiceException -> { Triple(getActivity(), it, view).handleNetworkError { requestRefund() } }
                    }
                }
            )
        compositeDisposable.add(requestRefoundDisposable)
    }

}
