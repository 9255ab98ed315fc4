/*
 * Shows the transaction history of a lost or expired card, as a header, an info row and paged log
 * rows. Loading runs as a chain: the presenter first refetches the card from the lost-card
 * history, then the DA is fetched, then the first page of logs. The month, filter and policy
 * sheets edit headerData, filterCode or selectedPolicyId in place and call reloadData. Page
 * results land in getTransactionLog or getAddTransactionLog, and both end in submitList.
 */
package com.dorletec.konamoney.screen.usage

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.UsageOpLostCardBinding
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.usage.adapter.UsageOpLostCardListAdapter
import com.dorletec.konamoney.screen.usage.contract.UsageOpLostCardContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpFilterSelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpMonthSelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpSelectDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.LostCardPointInfo
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import usage.model.UsageHeaderData

/**
 * 분실/만료 카드 이용내역 화면 (ActivityUtil.openUsageLostCard).
 * 서버의 분실카드 목록에서 카드 정보를 다시 받아 헤더로 보이고, 기간/종류/필터별 거래 목록을 보여준다.
 */
class UsageOpLostCardActivity : BaseActivity<UsageOpLostCardBinding>(), UsageOpLostCardContract.View, RefreshListener {

    /**
     * An absent param_par becomes an empty string, which is still sent with every request.
     */
    private val par: String by lazy { intent?.getStringExtra("param_par") ?: "" }
    /**
     * Starts as the intent's copy and is replaced by the presenter's answer; the header row shows
     * only while it is non-null.
     */
    private var lostCardData: LostCardData? = null

    /** "-1" = 전체, "" = 잔액, 그 밖 = 해당 캐시 정책. */
    private var selectedPolicyId = "-1"
    /**
     * null means every transaction type.
     */
    private var filterCode: TxPaymentCode? = null
    private var headerData = UsageHeaderData()

    private val presenter: UsageOpLostCardContract.Presenter by lazy { UsageOpLostCardPresenter(this) }
    /**
     * Lazy, so usageListSelectListener, declared below, exists by the time the adapter is built in
     * onCreate.
     */
    private val adapter: UsageOpLostCardListAdapter by lazy { UsageOpLostCardListAdapter(usageListSelectListener) }

    private var summaryList: List<TransactionSummaryData> = ArrayList()
    private var daData: DaCreativeItemData? = null
    private val txLogItems = mutableListOf<UsageOpListData>()
    private var isLastPage = false
    /**
     * Blocks a second scroll-triggered request until a page callback clears it.
     */
    private var loadingMore = false

    override fun createBinding(): UsageOpLostCardBinding = UsageOpLostCardBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lostCardData = intent?.getSerializableExtraCompat("param_is_lost_card_data", LostCardData::class.java)
        binding.tvTitle.text = intent?.getStringExtra("param_is_lost_card_product_name") ?: ""

        binding.clBack.setSafeClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.rvContents.layoutManager = LinearLayoutManager(this)
        binding.rvContents.adapter = adapter
        binding.rvContents.itemAnimator = null
        binding.rvContents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastPos = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                // Triggers when the last row is fully visible, no request is in flight and more
                // pages remain; the third argument is always false on this screen.
                if (!loadingMore && !isLastPage && lastPos == (recyclerView.adapter?.itemCount ?: 0) - 1) {
                    loadingMore = true
                    presenter.getTransactionLog(par, selectedPolicyId, false, true, headerData)
                }
            }
        })

        // headerData gets the fetched card before setUsageDa starts the DA request and, after it,
        // the first page.
        presenter.getLostCardListFromHistory(par, lostCardData) { data ->
            lostCardData = data
            headerData.lostCardData = data
            setUsageDa()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onRefresh() {
        // Refresh reloads only the list; the card header is not fetched again.
        reloadData()
    }

    override fun onLoadMore() {}

    /** DA 를 받은 뒤 첫 목록을 부른다. */
    override fun setUsageDa() {
        // The first page is requested only once the DA callback has run.
        presenter.getUsageDa(false) { da ->
            daData = da
            reloadData()
        }
    }

    private fun reloadData() {
        presenter.getTransactionLog(par, selectedPolicyId, false, false, headerData)
    }

    override fun getTransactionLog(isLoadMoreBlock: Boolean, pointData: Triple<*, *, *>, cashFilterType: TxPaymentType?) {
        binding.refreshLayout.finishRefresh(true)
        // A non-list first element leaves an empty summary list.
        summaryList = (pointData.first as? List<*>)?.filterIsInstance<TransactionSummaryData>() ?: ArrayList()
        (pointData.third as? DaCreativeItemData)?.let { daData = it }
        // The first page replaces all rows; a DA that comes with it replaces the one from
        // setUsageDa.
        txLogItems.clear()
        addTxLogs((pointData.second as? PageInfoData)?.data)
        isLastPage = isLoadMoreBlock
        loadingMore = false
        submitList()
    }

    override fun getAddTransactionLog(isLoadMoreBlock: Boolean, txData: PageInfoData, cashFilterType: TxPaymentType?) {
        // Later pages are appended.
        addTxLogs(txData.data)
        isLastPage = isLoadMoreBlock
        loadingMore = false
        submitList()
    }

    /**
     * Row ids number up from the current size (TXLOG1, TXLOG2, and so on), so appended pages
     * continue the sequence; each row records the policy selected when it was added.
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

    /** 카드 헤더 + 기간/종류/필터 줄 + 거래 줄(없으면 빈 줄). */
    private fun submitList() {
        val infoData = UsageOpHistoryData(
            usageData = headerData,
            filterType = UsageOpHistoryData.FILTER_TYPE.CARD,
            currentIndex = headerData.currentIndex,
            isShowFilter = true,
            cashFilterCode = filterCode,
            filterData = summaryList.toMutableList(),
            daData = daData
        )
        val items = mutableListOf<UsageOpListData>()
        // The header appears only once lostCardData is known.
        lostCardData?.let { items.add(UsageOpListData(id = "HEADER", type = UsageOpListData.TYPE.HEADER, data = it)) }
        // The INFO row always carries the current selectedPolicyId, while log rows keep the value
        // from when they were added.
        items.add(UsageOpListData(id = "INFO", type = UsageOpListData.TYPE.INFO, data = infoData, policyId = selectedPolicyId, filterData = summaryList))
        if (txLogItems.isEmpty()) {
            items.add(UsageOpListData(id = "EMPTY", type = UsageOpListData.TYPE.EMPTY, data = infoData))
        } else {
            items.addAll(txLogItems)
        }
        adapter.updateItems(items)
    }

    private val usageListSelectListener = object : UsageOpLostCardContract.OnUsageListSelectListener {
        override fun onSelectMonth(currentIndex: Int) {
            // Only the month fields are copied from the sheet's result, so lostCardData and the
            // cash filter in headerData are kept.
            UsageHistoryOpMonthSelectDialog.newInstance(headerData, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    val selected = data as? UsageHeaderData ?: return
                    headerData.monthlyDate = selected.monthlyDate
                    headerData.monthBarMinDate = selected.monthBarMinDate
                    headerData.monthBarMaxDate = selected.monthBarMaxDate
                    headerData.currentIndex = selected.currentIndex
                    reloadData()
                }

                override fun onCancel() {}
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        override fun onShowSummaryInfo() {
            onShowCashFilter(filterCode, summaryList)
        }

        override fun onLoadMore(index: Int) {
            if (!isLastPage) presenter.getTransactionLog(par, selectedPolicyId, false, true, headerData)
        }

        override fun onShowCashFilter(pointFilter: TxPaymentCode?, filterData: List<TransactionSummaryData>) {
            UsageHistoryOpFilterSelectDialog.newInstance(pointFilter, filterData, headerData, true,
                object : CustomBottomSheetDialog.OnDialogBaseNullableAnyCallback {
                    override fun onClick(data: Any?) {
                        // null clears the filter; any other value that is not a code is ignored.
                        if (data != null && data !is TxPaymentCode) return
                        filterCode = data as? TxPaymentCode
                        // The filter is kept in headerData as well, which goes with every request.
                        headerData.cashFilterCode = filterCode
                        reloadData()
                    }

                    override fun onCancel() {}
                }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        override fun onSelectType(lostCardPointList: List<LostCardPointInfo>?) {
            // A null point list opens the sheet with an empty list.
            UsageHistoryOpSelectDialog.newInstance(lostCardPointList ?: ArrayList(), selectedPolicyId,
                object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                    override fun onClick(data: Any?) {
                        // A non-String result leaves the selection as it was; any String,
                        // including the empty balance id, becomes the new selection and reloads
                        // page one.
                        selectedPolicyId = data as? String ?: return
                        reloadData()
                    }

                    override fun onCancel() {}
                }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        override fun onTxLogSelectListener(data: Any?, policyId: String?) {
            val log = data as? TransactionLogV3Data ?: return
            // No card object is passed; the detail gets the par and the lost-card flag.
            ActivityUtil.openUsageDetail(this@UsageOpLostCardActivity, null, log, policyId ?: "", par, lostCard = true)
        }
    }
}
