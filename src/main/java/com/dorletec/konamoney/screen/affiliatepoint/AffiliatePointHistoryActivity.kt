/*
 * Shows a paged, newest-first list of affiliate point history for the date range chosen in the
 * month bar, along with the summed accumulated points. Each resume, pull-to-refresh or month
 * change calls refresh, which asks the presenter to reload from page 0. A load-more gesture asks
 * it for the next page. Both paths write the month bar's range into the shared reqData before
 * calling the presenter. The presenter replies through setHistoryData, which clears the list on
 * page 0, appends rows, recomputes the total and decides whether load-more stays enabled.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AffiliatePointHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomMonthBarView
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointHistoryContract
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.AffiliatePointType
import com.dorletec.konaprepaysdk.enums.SortOrderType
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData

class AffiliatePointHistoryActivity : BaseActivity<AffiliatePointHistoryBinding>(), AffiliatePointHistoryContract.View {

    override fun createBinding() = AffiliatePointHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getString(R.string.affiliate_point_history_title))
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)

        setupRecyclerView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen always rebuilds the list from page 0, so data changed elsewhere
        // is picked up.
        refresh()
    }

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * A single request object is reused by every call, and the presenter overwrites its page field
     * before each request.
     */
    private var reqData = AffiliatePointHistoryReqData()
    private val listAdapter: AffiliatePointHistoryAdapter by lazy { AffiliatePointHistoryAdapter() }
    /**
     * Keeps every row received since the last page-0 reply, so the total is not limited to the
     * last page.
     */
    private val loadedItems = mutableListOf<AffiliatePointHistoryData>()
    private val presenter: AffiliatePointHistoryContract.Presenter by lazy { AffiliatePointHistoryPresenter(this) }

    private fun setupRecyclerView() {
        reqData.page = 0
        // With 1000 rows per page, a range holding 1200 entries needs page 0 plus one load-more.
        reqData.pageSize = 1000
        reqData.order = SortOrderType.DESC
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
    }

    private fun requestLoadMore() {
        // The range is re-read here as well as in refresh, so a follow-up page uses the same dates
        // as the month bar currently shows.
        reqData.startDate = KonaDateUtil.formatCompactToDash(binding.monthBarView.getMonthBarMinDate())
        reqData.endDate = KonaDateUtil.formatCompactToDash(binding.monthBarView.getMonthBarMaxDate())
        presenter.loadMore(reqData)
    }

    /**
     * The new value itself is not used, because refresh reads both ends of the range from the
     * month bar.
     */
    private fun onMonthValueChanged(value: Any) = refresh()

    private val monthValueChangeListener = CustomMonthBarView.OnValueChangeListener { value -> onMonthValueChanged(value) }
    private val refreshListener = object : RefreshListener {
        override fun onLoadMore() {
            requestLoadMore()
        }

        override fun onRefresh() {
            refresh()
        }
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.monthBarView.setOnValueChangeListener(monthValueChangeListener)
    }

    private fun loadingCompleted() {
        // Both indicators are finished because this reply may come from either a refresh or a
        // load-more.
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
    }

    private fun refresh() {
        reqData.startDate = KonaDateUtil.formatCompactToDash(binding.monthBarView.getMonthBarMinDate())
        reqData.endDate = KonaDateUtil.formatCompactToDash(binding.monthBarView.getMonthBarMaxDate())

        presenter.initTransactionHistory(reqData)

    }

    override fun setHistoryData(page: Int, data: PageInfoData) {
        // A page-0 reply starts a new result set, so the old rows and the old total are dropped
        // before anything is appended.
        if (page == 0) {
            listAdapter.clearItems()
            loadedItems.clear()
        }
        loadingCompleted()
        // The unchecked cast assumes the page payload holds AffiliatePointHistoryData rows.
        val items = data.data as MutableList<AffiliatePointHistoryData>

        // Only ACCUMULATION entries are summed, across all pages loaded since page 0.
        loadedItems.addAll(items)
        // For example, rows loaded as ACCUMULATION 300, a non-ACCUMULATION row of 100 and
        // ACCUMULATION 50 show a total of 350.
        binding.tvMonthlyTotalSwapPoint.text = MoneyDateFormatter.formatPoints(loadedItems.filter {
            it.tranType == AffiliatePointType.ACCUMULATION
        }.sumOf { it.amount })

        listAdapter.addItems(items)
        listAdapter.notifyDataSetChanged()
        // Only this reply's rows decide emptiness, not everything loaded so far.
        setEmptyView(items.isEmpty())
        // With 1200 total elements, 1000 shown gives 1200 > 1000, so load-more stays on; after the
        // next 200 arrive, 1200 > 1200 is false and it turns off.
        binding.refreshLayout.setLoadEnable(data.pageInfo.totalElements > listAdapter.getSize())
    }

    private fun setEmptyView(visibility: Boolean) {
        // A true argument means there is nothing to show, so the list is hidden and the empty
        // layout appears.
        binding.recyclerView.visibility = if (!visibility) View.VISIBLE else View.GONE
        binding.emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
