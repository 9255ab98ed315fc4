/*
 * Shows a donation campaign screen with a tab bar of donation types, optional two-level category
 * tabs, a rotating banner pager and a paged campaign list. The activity is the view side of
 * DonateListContract. It sends user actions to the presenter together with the current donateType
 * and category ids, and it gets data back through the contract callbacks setUserInfoAndBrandName,
 * setCategory, setDonateBanner, setDonateList and enableLoadMore. The donation type, the two
 * category ids and the selected category positions are state that every list request reads, so
 * each tab handler updates them before it calls refreshList. The banner advances by a delayed
 * handler message, which is rearmed whenever the pager comes back to idle.
 */
package com.dorletec.konamoney.screen.donate

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityDonateListBinding
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.CustomDonationCategoryData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.mainColorInt
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setViewTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.donate.adapter.DonateListAdapter
import com.dorletec.konamoney.screen.donate.adapter.DonateListBannerAdapter
import com.dorletec.konamoney.screen.donate.contract.DonateListAdapterContract
import com.dorletec.konamoney.screen.donate.contract.DonateListBannerAdapterContract
import com.dorletec.konamoney.screen.donate.contract.DonateListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonationCategoryListData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class DonateListActivity : BaseActivity<ActivityDonateListBinding>(), DonateListContract.View, RefreshListener {

    companion object {
        val TAG: String = DonateListActivity::class.java.simpleName
    }

    /**
     * Account id taken from the launching intent; it is passed to the presenter and to every
     * detail and history screen opened from here.
     */
    private val kaId by lazy { intent.getStringExtra("KA_ID") ?: "" }
    /**
     * When true, back navigation opens the main tab on HOME instead of closing this screen.
     */
    val isMileage by lazy { intent.getBooleanExtra("ISMILEAGE", false) }
    val presenter: DonateListContract.Presenter by lazy { DonateListPresenter(this, kaId) }
    private var listAdapter: DonateListAdapter? = null
    /**
     * Holds the tag of the selected type tab (0, 1 or 3); it chooses the list layout, the empty
     * text and the refresh path.
     */
    private var donateType = 0
    /**
     * Assigned only in setUserInfoAndBrandName; campaign item clicks pass it on to the detail
     * screen.
     */
    private lateinit var providerEntityData: ProviderEntityData
    private var userInfo: UserInfoData? = null

    val category1Items: MutableList<CustomDonationCategoryData> = arrayListOf()
    val category2Items: MutableList<CustomDonationCategoryData> = arrayListOf()
    /**
     * A value of -1 matches the id of the "All" entry that setCategory puts first, so it stands
     * for no category filter.
     */
    private var category1Id: Long = -1L
    private var category2Id: Long = -1L
    /**
     * Last selected position in each category tab bar; the tab listeners compare it with the new
     * position to skip one redundant refresh.
     */
    private var category1Index: Int = 0
    private var category2Index: Int = 0

    private val bannerDelayMillis = 3000L
    private val bannerMessageWhat = 1001
    /**
     * Every message on this handler runs runBackgroundBanner, which moves the banner one page
     * forward.
     */
    val handlerBanner: Handler by lazy {
        MainThreadHandler(Handler.Callback {
            runBackgroundBanner()
            true
        })
    }

    /**
     * Acts only on banners whose linkType is URL or HO; any other or null link type makes a tap do
     * nothing.
     */
    private val bannerListener = object : DonateListBannerAdapterContract.OnBannerListener {
        override fun onItemClick(position: Int, data: Content) {
            data.linkType?.let {
                when (it) {
                    ContentType2.URL -> ActivityUtil.openLinkOrDial(this@DonateListActivity, data.linkData)
                    ContentType2.HO -> ActivityUtil.openMainLink(this@DonateListActivity, data.linkData)
                    else -> {}
                }
            }
        }
    }
    val adapterBanner by lazy { DonateListBannerAdapter(this, bannerListener) }
    /**
     * Set when a result with code 4041 and RESULT_OK arrives and history is opened from it; only
     * while it is set does a later 4043 result reload the list.
     */
    private var awaitingResult = false
    private val donateListener = object : DonateListAdapterContract.OnDonateListener {
        override fun onItemClick(position: Int, data: DonateCampaignData) {
            ActivityUtil.openDonateDetail(this@DonateListActivity, data.campaignId, kaId, donateType, providerEntityData)
        }
    }

    private val onLinkClickListener = object : DonateListAdapterContract.OnDonateLinkListener {
        override fun onItemClick(position: Int, data: DonateCampaignData) {
            val activity = this@DonateListActivity
            // Shows a confirmation dialog and opens the campaign's webLink only on the positive
            // button; the negative button just closes the dialog.
            showAlert(getString(R.string.alert2_169_title), getString(R.string.alert2_169_message), object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    ActivityUtil.openLinkOrDial(activity, data.webLink)
                }

                override fun onNegative() {}
            })
        }
    }

    override fun createBinding() = ActivityDonateListBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Two-step chain: an OK result for 4041 opens the history screen and arms the flag; when a
        // 4043 result comes back, the flag is cleared and the list is reloaded with a progress
        // indicator.
        if (requestCode == 4041 && resultCode == RESULT_OK) {
            awaitingResult = true
            ActivityUtil.openDonateHistory(this, kaId)
        } else if (requestCode == 4043 && awaitingResult) {
            awaitingResult = false
            refreshList(true)
        }
    }

    override fun onBackPressed() {
        if (isMileage) {
            val mainTabReqData = MainTabReqData()
            mainTabReqData.tabType = TabType.HOME
            ActivityUtil.openMainTab(this, mainTabReqData)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here: setupTabs adds the type tabs before initListener attaches the tab
        // listener, so TabLayout's automatic selection of the first added tab does not trigger
        // setupList. initTabIndicator styles that first tab by hand instead.
        super.onCreate(savedInstanceState)
        setupTabs()
        initListener()
        presenter.initData()
    }

    private fun setupTabs() {
        // Pull-to-refresh stays off until setUserInfoAndBrandName turns it on, so no refresh can
        // run before the provider data is present.
        binding.refreshLayout.setRefreshEnable(false)
        binding.refreshLayout.setOnRefreshListener(this)

        // Tab tags: 0 one-time, 1 periodic, 3 review
        binding.layoutTab.newTab().setCustomView(R.layout.donate_select_item).apply {
            this.tag = 0
            customView!!.findViewById<CustomTextView>(R.id.tag_textView)?.run {
                // Only the first tab is given the main-colour bold style here, because it is the
                // tab TabLayout selects on its own and no listener is attached yet to style it.
                setTextStyle(this, R.style.f_main_color_16B)
                text = getString(R.string.donate_type_onetime_space)
            }
        }.also { binding.layoutTab.addTab(it) }

        binding.layoutTab.newTab().setCustomView(R.layout.donate_select_item).apply {
            this.tag = 1
            customView!!.findViewById<CustomTextView>(R.id.tag_textView)?.run {
                text = getString(R.string.donate_type_periodic_space)
            }
        }.also { binding.layoutTab.addTab(it) }

        binding.layoutTab.newTab().setCustomView(R.layout.donate_select_item).apply {
            this.tag = 3
            customView!!.findViewById<CustomTextView>(R.id.tag_textView)?.run {
                text = getString(R.string.donate_type_review_space)
            }
        }.also { binding.layoutTab.addTab(it) }

        initTabIndicator()
    }

    private fun initListener() {
        setOnSingleClick(binding.groupHistory) {
            ActivityUtil.openDonateHistory(this, kaId)
        }
        // Together with runBackgroundBanner this keeps the auto-rotation going: each page change
        // ends in SCROLL_STATE_IDLE, which rearms the timer, while a user drag cancels any pending
        // step.
        binding.viewPagerBanner.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.circleIndicator.updateSelection(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        startBannerTimer()
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        stopBannerTimer()
                    }
                }
            }
        })
        binding.layoutMore.setOnClickListener { onLoadMoreClick(it) }
        binding.layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab tag set in setupTabs becomes the donation type. A tag that is not an Int
                // would throw here.
                donateType = tab.tag as Int

                tab.customView?.findViewById<TextView>(R.id.tag_textView)?.let {
                    it.applyMainTextColor()
                }

                when (donateType) {
                    0,
                    1,
                    3 -> {
                        // false keeps the existing category tabs and only jumps back to their
                        // first entry, so switching type resets the category filter to "All".
                        setupList(false)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tag_textView)?.let {
                    setViewTextStyle(it, R.style.f_999999_16R)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.layoutTabCategory1.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                // Skips the refresh only when the move is from position 0 to position 0. This is
                // the automatic selection that happens when the first tab is added or reselected
                // in setupCategoryTabs, and setupList already refreshes in that case. Example:
                // moving from position 2 back to 0 still refreshes with id -1.
                if (category1Index != 0 || index != 0) {
                    category1Id = category1Items[index].id
                    refreshList(true)
                }
                category1Index = index

                tab.customView?.findViewById<TextView>(R.id.tvTag)?.let {
                    setViewTextStyle(it, R.style.f_ffffff_14B)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTag)?.let {
                    setViewTextStyle(it, R.style.f_000000_14R)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.layoutTabCategory2.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                // Same rule as for the first category bar: a 0 to 0 selection comes from tab setup
                // and does not start a second refresh.
                if (category2Index != 0 || index != 0) {
                    category2Id = category2Items[index].id
                    refreshList(true)
                }
                category2Index = index

                tab.customView?.findViewById<TextView>(R.id.tvTag)?.let {
                    setViewTextStyle(it, R.style.f_ffffff_14B)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTag)?.let {
                    setViewTextStyle(it, R.style.f_000000_14R)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun stopBannerTimer() {
        handlerBanner.removeMessages(bannerMessageWhat)
    }

    private fun startBannerTimer() {
        // Removing first leaves at most one pending step, so repeated idle callbacks do not stack
        // up and speed up the rotation.
        handlerBanner.removeMessages(bannerMessageWhat)
        handlerBanner.sendEmptyMessageDelayed(bannerMessageWhat, bannerDelayMillis)
    }

    private fun runBackgroundBanner() {
        handlerBanner.removeMessages(bannerMessageWhat)

        val current = binding.viewPagerBanner.currentItem
        // Advances one page and wraps to the start after the last one. Example: with 3 banners max
        // is 2, so page 1 moves to 2 and page 2 moves to 0. This method does not post the next
        // step; the idle scroll state that follows the page change does.
        val max = adapterBanner.itemCount - 1

        if(max > current) {
            binding.viewPagerBanner.currentItem = current + 1
        } else {
            binding.viewPagerBanner.currentItem = 0
        }
    }

    private fun initTabIndicator() {
        // Also sets the indicator colour and the main text colour on tab 0, because that tab was
        // selected before any tab listener existed.
        setCancelable2(true)
        binding.layoutTab.setSelectedTabIndicatorColor(mainColorInt())
        binding.layoutTab.getTabAt(0)?.run {
            customView?.findViewById<TextView>(R.id.tag_textView)?.let {
                it.applyMainTextColor()
            }
        }
    }

    private fun onLoadMoreClick(v: View) {
        // true is passed on with the next-page request; the page number itself is not chosen here.
        presenter.getDonateList(true, donateType, category1Id, category2Id)
    }

    override fun onLoadMore() {
        // Ends the layout's load-more gesture at once; more items are loaded only through the
        // layoutMore button.
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun onRefresh() {
        // Types 0 and 1 reload their categories from the presenter; type 3 has no categories and
        // reloads the list directly. The refresh spinner is stopped right away in both cases,
        // without waiting for data.
        when (donateType) {
            0,
            1 -> {
                presenter.getCategory()
            }

            3 -> {
                refreshList(true)
            }
        }
        binding.refreshLayout.finishRefresh(true)
    }

    override fun enableLoadMore(enable: Boolean) {
        binding.layoutMore.run {
            if (enable) {
                visible(this)
            } else {
                gone(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_donate")
    }

    override fun onDestroy() {
        // Drops any pending banner step so that runBackgroundBanner cannot touch the views after
        // the activity is destroyed.
        handlerBanner.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    /**
     * Hides both category bars and puts the ids back to "All" and the positions back to 0;
     * setupCategoryTabs shows the bars again only when they have items.
     */
    fun resetCategoryState() {
        gone(binding.layoutTabCategory1)
        gone(binding.layoutTabCategory2)
        gone(binding.ivTabCategory2Line)

        category1Id = -1L
        category2Id = -1L
        category1Index = 0
        category2Index = 0
    }

    fun setupList(init: Boolean) {
        // Category tabs are rebuilt first so that category1Id and category2Id are final before
        // refreshList sends them.
        setupCategoryTabs(init)

        // Types 0 and 1 use a two-column grid without a link listener. Type 3 uses a single-column
        // list that adds the web-link confirmation. A new adapter is made on each call, so old
        // items are thrown away.
        when (donateType) {
            0,
            1 -> {
                binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
                listAdapter = DonateListAdapter(donateListener, null, true)
            }
            3 -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                listAdapter = DonateListAdapter(donateListener, onLinkClickListener, false)
            }
        }
        binding.recyclerView.adapter = listAdapter
        refreshList(true)
    }

    override fun setCategory(data: DonationCategoryListData) {
        // Both lists are rebuilt from scratch. Each non-empty level gets an "All" entry with id -1
        // first, followed by its categories in ascending priority. Level 2 is read only when level
        // 1 has entries; if level 1 is empty, both lists stay empty and no category bar is shown.
        category1Items.clear()
        category2Items.clear()

        val lv1Size = data.lv1.size
        val lv2Size = data.lv2.size

        if (lv1Size > 0) {
            visible(binding.layoutTabCategory1)

            CustomDonationCategoryData().apply {
                id = -1L
                name = getString(R.string.all)
            }.also { category1Items.add(it) }

            data.lv1.sortedBy { it.priority }.forEach {
                CustomDonationCategoryData().apply {
                    id = it.id.toLong()
                    name = it.name
                }.also { category1Items.add(it) }
            }

            if (lv2Size > 0) {
                visible(binding.layoutTabCategory2)
                visible(binding.ivTabCategory2Line)

                CustomDonationCategoryData().apply {
                    id = -1L
                    name = getString(R.string.all)
                }.also { category2Items.add(it) }

                data.lv2.sortedBy { it.priority }.forEach {
                    CustomDonationCategoryData().apply {
                        id = it.id.toLong()
                        name = it.name
                    }.also { category2Items.add(it) }
                }
            }
        }
        // true makes setupCategoryTabs recreate the tab views from the new lists.
        setupList(true)
    }

    override fun setDonateBanner(content: List<Content>?, resourceUrl: String?) {
        // A null list leaves the banner area as it is; an empty list hides it.
        content?.let {
            if(it.isEmpty()) {
                gone(binding.layoutBanner)
            } else {
                visible(binding.layoutBanner)
                binding.viewPagerBanner.adapter = adapterBanner
                binding.viewPagerBanner.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapterBanner.setResourceUrl(resourceUrl)
                adapterBanner.addItems(it)
                adapterBanner.notifyDataAll()
                startBannerTimer()
                // The dot indicator appears only for two or more banners, because a single page
                // has nothing to page through.
                if(it.size > 1) {
                    visible(binding.circleIndicator)
                    binding.circleIndicator.setIndicators(it.size, R.drawable.circle_ffffff, R.drawable.circle_000000_all_100, CommonUtil.dpToPx(this, 5f))
                }
            }
        }
    }

    override fun setDonateList(campaignList: List<DonateCampaignData>, page: Int, pageSize: Int, totalCount: Int) {
        listAdapter?.let {
            // Page 0 replaces the list, and later pages append. Example: page 2 with pageSize 20
            // notifies from position 40. An empty page 0 still clears the items, so the empty view
            // shows. Load more stays visible while totalCount is larger than the items held, for
            // example 45 against 40. Nothing happens if no adapter has been set up yet.
            if (page == 0) {
                it.clearItems()
            }
            if (campaignList.isNotEmpty()) {
                it.addItems(campaignList.toMutableList())
                it.setLayoutParam(totalCount)
                if (page == 0) {
                    it.notifyDataAll()
                } else {
                    it.notifyDataRangeChanged(page * pageSize, it.getItemSize())
                }
            }
            setEmptyView(it.getItemSize())
            enableLoadMore(totalCount > it.getItemSize())
        }
    }

    override fun setEmptyView(itemCount: Int) {
        // When there are no items, both the list and tabBody are hidden and a type-specific
        // message is shown in their place.
        if (itemCount > 0) {
            visible(binding.recyclerView)
            visible(binding.tabBody)
            gone(binding.layoutEmpty)
        } else {
            gone(binding.recyclerView)
            gone(binding.tabBody)
            visible(binding.layoutEmpty)
            when (donateType) {
                0,
                1 -> {
                    binding.tvEmpty.text = getString(R.string.donate_list_empty)
                }
                3 -> {
                    binding.tvEmpty.text = getString(R.string.donate_list_empty_review)
                }
            }
        }
    }

    override fun setUserInfoAndBrandName(
        providerEntityData: ProviderEntityData,
        userInfoData: UserInfoData
    ) {
        this.providerEntityData = providerEntityData
        userInfo = userInfoData
        val serviceName = providerEntityData.serviceName
        // Sets the title from the provider's service name, turns pull-to-refresh on and then asks
        // for the banners, so banner loading starts only after this data has arrived.
        setTitle10(serviceName)
        binding.refreshLayout.setRefreshEnable(true)
        MoneyDateFormatter.setHtmlText(
            binding.tvUserName,
            getString(R.string.donate_list_name, userInfoData.realName)
        )
        presenter.getDonateBanner()
    }

    fun refreshList(showProgress: Boolean) {
        // Every list reload goes through here with the current type and both category ids, so
        // callers must update those fields before they call it.
        presenter.refresh(showProgress, donateType, category1Id, category2Id)
    }

    fun setupCategoryTabs(tabAdd: Boolean) {
        // Resets the ids to "All" first. With tabAdd the tab views are recreated from the item
        // lists, and TabLayout auto-selects the first one. Without it, position 0 is selected
        // again; the listener ignores that, because the stored position is already 0. Each bar
        // then takes the id of its first item, which is -1 ("All").
        resetCategoryState()
        if (category1Items.isNotEmpty()) {
            visible(binding.layoutTabCategory1)
            if (tabAdd) {
                binding.layoutTabCategory1.removeAllTabs()

                val tabItems = category1Items

                repeat(tabItems.size) {
                    val item = tabItems[it]
                    binding.layoutTabCategory1.newTab().setCustomView(R.layout.donate_select_category1_item).apply {
                        customView!!.findViewById<TextView>(R.id.tvTag).run {
                            text = item.name
                        }
                    }.also { binding.layoutTabCategory1.addTab(it) }
                }
            } else {
                binding.layoutTabCategory1.getTabAt(0)?.select()
            }
            category1Id = category1Items.first().id
        }
        if (category2Items.isNotEmpty()) {
            visible(binding.layoutTabCategory2)
            visible(binding.ivTabCategory2Line)
            if (tabAdd) {
                binding.layoutTabCategory2.removeAllTabs()

                val tabItems = category2Items

                repeat(tabItems.size) {
                    val item = tabItems[it]
                    binding.layoutTabCategory2.newTab().setCustomView(R.layout.donate_select_category2_item).apply {
                        customView!!.findViewById<TextView>(R.id.tvTag).run {
                            text = item.name
                        }
                    }.also { binding.layoutTabCategory2.addTab(it) }
                }
            } else {
                binding.layoutTabCategory2.getTabAt(0)?.select()
            }
            category2Id = category2Items.first().id
        }
    }
}
