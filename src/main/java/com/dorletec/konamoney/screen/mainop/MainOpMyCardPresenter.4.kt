package com.dorletec.konamoney.screen.mainop

import androidx.fragment.app.FragmentManager
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.ExtraPayUtil
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.TxItemType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData
import dates.DateType
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View,
    private val fragmentManager: FragmentManager
) : MainOpMyCardContract.Presenter {

    /**
     * Zero-based page index of the last page requested.
     */
    private var itemCount: Int = 0
    private var endReached: Boolean = false
    private lateinit var pCardData: PrepaidCardDetailInfoData
    private var par: String = ""
    private var enabled: Boolean = false
    private var monthlyDate: String = ""
    private var monthBarMinDate: String = ""
    private var monthBarMaxDate: String = ""

    override fun getTxLog(
        isLoadMore: Boolean,
        currentIndex: Int?,
        monthlyDate: String,
        monthBarMinDate: String,
        monthBarMaxDate: String
    ) {

        // Parameters can't be reassigned, so these copies take the fallbacks; the retry handlers
        // still pass the original arguments, so a retry resolves empty ones again from the stored
        // fields.
        var monthlyDateTemp = monthlyDate
        var monthBarMinDateTemp = monthBarMinDate
        var monthBarMaxDateTemp = monthBarMaxDate

        // Expiry and promotion both map to ETC; any other code, including none, asks for all
        // transaction types.
        val cashFilterType: TxPaymentType = when (cashFilterCode) {
            TxPaymentCode.TRANES_PAYMENT -> TxPaymentType.PAYMENT
            TxPaymentCode.TRANES_RECHARGE -> TxPaymentType.RECHARGE
            TxPaymentCode.TRANES_GIVE -> TxPaymentType.GIVE
            TxPaymentCode.TRANES_SAVE -> TxPaymentType.SAVE
            TxPaymentCode.TRANES_RECALL -> TxPaymentType.RECALL
            TxPaymentCode.TRANES_TRANSFER -> TxPaymentType.TRANSFER
            TxPaymentCode.TRANES_EXPIRES -> TxPaymentType.ETC
            TxPaymentCode.TRANES_PROMOTION -> TxPaymentType.ETC
            else -> TxPaymentType.TOTAL
        }

        // An initial load clears the list and restarts paging at page 0; only this path also
        // fetches the DA creative and the monthly summary.
        if (isLoadMore == false) {
            //초기화
            removeMyCardData()
            itemCount = 0
            endReached = false
            // The loading dialog is shown only while the flag is false.
            if (!enabled) mainView.showLoadingDialog(true)
            // An empty month falls back to the last month used by this presenter, then to the
            // default month.
            if (monthlyDate.isEmpty()) {
                monthlyDateTemp = this.monthlyDate.ifEmpty {
                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE)
                }
            }
            this.monthlyDate = monthlyDateTemp
            //조회
            val apiObservable = RxTransactionEx.getInstance().getTransactionHistoryV3(
                TransactionHistoryV3ReqData().apply {
                    // An empty par is left off the history request, while the summary request
                    // below always sets it.
                    if (this@MainOpMyCardPresenter.par.isNotEmpty()) this.par = this@MainOpMyCardPresenter.par
                    // The range is resolved and written back to the presenter before startDate and
                    // endDate read it, and the summary request below reads the same stored fields,
                    // so both requests cover one range.
                    if (monthBarMinDateTemp.isEmpty()) {
                        monthBarMinDateTemp = this@MainOpMyCardPresenter.monthBarMinDate.ifEmpty {
                            UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                        }
                    }
                    this@MainOpMyCardPresenter.monthBarMinDate = monthBarMinDateTemp
                    if (monthBarMaxDateTemp.isEmpty()) {
                        monthBarMaxDateTemp = this@MainOpMyCardPresenter.monthBarMaxDate.ifEmpty {
                            UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                        }
                    }
                    this@MainOpMyCardPresenter.monthBarMaxDate = monthBarMaxDateTemp
                    this.startDate = this@MainOpMyCardPresenter.monthBarMinDate
                    this.endDate = this@MainOpMyCardPresenter.monthBarMaxDate
                    this.item = TxItemType.TOTAL //합계
                    this.filter = cashFilterType
                    this.page = itemCount
                    this.pageSize = 20 //페이지 사이즈
                    // pCardData is lateinit, so it must be set before a national-card load; an
                    // empty converged-card list sends an empty aspId.
                    if (isNationalCard) {
                        inquireCnvgCards = "Y" //전국호환금조회
                        cnvgAspId = pCardData.cnvgCardInfoList.firstOrNull()?.aspId.orEmpty()
                        //전국호환업자 식별자
                    }
                })

            val daInventoryId = buildInventoryCode(
                DAInventoryId.USAGE_CARD_TOP_1,
                ""
            )
            val daInventoryCode = DaExposeCountType.NONE.type
            val creativeCid = FavoriteCardHelper.getFavoriteCardId()
            val creativeApi = RxDaEx.getInstance().getDaInitialInventory(
                daInventoryId,
                daInventoryCode,
                creativeCid
            )
            val monthlySummaryApi =
                RxTransactionEx.getInstance().getTransactionSummary(TransactionSummaryReqData().apply {
                    this.par = this@MainOpMyCardPresenter.par
                    this.item = TxItemType.TOTAL //합계
                    // The fallbacks here only apply if the stored range is still empty; the
                    // history request above has normally filled it already.
                    this.startDate = this@MainOpMyCardPresenter.monthBarMinDate.ifEmpty {
                        UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                    }
                    this.endDate = this@MainOpMyCardPresenter.monthBarMaxDate.ifEmpty {
                        UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                    }

                    if (isNationalCard) {
                        inquireCnvgCards = YnStatus.Y //전국호환금조회
                        cnvgAspId =
                            pCardData.cnvgCardInfoList.firstOrNull()?.aspId.orEmpty() //전국호환업자 식별자
                    }
                })
            // history page, DA creative and summary arrive together as one triple
            Observable
                .zip(
                    apiObservable,
                    creativeApi,
                    monthlySummaryApi,
                    { a, b, c -> Triple(a, b, c) }
                )
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach runs for next, error and completion alike, so the loading dialog is
                    // hidden whichever way the zip ends.
                    mainView.showLoadingDialog(false)
                }
                .subscribe({ cardExtraList ->
                    setSelectMode(false)
                    // The tab index changes only when a caller passes one; the retry on the
                    // initial load passes null, so a retry leaves the tab as it is.
                    currentIndex?.let {
                        setTabIndex(currentIndex)
                    }
                    //사용 안내 문구 설정
                    setUsageNotices(cardExtraList.third)

                    //거래내역 검색필터 저장
                    forwardCardEvent(
                        "USAGE_INFO", MainOpMyCardData.TYPE.USAGE_INFO,
                        MainOpUsageHistoryData(
                            filterType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                            accountPar = getPaymentCode(),
                            cardList = getCardList(),
                            cardPosition = getCardIndex()
                        )
                    )

                    when (val response =
                        (cardExtraList.first.data as MutableList<TransactionLogData>)) {
                        is List<*> -> {
                            // A page shorter than the page size of 20, including an empty one, is
                            // treated as the last page.
                            val listSize = response.size
                            setNationalChanged(
                                listSize == 0 || listSize < 20
                            )

                            // The DA creative is applied only while the flag is unset; the error
                            // path also sets it, so after a failed first load a retried load does
                            // not apply the creative.
                            if (!isDaLoadInit) {
                                isDaLoadInit = true
                                setCreativeItem(cardExtraList.second)

                                setNeedDaIncreaseIdsReset(tabType == CardOperationType.USAGE)
                            }
                            // reset is always true on this path, so the list is replaced rather
                            // than appended to.
                            updateCardList(
                                reset = isLoadMore == false,
                                totalSize = cardExtraList.first.pageInfo.totalElements,
                                list = cardExtraList.first.data as MutableList<TransactionLogV3Data>,
                                type = cashFilterType,
                                creativeItemData = cardExtraList.second
                            )

                            view.setUI(
                                ExtraPayUtil.getExtraPayFilterPolicyId(cardData)
                                    .isNotEmpty(), tabType
                            )
                            view.setUIForUsage(isLoadMore)
                            view.setRecyclerViewBg()
                        }
                    }
                }, {
                    // Set on any failure, not only a ServiceException.
                    isDaLoadInit = true
                    when (it) {
                        is ServiceException -> {
                            val error = Triple(getActivityOf(), it, mainView)
                            error.handleNetworkError {
                                // The retry repeats the initial load with the same arguments but
                                // no tab index.
                                getTxLog(
                                    isLoadMore,
                                    null,
                                    monthlyDate,
                                    monthBarMinDate,
                                    monthBarMaxDate
                                )
                            }
                        }
                    }
                }).run {
                    // Kept in the composite so the subscription is disposed together with the
                    // others.
                    getCompositeDisposable().add(this)
                }
        } else {
            //페이징 처리
            if (endReached.not()) {
                // The page index is advanced before the request, so the first load-more asks for
                // page 1 after the initial page 0.
                ++itemCount
                if (!enabled) mainView.showLoadingDialog(true)
                val txLogObservable =
                    RxTransactionEx.getInstance().getTransactionHistoryV3(
                        TransactionHistoryV3ReqData().apply {
                            if (this@MainOpMyCardPresenter.par.isNotEmpty()) this.par = this@MainOpMyCardPresenter.par
                            if (monthBarMinDateTemp.isEmpty()) {
                                monthBarMinDateTemp =
                                    this@MainOpMyCardPresenter.monthBarMinDate.ifEmpty {
                                        UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                                    }
                            }
                            this@MainOpMyCardPresenter.monthBarMinDate = monthBarMinDateTemp
                            if (monthBarMaxDateTemp.isEmpty()) {
                                monthBarMaxDateTemp =
                                    this@MainOpMyCardPresenter.monthBarMaxDate.ifEmpty {
                                        UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                                    }
                            }
                            this@MainOpMyCardPresenter.monthBarMaxDate = monthBarMaxDateTemp
                            this.startDate = this@MainOpMyCardPresenter.monthBarMinDate
                            this.endDate = this@MainOpMyCardPresenter.monthBarMaxDate
                            this.item = TxItemType.TOTAL //합계
                            this.filter = cashFilterType
                            this.page = itemCount
                            this.pageSize = 20 //페이지 사이즈
                            if (isNationalCard) {
                                inquireCnvgCards = "Y" //전국호환금조회
                                cnvgAspId = pCardData.cnvgCardInfoList.firstOrNull()?.aspId
                                    ?: ""
                                //전국호환업자 식별자
                            }
                        }).subscribeOn(Schedulers.b())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            mainView.showLoadingDialog(false)
                        }

                // Load-more requests only the next history page; no creative is passed, so
                // updateCardList uses its own default for it.
                txLogObservable.subscribe({ pageInfo ->
                    setSelectMode(false)
                    currentIndex?.let {
                        setTabIndex(currentIndex)
                    }
                    when (val response = (pageInfo.data as MutableList<TransactionLogData>)) {
                        is List<*> -> {
                            val listSize = response.size
                            setNationalChanged(
                                listSize == 0 || listSize < 20
                            )
                            // reset is always false on this path, so the page is appended.
                            updateCardList(
                                reset = isLoadMore == false,
                                totalSize = pageInfo.pageInfo.totalElements,
                                list = pageInfo.data as MutableList<TransactionLogV3Data>,
                                type = cashFilterType
                            )

                            view.setUI(
                                ExtraPayUtil.getExtraPayFilterPolicyId(cardData)
                                    .isNotEmpty(), tabType
                            )
                            view.setUIForUsage(isLoadMore)
                        }
                    }
                }, {
                    when (it) {
                        is ServiceException -> {
                            val error = Triple(getActivityOf(), it, mainView)
                            error.handleNetworkError {
                                // Unlike the initial-load retry, this keeps the caller's tab
                                // index.
                                getTxLog(
                                    isLoadMore,
                                    currentIndex,
                                    monthlyDate,
                                    monthBarMinDate,
                                    monthBarMaxDate
                                )
                            }
                        }
                    }
                }).run {
                    getCompositeDisposable().add(this)
                }
            }
        }
    }

}
