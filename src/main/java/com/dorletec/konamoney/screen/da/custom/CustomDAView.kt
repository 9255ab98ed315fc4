/*
 * Shows a list of DaCreativeInfo items in one of three modes: a single card with previous/next
 * buttons, a ViewPager2 carousel, or a vertical RecyclerView. It also reacts to paging, clicks,
 * video player states and the owner's lifecycle. XML attributes read in init configure the
 * DALayoutManager held as manager, which keeps the list, settings and counters, while velsaTo is
 * the adapter for both the pager and the list. afterLoadData, called by refreshData and exposed
 * through the interface, rebuilds the title, the indicator and the visible mode from the manager's
 * list. In pager mode the list is padded with a copy at each end, and the page-change callback
 * jumps back onto real items once scrolling settles, restarting the auto-scroll timer each time.
 * Impressions are counted through manager.increaseDaRepeatCnt and getFindVisibleIds, and
 * proceedAction routes each DAAction to the single card's web view or to the pager's current
 * DAViewHolder.
 */
package com.dorletec.konamoney.screen.da.custom

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.findViewHolderAt
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.da.adapter.viewholder.DAViewHolder
import com.dorletec.konamoney.screen.da.custom.handler.DAAutoScrollHandler
import com.dorletec.konamoney.screen.da.custom.interfaces.DALayoutInterface
import com.dorletec.konamoney.screen.da.custom.observer.DALifecycleObserver
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.applyImageSizing
import com.dorletec.konamoney.screen.supplement.ext.buildDaWebUrl
import com.dorletec.konamoney.screen.supplement.ext.createBounceTooltipAnimator
import com.dorletec.konamoney.screen.supplement.ext.createHideShowAnimator
import com.dorletec.konamoney.screen.supplement.ext.isActiveLifecycleEvent
import com.dorletec.konamoney.screen.supplement.ext.isListType
import com.dorletec.konamoney.screen.supplement.ext.isNonPopupInventory
import com.dorletec.konamoney.screen.supplement.ext.isVideoLink
import com.dorletec.konamoney.screen.supplement.ext.isVisibleInDetectView
import com.dorletec.konamoney.screen.supplement.ext.openCreativeLink
import com.dorletec.konamoney.screen.supplement.ext.setVideoAspectRatio
import com.dorletec.konamoney.screen.supplement.ext.toActivity
import com.dorletec.konamoney.screen.supplement.ext.toSecondsJson
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.DaLinkType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import velsato.VelsaTo
import ui.callback.DaEventListener
import ui.callback.PageChangeListener
import ui.callback.PlayerEventListener
import dasize.DASizeUtilHolder
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.DAExposeType
import com.dorletec.konamoney.screen.da.enums.DAIndicatorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import app.binding.DaBinding

/**
 * The view adds the DaBinding layout to itself on first access of binding and implements
 * DALayoutInterface.View, so manager and the auto-scroll handler can call back into it.
 */
class CustomDAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DALayoutInterface.View {

    var daListener: DaEventListener? = null
    var daPageChangeListener: PageChangeListener? = null
    var playerIntegrationListener: PlayerEventListener? = null

    /**
     * Creative ids whose video has already started once since the last reload.
     * updateVideoPlayPositionList uses them so that manager.clickDaCreative fires only once per
     * creative, and resetVideoPlayPositionList empties the list.
     */
    var playedVideIdList: MutableList<String> = ArrayList()

    /**
     * Extra view toggled by afterLoadData for the SPLASH inventory only: it is shown when the list
     * is empty and hidden when creatives exist.
     */
    var vSplashView: View? = null

    /**
     * Index of the shown item. In pager mode it indexes velsaTo's padded list, starting at 1 after
     * showPagerView. In single view it indexes manager.getDaList() and is -1 until the first
     * moveToPosition.
     */
    internal var currentPosition = 0

    private var lifecycleObserver: DALifecycleObserver? = null

    internal var bounceYAnimator: AnimatorSet? = null
    internal var showVideoAreaAnimator: AnimatorSet? = null
    private var interactionAnimator: AnimatorSet? = null

    /**
     * Set by the previous/next buttons so the next player state callback is treated as the result
     * of that move. A READY state arriving then is not forwarded to playerIntegrationListener. The
     * flag is cleared by that callback or by showSingleView.
     */
    private var awaitingPlayerState = false

    private var autoScrollHandler: DAAutoScrollHandler? = null

    /**
     * Last position for which onPageSelected ran its counting and listener code. A repeated
     * selection of the same position returns early, so nothing is counted or reported twice.
     */
    var callListenerPosition = 0

    /**
     * Offset between the pager's current page and the first banner, set by onFirstBanner.
     */
    var pagerItemOf = 0

    /**
     * Inflated lazily with attachToParent true, so the layout is added to this ConstraintLayout
     * the first time binding is read, which happens inside init through setupAdapterByExposeType.
     */
    val binding: DaBinding by lazy {
        DaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val manager: DALayoutInterface.Manager by lazy {
        DALayoutManager(this)
    }

    /**
     * Built once with listeners that receive this view. The same instance is set as adapter on
     * both vpDA and rvDA, and it is the source for itemCount, wrapIndex and getItem in the paging
     * code.
     */
    private val velsaTo by lazy {
        VelsaTo(CustomDAViewDAEventListener(this), CustomDAViewPlayerEventListener(this))
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block therefore
     * runs before videoPlayPosition, pendingJump and pageChangeCallback below are assigned.
     * pageChangeCallback is still null during parseAttributes, which is why register and
     * unregister check it for null.
     */
    init {
        parseAttributes(attrs)
    }

    /**
     * -1 means no video position is recorded. proceedAction's SHOW_VIDEO_AREA branch only animates
     * while it is negative.
     */
    internal var videoPlayPosition = -1

    /**
     * Target page to jump to without animation once the pager goes idle, or -1 when no jump is
     * pending. It is set in onPageSelected when a padding copy is reached.
     */
    var pendingJump = -1

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? =
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                // Jumping only at SCROLL_STATE_IDLE lets the swipe animation onto the copy finish
                // first. The non-animated setCurrentItem then swaps to the identical real page, so
                // the user sees no change.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (pendingJump >= 0) {
                        val jumpPosition = pendingJump
                        pendingJump = -1
                        binding.vpDA.setCurrentItem(jumpPosition, false)
                    }
                    // Each settle re-queues the auto-scroll timer, and a drag cancels it, so
                    // automatic paging never fights a touch and resumes a full delay after the
                    // user lets go.
                    handleStartAutoScroll()
                } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    handleStopAutoScroll()
                }

                daPageChangeListener?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                daPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // With the padded list [C, A, B, C, A] (itemCount 5), selecting position 0 sets
            // pendingJump to 3, the real C, and selecting position 4 sets it to 1, the real A. Any
            // other position leaves pendingJump at -1 and runs the counting and listener code.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // 무한 스크롤용 앞뒤 복제 아이템에 도달하면 실제 아이템 위치로 이동 예약
                pendingJump = if (position == 0) velsaTo.itemCount - 2
                else if (position == velsaTo.itemCount - 1) 1
                else -1

                // Copies are skipped here; the work runs when the jump lands on the real page,
                // which triggers onPageSelected again.
                if (pendingJump < 0) {
                    if (callListenerPosition == currentPosition) {
                        return
                    }
                    callListenerPosition = currentPosition
                    updateIndicator()
                    // mPosition is the wrapped index reported to daPageChangeListener, while
                    // getItem still uses the raw pager position.
                    val mPosition = velsaTo.wrapIndex(currentPosition)
                    val daItemResponse = velsaTo.getItem(position)
                    daItemResponse?.let {
                        if (!it.isVideoLink) {
                            // For image creatives the view must be visible inside the detect view.
                            // If it is not, the method returns before daPageChangeListener is
                            // notified. Video creatives skip this check and the repeat count, but
                            // are still reported.
                            if (!this@CustomDAView.isVisibleInDetectView()) {
                                return
                            }
                            if (!manager.isDAListEmpty() && mPosition >= 0 && mPosition < velsaTo.itemCount) {
                                val creativesId = it.creativesId
                                // alreadyIncreaseCreativesIds is also filled by getFindVisibleIds,
                                // so a creative already counted there is not counted again here.
                                if (!manager.alreadyIncreaseCreativesIds.contains(creativesId)) {
                                    manager.increaseDaRepeatCnt(creativesId)
                                }
                            }
                        }
                    }
                    daPageChangeListener?.onPageSelected(mPosition)
                }
            }
        }

    /**
     * Shows at most one of the three indicator widgets, and only when there is more than one
     * creative and no video. The inner ROLLING check means that in list expose types every
     * indicator stays hidden.
     */
    private fun updateIndicator() = with(binding) {
        if (manager.isDAListCountOverOne() && !isContainVideo()) {
            // mPosition (wrapped index) drives the dot indicator, while position from
            // getDisplayPosition is the number written in the text indicators. totalSize is the
            // real list size, without the padding copies.
            val mPosition = velsaTo.wrapIndex(vpDA.currentItem)
            val position = velsaTo.getDisplayPosition(vpDA.currentItem)
            val totalSize = manager.getDaList().size

            when (manager.getDaIndicatorType()) {
                DAIndicatorType.INDICATOR -> {
                    clI.visibility =
                        if (manager.getDaExposeType() == DAExposeType.ROLLING && manager.getDaIndicatorType() == DAIndicatorType.INDICATOR) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    civDA.visibility = View.GONE
                    clIC.visibility = View.GONE
                    tvICount.text = position.toString()
                    tvICountMax.text = totalSize.toString()
                }

                DAIndicatorType.INDICATOR_COLLECT -> {
                    clI.visibility = View.GONE
                    civDA.visibility = View.GONE
                    clIC.visibility =
                        if (manager.getDaExposeType() == DAExposeType.ROLLING && manager.getDaIndicatorType() == DAIndicatorType.INDICATOR_COLLECT) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    tvICCount.text = position.toString()
                    tvICCountMax.text = totalSize.toString()
                }

                DAIndicatorType.INDICATOR_DOT -> {
                    clI.visibility = View.GONE
                    clIC.visibility = View.GONE
                    civDA.visibility =
                        if (manager.getDaExposeType() == DAExposeType.ROLLING && manager.getDaIndicatorType() == DAIndicatorType.INDICATOR_DOT) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // The dot indicator is rebuilt with totalSize dots on every update, and then
                    // the wrapped index is selected.
                    civDA.setIndicators(totalSize, R.drawable.circle_33000000, R.drawable.circle_000000_all_100_w16_h6, 4f.dpToPxInt(), true)
                    civDA.updateSelection(mPosition)
                }

                else -> {
                    clI.visibility = View.GONE
                    clIC.visibility = View.GONE
                    civDA.visibility = View.GONE
                }
            }
        } else {
            clI.visibility = View.GONE
            clIC.visibility = View.GONE
            civDA.visibility = View.GONE
        }
    }

    /**
     * List mode: the single card is hidden, and the pager and the recycler are shown only when the
     * list has items.
     */
    private fun showMultiView() = with(binding) {
        clSingle.visibility = GONE
        vpDA.visibility = if (!manager.isDAListEmpty()) VISIBLE else GONE
        rvDA.visibility = if (!manager.isDAListEmpty()) VISIBLE else GONE
        updateIndicator()
    }

    /**
     * Single-card mode. moveToPosition(0) draws the first creative. resetCurrentPosition has set
     * currentPosition to -1 in this mode, so the move is never a no-op, and it does not count a
     * repeat because the old position was negative.
     */
    private fun showSingleView() = with(binding) {
        clSingle.visibility = if (!manager.isDAListEmpty()) VISIBLE else GONE
        vpDA.visibility = GONE
        rvDA.visibility = GONE
        awaitingPlayerState = false
        updateIndicator()
        moveToPosition(0)
    }

    /**
     * Auto-scroll is stopped first so that no queued page advance fires while the pager is being
     * repositioned.
     */
    private fun showPagerView() = with(binding) {
        stopAutoScroll()
        clSingle.visibility = GONE
        vpDA.visibility = if (!manager.isDAListEmpty()) VISIBLE else GONE
        rvDA.visibility = GONE
        if (manager.isDAListCountOverOne()) {
            // The callback is removed before jumping to page 1, the first real item, so the jump
            // is not handled as a user selection. Re-registering after an unregister also keeps
            // the callback from being added twice.
            unRegisterOnPageChangeCallback()
            currentPosition = 1
            vpDA.setCurrentItem(currentPosition, false)
            registerOnPageChangeCallback()
            // Auto-scroll starts only if it is enabled and either no lifecycle observer is used or
            // the owner's last recorded event counts as active.
            if (manager.isAutoScroll()
                && (!manager.isUseLifecycleObserver() || manager.getOwnerLifecycleEvent().isActiveLifecycleEvent())
            ) {
                startAutoScroll()
            }
        } else {
            unRegisterOnPageChangeCallback()
        }
        updateIndicator()
    }

    /**
     * Detaching the adapter stops the hidden recycler from binding velsaTo's items while the pager
     * uses the same adapter.
     */
    private fun resetRecyclerView() = with(binding) {
        rvDA.visibility = GONE
        rvDA.adapter = null
    }

    private fun resetViewPager() = with(binding) {
        vpDA.visibility = GONE
        vpDA.adapter = null
    }

    /**
     * Clears the manager's list and rebuilds the view at once, so the area reflects an empty list
     * until new data is loaded.
     */
    fun refreshData() {
        manager.resetList()
        afterLoadData(true)
    }

    /**
     * The detect view is stored only if none is set yet. currentPosition is used directly as an
     * index into the manager's list.
     */
    fun increaseCurrentDaRepeatCnt(detectView: ViewGroup) {
        if (manager.getDetectView() == null) {
            setDetectView(detectView)
        }
        manager.increaseDaRepeatCnt(manager.getDaList()[currentPosition].creativesId)
    }

    /**
     * supportsChangeAnimations = false turns off DefaultItemAnimator's cross-fade on item change
     * notifications, so changed rows redraw in place.
     */
    private fun setupRecyclerView() = with(binding) {
        resetViewPager()
        rvDA.layoutManager = LinearLayoutManager(rvDA.context)
        rvDA.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        rvDA.adapter = velsaTo
        showMultiView()
    }

    /**
     * Clearing the page transformer and the recycler's adapter before attaching velsaTo keeps one
     * adapter owner at a time.
     */
    private fun setupViewPager() = with(binding) {
        resetRecyclerView()
        vpDA.setPageTransformer(null)
        vpDA.adapter = velsaTo
        showPagerView()
    }

    /**
     * clIC, the collected-count indicator, opens the full list screen for the owner's activity
     * when one can be resolved, and notifies daListener either way.
     */
    private fun initListener() {
        binding.clIC.onClick {
            manager.getOwnerView()?.toActivity()?.let { activity ->
                ActivityUtil.openDaTotalList(
                    activity,
                    manager.getDaKAId(),
                    manager.getInventoryId()
                )
            }
            daListener?.onTotalDAActivity()
        }
        initSingleListener()
    }

    private fun initSingleListener() = with(binding) {
        // Both buttons go through moveToPosition, which clamps the target. Pressing them at the
        // ends therefore leaves currentPosition unchanged.
        clPrevious.onClick {
            awaitingPlayerState = true
            moveToPosition(currentPosition - 1)
        }
        clNext.onClick {
            awaitingPlayerState = true
            moveToPosition(currentPosition + 1)
        }
        // A tap on the image plays the video for video creatives. For other creatives it records a
        // click and may open the link.
        vSingleCommon.ivImage.onClick {
            if (!manager.isDAListEmpty()) {
                val totalSize = manager.getDaList().size
                if (currentPosition >= 0 && currentPosition < totalSize) {
                    val creative = manager.getDaList()[currentPosition]
                    if (creative.isVideoLink) {
                        vSingleCommon.ivImage.visibility = View.GONE
                        proceedAction(DAAction.VIDEO_PLAY)
                    } else {
                        manager.clickDaCreative(creative)

                        // The link opens only when the owner resolves to an activity. It is
                        // skipped for the NONE and SPLASH inventories and for link types NONE or
                        // UNKNOWN.
                        manager.getOwnerView()
                            ?.toActivity()
                            ?.takeUnless {
                                getDAInventoryId() == DAInventoryId.NONE
                                        || getDAInventoryId() == DAInventoryId.SPLASH
                                        || creative.linkTypeEnum == DaLinkType.NONE
                                        || creative.linkTypeEnum == DaLinkType.UNKNOWN
                            }
                            ?.let { it.openCreativeLink(creative) }

                        // The click is reported to daListener for every inventory except NONE and
                        // SPLASH, even when no link was opened.
                        if (getDAInventoryId() != DAInventoryId.NONE && getDAInventoryId() != DAInventoryId.SPLASH) {
                            daListener?.onDAClick(creative)
                        }
                    }
                }
            }
        }
        vSingleCommon.daWebview.setDAPlayerListener(object : PlayerEventListener {
            override fun onPlayerFullScreenStatus(isFullScreen: Boolean) {
                manager.setIsFullScreen(isFullScreen)
                playerIntegrationListener?.onPlayerFullScreenStatus(isFullScreen)
            }

            override fun onPlayerStateChange(playerState: String, position: Int) {
            }

            override fun onPlayerStateChange(playerState: String, inventoryId: DAInventoryId) {
            }

            // Handles the single card's web view player. ENDED stops the video and shows the
            // thumbnail again, READY starts the bounce hint when interaction is on, and PLAYING
            // records the position and hides the thumbnail.
            override fun onPlayerStateChange(playerState: String) {
                when (playerState) {
                    "PAUSED" -> {
                    }

                    "ENDED" -> {
                        if (currentPosition == videoPlayPosition) {
                            resetVideoPlayPosition()
                        }
                        proceedAction(DAAction.VIDEO_STOP)
                        CoroutineScope(Dispatchers.Main).launch {
                            vSingleCommon.ivImage.visibility = View.VISIBLE
                        }
                    }

                    "READY" -> {
                        if (isInteration()) {
                            proceedAction(DAAction.BOUNCE_Y_ANI_START)
                        }
                    }

                    "PLAYING" -> {
                        // updatePlayPosition may call manager.clickDaCreative the first time this
                        // creative plays.
                        updatePlayPosition(currentPosition)
                        CoroutineScope(Dispatchers.Main).launch {
                            vSingleCommon.ivImage.visibility = View.GONE
                        }
                    }
                }

                // Right after a previous/next move, only READY is held back from the integration
                // listener. All other states are forwarded in both branches.
                if (awaitingPlayerState) {
                    awaitingPlayerState = false
                    if (playerState != "READY") {
                        playerIntegrationListener?.onPlayerStateChange(
                            playerState,
                            getDAInventoryId()
                        )
                    }
                } else {
                    playerIntegrationListener?.onPlayerStateChange(playerState, getDAInventoryId())
                }
            }
        })
        // Tapping the interaction area stops the bounce hint and runs the animation that reveals
        // the video area.
        clInteraction.onClick {
            proceedAction(DAAction.BOUNCE_Y_ANI_STOP)
            proceedAction(DAAction.SHOW_VIDEO_AREA)
        }
    }

    /**
     * The whole view is hidden here. Only afterLoadData makes it visible again, and only when
     * autoShown is set. Rolling types use the pager and list types use the recycler.
     */
    private fun setupAdapterByExposeType() {
        visibility = GONE
        resetVideoPlayPosition()
        resetVideoPlayPositionList()
        if (!manager.getDaExposeType().isListType) {
            setupViewPager()
        } else {
            setupRecyclerView()
        }
    }

    /**
     * Each attribute forwards to the matching setter, so XML values reach the manager and velsaTo
     * exactly as runtime setter calls would. The adapter is then set up for the resulting expose
     * type and the click listeners are attached.
     */
    private fun parseAttributes(attributeSet: AttributeSet?) {
        attributeSet?.let { mAttrs ->
            val typedArray =
                context.obtainStyledAttributes(mAttrs, R.styleable.FUDAView)
            repeat(typedArray.indexCount) { index ->
                when (val theAttr = typedArray.getIndex(index)) {

                    // 광고 지면 id
                    R.styleable.FUDAView_inventoryId -> {
                        val inventoryId = typedArray.getString(theAttr) ?: ""
                        setDAInventoryId(DAInventoryId.from(inventoryId))
                    }

                    // ka → asp 변환
                    R.styleable.FUDAView_isKaToAsp -> {
                        setIsKaToAsp(typedArray.getBoolean(theAttr, false))
                    }

                    // 인디케이터 타입
                    R.styleable.FUDAView_indicatorType -> {
                        val indicatorTypeString = typedArray.getString(theAttr)
                            ?: DAIndicatorType.INDICATOR.name
                        // An unknown indicator name falls back to INDICATOR instead of throwing.
                        setDAIndicatorType(
                            runCatching { DAIndicatorType.valueOf(indicatorTypeString) }
                                .getOrDefault(DAIndicatorType.INDICATOR)
                        )
                    }

                    // 자동 스크롤
                    R.styleable.FUDAView_autoScroll -> {
                        setAutoScroll(typedArray.getBoolean(theAttr, false))
                    }

                    // 테이터 리스트 노출 = 롤링 / 목록
                    R.styleable.FUDAView_daExposeType -> {
                        // The integer is used as an index into DAExposeType.entries, so it must be
                        // a valid ordinal or the lookup throws. The same rule applies to
                        // DaExposeCountType below.
                        setDAExposeType(DAExposeType.entries[typedArray.getInteger(theAttr, 0)])
                    }

                    // 노출 개수 타입
                    R.styleable.FUDAView_daExposeCountType -> {
                        setDAExposeCountType(DaExposeCountType.entries[typedArray.getInteger(theAttr, 2)])
                    }

                    // 좌 우 여백
                    R.styleable.FUDAView_itemHMargin -> {
                        setItemHMargin(typedArray.getDimension(theAttr, 0f))
                    }

                    // 라운드
                    R.styleable.FUDAView_itemRadius -> {
                        setItemRadius(typedArray.getDimension(theAttr, 0f))
                    }

                    // 자동 로드
                    R.styleable.FUDAView_autoLoad -> {
                        setAutoLoad(typedArray.getBoolean(theAttr, true))
                    }

                    // 데이터 받으면 자동 노출
                    R.styleable.FUDAView_autoShown -> {
                        setAutoShown(typedArray.getBoolean(theAttr, true))
                    }
                }
            }

            // TypedArray must be recycled after reading so the framework can reuse it.
            typedArray.recycle()
        }
        setupAdapterByExposeType()
        initListener()
    }

    /**
     * Auto-scroll is stopped only when it is enabled, the list is cleared, and the adapter of the
     * active mode is detached.
     */
    fun resetContent() {
        if (manager.isAutoScroll()) {
            stopAutoScroll()
        }
        manager.resetList()
        if (!manager.getDaExposeType().isListType) {
            resetViewPager()
        } else {
            resetRecyclerView()
        }
    }

    override fun isInteration(): Boolean {
        return manager.isInteration()
    }

    /**
     * 인터랙션 사용 중이고 인터랙션 영역이 이동된 상태인지 여부
     */
    override fun isInterationValidFindVisible(): Boolean {
        // True only while interaction is enabled and clInteraction has been moved down
        // (translationY above 0).
        return manager.isInteration() && binding.clInteraction.translationY > 0
    }

    /**
     * Returns the interaction overlay to its starting state: the bounce is stopped, running reveal
     * animations are cancelled, and offset, alpha and image size are restored. This lets the next
     * video start from the same layout.
     */
    private fun resetInteractionView(): Unit = with(binding) {
        proceedAction(DAAction.BOUNCE_Y_ANI_STOP)
        showVideoAreaAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        interactionAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        clInteraction.translationY = 0f
        clInteraction.alpha = 1f
        ivIterationTooltip.alpha = 0f
        vSingleCommon.vInteractionDim.alpha = 1f
        ivInteraction.layoutParams = ivInteraction.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = DASizeUtilHolder.interactionHeight()
        }
    }

    override fun isContainVideo(): Boolean {
        return manager.isContainVideo()
    }

    /**
     * Calls setOwnerView, so binding an owner this way always enables the lifecycle observer.
     */
    fun bindOwner(
        ownerView: Any,
        kaId: String = "",
        daListener: DaEventListener? = null
    ) {
        setOwnerView(ownerView)
        setKaId(kaId)
        setDAListener(daListener)
    }

    override fun refreshCount() {
        manager.resetIncreaseCountIds()
    }

    /**
     * 어떤 광고지면인지 판단하는 값
     */
    override fun getDAInventoryId(): DAInventoryId {
        return manager.getInventoryId()
    }

    override fun getDAConvInventoryId(): DaInventoryIdInfo {
        return manager.getConvInventoryId()
    }

    override fun setDAExposeType(daExposeType: DAExposeType) {
        manager.setDAExposeType(daExposeType)
        velsaTo.setExposeType(daExposeType)
    }

    override fun setDAInventoryId(inventoryId: DAInventoryId) {
        manager.setDAInventoryId(inventoryId)
    }

    override fun setIsKaToAsp(isKaToAsp: Boolean) {
        manager.setIsKaToAsp(isKaToAsp)
    }

    override fun setIsRefresh(isRefresh: Boolean) {
        manager.setIsRefresh(isRefresh)
    }

    fun setAutoScroll(isAutoScoll: Boolean) {
        manager.setAutoScroll(isAutoScoll)
    }

    fun setDAIndicatorType(daIndicatorType: DAIndicatorType) {
        manager.setDAIndicatorType(daIndicatorType)
    }

    /**
     * The owner is stored before addLifecycleObserver is called, because that method reads it from
     * the manager.
     */
    fun setOwnerView(ownerView: Any) {
        manager.setUseLifecycleObserver(true)
        manager.setOwnerView(ownerView)
        addLifecycleObserver()
    }

    /**
     * Binds the area to the screen that holds it (the context of a list row), for data that the
     * caller hands in afterwards with addItems or afterLoadDaList.
     */
    fun loadDaArea(context: Context) {
        setOwnerView(context)
    }

    /**
     * Stores the owner without enabling the observer. Auto-scroll gating in showPagerView then
     * ignores the lifecycle event.
     */
    override fun setOwnerViewNoLifeCycle(ownerView: Any) {
        manager.setUseLifecycleObserver(false)
        manager.setOwnerView(ownerView)
    }

    override fun setKaId(kaId: String) {
        manager.setKaId(kaId)
    }

    override fun setUserKaId(userKaId: String) {
        manager.setUserKaId(userKaId)
    }

    override fun setDAExposeCountType(daExposeCountType: DaExposeCountType) {
        manager.setDAExposeCountType(daExposeCountType)
    }

    /**
     * The margin is stored in the manager for the title, indicator and single card, and also given
     * to velsaTo so pager and list items use the same margin. setItemRadius follows the same
     * pattern.
     */
    override fun setItemHMargin(hMargin: Float) {
        manager.setItemHMargin(hMargin)
        velsaTo.setHorizontalMargin(hMargin)
    }

    override fun setItemRadius(radius: Float) {
        manager.setItemRadius(radius)
        velsaTo.setRadius(radius)
    }

    override fun setAutoLoad(autoLoad: Boolean) {
        manager.setAutoLoad(autoLoad)
    }

    override fun setAutoShown(autoShown: Boolean) {
        manager.setAutoShown(autoShown)
    }

    override fun setDAVPPageChangeCallback(pageChangeListener: PageChangeListener?) {
        this.daPageChangeListener = pageChangeListener
    }

    fun setDAListener(daListener: DaEventListener?) {
        this.daListener = daListener
    }

    override fun setDAPlayerListener(listener: PlayerEventListener) {
        this.playerIntegrationListener = listener
    }

    fun setSplashView(view: View) {
        vSplashView = view
    }

    /**
     * Only records the event. showPagerView and the AUTO_SCROLL_START action read it later to
     * decide whether scrolling may start.
     */
    override fun updateLifecycleState(lifecycleEvent: Lifecycle.Event) {
        manager.setOwnerLifecycleEvent(lifecycleEvent)
    }

    override fun setDetectView(detectView: ViewGroup) {
        manager.setDetectView(detectView)
    }

    override fun addItems(list: List<DaCreativeInfo>) {
        manager.addItems(list)
    }

    override fun loadWithoutAutoload() {
        manager.getDaInitialInventoryWithoutAutoload()
    }

    override fun loadData() {
        manager.loadData()
    }

    override fun afterLoadDaList(daCreativeData: DaCreativeData) {
        manager.afterLoadDaList(daCreativeData)
    }

    /**
     * Rebuilds the view after the manager's list changes. Positions and played-video records are
     * reset first, then title and indicator margins are updated, visibility is decided, the mode
     * is chosen, and finally daListener learns whether the list is empty.
     */
    override fun afterLoadData(isRefresh: Boolean) {
        addLifecycleObserver()
        resetCurrentPosition()
        resetVideoPlayPosition()
        resetVideoPlayPositionList()
        updateTitle()
        updateIndicatorMargin()
        if (manager.isAutoShown()) {
            visibility = if (!manager.isDAListEmpty()) VISIBLE else GONE
            // For the SPLASH inventory the splash view is the opposite of this area: it shows when
            // there are no creatives.
            if (getDAInventoryId() == DAInventoryId.SPLASH) {
                vSplashView?.visibility = if (manager.isDAListEmpty()) VISIBLE else GONE
            }
        }
        if (!manager.getDaExposeType().isListType) {
            if (manager.isSingleView()) {
                showSingleView()
            } else {
                // 무한 스크롤을 위해 마지막 아이템을 앞에, 첫 아이템을 뒤에 덧붙임
                val mList =
                    if (manager.isDAListCountOverOne()) listOf(manager.getDaList().last()) + manager.getDaList() + listOf(manager.getDaList().first()) else manager.getDaList()
                // With [A, B, C] the pager receives [C, A, B, C, A]. With a single creative the
                // list is passed unchanged, and registerOnPageChangeCallback later skips the
                // callback, so no wrap logic runs.
                velsaTo.addItems(mList)
                velsaTo.setListener(manager.getDaItemSize())
                showPagerView()
            }
        } else {
            showMultiView()
        }
        daListener?.onDADataListEmpty(manager.isDAListEmpty())
    }

    /**
     * The text indicators are inset by the item margin plus 16dp on the end side. The dot
     * indicator only gets wrap-content height.
     */
    private fun updateIndicatorMargin() = with(binding) {
        when (manager.getDaIndicatorType()) {
            DAIndicatorType.INDICATOR -> {
                clI.layoutParams =
                    (clI.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = manager.getDaHMargin().toInt() + 16.dpToPxInt()
                    }
            }

            DAIndicatorType.INDICATOR_COLLECT -> {
                clIC.layoutParams =
                    (clIC.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = manager.getDaHMargin().toInt() + 16.dpToPxInt()
                    }
            }

            DAIndicatorType.INDICATOR_DOT -> {
                civDA.setContentsHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            else -> {
            }
        }
    }

    /**
     * The observer is removed before the manager detaches, because removal reads the owner from
     * the manager.
     */
    override fun detachView() {
        removeLifecycleObserver()
        manager.detachView()
    }

    /**
     * Returns at most one creative id, the one currently shown, the first time it is asked for.
     * The id is added to alreadyIncreaseCreativesIds, so later calls return an empty list until
     * refreshCount resets the ids. With no detect view or an empty list the result is empty.
     */
    override fun getFindVisibleIds(): List<String> {
        val detectView = manager.getDetectView() ?: return emptyList()

        var daItemResponse: DaCreativeInfo? = null

        if (!manager.isDAListEmpty()) {
            val rect = Rect()
            detectView.getHitRect(rect)
            daItemResponse = if (manager.isDAListCountOverOne()) {
                // In single view the index is guarded with runCatching, because currentPosition
                // can be -1 before the first move.
                if (manager.isSingleView()) {
                    runCatching {
                        manager.getDaList()[currentPosition]
                    }.getOrNull()
                } else {
                    velsaTo.getItem(currentPosition)
                }
            } else {
                manager.getDaList().first()
            }
        }

        val result = daItemResponse
            ?.takeUnless { it.creativesId in manager.alreadyIncreaseCreativesIds }
            ?.also {
                manager.alreadyIncreaseCreativesIds.add(it.creativesId)
            }

        return result?.let { listOf(it.creativesId) } ?: emptyList()
    }

    /**
     * Single view starts at -1 so its first moveToPosition(0) counts as a change. Other modes
     * start at 0.
     */
    override fun resetCurrentPosition() {
        currentPosition = if (manager.isSingleView()) -1 else 0
        callListenerPosition = if (manager.isSingleView()) -1 else 0
    }

    override fun resetVideoPlayPosition() {
        videoPlayPosition = -1
    }

    override fun resetVideoPlayPositionList() {
        playedVideIdList.clear()
    }

    /**
     * The title gets the item margin on both sides. It is hidden in list types, and otherwise
     * shown only for non-empty lists with a title, non-popup inventories and no interaction.
     * Single view can then swap it for the single indicator area.
     */
    private fun updateTitle() = with(binding) {
        tvDATitle.layoutParams = (tvDATitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(manager.getDaHMargin().toInt(), 0, manager.getDaHMargin().toInt(), 0)
        }

        if (manager.getDaExposeType().isListType) {
            tvDATitle.visibility = GONE
        } else {
            tvDATitle.visibility =
                if (!manager.isDAListEmpty() && manager.getDaTitle().isNotEmpty() && getDAInventoryId().isNonPopupInventory && !isInteration()) {
                    VISIBLE
                } else {
                    GONE
                }
            // Example: single view, ROLLING, non-popup inventory, a list with a video and a
            // non-empty title. The indicator area is shown and the plain title is hidden. The
            // arrow block inside the area is shown only if there is more than one creative.
            if (manager.isSingleView()) {
                if (isInteration()) {
                    tvDATitle.visibility = GONE
                    clSingleIndicatorArea.visibility = GONE
                } else {
                    clSingleIndicatorArea.visibility =
                        if (manager.getDaExposeType() == DAExposeType.ROLLING
                            && getDAInventoryId().isNonPopupInventory
                            && isContainVideo()
                            && (manager.getDaTitle().isNotEmpty() || manager.isDAListCountOverOne())
                        ) {
                            VISIBLE
                        } else {
                            GONE
                        }
                    clSingleIndicator.visibility =
                        if (clSingleIndicatorArea.visibility == VISIBLE && manager.isDAListCountOverOne()) {
                            VISIBLE
                        } else {
                            GONE
                        }
                    tvDATitle.visibility =
                        if (clSingleIndicatorArea.visibility == VISIBLE) GONE else VISIBLE
                }
            }
        }

        // Final guard: a title left visible by the branches above is filled in, and it is hidden
        // again if the title text is empty.
        if (tvDATitle.visibility == VISIBLE) {
            tvDATitle.text = manager.getDaTitle()
            tvDATitle.visibility = if (manager.getDaTitle().isNotEmpty()) VISIBLE else GONE
        }
    }

    /**
     * Enabled only with more than one creative and the card past the first position. The icon
     * switches between the normal and the gray arrow.
     */
    private fun updatePreviousButton() = with(binding) {
        val isEnable = manager.isDAListCountOverOne() && currentPosition > 0
        clPrevious.isClickable = isEnable
        ivPrevious.setImageResource(if (isEnable) R.drawable.ic_arr_l_14 else R.drawable.ic_arr_l_gray_14)
    }

    /**
     * Example with 3 creatives: positions 0 and 1 pass currentPosition <= 1 and enable next, while
     * position 2 disables it.
     */
    private fun updateNextButton() = with(binding) {
        val isEnable = manager.isDAListCountOverOne() && currentPosition >= 0
                && currentPosition <= manager.getDaList().size - 2
        clNext.isClickable = isEnable
        ivNext.setImageResource(if (isEnable) R.drawable.ic_arr_r_14 else R.drawable.ic_arr_r_gray_14)
    }

    /**
     * Draws the creative at currentPosition on the single card. Out-of-range positions and an
     * empty list leave the card unchanged.
     */
    private fun updateSingleContent() {
        if (!manager.isDAListEmpty()) {
            val mSize = manager.getDaList().size
            if (currentPosition >= 0 && currentPosition < mSize) {
                val daItemResponse = manager.getDaList()[currentPosition]
                with(binding) {
                    clSingle.layoutParams = (clSingle.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = manager.getDaHMargin().toInt()
                        marginEnd = manager.getDaHMargin().toInt()
                        // With interaction on, the card takes a fixed panel height from
                        // DASizeUtilHolder. Otherwise it wraps its content.
                        height = if (isInteration()) {
                            DASizeUtilHolder.interactionPanelHeight()
                        } else {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }

                    cvSingle.setRadius(manager.getDaRadius())
                    if (daItemResponse.isVideoLink) {
                        vSingleCommon.daWebview.setVideoAspectRatio()
                        clInteraction.visibility = if (isInteration()) VISIBLE else GONE
                        vSingleCommon.vInteractionDim.visibility =
                            if (isInteration()) VISIBLE else GONE
                        // Interaction mode resets the overlay and loads the reaction thumbnail
                        // into CustomDAViewTooltipTarget. Without it the overlay is hidden and the
                        // title text is set instead.
                        if (isInteration()) {
                            proceedAction(DAAction.RESET_VIDEO_INTERATION)
                            GlideUtil.displayImageSetTarget(
                                context,
                                daItemResponse.reactionVideoThumbnailUrl,
                                CustomDAViewTooltipTarget(binding, this@CustomDAView)
                            )
                        } else {
                            clInteraction.visibility = GONE
                            tvSingleTitle.text = manager.getDaTitle()
                        }

                        vSingleCommon.daWebview.visibility = VISIBLE
                        vSingleCommon.daWebview.loadUrl(
                            daItemResponse.linkUrl.buildDaWebUrl(
                                daItemResponse.linkTypeEnum
                            )
                        )
                    } else {
                        vSingleCommon.daWebview.visibility = GONE
                    }

                    vSingleCommon.ivImage.visibility = VISIBLE

                    // The first argument tells applyImageSizing whether any creative in the list
                    // is a video. The second is 0 for videos, 176dp for HOME_2_0_TOP_1, the
                    // creative's verticalLength for LIFE_CNV_TOP_1, and 0 for other inventories.
                    vSingleCommon.ivImage.applyImageSizing(
                        !manager.isDAListEmpty() && manager.getDaList().any { it.isVideoLink },
                        if (daItemResponse.isVideoLink) 0 else {
                            when (getDAInventoryId()) {
                                DAInventoryId.HOME_2_0_TOP_1 -> 176.dpToPxInt()
                                DAInventoryId.LIFE_CNV_TOP_1 -> daItemResponse.verticalLength.toInt()
                                else -> 0
                            }
                        }
                    )
                    if (daItemResponse.imgUrl != null) {
                        when {
                            // For non-video LIFE_CNV_TOP_1 the card's radius is set to 0 and the
                            // image itself is rounded with the configured radius.
                            !daItemResponse.isVideoLink && getDAInventoryId() == DAInventoryId.LIFE_CNV_TOP_1 -> {
                                cvSingle.setRadius(0f)
                                GlideUtil.displayImageRounded(
                                    context,
                                    daItemResponse.imgUrl,
                                    vSingleCommon.ivImage,
                                    manager.getDaRadius().toInt()
                                )
                            }

                            else -> {
                                GlideUtil.loadImage(
                                    context,
                                    daItemResponse.imgUrl,
                                    vSingleCommon.ivImage
                                )
                            }
                        }
                    } else {
                        // Without an image URL, Glide's hold on the image view is released instead
                        // of loading.
                        GlideUtil.freeMemory(context, vSingleCommon.ivImage)
                    }
                }
            }
        }
    }

    /**
     * Clamps the target into the list. With 3 creatives, -1 becomes 0 and 5 becomes 2. A move to
     * the current index does nothing. A real move updates the buttons, draws the card, and counts
     * a repeat unless the old position was -1, the initial state.
     */
    private fun moveToPosition(position: Int) {
        val mPosition = when {
            position < 0 -> 0
            position > manager.getDaList().size - 1 -> manager.getDaList().size - 1
            else -> position
        }
        val oldPosition = currentPosition
        if (oldPosition != mPosition) {
            currentPosition = mPosition
            updateNextButton()
            updatePreviousButton()
            updateSingleContent()
            if (!manager.isDAListEmpty()) {
                if (oldPosition >= 0) {
                    val daItemResponse = manager.getDaList()[currentPosition]
                    manager.increaseDaRepeatCnt(daItemResponse.creativesId)
                }
            }
        }
    }

    private fun setPagerCurrentItem(position: Int) {
        binding.vpDA.currentItem = position
    }

    override fun moveNext() {
        updatePagerCurrentItem(currentPosition + 1)
    }

    override fun movePrev() {
        updatePagerCurrentItem(currentPosition - 1)
    }

    /**
     * Positions outside 0 until itemCount jump to page 0 without animation. In-range moves are
     * animated and go through the page-change callback like a swipe.
     */
    override fun updatePagerCurrentItem(position: Int) {
        val totalCount = velsaTo.itemCount
        with(binding) {
            if (position in 0..<totalCount) {
                vpDA.setCurrentItem(position, true)
            } else {
                vpDA.setCurrentItem(0, false)
            }
        }
    }

    /**
     * Every action is ignored while the list is empty. Single view drives its web view through
     * JavaScript, and pager mode forwards to the DAViewHolder bound at vpDA.currentItem, if it is
     * present.
     */
    override fun proceedAction(action: DAAction): Unit = with(binding) {
        if (!manager.isDAListEmpty()) {
            if (action == DAAction.VIDEO_PLAY) {
                // Video play requests run only when the manager's auto-play setting is on.
                if (manager.getVideoAutoPlayOnOff()) {
                    if (manager.isSingleView()) {
                        if (vSingleCommon.daWebview.visibility == VISIBLE) {
                            CoroutineScope(Dispatchers.Main).launch {
                                vSingleCommon.ivImage.visibility = GONE
                                vSingleCommon.daWebview.evaluateJavascript(
                                    "requestPlayVideo();",
                                    null
                                )
                            }
                        }
                    } else {
                        val dpVH = vpDA.findViewHolderAt(vpDA.currentItem)
                        if (dpVH is DAViewHolder) {
                            dpVH.proceedAction(action)
                        }
                    }
                }
            } else if (action == DAAction.VIDEO_PAUSE) {
                if (manager.isSingleView()) {
                    if (vSingleCommon.daWebview.visibility == VISIBLE) {
                        CoroutineScope(Dispatchers.Main).launch {
                            vSingleCommon.ivImage.visibility = VISIBLE
                            vSingleCommon.daWebview.evaluateJavascript(
                                "requestPauseVideo()",
                                null
                            )
                        }
                    }
                } else {
                    // The recorded play position is cleared when the paused or stopped item is the
                    // one that was playing, so SHOW_VIDEO_AREA can run again.
                    if (vpDA.currentItem == videoPlayPosition) {
                        resetVideoPlayPosition()
                    }

                    vpDA.findViewHolderAt(vpDA.currentItem)?.let { vh ->
                        if (vh is DAViewHolder) {
                            vh.proceedAction(action)
                        }
                    }
                }
            } else if (action == DAAction.VIDEO_STOP) {
                if (manager.isSingleView()) {
                    if (vSingleCommon.daWebview.visibility == VISIBLE) {
                        CoroutineScope(Dispatchers.Main).launch {
                            resetVideoPlayPosition()
                            vSingleCommon.ivImage.visibility = VISIBLE
                            vSingleCommon.daWebview.evaluateJavascript(
                                "requestStopVideo();",
                                null
                            )
                        }
                    }
                } else {
                    if (vpDA.currentItem == videoPlayPosition) {
                        resetVideoPlayPosition()
                    }

                    vpDA.findViewHolderAt(vpDA.currentItem)?.let { vh ->
                        if (vh is DAViewHolder) {
                            vh.proceedAction(action)
                        }
                    }
                }
            } else if (action == DAAction.AUTO_SCROLL_START) {
                // Auto-scroll starts here only when the owner's last recorded lifecycle event
                // counts as active.
                if (manager.getOwnerLifecycleEvent().isActiveLifecycleEvent()) {
                    startAutoScroll()
                }
            } else if (action == DAAction.AUTO_SCROLL_STOP) {
                stopAutoScroll()
            } else if (action == DAAction.LIFECYCLE_ONPAUSE) {
                // Pausing the owner stops the auto-scroll timer and pauses the current video,
                // reusing the two actions above.
                proceedAction(DAAction.AUTO_SCROLL_STOP)
                proceedAction(DAAction.VIDEO_PAUSE)
            } else if (action == DAAction.BOUNCE_Y_ANI_START) {
                CoroutineScope(Dispatchers.Main).launch {
                    if (isInteration()) {
                        // The bounce animator is created once and reused. start is skipped while
                        // it is already running, so repeated READY states do not restart it
                        // mid-bounce.
                        if (bounceYAnimator == null) {
                            bounceYAnimator =
                                createBounceTooltipAnimator(
                                    ivInteraction,
                                    ivIterationTooltip,
                                    toY = DASizeUtilHolder.bounceDistance()
                                ) {

                                }
                        }
                        if (bounceYAnimator != null && !bounceYAnimator!!.isRunning) {
                            bounceYAnimator!!.start()
                        }
                    }
                }
            } else if (action == DAAction.BOUNCE_Y_ANI_STOP) {
                // The animator is cancelled and discarded only if it is running. A finished
                // animator is kept for the next start.
                bounceYAnimator?.let {
                    if (it.isRunning) {
                        it.cancel()
                        bounceYAnimator = null
                    }
                }
            } else if (action == DAAction.SHOW_VIDEO_AREA) {
                CoroutineScope(Dispatchers.Main).launch {
                    if (isInteration()) {
                        if (manager.getDaItemSize() != null) {
                            // The video area is revealed only while no video position is recorded.
                            // The height passed in is the second value of the manager's item size
                            // pair.
                            if (videoPlayPosition < 0) {
                                if (showVideoAreaAnimator == null) {
                                    showVideoAreaAnimator =
                                        createHideShowAnimator(
                                            clInteraction,
                                            ivIterationTooltip,
                                            clSingle,
                                            vSingleCommon.vInteractionDim,
                                            manager.getDaItemSize()!!.second
                                        ) {

                                        }
                                }
                                if (showVideoAreaAnimator != null && !showVideoAreaAnimator!!.isRunning()) {
                                    showVideoAreaAnimator!!.start()
                                }
                            }
                        }
                    }
                }
            } else if (action == DAAction.RESET_VIDEO_INTERATION) {
                resetInteractionView()
            }
        }
    }

    override fun startAutoScroll() {
        handleStartAutoScroll()
    }

    override fun stopAutoScroll() {
        handleStopAutoScroll()
    }

    /**
     * Any queued message is removed first, so at most one pending message 1001 exists. A new one
     * is queued with delay 5000 only for enabled auto-scroll, rolling types, more than one
     * creative and no single view.
     */
    override fun handleStartAutoScroll() {
        handleStopAutoScroll()
        if (manager.isAutoScroll()) {
            if (!manager.getDaExposeType().isListType && manager.isDAListCountOverOne() && !manager.isSingleView()) {
                if (autoScrollHandler == null) {
                    autoScrollHandler = DAAutoScrollHandler(this)
                }
                autoScrollHandler?.sendEmptyMessageDelayed(
                    1001,
                    5000
                )
            }
        }
    }

    /**
     * Removes message 1001, the same message handleStartAutoScroll queues.
     */
    override fun handleStopAutoScroll() {
        autoScrollHandler?.removeMessages(1001)
    }

    /**
     * Each call advances one page through moveNext and queues the next advance, so paging
     * continues until auto-scroll is disabled or stopped.
     */
    override fun updateAutoScrollViewPagerCurrentItem() {
        handleStopAutoScroll()
        if (manager.isAutoScroll()) {
            moveNext()
            startAutoScroll()
        }
    }

    override fun addLifecycleObserver() {
        if (manager.isUseLifecycleObserver()) {
            // An observer is created only once, while the field is null. It is registered for
            // AppCompatActivity or Fragment owners. Other owner types get the object without any
            // registration.
            if (manager.getOwnerView() != null && lifecycleObserver == null) {
                manager.getOwnerView()?.let { mOwnerView ->
                    lifecycleObserver = DALifecycleObserver(this)
                    if (mOwnerView is AppCompatActivity) {
                        mOwnerView.lifecycle.addObserver(lifecycleObserver!!)
                    } else if (mOwnerView is Fragment) {
                        mOwnerView.lifecycle.addObserver(lifecycleObserver!!)
                    }
                }
            }
        }
    }

    /**
     * The field is cleared in every case, so a later addLifecycleObserver can create and attach a
     * new observer.
     */
    override fun removeLifecycleObserver() {
        manager.getOwnerView()?.let { mOwnerView ->
            lifecycleObserver?.let {
                if (mOwnerView is AppCompatActivity) {
                    mOwnerView.lifecycle.removeObserver(it)
                } else if (mOwnerView is Fragment) {
                    mOwnerView.lifecycle.removeObserver(it)
                }
            }
        }
        lifecycleObserver = null
    }

    /**
     * VIEWPAGER2 Callback Methods
     */
    override fun registerOnPageChangeCallback() {
        // The callback is registered only for rolling types with more than one creative. With one
        // creative no wrap jumps or selection reports happen.
        if (manager.isDAListCountOverOne() && !manager.getDaExposeType().isListType && pageChangeCallback != null) {
            binding.vpDA.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    override fun unRegisterOnPageChangeCallback() {
        if (!manager.getDaExposeType().isListType && pageChangeCallback != null) {
            binding.vpDA.unregisterOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    /**
     * Video Status Methods
     */
    override fun updatePlayPosition(position: Int) {
        // The played list is updated only when the position changes, so repeated PLAYING states
        // for the same item are ignored.
        if (videoPlayPosition != position) {
            updateVideoPlayPositionList(position)
        }
        videoPlayPosition = position
    }

    override fun updateVideoPlayPositionList(position: Int) {
        // The raw position is passed through velsaTo.wrapIndex before it indexes the manager's
        // list. Out-of-range results are ignored.
        val mPosition = velsaTo.wrapIndex(position)
        if (!manager.isDAListEmpty() && mPosition >= 0 && mPosition < manager.getDaList().size) {
            val daItemResponse = manager.getDaList()[mPosition]
            if (!playedVideIdList.contains(daItemResponse.creativesId)) {
                playedVideIdList.add(daItemResponse.creativesId)
                manager.clickDaCreative(daItemResponse)
            }
        }
    }

    /**
     * Only the pager path is handled: the seek value is converted with toSecondsJson and passed to
     * the current DAViewHolder. The annotation exposes the JSONException to Java callers.
     */
    @Throws(JSONException::class)
    override fun actionSeekTo(seekTo: Number) {
        if (!manager.isDAListEmpty()) {
            val position = binding.vpDA.currentItem
            val vh = binding.vpDA.findViewHolderAt(position)
            (vh as? DAViewHolder)?.actionSeekTo(seekTo.toSecondsJson())
        }
    }

    override fun actionReceiveWebviewLifecycle(isAppear: Boolean) {

    }

    companion object {
        val TAG: String = CustomDAView::class.java.simpleName
    }
}
