/*
 * Presenter for an alliance point history screen that loads the card summary, the user's points
 * with their policy, cumulative totals and paged transaction logs, and passes each result to the
 * view. Every subscription goes into one shared disposable container, which detachView clears. The
 * page counter is shared by the history calls: initTransactionHistory resets it to 0, loadMore
 * raises it, and a declined retry lowers it again. Errors follow one pattern: the maintenance
 * handler runs first, code "30_1002" offers a retry dialog, and any other service error shows an
 * alert.
 */
package com.dorletec.konamoney.screen.allianceHistory

import android.app.Activity
import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konamoney.data.source.transaction.TransactionDataRepository
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.observable.point.PointObservableProvider
import com.dorletec.konamoney.screen.allianceHistory.contract.AllianceHistoryContract
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class AllianceHistoryPresenter(private val view: AllianceHistoryContract.View) : AllianceHistoryContract.Presenter {

    companion object {
        val TAG = AllianceHistoryPresenter::class.java.simpleName
    }

    /**
     * Zero-based page of the alliance transaction log that was last requested.
     */
    private var page: Int = 0
    /**
     * Read from the repository once, at construction, and replaced only through
     * setPrepaidCardData.
     */
    private var prepaidCardData = TransactionDataRepository.getPrepaidCardData()

    /**
     * Built on first use, so a presenter that never subscribes never creates it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * The view must be an Activity, or this cast throws ClassCastException when an error path
     * reaches the maintenance handler.
     */
    private val viewAsActivity get() = view as Activity

    override fun detachView() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // calls can still add new ones.
        compositeDisposable.clear()
    }

    override fun getKonaCardSummary() {
        // The call runs on the io scheduler and delivers its result on the main thread.
        compositeDisposable.add(CardServiceObservableFactory.getCardSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { konaCardSummaryData ->
                            run {
                                // The summary is stored in the singleton before the view is
                                // notified, because the view callback takes no argument.
                                WalletCardDataRepository.getInstance().konaCardSummary = konaCardSummaryData
                                view.getKonaCardSummary()
                            }
                        },
                        {
                            // Errors are swallowed here, and the view is not told about them.
                            run {
                            }
                        }))
    }

    override fun getPrepaidCardData(): PrepaidCardData? {
        return prepaidCardData
    }

    override fun getUserPoint() {
        view.showLoadingDialog(true)
        // zipWith emits one pair only after both sources have emitted, and a failure in either one
        // goes to the error consumer.
        compositeDisposable.add(
            PointObservableProvider.accumulatedUserPoint()
            .zipWith(
                PointObservableProvider.userPointPolicyInfo(),
                { t1: KonaPointData, t2: UserPointPolicyData -> Pair(t1, t2) }
            )
            .subscribe(
                { (t1, t2) ->
                    view.showLoadingDialog(false)
                    view.setUserPoint(t1.accumulatedPointData,
                        t1.expirePointData,
                        t2)
                },
                {
                    view.showLoadingDialog(false)
                    // Errors that are not ServiceException only close the loading dialog and show
                    // nothing else.
                    if(it is ServiceException) {
                        // The code-specific handling runs only when the maintenance handler
                        // returns false.
                        if (!KonaNetworkUtil.handleMaintenanceError(viewAsActivity, it.errorCode, it.errorMessage)) {
                            when(it.errorCode) {
                                "30_1002" -> showUserPointRetryDialog()
                                else -> view.showErrorAlert(it.errorCode, it.errorMessage)
                            }
                        }
                    }
                }
            )
        )
    }

    override fun initData(affiliatePointHistoryReqData: AffiliatePointHistoryReqData) {
        view.setData(getPrepaidCardData())
        initTransactionHistory(affiliatePointHistoryReqData)
    }

    override fun initTransactionHistory(affiliatePointHistoryReqData: AffiliatePointHistoryReqData) {
        // The counter is copied into the request, because the request carries the page to the
        // server.
        page = 0
        affiliatePointHistoryReqData.page = page
        fetchTransactionLog(affiliatePointHistoryReqData)
    }

    override fun initTransactionHistoryAccu() {
        view.showLoadingDialog(true)
        compositeDisposable.add(PointObservableProvider.allianceTransactionAccuLog()
            .subscribe(
                { response ->
                    view.showLoadingDialog(false)
                    // The response is asserted non-null and cast to PageInfoData before it is
                    // handed to the view.
                    view.getAllianceTransactionAccuData(response!! as com.dorletec.konamoney.data.PageInfoData)
                },
                {
                    view.showLoadingDialog(false)
                    if(it is ServiceException) {
                        if (!KonaNetworkUtil.handleMaintenanceError(viewAsActivity, it.errorCode, it.errorMessage)) {
                            when(it.errorCode) {
                                "30_1002" -> view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // A retry repeats the whole call, including a new loading
                                        // dialog.
                                        initTransactionHistoryAccu()
                                    }
                                    override fun onNegative() { }
                                })
                                else -> view.showErrorAlert(it.errorCode, it.errorMessage)
                            }
                        }
                    }
                }
            )
        )
    }

    override fun loadMore(affiliatePointHistoryReqData: AffiliatePointHistoryReqData) {
        // For example, after initTransactionHistory the page is 0, so the first loadMore requests
        // page 1.
        page++
        affiliatePointHistoryReqData.page = page
        fetchTransactionLog(affiliatePointHistoryReqData)
    }

    override fun setPrepaidCardData(prepaidCardData: PrepaidCardData?) {
        this.prepaidCardData = prepaidCardData
    }

    /**
     * A new term restarts the history from page 0.
     */
    override fun termValueChanged(affiliatePointHistoryReqData: AffiliatePointHistoryReqData) {
        initTransactionHistory(affiliatePointHistoryReqData)
    }

    private fun fetchTransactionLog(reqData: AffiliatePointHistoryReqData) {
        view.showLoadingDialog(true)

        // The dates are rewritten in place on the caller's request object before it is sent.
        reqData.startDate = KonaDateUtil.formatCompactToDash(reqData.startDate)
        reqData.endDate = KonaDateUtil.formatCompactToDash(reqData.endDate)

        compositeDisposable.add(PointObservableProvider.allianceTransactionLog(reqData)
            .subscribe(
                {
                    view.showLoadingDialog(false)
                    // The current counter is sent with the data, so page 0 and later pages reach
                    // the view as separate cases.
                    view.getAllianceTransactionData(page, it!! as com.dorletec.konamoney.data.PageInfoData)
                },
                { throwable ->
                    view.showLoadingDialog(false)
                    // a failed page, the first one of a pull-to-refresh too, still has to end the
                    // view's loading state
                    view.loadingCompleted()
                    if(throwable is ServiceException) {
                        if (!KonaNetworkUtil.handleMaintenanceError(viewAsActivity, throwable.errorCode, throwable.errorMessage)) {
                            when(throwable.errorCode) {
                            "30_1002" -> showTransactionRetryDialog(reqData)
                            else -> view.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * A retry sends the same request object again, with the same page and filters.
     */
    private fun showTransactionRetryDialog(reqData: AffiliatePointHistoryReqData) {
        view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                fetchTransactionLog(reqData)
            }

            // For example, loadMore moves the page from 0 to 1, the fetch fails and the user
            // declines, so the page goes back to 0 and the next loadMore asks for page 1 again.
            // The equality check lowers the counter only if the declined request is still the
            // latest page, and the bound keeps the counter from going below 0.
            override fun onNegative() {
                // A declined follow-up page is requested again by the next loadMore.
                if (page >= 1 && reqData.page == page) page--
             }
        })
    }

    private fun showUserPointRetryDialog() {
        view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                // The qualified this calls the presenter's method rather than a member of the
                // anonymous callback.
                this@AllianceHistoryPresenter.getUserPoint()
            }

            // Declining leaves the point display as it was.
            override fun onNegative() {
            }
        })
    }
}
