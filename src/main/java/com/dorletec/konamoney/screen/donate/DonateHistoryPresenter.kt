/*
 * Drives a donation history screen. It loads the user's donation summary, then the count of active
 * donation plans, and pages through the transaction history, pushing each result to the view.
 * Every request runs on the IO scheduler, reports on the main thread, hides the loading dialog on
 * any event and is held in one CompositeDisposable that detachView clears. A ServiceException goes
 * to handleNetworkError with a retry that repeats the same call, and other errors are ignored.
 */
package com.dorletec.konamoney.screen.donate

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.donate.RxDonate
import com.dorletec.konamoney.screen.donate.contract.DonateHistoryContract
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class DonateHistoryPresenter(private var view: DonateHistoryContract.View?) : DonateHistoryContract.Presenter {
    /**
     * Assumes the view is an Activity; the cast throws if it is not.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    private var kaId: String? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val pageSize: Int = 20
    /**
     * Zero-based page number, shared by the transaction query and the plan query.
     */
    private var pageIndex: Int = 0

    override fun getDonateInfo(kaId: String) {
        this.kaId = kaId
        view?.showLoadingDialog(true)
        disposables.add(
            RxDonate.getDonateUserSummaryInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({
                    view?.setDonateInfo(it)
                    // The plan count is requested only after the summary succeeds. Its doOnEach
                    // hides the dialog shown at the start of getDonateInfo a second time.
                    inquiryDonatePlanListActive()
                }, {
                    if(it is ServiceException){
                        Triple(getActivity(), it, view).handleNetworkError {
                            getDonateInfo(kaId)
                        }
                    }
                })
        )
    }

    override fun initTransactionHistory() {
        view?.clearAdapterItem()
        // The page is reset after the adapter is cleared, so a fresh history starts again at page
        // 0.
        pageIndex = 0
        getTransactionLogFromOnline()
    }

    override fun loadMore() {
        // The index is advanced before fetching, so the request asks for the next page.
        pageIndex++
        getTransactionLogFromOnline()
    }

    private fun getTransactionLogFromOnline() {
        view?.showLoadingDialog(true)
        disposables.add(
            RxDonate.inquiryTransactionList(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({ pageInfoData ->
                    val totalElements = pageInfoData.pageInfo.totalElements

                    // totalElements counts items across all pages, so zero or below means the user
                    // has no history.
                    if (totalElements <= 0) {
                        view?.setEmptyView()
                    } else {
                        var donationTransactionDataList :MutableList<DonationTransactionData> = pageInfoData.data as MutableList<DonationTransactionData>
                        view?.setData(donationTransactionDataList)
                    }

                    // For example, with 45 items in total and pageIndex 1, 45 > 40 holds and one
                    // more page of 5 remains. At pageIndex 2, 45 > 60 fails and loading more is
                    // disabled.
                    val isRemainingData = totalElements > (pageIndex + 1) * pageSize

                    view?.enableLoadMore(isRemainingData)

                }, {
                    if(it is ServiceException){
                        Triple(getActivity(), it, view).handleNetworkError {
                            // The retry reads the current pageIndex, so it requests the same page
                            // again.
                            getTransactionLogFromOnline()
                        }
                    }
                })
        )
    }

    override fun cancelDonation(data: DonationTransactionData) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxDonate.cancelDonation(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({
                    view?.successCancelDonation()
                }, {
                    if(it is ServiceException){
                        Triple(getActivity(), it, view).handleNetworkError {
                            cancelDonation(data)
                        }
                    }
                })
        )
    }

    override fun detachView() {
        // clear disposes pending requests but leaves the container usable, so new requests can
        // still be added afterwards.
        disposables.clear()
    }

    override fun inquiryDonatePlanListActive() {
        // This query reuses the history's pageIndex and pageSize, and only the reported
        // totalElements is passed to the view.
        disposables.add(
            RxDonate.inquiryDonatePlanListActive(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({ pageInfoData ->
                    val totalElements = pageInfoData.pageInfo.totalElements
                    view?.setDonatePlanInfo(totalElements)

                }, {
                    if(it is ServiceException){
                        Triple(getActivity(), it, view).handleNetworkError {
                            inquiryDonatePlanListActive()
                        }
                    }
                })
        )
    }
}
