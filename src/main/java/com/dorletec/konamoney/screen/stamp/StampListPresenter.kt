/*
 * Loads the paged mileage-card and stamp-card lists through RxCouponEx and pushes the results into
 * the contract view. Both loaders share one page counter and one page size: init resets the page
 * to 0, and each successful response advances it by one. Every subscription goes into one
 * CompositeDisposable, which detachView clears. A ServiceException goes to handleNetworkError with
 * a callback that repeats the same call with the same arguments.
 */
package com.dorletec.konamoney.screen.stamp

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.stamp.contract.StampListContract
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konaprepaysdk.enums.RewardSortType
import com.dorletec.konaprepaysdk.model.data.MileageCardData
import com.dorletec.konaprepaysdk.model.data.RewardCardListReqData
import com.dorletec.konaprepaysdk.model.data.StampCardData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class StampListPresenter(
    private val view: StampListContract.View
) : StampListContract.Presenter {

    /**
     * The cast runs only on the ServiceException path, and it then needs the view to be an
     * Activity.
     */
    private val activity: Activity get() = view as Activity
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private var pageSize = 20
    /**
     * Shared by both loaders, so a call with init = false continues from the page that the last
     * successful load of either list left.
     */
    private var page = 0

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getMileageList(init: Boolean, sortType: RewardSortType) {
        if (init) {
            page = 0
        }
        view.showLoadingDialog(true)
        val reqData =
            RewardCardListReqData().apply {
                this.page = this@StampListPresenter.page
                this.pageSize = this@StampListPresenter.pageSize
                this.sort = sortType
            }
        // doOnEach runs for success and for error alike, so the loading dialog is hidden before
        // either subscriber branch runs.
        val disposable = RxCouponEx.getInstance().getMileageCardList(reqData)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                val totalElements = it.pageInfo.totalElements
                if (totalElements > 0) {
                    val list = it.data as MutableList<MileageCardData>
                    // The page is passed before it is incremented, so the view receives the
                    // zero-based index of the page that was just loaded.
                    view.setMileageList(list, page)
                } else {
                    view.setEmptyView(true)
                }
                // more pages remain while the loaded count is below the total
                view.enableLoadMore(totalElements > (page + 1) * pageSize)
                // The page advances only on success, so a failed request that is retried asks for
                // the same page again; with total 45 and page size 20, pages 0 and 1 keep
                // load-more on, and page 2 turns it off (45 > 60 is false).
                page++
            }, {
                // Other errors show the empty view only on an initial load; a failed load-more
                // leaves the current list as it is.
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, view)) {
                        getMileageList(init, sortType)
                    }
                } else if (init) {
                    view.setEmptyView(true)
                }
            })
        // Registered so that detachView can dispose the request if the screen goes away while it
        // is still running.
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as getMileageList, but it requests stamp cards and delivers them through
     * setStampList.
     */
    override fun getStampList(init: Boolean, sortType: RewardSortType) {
        if (init) {
            page = 0
        }
        view.showLoadingDialog(true)
        val reqData =
            RewardCardListReqData().apply {
                this.page = this@StampListPresenter.page
                this.pageSize = this@StampListPresenter.pageSize
                this.sort = sortType
            }
        val disposable = RxCouponEx.getInstance().getStampCardList(reqData)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                val totalElements = it.pageInfo.totalElements
                if (totalElements > 0) {
                    val list = it.data as MutableList<StampCardData>
                    view.setStampList(list, page)
                } else {
                    view.setEmptyView(true)
                }
                // more pages remain while the loaded count is below the total
                view.enableLoadMore(totalElements > (page + 1) * pageSize)
                page++
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, view)) {
                        getStampList(init, sortType)
                    }
                } else if (init) {
                    view.setEmptyView(true)
                }
            })
        compositeDisposable.add(disposable)
    }
}
