/*
 * Runs a paged transaction history for either a card or the user cash, shown in one RecyclerView
 * as a header, an info row and log rows. onCreate reads the intent, sets up paging on scroll, and
 * asks for the DA and the header. The header result (getCardData or getSettingsOfUserPointUsage)
 * triggers reloadData; its first page arrives in getTransactionLog and later pages in
 * getAddTransactionLog. Every change to the header, filters or logs ends in submitList, which
 * rebuilds the whole item list. Pull-to-refresh and a successful return from the detail screen
 * both restart from the header.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityUsageOpHistoryBinding
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.usage.adapter.UsageOpHistoryListAdapter
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryCashSelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpFilterSelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpMonthSelectDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import usage.UsageType
import usage.model.UsageHeaderData

/**
 * 카드/유저 캐시 이용내역 화면 (ActivityUtil.startUsageOpHistory, request 1024).
 * 맨 위에 카드(또는 유저 캐시) 헤더, 그 아래 기간/필터 줄, 그리고 거래 목록을 한 RecyclerView 로 보여준다.
 * 월 선택, 캐시 선택, 캐시 필터는 바텀시트 콜백(UsageOpHistoryActivity*Callback)이 이 화면의 상태를 바꾸고
 * updateHeader / reloadData 를 부른다.
 */
class UsageOpHistoryActivity : BaseExActivity<ActivityUsageOpHistoryBinding>(),
    UsageOpHistoryContract.View, RefreshListener {

    // intent
    val parValue: String by lazy { intent?.getStringExtra("PAR_VALUE") ?: "" }
    val parValueForUserCash: String by lazy { intent?.getStringExtra("PAR_VALUE_FOR_USER_CASH") ?: "" }
    private val isUserCash: Boolean by lazy { intent?.getBooleanExtra("IS_USER_CASH", false) ?: false }
    private val isCnvgCard: Boolean by lazy { intent?.getBooleanExtra("IS_CNVG_CARD", false) ?: false }

    /** 지금 보고 있는 캐시(정책). 빈 값이면 카드 전체. */
    var selectedPolicyId: String = ""

    /** 거래 종류 필터 (null = 전체). */
    var filterCode: TxPaymentCode? = null

    /** 기간/필터 상태. 월 선택·필터 바텀시트가 고쳐 쓴다. */
    var headerData = UsageHeaderData()

    val presenter: UsageOpHistoryContract.Presenter by lazy { UsageOpHistoryPresenter(this, isUserCash) }

    /**
     * Lazy, so it is built in onCreate after usageListSelectListener, declared further down, has
     * been initialised; building it during construction would see that field unset.
     */
    private val adapter: UsageOpHistoryListAdapter by lazy {
        UsageOpHistoryListAdapter(this, if (isUserCash) UsageType.USERCASH else UsageType.CARD, isCnvgCard, usageListSelectListener)
    }

    // 목록 구성 요소
    private var headerItem: UsageOpListData? = null
    /**
     * Summaries from the latest first page; they feed both the INFO row and the filter sheet.
     */
    private var summaryList: MutableList<TransactionSummaryData> = mutableListOf()
    private var daData: DaCreativeItemData? = null
    private val txLogItems = mutableListOf<UsageOpListData>()
    /**
     * Set from the presenter's isLoadMoreBlock; once true, scrolling requests no more pages.
     */
    private var isLastPage = false
    /**
     * Stops the scroll listener from firing a second page request while one is in flight; cleared
     * when either page callback arrives.
     */
    private var loadingMore = false

    override fun createBinding(): ActivityUsageOpHistoryBinding = ActivityUsageOpHistoryBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedPolicyId = intent?.getStringExtra("CARD_POLICY_ID") ?: ""
        filterCode = intent?.getSerializableExtraCompat("param_filter", TxPaymentCode::class.java)
        // headerData keeps its own copy of the filter, and headerData goes with every list
        // request.
        headerData.cashFilterCode = filterCode

        binding.clBack.setSafeClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.rvContents.layoutManager = LinearLayoutManager(this)
        binding.rvContents.adapter = adapter
        // Item animations are off, since every update replaces the full list.
        binding.rvContents.itemAnimator = null
        binding.rvContents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastPos = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                // Fires when the last row is fully visible, for example position 20 with 21 items.
                // The loadingMore check keeps further scroll events from asking for the same page
                // again.
                if (!loadingMore && !isLastPage && lastPos == (recyclerView.adapter?.itemCount ?: 0) - 1) {
                    loadingMore = true
                    presenter.getTransactionLog(parValue, selectedPolicyId, isUserCash, true, headerData)
                }
            }
        })

        // The DA request and the header request run side by side; the list itself is requested
        // only once the header answer arrives.
        presenter.getUsageDa(isUserCash)
        loadHeader()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /** 헤더(카드 또는 유저 캐시)를 불러온다. 결과는 getCardData / getSettingsOfUserPointUsage 로 온다. */
    private fun loadHeader() {
        if (isUserCash) {
            presenter.getSettingsOfUserPointUsage()
        } else {
            presenter.getCardData(parValue, selectedPolicyId)
        }
    }

    /**
     * Refresh reloads the header, which in turn reloads the list; finishRefresh runs when that
     * first page comes back.
     */
    override fun onRefresh() {
        loadHeader()
    }

    override fun onLoadMore() {}

    override fun getCardData(isChangeCardData: Boolean, data: Triple<*, *, *>, expList: List<ExpiryPointData>) {
        // Any other first element is ignored, leaving the previous header and list in place.
        val card = data.first as? PrepaidCardDetailInfoData ?: return
        headerItem = UsageOpListData(
            id = "HEADER",
            type = UsageOpListData.TYPE.HEADER,
            data = card,
            policyId = selectedPolicyId,
            extraPointData = expList,
            isCnvgRechargeBtnVisible = isCnvgCard
        )
        // When isChangeCardData is true, the old log rows stay on screen until the new page
        // replaces them; otherwise they are cleared first and the EMPTY row shows in the meantime.
        reloadData(reloadingList = !isChangeCardData)
    }

    override fun getSettingsOfUserPointUsage(isChangeData: Boolean, userCashData: Pair<*, *>) {
        // The second element, when it is a list, supplies the expiring points; entries that are
        // not ExpiryPointData are dropped.
        val info = userCashData.first as? KonaCustomPointInfoData ?: return
        headerItem = UsageOpListData(
            id = "HEADER",
            type = UsageOpListData.TYPE.HEADER,
            data = info,
            extraPointData = (userCashData.second as? List<*>)?.filterIsInstance<ExpiryPointData>()
        )
        reloadData(reloadingList = !isChangeData)
    }

    override fun setUsageDa(usageDaData: DaCreativeItemData?) {
        // Stored only; the DA is drawn at the next submitList, and a DA that comes with a first
        // page overrides it.
        daData = usageDaData
    }

    /**
     * 거래 목록을 처음 페이지부터 다시 받는다. reloadingList 면 새 페이지가 오기 전에 지금 거래 줄을 비우고,
     * scrollToTop 이면 목록 맨 위로 올린다.
     */
    fun reloadData(reloadingList: Boolean, scrollToTop: Boolean = true) {
        // Clearing first makes submitList show the EMPTY row until the first page arrives.
        if (reloadingList) {
            txLogItems.clear()
            submitList()
        }
        if (scrollToTop) binding.rvContents.scrollToPosition(0)
        // false asks for the first page, whose answer replaces the log rows in getTransactionLog.
        presenter.getTransactionLog(parValue, selectedPolicyId, isUserCash, false, headerData)
    }

    /** 기간/필터 줄을 지금 headerData 로 다시 그린다. */
    fun updateHeader(headerData: UsageHeaderData) {
        // Only redraws; the caller decides whether to follow with reloadData.
        this.headerData = headerData
        submitList()
    }

    override fun getTransactionLog(isLoadMoreBlock: Boolean, pointData: Triple<*, *, *>) {
        binding.refreshLayout.finishRefresh(true)
        // The first element is the summary list, the second the page and the third an optional DA;
        // a missing DA keeps the one already held.
        summaryList = (pointData.first as? List<*>)?.filterIsInstance<TransactionSummaryData>()?.toMutableList() ?: mutableListOf()
        (pointData.third as? DaCreativeItemData)?.let { daData = it }
        // The first page replaces every log row, so a refresh never duplicates rows.
        txLogItems.clear()
        addTxLogs((pointData.second as? PageInfoData)?.data)
        isLastPage = isLoadMoreBlock
        loadingMore = false
        submitList()
    }

    override fun getAddTransactionLog(isLoadMoreBlock: Boolean, txData: PageInfoData) {
        // Later pages are appended to the existing rows.
        addTxLogs(txData.data)
        isLastPage = isLoadMoreBlock
        loadingMore = false
        submitList()
    }

    /**
     * Row ids count up from the current size, so a first page of 20 gives TXLOG1 to TXLOG20 and
     * the next page continues at TXLOG21. Null entries are skipped, a non-list payload adds
     * nothing, and each row is built with FILTER_TYPE.CARD.
     */
    private fun addTxLogs(data: Any?) {
        (data as? List<*>)?.filterNotNull()?.forEach { log ->
            txLogItems.add(
                UsageOpListData(
                    id = "TXLOG${txLogItems.size + 1}",
                    type = UsageOpListData.TYPE.TXLOG,
                    data = UsageOpHistoryData(usageData = log, filterType = UsageOpHistoryData.FILTER_TYPE.CARD),
                    policyId = selectedPolicyId
                )
            )
        }
    }

    /** 헤더 + 기간/필터 줄 + 거래 줄(없으면 빈 줄)을 어댑터에 넘긴다. */
    private fun submitList() {
        // The INFO row uses POINT for user cash and CARD otherwise, and carries the summaries and
        // the DA.
        val infoData = UsageOpHistoryData(
            usageData = headerData,
            filterType = if (isUserCash) UsageOpHistoryData.FILTER_TYPE.POINT else UsageOpHistoryData.FILTER_TYPE.CARD,
            currentIndex = headerData.currentIndex,
            isShowFilter = true,
            cashFilterCode = filterCode,
            filterData = summaryList,
            daData = daData
        )
        // The order is header (once loaded), INFO, then the logs or a single EMPTY row; with no
        // header and no logs the list is just INFO and EMPTY.
        val items = mutableListOf<UsageOpListData>()
        headerItem?.let { items.add(it) }
        items.add(UsageOpListData(id = "INFO", type = UsageOpListData.TYPE.INFO, data = infoData, filterData = summaryList))
        if (txLogItems.isEmpty()) {
            items.add(UsageOpListData(id = "EMPTY", type = UsageOpListData.TYPE.EMPTY, data = infoData))
        } else {
            items.addAll(txLogItems)
        }
        adapter.updateItems(items)
    }

    private val usageListSelectListener = object : UsageOpHistoryContract.OnUsageListSelectListener {
        override fun onSelectMonth(currentIndex: Int) {
            // The currentIndex argument is not passed on; the sheet works from headerData, which
            // already holds the current index.
            UsageHistoryOpMonthSelectDialog.newInstance(headerData, UsageOpHistoryActivitySelectMonthCallback(this@UsageOpHistoryActivity))
                .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        override fun onShowSummaryInfo() {
            // The summary button opens the same filter sheet as the cash-filter button, with the
            // current filter and summaries.
            onShowCashFilter(filterCode, summaryList)
        }

        override fun onShowCashList(policyId: String) {
            // Nothing opens until a header has loaded.
            val card = headerItem?.data ?: return
            UsageHistoryCashSelectDialog.newInstance(card, policyId, UsageOpHistoryActivityShowCashListCallback(policyId, this@UsageOpHistoryActivity))
                .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        override fun onShowCashFilter(pointFilter: TxPaymentCode?, filterData: List<TransactionSummaryData?>) {
            // Null summaries are dropped, and the same list goes to both the sheet and its
            // callback; !isUserCash is true for a card.
            val summaries = filterData.filterNotNull().toMutableList()
            UsageHistoryOpFilterSelectDialog.newInstance(
                pointFilter, summaries, headerData, !isUserCash,
                UsageOpHistoryActivityShowCashFilterCallback(this@UsageOpHistoryActivity, summaries)
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        override fun onLoadMore(index: Int) {
            // This adapter-driven load checks only isLastPage.
            if (!isLastPage) presenter.getTransactionLog(parValue, selectedPolicyId, isUserCash, true, headerData)
        }

        override fun onUsePoint(policyId: String?) {
            // A null policy id is sent as an empty string, the same value selectedPolicyId uses
            // for the whole card.
            presenter.getPrepaidCardDetailInfoDataList(UsageOpHistoryActivityUsePointListHandler(this@UsageOpHistoryActivity, policyId ?: ""))
        }

        override fun onShowExpList(expList: List<ExpiryPointData?>?) {
            // The expiring-point list is not used; the tap opens the filter sheet just as the
            // summary button does.
            onShowSummaryInfo()
        }

        // Only a card header opens the recharge gate; a user-cash header does nothing.
        override fun onRechargeBtn() {
            (headerItem?.data as? PrepaidCardDetailInfoData)?.let { ActivityUtil.openRechargeOpGate(this@UsageOpHistoryActivity, it) }
        }

        /** 카드 캐시의 자동/직접 사용 설정을 뒤집어 저장한다 (대상은 카드 par). */
        override fun onSetCustomPoint(policyId: String) {
            val card = headerItem?.data as? PrepaidCardDetailInfoData ?: return
            // Returns silently when the header is not a card or the card has no point with this
            // policy id.
            val point = card.pointInfos?.firstOrNull { it.policyId == policyId } ?: return
            // The request goes to the card's par, or to parValue when the card has none, while
            // target is always the card's own par.
            presenter.setSettingsOfPointUsage(card.par ?: parValue, listOf(KonaCustomPointData().apply {
                target = card.par
                this.policyId = policyId
                // Flips the current setting: a point with isCustomUsed true is sent as N,
                // otherwise as Y.
                customStatus = if (point.isCustomUsed) YnStatus.N else YnStatus.Y
            }))
        }

        /** 유저 캐시의 자동/직접 사용 설정을 뒤집어 저장한다 (대상은 사용자 id). */
        override fun onSetCustomUserCash(data: KonaCustomPointInfoData?) {
            data ?: return
            presenter.setSettingsOfUserCashUsage(listOf(KonaCustomPointData().apply {
                target = data.userId
                policyId = data.policyId
                // Y becomes N; N or a missing status becomes Y.
                customStatus = if (data.customStatus == YnStatus.Y) YnStatus.N else YnStatus.Y
            }))
        }

        override fun onTxLogSelectListener(data: Any?, policyId: String?) {
            val log = data as? TransactionLogV3Data ?: return
            // Opens the detail for result; a finished cancel there comes back as RESULT_OK, which
            // onActivityResult below handles.
            ActivityUtil.openUsageDetail(
                this@UsageOpHistoryActivity, headerItem?.data as? PrepaidCardDetailInfoData, log,
                policyId ?: "", parValue, userCash = isUserCash, isCNVCard = isCnvgCard, activityResultLaunch = 1
            )
        }
    }

    /**
     * Reloading the header also reloads the list, through getCardData or
     * getSettingsOfUserPointUsage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 상세에서 취소가 끝나면 목록을 새로 받는다.
        if (requestCode == 1021 && resultCode == Activity.RESULT_OK) loadHeader()
    }
}
