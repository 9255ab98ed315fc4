/*
 * Coordinates the ad views (DaView) found inside one scrolling container. It loads their creatives
 * through RxDaEx, sends each result to the layout with the matching inventory id, reports exposure
 * counts and keeps only the visible video playing. setDetectView must run before setDaLayouts or
 * refreshDaLayouts, because each registered layout is handed the container with a non-null
 * assertion. Scroll, touch, layout and adapter callbacks all lead into 200 ms delayed coroutines
 * that rescan the container, count the exposed creatives and choose the visible ad. Player
 * callbacks feed back into the same play and pause logic, and detachView releases the container,
 * the layouts and any pending requests.
 */
package com.dorletec.konamoney.screen.da.custom

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.da.custom.feed.DAFeedLayout
import com.dorletec.konamoney.screen.da.custom.observer.DALifecycleObserver
import com.dorletec.konamoney.screen.da.dialog.DABottomSheetDialog
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.containsInventoryId
import com.dorletec.konamoney.screen.supplement.ext.findDaViews
import com.dorletec.konamoney.screen.supplement.ext.findVisibleDaView
import com.dorletec.konamoney.screen.supplement.ext.getExposedCreativesIds
import com.dorletec.konamoney.screen.supplement.ext.getVisibleFeedPosition
import com.dorletec.konamoney.screen.supplement.ext.isForeground
import com.dorletec.konamoney.screen.supplement.ext.toConvInventoryId
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.DaCreativeListData
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konamoney.screen.da.enums.DAAction
import ui.callback.PlayerEventListener
import ad.DaView
import ad.DaViewHost
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable

class DAIntegrationManager : DaViewHost {

    /**
     * Holds every Rx request started here, so detachView can dispose of all of them with one
     * clear.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Can be an activity, a fragment, a DABottomSheetDialog or anything else. Only the first two
     * get a lifecycle observer, and the bottom sheet gates layout-triggered checks on its expanded
     * state.
     */
    private var ownerView: Any? = null

    private var baseView: BaseView? = null

    /**
     * Stored so that layouts registered later by setDaLayouts also receive it. An empty value is
     * not passed on.
     */
    private var kaId: String = ""

    /**
     * While this is true, setKaId ignores new values, and neither the stored id nor the layouts
     * change.
     */
    private var kaIdLocked = false
    override fun setKaId(kaId: String) {
        if (this.kaIdLocked) return
        this.kaId = kaId
        daLayouts.forEach { it.setKaId(this.kaId) }
    }

    /**
     * Used as the user key for inventory requests. When it is empty, requests fall back to
     * FavoriteCardHelper.getFavoriteCardId().
     */
    private var userKaId: String = ""

    override fun setUserKaId(userKaId: String) {
        this.userKaId = userKaId
        daLayouts.forEach { it.setUserKaId(this.userKaId) }
    }

    private var autoLoad = true
    private var isFullScreen = false

    private var videoAutoPlayOnOff = true

    /**
     * Inventory ids requested together with the layouts' own ids. Layouts listed here are skipped
     * when an empty result is fanned out.
     */
    private var imExtraInventoryIds: MutableList<DaInventoryIdInfo> = mutableListOf()

    /**
     * Creatives from the most recent full load. resetList clears them, and afterLoadData hands
     * them out to the layouts.
     */
    private var pendingCreatives: MutableList<DaCreativeData> = mutableListOf()

    /**
     * Creative ids already reported as exposed since the last reset. For example, with [a] stored
     * and [a, b] exposed, only b is sent and the list becomes [a, b].
     */
    private var alreadyIncreaseCountIds: MutableList<String> = mutableListOf()

    /**
     * Upper bound on the number of exposed items that getExposedCreativesIds inspects in
     * increaseExposedCount.
     */
    private var count = 0

    override fun setIsRefresh(isRefresh: Boolean) {
        daLayouts.forEach { it.setIsRefresh(isRefresh) }
    }

    /**
     * The layouts that play, pause and load calls act on. setDaLayouts rebuilds it, and a
     * RecyclerView item can be appended when it becomes visible.
     */
    private val daLayouts: MutableList<DaView> = mutableListOf()

    private var ownerLifecycleEvent: Lifecycle.Event? = null

    private var lifecycleObserver: DALifecycleObserver? = null

    private var detectView: ViewGroup? = null

    // ── 스크롤 감지 상태 ─────────────────────────────────────────────────────
    private var touchActive    = false      // 손가락이 화면 위에 있는 중
    /**
     * Set by every scroll event, and cleared when a lifted finger triggers the deferred check.
     */
    private var scrollPending  = false      // 스크롤 발생, 아직 검사 안 함
    /**
     * scheduleScrollCheck cancels this job before starting a new one, so a burst of scroll events
     * ends in a single check 200 ms after the last one.
     */
    private var scrollCheckJob: Job? = null // 디바운스 중복 방지

    // ── 기존 Job ─────────────────────────────────────────────────────────────
    private var svVisibleJob: Job? = null
    /**
     * Delayed check for RecyclerView content, restarted on each adapter change notification.
     */
    private var rvVisibleJob: Job? = null
    /**
     * Kept so it can be unregistered before a replacement is registered and when views are
     * released. Otherwise one adapter would notify several observers.
     */
    private var adapterObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Re-evaluates visibility after a layout pass. For a bottom sheet owner it does so only when
     * the sheet is fully expanded, which skips the intermediate layouts while the sheet moves.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (ownerView is DABottomSheetDialog) {
                if ((ownerView as DABottomSheetDialog).state == BottomSheetBehavior.STATE_EXPANDED) {
                    checkSvVisibleIn()
                }
            } else {
                checkSvVisibleIn()
            }
        }

    /**
     * Plain ScrollView callback. It marks a scroll as pending, debounces a visibility check and
     * tests whether the bottom was reached so more feed items can load.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        scrollPending = true
        scheduleScrollCheck()
        loadMoreFeedIfScrollEnd()
    }

    private fun removeScrollChangedListener() {
        // Only a ScrollView ever receives this listener. A dead ViewTreeObserver would throw on
        // removal, which is why isAlive is checked first.
        val view = detectView as? ScrollView ?: return
        if (view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        }
    }

    /**
     * Id of the layout that last reported PLAYING. pauseCurrentVideo uses it to pause that layout
     * alone.
     */
    private var currentInventoryId = DAInventoryId.NONE

    companion object {
        private val simpleName = DAIntegrationManager::class.java.simpleName
        fun getTAG() = simpleName
    }

    /**
     * Unlike setOwnerViewNoLifeCycle, this also attaches a lifecycle observer, so lifecycle events
     * reach updateLifecycleState.
     */
    override fun setOwnerView(ownerView: Any) {
        this.ownerView = ownerView
        daLayouts.forEach { it.setOwnerViewNoLifeCycle(ownerView) }
        attachLifecycleOwner()
    }

    override fun setOwnerViewNoLifeCycle(ownerView: Any) {
        this.ownerView = ownerView
        daLayouts.forEach { it.setOwnerViewNoLifeCycle(ownerView) }
    }

    override fun attachLifecycleOwner() {
        if (ownerView == null) return
        // Guards against adding a second observer when the owner is set again. The first observer
        // stays tied to whichever owner it was added to.
        if (lifecycleObserver != null) return
        lifecycleObserver = DALifecycleObserver(this)
        when (ownerView) {
            is AppCompatActivity -> {
                (ownerView as AppCompatActivity).lifecycle.addObserver(lifecycleObserver!!)
            }

            is Fragment -> {
                (ownerView as Fragment).lifecycle.addObserver(lifecycleObserver!!)
            }

            else -> {
                // fragment, activity 가 아닌 경우 소멸될 시점을 제대로 감지할 수 없음.
            }
        }
    }

    /**
     * Sets only the stored event. Unlike updateLifecycleState, it neither notifies layouts nor
     * triggers a scroll check.
     */
    override fun setOwnerLifecycleEvent(lifecycleEvent: Lifecycle.Event?) {
        this.ownerLifecycleEvent = lifecycleEvent
    }

    override fun setDetectView(detectView: ViewGroup) {
        // Detaches the ScrollView listener from the previous container before the reference is
        // replaced, while it can still be reached.
        removeScrollChangedListener()
        this.detectView = null
        this.detectView = detectView
        // Rescans the new container for ad views right away, so the layouts know the container
        // before any callback fires.
        refreshDaLayouts()

        // Tracks whether a finger is down. On release (for example ACTION_UP or ACTION_CANCEL), a
        // scroll that happened while touching gets its deferred check. Returning false leaves the
        // touch for the view itself.
        detectView.setOnTouchListener { _, event ->
            touchActive = event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE
            if (!touchActive && scrollPending) {
                scrollPending = false
                scheduleScrollCheck()
            }
            false
        }

        when (detectView) {
            is NestedScrollView -> {
                detectView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                        scrollPending = true
                        // This scroll listener replaces any NestedScrollView scroll listener set
                        // earlier by other code.
                        scheduleScrollCheck()    // 터치 중이면 내부에서 즉시 return
                        loadMoreFeedIfScrollEnd()
                    }
                )
            }

            is ScrollView -> {
                detectView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
            }

            is RecyclerView -> {
                detectView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }

                    // RecyclerView only debounces visibility here. Feed load-more is handled by
                    // loadMoreFeedIfScrollEnd, which ignores RecyclerView.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        scrollPending = true
                        scheduleScrollCheck()
                    }
                })
                // For a RecyclerView this registers an adapter observer, so inserted or changed
                // items are rechecked as well.
                registerVisibleListener()
            }
        }
    }

    override fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    override fun setIsFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
    }

    /**
     * Replaces the whole list. Each layout gets the shared player listener, the current container
     * and the stored ids, so player callbacks from any layout reach this manager.
     */
    override fun setDaLayouts(vararg daLayout: DaView) {
        daLayouts.clear()
        daLayout.forEach { listener ->
            listener.setDAPlayerListener(playerListener)
            listener.setDetectView(this@DAIntegrationManager.detectView!!)
            if (this@DAIntegrationManager.kaId.isNotEmpty()) {
                listener.setKaId(this@DAIntegrationManager.kaId)
            }
            if (this@DAIntegrationManager.userKaId.isNotEmpty()) {
                listener.setUserKaId(this@DAIntegrationManager.userKaId)
            }
            daLayouts.add(listener)
        }
    }

    /**
     * Swaps only the reference: no listeners move, no ScrollView listener is removed and the
     * layouts are not rescanned.
     */
    fun replaceDetectView(detectView: ViewGroup) {
        this.detectView = null
        this.detectView = detectView
    }

    /**
     * Forwards the event to every layout. On ON_RESUME with a feed present, it reschedules a
     * visibility check so the visible feed video can be resolved again.
     */
    override fun updateLifecycleState(lifecycleEvent: Lifecycle.Event) {
        this.ownerLifecycleEvent = lifecycleEvent
        daLayouts.forEach { it.updateLifecycleState(lifecycleEvent) }
        if (this.ownerLifecycleEvent == Lifecycle.Event.ON_RESUME) {
            if (daLayouts.any { it is DAFeedLayout }) {
                scheduleScrollCheck()
            }
        }
    }

    // 리사이클러뷰내의 아이템의 갯수가 변경된 경우 화면 갱신 및 아이템간의 동영상 정지 및 자동 재생 다시 확인 실행
    fun checkRvVisibleInAfterLoadData() {
        // Replaces any earlier observer before registering a new one, so repeated loads do not
        // stack observers. Only changed, range-changed and inserted notifications trigger a check,
        // while removals and moves do not.
        val view = this.detectView

        if (view != null && view is RecyclerView) {
            if (adapterObserver != null) {
                view.adapter?.unregisterAdapterDataObserver(adapterObserver!!)
                adapterObserver = null
            }

            adapterObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkRvVisibleIn()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    checkRvVisibleIn()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    checkRvVisibleIn()
                }
            }

            view.adapter?.registerAdapterDataObserver(adapterObserver!!)
        }
    }

    // 진행 중인 스크롤 검사를 취소하고 다시 검사
    private fun scheduleScrollCheck() {
        // Cancel first, then restart, which makes this a debounce. When touchActive is true,
        // proceedScrollCheck starts nothing.
        cancelScrollCheckJob()
        proceedScrollCheck()
    }

    // 노출된 광고의 조회수 증가
    fun increaseExposedCount() {
        // Without a container there is nothing to scan. An empty exposed list, or one whose ids
        // were all reported already, sends no request.
        detectView ?: return

        val exposedItems = detectView!!.getExposedCreativesIds(maxItem = getCount())

        if (exposedItems.isNotEmpty()) {
            val inventoryIds = exposedItems
                .filter { key -> key !in alreadyIncreaseCountIds }
            alreadyIncreaseCountIds.addAll(inventoryIds)

            increaseDaRepeatCntV2(inventoryIds)
        }
    }

    fun registerVisibleListener() {
        val view = this.detectView ?: return

        // Scroll-type containers and ConstraintLayout wait for the next layout pass. RecyclerView
        // relies on adapter notifications instead.
        if (view is NestedScrollView || view is ScrollView || view is ConstraintLayout) {
            view.addOnLayoutChangeListener(layoutChangeListener)
        } else if (view is RecyclerView) {
            checkRvVisibleInAfterLoadData()
        }
    }

    fun checkSvVisibleIn() {
        // Drops a check that is still waiting, so only the most recent layout pass is evaluated.
        cancelSvVisibleJob()

        // 화면을 즉시 스크롤 하여 특정 아이템으로 넘어간 경우 현재 노출되는 아이템을 체크하도록 약간의 딜레이 설정
        proceedCheckSvVisibleIn()
    }

    /**
     * After 200 ms this rescans the layouts and counts exposures. It then removes the layout
     * listener, so each registerVisibleListener call yields at most one layout-triggered check.
     */
    fun proceedCheckSvVisibleIn() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            refreshDaLayouts()
            increaseExposedCount()
            detectView?.removeOnLayoutChangeListener(layoutChangeListener)
        }.apply { svVisibleJob = this }
    }

    /**
     * Same delayed rescan and exposure count as the scroll-view path, but the adapter observer
     * stays registered.
     */
    fun proceedCheckRvVisibleIn() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            refreshDaLayouts()
            increaseExposedCount()
        }.apply { rvVisibleJob = this }
    }

    fun checkRvVisibleIn() {
        cancelRvVisibleJob()
        proceedCheckRvVisibleIn()
    }

    fun cancelSvVisibleJob() {
        // Clears the reference only while the job is still active. A finished job stays referenced
        // until it is replaced.
        if (svVisibleJob != null && svVisibleJob!!.isActive) {
            svVisibleJob?.cancel()
            svVisibleJob = null
        }
    }

    fun cancelRvVisibleJob() {
        if (rvVisibleJob != null && rvVisibleJob!!.isActive) {
            rvVisibleJob?.cancel()
            rvVisibleJob = null
        }
    }

    /**
     * Only NestedScrollView and ScrollView containers can trigger load-more here, and only when a
     * feed layout is registered.
     */
    fun loadMoreFeedIfScrollEnd() {
        if (detectView == null) return

        if (detectView!! is NestedScrollView || detectView!! is ScrollView) {
            // do nothing
        } else {
            return
        }

        if (daLayouts.any { it is DAFeedLayout }) {
            // The gap between the last child's bottom and the viewport bottom must be exactly
            // zero. For example, bottom 3000 with height 1000 and scrollY 2000 gives 0 and loads
            // more, while scrollY 1999 gives 1 and does nothing.
            if (detectView!!.getChildAt(detectView!!.childCount - 1).bottom - (detectView!!.height + detectView!!.scrollY) == 0) {
                daLayouts.firstOrNull { it is DAFeedLayout }?.let {
                    getDaInitialInventoryForFeedLoadMore()
                }
            }
        }
    }

    /**
     * Pauses every other layout first, so at most one video is told to play. An interaction ad
     * plays only when isInterationValidFindVisible confirms it.
     */
    fun playVisibleVideo(inventoryId: DAInventoryId, pos: Int = -1) {
        daLayouts.firstOrNull { it.getDAInventoryId() == inventoryId }?.let {
            pauseVideosExcept(inventoryId)
            if (!it.isInteration() || it.isInterationValidFindVisible()) {
                playVideo(inventoryId, pos)
            }
        }
    }

    /**
     * While a finger is down, no job starts and scrollPending stays set, so the touch listener
     * runs the check after release. The 200 ms delay lets fling or layout settle before the scan.
     */
    fun proceedScrollCheck() {
        if (!touchActive) {
            scrollCheckJob = CoroutineScope(Dispatchers.Main).launch {
                delay(200)
                refreshDaLayouts()
                increaseExposedCount()
                checkVisibleDaView()
            }
        }
    }

    /**
     * getHitRect gives the container's bounds in its parent's coordinates, and this rectangle is
     * what findVisibleDaView tests against.
     */
    fun checkVisibleDaView() {
        detectView ?: return

        val viewRect = Rect()
        detectView!!.getHitRect(viewRect)

        // A ScrollView or NestedScrollView holds a single content child, so the search starts
        // inside it. Other containers are searched directly.
        val me = when (detectView) {
            is NestedScrollView, is ScrollView -> detectView!!.getChildAt(0) as ViewGroup
            else -> detectView!!
        }

        val targetViews = me.findVisibleDaView(viewRect)
        handleVisibleView(detectView!!, targetViews)
    }

    fun handleVisibleView(parent: ViewGroup, targetViews: View?) {
        when (targetViews) {
            is CustomDAView -> {
                if (parent is RecyclerView) {
                    // A RecyclerView item that came into view after the last scan is appended, so
                    // playVisibleVideo can find it in daLayouts.
                    if (daLayouts.isEmpty() || !daLayouts.contains(targetViews)) {
                        daLayouts.add(targetViews)
                    }
                }

                playVisibleVideo((targetViews as DaView).getDAInventoryId())
            }

            is DAFeedLayout -> {
                handleVisibleFeed(parent, targetViews)
            }

            else -> {
                // When neither an ad view nor a feed is visible, only the video recorded as
                // current is paused.
                pauseCurrentVideo()
            }
        }
    }

    fun handleVisibleFeed(parent: ViewGroup, targetViews: DAFeedLayout) {
        // A position of -1 or lower means no feed item is visible enough, so the current video is
        // paused instead.
        val pos = targetViews.getVisibleFeedPosition(parent)
        if (pos >= 0) {
            playVisibleVideo(targetViews.getDAInventoryId(), pos)
        } else {
            pauseCurrentVideo()
        }
    }

    override fun proceedAction(action: DAAction) {
        // Auto-scroll actions reach only CustomDAView and DAFeedLayout layouts. Pause, stop and
        // lifecycle-pause reach every layout, and all other actions are ignored.
        when (action) {
            DAAction.AUTO_SCROLL_START,
            DAAction.AUTO_SCROLL_STOP -> {
                daLayouts.forEach { layout ->
                    when (layout) {
                        is CustomDAView -> {
                            layout.proceedAction(action)
                        }

                        is DAFeedLayout -> {
                            layout.proceedAction(action)
                        }

                        else -> {}
                    }
                }
            }

            DAAction.VIDEO_PAUSE -> {
                daLayouts.forEach { it.proceedAction(action) }
            }

            DAAction.VIDEO_STOP -> {
                daLayouts.forEach { it.proceedAction(action) }
            }

            DAAction.LIFECYCLE_ONPAUSE -> {
                daLayouts.forEach { it.proceedAction(action) }
            }

            else -> {

            }
        }
    }

    /**
     * Shared by all registered layouts. Only the inventory-aware state callback and the
     * full-screen status have an effect.
     */
    private var playerListener: PlayerEventListener = object : PlayerEventListener {

        override fun onPlayerStateChange(state: String) {
        }

        override fun onPlayerStateChange(state: String, position: Int) {
        }

        override fun onPlayerStateChange(
            state: String,
            inventoryId: DAInventoryId
        ) {
            when (state) {
                "READY" -> {
                    // A READY video starts only when auto-play is on, the owner is in the
                    // foreground and the inventory is visible right now. For a feed, the returned
                    // position picks the item to play.
                    if (getVideoAutoPlayOnOff() && getOwnerLifecycleEvent().isForeground()) {
                        val (found, pos) = checkVisibleInventory(inventoryId)
                        if (found)
                            playVisibleVideo(inventoryId, pos)
                    }
                }

                "PLAYING" -> {
                    // Recording the id lets pauseCurrentVideo and resetList target this layout
                    // later.
                    pauseVideosExcept(inventoryId)

                    // 마지막 상태를 저장
                    setCurrentInventoryId(inventoryId)
                }

                else -> {

                }
            }

        }

        override fun onPlayerFullScreenStatus(isFullScreen: Boolean) {
            // While full screen, loading methods skip their requests, which keeps the player from
            // being reloaded during playback.
            setIsFullScreen(isFullScreen)
        }
    }

    /**
     * A feed plays the item at pos, and any other layout plays as a whole. Only the first layout
     * with a matching id is used.
     */
    fun playVideo(inventoryId: DAInventoryId, pos: Int) {
        // 단순 선별(find)
        daLayouts.firstOrNull { it.getDAInventoryId() == inventoryId }?.let {
            when (it) {
                is DAFeedLayout -> {
                    it.performActionAt(DAAction.VIDEO_PLAY, pos)
                }

                else -> {
                    it.proceedAction(DAAction.VIDEO_PLAY)
                }
            }
        }
    }

    fun pauseVideosExcept(inventoryId: DAInventoryId) {
        daLayouts.filter { it.getDAInventoryId() != inventoryId }
            .forEach {
                it.proceedAction(DAAction.VIDEO_PAUSE)
            }
    }

    fun setCurrentInventoryId(inventoryId: DAInventoryId) {
        this.currentInventoryId = inventoryId
    }

    /**
     * Returns whether the given inventory is inside the visible ad view, plus the visible feed
     * position. Non-feed views always report -1. For example, a matching feed visible at position
     * 2 gives (true, 2), while a feed with no visible item gives (false, -1).
     */
    fun checkVisibleInventory(inventoryId: DAInventoryId): Pair<Boolean, Int> {
        if (inventoryId == DAInventoryId.NONE) {
            return Pair(false, -1)
        }
        if (detectView == null) {
            return Pair(false, -1)
        }

        val viewRect = Rect()
        detectView!!.getHitRect(viewRect)
        if (detectView!! is NestedScrollView || detectView!! is ScrollView) {
            val me = detectView!!.getChildAt(0) as ViewGroup
            val targetViews = me.findVisibleDaView(viewRect)
            if (targetViews is CustomDAView) {
                val isContain = targetViews.containsInventoryId(inventoryId)
                return Pair(isContain, -1)
            } else if (targetViews is DAFeedLayout) {
                val pos = targetViews.getVisibleFeedPosition(detectView!!)
                val isContain =
                    targetViews.containsInventoryId(inventoryId) && pos >= 0
                return Pair(isContain, pos)
            } else {
                return Pair(false, -1)
            }
        } else if (detectView!! is RecyclerView) {
            val viewList = detectView!!.findVisibleDaView(viewRect)
            if (viewList is CustomDAView) {
                val isContain = viewList.containsInventoryId(inventoryId)
                return Pair(isContain, -1)
            } else if (viewList is DAFeedLayout) {
                val pos = viewList.getVisibleFeedPosition(detectView!!)
                val isContain = viewList.containsInventoryId(inventoryId) && pos >= 0
                return Pair(isContain, pos)
            } else {
                return Pair(false, -1)
            }
        } else {
            return Pair(false, -1)
        }
    }

    override fun loadData() {
        loadDaIntegration()
    }

    /**
     * With autoLoad off, no request is made and the layouts are only told to start auto-scrolling.
     */
    override fun loadDaIntegration() {
        if (autoLoad) {
            getDaIntegrationInventoryListWithoutAutoLoad() // Api call
        } else {
            proceedAction(DAAction.AUTO_SCROLL_START)
        }
    }

    override fun getDaIntegrationInventoryListWithoutAutoLoad() {
        // Nothing is requested when there are no layouts, when every layout has the NONE id, or
        // while a video is full screen.
        val daIntegrationList = if (daLayouts.isEmpty() || daLayouts.all { it.getDAInventoryId() == DAInventoryId.NONE } || isFullScreen) {
            null
        } else {
            daLayouts
        }

        daIntegrationList?.let { layouts ->
            // 피드가 있으면서 최초 진입 or 새로 고침인 경우에 API에서 초기 데이터를 가져옴
            val daInitialInventoryForFeed =
                daLayouts.firstOrNull { it is DAFeedLayout }?.let {
                    (it as DAFeedLayout).manager.let { manager ->
                        if (manager.isRefresh()) {
                            manager.getDaInitialInventoryForFeed()
                        } else {
                            null
                        }
                    }
                }

            val convInventoryIdList = getConvInventoryIdList()

            imExtraInventoryIds.forEach {
                KonaLog.d("OkHttp", "getDaIntegrationInventoryListWithoutAutoLoad imExtraInvetoryIds.forEach id -> " + it.inventoryId)
                // Extra ids are appended only when the layouts already produced at least one id.
                // Extras on their own never start the inventory-list request here.
                if (convInventoryIdList.isEmpty()) return@forEach
                var isContains = false
                convInventoryIdList.forEach { i ->
                    if (i.inventoryId == it.inventoryId) {
                        isContains = true
                        return@forEach
                    }
                }
                if (!isContains) {
                    convInventoryIdList += it
                }
            }

            convInventoryIdList.forEach {
                KonaLog.d("OkHttp", "getDaIntegrationInventoryListWithoutAutoLoad convInventoryIdList.forEach id -> " + it.inventoryId)
            }

            if (convInventoryIdList.isNotEmpty()) {
                val apiCall: Observable<DaCreativeListData> =
                    if (daInitialInventoryForFeed != null) {
                        // Both requests run together, and the feed's result is appended to the
                        // list result, so addItems receives one combined list.
                        Observable.zip(
                            daInitialInventoryForFeed,
                            RxDaEx.getInstance().getDaInitialInventoryList(convInventoryIdList, if (userKaId.isEmpty()) FavoriteCardHelper.getFavoriteCardId() else userKaId)
                        ) { t1, t2 ->
                            t2.inventoriesInfoList.add(t1)
                            t2
                        }
                    } else {
                        RxDaEx.getInstance().getDaInitialInventoryList(convInventoryIdList, if (userKaId.isEmpty()) FavoriteCardHelper.getFavoriteCardId() else userKaId)
                    }

                baseView?.apply {
                    showLoadingDialog(true)
                }

                // doOnEach fires on next, error and completion, so the loading dialog is hidden
                // whatever the outcome. An error still calls addItems with an empty list, so the
                // layouts are told no creatives arrived.
                compositeDisposable.add(
                    apiCall.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            baseView?.apply {
                                showLoadingDialog(false)
                            }
                        }
                        .subscribe({
                            val dAIntegrationList: List<DaCreativeData> = if (it.inventoriesInfoList.isEmpty()) mutableListOf() else it.inventoriesInfoList
                            addItems(dAIntegrationList)
                        }, {
                            addItems(mutableListOf())
                        })
                )
            } else {
                // Only the feed request remains. Its result is wrapped as a one-element list only
                // when it carries creatives, and otherwise an empty list is passed on.
                daInitialInventoryForFeed?.let {
                    baseView?.apply {
                        showLoadingDialog(true)
                    }

                    compositeDisposable.add(
                        it.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach {
                                baseView?.apply {
                                    showLoadingDialog(false)
                                }
                            }
                            .subscribe({
                                val dAIntegrationList: List<DaCreativeData> = if (it.creativesInfoList != null && it.creativesInfoList!!.isNotEmpty()) {
                                    mutableListOf(it)
                                } else {
                                    mutableListOf()
                                }
                                addItems(dAIntegrationList)
                            }, {
                                addItems(mutableListOf())
                            })
                    )
                }
            }
        }
    }

    /**
     * Builds the same request as getDaIntegrationInventoryListWithoutAutoLoad but returns it
     * unsubscribed, with no loading dialog and no addItems call. The element type differs by
     * branch, so the caller must handle both list results and plain ArrayList values.
     */
    override fun getDaIntegrationInventoryListWithoutAutoLoadObservable(): Observable<*> {
        val daIntegrationList = if (daLayouts.isEmpty() || daLayouts.all { it.getDAInventoryId() == DAInventoryId.NONE } || isFullScreen) {
            null
        } else {
            daLayouts
        }

        return if (daIntegrationList != null) {
            // 피드가 있으면서 최초 진입 or 새로 고침인 경우에 API에서 초기 데이터를 가져옴
            val daInitialInventoryForFeed =
                daLayouts.firstOrNull { it is DAFeedLayout }?.let {
                    (it as DAFeedLayout).manager.let { manager ->
                        if (manager.isRefresh()) {
                            manager.getDaInitialInventoryForFeed()
                        } else {
                            null
                        }
                    }
                }

            val convInventoryIdList: MutableList<DaInventoryIdInfo> = getConvInventoryIdList()

            // Unlike the subscribing variant, extras are added even when the layouts yielded no
            // ids.
            imExtraInventoryIds.forEach {
                if (convInventoryIdList.find { i -> i.inventoryId == it.inventoryId } == null) {
                    convInventoryIdList += it
                }
            }

            if (convInventoryIdList.isNotEmpty()) {
                if (daInitialInventoryForFeed != null) {
                    Observable.zip(
                        daInitialInventoryForFeed,
                        RxDaEx.getInstance().getDaInitialInventoryList(convInventoryIdList, if (userKaId.isEmpty()) FavoriteCardHelper.getFavoriteCardId() else userKaId)
                    ) { t1, t2 ->
                        t2.inventoriesInfoList.add(t1)
                        t2
                    }
                } else {
                    RxDaEx.getInstance().getDaInitialInventoryList(convInventoryIdList, if (userKaId.isEmpty()) FavoriteCardHelper.getFavoriteCardId() else userKaId)
                }
            } else {
                // With no list ids, the feed request alone is returned, or an empty list when
                // there is no feed request.
                daInitialInventoryForFeed ?: Observable.just(ArrayList<DaCreativeData>())
            }
        } else {
            Observable.just(ArrayList<DaCreativeData>())
        }
    }

    /**
     * Routes one feed result to the layout with the same converted inventory id. Unlike addItems,
     * it keeps pendingCreatives and the counted exposure ids.
     */
    override fun afterLoadFeedItem(daCreativeData: DaCreativeData) {
        resetScrollState()
        daLayouts.firstOrNull { it.getDAConvInventoryId().inventoryId == daCreativeData.inventoryId }?.afterLoadDaList(daCreativeData)

        if (getOwnerLifecycleEvent().isForeground()) {
            registerVisibleListener()
        }
    }

    /**
     * A full load clears the reported exposure ids, so creatives shown again after reloading are
     * counted again.
     */
    override fun addItems(daIntegrationList: List<DaCreativeData>) {
        resetScrollState()
        resetList()

        pendingCreatives.addAll(daIntegrationList)

        afterLoadData(true)
    }

    override fun afterLoadData(isUpdate: Boolean) {
        if (daLayouts.isNotEmpty()) {
            // An empty result still reaches each layout that is not an extra inventory, as an
            // empty DaCreativeData, so those layouts can react to having no ad.
            if (pendingCreatives.isEmpty()) {
                daLayouts.filter { !imExtraInventoryIds.contains(it.getDAConvInventoryId()) }
                    .forEach {
                        it.afterLoadDaList(DaCreativeData())
                    }
            } else {
                pendingCreatives.forEach {
                    // Each creative goes to the first layout whose converted id matches. A
                    // creative with no matching layout is dropped.
                    daLayouts.firstOrNull { f -> f.getDAConvInventoryId().inventoryId == it.inventoryId }?.afterLoadDaList(it)
                }
            }
        }

        // Visibility listeners are armed only in the foreground, so a background load does not
        // start playback checks.
        if (getOwnerLifecycleEvent().isForeground()) {
            registerVisibleListener()
        }
    }

    fun addFeedItems(daIntegrationList: List<DaCreativeData>) {
        resetScrollState()
        resetList()

        pendingCreatives.addAll(daIntegrationList)

        afterLoadDataForFeed(true)
    }

    /**
     * Routes pendingCreatives to layouts by the same rules as afterLoadData.
     */
    fun afterLoadDataForFeed(isFeed: Boolean) {
        if (daLayouts.isNotEmpty()) {
            if (pendingCreatives.isEmpty()) {
                daLayouts.filter { !imExtraInventoryIds.contains(it.getDAConvInventoryId()) }
                    .forEach {
                        it.afterLoadDaList(DaCreativeData())
                    }
            } else {
                pendingCreatives.forEach {
                    daLayouts.firstOrNull { f -> f.getDAConvInventoryId().inventoryId == it.inventoryId }?.afterLoadDaList(it)
                }
            }
        }

        if (getOwnerLifecycleEvent().isForeground()) {
            registerVisibleListener()
        }
    }

    /**
     * Clears touch and pending flags along with any waiting check, so a reload does not act on a
     * scroll state that belonged to the old content.
     */
    fun resetScrollState() {
        touchActive   = false
        scrollPending = false
        cancelScrollCheckJob()
    }

    fun cancelScrollCheckJob() {
        if (scrollCheckJob != null && scrollCheckJob!!.isActive) {
            scrollCheckJob?.cancel()
            scrollCheckJob = null
        }
    }

    override fun setCount(newCount: Int) {
        this.count = newCount
    }

    override fun getCount(): Int {
        return count
    }

    override fun getConvInventoryIdList(): MutableList<DaInventoryIdInfo> {
        // Layouts with the NONE id and feed layouts are left out, since the feed is requested
        // separately. Duplicates collapse by inventoryId, so layouts with ids X, X and Y yield [X,
        // Y]. A new mutable list is returned so callers can append extras.
        val daLayouts = if (daLayouts.isEmpty() || daLayouts.all { it.getDAInventoryId() == DAInventoryId.NONE }) null else daLayouts.filter { it.getDAInventoryId() != DAInventoryId.NONE && it !is DAFeedLayout }.toMutableList()
        return if (daLayouts != null) {
            // 중복된 inventoryId가 있는 경우 처리하기 위해 distinct 적용
            daLayouts.map {
                it.getDAConvInventoryId()
            }.distinctBy { it.inventoryId }.toMutableList()
        } else {
            mutableListOf()
        }
    }

    override fun getImExtraInventoryIds(): MutableList<DaInventoryIdInfo> {
        return imExtraInventoryIds
    }

    // 추가로 전달할 인벤토리 ID 등록 (이미 있는 ID는 제외)
    override fun addExtraInventoryIds(vararg daInventoryId: DAInventoryId) {
        // An id is skipped when an entry with the same inventoryId already exists. New entries use
        // the converted id and the NONE expose-count type.
        daInventoryId.forEach { id ->
            if (imExtraInventoryIds.none { it.inventoryId == id.inventoryId }) {
                imExtraInventoryIds.add(DaInventoryIdInfo().apply {
                    inventoryId = id.toConvInventoryId("")
                    exposeCountType = DaExposeCountType.NONE.type
                })
            }
        }
    }

    /**
     * Clears the reported exposure ids, the pending creatives and the current playing id before
     * new data arrives.
     */
    override fun resetList() {
        resetIncreaseCountIds()
        pendingCreatives.clear()
        currentInventoryId = DAInventoryId.NONE
    }

    override fun getAlreadyIncreaseCountIds(): MutableList<String> {
        return alreadyIncreaseCountIds
    }

    override fun increaseDaRepeatCnt(creativesId: String) {
        if (creativesId.isNotEmpty()) {
            // Shares the deduplication list with increaseExposedCount, so a creative is reported
            // at most once until the next reset. The result is ignored and errors are swallowed.
            if (!getAlreadyIncreaseCountIds().contains(creativesId)) {
                getAlreadyIncreaseCountIds().add(creativesId)
                RxDaEx.getInstance().increaseDaRepeatCnt(creativesId, FavoriteCardHelper.getFavoriteCardId())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                    }, {
                    })
            }
        }
    }

    override fun increaseDaRepeatCntV2(creativesIdList: List<String>) {
        // An empty list is turned into null, so no request is sent.
        creativesIdList.ifEmpty { null }?.let {
            RxDaEx.getInstance().increaseDaRepeatCntV2(it, FavoriteCardHelper.getFavoriteCardId())
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                })
        }
    }

    // 광고 노출에 대한 카운트를 증가하도록 리스트 초기화
    override fun resetIncreaseCountIds() {
        getAlreadyIncreaseCountIds().clear()
    }

    /**
     * Clears the reported ids, then reschedules a scan, so ads that are currently on screen are
     * counted again right away.
     */
    override fun refreshCount() {
        resetIncreaseCountIds()
        daLayouts.forEach { it.refreshCount() }
        scheduleScrollCheck()
    }

    override fun detachView() {
        releaseViews()
        currentInventoryId = DAInventoryId.NONE

        // Disposes of every request still in flight, so their callbacks no longer reach layouts
        // that have been released.
        compositeDisposable.clear()
    }

    fun releaseViews() {
        if (daLayouts.isNotEmpty()) {
            // Pausing has to happen before clearing, because pauseCurrentVideo finds the playing
            // layout in daLayouts.
            pauseCurrentVideo()
            daLayouts.clear()
        }

        if (detectView != null) {
            if (detectView is RecyclerView) {
                if (adapterObserver != null) {
                    (detectView as RecyclerView).adapter?.unregisterAdapterDataObserver(adapterObserver!!)
                    adapterObserver = null
                }
            }
            removeScrollChangedListener()
            detectView = null
        }
        ownerView = null
    }

    fun pauseCurrentVideo() {
        // currentInventoryId is reset before pausing, so a second call finds no layout and does
        // nothing.
        daLayouts.firstOrNull { it.getDAInventoryId() == currentInventoryId }?.let {
            setCurrentInventoryId(DAInventoryId.NONE)
            it.proceedAction(DAAction.VIDEO_PAUSE)
        }
    }

    // 감지 뷰 안의 광고 뷰를 다시 찾아 등록
    override fun refreshDaLayouts() {
        // Rescans the container and rebuilds the list through setDaLayouts, which attaches the
        // player listener and ids again.
        detectView?.let {
            setDaLayouts(*it.findDaViews().toTypedArray())
        }
    }

    // 하단 스크롤 이동시 피드 추가로 가져오기
    override fun getDaInitialInventoryForFeedLoadMore() {
        daLayouts.firstOrNull { it is DAFeedLayout }?.let {
            // Marks the feed as not refreshing, so getDaIntegrationInventoryListWithoutAutoLoad
            // leaves the feed out until a refresh is set again.
            it.setIsRefresh(false)
            (it as DAFeedLayout).manager.getDaInitialInventoryForFeed()?.let { daLayoutInventory ->
                baseView?.apply {
                    showLoadingDialog(true)
                }

                val observe = daLayoutInventory
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        baseView?.apply {
                            showLoadingDialog(false)
                        }
                    }
                    .subscribe({
                        // A successful load delivers its result through afterLoadFeedItem. An
                        // error passes an empty DaCreativeItemData there instead.
                        afterLoadFeedItem(it)
                    }, {
                        afterLoadFeedItem(DaCreativeItemData())
                    })
                compositeDisposable.add(observe)
            }
        }
    }

    override fun getDaInitialInventoryWithoutAutoload(daView: DaView) {
        var target: DaView? = null
        // Only a layout with a real inventory id is loaded, and nothing is requested while a video
        // is full screen.
        if (daView.getDAInventoryId() != DAInventoryId.NONE && !this@DAIntegrationManager.isFullScreen) {
            target = daView
        }

        target?.let { view ->
            baseView?.apply {
                showLoadingDialog(true)
            }

            val convInventoryId = daView.getDAConvInventoryId()
            val observeDa = RxDaEx.getInstance().getDaInitialInventory(convInventoryId.inventoryId, convInventoryId.exposeCountType, if (userKaId.isEmpty()) FavoriteCardHelper.getFavoriteCardId() else userKaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    baseView?.apply {
                        showLoadingDialog(false)
                    }
                }
                .subscribe({
                    // Success goes through addItems, which resets all pending creatives and
                    // reported ids. An error is delivered to this view alone as an empty list.
                    addItems(mutableListOf(it))
                }, {
                    view.addItems(mutableListOf())
                })
            compositeDisposable.add(observeDa)
        }
    }

    override fun getOwnerLifecycleEvent(): Lifecycle.Event? {
        return ownerLifecycleEvent
    }

    override fun getVideoAutoPlayOnOff(): Boolean {
        return videoAutoPlayOnOff
    }
}
