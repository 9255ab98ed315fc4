/*
 * Presenter for the usage history screen. It loads card detail, point or cash usage settings,
 * transaction summaries, paged transaction history and display ad creatives through the Rx SDK
 * singletons, running each request on the io scheduler and handing results to the view on the main
 * thread. getCardData fills cardDetailInfo, hasCnvgCard and cddResult, and later calls read them
 * back to build the view's Triple and the convergence-card fields of history requests. page and
 * lastPage drive pagination: a fresh getTransactionLog resets them and each load-more call
 * advances them. Every subscription goes into one CompositeDisposable that detachView disposes.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.TxItemType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData
import service.error.ServiceException
import usage.model.UsageHeaderData
import usage.DateType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * userCash is fixed per presenter and picks how convergence cards are handled. In user-cash mode,
 * getCardData fetches the CDD result and history requests ask for convergence cards. Otherwise
 * getCardData fetches the bank account list instead.
 */
class UsageOpHistoryPresenter(
    private val view: UsageOpHistoryContract.View,
    private val userCash: Boolean // 유저용 캐시 화면인지 카드용 캐시 화면인지
) : UsageOpHistoryContract.Presenter{

    /**
     * Casts the view on every access, so the view must be an Activity or any error path that uses
     * it throws ClassCastException.
     */
    private val activity get() = view as Activity
    /**
     * Once detachView disposes this composite, RxJava disposes anything added to it at once, so
     * requests started afterwards never deliver.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Zero-based page index sent with history requests. A fresh load resets it to 0. Load-more
     * raises it before the request and the error handler lowers it again, so a failed page is
     * asked for again on retry.
     */
    private var page = 0
    /**
     * True once a received page held fewer than 20 items or none. While true, load-more calls do
     * nothing.
     */
    private var lastPage = false

    /**
     * In user-cash mode this becomes true as soon as any CDD result arrives. In card mode it takes
     * KonaCardUtil.hasBankAccount of the account list. It never goes back to false within this
     * class.
     */
    private var hasCnvgCard: Boolean = false
    /**
     * Starts as an empty instance and is replaced only by a user-cash getCardData load. Until then
     * the view receives this empty object in the Triple.
     */
    private var cddResult: CddResultData = CddResultData()

    // 조회한 카드 상세/카드 목록 캐시
    private var cardDetailInfo: PrepaidCardDetailInfoData? = null
    /**
     * Filled once by getPrepaidCardDetailInfoDataList and never cleared here, so every later call
     * reuses the first sorted list.
     */
    private var prepaidCardList: List<PrepaidCardDetailInfoData>? = null

    /**
     * The same inquiry type is sent for both the card detail and the card list lookups.
     */
    private val inquiryType = CardInquiryType.TRANSACTION_LOGS

    // 내역 하단 da증가 ID 제어
    private var needDaIncreaseIdsReset = false

    /**
     * Cancels all pending requests so no callback reaches the view after it is detached.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * Zips the user's point usage settings with the point detail for a fixed policy id, so both
     * calls must succeed before anything is shown. The view gets false as its first argument,
     * which setSettingsOfUserCashUsage sends as true after a save.
     */
    override fun getSettingsOfUserPointUsage() {
        view.showLoadingDialog(true)
        // doOnEach fires on emission and on termination, so the loading dialog is hidden on both
        // success and error.
        compositeDisposable.add(
            RxPointEx.getInstance()
                .getSettingsOfUserPointUsage()
                .zipWith(
                    RxPointEx.getInstance().getPointGovInfoDetail("", "000140000000000")) { first: KonaCustomPointInfoData, second: List<ExpiryPointData> -> Pair(first, second)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ getSettingsOfUserPointUsage ->
                    view.getSettingsOfUserPointUsage(false, getSettingsOfUserPointUsage)
                }, { err ->
                    if (err is ServiceException) {
                        // Only ServiceException errors are handled, and the retry lambda reruns
                        // this whole zipped load. Any other error is dropped silently.
                        handleNetworkError(Triple(activity, err, view)) {
                            getSettingsOfUserPointUsage()
                        }
                    }
                })
        )
    }

    /**
     * Saves the point usage settings, then re-reads the card detail for par so the cache and the
     * view reflect the new settings. The view gets true plus an empty third list.
     */
    override fun setSettingsOfPointUsage(par: String, list: List<KonaCustomPointData>) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxPointEx.getInstance()
                .setSettingsOfPointUsage(list)
                .flatMap {
                    // Runs only after the save succeeds. A failure in either call goes to the same
                    // error handler.
                    RxCardServiceEx.getInstance().getCardDetailInfo(par, inquiryType)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ setSettingsOfPointUsage ->
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                    // Replacing the cache lets a later getCardData without forceReload show the
                    // updated detail without a network call.
                    cardDetailInfo = setSettingsOfPointUsage
                    val cardDetailErrorHolder =
                        Triple(setSettingsOfPointUsage, hasCnvgCard, cddResult)
                    // Passes the current hasCnvgCard and cddResult, whatever they were when the
                    // screen last loaded.
                    view.getCardData(true, cardDetailErrorHolder, arrayListOf())
                }, { err ->
                    when {
                        // Errors that are not ServiceException produce no UI.
                        err is ServiceException -> {
                            // When the maintenance handler takes the error (returns true), nothing
                            // else is shown.
                            if (KonaNetworkUtil.handleMaintenanceError(
                                    activity,
                                    err.errorCode,
                                    err.errorMessage
                                )
                            ) {
                                return@subscribe
                            }

                            // This error code gets a retry dialog. Positive resends the same par
                            // and list, and negative just closes it.
                            if (err.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        setSettingsOfPointUsage(par, list)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                                return@subscribe
                            }

                            // Every other ServiceException shows the same generic alert.
                            val title = activity.getString(R.string.alert1_516_title)
                            val desc = activity.getString(R.string.alert1_516_message)
                            view.showAlert(title, desc)
                        }
                    }
                })
        )
    }

    /**
     * User-cash variant of the save: after saving, it re-reads the user point settings instead of
     * card detail. The view gets true with an empty expiry list, since the point detail call is
     * not repeated. Error handling matches setSettingsOfPointUsage.
     */
    override fun setSettingsOfUserCashUsage(list: List<KonaCustomPointData>) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxPointEx.getInstance()
                .setSettingsOfPointUsage(list)
                .flatMap {
                    // Chained so that the re-read runs only after a successful save.
                    RxPointEx.getInstance().getSettingsOfUserPointUsage()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ setSettingsOfPointUsage ->
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    // The empty ExpiryPointData list fills the Pair shape that
                    // getSettingsOfUserPointUsage delivers.
                    view.getSettingsOfUserPointUsage(
                        true,
                        Pair(setSettingsOfPointUsage, arrayListOf<ExpiryPointData>())
                    )
                }, { err ->
                    when {
                        err is ServiceException -> {
                            if (KonaNetworkUtil.handleMaintenanceError(
                                    activity,
                                    err.errorCode,
                                    err.errorMessage
                                )
                            ) {
                                return@subscribe
                            }

                            if (err.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        setSettingsOfUserCashUsage(list)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                                return@subscribe
                            }

                            val title = activity.getString(R.string.alert1_516_title)
                            val desc = activity.getString(R.string.alert1_516_message)
                            view.showAlert(title, desc)
                        }
                    }
                })
        )
    }

    /**
     * Picks one of four paths. An empty policyId either reuses the cache or loads card detail with
     * CDD or bank accounts. A non-empty policyId either loads card detail then point detail, or
     * reuses cached card detail and loads only point detail. For example, policyId "" with
     * forceReload false and a cached detail calls the view immediately with no request.
     */
    override fun getCardData(par: String, policyId: String, forceReload: Boolean) {
        // 포인트 정책 없음: 카드 상세와 CDD 결과/계좌 목록 조회
        if (policyId.isEmpty()) {
            // The cached path sends the view the same Triple shape as a fresh load, with no
            // loading dialog.
            if (!forceReload && cardDetailInfo != null) {
                val cardDetailErrorHolder =
                    Triple(cardDetailInfo!!, hasCnvgCard, cddResult)
                view.getCardData(false, cardDetailErrorHolder)
            } else {
                // On this path the success handler does not hide the dialog itself; only the error
                // handler does.
                view.showLoadingDialog(true)
                // The second zip source depends on userCash, so the paired value's type differs by
                // mode and is checked at runtime below.
                compositeDisposable.add(
                    RxCardServiceEx.getInstance().getCardDetailInfo(par, inquiryType)
                        .zipWith(
                            if (userCash)
                                RxAccountEx.getInstance().getCddResult("953365000000000")
                            else
                                RxRechargeEx.getInstance().getBankAccountList()
                        ) { data, data2 -> Pair(data, data2) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { }
                        .subscribe({
                            // Cached before the mode check so later calls and
                            // getPrepaidCardDetailInfoData see the new detail.
                            cardDetailInfo = it.first

                            val data = it.second
                            // The mode flag and the runtime type must both match. A value of the
                            // other type leaves hasCnvgCard and cddResult unchanged.
                            if (userCash && data is CddResultData) {
                                // Set true whenever a CDD result object arrives, without looking
                                // at its contents.
                                hasCnvgCard = true
                                cddResult = data
                            } else if (!userCash && data is RechargeBankAccountListData) {
                                // Card mode: true only when the bank account list has an account
                                // according to KonaCardUtil.
                                hasCnvgCard =
                                    KonaCardUtil.hasBankAccount(data)
                            }

                            val cardDetailErrorHolder = Triple(it.first, hasCnvgCard, cddResult)
                            // Two-argument view call: on this path there is no point detail to
                            // pass.
                            view.getCardData(false, cardDetailErrorHolder)
                        }, { err ->
                            view.showLoadingDialog(false)

                            // Retry reruns the load with the same par and policyId.
                            when {
                                err is ServiceException -> {
                                    handleNetworkError(Triple(activity, err, view)) {
                                        getCardData(par, policyId)
                                    }
                                }
                            }
                        })
                )
            }
        }
        // 포인트 정책 있음: 포인트 정보 조회
        else {
            // Runs when a reload is forced or nothing is cached. Card detail comes first because
            // the point request's par may depend on it.
            if (forceReload || cardDetailInfo == null) {
                view.showLoadingDialog(true)
                compositeDisposable.add(
                    RxCardServiceEx.getInstance().getCardDetailInfo(par, inquiryType)
                        .flatMap {
                            // Stored before the point request, so the cache is updated even if the
                            // point lookup fails.
                            cardDetailInfo = it
                            // In user-cash mode, the par of the first convergence card is used. If
                            // cnvgCardInfoList is null or empty, it falls back to the given par;
                            // for example, a first entry with par "A" sends "A".
                            val tmpPar = if (userCash) {
                                cardDetailInfo?.cnvgCardInfoList?.firstOrNull()?.par ?: par
                            } else par
                            RxPointEx.getInstance().getPointGovInfoDetail(tmpPar, policyId)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { }
                        .subscribe({
                            // The view is called only when cardDetailInfo is non-null. It was set
                            // just above in flatMap.
                            cardDetailInfo?.let { info ->
                                val cardDetailErrorHolder =
                                    Triple(info, hasCnvgCard, cddResult)
                                view.getCardData(false, cardDetailErrorHolder, it)
                            }
                        }, { err ->
                            view.showLoadingDialog(false)

                            when {
                                err is ServiceException -> {
                                    handleNetworkError(Triple(activity, err, view)) {
                                        getCardData(par, policyId)
                                    }
                                }
                            }
                        })
                )
            } else {
                // Cached path: only the point detail is fetched again, using the cached
                // convergence par.
                view.showLoadingDialog(true)
                // Same par choice as the reload path, read from the cached detail.
                val tmpPar = if (userCash) {
                    cardDetailInfo?.cnvgCardInfoList?.firstOrNull()?.par ?: par
                } else par

                compositeDisposable.add(
                    RxPointEx.getInstance().getPointGovInfoDetail(tmpPar, policyId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { }
                        .subscribe({
                            // This branch runs only when cardDetailInfo was non-null, and this
                            // class only ever assigns it non-null values.
                            val cardDetailErrorHolder =
                                Triple(cardDetailInfo!!, hasCnvgCard, cddResult)
                            view.getCardData(false, cardDetailErrorHolder, it)
                        }, { err ->
                            view.showLoadingDialog(false)

                            when {
                                err is ServiceException -> {
                                    handleNetworkError(Triple(activity, err, view)) {
                                        getCardData(par, policyId)
                                    }
                                }
                            }
                        })
                )
            }
        }
    }

    /**
     * Returns the cached card detail, which stays null until a getCardData or
     * setSettingsOfPointUsage load succeeds.
     */
    override fun getPrepaidCardDetailInfoData(): PrepaidCardDetailInfoData? {
        return cardDetailInfo
    }

    /**
     * If the list is cached, func runs synchronously with no dialog. Otherwise it fetches all
     * cards, sorts them with basicCardNone, caches the result and then calls func. If the request
     * fails, func is never called.
     */
    override fun getPrepaidCardDetailInfoDataList(func: (list: List<PrepaidCardDetailInfoData>) -> Unit) {
        prepaidCardList?.apply { func(this@apply) }
            ?: run {
                view.showLoadingDialog(true)
                compositeDisposable.add(
                    RxCardServiceEx.getInstance().getCardInfo(
                        GetCardInfoReqData().apply {
                            // ALL asks for every card type rather than one category.
                            cardType = InquiryCardType.ALL
                            this.inquiryType = this@UsageOpHistoryPresenter.inquiryType
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({
                            // 정렬한 카드 목록을 캐시해 둔다
                            val sortedList =
                                CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, it)
                            // Caching here means later calls skip the network entirely.
                            prepaidCardList = sortedList

                            func(sortedList)
                        }, { err ->
                            when {
                                err is ServiceException -> {
                                    // Only a maintenance error produces UI. Other failures are
                                    // silent, and the caller's callback never runs.
                                    KonaNetworkUtil.handleMaintenanceError(
                                        activity,
                                        err.errorCode,
                                        err.errorMessage
                                    )
                                }
                            }
                        })
                )
            }
    }

    /**
     * A fresh load (isLoadMore false) resets paging and fetches summary, first history page and ad
     * together. Load-more fetches only the next history page. isUserCash picks the item type,
     * while the userCash field separately decides whether convergence-card fields are sent.
     */
    override fun getTransactionLog(
        par: String,
        policyId: String,
        isUserCash: Boolean,
        isLoadMore: Boolean,
        usageHeaderData: UsageHeaderData
    ) {
        // Fresh load: page and lastPage are reset before the request, so an earlier list's paging
        // state is dropped.
        if (!isLoadMore) {
            page = 0
            lastPage = false

            view.showLoadingDialog(true)
            // Observable.zip needs all three sources to succeed. One failure fails the whole load
            // and nothing is shown.
            compositeDisposable.add(
                Observable.zip(
                    RxTransactionEx.getInstance().getTransactionSummary(
                        TransactionSummaryReqData().apply {
                            // User-cash summaries send no par or policyId. Card summaries send par
                            // and choose the balance or point item by whether policyId is empty.
                            if (isUserCash) {
                                item = TxItemType.USER_PNT
                            } else {
                                this.par = par
                                if (policyId.isEmpty()) {
                                    item = TxItemType.CARD_BLC
                                } else {
                                    item = TxItemType.CARD_PNT
                                    this.policyId = policyId
                                }

                                // Uses the presenter's userCash field, not the isUserCash
                                // argument, so this only applies when isUserCash is false and
                                // userCash is true.
                                if (userCash) {
                                    inquireCnvgCards = YnStatus.Y
                                    // Empty string when the card detail has not been loaded or
                                    // lists no convergence card.
                                    cnvgAspId = cardDetailInfo?.cnvgCardInfoList?.firstOrNull()?.aspId ?: ""
                                }
                            }

                            // Header dates win. An empty header date falls back to the default
                            // monthly minimum or maximum. The history requests below use the same
                            // rule, so summary and list cover the same range.
                            startDate =
                                usageHeaderData.monthBarMinDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                                }
                            endDate =
                                usageHeaderData.monthBarMaxDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                                }
                        }),
                    RxTransactionEx.getInstance().
                        getTransactionHistoryV3(
                            TransactionHistoryV3ReqData().apply {
                                // par is sent only when non-empty; otherwise the request keeps its
                                // default.
                                val tmpPar = par
                                if (tmpPar.isNotEmpty()) {
                                    this.par = tmpPar
                                }

                                startDate = usageHeaderData.monthBarMinDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                                }
                                endDate = usageHeaderData.monthBarMaxDate.ifEmpty {
                                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                                }
                                // For example, isUserCash false with policyId "P" gives CARD_PNT
                                // and sends policyId "P". isUserCash true gives USER_PNT and sends
                                // no policyId.
                                item = when {
                                    isUserCash -> TxItemType.USER_PNT
                                    policyId.isNotEmpty() -> TxItemType.CARD_PNT
                                    else -> TxItemType.CARD_BLC
                                }
                                if (!isUserCash && policyId.isNotEmpty()) this.policyId = policyId
                                // The header's filter code goes through getFilter, so a null code
                                // asks for TOTAL.
                                filter = getFilter(usageHeaderData.cashFilterCode)
                                // This is always 0 here because of the reset above.
                                page = this@UsageOpHistoryPresenter.page
                                // The page size of 20 is also the threshold used to decide
                                // lastPage.
                                pageSize = 20

                                // Convergence fields are set only when card detail is cached, its
                                // convergence list is non-null and userCash is true. Here the flag
                                // is the string "Y", where the summary request uses YnStatus.Y.
                                cardDetailInfo?.let { info ->
                                    info.cnvgCardInfoList?.apply {
                                        if (userCash) {
                                            inquireCnvgCards = "Y"
                                            cnvgAspId = this@apply.firstOrNull()?.aspId ?: ""
                                        }
                                    }
                                }
                            }
                        ),
                    RxDaEx.getInstance().getDaInitialInventory(
                        if (isUserCash) {
                            // Inventory code for the top ad slot, chosen by isUserCash.
                            buildInventoryCode(
                                DAInventoryId.USAGE_USERCASH_TOP_1, ""
                            )
                        } else {
                            buildInventoryCode(
                                DAInventoryId.USAGE_CARD_TOP_1, ""
                            )
                        }, DaExposeCountType.NONE.type,
                                FavoriteCardHelper.getFavoriteCardId()))
                    {
                        // The lambda's parameter order must match the zip source order: summary,
                        // history page, ad.
                        firstRes: List<TransactionSummaryData>                , // summary
                        secondRes: PageInfoData                               , // history
                        thirdRes: DaCreativeItemData                             // da
                            ->
                        Triple(firstRes, secondRes, thirdRes)
                    }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({
                        // Unchecked cast: the page's data is expected to be a mutable list of
                        // transaction logs.
                        val list = it.second.data as MutableList<TransactionLogData>
                        // For example, 20 items leave more pages, 7 items mark the last page, and
                        // 0 items also mark the last page.
                        lastPage = if (list.isEmpty()) true else (list.size < 20)
                        // Set after every successful fresh load so the view knows to reset its ad
                        // increase ids. The view clears it through setNeedDaIncreaseIdsReset.
                        needDaIncreaseIdsReset = true

                        // The view receives the whole Triple so it can show the summary, list and
                        // ad together.
                        view.getTransactionLog(lastPage, it)
                    }, { err ->
                        when {
                            err is ServiceException -> {
                                handleNetworkError(Triple(activity, err, view)) {
                                    getTransactionLog(
                                        par,
                                        policyId,
                                        isUserCash,
                                        isLoadMore,
                                        usageHeaderData
                                    )
                                }
                            }
                        }
                    })
            )
        } else {
            // Load-more does nothing once lastPage is true, so no request and no dialog.
            if (!lastPage) {
                // Advanced before the request, for example 0 to 1. The error handler lowers it
                // back, and the retry path raises it again.
                this.page++
                view.showLoadingDialog(true)
                compositeDisposable.add(
                    RxTransactionEx.getInstance().getTransactionHistoryV3(
                        TransactionHistoryV3ReqData().apply {
                            val tmpPar = par
                            if (tmpPar.isNotEmpty()) {
                                this.par = tmpPar
                            }

                            startDate = usageHeaderData.monthBarMinDate.ifEmpty {
                                UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                            }
                            endDate = usageHeaderData.monthBarMaxDate.ifEmpty {
                                UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                            }

                            item = when {
                                isUserCash -> TxItemType.USER_PNT
                                policyId.isNotEmpty() -> TxItemType.CARD_PNT
                                else -> TxItemType.CARD_BLC
                            }
                            if (!isUserCash && policyId.isNotEmpty()) this.policyId = policyId
                            filter = getFilter(usageHeaderData.cashFilterCode)
                            page = this@UsageOpHistoryPresenter.page
                            pageSize = 20

                            cardDetailInfo?.let { info ->
                                info.cnvgCardInfoList?.apply {
                                    if (userCash) {
                                        inquireCnvgCards = "Y"
                                        cnvgAspId = this@apply.firstOrNull()?.aspId ?: ""
                                    }
                                }
                            }
                        }
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({
                            // Same unchecked cast as in the fresh load.
                            val list = it.data as MutableList<TransactionLogData>
                            // Same rule as the fresh load: fewer than 20 items, or none, ends
                            // paging.
                            lastPage = if (list.isEmpty()) true else (list.size < 20)

                            // Appends to the existing list rather than replacing it.
                            view.getAddTransactionLog(
                                lastPage, it as PageInfoData
                            )
                        }, { err ->
                            page--
                            when {
                                err is ServiceException -> {
                                    // Retry calls with isLoadMore still true, so it re-raises the
                                    // page that the error handler lowered and asks for the same
                                    // page again.
                                    handleNetworkError(Triple(activity, err, view)) {
                                        getTransactionLog(
                                            par,
                                            policyId,
                                            isUserCash,
                                            isLoadMore,
                                            usageHeaderData
                                        )
                                    }
                                }
                            }
                        })
                )
            }
        }
    }

    /**
     * Maps the screen's filter code to the request's payment type. ETC and UNKNOWN both map to
     * ETC, and null or any unlisted code maps to TOTAL.
     */
    override fun getFilter(filter: TxPaymentCode?) = when (filter) {
        TxPaymentCode.PAYMENT        -> TxPaymentType.PAYMENT
        TxPaymentCode.RECHARGE       -> TxPaymentType.RECHARGE
        TxPaymentCode.GIVE           -> TxPaymentType.GIVE
        TxPaymentCode.SAVE           -> TxPaymentType.SAVE
        TxPaymentCode.RECALL         -> TxPaymentType.RECALL
        TxPaymentCode.TRANSFER       -> TxPaymentType.TRANSFER
        TxPaymentCode.ETC, TxPaymentCode.UNKNOWN -> TxPaymentType.ETC
        else -> TxPaymentType.TOTAL
    }

    // 내역 da단건 갱신
    override fun getUsageDa(isUserCash: Boolean) {
        // Reloads only the top ad slot. On a ServiceException, the lambda passed to
        // handleNetworkError sets an empty creative on the view instead of requesting again.
        compositeDisposable.add(
            RxDaEx.getInstance().getDaInitialInventory(
                if(isUserCash) {
                    // Same inventory choice as in getTransactionLog's fresh load.
                    buildInventoryCode(
                            DAInventoryId.USAGE_USERCASH_TOP_1, ""
                    )
                } else {
                    buildInventoryCode(
                            DAInventoryId.USAGE_CARD_TOP_1, ""
                    )
                }, DaExposeCountType.NONE.type,
                    FavoriteCardHelper.getFavoriteCardId()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // A refreshed ad also asks the view to reset its increase ids.
                    needDaIncreaseIdsReset = true
                    view.setUsageDa(it)
                }, { err ->
                    when {
                        err is ServiceException -> {
                            handleNetworkError(Triple(activity, err, view)) {
                                // The empty DaCreativeItemData gives the view a blank creative to
                                // show in place of a real one.
                                view.setUsageDa(DaCreativeItemData())
                            }
                        }
                    }
                })
        )
    }

    // 내역 하단 da증가 ID 제어
    override fun isNeedDaIncreaseIdsReset() = needDaIncreaseIdsReset
    /**
     * The view uses this to clear the flag after acting on it. getTransactionLog and getUsageDa
     * set it back to true on success.
     */
    override fun setNeedDaIncreaseIdsReset(needReset: Boolean) {
        needDaIncreaseIdsReset = needReset
    }
}
