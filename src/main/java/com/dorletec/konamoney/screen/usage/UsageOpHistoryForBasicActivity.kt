/*
 * Shows a paged list of transaction logs for the card given by the intent's par extra.
 * Pull-to-refresh reloads from the first page, and scrolling until the last row is fully visible
 * asks the presenter for the next page. The presenter delivers each page through
 * getTransactionLog, which turns logs into rows that carry a date header only where the date
 * differs from the row before. It then hands the whole accumulated list to the adapter. The
 * loadingMore flag blocks repeated scroll requests until the presenter calls clearFlag.
 */
package com.dorletec.konamoney.screen.usage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.UsageOpHistoryBasicBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.usage.adapter.UsageOpHistoryListForBasicAdapter
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryForBasicContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.openUsageDetailWithDefaults
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data

/**
 * 이용내역 조회 Activity
 */
class UsageOpHistoryForBasicActivity : BaseExActivity<UsageOpHistoryBasicBinding>(),
    UsageOpHistoryForBasicContract.View, RefreshListener {
    companion object {
        val TAG = UsageOpHistoryForBasicActivity::class.java.simpleName
    }

    /**
     * Falls back to an empty string when the extra is missing; the presenter adds par to the
     * request only when it is non-empty.
     */
    private val par: String by lazy {
        intent.getStringExtra("intent_basic_card_par") ?: ""
    }

    /**
     * Set by the scroll listener when it starts a next-page request, and reset only through
     * clearFlag, so scrolling cannot queue a second request meanwhile.
     */
    private var loadingMore = false
    /**
     * Rows from every page received so far; replaced rather than appended when a first page
     * arrives.
     */
    private var usageList = mutableListOf<UsageOpListData>()
    val adapter: UsageOpHistoryListForBasicAdapter by lazy { UsageOpHistoryListForBasicAdapter(usageListSelectListener) }
    val presenter: UsageOpHistoryForBasicContract.Presenter by lazy { UsageOpHistoryForBasicPresenter(this) }
    override fun createBinding() = UsageOpHistoryBasicBinding.inflate(layoutInflater)

    override fun clearFlag() {
        loadingMore = false
    }

    /**
     * 이용내역 목록
     */
    override fun getTransactionLog(isFirst: Boolean, transactionData: PageInfoData) {
        // Both indicators are finished whichever one started the request, since this callback
        // serves refresh and next-page loads alike.
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)

        if (isFirst)
            usageList.clear()

        val logList = transactionData.data as MutableList<TransactionLogV3Data>

        // Checks the accumulated rows as well, so an empty later page keeps the list shown and the
        // empty view hidden.
        binding.rvContents.visibility = if (logList.isNotEmpty() || usageList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.nsEmptyView.visibility = if (logList.isEmpty() && usageList.isEmpty()) View.VISIBLE else View.GONE

        logList.forEachIndexed { i, dataTxLog ->
            val dateTitle =
                UsageHistoryOpTotalUtil.getDateForBasic(dataTxLog.getApprovalDateTime() ?: "")
            // Picks the date to compare against. The first row of a first page compares to "", the
            // first row of a later page compares to the last row already held, and every other row
            // compares to the log before it in this page.
            val previousItemDateTitle = if (i == 0 && usageList.isEmpty()) {
                ""
            } else if (i == 0 && usageList.isNotEmpty()) {
                ((usageList.lastOrNull()?.data as UsageOpHistoryData).usageData as TransactionLogV3Data).let {
                    UsageHistoryOpTotalUtil.getDateForBasic(it.getApprovalDateTime() ?: "")
                }
            } else {
                UsageHistoryOpTotalUtil.getDateForBasic(
                    logList[i - 1].getApprovalDateTime() ?: ""
                )
            }
            // Example: logs dated day A, day A, day B give headers A, "", B. The pair's second
            // value marks the first row of this page.
            usageList.add(
                UsageOpListData(
                    type = UsageOpListData.TYPE.TXLOG,
                    data = UsageOpHistoryData(
                        usageData = dataTxLog,
                        filterType = UsageOpHistoryData.FILTER_TYPE.CARD,
                        date = Pair(if (dateTitle == previousItemDateTitle) "" else dateTitle, i == 0)
                    )
                ).apply {
                    // The adapter still holds the previous pages here, because updateItems runs
                    // after the loop. With 20 non-EMPTY rows shown, the third log of a new page
                    // gets TXLOG23.
                    id = "TXLOG${adapter.copyItems().filter { it.type != UsageOpListData.TYPE.EMPTY }.size + (i + 1)}"
                }
            )
        }
        // Passes the full accumulated list, not just this page.
        adapter.updateItems(usageList)
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.rvContents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 마지막 리스트가 보일때 api 호출
                val lastPos = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                // Fires when the last fully visible position is the final item; an empty list
                // makes both sides -1.
                if (!loadingMore && lastPos == (recyclerView.adapter?.itemCount ?: 0) - 1) {
                    loadingMore = true
                    // true makes the presenter advance to the next page.
                    presenter.getTransactionLog(par, true)
                }
            }
        })
    }

    override fun onRefresh() {
        // false resets the presenter to page 0, and the first-page callback then clears usageList.
        presenter.getTransactionLog(par, false)
    }

    /**
     * Next-page loading is driven by the scroll listener instead.
     */
    override fun onLoadMore() {}

    private val usageListSelectListener = object :
        UsageOpHistoryForBasicContract.OnUsageListSelectListener {
        override fun onTxLogSelectListener(data: Any?) {
            // Only transaction log rows open the detail screen; any other payload is ignored.
            if (data is TransactionLogV3Data) {
                openUsageDetailWithDefaults(
                    null,
                    txLogData = data,
                    par = par,
                    shouldShowReceipt = true
                )
            }
        }
    }

    private fun setupView() {
        (getString(R.string.usage_history_op_basic, EnvAccess.getServiceUrl())).also {
            setHeaderTitle(it)
        }
        binding.rvContents.run {
            layoutManager = LinearLayoutManager(this@UsageOpHistoryForBasicActivity)
            adapter = this@UsageOpHistoryForBasicActivity.adapter
            itemAnimator = null
        }
        // Initial load of page 0; the scroll and refresh listeners are attached afterwards in
        // onCreate.
        presenter.getTransactionLog(par, false)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        initListener()
    }
    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU
}
