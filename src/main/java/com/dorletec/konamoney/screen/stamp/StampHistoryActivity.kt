/*
 * Shows one policy's stamp or mileage history list, with pull-to-refresh and load-more. The policy
 * id and type come from the launching intent. The type picks which presenter methods run and which
 * screen view is logged. Each refresh reloads using monthlyBar's current min and max dates,
 * whether it is the first load, a pull or a month change. Load-more asks for further items in that
 * same range. The presenter fills the shared adapter and calls back setEmptyView and
 * enableLoadMore to switch the empty layout and load-more.
 */
package com.dorletec.konamoney.screen.stamp

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.StampMileageHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.stamp.adapter.StampHistoryAdapter
import com.dorletec.konamoney.screen.stamp.contract.StampHistoryContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class StampHistoryActivity : BaseActivity<StampMileageHistoryBinding>(), StampHistoryContract.View, RefreshListener {
    /**
     * A missing extra becomes an empty id, so the presenter always receives a non-null string.
     */
    private val policyId by lazy { intent.getStringExtra("stamp_policy_id") ?: "" }
    /**
     * The !! throws on first use if the intent has no stamp_type extra, which happens in
     * setupViews during onCreate.
     */
    private val type by lazy { intent.getSerializableExtraCompat("stamp_type", StampMileageType::class.java)!! }

    private val adapter by lazy { StampHistoryAdapter() }
    /**
     * The presenter gets the same adapter the RecyclerView shows, so it updates the list directly.
     */
    private val presenter by lazy { StampHistoryPresenter(this, adapter) }

    override fun createBinding() = StampMileageHistoryBinding.inflate(layoutInflater)
    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    // ----- life cycle.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Any type other than STAMP or MILEAGE logs nothing.
        when (type) {
            StampMileageType.STAMP -> FirebaseAnalyticsUtil.logEventScreenView("scr_stamp_history")
            StampMileageType.MILEAGE -> FirebaseAnalyticsUtil.logEventScreenView("scr_mileage_history")
            else -> {}
        }
    }

    override fun onDestroy() {
        // Detaching before super disposes the presenter's pending requests so none call back into
        // a destroyed view.
        presenter.detachView()
        super.onDestroy()
    }

    // ----- init.
    private fun setupViews() = with (binding) {
        setTitle10(getString(R.string.stamp_detail_history_title))
        // The adapter learns the type before any data arrives, so the first load already uses it.
        adapter.isType(type)
        refreshLayout.setOnRefreshListener(this@StampHistoryActivity)
        recyclerView.layoutManager = LinearLayoutManager(this@StampHistoryActivity)
        recyclerView.adapter = adapter
        // The first load runs only after the adapter and layout manager are attached.
        refresh()
    }

    private fun initListener() = with (binding) {
        // Every month change reloads from scratch for the new date range.
        monthlyBar.setOnValueChangeListener { refresh() }
    }

    // ----- refresh.
    override fun onRefresh() {
        refresh()
        // The refresh indicator is closed right away instead of waiting for the request to finish.
        binding.refreshLayout.finishRefresh(true)
    }

    override fun onLoadMore() {
        loadMoreHistory()
        binding.refreshLayout.finishLoadMore(true)
        // Load-more is switched back on after each load-more; only enableLoadMore(false) turns it
        // off.
        binding.refreshLayout.setLoadEnable(true)
    }

    private fun refresh() = with (binding.monthlyBar) {
        when (type) {
            StampMileageType.STAMP -> presenter.getStampHistoryRefresh(policyId, getMonthBarMinDate(), getMonthBarMaxDate())
            StampMileageType.MILEAGE -> presenter.getMileageHistoryRefresh(policyId, getMonthBarMinDate(), getMonthBarMaxDate())
            else -> {}
        }
    }

    private fun loadMoreHistory() = with (binding.monthlyBar) {
        when (type) {
            StampMileageType.STAMP -> presenter.getStampHistoryLoadMore(policyId, getMonthBarMinDate(), getMonthBarMaxDate())
            StampMileageType.MILEAGE -> presenter.getMileageHistoryLoadMore(policyId, getMonthBarMinDate(), getMonthBarMaxDate())
            else -> {}
        }
    }

    // ----- StampHistoryContract.View.
    override fun setEmptyView(isEmpty: Boolean) = with (binding) {
        if (isEmpty) {
            layoutEmpty.show()
            recyclerView.hide()
        } else {
            layoutEmpty.hide()
            recyclerView.show()
        }
    }

    /**
     * False stops the layout from offering further load-more until it is enabled again.
     */
    override fun enableLoadMore(isLoadMore: Boolean) {
        binding.refreshLayout.setLoadEnable(isLoadMore)
    }
}
