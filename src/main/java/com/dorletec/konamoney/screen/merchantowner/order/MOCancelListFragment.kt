/*
 * Shows a paged list of delivery orders for the merchant owner's places and opens an order's
 * detail when a row is tapped. On view creation it fills one shared LopSearchStaffData filter and
 * asks MOCancelListPresenter for page 0 with 20 rows. Pull-to-refresh and load-more reuse that
 * filter, with the page reset or incremented. The presenter calls back
 * inquiryDeliveryResultHistoryByStaff, which replaces or appends rows, toggles the empty view and
 * decides whether more pages can load.
 */
package com.dorletec.konamoney.screen.merchantowner.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MoCancelBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.order.adapter.MOCancelListAdapter
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOCancelListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.LopSearchDateData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData

class MOCancelListFragment :
    BaseFragment<MoCancelBinding>(),
    MOCancelListContract.View,
    RefreshListener {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoCancelBinding =
        MoCancelBinding.inflate(inflater, container, false)

    /**
     * Lazy, so it is built on first use in onViewCreated, after onAttach has had the chance to set
     * startView; the presenter keeps whatever startView holds at that moment.
     */
    private val presenter: MOCancelListContract.Presenter by lazy { MOCancelListPresenter(this, startView) }

    private var startView: MOStartContract.View? = null

    private val adapter: MOCancelListAdapter by lazy { MOCancelListAdapter(cancelListener) }

    /**
     * Holds the same rows as the adapter, in the same order, so onSelect can map a position to an
     * order; it is assigned only when a page-0 response arrives, so reading it earlier throws.
     */
    lateinit var data: MutableList<LopOrderResultData>
    private var page = 0
    private var ceoList: List<LopCeoSimpleData>? = null
    /**
     * Filled once in loadFirstPage and reused by refresh and load-more, so every page uses the
     * same places and date range.
     */
    private val searchParams: LopSearchStaffData = LopSearchStaffData()


    private val handler = MainThreadHandler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MOStartContract.View) startView = context
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_complete")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFirstPage()
        bindRefreshListener()
    }

    private fun loadFirstPage() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MOCancelListFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }

        searchParams.run {
            // Only places whose isOrderAcceptableYn is true are queried; if setLopCeoSimpleData
            // has not run yet, ceoList is null and the list stays empty.
            placeIdList = mutableListOf<String>().also { placeIdList ->
                ceoList?.forEach {
                    if (it.isOrderAcceptableYn) placeIdList.add(it.placeId)
                }
            }
            status = DeliveryOrderStatus.OK
            deliveryDone = YnStatus.Y

            searchDate = LopSearchDateData().also {
                it.dateType = "ORDER_DATE"
                it.fromDate = KonaDateUtil.getDateDaysAgo(1)
                it.toDate = KonaDateUtil.formatNow("yyyyMMdd")
            }
        }

        presenter.inquiryDeliveryResultHistoryByStaff(searchParams, page, 20)
    }

    private fun bindRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(this)
    }

    fun enableLoadMore(loadMore: Boolean) {
        binding.refreshLayout.setLoadEnable(loadMore)
        // Skipped on the first page; after a load-more the list scrolls down a fixed distance.
        if (page != 0) smoothScrollToPosition()
    }

    override fun onRefresh() {
        // Resetting page makes the response handler clear the old rows instead of appending.
        page = 0
        presenter.inquiryDeliveryResultHistoryByStaff(searchParams, page, 20)
    }

    override fun onLoadMore() {
        // Pre-increment requests the next page, e.g. 1 after 0, and the handler then appends it.
        presenter.inquiryDeliveryResultHistoryByStaff(searchParams, ++page, 20)
    }

    override fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData) {
        // Page 0 means a first load or a refresh, so old rows are dropped and the refresh spinner
        // stops; any other page stops the load-more footer.
        if (page == 0) {
            adapter.removeAllItems()
            this.data = mutableListOf()

            binding.refreshLayout.finishRefresh(true)
        } else {
            binding.refreshLayout.finishLoadMore(true)
        }

        if ((data.data as List<*>).isNotEmpty()) {
            hideView(binding.emptyView)
        } else if ((data.data as List<*>).isEmpty()) {
            showView(binding.emptyView)
        }

        // More pages exist while the next index is below totalPages: with 3 pages, page 1 gives 2
        // < 3 and load-more stays on, while page 2 gives 3 < 3 and turns it off.
        enableLoadMore(page + 1 < data.pageInfo.totalPages)

        this.data.addAll(data.data as List<LopOrderResultData>)
        adapter.addItems(data.data as List<LopOrderResultData>)
        adapter.notifyDataAll()
    }

    fun smoothScrollToPosition() {
        // Runs 500 ms later; isAdded skips the scroll if the fragment has been removed by then.
        handler.postDelayed({
            if (isAdded) {
                binding.recyclerView.smoothScrollBy(0, resources.getDimensionPixelOffset(R.dimen.common_size_196))
            }
        }, 500L)
    }

    override fun setLopCeoSimpleData(lopCeoSimpleData: MutableList<LopCeoSimpleData>) {
        this.ceoList = lopCeoSimpleData
    }

    private val cancelListener: MOCancelListContract.OnCancelListListener = object : MOCancelListContract.OnCancelListListener {
        override fun onSelect(position: Int) {
            activity?.let { activity ->
                val merchantOrderId = data[position].orderId
                // The host's place data is null when the host is not a MOStartContract.View.
                ActivityUtil.startMODetail(activity, merchantOrderId, startView?.getLopPlaceData())
            }
        }
    }
}
