/*
 * Drives the wallet screen's card area. It loads the member's prepaid cards, picks one as the
 * current card, and builds myCardList: a header row followed by rows for the chosen tab, which the
 * view redraws through setUI. Each server call runs on the io scheduler, returns to the main
 * thread and is held in compositeDisposable until detachView clears it; most failures go through
 * onError with a retry. The selection state (cardData, par, cardPosition, tabType) is written by
 * setData, initData and nextStep and read by every later request, so the card list must be loaded
 * before card or tab actions are used. The reissue flow keeps its chosen loss entry in
 * pCardLossData or selectCardLossData, so that an address screen's result can finish it later.
 */
package com.dorletec.konamoney.screen.mainop2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpHeaderData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpSettingCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.ext.currentCardId
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpFilterSelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpMonthSelectDialog
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import usage.DateType
import usage.model.UsageHeaderData

/**
 * 내 카드(지갑) 화면의 presenter.
 * The card list is loaded once per initData; the header row stays first in myCardDataList and the
 * rows under it follow the selected tab (SET_CARD: the setting card, USAGE: the month's usage log).
 */
class MainOp2MyCardPresenter(
    private val view: MainOp2MyCardContract.View,
    private val fragmentManager: FragmentManager
) : MainOp2MyCardContract.Presenter {

    /**
     * Created on first use. clear() in detachView disposes every pending request but leaves the
     * container usable, so requests added after a detach still run.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // view 는 Activity 로 구현되어 있음
    private val activity: Activity
        /**
         * The property's getter would compile to getActivity(), the same JVM signature as the
         * getActivity() function below, so it is given a different JVM name.
         */
        @JvmName("getActivityProperty")
        get() = view as Activity

    /**
     * The public getters expose the view, the cast activity and the same object as a Context, for
     * helpers that only hold the presenter.
     */
    fun getView(): MainOp2MyCardContract.View = view

    fun getActivity(): Activity = activity

    fun getContext(): Context = activity

    /**
     * The rows the view draws, in order. When cards exist, the HEADER row is kept at index 0 by
     * setTabMode and nextStep. Callers read it through myCardDataList, which returns a copy.
     */
    private val myCardList: MutableList<MainOpMyCardData> = mutableListOf()
    /**
     * The last card list from getPrepaidCardDetailList. cardPosition indexes into it, and the
     * header row gets its own copy of it.
     */
    private val prepaidCards: MutableList<PrepaidCardDetailInfoData> = mutableListOf()
    /**
     * Only ever appended to by setShowByReturnedParList, so duplicates are kept and the list is
     * never emptied here.
     */
    private val returnedParList: MutableList<String> = mutableListOf()

    /**
     * An empty object until initData picks a card. If the server returns no cards it is reset to
     * an empty object again.
     */
    override var cardData: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData()
        private set
    /**
     * Always replaced by the selected card's par once a non-empty list loads. Until then it holds
     * the value from setData or reLoadData, and is empty after a card removal.
     */
    override var par: String = ""
        private set
    override var cardApplyNo: String = ""
        private set
    /**
     * -1 means no card is selected. initData sets it from the index of cardData, and nextStep
     * reads it back to choose the card, so a value written from outside steers which card nextStep
     * selects.
     */
    override var cardPosition: Int = -1
    override var appLink: Int = Int.MAX_VALUE
    /**
     * Decides which rows selectTab builds: USAGE loads the usage log, and any other value loads
     * the setting card.
     */
    override var tabType: CardOperationType = CardOperationType.SET_CARD
        private set
    override var isAnywherePush: Boolean = false
        private set
    override var isHomeBackPress: Boolean = false
        private set
    /**
     * Filled from setData's request.
     */
    private var usageInitData: MainOpUsageInitData = MainOpUsageInitData()

    /**
     * These fields are filled by initSettingCard for the SET_CARD row; haveAccount is copied from
     * the current card there.
     */
    override var aspInfoData: AspInfoDataRoot = AspInfoDataRoot(AspInfoData())
        private set
    override var lostCardData: LostCardListData = LostCardListData()
        private set
    override var cnvgLostCardData: LostCardListData = LostCardListData()
        private set
    override var pointInfo: KonaPointSimpleInfo? = null
        private set
    override var haveAccount: Boolean = false
        private set

    override var isAmlReject: Boolean = false
    override var isAmlOnlyReject: Boolean = false
    /**
     * getTxLog sets this to true after each fresh (non-load-more) usage load.
     */
    override var isNeedDaIncreaseIdsReset: Boolean = false
    /**
     * Turned on by each successful initData; checkShowLottie also needs the stored counter to be
     * below 2.
     */
    override var isLottieShow: Boolean = false

    /** 재발급 진행 중 선택된 분실 카드 */
    var pCardLossData: CardLossData? = null
    /**
     * Holds the loss entry that registerReissueCard, onCardElseArrivedAction and
     * onResultAfterAddressSelectReisse read the delivery from.
     */
    var selectCardLossData: CardLossData = CardLossData()

    /** true while a card delete is in progress, so the favourite card is chosen again after it */
    private var isDeleting: Boolean = false

    // 이용내역 조회 상태
    override var currentIndex: Int = 0
        private set
    /**
     * Index 0 starts on the default month dates. nextStep resets these values when the card pager
     * scrolls.
     */
    override var monthlyDate: String = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE)
        private set
    override var monthBarMinDate: String = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
        private set
    override var monthBarMaxDate: String = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
        private set
    /**
     * null means no filter, and requests are then sent with TxPaymentType.TOTAL.
     */
    override var cashFilterCode: TxPaymentCode? = null
        private set
    /**
     * The last summary list from the server. A load-more request reuses it instead of asking
     * again.
     */
    override var filterData: List<TransactionSummaryData> = emptyList()
        private set
    /**
     * The next page to request, counted from 0. It moves up by one after each successful page.
     */
    private var usagePage = 0
    /**
     * Becomes false once usagePage reaches the server's totalPages, so later load-more calls
     * return early.
     */
    private var hasMoreUsage = true
    /**
     * Set before a usage request and cleared in both callbacks. While it is true, getTxLog ignores
     * new calls, including month or filter changes.
     */
    private var isUsageLoading = false

    /**
     * Copied on each read, so callers cannot change the presenter's list.
     */
    override val cardList: List<PrepaidCardDetailInfoData>
        get() = prepaidCards.toList()

    override val myCardDataList: List<MainOpMyCardData>
        get() = myCardList.toList()

    override val isExistCard: Boolean
        get() = prepaidCards.isNotEmpty()

    /**
     * A card counts as national only when it has cnvgCardInfo and its par is in the stored
     * national list. Without either, the cnvg card is never used.
     */
    override val isNationalCard: Boolean
        get() = cardData.cnvgCardInfo != null && nationalList.contains(cardData.par)

    override val displayCardData: WalletDisplayCardData
        get() = WalletDisplayCardData(cardData)

    override val doCashSetLauncher: ActivityResultLauncher<Intent>?
        get() = view.cashSetLauncher

    // The lottie animation is shown until the stored counter reaches 2.
    override val checkShowLottie: Boolean
        get() = SharedPrefsManager.getInt(activity, "name.wallet.lottie", "key.wallet.lottie") < 2 && isLottieShow

    /**
     * Each read loads the set from shared preferences, and each write saves the whole set back as
     * a list, so nothing is cached in memory.
     */
    override var nationalList: Set<String>
        get() = SharedPrefsManager.getStringArrayPref(activity, "name.card", "key.national.list").toSet()
        set(value) {
            SharedPrefsManager.saveStringList(activity, "name.card", "key.national.list", value.toList())
        }

    override val showByReturnedParList: List<String>
        get() = returnedParList.toList()

    /**
     * Appends without checking, so the same par can appear more than once.
     */
    override fun setShowByReturnedParList(par: String) {
        returnedParList.add(par)
    }

    override fun getCardLossData(): CardLossData? = pCardLossData

    override fun setCardLossDataObj(data: CardLossData?) {
        pCardLossData = data
    }

    /** The par of the card shown now. */
    fun getCardNumber(): String = par

    /** The month index the usage log is read for. */
    fun getTabIndex(): Int = currentIndex

    /**
     * Disposes all running requests, so no callback reaches the view after it is detached.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Always hides the loading dialog first. Only a ServiceException is passed on with the retry;
     * any other throwable is dropped after the dialog closes.
     */
    private fun onError(e: Throwable, retry: () -> Unit) {
        view.showLoadingDialog(false)
        if (e is ServiceException) {
            handleNetworkError(Triple(activity, e, view), retry)
        }
    }

    // ------------------------------------------------------------------ data

    override fun setData(mainTabReqData: MainTabReqData) {
        // Only copies the request into fields; nothing loads until initData runs.
        par = mainTabReqData.par
        cardApplyNo = mainTabReqData.cardApplyNo
        cardPosition = -1
        // UNKNOWN keeps the tab already chosen, so a request without a tab does not reset it.
        if (mainTabReqData.myCardTabType != CardOperationType.UNKNOWN) tabType = mainTabReqData.myCardTabType
        isAnywherePush = mainTabReqData.isAnywherePush
        usageInitData = mainTabReqData.usageInitData
        appLink = mainTabReqData.appLink
        isHomeBackPress = mainTabReqData.homeBackPress
    }

    /**
     * Clears isAnywherePush and reloads the cards. An empty par lets initData fall back to
     * cardApplyNo, or to the last card.
     */
    override fun reLoadData(par: String, toastText: String) {
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        this.par = par
        isAnywherePush = false
        if (toastText.isNotEmpty()) view.showToast(toastText)
        initData(true)
    }

    /**
     * isReLoad is only handed on to the retry; the success path ignores it.
     */
    override fun initData(isReLoad: Boolean) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getPrepaidCardDetailList(GetCardInfoReqData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    view.showLoadingDialog(false)
                    isLottieShow = true
                    // The list is replaced in full on each load, never merged with the previous
                    // one.
                    prepaidCards.clear()
                    prepaidCards.addAll(list)

                    // Selection: the card matching par or cardApplyNo, else the last card.
                    cardData = when {
                        prepaidCards.isEmpty() -> PrepaidCardDetailInfoData()
                        // With no par and no cardApplyNo, the last card is chosen. Otherwise the
                        // first card whose par matches, or whose cardApplyNo matches a non-empty
                        // cardApplyNo, is chosen, and if none matches the last card is used.
                        // Example: par "" and cardApplyNo "A1" picks the card applied as A1.
                        par.isEmpty() && cardApplyNo.isEmpty() -> prepaidCards.last()
                        else -> prepaidCards.firstOrNull { par == it.par || (cardApplyNo.isNotEmpty() && cardApplyNo == it.cardApplyNo) }
                            ?: prepaidCards.last()
                    }
                    // par is synced to the chosen card, so later requests (usage, lost card, auto
                    // withdraw) use its par even when the selection fell back to the last card.
                    if (prepaidCards.isNotEmpty()) par = cardData.par
                    // -1 when the list is empty, since nothing can match.
                    cardPosition = prepaidCards.indexOf(cardData)

                    // Set only by finishDeleteHceFromSe when the removed card was the favourite
                    // card. It is cleared before resumeFavoriteCard runs, so it acts once.
                    if (isDeleting) {
                        isDeleting = false
                        resumeFavoriteCard()
                    }

                    view.setEmptyUI(prepaidCards.isEmpty())
                    MainTabUpdateManager.getInstance().setTabUpdated(TabType.MY_WALLET, false)
                    // With no cards, every row is dropped (the header too) and the view is drawn
                    // with the empty UI.
                    if (prepaidCards.isEmpty()) {
                        myCardList.clear()
                        view.setUI(tabType = tabType)
                        return@subscribe
                    }
                    // Passes true, so the list is rebuilt from a fresh header that carries the new
                    // cardPosition and card list.
                    setTabMode(tabType, true)
                    view.scrollTop()
                }, { e -> onError(e) { initData(isReLoad) } })
        )
    }

    /** The header row: the card pager with the selected position. */
    private fun headerRow(): MainOpMyCardData =
        MainOpMyCardData("HEADER", cardPosition, MainOpMyCardData.TYPE.HEADER, MainOpHeaderData().apply {
            // The header gets a copy of the cards, so later changes to prepaidCards do not alter a
            // row that was already built.
            cardPosition = this@MainOp2MyCardPresenter.cardPosition
            cardList = prepaidCards.toMutableList()
            tabType = this@MainOp2MyCardPresenter.tabType
        })

    /** Drops every row but the header. */
    fun removeMyCardData() {
        // Whatever RemoveMyCardDataFilter accepts is dropped; the rest keep their order.
        val header = myCardList.filter { !RemoveMyCardDataFilter(it) }
        myCardList.clear()
        myCardList.addAll(header)
    }

    override fun setTabMode(tabType: CardOperationType, isTabChanged: Boolean) {
        this.tabType = tabType
        // The header is rebuilt when the tab changed or when it is missing. Otherwise the existing
        // header, with its stored cardPosition, stays.
        if (isTabChanged || myCardList.none { it.type == MainOpMyCardData.TYPE.HEADER }) {
            myCardList.clear()
            myCardList.add(headerRow())
        }
        removeMyCardData()
        view.initDaDetect()
        view.setRecyclerViewBg()
        // The tab's rows are then loaded asynchronously; the view is only redrawn when that load
        // succeeds.
        selectTab(false)
    }

    /**
     * isCnvgToggleClicked is not read here.
     */
    override fun selectTab(isCnvgToggleClicked: Boolean) {
        when (tabType) {
            CardOperationType.USAGE -> initUsageHistoryData()
            else -> initSettingCard()
        }
    }

    /**
     * Called after the header pager changes cardPosition. Order matters: the card is switched
     * first, so the reload below requests data for the new par.
     */
    override fun nextStep(isScrollChanged: Boolean, tabType: CardOperationType) {
        // The header pager moved: the selected card follows cardPosition and the tab rows reload.
        prepaidCards.getOrNull(cardPosition)?.let {
            cardData = it
            par = it.par
        }
        if (tabType != CardOperationType.UNKNOWN) this.tabType = tabType
        // Scrolling to another card goes back to the default month and drops the cash filter.
        // Without isScrollChanged, the month and filter carry over to the new card.
        if (isScrollChanged) {
            currentIndex = 0
            monthlyDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE)
            monthBarMinDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
            monthBarMaxDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
            cashFilterCode = null
        }
        // Any old header is removed and a new one is put at index 0, so the header always reflects
        // the current cardPosition and tab.
        myCardList.removeAll { it.type == MainOpMyCardData.TYPE.HEADER }
        myCardList.add(0, headerRow())
        removeMyCardData()
        selectTab(false)
    }

    /** The setting tab: the card's lost-card lists and its ASP settings. */
    fun initSettingCard() {
        view.showLoadingDialog(true)
        // The cnvg lost list is only requested for a national card with a non-empty cnvg par.
        // Otherwise an empty LostCardListData stands in, so the three-way zip below can still
        // emit.
        val cnvgPar = cardData.cnvgCardInfo?.par
        val lost = RxCardServiceEx.getInstance().getLostCardList(par)
        val cnvgLost = if (isNationalCard && !cnvgPar.isNullOrEmpty()) RxCardServiceEx.getInstance().getLostCardList(cnvgPar)
        else Observable.just(LostCardListData())
        // A missing ownerKa is sent as an empty string.
        val asp = RxDda.get().getAspInfo(cardData.ownerKa ?: "")
        // zip waits for all three results. If any one of them fails, the whole load fails and is
        // retried as a unit.
        compositeDisposable.add(
            Observable.zip(lost, cnvgLost, asp) { l: LostCardListData, c: LostCardListData, a: AspInfoDataRoot -> Triple(l, c, a) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (l, c, a) ->
                    view.showLoadingDialog(false)
                    lostCardData = l
                    cnvgLostCardData = c
                    aspInfoData = a
                    haveAccount = cardData.isHasBankAccForNormalRcg
                    removeMyCardData()
                    // Appended after removeMyCardData, so the single SET_CARD row follows whatever
                    // rows that filter keeps.
                    myCardList.add(MainOpMyCardData("SET_CARD", cardPosition, MainOpMyCardData.TYPE.SET_CARD, MainOpSettingCardData()))
                    view.setUI(tabType = tabType)
                }, { e -> onError(e) { initSettingCard() } })
        )
    }

    // ------------------------------------------------------------------ usage

    override fun initUsageHistoryData(isLoadMore: Boolean, filterData: UsageFilterData?) {
        // Both arguments are ignored. The request always uses the stored month index, dates and
        // cash filter.
        getTxLog(isLoadMore, currentIndex, monthlyDate, monthBarMinDate, monthBarMaxDate)
    }

    override fun getTxLog(
        isLoadMore: Boolean,
        currentIndex: Int?,
        monthlyDate: String,
        monthBarMinDate: String,
        monthBarMaxDate: String,
    ) {
        // A call that comes while a page is loading is dropped, not queued. A load-more is also
        // dropped once the last page has been read.
        if (isUsageLoading || (isLoadMore && !hasMoreUsage)) return
        // A null index or empty date strings keep the stored values, so callers can change only
        // part of the month.
        currentIndex?.let { this.currentIndex = it }
        if (monthlyDate.isNotEmpty()) this.monthlyDate = monthlyDate
        if (monthBarMinDate.isNotEmpty()) this.monthBarMinDate = monthBarMinDate
        if (monthBarMaxDate.isNotEmpty()) this.monthBarMaxDate = monthBarMaxDate
        // A fresh load (a new month or filter) restarts paging from page 0.
        if (!isLoadMore) {
            usagePage = 0
            hasMoreUsage = true
        }

        val reqData = TransactionHistoryV3ReqData().apply {
            par = this@MainOp2MyCardPresenter.par
            startDate = this@MainOp2MyCardPresenter.monthBarMinDate
            endDate = this@MainOp2MyCardPresenter.monthBarMaxDate
            page = usagePage
            pageSize = USAGE_PAGE_SIZE
            // The stored TxPaymentCode is mapped by name through TxPaymentType.conv; with no
            // filter, the request asks for TOTAL.
            filter = cashFilterCode?.let { TxPaymentType.conv(it.name) } ?: TxPaymentType.TOTAL
        }
        val summaryReq = TransactionSummaryReqData().apply {
            par = this@MainOp2MyCardPresenter.par
            startDate = this@MainOp2MyCardPresenter.monthBarMinDate
            endDate = this@MainOp2MyCardPresenter.monthBarMaxDate
        }
        // A load-more wraps the cached filterData instead of calling the summary API again. A
        // fresh load fetches it, and the list is copied with toList.
        val summary: Observable<List<TransactionSummaryData>> =
            if (isLoadMore) Observable.just(filterData)
            else RxTransactionEx.getInstance().getTransactionSummary(summaryReq).map { it.toList() }

        // The flag is set before subscribing, so a second call from the view's scroll cannot start
        // a duplicate request for the same page.
        isUsageLoading = true
        // A load-more shows no loading dialog; onError still hides the dialog if the request
        // fails.
        if (!isLoadMore) view.showLoadingDialog(true)
        compositeDisposable.add(
            Observable.zip(RxTransactionEx.getInstance().getTransactionHistoryV3(reqData), summary) { page, sum -> Pair(page, sum) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (page, sum) ->
                    isUsageLoading = false
                    view.showLoadingDialog(false)
                    // On a load-more this writes back the same cached list; on a fresh load it
                    // stores the new summary for the filter dialog.
                    filterData = sum
                    // If data is not a list, the page counts as having no logs; any element of
                    // another type is dropped.
                    val logs = (page.data as? List<*>)?.filterIsInstance<TransactionLogV3Data>() ?: emptyList()
                    val totalPages = page.pageInfo?.totalPages ?: 0
                    // Example: with totalPages 3, the first page leaves usagePage 1 and
                    // hasMoreUsage true, and the third leaves 3 and false. A missing pageInfo
                    // gives 0 pages, so no more pages are requested.
                    usagePage++
                    hasMoreUsage = usagePage < totalPages

                    // The USAGE_INFO row is added only on a fresh load. Load-more pages append log
                    // rows under the rows already there.
                    if (!isLoadMore) {
                        removeMyCardData()
                        myCardList.add(
                            MainOpMyCardData("USAGE_INFO", cardPosition, MainOpMyCardData.TYPE.USAGE_INFO, MainOpUsageHistoryData(
                                filterType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                                totalCnt = page.pageInfo?.totalElements ?: logs.size,
                                currentIndex = this.currentIndex,
                                isShowFilter = true,
                                cashFilterCode = cashFilterCode,
                                filterData = sum,
                                date = Pair(this.monthlyDate, this.currentIndex > 0)
                            ))
                        )
                    }
                    // Each log becomes one USAGE_LOG row, keyed by its nrNumber (or "" when it has
                    // none). The rows share the page's summary and the current filter.
                    logs.forEachIndexed { index, log ->
                        myCardList.add(
                            MainOpMyCardData(log.nrNumber ?: "", cardPosition, MainOpMyCardData.TYPE.USAGE_LOG, MainOpUsageHistoryData(
                                usageData = log,
                                filterType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                                totalCnt = page.pageInfo?.totalElements ?: logs.size,
                                currentIndex = this.currentIndex,
                                isShowFilter = true,
                                cashFilterCode = cashFilterCode,
                                filterData = sum,
                                // The last row of the last page closes the month's list.
                                date = Pair(this.monthlyDate, !hasMoreUsage && index == logs.lastIndex)
                            ))
                        )
                    }
                    // Checks the whole list, not this page alone. So on a load-more after earlier
                    // logs no empty row is added, and on a fresh load with no logs one USAGE_EMPTY
                    // row follows the info row.
                    if (myCardList.none { it.type == MainOpMyCardData.TYPE.USAGE_LOG }) {
                        myCardList.add(MainOpMyCardData("USAGE_EMPTY", cardPosition, MainOpMyCardData.TYPE.USAGE_EMPTY, MainOpUsageHistoryData(
                            usageData = true,
                            filterType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                            currentIndex = this.currentIndex
                        )))
                    }
                    view.setUI(tabType = tabType)
                    view.setUIForUsage(isLoadMore)
                    // A new month or filter starts its DA exposure afresh.
                    if (!isLoadMore) {
                        isNeedDaIncreaseIdsReset = true
                        setDaData()
                    }
                }, { e ->
                    isUsageLoading = false
                    // Inside this lambda the names refer to this call's own parameters, so a retry
                    // repeats the same month and paging mode.
                    onError(e) { getTxLog(isLoadMore, currentIndex, monthlyDate, monthBarMinDate, monthBarMaxDate) }
                })
        )
    }

    /**
     * Despite its name, this does a fresh load (isLoadMore false) for the month at the given
     * index, with all three dates taken from getDefaultMonthlyDate for that index. Paging
     * therefore restarts at page 0.
     */
    override fun onLoadMore(index: Int) {
        FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_PreChange")
        getTxLog(
            false,
            index,
            UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE, index),
            UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE, index),
            UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE, index)
        )
    }

    /**
     * The dialog starts from the stored dates and the index that was passed in. Only a
     * UsageHeaderData result reloads; cancelling leaves everything as it was.
     */
    override fun onSelectMonth(currentIndex: Int) {
        FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_DateFilter")
        val data = UsageHeaderData().apply {
            monthlyDate = this@MainOp2MyCardPresenter.monthlyDate
            monthBarMinDate = this@MainOp2MyCardPresenter.monthBarMinDate
            monthBarMaxDate = this@MainOp2MyCardPresenter.monthBarMaxDate
            this.currentIndex = currentIndex
        }
        UsageHistoryOpMonthSelectDialog.newInstance(data, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                if (data is UsageHeaderData) {
                    getTxLog(false, data.currentIndex, data.monthlyDate, data.monthBarMinDate, data.monthBarMaxDate)
                }
            }

            override fun onCancel() {}
        }).show(fragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * A null result is a valid choice meaning no filter. It is stored before getTxLog, so the
     * fresh request uses it. Results of any other type are ignored.
     */
    override fun onShowCashFilter(pointFilter: TxPaymentCode?, filterData: List<TransactionSummaryData>?) {
        FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_StatsFilter")
        val data = UsageHeaderData().apply {
            // The dialog gets the stored index and range; its filter list comes from the caller's
            // filterData argument, not from the field.
            currentIndex = this@MainOp2MyCardPresenter.currentIndex
            monthBarMinDate = this@MainOp2MyCardPresenter.monthBarMinDate
            monthBarMaxDate = this@MainOp2MyCardPresenter.monthBarMaxDate
        }
        UsageHistoryOpFilterSelectDialog.newInstance(pointFilter, filterData, data, false,
            object : CustomBottomSheetDialog.OnDialogBaseNullableAnyCallback {
                override fun onClick(data: Any?) {
                    if (data == null || data is TxPaymentCode) {
                        cashFilterCode = data as TxPaymentCode?
                        getTxLog(false, currentIndex, monthlyDate, monthBarMinDate, monthBarMaxDate)
                    }
                }

                override fun onCancel() {}
            }).show(fragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Opens the same filter dialog, seeded with the stored filter and the last summary list.
     */
    override fun onShowSummaryInfo() {
        FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Stats")
        onShowCashFilter(cashFilterCode, filterData)
    }

    /**
     * Accepts either a usage row's data or a bare TransactionLogV3Data. Anything else, such as the
     * empty row's data, returns without opening a screen.
     */
    override fun logDetail(data: Any?) {
        val log = (data as? MainOpUsageHistoryData)?.usageData as? TransactionLogV3Data ?: data as? TransactionLogV3Data ?: return
        ActivityUtil.openUsageDetail(activity, cardData, log)
    }

    /** DA 최초 노출: the usage tab's banner goes on the empty row, or on the third log row (the last one when fewer). */
    override fun setDaData() {
        compositeDisposable.add(
            RxDaEx.getInstance().getDaInitialInventory(
                buildInventoryCode(DAInventoryId.USAGE_CARD_TOP_1, ""),
                DaExposeCountType.NONE.type,
                currentCardId()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creative ->
                    val logIndexes = myCardList.indices.filter { myCardList[it].type == MainOpMyCardData.TYPE.USAGE_LOG }
                    // Example: 5 log rows pick the third (index 2), 3 log rows pick the third, 2
                    // pick the second, and 1 picks the only one. With no log rows the USAGE_EMPTY
                    // row is used, and if there is none of either, target is -1.
                    val target = if (logIndexes.isEmpty()) {
                        myCardList.indexOfFirst { it.type == MainOpMyCardData.TYPE.USAGE_EMPTY }
                    } else {
                        logIndexes[if (logIndexes.size > 3) 2 else logIndexes.size - 1]
                    }
                    // getOrNull(-1) gives null, so with no target row the list is left as is but
                    // still redrawn.
                    val rowData = myCardList.getOrNull(target)?.data as? MainOpUsageHistoryData
                    if (rowData != null) {
                        // The row and its data are copied and written back in the row's place, not
                        // edited in place.
                        myCardList[target] = myCardList[target].copy(data = rowData.copy(daData = creative))
                    }
                    view.setUI(tabType = tabType)
                }, { e -> onError(e, SetDaDataRetryLambda(this)) })
        )
    }

    // ------------------------------------------------------------------ lookups

    override fun getUserInfo(func: (r: UserInfoData) -> Unit) {
        // Shows the loading dialog for the lookup; onError hides it again on failure.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func(it) }, { e -> onError(e, UserInfoRetryAction(this, func)) })
        )
    }

    /** Same lookup without the loading dialog. */
    fun getUserInfoData(func: (userInfoData: UserInfoData) -> Unit) {
        // Although no dialog is shown here, onError still hides the loading dialog on failure.
        compositeDisposable.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ func(it) }, { e -> onError(e, UserInfoDataRetryAction(this, func)) })
        )
    }

    /**
     * The DEDUCT registration policies are passed to func unchanged.
     */
    override fun getDeductPolicy(func: (r: List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().getRegistrationPolicyList(Policy.ActionType.DEDUCT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func(it) }, { e -> onError(e, GetDeductPolicyAction(this, func)) })
        )
    }

    /**
     * func runs only after the server accepts the updated list; on failure the same list is
     * retried.
     */
    override fun updateDeductPolicy(list: List<PolicyData>, func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().updateTermsAndConditionsList(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func() }, { e -> onError(e, UpdateDeductPolicyRetryLambda(this, list, func)) })
        )
    }

    override fun getExpandableCardList(func: (r: List<ExpandableCardData>) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getExpandableCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func(it) }, { e -> onError(e, GetExpandableCardListAction(this, func)) })
        )
    }

    /**
     * A null token list reaches func as an empty list, so func always gets a list.
     */
    override fun getRealTalvaRixToken(parList: List<String>, func: (r: List<TalvaRixTokenData>) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxTalvaRixEx.getInstance().getRealTalvaRixToken(parList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func(it.talvaRixTokenList ?: emptyList()) },
                    { e -> onError(e, GetRealTalvaRixTokenAction(this, parList, func)) })
        )
    }

    /** The reissue facts of one card, as they come from the SDK. */
    fun getReissuableCardListByCard(cardData: CardBasicModel, func: (ReissuableCardListData) -> Unit) {
        // Queried by the card's par, and the raw ReissuableCardListData is passed on without
        // toCardLossList's filtering.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getReissuableCardListByPar(cardData.par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func(it) }, { e -> onError(e, GetReissuableCardListAction(this, cardData, func)) })
        )
    }

    /**
     * Same request as getReissuableCardListByCard, but func gets the filtered list from
     * toCardLossList, which may be empty.
     */
    override fun getReissuableCardList(par: String, func: (r: List<CardLossData>) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getReissuableCardListByPar(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    view.showLoadingDialog(false)
                    func(toCardLossList(data))
                }, { e -> onError(e, GetReissuableCardListRetryAction(this, par, func)) })
        )
    }

    /** Deliveries under way (pre-issued mobile ones only with a reissued card) then reissuable cards with a token. */
    private fun toCardLossList(data: ReissuableCardListData): List<CardLossData> {
        // Delivery entries come first and reissuable cards after them, so callers using
        // firstOrNull favour a delivery under way.
        val list = mutableListOf<CardLossData>()
        data.deliveryInfo?.forEach {
            // A delivery is kept when it is not a mobile pre-issue, or when it already has a
            // reissued card. A mobile pre-issue without one is left out.
            if (it.mobilePreIssueYn == YnStatus.N || it.reIssuedCardData != null) list.add(CardLossData(reissuanceDeliveryInfoData = it))
        }
        data.reIssuableCardData?.forEach {
            // A reissuable card without a talvaRix token (null or empty) is left out.
            if (!it.talvaRixToken.isNullOrEmpty()) list.add(CardLossData(reissuableCardData = it))
        }
        return list
    }

    override fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, imageUrl: String) -> Unit) {
        // Among the TALVARIX items, the one with the smallest priority value wins; on a tie, the
        // first in the list is chosen.
        val item = cardLossData.serviceGroupInfo.items
            ?.filter { it.cardTypeEnum == com.dorletec.konaprepaysdk.enums.ReissueableCardType.TALVARIX }
            ?.minByOrNull { it.priority }
        // With no items or no TALVARIX item, the entry's own name and image are used and no
        // request is made.
        if (item == null) {
            func(cardLossData.serviceName, cardLossData.serviceImageUrl)
            return
        }
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getSimpleServiceInfo(item.serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func(it.serviceName ?: "", it.serviceImgUrl ?: "") },
                    { e -> onError(e, SimpleServiceInfoRetryAction(this, cardLossData, func)) })
        )
    }

    // ------------------------------------------------------------------ card actions

    override fun setNicknameAtCard(nickName: String, func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().setNicknameAtCard(cardData, nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showLoadingDialog(false)
                    // The loading dialog is closed before the success handler runs.
                    SetNicknameAtCardLambda(func).invoke(null)
                }, { e -> onError(e, SetNicknameAtCardRetryLambda(this, nickName, func)) })
        )
    }

    override fun onChangeCardStatus(isCnvgCard: Boolean) {
        // For a cnvg request on a card that has no cnvgCardInfo, the main card is used instead.
        val card: CardBasicModel = if (isCnvgCard) cardData.cnvgCardInfo ?: cardData else cardData
        view.showLoadingDialog(true)
        // The status sent is always RESUME, whatever the card's current status.
        compositeDisposable.add(
            RxCardServiceEx.getInstance().changeCardStatus(card, CardStatusType.RESUME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showLoadingDialog(false)
                    ChangeCardStatusCallback(isCnvgCard, this).invoke(null)
                }, { e -> onError(e, ChangeCardStatusAction(this, isCnvgCard)) })
        )
    }

    /** A resumed card: home and wallet reload with it. */
    fun completeCardStatusChange() {
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        // par is unchanged, so the same card stays selected after the reload.
        reLoadData(par)
    }

    override fun requestDelete(cardData: PrepaidCardDetailInfoData) {
        // Only asks the view to show the delete notice; nothing is removed here.
        view.cardDeleteNotice(cardData)
    }

    override fun onRemoveTalvaRix() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().removeTalvaRix(cardData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showLoadingDialog(false)
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    // Runs only after the server confirms the removal.
                    finishDeleteHceFromSe()
                }, { e -> onError(e, OnRemoveTalvaRixLambda(this)) })
        )
    }

    /** After a removal the list reloads from the last card, and a new favourite card is chosen. */
    fun finishDeleteHceFromSe() {
        // Reads the favourite flag of the removed card before the reload replaces cardData. Only
        // when that card was the favourite does initData later call resumeFavoriteCard.
        setDeletingFlag(cardData.isFavoriteCard)
        // The empty par makes initData select by cardApplyNo if one matches, or else the last
        // card.
        reLoadData("")
    }

    fun setDeletingFlag(isDelete: Boolean) {
        isDeleting = isDelete
    }

    /** The last card of the list becomes the favourite card when it is not one yet. */
    fun resumeFavoriteCard() {
        // Nothing is sent when the list is empty or the last card is already the favourite.
        val last = prepaidCards.lastOrNull() ?: return
        if (last.isFavoriteCard) return
        compositeDisposable.add(
            RxCardServiceEx.getInstance().saveFavoriteCard(last.par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ SaveFavoriteCardSuccessLambda(it.toString()) }, { SaveFavoriteCardErrorLambda(it) })
        )
    }

    /**
     * Both auto-withdraw calls send the current par, so they act on the card selected when the
     * call is made.
     */
    override fun registerAutoWithdraw(func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxTalvaRixEx.getInstance().registerAutoWithdraw(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); RegisterAutoWithdrawLambda(func).invoke(null) },
                    { e -> onError(e, RegisterAutoWithdrawRetryLambda(this, func)) })
        )
    }

    override fun unregisterAutoWithdraw(func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxTalvaRixEx.getInstance().unregisterAutoWithdraw(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); UnregisterAutoWithdrawLambda(func).invoke(null) },
                    { e -> onError(e, UnregisterAutoWithdrawRetryLambda(this, func)) })
        )
    }

    /**
     * Both recharge deletions act on the current cardData. func runs only after the server
     * succeeds, and on failure the request is retried with the same func.
     */
    override fun deleteBillingPlans(func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxRechargeEx.getInstance().deleteBillingPlans(cardData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func() }, { e -> onError(e, DeleteBillingPlansAction(this, func)) })
        )
    }

    override fun deletePaymentAutoRecharge(func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxRechargeEx.getInstance().deletePaymentAutoRecharge(cardData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func() }, { e -> onError(e, DeletePaymentAutoRechargeAction(this, func)) })
        )
    }

    // ------------------------------------------------------------------ reissue / loss

    override fun lostCard() {
        // For a national card with a cnvg par, the cnvg card's par is used; otherwise the current
        // par.
        val cardPar = cardData.cnvgCardInfo?.par?.takeIf { isNationalCard } ?: par
        view.showLoadingDialog(true)
        // The reissue list and the member info are loaded together; if either fails, the whole
        // request is retried.
        compositeDisposable.add(
            Observable.zip(
                RxCardServiceEx.getInstance().getReissuableCardListByPar(cardPar),
                RxAccountEx.getInstance().getUserInfoFromServer()
            ) { r: ReissuableCardListData, u: UserInfoData -> Pair(r, u) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (r, u) ->
                    view.showLoadingDialog(false)
                    // The entry for cardPar is preferred, and any first entry is the fallback.
                    // With no entries at all, the lost-card report screen opens instead.
                    val lossData = toCardLossList(r).firstOrNull { it.par == cardPar } ?: toCardLossList(r).firstOrNull()
                    if (lossData == null) {
                        ActivityUtil.startReportLostMain(activity)
                    } else {
                        // Stored so that onResultAfterAddressSelect can continue with this entry
                        // if the address screen opens next.
                        pCardLossData = lossData
                        requestReissue(lossData, u)
                    }
                }, { e -> onError(e, LostCardAction(this)) })
        )
    }

    /** Opens the reissue request with the member's home address; without one the address search opens first. */
    private fun requestReissue(cardLossData: CardLossData, userInfo: UserInfoData) {
        // Request code 1303 opens the address screen; the reissue continues from its result
        // through onResultAfterAddressSelect, using pCardLossData.
        if (userInfo.homeAddress.isNullOrEmpty()) {
            ActivityUtil.openAddressSelect(activity, requestCode = 1303)
            return
        }
        val address = AddressForIssueCardData().apply {
            isHomeAddress = true
            address = userInfo.homeAddress
            // A missing detail address is sent as an empty string.
            detail = userInfo.homeDetailAddress ?: ""
            zipCode = userInfo.homeZipcode
        }
        // The service name and image are looked up (or taken from the entry) before the reissue
        // screen opens.
        getSimpleServiceInfo(cardLossData, RequestReissueLambda(this, address, userInfo))
    }

    override fun onReissueCard() {
        // The first filtered entry is used, which is a delivery when one exists. An empty list
        // stops here with no message.
        getReissuableCardList(par) { list ->
            val lossData = list.firstOrNull() ?: return@getReissuableCardList
            pCardLossData = lossData
            getUserInfo { requestReissue(lossData, it) }
        }
    }

    override fun onReissueRegister() {
        getReissuableCardList(par) { list ->
            val lossData = list.firstOrNull()
            // When the first entry is a delivery under way, the reissued card is registered.
            // Otherwise, including an empty list, the normal card registration opens after the
            // camera check.
            if (lossData?.reissuanceDeliveryInfoData != null) {
                selectCardLossData = lossData
                registerReissueCard(true)
            } else {
                onRegisterCardAction()
            }
        }
    }

    override fun registerReissueCard(isPolicy: Boolean) {
        // Does nothing unless selectCardLossData holds a delivery.
        val delivery = selectCardLossData.reissuanceDeliveryInfoData ?: return
        ActivityUtil.openCardRegistrationForReissue(activity, delivery, isPolicy)
    }

    override fun onReissueDeliveryChange() {
        getReissuableCardList(par) { list ->
            val lossData = list.firstOrNull { it.cardLossStatus == "REISSUE_PROCESSING" } ?: return@getReissuableCardList
            selectCardLossData = lossData
            getUserInfo(OnReissueDeliveryChangeAddressLambda(this, lossData))
        }
    }

    /** Changes the delivery address of the reissue under way. */
    fun updateReissueDelivery(
        address: String,
        addressDetail: String,
        zipCode: String,
        isHomeAddress: Boolean,
        cardApplyNo: String,
        tryId: String,
        func: () -> Unit
    ) = changeAddressInternal(address, addressDetail, zipCode, isHomeAddress, cardApplyNo, tryId, func)

    fun changeAddressInternal(
        address: String,
        addressDetail: String,
        zipCode: String,
        isHomeAddress: Boolean,
        cardApplyNo: String,
        tryId: String,
        func: () -> Unit
    ) {
        // Every field of the request comes from the arguments; nothing is read from the current
        // card.
        val reqData = UpdateAddressOfCardDeliveryReqData().apply {
            this.address = address
            this.detail = addressDetail
            this.zipCode = zipCode
            this.isHomeAddress = isHomeAddress
            this.cardApplyNo = cardApplyNo
            this.tryId = tryId
        }
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardApplicationEx.getInstance().updateAddressOfCardDelivery(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showLoadingDialog(false)
                    // func runs before the reload starts, while the old rows are still shown.
                    func()
                    reLoadData(par)
                }, { e ->
                    onError(e, MainOp2MyCardPresenterChangeAddressAction(this, address, addressDetail, zipCode, isHomeAddress, cardApplyNo, tryId, func))
                })
        )
    }

    /** The address chosen in the address select screen, or null. */
    private fun addressOf(data: Intent?): AddressForIssueCardData? {
        // Without an "address_contents" extra (or with no Intent), the result counts as cancelled.
        // The other extras fall back to "" or false.
        val address = data?.getStringExtra("address_contents") ?: return null
        return AddressForIssueCardData().apply {
            this.address = address
            detail = data.getStringExtra("address_detail_contents") ?: ""
            zipCode = data.getStringExtra("address_zipcode") ?: ""
            isHomeAddress = data.getBooleanExtra("address_is_home", false)
        }
    }

    override fun onResultAfterAddressSelect(data: Intent?) {
        // Both a chosen address and a stored loss entry are needed; if either is missing, nothing
        // happens.
        val address = addressOf(data) ?: return
        val lossData = pCardLossData ?: return
        // Member info is loaded first, then the service info, and the lambda gets both together
        // with the chosen address.
        getUserInfo { user -> getSimpleServiceInfo(lossData, OnResultAfterAddressSelectLambda(this, address, user)) }
    }

    override fun onResultAfterAddressSelectReissueExpired(data: Intent?) {
        val address = addressOf(data) ?: return
        val lossData = pCardLossData ?: return
        getUserInfo { user -> getSimpleServiceInfo(lossData, OnResultAfterAddressSelectReissueExpiredLambda(this, address, user)) }
    }

    override fun onResultAfterAddressSelectReisse(data: Intent?) {
        val address = addressOf(data) ?: return
        // If no delivery is selected, empty cardApplyNo and tryId are sent. The success callback
        // is empty, so only the reload follows.
        val delivery = selectCardLossData.reissuanceDeliveryInfoData
        updateReissueDelivery(address.address, address.detail, address.zipCode, address.isHomeAddress,
            delivery?.cardApplyNo ?: "", delivery?.tryId ?: "") { }
    }

    // ------------------------------------------------------------------ navigation

    override fun onRegisterCardAction() {
        // The registration screen opens only when the camera permission is granted; a refusal does
        // nothing here.
        view.onCheckPermission(Manifest.permission.CAMERA) { isGranted ->
            if (isGranted) ActivityUtil.openSignupCardRegist(activity, null, 0)
        }
    }

    override fun onCardApplyAction() {
        ActivityUtil.openCardApplyGate(activity, null)
    }

    /**
     * Opens the same gate as onCardApplyAction.
     */
    override fun onTalvaRixApply() {
        ActivityUtil.openCardApplyGate(activity, null)
    }

    override fun onRechargeAction() {
        // Cards that cannot be recharged personally get an alert instead of the recharge screen.
        if (cardData.isPersonalRechargeable) {
            ActivityUtil.openRechargeOpGate(activity, cardData)
        } else {
            view.showAlert(activity.getString(R.string.alert1_211_title), activity.getString(R.string.alert1_211_message))
        }
    }

    /**
     * Opens barcode payment for the card passed in. onBarCodePaymentAction opens it for the
     * current par instead.
     */
    override fun onNonContactPayAction(cardData: PrepaidCardDetailInfoData) {
        ActivityUtil.openBarcodePayment(activity, cardData.par)
    }

    override fun onBarCodePaymentAction() {
        ActivityUtil.openBarcodePayment(activity, par)
    }

    override fun onQrPaymentAction() {
        view.onCheckPermission(Manifest.permission.CAMERA) { isGranted ->
            if (isGranted) ActivityUtil.openPayQrReader(activity, cardData, false)
        }
    }

    override fun onTransferAction() {
        ActivityUtil.openTransferWithCard(activity, cardData)
    }

    override fun onMoveMoneyAction() {
        // A balance of exactly 0 shows the alert; any other amount opens the transfer screen.
        if (displayCardData.totalAmt == 0) {
            view.showAlert(activity.getString(R.string.alert1_774_title), activity.getString(R.string.alert1_774_message))
        } else {
            ActivityUtil.openTransferWithCard(activity, cardData)
        }
    }

    override fun onIssuanceStatusAction() {
        ActivityUtil.openIssuanceStatus(activity, isNationalCard)
    }

    /**
     * The list of cards that can be extended is loaded before the consent screen opens.
     */
    override fun onCardExtendConsentActivity() {
        getExpandableCardList { list -> ActivityUtil.openExtendConsentCard(activity, list) }
    }

    override fun onCardElseArrivedAction(isReissued: Boolean) {
        // For a reissued card, the delivery's apply number is used when present; otherwise the
        // screen's cardApplyNo.
        val applyNo = if (isReissued) selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: cardApplyNo else cardApplyNo
        // After activation succeeds, the cards reload with the same par.
        runConfirmCardAction(this, applyNo) { reLoadData(par) }
    }

    /** Activates the card that arrived (its application number). */
    private fun requestIssuedCardActivation(cardApplyNo: String, func: () -> Unit) {
        // Reached only through the companion's runConfirmCardAction. On success func runs; on
        // failure the same number is retried.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardApplicationEx.getInstance().requestIssuedCardActivation(cardApplyNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showLoadingDialog(false)
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    func()
                }, { e -> onError(e, RequestIssuedCardActivationRetryLambda(this, cardApplyNo, func)) })
        )
    }

    override fun onKonaBreakDown() = view.showMainOpAlert(R.string.alert2_252_title, R.string.alert2_252_message)

    override fun onKonaDeduction() = view.showMainOpAlert(R.string.alert2_309_title, R.string.alert2_309_message)

    override fun onKonaRefund() = view.showMainOpAlert(R.string.alert2_253_title, R.string.alert2_253_message)

    /**
     * Resolves both string resources through the activity before showing the alert.
     */
    private fun MainOp2MyCardContract.View.showMainOpAlert(title: Int, message: Int) {
        showAlert(activity.getString(title), activity.getString(message))
    }

    override fun onSettingCardNickNameDialog() = view.showSettingCardNickNameDialog()

    /**
     * Redraws the current rows without loading anything.
     */
    override fun doLayoutCard() {
        view.setUI(tabType = tabType)
    }

    override fun showCardNumber() = view.setCardNumber(isNationalCard)

    override fun showMainOpAmountDetailDialog() = view.setMainOpAmountDetailDialog()

    override fun showMainOpAutomaticUseAmountDialog() = view.setMainOpAutomaticUseAmountDialog()

    override fun showMainOpCashMonthExpDialog() = view.setMainOpCashMonthExpDialog()

    override fun startRalveTroMenu() = view.setRalveTroMenu()

    /** Runs the AML check of the member; isAmlReject / isAmlOnlyReject follow its result. */
    fun processAmlReject(func: () -> Unit) {
        // No loading dialog is shown, but onError still hides one on failure.
        compositeDisposable.add(
            RxAccountEx.getInstance().getCddResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ CheckAmlRejectCallback(true, this, func).invoke(it) }, { e -> onError(e, CheckAmlRejectAction(this, func)) })
        )
    }

    /** Copies the cards of the old device by par, then runs func. */
    fun continueCloneTalvaRix(func: () -> Unit) {
        view.showLoadingDialog(true)
        // The clone request starts only after the prospective card list arrives and is given that
        // list; one loading dialog covers both steps.
        compositeDisposable.add(
            RxTalvaRixEx.getInstance().getProspectiveCardList()
                .flatMap { RxTalvaRixEx.getInstance().cloneTalvaRixByPar(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoadingDialog(false); func() }, { e -> onError(e, CloneTalvaRixByParAction(this, func)) })
        )
    }

    /**
     * The functions here give code outside the class access to the private activity,
     * fragmentManager and requestIssuedCardActivation.
     */
    companion object {
        /**
         * Each usage request asks for 20 logs per page.
         */
        private const val USAGE_PAGE_SIZE = 20

        fun getActivity(presenter: MainOp2MyCardPresenter): Activity = presenter.activity

        fun getFragmentManager(presenter: MainOp2MyCardPresenter): FragmentManager = presenter.fragmentManager

        fun runConfirmCardAction(presenter: MainOp2MyCardPresenter, cardApplyNo: String, func: () -> Unit) =
            presenter.requestIssuedCardActivation(cardApplyNo, func)
    }
}
