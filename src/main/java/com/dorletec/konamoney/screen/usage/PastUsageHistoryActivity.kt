/*
 * Lists past usage history for the transfer service, loading pages from a presenter as the user
 * scrolls to the end. setupViews sets the titles and the list, then asks for the first page; the
 * presenter answers through getPastUsage and showLoadingDialog. The isLoading flag is shared by
 * these callbacks and the scroll listener, and keeps at most one request pending. It is set before
 * each request and cleared when data arrives or the dialog is hidden. A screen-view analytics
 * event is registered with repeatOnResumed when the object is constructed.
 */
package com.dorletec.konamoney.screen.usage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PastUsageHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.usage.adapter.PastUsageHistoryAdapter
import com.dorletec.konamoney.screen.usage.contract.PastUsageHistoryContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryHistoryData

class PastUsageHistoryActivity : BaseActivity<PastUsageHistoryBinding>(), PastUsageHistoryContract.View {

    companion object {
        val TAG: String = PastUsageHistoryActivity::class.java.simpleName
    }

    private val pastUsageHistoryAdapter by lazy { PastUsageHistoryAdapter() }
    private val presenter: PastUsageHistoryContract.Presenter by lazy { PastUsageHistoryPresenter(this) }
    /**
     * True from the moment a request is sent until its data arrives or its loading dialog is
     * hidden; the scroll listener sends nothing while it is set.
     */
    private var isLoading = false

    init {
        // Registered in init, before onCreate runs.
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("NEW_ASP_PAST_USAGE")
        }
    }

    private fun setupViews() {
        binding.apply {
            setToolbarTitle(getString(R.string.past_usage_history_title, this@PastUsageHistoryActivity.getString(R.string.tss_transfer_service_name)))
            emptyView.setMessage(getString(R.string.past_usage_history_empty, this@PastUsageHistoryActivity.getString(R.string.tss_transfer_service_name)))
            rvContents.apply {
                layoutManager = LinearLayoutManager(this@PastUsageHistoryActivity)
                adapter = this@PastUsageHistoryActivity.pastUsageHistoryAdapter
                // With no item animator, batches given to updateItems appear without change
                // animations.
                itemAnimator = null
            }
        }
        // Set before the first request so scroll callbacks during the first layout do not send a
        // second one.
        isLoading = true
        presenter.getPastUsage()
    }

    override fun createBinding(): PastUsageHistoryBinding {
        return PastUsageHistoryBinding.inflate(layoutInflater)
    }

    override fun getPastUsage(extTxHistoryHistoryData: List<ExtTxHistoryHistoryData>) {
        isLoading = false
        // Computed before updateItems, so itemCount counts earlier batches only; e.g. an empty
        // first batch with 0 items shows the empty view, while an empty later batch after 20 items
        // keeps the list shown.
        val hasItems = extTxHistoryHistoryData.isNotEmpty() || pastUsageHistoryAdapter.itemCount > 0
        binding.apply {
            // Visibility follows this batch together with the items already in the adapter.
            rvContents.visibility = if (hasItems) View.VISIBLE else View.GONE
            emptyView.visibility = if (!hasItems) View.VISIBLE else View.GONE
        }
        // toMutableList hands the adapter a mutable copy of the batch.
        pastUsageHistoryAdapter.updateItems(extTxHistoryHistoryData.toMutableList())
    }

    override fun showLoadingDialog(isShow: Boolean) {
        super.showLoadingDialog(isShow)
        // The presenter hides the dialog when its request ends, failed ones included.
        if (!isShow) isLoading = false
    }

    private fun initListener() {
        // Loads the next page once the last item is fully visible
        binding.rvContents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Null when the layout manager is not a LinearLayoutManager, and null never equals
                // the index below, so nothing is sent.
                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                // Index of the last item, e.g. 19 for 20 items, so a request goes out only when
                // row 19 is fully on screen.
                val itemTotalCnt = (recyclerView.adapter?.itemCount ?: 0) - 1

                // Requests only when no earlier request is still pending.
                if (!isLoading && lastVisibleItem == itemTotalCnt) {
                    isLoading = true
                    presenter.getPastUsage()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the presenter's link to this activity, which it was given as its view at creation.
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }
}
