/*
 * Lists the merchant owner's notices with a category spinner, pull-to-refresh, paged loading and
 * items that expand in place. onCreate asks for the order Ka list, and resultOrderKa builds the
 * spinner from it with an "all" entry first. Choosing a different entry stores its kaId and
 * restarts loading. The presenter answers through renderNoticeListData, setEmptyView,
 * setNetworkError and setNoticeDetail. The scroll listener and the item listener share
 * lastVisiblePosition and selectedIndex, which decide whether opening an item scrolls the list.
 */
package com.dorletec.konamoney.screen.merchantowner.more

import com.dorletec.konamoney.data.NoticeData
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomEmptyView
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.jackson.item.MOKa
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.more.adapter.MOMoreNoticeAdapter
import com.dorletec.konamoney.screen.merchantowner.more.contract.MOMoreNoticeContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

import app.binding.NoticeActivityBinding

import com.dorletec.konamoney.screen.merchantowner.more.OnMOMoreNoticeListener

/**
 * 공지사항
 */
class MOMoreNoticeActivity : MORxBusBaseActivity<NoticeActivityBinding>(),
    MOMoreNoticeContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    RefreshListener {

    override fun createBinding(): NoticeActivityBinding = NoticeActivityBinding.inflate(layoutInflater)
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU
    /**
     * The lazy block matters because onMOMoreNoticeListener is declared further down. Creating the
     * adapter during construction would pass it before that property is set, while first use in
     * onCreate comes after it.
     */
    private val listAdapter: MOMoreNoticeAdapter by lazy { MOMoreNoticeAdapter(onMOMoreNoticeListener) }
    private val presenter: MOMoreNoticeContract.Presenter by lazy { MOMoreNoticePresenter(this) }
    /**
     * kaId is the category filter for every request. It changes only when the spinner picks an
     * entry with a different kaId.
     */
    var kaId: String = ""
    /**
     * Set by the scroll listener to the index of the last child on screen.
     */
    var lastVisiblePosition = 0
    /**
     * Holds the index of the item just opened, or -1 after any scroll.
     */
    var selectedIndex = 0
    /**
     * Stays 0 until the delayed measurement runs.
     */
    var listHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = getString(R.string.merchant_owner_more_notice)

        setTitle10(title)
        binding.emptyView.setOnEmptyViewListener(emptyViewListener)
        binding.refreshLayout.setOnRefreshListener(this)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(this@MOMoreNoticeActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = listAdapter
            addOnScrollListener(scrollListener)
        }

        // The height is read 500 ms later because the layout has not been measured during
        // onCreate. Until then listHeight is 0, so any positive item height takes the
        // scroll-to-position branch.
        binding.refreshLayout.postDelayed({
            listHeight = binding.refreshLayout.height
        }, 500)

        listenRxBus()
        presenter.requestOrderKa()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Pull-to-refresh and the empty-view retry both restart the current category.
     */
    override fun onRefresh() = presenter.initData(kaId)
    /**
     * The next page is requested for the same kaId.
     */
    override fun onLoadMore() = presenter.requestNotices(kaId)
    override fun resultOrderKa(ka: List<MOKa>) {
        val orderKa: MutableList<MOKa> = mutableListOf()

        // The synthetic entry sits at position 0 and keeps MOKa's default kaId.
        val moKa = MOKa().apply {
            name = getStringRes(R.string.all)
        }
        orderKa.add(moKa)
        if (ka.isNotEmpty()) {
            orderKa.addAll(ka)
        }

        // 스피너 어댑터
        val string = orderKa.map {
            it.name
        }

        val adapter = ArrayAdapter(this@MOMoreNoticeActivity, R.layout.item_mo_more_notice_spinner, string)
        adapter.setDropDownViewResource(R.layout.item_simple_spinner_dropdown)
        binding.spinnerCategory.adapter = adapter
        binding.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The guard skips a reload when the same category is picked again, including the
                // spinner's first callback if that entry matches the current kaId.
                if (kaId != orderKa[position].kaId) {
                    kaId = orderKa[position].kaId
                    presenter.initData(kaId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun renderNoticeListData(noticeDataList: ArrayList<NoticeData>, totalCnt: Int) {
        binding.emptyView.hide()
        binding.refreshLayout.show()

        // Load-more stays on only while the total is not -1 and more rows remain. For example, 20
        // of 45 keeps it on, while 45 of 45 turns it off.
        binding.refreshLayout.setLoadEnable(totalCnt != -1 && noticeDataList.size < totalCnt)
        // Both finish calls run, so whichever indicator is active stops.
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)

        listAdapter.setNoticeList(noticeDataList)
        listAdapter.notifyDataAll()
    }

    override fun setEmptyView(visible: Boolean) {
        binding.refreshLayout.hide()
        binding.emptyView.showEmpty()
    }

    override fun setNetworkError() {
        binding.refreshLayout.hide()
        binding.emptyView.showNetworkError()
    }

    override fun setNoticeDetail(noticeDataList: ArrayList<NoticeData>, position: Int) {
        listAdapter.setNoticeList(noticeDataList)
        // Only the opened row is rebound.
        listAdapter.notifyItemChanged(position)
    }

    private var emptyViewListener: CustomEmptyView.OnEmptyViewListener = CustomEmptyView.OnEmptyViewListener {
        onRefresh()
    }

    private var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = recyclerView.childCount
            // For example, a first visible item of 3 with 5 children on screen gives 7. childCount
            // also counts partly visible rows.
            lastVisiblePosition = firstVisibleItemPosition + visibleItemCount - 1
            // Any scroll clears the selection, so onPageOpened scrolls only if nothing moved since
            // the item was opened.
            selectedIndex = -1
        }
    }

    private val onMOMoreNoticeListener = object : OnMOMoreNoticeListener {
        override fun onOpenSelected(index: Int) {
            // 현재 선택한 아이템의 Index를 변수에 대입시킨다
            selectedIndex = index
            // 해당 아이템의 상세 정보를 요청함
            presenter.requestNoticeDetail(index)
        }

        override fun onPageOpened(height: Int, index: Int) {
            // 선택시 스크롤 이동 처리
            if (lastVisiblePosition == index &&
                selectedIndex == index &&
                index > 0
            ) {
                // An item taller than the list is snapped to the top through
                // TopSnappedSmoothScroller. A shorter one is scrolled by its height to reveal the
                // expanded part.
                if (height > listHeight) {
                    binding.recyclerView.smoothScrollToPosition(index)
                } else {
                    binding.recyclerView.smoothScrollBy(0, height)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_notice")
    }

    inner class LinearLayoutManagerWithSmoothScroller : LinearLayoutManager {
        constructor(context: Context?) : super(context, VERTICAL, false) {}
        constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {}

        /**
         * This replaces the default scroller so that smoothScrollToPosition lands the target at
         * the top.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            val smoothScroller = TopSnappedSmoothScroller(recyclerView.context)
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }

        inner class TopSnappedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
            /**
             * SNAP_TO_START lines up the child's top edge with the list's top edge.
             */
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
            /**
             * The scroll direction comes from the enclosing layout manager.
             */
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
        }
    }
}
