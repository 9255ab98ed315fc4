/*
 * Shows the user's point balance and a paged point transaction log for the reserve history screen,
 * using PointObservableProvider streams. getUserPoint pairs accumulated points with the point
 * policy and hands both to the view. initData, initTransactionHistory, loadMore and
 * termValueChanged all lead to fetchTransactionLog, where the shared page counter decides whether
 * list items are cleared or appended. Each subscription is held in one CompositeDisposable that
 * detachView disposes. A ServiceException goes first to maintenance handling, then to a retry
 * dialog for one specific code, or else to a generic alert.
 */
package com.dorletec.konamoney.screen.reserve

import android.app.Activity
import com.dorletec.konamoney.adapter.contract.ReserveListContract
import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konamoney.data.source.transaction.TransactionDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.point.PointObservableProvider
import com.dorletec.konamoney.screen.reserve.contract.ReserveHistoryContract
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * The list is updated only when both model and listView are non-null.
 */
class ReserveHistoryPresenter(private val view: ReserveHistoryContract.View, private val model: ReserveListContract.Model?, private val listView: ReserveListContract.View?) :
    ReserveHistoryContract.Presenter {
    override var prepaidCardData: PrepaidCardData?
    private var page = 0
    private val viewActivity get() = view as Activity

    /**
     * Created on first use. After detachView disposes it, RxJava disposes anything added later
     * straight away.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getUserPoint() {
        view.showLoadingDialog(true)
        // zipWith waits until both streams have emitted, then pairs their emissions in order into
        // one result.
        val disposable = PointObservableProvider.accumulatedUserPoint()
            .zipWith(PointObservableProvider.userPointPolicyInfo(),
                BiFunction<KonaPointData, UserPointPolicyData, Pair<KonaPointData, UserPointPolicyData>> { t1, t2 -> Pair(t1, t2) })
            .subscribe({
                view.showLoadingDialog(false)
                view.setUserPoint(
                    it.first.accumulatedPointData, it.first.expirePointData, it.second
                )
            }, {
                view.showLoadingDialog(false)
                // Errors that are not ServiceException only hide the loading dialog, and no alert
                // is shown.
                if (it !is ServiceException) {
                    return@subscribe
                }
                if (!KonaNetworkUtil.handleMaintenanceError(
                        viewActivity,
                        it.errorCode,
                        it.errorMessage
                    )
                ) {
                    // network error: offer a retry
                    if (it.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // The retry repeats the whole zipped request, including the policy
                                // lookup.
                                getUserPoint()
                            }

                            override fun onNegative() {
                            }
                        })
                    } else view.showErrorAlert(it.errorCode, it.errorMessage)
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun initData(startDate: String?, endDate: String?) {
        view.setData(prepaidCardData)
        initTransactionHistory(startDate, endDate)
    }

    override fun initTransactionHistory(startDate: String?, endDate: String?) {
        page = 0
        fetchTransactionLog(startDate, endDate)
    }

    override fun loadMore(startDate: String?, endDate: String?) {
        page++
        fetchTransactionLog(startDate, endDate)
    }

    private fun fetchTransactionLog(startDate: String?, endDate: String?) {
        view.showLoadingDialog(true)
        // Keeps the page this request asked for, because loadMore, a term change or a retry can
        // change page before the response arrives.
        val requestedPage = page
        // Both dates must be non-null here. A null date throws before any request is made.
        val disposable: Disposable = PointObservableProvider.transactionLogForUser(page, startDate!!, endDate!!)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                model?.run {
                    if (listView != null) {
                        // Clearing on page 0 makes a new date range replace the old rows instead
                        // of adding to them.
                        if (page == 0) clearItems()
                        addItems(it.data as List<PointTxLogData>)
                        listView.notifyDataAll()
                        view.setEmptyView(getItemSize() == 0)
                        // For example, with totalElements 45 and 40 items held, load more stays
                        // enabled. With 45 items held, it is disabled.
                        view.enableLoadMore(it.pageInfo.totalElements > getItemSize())

                        if (page >= 1) view.smoothScrollToPosition()
                    }
                }
                if (page >= 1) view.loadingCompleted()
            }, {
                if (page >= 1) view.loadingCompleted()
                // Undoes a failed loadMore. If page 3 fails, page goes back to 2, so the next
                // loadMore asks for 3 again. Nothing is undone when page has already moved on.
                if (requestedPage >= 1 && page == requestedPage) page = requestedPage - 1
                if (it !is ServiceException) {
                    return@subscribe
                }
                if (!KonaNetworkUtil.handleMaintenanceError(
                        viewActivity,
                        it.errorCode,
                        it.errorMessage
                    )
                ) {
                    // network error: offer a retry
                    if (it.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Retries with the page that failed, so the same page is requested
                                // again.
                                page = requestedPage
                                fetchTransactionLog(startDate, endDate)
                            }

                            override fun onNegative() {
                            }
                        })
                    } else view.showErrorAlert(it.errorCode, it.errorMessage)
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun termValueChanged(startDate: String?, endDate: String?) {
        initTransactionHistory(startDate, endDate)
    }

    companion object {
        val TAG: String = ReserveHistoryPresenter::class.java.simpleName
    }

    init {
        // Runs when the presenter is constructed, so initData can pass the card data to the view.
        prepaidCardData = TransactionDataRepository.getPrepaidCardData()
    }
}
