/*
 * Shows the walk conversion history list and pages it as the user scrolls. Each month emitted by
 * the view model's selectedMonth resets paging to 0 and loads that month. Reaching the bottom of
 * the list requests another page while totalPages is greater than page. The first time the bottom
 * is reached, the activity also starts observing history, and each later history change refreshes
 * the image of every visible row using scrollPosition.
 */
package com.dorletec.konawalk.presentation.ui.conversion

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalkConversionHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ui.conversion.viewholder.WalkConversionHistoryListViewHolder

class WalkConversionHistoryActivity : WalkBaseActivity<WalkConversionHistoryBinding, WalkConversionHistoryViewModel>(
    R.layout.activity_walk_conversion_history,
    WalkConversionHistoryViewModel::class,
    37
) {
    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * Makes sure the history observer is registered only once, on the first scroll that reaches
     * the bottom, and not on every later one.
     */
    private var historyObserved = false

    override fun init(savedInstanceState: Bundle?) {
        showToolbarTitle(getString(R.string.walk_conversion_history))


        initData()
    }

    /**
     * Sets up the month observer and the scroll listener only after the base bindings exist, since
     * both read the view model and binding.
     */
    override fun initBindingAndObservers() {
        super.initBindingAndObservers()

        (viewModel as WalkConversionHistoryViewModel).selectedMonth.observe(this) { month ->
            (viewModel as WalkConversionHistoryViewModel).page = 0
            (viewModel as WalkConversionHistoryViewModel).loadConversionHistory(month)
        }

        (viewDataBinding as WalkConversionHistoryBinding).recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false when the list cannot move further down, which
                // includes content that already fits on screen.
                if (!(viewDataBinding as WalkConversionHistoryBinding).recycler.canScrollVertically(1)) {
                    // For example, with totalPages 3 and page 1 another page is requested, and
                    // once page equals 3 no further load is made.
                    if ((viewModel as WalkConversionHistoryViewModel).totalPages > (viewModel as WalkConversionHistoryViewModel).page) {
                        (viewModel as WalkConversionHistoryViewModel).loadMoreHistory()
                    }
                    if (!historyObserved) {
                    historyObserved = true
                    (viewModel as WalkConversionHistoryViewModel).history.observe(this@WalkConversionHistoryActivity) {
                        // Only rows between the first and last visible positions are refreshed; a
                        // position without a holder of this type yields null, and the safe cast
                        // skips it.
                        val firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        for (index in firstVisible.. lastVisible) {
                            (recyclerView.findViewHolderForAdapterPosition(index) as? WalkConversionHistoryListViewHolder)
                                ?.updateImageView((viewModel as WalkConversionHistoryViewModel).scrollPosition)
                        }
                    }
                    }
                }
            }
        })
    }

    private fun initData() {

    }
}
