package com.dorletec.konamoney.screen.merchantowner.search

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityMoSearchBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomSearchView
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import fenvirix.MerchantOrderSearchAdapter
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.search.contract.MOSearchContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import java.util.Locale

class MOSearchActivity : MORxBusBaseActivity<ActivityMoSearchBinding>(), MOSearchContract.View, RefreshListener {
    /**
     * One request object is shared by every query. Setup sets its status filter, each search
     * action writes the order id and place id, and refresh or load-more sends it again unchanged.
     */
    private val searchRequest = LopSearchStaffData()
    private val presenter: MOSearchContract.Presenter by lazy { MOSearchPresenter(this) }
    /**
     * Assigned only in getDeliveryStaffInfo. Its indices match the spinner positions, so
     * onActionSearch can pick the place by the selected position.
     */
    private lateinit var lopCeoSimpleData: List<LopCeoSimpleData>
    private val handler = MainThreadHandler()
    private val lopPlaceData by lazy { intent.getSerializableExtraCompat("delivery_lopplacedata", LopPlaceData::class.java) }
    private fun getSearchText() = binding.searchView.searchTextString.trim()
    /**
     * Holds the same rows as resultAdapter, in the same order, so onSelect can turn a tapped
     * position into an order. It is rebuilt whenever page 0 arrives.
     */
    lateinit var data: MutableList<LopOrderResultData>

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU
    override fun createBinding() = ActivityMoSearchBinding.inflate(layoutInflater)
    private val resultAdapter by lazy { MerchantOrderSearchAdapter(listListener) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val titleString = getString(R.string.merchant_owner_search_title)
        setTitle10(titleString)
        // The place list comes back through getDeliveryStaffInfo, which fills the merchant spinner
        // and lopCeoSimpleData.
        presenter.getDeliveryStaffInfo()

        setupRecyclerView()
        initListener()
        listenRxBus()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = resultAdapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Searches return only orders in the OK or CANCEL state. This is set once and kept for
        // every later query.
        searchRequest.statusList = mutableListOf(DeliveryOrderStatus.OK, DeliveryOrderStatus.CANCEL)
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.searchView.bindListeners()
        binding.searchView.setonEditTextListener(object : CustomSearchView.OnEditTextListener {
            override fun onValueChanged(v: CustomSearchView) {
            }

            override fun onActionSearch(v: CustomSearchView) {
                // Resetting to page 0 makes the response replace the list rather than append to
                // it.
                page = 0
                binding.searchView.setSearchEnd()
                // Order ids are searched in upper case, using the device's default locale.
                searchRequest.orderId = getSearchText().uppercase(Locale.getDefault())
                // If the spinner position has no matching place, the search stops here and no
                // request is sent.
                val selected = lopCeoSimpleData.getOrNull(binding.spnSelectMerchant.selectedItemPosition) ?: return
                searchRequest.placeId = selected.placeId
                // Pages are 0-based and hold 20 rows each.
                presenter.inquiryDeliveryResultHistoryByStaff(searchRequest, page, 20)
            }

            override fun onImeActionNext(v: CustomSearchView) {
            }

            override fun onOptionClick(v: CustomSearchView, data: Any?) {
            }
        })

        clearSearchText()
        binding.searchView.setFocus(R.drawable.rectangle_ffffff_mo_color_1_3)
    }

    private fun clearSearchText() {
        binding.searchView.setSearchEnd()
    }

    /**
     * The page is read again when the response arrives, so each request must set it before calling
     * the presenter.
     */
    var page = 0

    override fun onRefresh() {
        page = 0
        presenter.inquiryDeliveryResultHistoryByStaff(searchRequest, page, 20)
    }

    override fun onLoadMore() {
        // The page is incremented before the request, so the result handler sees a non-zero page
        // and appends.
        page++
        presenter.inquiryDeliveryResultHistoryByStaff(searchRequest, page, 20)
    }

    override fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData) {
        binding.searchView.resetBackground()
        show(binding.tvResult)
        show(binding.tvResultHint)
        show(binding.tvCntValue)
        // Page 0 clears the list, the mirror list and the refresh spinner. Any later page only
        // ends the load-more indicator.
        if (page == 0) {
            binding.recyclerView.scrollToPosition(0)
            resultAdapter.removeAllItems()
            this@MOSearchActivity.data = mutableListOf()
            binding.refreshLayout.finishRefresh(true)
        } else {
            binding.refreshLayout.finishLoadMore(true)
        }
        // The payload is treated as a list. The same value is cast again below to
        // LopOrderResultData.
        val isEmpty = (data.data as List<*>).isEmpty()
        if (!isEmpty) {
            var count = data.pageInfo.totalElements.toString()
            // The badge is capped. A total of 42 shows "42", while 150 shows "99+".
            if (data.pageInfo.totalElements > 99) {
                count = "99+"
            }
            binding.tvCntValue.text = count
            show(binding.refreshLayout)
            hide(binding.emptyView)
            // Load-more turns off on the last page. For example, with totalPages 3, page 2 gives
            // 2+1 >= 3, so it is disabled.
            if (page + 1 >= data.pageInfo.totalPages) enableLoadMore(loadMore = false)
            else enableLoadMore(loadMore = true)
            // Appending to both data and the adapter keeps positions in step for onSelect.
            this@MOSearchActivity.data.addAll(data.data as List<LopOrderResultData>)
            resultAdapter.addItems(data.data as List<LopOrderResultData>)
            resultAdapter.notifyDataAll()
        } else {
            // An empty page hides the list and shows the empty view. This also happens when
            // load-more returns no rows.
            binding.tvCntValue.text = "0"
            hide(binding.refreshLayout)
            show(binding.emptyView)
        }
    }

    override fun getDeliveryStaffInfo(lopCeoSimpleData: MutableList<LopCeoSimpleData>) {
        // Two or more places show a spinner, exactly one shows a plain label, and zero shows
        // neither.
        binding.spnSelectMerchant.isVisible = lopCeoSimpleData.size > 1
        binding.tvMerchant.isVisible = lopCeoSimpleData.size == 1
        if (lopCeoSimpleData.size == 1) {
            binding.tvMerchant.text = lopCeoSimpleData.first().placeName
        }
        this.lopCeoSimpleData = lopCeoSimpleData

        // The spinner items are built in list order, so position n is lopCeoSimpleData[n].
        val items = lopCeoSimpleData.map { it.placeName }
        val adapter =
            ArrayAdapter(this@MOSearchActivity, R.layout.item_merchant_owner_search_spinner, items)
        adapter.setDropDownViewResource(R.layout.item_merchant_owner_spinner_dropdown)
        binding.spnSelectMerchant.adapter = adapter

        // Choosing a place starts nothing. The selection is only read when a search is submitted.
        binding.spnSelectMerchant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    fun enableLoadMore(loadMore: Boolean) {
        binding.refreshLayout.setLoadEnable(loadMore)
        // Only pages after the first trigger the delayed scroll, so a fresh result stays at the
        // top.
        if (this.page != 0) smoothScrollToPosition()
    }

    // After a further page is loaded, nudge the list so the new items come into view
    private fun smoothScrollToPosition() {
        // The scroll runs 500 ms later on the main thread and moves down by the common_size_196
        // dimension.
        handler.postDelayed({
            val delatScrollValue = resources.getDimensionPixelOffset(R.dimen.common_size_196)
            binding.recyclerView.smoothScrollBy(0, delatScrollValue)
        }, 500)
    }

    private var listListener: MOSearchContract.OnSearchListListener = object : MOSearchContract.OnSearchListListener {
        override fun onSelect(position: Int) {
            // The position indexes data, which matches the adapter rows. The screen's place data
            // is passed along to the detail screen.
            ActivityUtil.startMODetail(this@MOSearchActivity, data[position].orderId, lopPlaceData)
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen-view event is logged each time the screen resumes, not just on creation.
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_search")
    }}
