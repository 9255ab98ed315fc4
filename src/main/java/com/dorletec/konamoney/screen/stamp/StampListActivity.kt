/*
 * Shows stamp cards or mileage cards in one recycler list, switched by two tabs and re-sorted by a
 * spinner, with pull-to-refresh and load-more paging. The presenter fetches pages and calls back
 * into setStampList, setMileageList, setEmptyView and enableLoadMore. Creation, refresh, tab taps
 * and sort changes all go through selectTab, which restyles the tabs, logs a screen view and
 * requests the first page. The skipScreenView and ignoreSpinnerSelection flags are each set before
 * one expected callback and cleared when that callback consumes them.
 */
package com.dorletec.konamoney.screen.stamp

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import app.binding.StampListBinding

import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnThrottledClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.StringSelectListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.stamp.adapter.StampListAdapter
import com.dorletec.konamoney.screen.stamp.contract.StampListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.RewardSortType
import com.dorletec.konaprepaysdk.model.data.MileageCardData
import com.dorletec.konaprepaysdk.model.data.StampCardData

class StampListActivity : BaseActivity<StampListBinding>(), StampListContract.View, RefreshListener {

    private val presenter: StampListContract.Presenter by lazy { StampListPresenter(this) }

    private val stampAdapter by lazy { StampListAdapter(itemClickListener) }

    private val initialType: StampMileageType by lazy {
        // Read on first access, in initViews; if the extension returns null for a missing
        // "stamp_type" extra, the !! throws there.
        intent.getSerializableExtraCompat("stamp_type", StampMileageType::class.java)!!
    }

    // Suppresses the next screen-view log (set on creation, cleared on resume)
    private var skipScreenView = false
    // Ignores the selection callback fired after the spinner is reset
    private var ignoreSpinnerSelection = false
    /**
     * An empty value for either URL keeps the empty-state button and second notice hidden in
     * setEmptyView.
     */
    private val stampUrl: String by lazy { StringsDataRepository.getInstance().getString("url_01") }
    private val mileageUrl: String by lazy { StringsDataRepository.getInstance().getString("url_02") }
    private var selectedType: StampMileageType = StampMileageType.STAMP
    private var sortType: RewardSortType = RewardSortType.REST_COUNT

    /**
     * selectedType is read when the item is clicked, so the detail screen opens with whichever tab
     * is current then.
     */
    private val itemClickListener = StringSelectListener { id ->
        ActivityUtil.openStampDetail(this, id, selectedType)
    }

    override fun createBinding() = StampListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The forced selectTab below consumes this flag without logging, so the first screen view
        // is logged once, from onResume.
        skipScreenView = true

        initViews()
        initListener()

        // Forced because initViews has already set selectedType to initialType, so changed is
        // false and nothing would load otherwise.
        selectTab(selectedType, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onLoadMore() {
        binding.refreshLayout.setLoadingMore(true)

        when (selectedType) {
            // false asks the presenter for the next page with the current sort, unlike the true
            // passed by selectTab for a first page.
            StampMileageType.STAMP -> presenter.getStampList(false, sortType)
            StampMileageType.MILEAGE -> presenter.getMileageList(false, sortType)
            else -> {}
        }
    }

    override fun onRefresh() {
        binding.refreshLayout.setRefreshing(true)
        // Reloads the current tab from its first page while keeping the chosen sort.
        selectTab(selectedType, true)
    }

    override fun onResume() {
        super.onResume()

        skipScreenView = false
        logScreenView()
    }

    private fun initViews() {
        // Must run before selectTab in onCreate so the first load uses the type passed in the
        // intent.
        selectedType = initialType

        binding.recyclerView.adapter = stampAdapter

        setupSortSpinner(true)
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(this)

        binding.btnBack.setOnClickListener { finish() }

        binding.btnCoupon.setOnClickListener { ActivityUtil.openCouponList(this) }

        binding.tvTabStamp.setOnClickListener { selectTab(StampMileageType.STAMP) }

        binding.tvTabMileage.setOnClickListener { selectTab(StampMileageType.MILEAGE) }

        binding.btnEmpty.setOnThrottledClickListener {
            val url = when (selectedType) {
                StampMileageType.STAMP -> stampUrl
                else -> mileageUrl
            }
            ActivityUtil.openWebView(this, url)
        }
    }

    /**
     * Example: on STAMP, tapping the mileage tab gives changed true, so the spinner and sort reset
     * and the first mileage page loads; tapping the stamp tab again returns early unless force is
     * set.
     */
    fun selectTab(tabId: StampMileageType, force: Boolean = false) {
        val changed = selectedType != tabId
        if (!changed && !force) return

        selectedType = tabId

        if (changed) {
            // Passing false makes the next spinner selection callback get ignored, so the reset
            // does not trigger a second load.
            setupSortSpinner(false)
            // Keeps sortType matching spinner position 0, which maps to REST_COUNT in the
            // listener.
            sortType = RewardSortType.REST_COUNT
        }

        logScreenView()

        when (selectedType) {
            StampMileageType.STAMP -> {
                binding.tvTabStamp.setTextStyle(R.style.f_ffffff_15B)
                binding.tvTabMileage.setTextStyle(R.style.f_000000_15R)
                binding.tvTabStamp.setBackgroundResource(R.color.main_color)
                binding.tvTabMileage.setBackgroundResource(R.drawable.rectangle_ffffff_cccccc_1)

                presenter.getStampList(true, sortType)
            }
            StampMileageType.MILEAGE -> {
                binding.tvTabStamp.setTextStyle(R.style.f_000000_15R)
                binding.tvTabMileage.setTextStyle(R.style.f_ffffff_15B)
                binding.tvTabStamp.setBackgroundResource(R.drawable.rectangle_ffffff_cccccc_1)
                binding.tvTabMileage.setBackgroundResource(R.color.main_color)

                presenter.getMileageList(true, sortType)
            }
            else -> {}
        }
    }

    private fun logScreenView() {
        // The flag suppresses a single call and is cleared by it, so every later call logs.
        if (skipScreenView) {
            skipScreenView = false
            return
        }

        when (selectedType) {
            StampMileageType.STAMP -> FirebaseAnalyticsUtil.logEventScreenView("scr_stamp")
            StampMileageType.MILEAGE -> FirebaseAnalyticsUtil.logEventScreenView("scr_mileage")
            else -> {}
        }
    }

    override fun setStampList(list: List<StampCardData>, page: Int) {
        setEmptyView(false)

        // Page 0 means a fresh load, so old items are cleared; any other page is appended to the
        // current items.
        if (page == 0) {
            stampAdapter.removeAllItems()
        }

        stampAdapter.setData(list as MutableList<Any>)
        stampAdapter.notifyDataSetChanged()
    }

    override fun setMileageList(list: List<MileageCardData>, page: Int) {
        setEmptyView(false)

        if (page == 0) {
            stampAdapter.removeAllItems()
        }

        stampAdapter.setData(list as MutableList<Any>)
        stampAdapter.notifyDataSetChanged()
    }

    override fun setEmptyView(isEmpty: Boolean) {
        // In the empty state the web-view button and second notice are hidden first, then shown
        // only when the current tab has a non-empty URL.
        if (isEmpty) {
            binding.layoutContent.hide()
            binding.layoutEmpty.show()
            binding.tvEmptyNotice2.hide()
            binding.btnEmpty.hide()
            if ((selectedType == StampMileageType.STAMP && stampUrl.isNotEmpty())
                || (selectedType == StampMileageType.MILEAGE && mileageUrl.isNotEmpty())) {
                binding.btnEmpty.show()
                binding.tvEmptyNotice2.show()
            }
        }
        else {
            binding.layoutContent.show()
            binding.layoutEmpty.hide()
        }
    }

    fun setupSortSpinner(init: Boolean) {
        // A new adapter is built on every call, which also moves the spinner back to its first
        // entry.
        val sortData = resources.getStringArray(R.array.stamp_sort_merchant).toList()
        val adapter = ArrayAdapter(this, R.layout.item_stamp_spinner, sortData)
        adapter.setDropDownViewResource(R.layout.item_simple_spinner_dropdown)
        binding.spnSort.adapter = adapter

        if (!init) {
            ignoreSpinnerSelection = true
        }

        // false skips the selection animation; the listener is attached only after this call.
        binding.spnSort.setSelection(0, false)

        binding.spnSort.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if (ignoreSpinnerSelection) {
                    ignoreSpinnerSelection = false
                    return
                }

                // Position 0 gives REST_COUNT and position 1 gives UPDATED; any other position
                // keeps the current sortType.
                when (position) {
                    0 -> sortType = RewardSortType.REST_COUNT
                    1 -> sortType = RewardSortType.UPDATED
                }

                // Forced because the tab is unchanged; this reloads the first page with the new
                // sort.
                selectTab(selectedType, true)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun enableLoadMore(isEnable: Boolean) {
        // The presenter calls this to turn load-more paging on or off for the list.
        binding.refreshLayout.setLoadEnable(isEnable)
    }

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL
}
