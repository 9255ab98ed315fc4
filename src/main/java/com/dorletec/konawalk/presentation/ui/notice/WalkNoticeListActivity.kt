/*
 * Shows a paged list of walk notices. init sets the toolbar title. The observers show an
 * empty-state layout when the view model's list is empty, ask the view model for the next page
 * when the list can no longer scroll down, and open a notice's detail when the view model's
 * selected id changes. All paging state (page, totalPages, lastRequestedPage) lives in the view
 * model; the scroll listener reads it and writes lastRequestedPage.
 */
package com.dorletec.konawalk.presentation.ui.notice

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import app.binding.WalkNoticeListBinding
import app.walk.ext.startNoticeDetail

class WalkNoticeListActivity : WalkBaseActivity<WalkNoticeListBinding, WalkNoticeListViewModel>(
    R.layout.activity_walk_notice_list,
    WalkNoticeListViewModel::class,
    44
) {

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU

    override fun init(savedInstanceState: Bundle?) {
        val titleText = getString(R.string.walk_notice_title)
        showToolbarTitle(titleText)
    }

    override fun initBindingAndObservers() {
        super.initBindingAndObservers()

        viewModel.noticeListLiveData.observe(this) { noticeList ->
            viewDataBinding.layoutEmpty.run {
                // The list starts as an empty list, so the empty layout stays visible until a page
                // with exposed notices arrives.
                if (noticeList.isEmpty()) show() else hide()
            }
        }

        viewDataBinding.noticeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Load the next page once the list is scrolled to the bottom
                if (viewDataBinding.noticeList.canScrollVertically(1).not()
                    && viewModel.totalPages > viewModel.page
                    && viewModel.lastRequestedPage != viewModel.page) {
                    // onScrolled keeps firing while the list sits at the bottom, and page only
                    // advances when a load succeeds. For example, with page 1 of 3, the first
                    // callback records 1 and requests it, and later callbacks skip until success
                    // makes page 2.
                    viewModel.lastRequestedPage = viewModel.page
                    viewModel.getMoreNoticeList(viewModel.challengeId)
                }
            }
        })

        // LiveData hands its held value to a new observer at once, so after the activity is
        // recreated an old id would reopen the detail; this flag swallows that first delivery.
        var skipRestoredId = viewModel.selectedId.value != null
        viewModel.selectedId.observe(this) { noticeId ->
            if (skipRestoredId) {
                skipRestoredId = false
                return@observe
            }
            startNoticeDetail(noticeId!!, viewModel.noticeDate)
        }
    }
}
