/*
 * Loads donation plans page by page for the donate management screen and deletes a plan on
 * request. Each RxDonate call runs on the io scheduler and delivers on the main thread. List loads
 * track page, which starts at 0 with 20 rows per page, and are kept in loadDisposables, so
 * initTransactionHistory cancels a pending load before restarting at page 0. Every request shows
 * the loading dialog and hides it on any emission or error. ServiceException errors go to
 * handleNetworkError with a retry that repeats the same call.
 */
package com.dorletec.konamoney.screen.donate

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.donate.RxDonate
import com.dorletec.konamoney.screen.donate.DonateManagementActivity.TYPE
import com.dorletec.konamoney.screen.donate.contract.DonateManagementContract
import com.dorletec.konaprepaysdk.enums.DonatePlanStatus
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.DonatePlanSearchData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class DonateManagementPresenter(
    private var view: DonateManagementContract.View
) : DonateManagementContract.Presenter {

    // 선언 변수
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so that resetting the list cancels only list loads, never a
     * pending delete.
     */
    private val loadDisposables = CompositeDisposable()
    private val pageSize = 20
    private var page = 0
    private var kaId: String? = null

    private fun getActivity(): Activity {
        // The view must be an Activity, because handleNetworkError receives it in the Triple.
        return (view as Activity)
    }

    /**
     * detachView
     */
    override fun detachView() {
        disposables.clear()
        loadDisposables.clear()
    }

    /**
     * initTransactionHistory
     */
    override fun initTransactionHistory(kaId: String, type: TYPE) {
        this.kaId = kaId
        // Cancelling before resetting page stops a late response from the previous tab or page
        // being applied after the reset.
        loadDisposables.clear()
        page = 0
        loadTransactions(type)
    }

    /**
     * loadMore
     */
    override fun loadMore(type: TYPE) {
        // page is shared state: this moves 0 to 1, and a retry after an error reuses the same
        // value.
        page++
        loadTransactions(type)
    }

    /**
     * 기부 리스트 조회
     * type - ACTIVE, SUSPENDED
     * statusList - 기부 상태 리스트
     * page - 현재 인덱스
     * pageSize - 리스트 최대 개수
     */
    private fun loadTransactions(type: TYPE) {

        view.showLoadingDialog(true)

        val donatePlanSearchData = DonatePlanSearchData()

        if (type == TYPE.ACTIVE) {
            // The two TYPE values map to different server status filters; the suspended tab also
            // includes deleted plans.
            donatePlanSearchData.statusList = mutableListOf(DonatePlanStatus.ACTIVE)
        } else if (type == TYPE.SUSPENDED) {
            // 중지 탭은 SUSPENDED, DELETED 모두 조회
            donatePlanSearchData.statusList = mutableListOf(DonatePlanStatus.SUSPENDED, DonatePlanStatus.DELETED)
        }

        // 기부 리스트 조회
        val subscription = RxDonate.inquiryDonatePlanList(
            donatePlanSearchData
        , page
        , pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data ->

                    if(page == 0) {
                        // Only the first page clears the adapter; later pages append.
                        view.clearAdapterItem()
                    }

                    val totalCount = data.pageInfo.totalElements

                    // Uses the server total, not this page's size, to decide between the empty
                    // view and the data.
                    if (totalCount <= 0) {
                        view.setEmptyView()
                    } else {
                        view.setData(data.data as MutableList<DonatePlanData>)
                    }

                    // For example, with a total of 45, page 1 gives 45 > 40 and load-more stays
                    // on; page 2 gives 45 > 60 and it turns off.
                    view.enableLoadMore(totalCount > (page + 1) * pageSize)

                },

                { e ->
                    if (e is ServiceException) {
                        // Errors that are not ServiceException only hide the loading dialog,
                        // through doOnEach.
                        handleNetworkError(Triple(getActivity(), e, view)) {
                            loadTransactions(type)
                        }
                    }

                }
            )

        loadDisposables.add(subscription)
    }

    /**
     * deleteDonatePlanObServer
     */
    override fun deleteDonatePlanObServer(donatePlanData: DonatePlanData) {

        view.showLoadingDialog(true)

        // 기부 삭제
        val subscription = RxDonate.deleteDonatePlanObServer(donatePlanData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    // The view then shows a toast and reloads page 0 of the current tab.
                    view.finishDelete()
                }
            ) { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(getActivity(), e, view)) {
                        deleteDonatePlanObServer(donatePlanData)
                    }
                }
            }

        disposables.add(subscription)
    }
}
