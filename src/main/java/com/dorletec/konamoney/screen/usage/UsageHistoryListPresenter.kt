/*
 * Loads usage history for a prepaid card or for the user's cash balance and feeds it to a list
 * view, with an optional monthly summary and ad creatives on the first page. Each loader builds an
 * RxJava chain that subscribes on the IO scheduler and observes on the main thread, then adds the
 * subscription to one shared CompositeDisposable that detachView clears. The page counter and
 * totalCnt are shared by getTxLog and getPointTxLog: a fresh load resets the page to zero and a
 * load-more call advances it. The first page waits for getUsageDa so its rows arrive together with
 * the ad lists. On a ServiceException most loaders pass handleNetworkError a lambda that repeats
 * the same call with the same arguments.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryListContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.KonaPointType
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData
import com.dorletec.konaprepaysdk.model.data.PointInfoExData
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoReqData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import usage.UsageType
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * 사용 이력 리스트 Presenter
 * @property listView 사용 이력 리스트 View
 * @property historyView 사용 이력 화면 View
 * @property usageType 사용 이력 타입
 * @property skipSummary 월별 요약 조회를 스킵할 것인지 여부
 */
class UsageHistoryListPresenter(
    private val listView: UsageHistoryListContract.View,
    private val historyView: UsageHistoryContract.View?,
    private val usageType: UsageType,
    private val skipSummary: Boolean
) : UsageHistoryListContract.Presenter {
    /**
     * Zero-based page index for the next log request; a fresh load sets it to 0 and load-more
     * pre-increments it, so calls with isLoadMore false, true, true request pages 0, 1 and 2.
     */
    private var page: Int = 0
    /**
     * Total element count from the last received log page, or the value given to setTotalCnt; a
     * summary-path result without page info stores 0.
     */
    private var totalCnt: Int = 0

    /**
     * In this class only clearSaveRealTalvaRixToken writes this field, resetting it to null.
     */
    private var saveRealTalvaRixToken: String? = null
    /**
     * Card whose history is shown; getInitData, the summary paths of both log loaders and
     * setSettingsOfPointUsage assign it, and setSettingsOfPointUsage reads its par, so it must be
     * set before that call.
     */
    private lateinit var prepaidCardDetailInfoData: PrepaidCardDetailInfoData

    // falls back to an empty instance until a card has been set
    override fun getPrepaidCardDetailInfoData(): PrepaidCardDetailInfoData =
        if (::prepaidCardDetailInfoData.isInitialized) prepaidCardDetailInfoData else PrepaidCardDetailInfoData()

    override fun setPrepaidCardDetailInfoData(prepaidCardDetailInfoData: PrepaidCardDetailInfoData) {
        this.prepaidCardDetailInfoData = prepaidCardDetailInfoData
    }

    /**
     * Point info of a lost card, stored by getLostCardPointList; until then the getter below
     * returns a new empty PointInfoExData on each call.
     */
    private lateinit var lostCardPointData: PointInfoExData

    override fun getLostCardPointData(): PointInfoExData =
        if (::lostCardPointData.isInitialized) lostCardPointData else PointInfoExData()

    override fun clearSaveRealTalvaRixToken() {
        saveRealTalvaRixToken = null
    }

    /**
     * Collects every subscription started here so detachView can cancel requests still in flight;
     * it is created on first use.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Cast from historyView on each read; every error path that reaches handleNetworkError or
     * handleMaintenanceError reads it, so historyView must be an Activity by then.
     */
    private val activity: Activity get() = historyView as Activity

    /**
     * clear() disposes the subscriptions but keeps the container usable, so loaders can be started
     * again after detaching.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Fetches the monthly result for the given card and month and hands the view the result, the
     * card and a null third slot; the card is stored only when the request succeeds.
     */
    override fun getInitData(prepaidCardDetailInfoData: PrepaidCardDetailInfoData, monthlyDate: String) {
        historyView?.showLoadingDialog(true)
        val disposable = RxTransactionEx.getInstance().getMonthlyTransactionResult(prepaidCardDetailInfoData, monthlyDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach also fires on error and completion, so the dialog is hidden however the
                // request ends.
                historyView?.showLoadingDialog(false)
            }
            .subscribe({
                this.prepaidCardDetailInfoData = prepaidCardDetailInfoData
                val initData = Triple(it, prepaidCardDetailInfoData, null)
                listView.getInitData(initData, false)
            }, {
                (it as? ServiceException)?.let {
                    // Only ServiceException errors reach handleNetworkError, whose retry lambda
                    // re-runs this method with the same card and month.
                    handleNetworkError(Triple(activity, it, historyView)) {
                        getInitData(prepaidCardDetailInfoData, monthlyDate)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A load-more call goes straight to getTxLog; a fresh load first fetches the lost-card list
     * for txLogReqData.par and only then loads page 0 of the transaction log.
     */
    override fun getLostCardListFromHistory(isLoadMore: Boolean, txLogReqData: TxLogReqData, data: PrepaidCardDetailInfoData?, monthlyDate: String) {
        if (isLoadMore) {
            getTxLog(isLoadMore, txLogReqData, data, monthlyDate)
        } else {
            historyView?.showLoadingDialog(true)
            val disposable = CardServiceObservableFactory.getLostCardList(txLogReqData.par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // the loading dialog stays up for the following getTxLog call
                }
                .subscribe({
                    listView.getLostCardListFromHistory(
                        HashMap<String, LostCardListData>().apply {
                            // The map holds a single entry, keyed by the par of data rather than
                            // the par used in the request.
                            this[(data?.par ?: "")] = (it as LostCardListData)
                        }
                    )
                    // Started from the success handler so the log request begins only after the
                    // lost-card list arrived; getTxLog shows the dialog again and hides it when it
                    // finishes.
                    getTxLog(isLoadMore, txLogReqData, data, monthlyDate)
                }, {
                    // Only the failure path hides the dialog here, because on success getTxLog
                    // takes over the dialog.
                    historyView?.showLoadingDialog(false)
                    (it as? ServiceException)?.let {
                        handleNetworkError(Triple(activity, it, historyView)) {
                            getLostCardListFromHistory(isLoadMore, txLogReqData, data, monthlyDate)
                        }
                    }
                })
            compositeDisposable.add(disposable)
        }
    }

    override fun getLostCardPointList(par: String?, complete: (PointInfoExData) -> Unit) {
        historyView?.showLoadingDialog(true)
        // A null par is sent as an empty string; on success the result is cached in
        // lostCardPointData before the callback runs, so getLostCardPointData returns it
        // afterwards.
        val disposable = RxPointEx.getInstance().getPointInfoListFromPar(par ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                historyView?.showLoadingDialog(false)
            }
            .subscribe({
                lostCardPointData = it as PointInfoExData
                complete.invoke(it as PointInfoExData)
            }, {
                (it as? ServiceException)?.let {
                    handleNetworkError(Triple(activity, it, historyView)) {
                        getLostCardPointList(par, complete)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Loads one page of point logs. A fresh load with a card and skipSummary off also fetches the
     * monthly summary and the accumulated balance; every other call hands the page to the view at
     * once.
     */
    override fun getPointTxLog(isLoadMore: Boolean, txLogReqData: TxLogReqData, data: PrepaidCardDetailInfoData?, monthlyDate: String, policyId: String) {
        page = if (isLoadMore) {
            ++page
        } else {
            0
        }

        historyView?.showLoadingDialog(true)
        val disposable = RxPointEx.getInstance().getTransactionLogFromOnline(
            PointLogsReqData().apply {
                page = this@UsageHistoryListPresenter.page
                transStartDt = txLogReqData.transStartDt
                transEndDt = txLogReqData.transEndDt
                // Asks for up to 1000 entries per page, sorted in descending order.
                pageSize = 1000
                orderByDirection = "DESC"
                // Only CARD sends policyId and par and asks for card points; any other type asks
                // for the user's points.
                if (usageType == UsageType.CARD) {
                    pointType = KonaPointType.CARD
                    this.policyId = policyId
                    par = txLogReqData.par
                } else {
                    pointType = KonaPointType.USER
                }
            }
        ).flatMap { pageInfo ->
            return@flatMap if (skipSummary || isLoadMore || data == null) {
                // Direct path: the view is fed inside flatMap itself and Observable.empty()
                // completes the chain, so the success handler below is never called for it.
                totalCnt = pageInfo.pageInfo.totalElements
                if (page == 0) {
                    // page is read after the update above, so only the first page waits for the ad
                    // creatives before its rows are shown.
                    getUsageDa {
                        listView.getPointTxLog(page == 0, pageInfo.data as MutableList<PointTxLogData>, it.first, it.second)
                    }
                } else {
                    listView.getPointTxLog(page == 0, pageInfo.data as MutableList<PointTxLogData>)
                }
                Observable.empty()
            } else {
                // Summary path: USERCASH asks for the user's summary for monthlyDate; every other
                // type asks for the card's summary by par and policyId.
                val observable =
                    RxPointEx.getInstance().getPointGovSummaryInfo(
                        PointSummaryInfoReqData().apply {
                            if (usageType == UsageType.USERCASH) {
                                pointType = KonaPointType.USER
                                baseMonth = monthlyDate
                            } else {
                                par = txLogReqData.par
                                pointType = KonaPointType.CARD
                                this.policyId = policyId
                                baseMonth = monthlyDate
                            }
                        }
                    )
                val observable2 =
                    if (usageType == UsageType.USERCASH) {
                        RxPointEx.getInstance().getAccumulatedUserCash()
                    } else {
                        RxPointEx.getInstance().getAccumulatedCardPoint(data, policyId)
                    }
                // zip emits once both requests have answered, bundling the summary and the
                // accumulated balance with the log page.
                Observable.zip(observable, observable2) { t1: PointSummaryInfo, t2: KonaPointData -> Triple(t1, t2, pageInfo) }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                historyView?.showLoadingDialog(false)
            }
            .subscribe({
                // Only the summary path reaches this handler, and that path requires data to be
                // non-null.
                if (data != null) {
                    prepaidCardDetailInfoData = data
                }
                totalCnt = it?.third?.pageInfo?.totalElements ?: 0
                it?.let {
                    // The accumulated balance fills the third slot that getInitData leaves null,
                    // and false is passed as the flag.
                    listView.getInitData(Triple(it.first, prepaidCardDetailInfoData, it.second), false)
                }
                if (page == 0) {
                    getUsageDa { innerIt ->
                        listView.getPointTxLog(
                            page == 0,
                            it?.third?.data as MutableList<PointTxLogData>,
                            innerIt.first,
                            innerIt.second
                        )
                    }
                } else {
                    listView.getPointTxLog(page == 0, it?.third?.data as MutableList<PointTxLogData>)
                }

            }, {
                (it as? ServiceException)?.let {
                    // Retries the whole call, including the page update, with the original
                    // arguments.
                    handleNetworkError(Triple(activity, it, historyView)) {
                        getPointTxLog(isLoadMore, txLogReqData, data, monthlyDate, policyId)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun getTotalCnt(): Int = totalCnt

    /**
     * The next log page that arrives overwrites this value.
     */
    override fun setTotalCnt(totalCnt: Int) {
        this.totalCnt = totalCnt
    }

    /**
     * Same paging and two-path shape as getPointTxLog for card transactions; the summary path is
     * also skipped when usageType is BASIC, and it fetches the monthly transaction result instead
     * of point summaries.
     */
    override fun getTxLog(isLoadMore: Boolean, txLogReqData: TxLogReqData, data: PrepaidCardDetailInfoData?, monthlyDate: String) {
        page = if (isLoadMore) {
            ++page
        } else {
            0
        }

        historyView?.showLoadingDialog(true)
        val disposable = RxTransactionEx.getInstance().getTransactionLogFromOnline(txLogReqData, page)
            .flatMap { pageInfo ->
                return@flatMap if (skipSummary || usageType == UsageType.BASIC || isLoadMore || data == null) {
                    totalCnt = pageInfo.pageInfo.totalElements
                    if (page == 0) {
                        getUsageDa {
                            listView.getTxLog(page == 0, pageInfo.data as MutableList<TransactionLogData>, it.first, it.second)
                        }
                    } else {
                        listView.getTxLog(page == 0, pageInfo.data as MutableList<TransactionLogData>)
                    }
                    Observable.empty()
                } else {
                    // zipWith(Observable.just(data)) carries the card along with the monthly
                    // result so the success handler can store it and hand it to the view.
                    RxTransactionEx.getInstance().getMonthlyTransactionResult(data, monthlyDate)
                        .zipWith(Observable.just(data)) { t1: MonthlyTxResultData, t2: PrepaidCardDetailInfoData -> Triple(t1, t2, pageInfo) }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                historyView?.showLoadingDialog(false)
            }
            .subscribe({
                it?.second?.let {
                    prepaidCardDetailInfoData = it
                }
                totalCnt = it?.third?.pageInfo?.totalElements ?: 0
                it?.let {
                    // Passes true as the flag here, whereas getInitData passes false.
                    listView.getInitData(Triple(it.first, it.second, null), true)
                }
                // No page check is made because this handler is only reached on a fresh load,
                // where page is 0.
                getUsageDa { innerIt ->
                    listView.getTxLog(page == 0, it?.third?.data as MutableList<TransactionLogData>, innerIt.first, innerIt.second)
                }
            }, {
                (it as? ServiceException)?.let {
                    handleNetworkError(Triple(activity, it, historyView)) {
                        getTxLog(isLoadMore, txLogReqData, data, monthlyDate)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Loads the ad creatives for the first page. The first request always runs; the second runs
     * only for CARD and is otherwise replaced by an empty DaCreativeData so that zipWith still
     * emits.
     */
    override fun getUsageDa(func: (Pair<List<DaCreativeInfo>, List<DaCreativeInfo>>) -> Unit) {
        historyView?.showLoadingDialog(true)
        val disposable = RxDaEx.getInstance().getDaInitialInventory(buildInventoryCode(DAInventoryId.USAGE_USERCASH_TOP_1, ""), DaExposeCountType.ONLY_FIRST.type, FavoriteCardHelper.getFavoriteCardId())
            .zipWith(if (usageType == UsageType.CARD)
                RxDaEx.getInstance().getDaInitialInventory(buildInventoryCode(DAInventoryId.USAGE_USERCASH_TOP_1, ""), DaExposeCountType.ONLY_FIRST.type, FavoriteCardHelper.getFavoriteCardId())
            else
                Observable.just(DaCreativeData())
            ) { t1: DaCreativeItemData, t2: DaCreativeData -> Pair(t1, t2) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                historyView?.showLoadingDialog(false)
            }
            .subscribe({
                // The callback receives the second request's creatives first and the first
                // request's creatives second.
                func.invoke(Pair(it.second.creativesInfoList, it.first.creativesInfoList))
            }, {
                (it as? ServiceException)?.let {
                    // When handleMaintenanceError does not handle the error, the callback gets two
                    // empty lists so the waiting log rows are still delivered, without ads.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        func.invoke(Pair(arrayListOf(), arrayListOf()))
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Reloads settings for the stored card's par and replaces the stored card with the response
     * before passing it to the view.
     */
    override fun setSettingsOfPointUsage() {
        historyView?.showLoadingDialog(true)
        val disposable = RxCardServiceEx.getInstance()
            .getPrepaidCardSettings(prepaidCardDetailInfoData.par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                historyView?.showLoadingDialog(false)
            }
            .subscribe({
                prepaidCardDetailInfoData = (it)
                listView.setSettingsOfPointUsage(it)
            }, {
                (it as? ServiceException)?.let {
                    handleNetworkError(Triple(activity, it, historyView)) {
                        setSettingsOfPointUsage()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }
}
