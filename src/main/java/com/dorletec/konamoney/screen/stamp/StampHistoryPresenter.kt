/*
 * Loads paged stamp and mileage reward history for a date range into the adapter, driving the
 * view's loading dialog, empty state and load-more switch. Refresh requests page 0 and load-more
 * requests currentPage + 1. Both histories share the one currentPage counter. Each request's
 * subscription goes into compositeDisposable so detachView can drop pending results, and
 * ServiceException failures go to handleNetworkError with a callback that repeats the same
 * request.
 */
package com.dorletec.konamoney.screen.stamp

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.stamp.contract.StampHistoryContract
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.util.formatDashDate
import com.dorletec.konaprepaysdk.model.data.MileageHistoryData
import com.dorletec.konaprepaysdk.model.data.RewardHistoryReqData
import com.dorletec.konaprepaysdk.model.data.StampHistoryData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class StampHistoryPresenter(
    private val view: StampHistoryContract.View,
    private val adapter: StampHistoryContract.Model
) : StampHistoryContract.Presenter {

    /**
     * Casts the view on each access, so the view must be an Activity; it is only read on the error
     * path.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        // clear() disposes running requests but leaves the container usable, so later loads still
        // get tracked.
        compositeDisposable.clear()
    }

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Zero-based index of the last page that loaded successfully, shared by stamp and mileage
     * loads.
     */
    private var currentPage = 0
    private var pageSize = 20

    override fun getStampHistoryLoadMore(stampId: String, startDate: String, endDate: String) {
        // The next page is requested, and currentPage only advances once a response arrives.
        // A retry reuses that page number.
        getStampHistory(stampId, startDate, endDate, currentPage + 1, pageSize)
    }

    override fun getStampHistoryRefresh(stampId: String, startDate: String, endDate: String) {
        // Resetting first makes the request ask for page 0, whose success clears the adapter
        // before new rows are added.
        currentPage = 0

        getStampHistory(stampId, startDate, endDate, currentPage, pageSize)
    }

    override fun getMileageHistoryLoadMore(mileageId: String, startDate: String, endDate: String) {
        getMileageHistory(mileageId, startDate, endDate, currentPage + 1, pageSize)
    }

    override fun getMileageHistoryRefresh(mileageId: String, startDate: String, endDate: String) {
        currentPage = 0

        getMileageHistory(mileageId, startDate, endDate, currentPage, pageSize)
    }

    private fun getMileageHistory(
        mileageId: String,
        startDate: String,
        endDate: String,
        page: Int,
        size: Int
    ) {
        // Shown here and hidden in doOnEach, which fires on each item and on termination, so it
        // also closes on failure.
        view.showLoadingDialog(true)

        val reqData = RewardHistoryReqData().apply {
            this.id = mileageId

            this.startDate = startDate.formatDashDate()
            this.endDate = endDate.formatDashDate()

            this.page = page
            this.pageSize = size
        }

        // Unlike getStampHistory, no subscribeOn or observeOn is applied here, so the callbacks
        // run on whatever thread the returned stream emits on.
        val value = RxCouponEx.getInstance()
            .getMileageHistory(reqData)
            .doOnEach {
                view.showLoadingDialog(false)
            }.subscribe(
                {
                    currentPage = page
                    val total = it.pageInfo.totalElements

                    // Clearing before the emptiness check means an empty page 0 still removes rows
                    // left from an earlier query.
                    if (page == 0) {
                        adapter.clearItems()
                    }

                    if (page == 0) {
                        val data = it.data as List<MileageHistoryData>

                        if (data.isEmpty()) {
                            view.setEmptyView(true)
                            return@subscribe
                        }
                    }

                    // With total 45 and size 20, page 1 gives 45 > 40 so load-more stays on; page
                    // 2 gives 45 > 60 so it turns off.
                    view.setEmptyView(false)
                    // more pages remain while the total exceeds what has been loaded so far
                    view.enableLoadMore(total > (page + 1) * reqData.pageSize)

                    adapter.addMileageItems(it.data as List<MileageHistoryData>)
                    adapter.notifyDataAll()
                },
                {
                    // Errors other than ServiceException only hide the dialog; nothing else is
                    // shown and no retry is offered.
                    if (it is ServiceException) {
                        handleNetworkError(
                            Triple(activity, it, view)
                        ) {
                            // The retry reuses this call's page, so a failed load-more asks for
                            // the same page again.
                            getMileageHistory(mileageId, startDate, endDate, page, size)
                        }
                    }
                }
            )

        compositeDisposable.add(value)
    }

    private fun getStampHistory(
        stampId: String,
        startDate: String,
        endDate: String,
        page: Int,
        size: Int
    ) {
        view.showLoadingDialog(true)

        val reqData = RewardHistoryReqData().apply {
            this.id = stampId

            this.startDate = startDate.formatDashDate()
            this.endDate = endDate.formatDashDate()

            this.page = page
            this.pageSize = size
        }

        // Work runs on the io scheduler and results come back on the main thread, where the
        // adapter and view are touched.
        val value = RxCouponEx.getInstance()
            .getStampHistory(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }.subscribe(
                {
                    currentPage = page
                    val total = it.pageInfo.totalElements

                    // The first page replaces the list, and later pages append to it.
                    if (page == 0) {
                        adapter.clearItems()
                    }

                    if (page == 0) {
                        val data = it.data as List<StampHistoryData>

                        if (data.isEmpty()) {
                            view.setEmptyView(true)
                            return@subscribe
                        }
                    }

                    view.setEmptyView(false)
                    // more pages remain while the total exceeds what has been loaded so far
                    view.enableLoadMore(total > (page + 1) * reqData.pageSize)

                    adapter.addStampItems(it.data as List<StampHistoryData>)
                    adapter.notifyDataAll()
                },
                {
                    if (it is ServiceException) {
                        handleNetworkError(
                            Triple(activity, it, view)
                        ) {
                            getStampHistory(stampId, startDate, endDate, page, size)
                        }
                    }
                }
            )

        // Tracking the subscription lets detachView dispose it, so results are not delivered after
        // the view goes away.
        compositeDisposable.add(value)
    }
}
