/*
 * Shows a paginated, swipe-refreshable list of notices and leaves the fetching to
 * NoticeMainPresenter, which reports back through renderNoticeListData, setEmptyView or
 * setNetworkError. A pull-to-refresh and the empty view's retry both end in presenter.initData,
 * while load-more calls presenter.requestNotices. Each render hides the empty view, decides from
 * the list size against totalCnt whether more can be loaded, and stops both refresh indicators.
 * Tapping an item opens the notice web view with that item's bbsNo, and the presenter is detached
 * in onDestroy.
 */
package com.dorletec.konamoney.screen.customer.notice

import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.NoticeMainAdapter
import com.dorletec.konamoney.custom.CustomEmptyView
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.NoticeData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.NoticeMainBinding

class NoticeMainActivity : BaseActivity<NoticeMainBinding>(),
    NoticeMainContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    RefreshListener {

    private var refreshLayoutHeight = 0
    private var lastVisiblePosition = 0
    private var pendingScrollPosition: Int = 0
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    private val presenter by lazy {
        NoticeMainPresenter(this, this)
    }

    private val adapter by lazy {
        NoticeMainAdapter(listener)
    }

    /**
     * Retry from the empty or error view runs the same path as a pull-to-refresh.
     */
    private val emptyViewListener = CustomEmptyView.OnEmptyViewListener { onRefresh() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHeaderTitle(getString(R.string.notice_title))
        binding.emptyView.setOnEmptyViewListener(emptyViewListener)
        binding.refreshLayout.setOnRefreshListener(this)

        binding.noticeRecyclerView.layoutManager = LinearLayoutManager(this)
        // Because this manager is a LinearLayoutManager subclass, the cast in scrollListener still
        // holds.
        binding.noticeRecyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        // RecyclerView 애니메이션 설정
        binding.noticeRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.noticeRecyclerView.adapter = adapter
        binding.noticeRecyclerView.addOnScrollListener(scrollListener)
        // RecyclerView의 아이템 변경 애니메이션을 비활성화
        (binding.noticeRecyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)

        // A view's height is 0 until it has been laid out, so it is read after a delay.
        binding.refreshLayout.postDelayed({
            refreshLayoutHeight = binding.refreshLayout.height
        }, 500)

        presenter.initData()
        initChatBot(1000)
        startChatBotAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun createBinding(): NoticeMainBinding {
        return NoticeMainBinding.inflate(layoutInflater)
    }

    /**
     * A pull-to-refresh restarts loading from presenter.initData instead of requesting more.
     */
    override fun onRefresh() {
        presenter.initData()
    }

    /**
     * Load-more only asks the presenter for further notices; the result comes back through
     * renderNoticeListData.
     */
    override fun onLoadMore() {
        presenter.requestNotices()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_notice")
    }

    override fun setEmptyView(visible: Boolean) {
        binding.refreshLayout.visibility = View.GONE
        binding.viewLine.visibility = View.VISIBLE
        binding.emptyView.showEmpty()
    }

    override fun setNetworkError() {
        binding.refreshLayout.visibility = View.GONE
        binding.emptyView.showNetworkError()
    }

    override fun renderNoticeListData(
        noticeDataList: MutableList<NoticeData>,
        totalCnt: Int,
    ) {
        // 공지사항 리스트가 있는 경우
        binding.emptyView.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE

        // Load-more stays on only while the total is known (not -1) and fewer items are held than
        // the total. For example, 20 of 35 enables it, and 35 of 35 disables it.
        binding.refreshLayout.setLoadEnable(totalCnt != -1 && noticeDataList.size < totalCnt) // loadEnable 설정
        // When every notice is loaded and the chatbot setting is true, the list gets 64dp of
        // bottom padding. With clipToPadding off, the last row can scroll clear of that bottom
        // area. When totalCnt is -1, size >= -1 always holds, so only the setting decides.
        if (noticeDataList.size >= totalCnt && SharedPrefsManager.getBoolean(this,
                "name.check_chatbot_setting",
                "key.check_chatbot_setting")
        ) {
            binding.noticeRecyclerView.clipToPadding = false
            binding.noticeRecyclerView.setPadding(0, 0, 0, CommonUtil.dpToPx(this, 64f))
        }
        // Both indicators are stopped whichever action triggered the load, so neither keeps
        // spinning.
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)

        adapter.addItems(noticeDataList)
    }

    private val listener = object : NoticeMainContract.OnCLickListener {
        override fun onClick(data: NoticeData) {
            ActivityUtil.openNoticeWebView(this@NoticeMainActivity, data.bbsNo)
        }
    }

    /**
     * This layout manager makes smoothScrollToPosition align the target item with the top of the
     * list, instead of scrolling the least distance.
     */
    inner class LinearLayoutManagerWithSmoothScroller : LinearLayoutManager {
        constructor(context: Context?) : this(context, VERTICAL, false)

        constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context,
            orientation,
            reverseLayout)

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            val smoothScroller: RecyclerView.SmoothScroller = TopSnappedSmoothScroller(recyclerView.context)
            smoothScroller.setTargetPosition(position)
            startSmoothScroll(smoothScroller)
        }

        inner class TopSnappedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // The outer layout manager supplies the scroll direction toward the target, so the
                // scroller moves the right way.
                return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // 스크롤되었을 때 호출됩니다.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The last visible index is estimated as the first visible position plus the attached
            // child count minus one. For example, if the first visible item is 3 and 5 children
            // are attached, the result is 7.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemIndex = firstVisiblePosition + recyclerView.childCount - 1

            lastVisiblePosition = lastVisibleItemIndex
            pendingScrollPosition = -1
        }
    }
}
