/*
 * Runs the LIFE tab screen: a looping banner pager of DA creatives and supplement service items, a
 * horizontal supplement list with its own scroll thumb, and three custom DA views. onViewCreated
 * sets up the pager and hangs a load listener on FUDAIntegrationManager. onResume then picks
 * either a full load or a count refresh, and the loaded lists come back through onAfterDataLoad,
 * which fills the pager and shows or hides each section. The presenter hands the supplement list
 * to setInitData. Auto-scroll is a delayed handler message, re-armed when the pager goes idle and
 * cancelled on drag and on destroy.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setMargins
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.StringUtil
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.da.enums.FUInventoryId
import com.dorletec.konamoney.screen.supplement.ext.isVisibleInRect
import com.dorletec.konamoney.screen.da.integration.manager.FUDAIntegrationManager
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2LifeAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2LifeContract
import com.dorletec.konamoney.screen.mainop2.viewholder.DaViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.FuViewHolder
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import app.binding.MainOp2LifeBinding
import app.binding.SupplementItemBinding
import com.dorletec.konamoney.screen.da.integration.manager.FuDaLoadListener

class MainOp2LifeFragment : BaseFragment<MainOp2LifeBinding>(), MainOp2LifeContract.View {

    companion object {
        fun newInstance() = MainOp2LifeFragment()
    }

    /**
     * Set only when the host context implements MainOp2Contract.View. The lazy presenter reads it
     * on first use, so that use must come after onAttach.
     */
    lateinit var mainView: MainOp2Contract.View
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainOp2Contract.View) {
            mainView = context
        }
    }
    /**
     * Any message this handler gets advances the pager. Only message code 3401 is posted, always
     * by restartAutoScroll.
     */
    private val handler = MainOp2LifeHandler()
    /**
     * Makes the first onResume always take the full load path, even when the tab update flag is
     * clear.
     */
    private var firstResume = true
    private val adapter by lazy { MainOp2LifeAdapter() }
    private val presenter: MainOp2LifeContract.Presenter by lazy {
        MainOp2LifePresenter(
            mainView, this
        )
    }

    /**
     * Together with the handler, this forms the auto-scroll loop: each programmatic or user page
     * change ends in SCROLL_STATE_IDLE, which schedules the next step 5000 ms later.
     */
    private val viewPagerCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    restartAutoScroll()
                }

                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    // Dragging stops pending auto-scroll so it cannot fight the user. On the last
                    // page the pager jumps to page 0 without animation, so the drag continues from
                    // the start.
                    cancelAutoScroll()
                    if (binding.viewPager.currentItem == (adapter.itemCount - 1)) {
                        binding.viewPager.setCurrentItem(0, false)
                    }
                }

            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions run past the real item count, so the modulo maps each page to its real
            // item. With 3 items, page 7 lights indicator 1.
            binding.newsIndicator.updateSelection(position % adapter.items.size)

            if(adapter.items.size > 0) {
                val scrollRect = Rect()
                binding.scrollView.getHitRect(scrollRect)
                // Exposure is counted only while the pager lies inside the scroll view's hit rect,
                // so a page selected while scrolled off screen is not counted.
                if (binding.viewPager.isVisibleInRect(scrollRect)) {
                    StringUtil.getViewHolder(binding.viewPager, position)?.let { viewHolder ->
                        when (viewHolder) {
                            is DaViewHolder -> {
                                // The same modulo picks the data item. A DA page raises the repeat
                                // count of its first creative's id, and a supplement page records
                                // an exposure of that service.
                                val daData = adapter.items[position % adapter.items.size] as DaCreativeData
                                fudaIntegrationManager.daIntegrationManager.increaseDaRepeatCnt(daData.creativesInfoList.first().creativesId)
                            }

                            is FuViewHolder -> {
                                val supplementData =
                                    adapter.items[position % adapter.items.size] as SupplementServiceData
                                fudaIntegrationManager.fuIntegrationManager.updateExposureSupplementService(supplementData)
                            }
                        }
                    }
                }
            }
        }
    }

    private val fudaIntegrationManager by lazy { FUDAIntegrationManager() }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = MainOp2LifeBinding.inflate(layoutInflater)

    fun doNothing() {
        // nothing
    }

    /**
     * Turning clipping off lets neighbouring pages draw into the pager padding. The offscreen
     * limit keeps three pages bound on each side of the current one.
     */
    fun configureViewPager() {
        with(binding.viewPager) {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
        }
    }

    /**
     * Clears the presenter's load flag first, so that until the listener sets it again, onResume
     * takes loadFuDa instead of a count refresh. It then fetches both the supplement list and the
     * FU/DA data.
     */
    fun reloadFuDa() {
        presenter.setFuDaLoadInit(false)
        presenter.getInitData()
        loadFuDa()
    }

    fun scrollToTop(isSmoothScroll: Boolean = true) {
        if (isSmoothScroll) {
            binding.scrollView.smoothScrollTo(0, 0)
        } else {
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * Posted so the widths read in updateScrollBar come from a finished layout, not from zero
     * sizes before measuring.
     */
    fun postScrollBarUpdate() {
        binding.horizontalScrollView.post { updateScrollBar() }
    }

    private fun updateScrollBar() {
        val visibleWidth = binding.horizontalScrollView.width
        val contentWidth = binding.layoutSupplement.width
        val trackWidth = binding.scrollTrack.width

        // When the content fits in the visible width there is nothing to scroll, so the thumb bar
        // is hidden.
        if (contentWidth <= visibleWidth) {
            binding.scrollBar.hide()
            return
        }

        binding.scrollBar.show()

        // The three widths are captured once, here, so the listener keeps using them until the
        // next update. The thumb moves in proportion to the scroll: content 1000, visible 400
        // gives a range of 600; track 100 and thumb 40 give 60; so scrollX 300 puts the thumb at
        // 30.
        binding.horizontalScrollView.setOnScrollChangeListener { view, scrollX, _, _, _ ->
            val scrollRange = contentWidth - visibleWidth
            val thumbTranslatableRange = trackWidth - binding.scrollThumb.width
            val thumbOffset = if (scrollRange > 0) {
                (scrollX.toFloat() / scrollRange * thumbTranslatableRange).toInt()
            } else 0

            binding.scrollThumb.translationX = thumbOffset.toFloat()
        }
    }


    private fun scrollToNextPage() {
        handler.removeMessages(3401)
        val curr = binding.viewPager.currentItem
        val last = binding.viewPager.adapter?.itemCount?.minus(1) ?: 0
        // Wraps to the first page after the last. With 5 pages and the current page at 4, next is
        // 0.
        val next = if (last > curr) curr + 1 else 0
        binding.viewPager.setCurrentItem(next)
    }

    override fun initFuDaView() {
        fudaIntegrationManager.apply {
            setDetectView(binding.scrollView)
            setAutoLoad(false)
            setTabVisible(false)
            setDisplayTab(DisplayTabCodeType.LIFE)
            loadFuInventory(FUInventoryId.LIFE_CNV_B_TOP_1)
            loadDaInventory(DAInventoryId.LIFE_CNV_TOP_1)
            setOwnerView(this@MainOp2LifeFragment)
            setFudaApiListener(object : FuDaLoadListener {
                // Called with the pager list, the supplement detail list and the DA creative list,
                // in that order. The callback is unregistered before the adapter is reattached, so
                // the rebinding and the later centring jump do not count exposures.
                override fun onAfterDataLoad(fudaData: Triple<List<Any>, List<SupplementServiceDtlInfo>, List<DaCreativeData>>) {
                    presenter.setFuDaLoadInit(true)
                    with(binding.viewPager) {
                        unregisterOnPageChangeCallback(viewPagerCallBack)
                        adapter = this@MainOp2LifeFragment.adapter
                    }

                    // With an empty pager list the pager is hidden. Otherwise the delayed
                    // transition animates its appearance, and refreshSvVisibility runs once that
                    // animation ends.
                    fudaData.first.takeIf { it.isNotEmpty() }?.let {
                        val transitionSet = AutoTransition().apply {
                            addListener(object : Transition.TransitionListener {
                                override fun onTransitionEnd(transition: Transition) {
                                    fudaIntegrationManager.refreshSvVisibility()
                                }

                                override fun onTransitionStart(transition: Transition) {
                                    // nothing
                                }

                                override fun onTransitionCancel(transition: Transition) {
                                    // nothing
                                }

                                override fun onTransitionPause(transition: Transition) {
                                    // nothing
                                }

                                override fun onTransitionResume(transition: Transition) {
                                    // nothing
                                }
                            })
                        }
                        TransitionManager.beginDelayedTransition(binding.viewPager, transitionSet)

                        binding.viewPager.show()
                        adapter.setData(fudaData.first)
                        // The indicator appears only for two or more items and is sized by the
                        // real item count.
                        it.takeIf { it.size > 1 }?.let {
                            binding.newsIndicator.show()
                            binding.newsIndicator.setIndicators(
                                fudaData.first.size,
                                R.drawable.circle_33000000,
                                R.drawable.circle_000000_all_100,
                                CommonUtil.dpToPx(context, 5f)
                            )
                        } ?: run {
                            binding.newsIndicator.hide()
                        }

                        binding.viewPager.post {
                            // Starts near the middle of the adapter's range, rounded down to a
                            // multiple of the real size so the first page shows item 0. With 10
                            // pages and 3 items, center 5 becomes 5 - 2 = 3.
                            val center = adapter.itemCount / 2
                            binding.viewPager.setCurrentItem(
                                center - (center % fudaData.first.size), false
                            )
                            // The callback is registered only after the jump and auto-scroll is
                            // started, so the starting position is not reported as a selected
                            // page.
                            binding.viewPager.registerOnPageChangeCallback(viewPagerCallBack)
                            restartAutoScroll()
                        }
                    } ?: run {
                        binding.viewPager.hide()
                    }

                    // DA creatives count toward the extra content area only if their inventory id
                    // belongs to one of the three custom DA views.
                    val overlappedInventories = setOf(
                        binding.layoutCustomDaView1.daConvInventoryId.inventoryId,
                        binding.layoutCustomDaView2.daConvInventoryId.inventoryId,
                        binding.layoutCustomDaView3.daConvInventoryId.inventoryId
                    )

                    val isSupplementListNotEmpty = fudaData.second.any {
                        it.sppsDtlInfo.isNotEmpty()
                    }

                    val isDaListNotEmpty = fudaData.third.any {
                        it.inventoryId in overlappedInventories && it.creativesInfoList?.isNotEmpty() == true
                    }

                    // 추가 컨텐츠 영역이 표시되어야 하는지 확인.
                    binding.layoutDaContents.visibility = if (isDaListNotEmpty) View.VISIBLE else View.GONE

                    // The combined section stays visible when either the supplement details or the
                    // matching DA creatives have entries, and is gone only when both are empty.
                    binding.viewFuAndDa.visibility = if (isDaListNotEmpty || isSupplementListNotEmpty) View.VISIBLE else View.GONE

                    // Hands the lists to the manager after the visibility is set.
                    fudaIntegrationManager.applyIntegrationLists(fudaData.second, fudaData.third)
                }
            })
        }
    }

    /**
     * Clears the LIFE badge, then requests data. The results arrive later in onAfterDataLoad.
     */
    override fun loadFuDa() {
        MainTabUpdateManager.getInstance().setTabBadge(TabType.LIFE, false)
        // The favourite card id is given to DA views 2 and 3 only for a logged-in user.
        if (DeviceUtil.isLoggedIn()) {
            binding.layoutCustomDaView2.setKaId(FavoriteCardHelper.getFavoriteCardId())
            binding.layoutCustomDaView3.setKaId(FavoriteCardHelper.getFavoriteCardId())
        }
        fudaIntegrationManager.loadIntegrationData()
    }

    /**
     * Stops the pending page message so the handler cannot act on this fragment after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelAutoScroll()
        presenter.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("LIFE_CNV_2")
        SessionManager.getInstance().checkSessionTimeout {
            openSessionLogout()
        }

        // Later resumes, with no tab update pending, only refresh counts when data has loaded
        // before and no badge is shown. Otherwise they load again.
        if (!firstResume && !MainTabUpdateManager.getInstance().isTabUpdated(TabType.LIFE)) {
            if (presenter.isFuDaLoadInit() && !MainTabUpdateManager.getInstance().isBadgeShown(TabType.LIFE)) {
                refreshFuDaCount()
            } else {
                loadFuDa()
            }
        } else {
            // The first resume, or a pending tab update, clears the flag and runs a full load of
            // both the supplement list and the FU/DA data.
            MainTabUpdateManager.getInstance().setTabUpdated(TabType.LIFE, false)
            firstResume = false
            presenter.getInitData()
            loadFuDa()
        }
    }

    private fun openSessionLogout() {
        val activity = hostActivity
        // NEW_TASK is added to the intent, which starts the logout screen from the host activity
        // once the session timeout check fires.
        Intent(hostActivity, SessionLogoutActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { activity.startActivity(it) }
    }

    /**
     * The pager must be configured before the load listener is set, because that listener attaches
     * the adapter and starts auto-scroll.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViewPager()
        initFuDaView()
        setupRefreshListener()
    }

    // MainOp2LifeContract.View Implementations
    override fun refreshFuDaCount() {
        fudaIntegrationManager.refreshAll()
    }

    // 부가서비스 목록을 가로 스크롤 영역에 바인딩한다.
    override fun setInitData(supplementData: List<SupplementData>) {
        // Rebuilds the row from scratch each call by removing old item views first. An empty list
        // hides the whole supplement list instead.
        binding.layoutMain.show()
        supplementData.takeIf { it.isNotEmpty() }?.apply {
            binding.layoutSupplement.removeAllViews()
            binding.layoutSupplementList.show()
            supplementData.forEachIndexed { index, data ->
                SupplementItemBinding.inflate(LayoutInflater.from(context), null, false)
                    .apply {
                        val params = (layoutMain.layoutParams as ConstraintLayout.LayoutParams)
                        // Outer items get a 16dp edge and inner gaps are 3dp per side. A single
                        // item takes the first branch only, so it gets 16dp left and 3dp right.
                        if (index == 0) {
                            layoutMain.setMargins(16.dpToPxInt(), 0, 3.dpToPxInt(), 0)
                        } else if (index == supplementData.lastIndex) {
                            layoutMain.setMargins(3.dpToPxInt(), 0, 16.dpToPxInt(), 0)
                        } else {
                            layoutMain.setMargins(3.dpToPxInt(), 0, 3.dpToPxInt(), 0)
                        }
                        layoutMain.layoutParams = params
                        GlideUtil.loadImage(context, data.icnImgFileUrl, ivServiceIcon)
                        tvServiceName.text = data.dtlSppsNm
                        // The NEW and EVENT codes each show one tooltip. Any other code hides
                        // both.
                        when (data.tgOptCd) {
                            "NEW" -> ivNewToolTip.show()
                            "EVENT" -> layoutEventToolTip.show()
                            else -> {
                                layoutEventToolTip.hide()
                                ivNewToolTip.hide()
                            }
                        }
                        binding.layoutSupplement.addView(root)
                        // Each item opens its own link, with a content type converted from its
                        // link option code.
                        layoutItem.setOnClick {
                            ActivityUtil.openLink(
                                hostActivity, ContentType2.conv(data.lkOptCd), data.lkOptCdUrl
                            )
                        }
                    }

            }
            // Runs after all items are added, so the measured content width includes every item.
            postScrollBarUpdate()
        }
            ?: run {
                binding.layoutSupplementList.hide()
            }
    }

    private fun setupRefreshListener() {
        // The refresh spinner is switched on here and both data sources are reloaded. Load more
        // does nothing.
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                binding.refreshLayout.setRefreshing(true)
                reloadFuDa()
            }

            override fun onLoadMore() {
                // Not used
            }
        })
    }

    inner class MainOp2LifeHandler : MainThreadHandler() {
        override fun handleMessage(msg: Message) {
            scrollToNextPage()
        }
    }

    private fun cancelAutoScroll() {
        handler.removeMessages(3401)
    }

    // 5초 후 다음 페이지로 자동 스크롤한다.
    private fun restartAutoScroll() {
        // Any pending page message is removed before a new one is posted, so at most one is ever
        // queued.
        handler.removeMessages(3401)
        handler.sendEmptyMessageDelayed(3401, 5000)
    }
}
