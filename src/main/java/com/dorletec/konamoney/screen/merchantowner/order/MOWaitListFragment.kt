/*
 * Shows a paged list of delivery orders in WAIT status, oldest first, for the places whose owners
 * accept orders, and reloads it on a timer while the screen is visible. Requests go out through
 * the presenter, and its responses come back through inquiryDeliveryResultHistoryByStaff. That
 * method resets or appends to both the adapter and the local data list, updates the total count
 * and sets whether more pages can load. The page counter is shared by refresh, load-more and the
 * timed reload. setLopCeoSimpleData, setPlaceData and setListener must be called before the view
 * is created or the first response arrives.
 */
package com.dorletec.konamoney.screen.merchantowner.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.MONoticePopupData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.main.dialog.MONoticePopupDialog
import com.dorletec.konamoney.screen.merchantowner.order.adapter.MOWaitListAdapter
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderManagementContract
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOWaitListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.SortOrderType
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import app.binding.FragmentMoWaitBinding

class MOWaitListFragment: BaseFragment<FragmentMoWaitBinding>(), MOWaitListContract.View, RefreshListener {
    /**
     * lateinit, so a response that arrives before setListener has been called throws when it
     * reports the total count.
     */
    lateinit var totalCntListener: MOOrderManagementContract.OnOrderListener
    private var startView: MOStartContract.View? = null
    /**
     * Lazy so that startView, which is set in onAttach, is already present when initList first
     * touches the presenter.
     */
    private val presenter: MOWaitListContract.Presenter by lazy { MOWaitListPresenter(this, startView) }
    /**
     * Must mirror the adapter's items in the same order, because onSelect looks up orders by
     * adapter position in this list.
     */
    lateinit var data: MutableList<LopOrderResultData>
    private val adapter: MOWaitListAdapter by lazy { MOWaitListAdapter(listener) }
    /**
     * Zero-based page index sent to the presenter; requests ask for 20 orders per page.
     */
    private var page = 0

    private lateinit var moNoticePopupDialog: MONoticePopupDialog.Builder

    private var ceoSimpleData: List<LopCeoSimpleData>? = null
    private val staffSearch = LopSearchStaffData()

    private val scrollHandler = MainThreadHandler()
    private val reloadHandler = MainThreadHandler()
    private var placeId = ""
    private var placeName = ""
    private var placeType = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            = FragmentMoWaitBinding.inflate(inflater, container, false)

    private fun initList() {
        // If placeId and placeName were both set earlier, the merchant stop popup opens and no
        // notice popup is requested.
        moNoticePopupDialog = context?.let { MONoticePopupDialog.Builder(it) }!!
        if (placeId.isNotEmpty() && placeName.isNotEmpty()) {
            activity?.let { ActivityUtil.openMerchantStopPopup(it, placeId, placeName, placeType, true) }
        } else
            requestNoticePopup()

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@MOWaitListFragment.context)
            adapter = this@MOWaitListFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }

        // Only places flagged as order-acceptable go into the search; if ceoSimpleData was never
        // set, the list stays empty.
        val acceptableIdList = mutableListOf<String>()
        ceoSimpleData?.forEach {
            if (it.isOrderAcceptableYn) acceptableIdList.add(it.placeId)
        }
        staffSearch.placeIdList = acceptableIdList
        staffSearch.status = DeliveryOrderStatus.WAIT
        staffSearch.order = SortOrderType.ASC
        presenter.inquiryDeliveryResultHistoryByStaff(staffSearch, page, 20, true, false)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this)
    }

    fun requestNoticePopup() {
        presenter.getNoticePopup()
    }

    /**
     * Passes isHandler as false, so this response never re-arms the timed reload.
     */
    fun inquiryByPage(data: PageInfoData, isPushSound: Boolean) {
        inquiryDeliveryResultHistoryByStaff(data, isPushSound, false)
    }

    // Reloads the first page every 10 seconds while the fragment is resumed
    private fun scheduleReload() {
        cancelPendingReload()
        reloadHandler.postDelayed({ reloadFirstPage() }, 10000L)
    }

    private fun cancelPendingReload() {
        // Runs before each new post and on pause, so at most one reload stays pending from this
        // fragment.
        reloadHandler.removeMessages(0)
    }

    private fun reloadFirstPage() {
        page = 0
        // Unlike refresh, this passes true as the last argument, and that is what lets the
        // response schedule the next cycle.
        presenter.inquiryDeliveryResultHistoryByStaff(staffSearch, page, 20, true, true)
    }

    override fun setListener(totalCntListener: MOOrderManagementContract.OnOrderListener) {
        this.totalCntListener = totalCntListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MOStartContract.View) startView = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
        setupRefresh()
    }

    override fun onLoadMore() {
        // Pre-increments, so the request asks for the page after the current one; the response
        // then sets page again from the server's page number.
        presenter.inquiryDeliveryResultHistoryByStaff(staffSearch, ++page, 20, true, false)
    }

    override fun onPause() {
        super.onPause()
        cancelPendingReload()
    }

    override fun onDestroyView() {
        // Detaches before super so that no response is delivered to this view after its binding is
        // gone.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        scheduleReload()
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_wait")
    }

    override fun onRefresh() {
        page = 0
        presenter.inquiryDeliveryResultHistoryByStaff(staffSearch, page, 20, true, false)
    }

    override fun setLopCeoSimpleData(lopCeoSimpleData: List<LopCeoSimpleData>) {
        this.ceoSimpleData = lopCeoSimpleData
    }

    override fun setPlaceData(placeId: String, placeName: String, type: String) {
        this.placeId = placeId
        this.placeName = placeName
        this.placeType = type
    }

    override fun getNoticePopup(moNoticePopupData: MONoticePopupData) {
        // The popup shows only when its number differs from the one last confirmed and no popup is
        // already showing; tapping the positive button stores that number, so the same notice is
        // not shown again.
        if (SharedPrefsManager.getInt(context, "merchant.owner", "notice.popup") != moNoticePopupData.popupNo) {
            if (!moNoticePopupDialog.showIng())
                context?.let { _context ->
                    moNoticePopupDialog.setTitle(moNoticePopupData.title)
                        .setContents(moNoticePopupData.contents)
                        .setContext(_context)
                        .setPositiveListener { _, _ ->
                            SharedPrefsManager.saveInt(context, "merchant.owner", "notice.popup", moNoticePopupData.popupNo)
                        }.show()
                }
        }
    }

    override fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData, isPushSound: Boolean, isHandler: Boolean) {
        // The server's page number is one-based: number 1 gives page 0, which clears the adapter
        // and the data list and ends the pull-to-refresh.
        page = data.pageInfo.number - 1
        if (page == 0) {
            adapter.removeAllItems()
            this.data = arrayListOf()
            binding.refreshLayout.finishRefresh(true)
        } else binding.refreshLayout.finishLoadMore(true)

        // For example, with totalPages 3, page 0 gives 1 < 3 and keeps load-more on, while page 2
        // gives 3 < 3 and turns it off.
        val isLoadable = page + 1 < data.pageInfo.totalPages
        enableLoadMore(isLoadable)

        // A non-empty page is appended to both the data list and the adapter, and the count
        // reported is the server's total across all pages, not the size of this page.
        if(!(data.data as List<*>).isEmpty()) {
            with(binding) {
                recyclerView.show()
                emptyView.hide()
            }

            totalCntListener.onTotalCnt(data.pageInfo.totalElements)

            this.data.addAll(data.data as List<LopOrderResultData>)
            adapter.addItems(data.data as List<LopOrderResultData>)
            adapter.notifyDataAll()
        } else {
            // When the page is empty, both views are set visible and the reported total is forced
            // to 0.
            with(binding) {
                recyclerView.show()
                emptyView.show()
            }

            totalCntListener.onTotalCnt(0)
            adapter.removeAllItems()
            adapter.notifyDataAll()
        }

        // Only responses to the timed reload pass true, so the 10-second cycle re-arms itself
        // after each reload while resumed; refresh and load-more responses leave it alone.
        if (isHandler && isResumed) {
            scheduleReload()
        }
    }

    private val listener = object : MOWaitListContract.OnWaitListListener {
        override fun onSelect(position: Int) {
            activity?.let {
                // Relies on data holding the same order as the adapter; an index that isn't in the
                // list throws.
                val orderId = data[position].orderId
                ActivityUtil.startMODetail(it, orderId, startView?.getLopPlaceData())
            }
        }
    }

    /**
     * Besides toggling load-more, it nudges the list down after any page past the first, so newly
     * appended rows come into view.
     */
    private fun enableLoadMore(visible: Boolean) {
        binding.refreshLayout.setLoadEnable(visible)
        if (page != 0) {
            smoothScrollToPosition()
        }
    }

    private fun scrollByOffset() {
        // The delayed callback can run after the fragment is detached, when resources and the
        // binding are no longer usable.
        if (!isAdded) return

        binding.recyclerView.smoothScrollBy(0, resources.getDimensionPixelOffset(R.dimen.common_size_196))
    }

    fun smoothScrollToPosition() {
        // The 500 ms delay gives the adapter time to lay out the appended items before scrolling.
        scrollHandler.postDelayed({ scrollByOffset() }, 500L)
    }
}
