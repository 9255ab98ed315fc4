/*
 * Fetches transaction history between two monthly boundary dates in pages of 20 and tracks the
 * current page and whether the last page was reached. A plain call restarts at page 0, and a
 * load-more call advances one page. Once the end is reached, calls only clear the view's flag.
 * Responses arrive on the main thread, where stale pages are dropped and the rest go to the view.
 * On failure a load-more page is rolled back, and ServiceException errors are passed to
 * handleNetworkError with a retry.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryForBasicContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konaprepaysdk.enums.TxItemType
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import usage.DateType
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 이용내역 조회 Presenter
 */
class UsageOpHistoryForBasicPresenter(private val view: UsageOpHistoryForBasicContract.View) :
    UsageOpHistoryForBasicContract.Presenter {
    /**
     * The view must also be an Activity, or this cast throws when an error is handled.
     */
    private val activity: Activity
        get() = view as Activity
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private var page = 0   // 0페이지부터 시작
    private var endReached = false // 마지막 페이지 여부

    override fun detachView() {
        // RxJava disposes anything added to a disposed CompositeDisposable at once, so requests
        // made after this never complete.
        compositeDisposable.dispose()
    }

    override fun getTransactionLog(par: String, isLoadMore: Boolean) {
        if (!isLoadMore) {
            page = 0
            endReached = false
        } else {
            // The page still advances when the end was reached; the next plain call resets it.
            page++
        }
        if (!endReached) {
            // Captured so the response can be matched against the page current when it returns. A
            // refresh during a pending load-more resets page to 0 and drops that response.
            val requestPage = page
            view.showLoadingDialog(true)
            compositeDisposable.add(
                RxTransactionEx.getInstance()
                    .getTransactionHistoryV3(
                        TransactionHistoryV3ReqData().apply {
                            if (par.isNotEmpty())
                                setPar(par)
                            setStartDate(UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.BASIC_DATE, currentIndex = -5))
                            setEndDate(UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.BASIC_DATE))
                            setItem(TxItemType.TOTAL)
                            setFilter(com.dorletec.konaprepaysdk.enums.TxPaymentType.TOTAL)
                            // Reads the field while the request is built, when it still equals
                            // requestPage.
                            setPage(this@UsageOpHistoryForBasicPresenter.page)
                            // Must match the 20 used below to detect the last page.
                            setPageSize(20)
                        }
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        // doOnEach runs for success, error and completion, so the dialog is hidden
                        // and the flag cleared on every outcome.
                        view.showLoadingDialog(false)
                        view.clearFlag()
                    }
                    .subscribe({ data ->
                        val logList = data.data as MutableList<TransactionLogV3Data>
                        // A response for a page that is no longer current is dropped.
                        if (requestPage != page) return@subscribe
                        // Read before endReached changes.
                        val firstPage = requestPage == 0
                        view.getTransactionLog(firstPage, data as com.dorletec.konamoney.data.PageInfoData)
                        // A short page ends paging. Example: 13 rows sets endReached, so the next
                        // load-more sends nothing.
                        endReached = logList.size == 0 || logList.size < 20
                    }, { e ->
                        if (isLoadMore && page == requestPage) page--
                        if (e is ServiceException)
                            // The retry repeats the same call. After a load-more failure rolls
                            // page 3 back to 2, the retry advances it to 3 again.
                            handleNetworkError(Triple(activity, e, view)) {
                                getTransactionLog(par, isLoadMore)
                            }
                    })
            )
        } else {
            // Nothing is requested, so the flag is cleared here to let a later scroll try again.
            view.clearFlag()
        }
    }
}
