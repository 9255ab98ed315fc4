/*
 * Loads a card's usage screen data through RxJava on the IO scheduler and delivers the results to
 * the view on the main thread, showing a loading dialog around each request. A fresh history load
 * zips a transaction summary, the first history page and an ad inventory into one result.
 * Load-more calls fetch further pages using the shared page and isLastPage state. That state is
 * reset only by a fresh load, so a fresh load must come before any load-more call. detachView
 * clears every pending subscription.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity

import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.usage.contract.UsageOpLostCardContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.TxItemType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

import usage.model.UsageHeaderData

import usage.DateType

/**
 * Implements the contract's presenter and holds the paging and ad-reset state for a single view
 * instance.
 */
class UsageOpLostCardPresenter(private val view: UsageOpLostCardContract.View) :
    UsageOpLostCardContract.Presenter {

    /**
     * The view must also be an Activity; the error handlers cast it here and would throw
     * ClassCastException otherwise.
     */
    private val activity get() = view as Activity
    /**
     * clear() in detachView disposes the current subscriptions but leaves the container usable, so
     * later calls can still add to it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Zero-based index of the most recently requested history page; a fresh load sets it to 0, a
     * load-more raises it before the request, and a failed load-more lowers it again.
     */
    private var page = 0
    /**
     * True once a returned page holds fewer than 20 entries; while true, load-more calls do
     * nothing.
     */
    private var isLastPage = false
    /**
     * Set to true after each successful ad fetch; the view reads and clears it through the
     * accessor pair at the end of the class.
     */
    private var needDaIncreaseIdsReset = false

    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Maps the view's filter code to the request filter type one to one, except that ETC and
     * UNKNOWN both become ETC.
     */
    override fun getFilter(filterCode: TxPaymentCode?): TxPaymentType {
        return when (filterCode) {
            TxPaymentCode.PAYMENT -> {
                TxPaymentType.PAYMENT
            }
            TxPaymentCode.RECHARGE -> {
                TxPaymentType.RECHARGE
            }
            TxPaymentCode.GIVE -> {
                TxPaymentType.GIVE
            }
            TxPaymentCode.SAVE -> {
                TxPaymentType.SAVE
            }
            TxPaymentCode.RECALL -> {
                TxPaymentType.RECALL
            }
            TxPaymentCode.TRANSFER -> {
                TxPaymentType.TRANSFER
            }
            TxPaymentCode.ETC, TxPaymentCode.UNKNOWN -> {
                TxPaymentType.ETC
            }
            else -> {
                TxPaymentType.TOTAL
            }
        }
    }

    /**
     * Fetches the "v2" card list for par and calls func with the card whose par equals data's par,
     * or with data itself when nothing matches or the list is null or empty.
     */
    override fun getLostCardListFromHistory(
        par: String,
        data: LostCardData?,
        func: (LostCardData?) -> Unit
    ) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getLostCardList(par, "v2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    run {
                        if (!it?.cardList.isNullOrEmpty()) {
                            // data must be non-null whenever the list is non-empty, because of the
                            // !! here.
                            it.cardList.filter { card -> card.par == data!!.par }.run {
                                if (isNotEmpty()) {
                                    // single() requires exactly one matching card; two cards with
                                    // the same par would make it throw.
                                    func(single())
                                } else {
                                    func(data)
                                }
                            }
                        } else {
                            func(data)
                        }
                    }
                }, {
                    run {
                        // func still receives data on a ServiceException unless the maintenance
                        // handler takes the error and returns true; any other error type never
                        // calls func.
                        if (it is ServiceException) {
                            if (!KonaNetworkUtil.handleMaintenanceError(
                                    activity,
                                    it.errorCode,
                                    it.errorMessage
                                )
                            ) {
                                func(data)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Handles both a fresh load (isLoadMore false) and appending the next page (isLoadMore true);
     * both send the same 20-entry page size and the same filter.
     */
    override fun getTransactionLog(
        par: String,
        policyId: String,
        isUserCash: Boolean,
        isLoadMore: Boolean,
        usageHeaderData: UsageHeaderData
    ) {
        // Computed once so that the request and the view callback use the same filter value.
        val filter = getFilter(usageHeaderData.cashFilterCode)
        if (!isLoadMore) {
            page = 0
            isLastPage = false
            view.showLoadingDialog(true)
            compositeDisposable.add(
                Observable.zip(
                    RxTransactionEx.getInstance().getTransactionSummary(
                        TransactionSummaryReqData().apply {
                            // Summary item selection: user cash gives USER_PNT with no par;
                            // otherwise "-1" gives TOTAL, empty gives CARD_BLC, and anything else
                            // gives CARD_PNT with policyId, e.g. "P1" with isUserCash false gives
                            // CARD_PNT and policyId "P1".
                            if (isUserCash) {
                                item = TxItemType.USER_PNT
                            } else {
                                this.par = par
                                if (policyId == "-1") {
                                    item = TxItemType.TOTAL
                                } else if (policyId.isEmpty()) {
                                    item = TxItemType.CARD_BLC
                                } else {
                                    item = TxItemType.CARD_PNT
                                    this.policyId = policyId
                                }
                            }
                            // Empty month-bar dates fall back to the default monthly range from
                            // the utility.
                            startDate =
                                usageHeaderData.monthBarMinDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                                }
                            endDate =
                                usageHeaderData.monthBarMaxDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                                }
                        }
                    ),
                    RxTransactionEx.getInstance().getTransactionHistoryV3(
                        TransactionHistoryV3ReqData().apply {
                            if (par.isNotEmpty()) {
                                this.par = par
                            }
                            startDate =
                                usageHeaderData.monthBarMinDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                                }
                            endDate =
                                usageHeaderData.monthBarMaxDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                                }
                            // The "-1" check comes before isUserCash here, so isUserCash true with
                            // policyId "-1" asks for TOTAL history while the summary above asks
                            // for USER_PNT.
                            item =
                                if (policyId == "-1") {
                                    TxItemType.TOTAL
                                } else if (isUserCash) {
                                    TxItemType.USER_PNT
                                } else if (policyId.isNotEmpty()) {
                                    TxItemType.CARD_PNT
                                } else {
                                    TxItemType.CARD_BLC
                                }
                            // policyId is sent only in the case that selected CARD_PNT above.
                            if ((!isUserCash && policyId != "-1") && policyId.isNotEmpty()) {
                                this.policyId = policyId
                            }
                            this.filter = filter
                            // The label is needed because inside apply a bare page would refer to
                            // the request's own page field.
                            this.page = this@UsageOpLostCardPresenter.page
                            // Must match the 20 used in the isLastPage check, or paging would stop
                            // too early or run on.
                            this.pageSize = 20
                        }
                    ),
                    RxDaEx.getInstance().getDaInitialInventory(
                        if (isUserCash) {
                            buildInventoryCode(DAInventoryId.USAGE_USERCASH_TOP_1, "")
                        } else {
                            buildInventoryCode(DAInventoryId.USAGE_CARD_TOP_1, "")
                        },
                        DaExposeCountType.NONE.type, FavoriteCardHelper.getFavoriteCardId()
                    ),
                    { t1, t2, t3 -> Triple(t1, t2, t3) }
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({ data ->
                        run {
                            with(data) {
                                // Example: 20 entries leave isLastPage false; 7 entries set it
                                // true. When exactly 20 entries remain, the next load-more returns
                                // an empty list and sets it then.
                                isLastPage = (second.data as MutableList<TransactionLogData>)
                                    .let { it.isEmpty() || it.size < 20 }

                                needDaIncreaseIdsReset = true

                                // The whole Triple (summary, first page, ad) goes to the view
                                // along with the filter used.
                                view.getTransactionLog(isLastPage, data, filter)
                            }
                        }
                    }, { throwable ->
                        run {
                            // The retry lambda repeats the call with the same arguments, so a
                            // retried fresh load resets paging again.
                            if (throwable is ServiceException) {
                                Triple(activity, throwable, view)
                                    .handleNetworkError {
                                        getTransactionLog(
                                            par,
                                            policyId,
                                            isUserCash,
                                            isLoadMore,
                                            usageHeaderData
                                        )
                                    }
                            }
                        }
                    })
            )
        } else {
            // Once the last page is reached, further calls return silently with no dialog and no
            // request.
            if (!isLastPage) {
                // Raised before the request so the page sent is the next one; after a fresh load
                // at page 0, the first load-more requests page 1.
                page++
                view.showLoadingDialog(true)
                compositeDisposable.add(
                    RxTransactionEx.getInstance().getTransactionHistoryV3(
                        TransactionHistoryV3ReqData().apply {
                            if (par.isNotEmpty()) {
                                this.par = par
                            }
                            startDate =
                                usageHeaderData.monthBarMinDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                                }
                            endDate =
                                usageHeaderData.monthBarMaxDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                                }
                            item =
                                if (policyId == "-1") {
                                    TxItemType.TOTAL
                                } else if (isUserCash) {
                                    TxItemType.USER_PNT
                                } else if (policyId.isNotEmpty()) {
                                    TxItemType.CARD_PNT
                                } else {
                                    TxItemType.CARD_BLC
                                }
                            // This condition is equivalent to the one in the fresh-load request,
                            // written in another form.
                            if (!(isUserCash || policyId == "-1") && policyId.isNotEmpty()) {
                                this.policyId = policyId
                            }
                            this.filter = filter
                            this.page = this@UsageOpLostCardPresenter.page
                            this.pageSize = 20
                        }
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({ data ->
                            run {
                                isLastPage = (data.data as MutableList<TransactionLogData>)
                                    .let { it.isEmpty() || it.size < 20 }
                                // The response is cast to PageInfoData before it is handed to the
                                // view for appending.
                                view.getAddTransactionLog(isLastPage, data as com.dorletec.konamoney.data.PageInfoData, filter)
                            }
                        }, { throwable ->
                            run {
                                // Rolls the page back so that a retry, which passes isLoadMore
                                // true and raises the page again, requests the same page.
                                page--
                                if (throwable is ServiceException) {
                                    Triple(activity, throwable, view)
                                        .handleNetworkError {
                                            getTransactionLog(
                                                par,
                                                policyId,
                                                isUserCash,
                                                isLoadMore,
                                                usageHeaderData
                                            )
                                        }
                                }
                            }
                        })
                )
            }
        }
    }

    /**
     * Fetches a single ad for the usage screen: isUserCash true uses the card top slot and false
     * uses the local usage slot, not the user-cash slot used by getTransactionLog.
     */
    override fun getUsageDa(isUserCash: Boolean, func: (DaCreativeItemData?) -> Unit) {
        val inventory =
            if (isUserCash) {
                buildInventoryCode(DAInventoryId.USAGE_CARD_TOP_1, "")
            } else {
                buildInventoryCode(DAInventoryId.LOCAL_USAGE, "")
            }
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxDaEx.getInstance()
                .getDaInitialInventory(
                    inventory,
                    DaExposeCountType.NONE.type,
                    FavoriteCardHelper.getFavoriteCardId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    run {
                        // Marks that the ad was reloaded so the view can reset whatever it tracks
                        // for exposure counting.
                        needDaIncreaseIdsReset = true

                        func(it)
                    }
                }, {
                    run {
                        if (it is ServiceException) {
                            if (!KonaNetworkUtil.handleMaintenanceError(
                                    activity,
                                    it.errorCode,
                                    it.errorMessage
                                )
                            ) {
                                // A non-maintenance ServiceException yields an empty
                                // DaCreativeItemData rather than null; other error types never
                                // call func.
                                func(DaCreativeItemData())
                            }
                        }
                    }
                })
        )
    }

    /**
     * The view reads and resets the ad flag through these two methods; the presenter itself only
     * ever sets it to true.
     */
    override fun isNeedDaIncreaseIdsReset() = needDaIncreaseIdsReset

    override fun setNeedDaIncreaseIdsReset(flag: Boolean) {
        needDaIncreaseIdsReset = flag
    }
}
