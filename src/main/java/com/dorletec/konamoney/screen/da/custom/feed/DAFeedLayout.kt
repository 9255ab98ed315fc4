/*
 * Shows a vertical feed of ad creatives inside binding.llFeedContainer, with one DAFeedViewHolder
 * per entry of the manager's list, and tracks which video in the feed is playing. XML attributes
 * and setters are passed to DALayoutManager, which holds the list, inventory id, owner and detect
 * view. After a load, afterLoadData rebuilds or appends child views and sets visibility. Clicks
 * and player events from each child go through feedDAListener and playerListener, which update the
 * manager, open links and then notify the outer listeners. The visibility and video helpers assume
 * child i shows list item i.
 */
package com.dorletec.konamoney.screen.da.custom.feed

import ad.DaView
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.binding.DaFeedBinding
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.DAExposeType
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.screen.da.custom.DALayoutManager
import com.dorletec.konamoney.screen.da.custom.interfaces.DALayoutInterface
import com.dorletec.konamoney.screen.da.custom.observer.DALifecycleObserver
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.findLinearLayout
import com.dorletec.konamoney.screen.supplement.ext.isListType
import com.dorletec.konamoney.screen.supplement.ext.isVideoLink
import com.dorletec.konamoney.screen.supplement.ext.isVisibleInRect
import com.dorletec.konamoney.screen.supplement.ext.toCreativeTagPair
import com.dorletec.konamoney.screen.supplement.ext.openCreativeLink
import com.dorletec.konamoney.screen.supplement.ext.toActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.DaLinkType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import ui.callback.DaEventListener
import ui.callback.PlayerEventListener

class DAFeedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DaView {
    /**
     * The first read inflates the feed layout and attaches it as children of this view, so the
     * title and container exist only after something touches binding.
     */
    val binding: DaFeedBinding by lazy {
        DaFeedBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Created on first use; applyAttributes in init already reaches it through the setters.
     */
    val manager: DALayoutInterface.Manager by lazy { DALayoutManager(this) }

    // observer
    private var lifecycleObserver: DALifecycleObserver? = null

    // variable
    override fun isInteration(): Boolean = manager.isInteration()
    override fun isInterationValidFindVisible(): Boolean = false

    // listener
    var daListener: DaEventListener? = null
    var playerIntegrationListener: PlayerEventListener? = null

    /**
     * Properties declared below this block are initialized after it, so the -1 written by hideFeed
     * is set again by videoPlayPosition's own initializer.
     */
    init {
        applyAttributes(attrs)
    }

    // 상태 저장 버퍼
    private var videoPlayPosition: Int = -1
    /**
     * Creative ids whose video has started, so each one is reported to manager.clickDaCreative
     * once until a refresh clears the list.
     */
    var playedVideIdList: MutableList<String> = mutableListOf()

    /**
     * Handed to every view holder. A click is first recorded with the manager. The link then opens
     * through the owner's activity only when the inventory is neither NONE nor SPLASH and the link
     * type is neither NONE nor UNKNOWN.
     */
    private val feedDAListener = object : DaEventListener {
        override fun onDAClick(daCreativeInfo: DaCreativeInfo) {
            manager.clickDaCreative(daCreativeInfo)
            manager.getOwnerView()?.toActivity()?.let { activity ->
                activity
                    .takeIf { getDAInventoryId() != DAInventoryId.NONE && getDAInventoryId() != DAInventoryId.SPLASH }
                    ?.takeIf { daCreativeInfo.linkTypeEnum != DaLinkType.NONE && daCreativeInfo.linkTypeEnum != DaLinkType.UNKNOWN }
                    ?.also { activity.openCreativeLink(daCreativeInfo) }
            }

            // The outer listener is told about the click under the inventory condition alone,
            // whether or not a link was opened.
            if (getDAInventoryId() != DAInventoryId.NONE && getDAInventoryId() != DAInventoryId.SPLASH) daListener?.onDAClick(
                daCreativeInfo
            )
        }

        override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {
            manager.clickDaSubject(daCreativeInfo)
            manager.getOwnerView()?.toActivity()?.let { activity ->
                activity
                    .takeIf { getDAInventoryId() != DAInventoryId.NONE && getDAInventoryId() != DAInventoryId.SPLASH }
                    ?.takeIf { daCreativeInfo.linkTypeEnum != DaLinkType.NONE && daCreativeInfo.linkTypeEnum != DaLinkType.UNKNOWN }
                    ?.also { activity.openCreativeLink(daCreativeInfo) }
            }

            // Unlike onDAClick, a subject click reaches daListener only when the manager has no
            // owner view.
            if (manager.getOwnerView() == null && getDAInventoryId() != DAInventoryId.NONE && getDAInventoryId() != DAInventoryId.SPLASH) daListener?.onDAClickSubject(
                daCreativeInfo
            )
        }

        override fun onDADataListEmpty(isEmpty: Boolean) {}
        // The total list opens only when the owner resolves to an activity, but daListener is
        // notified in every case.
        override fun onTotalDAActivity() {
            manager.getOwnerView()?.toActivity()?.let { activity ->
                ActivityUtil.openDaTotalList(activity, manager.getDaKAId(), manager.getInventoryId())
            }
            daListener?.onTotalDAActivity()
        }

        override fun onFirstBanner(position: Int) {}
        override fun onMoreClick() {}
    }

    /**
     * Handed to every view holder along with feedDAListener.
     */
    private var playerListener = object : PlayerEventListener{
        override fun onPlayerFullScreenStatus(isFullScreen: Boolean) {
            // The full-screen state is stored in the manager before it is forwarded.
            manager.setIsFullScreen(isFullScreen)
            playerIntegrationListener?.onPlayerFullScreenStatus(isFullScreen)
        }

        override fun onPlayerStateChange(state: String) {}


        override fun onPlayerStateChange(
            state: String,
            inventoryId: DAInventoryId
        ) {}

        // PLAYING moves tracking to the reporting position and pauses the previous one. ENDED
        // clears tracking only when it comes from the tracked position. Every state is forwarded,
        // with the inventory id in place of the position.
        override fun onPlayerStateChange(state: String, position: Int) {
            when (state) {
                "PAUSED" -> {}
                "READY" -> {}
                "PLAYING" -> updatePlayPosition(position)
                "ENDED" -> if (position == videoPlayPosition) resetVideoPlayPosition()
            }

            playerIntegrationListener?.onPlayerStateChange(state, getDAInventoryId())
        }
    }

    /**
     * Reads the FUDAView attributes and passes each one to its setter.
     */
    private fun applyAttributes(attributeSet: AttributeSet?) {
        attributeSet?.let { attr ->
            context.obtainStyledAttributes(attr, R.styleable.FUDAView).apply {
                for (i in 0 until indexCount) {
                    when (val index = getIndex(i)) {
                        R.styleable.FUDAView_inventoryId -> setDAInventoryId(
                            DAInventoryId.from(
                                getString(index).orEmpty()
                            )
                        )

                        R.styleable.FUDAView_isKaToAsp -> setIsKaToAsp(getBoolean(index, false))
                        // The integer attribute is used directly as an enum index, with 0 as the
                        // default here and 2 for the count type; for example, daExposeType="1"
                        // selects entries[1].
                        R.styleable.FUDAView_daExposeType -> setDAExposeType(
                            DAExposeType.entries[getInteger(index, 0)]
                        )

                        R.styleable.FUDAView_daExposeCountType -> setDAExposeCountType(
                            DaExposeCountType.entries[getInteger(
                                index, 2
                            )]
                        )

                        R.styleable.FUDAView_itemHMargin -> setItemHMargin(getDimension(index, 0f))
                        R.styleable.FUDAView_itemRadius -> setItemRadius(getDimension(index, 0f))
                        R.styleable.FUDAView_autoLoad -> setAutoLoad(getBoolean(index, true))
                        R.styleable.FUDAView_autoShown -> setAutoShown(getBoolean(index, true))
                    }
                }
                // The typed array is recycled once every index has been read.
                recycle()
            }
        }

        // Runs even without attributes, so the feed starts GONE until afterLoadData shows it.
        hideFeed()
    }

    // setter
    override fun setItemRadius(radius: Float) {
        manager.setItemRadius(radius)
    }

    /**
     * Called during inflation before layout params exist, so it reposts itself until they are
     * assigned. The params are cast to FrameLayout.LayoutParams. toInt truncates, so 16.7f gives
     * 16px on both sides.
     */
    override fun setItemHMargin(hMargin: Float) {
        if (layoutParams == null) {
            post { setItemHMargin(hMargin) }
            return
        }
        val params = layoutParams as FrameLayout.LayoutParams
        params.marginStart = hMargin.toInt()
        params.marginEnd = hMargin.toInt()
        layoutParams = params
    }

    override fun setIsKaToAsp(isKaToAsp: Boolean) {
        manager.setIsKaToAsp(isKaToAsp)
    }

    // optional value
    override fun setAutoShown(autoShown: Boolean) {
        manager.setAutoShown(autoShown)
    }

    override fun setAutoLoad(autoLoad: Boolean) {
        manager.setAutoLoad(autoLoad)
    }

    /**
     * Fills the title by formatting da_feed_title with userName.
     */
    fun setUserName(userName: String) {
        binding.tvFeedTitle.text = String.format(
            getStringRes(R.string.da_feed_title), userName
        )
    }

    /**
     * Turns on lifecycle tracking before storing the owner, so addLifecycleObserver sees the flag
     * and can register with the owner's lifecycle.
     */
    fun setOwnerView(ownerView: Any) {
        manager.setUseLifecycleObserver(true)
        manager.setOwnerView(ownerView)
        addLifecycleObserver()
    }

    /**
     * Stores the owner with lifecycle tracking off; addLifecycleObserver then never registers, and
     * updateLifecycleState is the way to pass owner events in.
     */
    override fun setOwnerViewNoLifeCycle(ownerView: Any) {
        manager.setUseLifecycleObserver(false)
        manager.setOwnerView(ownerView)
    }

    override fun setDAPlayerListener(listener: PlayerEventListener) {
        playerIntegrationListener = listener
    }

    override fun updateLifecycleState(lifecycleEvent: Lifecycle.Event) {
        manager.setOwnerLifecycleEvent(lifecycleEvent)
    }

    // load
    override fun loadData() {
        manager.loadData()
    }

    /**
     * Re-attempts observer registration, clears video tracking and the played ids on refresh, and
     * rebuilds or appends children before reading the list's emptiness.
     */
    override fun afterLoadData(isRefresh: Boolean) {
        addLifecycleObserver()

        if (isRefresh) {
            resetVideoPlayPosition()
            resetVideoPlayPositionList()
        }
        populateItems(isRefresh)

        // set layout visibility
        if (manager.isAutoShown()) {
            // Visibility changes only when auto-shown is on; otherwise the caller decides. The
            // title follows the same rule.
            visibility = if (manager.isDAListEmpty()) GONE else VISIBLE
            binding.tvFeedTitle.visibility = if (manager.isDAListEmpty()) GONE else VISIBLE
        }
        daListener?.onDADataListEmpty(manager.isDAListEmpty())
    }

    // DAEx
    override fun proceedAction(action: DAAction) {
        // List expose types ignore every action here.
        if (manager.getDaExposeType().isListType.not()) when (action) {
            DAAction.VIDEO_PLAY -> {}
            DAAction.VIDEO_PAUSE -> {
                val size = manager.getDaList().size
                // Guards against a tracked index past a list that has shrunk, and against an empty
                // container.
                if (videoPlayPosition in 0 until size) {
                    if(binding.llFeedContainer.childCount > 0) pauseVideoAt(videoPlayPosition)
                }
            }

            DAAction.VIDEO_STOP -> {
                val size = manager.getDaList().size
                if (videoPlayPosition in 0 until size) {
                    if(binding.llFeedContainer.childCount > 0) stopVideoAt(videoPlayPosition)
                }
                // Tracking is cleared even when no child was stopped.
                resetVideoPlayPosition()
            }

            // A refresh request reloads only when the manager is in refresh mode.
            DAAction.FEED_UPDATE_REFRESH -> if (manager.isRefresh()) loadWithoutAutoload()
            DAAction.FEED_UPDATE_MORE -> loadMore()
            // Pauses the tracked video, then sends false to every child, visible or not.
            DAAction.LIFECYCLE_ONPAUSE -> {
                proceedAction(DAAction.VIDEO_PAUSE)
                actionReceiveWebviewLifecycle(false)
            }

            // Visible children receive true and the rest false.
            DAAction.AUTO_SCROLL_START -> {
                actionReceiveWebviewLifecycle(true)
            }

            else -> Unit // do nothing
        }
    }

    override fun refreshCount() {
        manager.resetIncreaseCountIds()
    }

    override fun addItems(list: List<DaCreativeInfo>) {
        manager.addItems(list)
    }

    override fun isContainVideo(): Boolean = manager.isContainVideo()
    override fun setKaId(kaId: String) {
        manager.setKaId(kaId)
    }

    override fun setUserKaId(userKaId: String) {
        manager.setUserKaId(userKaId)
    }

    override fun setIsRefresh(isRefresh: Boolean) {
        manager.setIsRefresh(isRefresh)
    }

    override fun setDAInventoryId(inventoryId: DAInventoryId) {
        manager.setDAInventoryId(inventoryId)
    }

    override fun getDAInventoryId(): DAInventoryId = manager.getInventoryId()
    override fun getDAConvInventoryId(): DaInventoryIdInfo = manager.getConvInventoryId()

    override fun setDAExposeType(daExposeType: DAExposeType) {
        manager.setDAExposeType(daExposeType)
    }

    override fun setDAExposeCountType(daExposeCountType: DaExposeCountType) {
        manager.setDAExposeCountType(daExposeCountType)
    }

    fun setDAListener(daListener: DaEventListener?) {
        this.daListener = daListener
    }

    override fun setDetectView(detectView: ViewGroup) {
        manager.setDetectView(detectView)
    }

    var totarCount = 0
    /**
     * Returns the ids of creatives whose child intersects the detect view's hit rectangle and are
     * not yet in alreadyIncreaseCreativesIds. It then adds them to that set, so later calls skip
     * them. For example, with three children where the first two are visible and the second is
     * already counted, the result is [id0].
     */
    override fun getFindVisibleIds(): List<String> {
        val detectView = manager.getDetectView() ?: return emptyList()
        val parent = findLinearLayout() ?: return emptyList()
        if (manager.isDAListEmpty() || parent.childCount == 0) return emptyList()
        // Child i is matched to list item i, so a count mismatch yields nothing rather than wrong
        // ids.
        if (manager.getDaList().size != parent.childCount) return emptyList()

        val rect = Rect().apply { detectView.getHitRect(this) }
        return parent.children
            .mapIndexedNotNull { index, child ->
                val daItem = manager.getDaList()[index] as DaCreativeInfo // Creative를 매핑
                if (child.isVisibleInRect(rect) && !(manager.alreadyIncreaseCreativesIds.contains(
                        daItem.creativesId
                    ))
                ) {
                    daItem.creativesId // 조건을 만족하면 creativesId 반환
                } else null
            }
            .toList()
            .also { if (it.isNotEmpty()) manager.alreadyIncreaseCreativesIds.addAll(it) }
    }

    /**
     * Same guards as getFindVisibleIds. Visible children get isAppear; children outside the detect
     * rectangle always get false.
     */
    fun actionReceiveWebviewLifecycle(isAppear: Boolean) {
        if (manager.isDAListEmpty()) return
        val detectView = manager.getDetectView() ?: return
        val parent = findLinearLayout() ?: return
        if (parent.childCount == 0) return
        if (manager.getDaList().size != parent.childCount) return

        val rect = Rect().apply { detectView.getHitRect(this) }
        parent.children.forEach { child ->
            if (child.isVisibleInRect(rect)) {
                (child as DAFeedViewHolder).actionReceiveWebviewLifecycle(isAppear)
            } else {
                (child as DAFeedViewHolder).actionReceiveWebviewLifecycle(false)
            }
        }
    }

    override fun afterLoadDaList(daCreativeData: DaCreativeData) {
        manager.afterLoadDaList(daCreativeData)
    }

    override fun detachView() {
        removeLifecycleObserver()
        manager.detachView()
    }

    private fun hideFeed() {
        visibility = GONE
        resetVideoPlayPosition()
    }

    /**
     * Ignores positions outside the list. For example, with 1 tracked and PLAYING reported at 3,
     * tracking becomes 3, child 1 is paused and creative 3 is recorded. When the previous value is
     * -1, pauseVideoAt returns early.
     */
    fun updatePlayPosition(position: Int) {
        if (manager.isDAListEmpty() || position !in 0 until manager.getDaList().size) return
        if (videoPlayPosition != position) {
            val previousPlayPosition = videoPlayPosition
            videoPlayPosition = position
            pauseVideoAt(previousPlayPosition)
            updateVideoPlayPositionList(position)
        }
    }

    /**
     * Records a creative's first playback with the manager through clickDaCreative, once per id.
     */
    fun updateVideoPlayPositionList(position: Int) {
        if (manager.isDAListEmpty() || position !in 0 until manager.getDaList().size) return
        val creative = manager.getDaList()[position] as DaCreativeInfo
        if (playedVideIdList.contains(creative.creativesId).not()) {
            playedVideIdList.add(creative.creativesId)
            manager.clickDaCreative(creative)
        }
    }

    /**
     * Bounds are checked against the child count. The call does not change videoPlayPosition; that
     * happens when the holder reports PLAYING.
     */
    fun performActionAt(action: DAAction, position: Int) {
        if (manager.getDaExposeType().isListType) return
        if (binding.llFeedContainer.childCount <= 0 || position !in 0 until binding.llFeedContainer.childCount) return

        when (action) {
            DAAction.VIDEO_PLAY -> {
                // Plays only when auto-play is enabled and the creative is a video. The tracked
                // video is paused first, and that recursive call returns early for -1.
                if (manager.getVideoAutoPlayOnOff().not()) return
                if ((manager.getDaList()[position] as DaCreativeInfo).isVideoLink) {
                    performActionAt(DAAction.VIDEO_PAUSE, videoPlayPosition)
                    (binding.llFeedContainer.getChildAt(position) as DAFeedViewHolder).proceedAction(
                        DAAction.VIDEO_PLAY
                    )
                }
            }

            DAAction.VIDEO_PAUSE -> {
                if ((manager.getDaList()[position] as DaCreativeInfo).isVideoLink) {
                    (binding.llFeedContainer.getChildAt(position) as DAFeedViewHolder).proceedAction(
                        DAAction.VIDEO_PAUSE
                    )
                }
            }

            DAAction.VIDEO_STOP -> {
                // Stop also checks the list size, since the list and the container can differ in
                // length.
                if (position !in 0 until manager.getDaList().size) return
                (binding.llFeedContainer.getChildAt(position) as DAFeedViewHolder).proceedAction(
                    DAAction.VIDEO_STOP
                )
            }

            else -> Unit // do nothing
        }
    }

    /**
     * Bounds are checked against the list size, so the child at that index is assumed to exist.
     */
    private fun pauseVideoAt(position: Int) {
        if (position !in 0 until manager.getDaList().size) return
        (binding.llFeedContainer.getChildAt(position) as DAFeedViewHolder).proceedAction(DAAction.VIDEO_PAUSE)
    }

    private fun stopVideoAt(position: Int) {
        if (position !in 0 until manager.getDaList().size) return
        (binding.llFeedContainer.getChildAt(position) as DAFeedViewHolder).proceedAction(DAAction.VIDEO_STOP)
    }
    override fun resetVideoPlayPosition() {
        videoPlayPosition = -1
    }

    override fun resetVideoPlayPositionList() {
        playedVideIdList.clear()
    }

    /**
     * A refresh clears every child. Otherwise only list items beyond the current child count are
     * built. For example, with 10 items and 6 children, items 6–9 are added with tags 6–9.
     */
    private fun populateItems(isRefresh: Boolean) {
        if (isRefresh) {
            clearItems()
        }

        if (manager.isDAListEmpty()) return

        val startIndex = when {
            isRefresh -> {
                clearItems()
                0
            }
            binding.llFeedContainer.childCount > 0 -> {
                binding.llFeedContainer.childCount
            }
            else -> 0
        }

        val listToProcess = manager.getDaList().subList(startIndex, manager.getDaList().size)

        listToProcess.forEachIndexed { index, item ->
            val feedViewHolder = DAFeedViewHolder(context).apply {
                // The tag holds the item's absolute list index, not its index in the sublist.
                tag = index + startIndex // 뷰 태그 설정
                onBind(
                    daCreativeInfo = item as DaCreativeInfo,
                    margin = manager.getDaHMargin(),
                    sizePx = manager.getDaRadius(),
                    tagPair = item.toCreativeTagPair(),
                    daListener = feedDAListener,
                    daPlayerListener = playerListener
                )
            }
            binding.llFeedContainer.addView(feedViewHolder)
        }
    }

    /**
     * Tracking is reset because old indices no longer match any child.
     */
    private fun clearItems() {
        resetVideoPlayPosition()
        binding.llFeedContainer.removeAllViews()
    }

    /**
     * Leaves refresh mode so the next afterLoadData appends instead of rebuilding.
     */
    private fun loadMore() {
        setIsRefresh(false)
        manager.getDaInitialInventoryWithoutAutoload()
    }

    fun loadWithoutAutoload() {
        manager.getDaInitialInventoryWithoutAutoload()
    }

    /**
     * Registers only when an owner exists, lifecycle tracking is on and no observer is held. An
     * owner that is neither AppCompatActivity nor Fragment gets an observer stored but never
     * registered.
     */
    override fun addLifecycleObserver() {
        manager.getOwnerView()?.let {
            if (manager.isUseLifecycleObserver() && lifecycleObserver == null) it else null
        }?.also {
            lifecycleObserver = DALifecycleObserver(this@DAFeedLayout)
            when (it) {
                is AppCompatActivity -> it.lifecycle.addObserver(lifecycleObserver!!)
                is Fragment -> it.lifecycle.addObserver(lifecycleObserver!!)
            }
        }
    }

    /**
     * Unregisters from the owner's lifecycle when possible. The field is cleared even when there
     * is no owner, so a later addLifecycleObserver can create a new one.
     */
    override fun removeLifecycleObserver() {
        manager.getOwnerView()?.let {
            if (lifecycleObserver != null) it else null
        }?.also {
            lifecycleObserver?.let { o ->
                when (it) {
                    is AppCompatActivity -> it.lifecycle.removeObserver(o)
                    is Fragment -> it.lifecycle.removeObserver(o)
                }
            }
        }
        lifecycleObserver = null
    }

}
