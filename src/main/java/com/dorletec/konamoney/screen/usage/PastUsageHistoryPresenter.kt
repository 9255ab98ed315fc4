/*
 * Loads past usage history for its view one page at a time, keeping page and hasMore as shared
 * paging state. Each successful load advances page and records whether more remains. Once hasMore
 * is false, further calls do nothing.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.usage.contract.PastUsageHistoryContract
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class PastUsageHistoryPresenter(
    private val view: PastUsageHistoryContract.View
) : PastUsageHistoryContract.Presenter {
    companion object {
        val TAG: String = PastUsageHistoryPresenter::class.java.simpleName
    }


    /**
     * Holds every in-flight request so that detachView can dispose of them together.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private var page: Int = 0
    private var hasMore: Boolean = true

    fun getPage(): Int {
        return page
    }

    fun setPage(pageArg: Int) {
        page = pageArg
    }

    fun setHasMore(hasMoreArg: Boolean) {
        hasMore = hasMoreArg
    }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getPastUsage() {
        if (!hasMore) return

        view.showLoadingDialog(true)

        val d = RxTransactionEx.getInstance()
            .getTssTransactionLog(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Runs for both the success and the error event, so the loading dialog closes
                // either way.
                view.showLoadingDialog(false)
            }
            .subscribe({ (usageList, hasMore) ->
                this.page++
                this.hasMore = hasMore
                view.getPastUsage(usageList)
            }, {
                if (it is ServiceException) {
                    // The passed lambda reruns getPastUsage with the unchanged page.
                    Triple(activity, it, view).handleNetworkError { getPastUsage() }
                }
            })

        compositeDisposable.add(d)
    }

    private val activity: Activity
        get() = view as Activity
}
