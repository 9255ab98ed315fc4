/*
 * Loads the data behind a benefits screen: monthly transaction benefits, linked-service info with
 * optional delivery statistics, point accumulation logs and discount logs. Each loader shows the
 * view's loading dialog, runs its requests on the io scheduler and delivers results on the main
 * thread. Every error is mapped by ApiErrorMapperLegacy and passed to handleNetworkError with a
 * retry lambda that calls the same loader again. The two page counters are shared: the paging
 * loaders advance them, and the combined loaders reset them to 0. All subscriptions go into one
 * CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.main.benefit

import android.app.Activity
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.tbos.AspContactData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsReqData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiErrorMapperLegacy
import io.reactivex.disposables.CompositeDisposable

class MyBenefitsPresenter(private val view: MyBenefitsContract.View) :
    MyBenefitsContract.Presenter {
    /**
     * Created on first use. detachView calls clear rather than dispose, so loaders called after
     * detaching can still add and run new subscriptions.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Page last requested for point accumulation logs. Tab moves and
     * getUserBenefitInfoAndAccumulateInfoData reset it to 0, and each other getAccumulateInfoData
     * call advances it by one.
     */
    private var accumulatePage = 0
    /**
     * Page last requested for discount logs, kept the same way as accumulatePage by the discount
     * loaders.
     */
    private var discountPage = 0

    /**
     * The view must also be an Activity, or this cast throws. It is read only when building an
     * error Triple.
     */
    private val activity: Activity get() = (view as Activity)

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getAccumulateInfoData(pointLogsReqData: PointLogsReqData, isTabMove: Boolean) {
        // Example: after a tab move the page is 0, and the next two calls request pages 1 and 2.
        // If page 2 fails, the counter steps back to 1, and the non-tab retry raises it to 2
        // again, so the same page is requested.
        if (isTabMove) accumulatePage = 0 else accumulatePage++
        pointLogsReqData.page = accumulatePage
        view.showLoadingDialog(true)
        // doOnEach runs on onNext, onError and onComplete. The dialog is therefore hidden on any
        // outcome, and possibly more than once per request.
        RxPointEx.getInstance().requestPointTxLogInquiry(pointLogsReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { view.setAccmulateInfodata(it) },
                {
                    // The page counter is stepped back and every failure is handed to handleNetworkError.
                    // Its retry re-invokes this method with the same request and flag.
                    if (!isTabMove) accumulatePage--
                        handleNetworkError(
                            Triple(
                                activity,
                                ApiErrorMapperLegacy.mapThrowable(it),
                                view
                            )
                        ) {
                            getAccumulateInfoData(pointLogsReqData, isTabMove)
                        }
                }).apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Sends the point log request with whatever page it already carries; neither this request's
     * page nor accumulatePage is reset here.
     */
    override fun getInitData(targetMonth: String, pointLogsReqData: PointLogsReqData) {
        view.showLoadingDialog(true)
        val userBenefitObservable = RxTransactionEx.getInstance().getTransactionByMonth(targetMonth)
        val userAspInfoObservable = RxDda.get().getAspInfoRx(isRefresh = true)
        val userPointLogsObservable = RxPointEx.getInstance().requestPointTxLogInquiry(pointLogsReqData)

        // zip waits for all three sources and emits only once each has produced an item. A failure
        // in any of them ends the whole chain in the single error handler. The results are nested
        // into one Pair because the zipper can return only one value.
        Observable.zip(userBenefitObservable, userAspInfoObservable, userPointLogsObservable) { benefitInfo: UserBenefitInfoData, aspInfo: AspInfoDataRoot, pointInfo: PageInfoData ->
            Pair(Pair(benefitInfo, aspInfo), pointInfo)
        }.flatMap {
            val userBenefitInfoData = it.first.first
            val userAspInfo = it.first.second
            val userPointLogs = it.second
            // Delivery statistics are only fetched when the delivery service is linked
            val hasData = userAspInfo.data.aspContactList.any { aspContact ->
                aspContact.addlServicesName == AspContactData.SERVICETYPE.DELIVERY
            }
            // With a delivery link, the benefit, service and point results are held back until the
            // statistics call completes. Without one, a default-constructed LopMyStatisticsData is
            // used, so the view always receives the same Pair(Triple, PageInfoData) shape.
            if (hasData)
                RxDelivery.getDeliveryMyStatistics().map { delivery ->
                    Pair(Triple(delivery, userBenefitInfoData, userAspInfo),userPointLogs)
                }
            else
                Observable.just(Pair(Triple(LopMyStatisticsData(), userBenefitInfoData, userAspInfo),userPointLogs))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }.subscribe({
                if(it!=null) {
                    // Receives Triple(delivery statistics, benefit info, service info) together
                    // with the point log page.
                    view.updateDeliveryInfoAndBenefits(it.first,it.second)
                }
            }, {
                // As in the other loaders, every throwable is passed through ApiErrorMapperLegacy
                // here, not only ServiceException.
                handleNetworkError(
                    Triple(
                        activity,
                        ApiErrorMapperLegacy.mapThrowable(it),
                        view
                    )
                ) {
                    // The retry repeats all three requests, plus the delivery call if it applies,
                    // not just the one that failed.
                    getInitData(targetMonth, pointLogsReqData)
                }
            }).apply {
                compositeDisposable.add(this)
            }

    }

    override fun getTxDiscountLogs(
        txDiscountLogsReqData: TxDiscountLogsReqData,
        isTabMove: Boolean
    ) {
        // Same paging rule as getAccumulateInfoData: a tab move starts again at page 0, and any
        // other call requests the next page.
        if (isTabMove) discountPage = 0 else discountPage++
        txDiscountLogsReqData.page = discountPage
        view.showLoadingDialog(true)
        RxPointEx.getInstance().getTxDiscountLogs(txDiscountLogsReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.setDiscountInfodata(it)
            }, {
                // The step back keeps the counter on the last page that loaded, so the retry below
                // requests the failed page again.
                if (!isTabMove) discountPage--
                    handleNetworkError(
                        Triple(
                            activity,
                            ApiErrorMapperLegacy.mapThrowable(it),
                            view
                        )
                    ) {
                        getTxDiscountLogs(txDiscountLogsReqData, isTabMove)
                    }
            }).apply {
                compositeDisposable.add(this)
            }
    }


    override fun getUserBenefitInfoAndAccumulateInfoData(targetMonth: String, pointLogsReqData: PointLogsReqData) {
        // Both the counter and the request are set to page 0, so a later non-tab
        // getAccumulateInfoData call asks for page 1.
        accumulatePage = 0
        pointLogsReqData.page = 0
        view.showLoadingDialog(true)
        val userBenefitInfoObservable =
            RxTransactionEx.getInstance().getTransactionByMonth(targetMonth)
        val userPointLogsObservable = RxPointEx.getInstance().requestPointTxLogInquiry(pointLogsReqData)
        // Benefit info and the first point log page are requested together. If either fails,
        // neither result reaches the view.
        Observable.zip(userBenefitInfoObservable, userPointLogsObservable) { userBenefitInfo: UserBenefitInfoData, userPointLogs:PageInfoData -> Pair(userBenefitInfo, userPointLogs)}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                view.updateBenefitsAndAccumulateInfoData(it.first,it.second)
            }, {
                    handleNetworkError(Triple(activity, ApiErrorMapperLegacy.mapThrowable(it), view)) {
                        // The retry resets the page to 0 again before repeating both requests.
                        getUserBenefitInfoAndAccumulateInfoData(targetMonth, pointLogsReqData)
                    }
            }).apply {
                compositeDisposable.add(this)
            }

    }

    override fun getUserBenefitInfoAndDiscountInfoData(targetMonth: String, txDiscountLogsReqData: TxDiscountLogsReqData) {
        // Resets the discount paging the same way, so the next non-tab getTxDiscountLogs call
        // requests page 1.
        discountPage = 0
        txDiscountLogsReqData.page = 0
        view.showLoadingDialog(true)
        val userBenefitInfoObservable =
            RxTransactionEx.getInstance().getTransactionByMonth(targetMonth)
        val userTxDiscountLogsObservable = RxPointEx.getInstance().getTxDiscountLogs(txDiscountLogsReqData)
        // The discount log result is typed here as PageInfoData, the same type as the point log
        // pages.
        Observable.zip(userBenefitInfoObservable, userTxDiscountLogsObservable) { userBenefitInfo: UserBenefitInfoData, userPointLogs:PageInfoData -> Pair(userBenefitInfo, userPointLogs)}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                view.updateBenefitsAndDiscountInfoData(it.first,it.second)
            }, {
                    handleNetworkError(Triple(activity, ApiErrorMapperLegacy.mapThrowable(it), view)) {
                        // The retry repeats both requests from page 0.
                        getUserBenefitInfoAndDiscountInfoData(targetMonth, txDiscountLogsReqData)
                    }
            }).apply {
                compositeDisposable.add(this)
            }
    }
}
