/*
 * Fetches affiliate point history pages for the view with RxJava, running the call on the io
 * scheduler and handing results back on the main thread. A private page counter is reset by
 * initTransactionHistory, advanced by loadMore and stepped back when a follow-up page fails, so
 * the next load-more asks for that page again. Each reply goes to view.setHistoryData, which uses
 * the page number to decide whether to clear the list. Subscriptions are collected so detachView
 * can cancel them.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.app.Activity
import android.widget.Toast
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointHistoryContract
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class AffiliatePointHistoryPresenter(
    private val view: AffiliatePointHistoryContract.View
) : AffiliatePointHistoryContract.Presenter {

    /**
     * The view is assumed to be an Activity, because the error handler and the toast need one as
     * their context.
     */
    private val activity get() = (view as Activity)
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Holds the page number of the last page requested.
     */
    private var page:Int = 0
    override fun detachView() {
        compositeDisposable.clear()
    }
    override fun initTransactionHistory(affiliatePointHistoryReqData: AffiliatePointHistoryReqData) {
        // The counter and the request are both set to 0, so the view's reply handler clears the
        // old list.
        page = 0
        affiliatePointHistoryReqData.page = 0
        getTransactionLogFromAlliance(affiliatePointHistoryReqData)
    }

    private fun getTransactionLogFromAlliance(affiliatePointHistoryReqData: AffiliatePointHistoryReqData) {
        view.showLoadingDialog(true)
        val subscribe = RxPointEx.getInstance().getAllianceTransactionLogData(affiliatePointHistoryReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { view.setHistoryData(page, it as com.dorletec.konamoney.data.PageInfoData) }, { error ->
                    if (error is ServiceException) {
                        // retry the same request once the error has been handled
                        handleErrorWithCallbacks(Triple(activity, error, view), {
                            getTransactionLogFromAlliance(affiliatePointHistoryReqData)
                        }, {
                            // A declined follow-up page is requested again by the next loadMore.
                            if (affiliatePointHistoryReqData.page > 0) page = affiliatePointHistoryReqData.page - 1
                        })
                    } else {
                        // Step the counter back so the next load-more requests this page again.
                        if (affiliatePointHistoryReqData.page > 0) page = affiliatePointHistoryReqData.page - 1
                        Toast.makeText(activity, error.localizedMessage ?: error.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            )
        // Without this, detachView could not cancel a request that is still running.
        compositeDisposable.add(subscribe)
    }

    override fun loadMore(affiliatePointHistoryReqData: AffiliatePointHistoryReqData) {
        // After page 0 is loaded, the counter becomes 1 and page 1 is requested; if that fails,
        // the counter returns to 0, so the next call asks for page 1 again.
        affiliatePointHistoryReqData.page = ++page
        getTransactionLogFromAlliance(affiliatePointHistoryReqData)
    }


}
