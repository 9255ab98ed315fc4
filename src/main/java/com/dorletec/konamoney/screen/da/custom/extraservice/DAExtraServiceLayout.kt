/*
 * Shows a horizontal list of creatives and hands configuration, loading and click bookkeeping to a
 * manager, which holds the list that the adapter displays. XML attributes are read in init and
 * forwarded to the manager before the adapter and listeners are wired up. After each load,
 * afterLoadData pushes the manager's list into the adapter and sets the visibility of the whole
 * view, its title and its more button. Touch and scroll events drive a debounced coroutine: once
 * scrolling has settled for 200 ms with no finger down, the newly visible creative ids go to the
 * manager's repeat-count increase. A lifecycle observer is registered only when the manager is set
 * to use one and the owner is an AppCompatActivity or a Fragment.
 */
package com.dorletec.konamoney.screen.da.custom.extraservice

import ad.DaView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DaHscrollViewBinding
import app.extraservice.adapter.DaExtraServiceAdapter
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.DAExposeType
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.da.custom.DALayoutManager
import com.dorletec.konamoney.screen.da.custom.interfaces.DALayoutInterface
import com.dorletec.konamoney.screen.da.custom.observer.DALifecycleObserver
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.openCreativeLink
import com.dorletec.konamoney.screen.supplement.ext.toActivity
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.DaLinkType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.callback.DaEventListener
import ui.callback.PlayerEventListener

class DAExtraServiceLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr), DaView {

  /**
   * Created on first access, which can happen during init when an attribute setter runs. Every
   * setter and getter below reads from or writes to this manager.
   */
  val manager: DALayoutInterface.Manager by lazy { DALayoutManager(this) }
  /**
   * Inflates into this view with attachToParent true, so the first access also adds the row layout
   * as a child.
   */
  val binding by lazy {
    DaHscrollViewBinding.inflate(
      LayoutInflater.from(context), this, true
    )
  }

  var daListener: DaEventListener? = null
  var playerIntegrationListener: PlayerEventListener? = null
  /**
   * Cleared by resetVideoPlayPositionList when a load is a refresh.
   */
  var playedVideIdList = mutableListOf<String>()

  /**
   * True while the latest touch event is ACTION_DOWN or ACTION_MOVE. Delayed counting is not
   * started while it is true.
   */
  private var isTouching = false
  /**
   * Set by any real scroll and consumed when the finger lifts, so a drag that scrolled starts a
   * count check on release.
   */
  private var hasScrolled = false
  private var scrollCheckJob: Job? = null

  private var lifecycleObserver: DALifecycleObserver? = null

  /**
   * -1 means no position. It is reset on init, on refresh loads and on every list rebind.
   */
  private var videoPlayPosition = -1

  private val daExtraServiceAdapter by lazy {
    // Clicks from items go to the manager first, then may open the creative's link, then may reach
    // the outside listener. The other adapter callbacks do nothing here.
    DaExtraServiceAdapter(object : DaEventListener {
      override fun onDAClick(daCreativeInfo: DaCreativeInfo) {
        manager.clickDaCreative(daCreativeInfo)
        // A link opens only when the owner resolves to an activity, the inventory is neither NONE
        // nor SPLASH, and the link type is neither NONE nor UNKNOWN. For example, a click in a
        // SPLASH inventory is still reported to the manager but opens nothing.
        manager.getOwnerView()?.toActivity()?.let { activity ->
          if (getDAInventoryId() != DAInventoryId.NONE &&
            getDAInventoryId() != DAInventoryId.SPLASH &&
            daCreativeInfo.linkTypeEnum != DaLinkType.NONE &&
            daCreativeInfo.linkTypeEnum != DaLinkType.UNKNOWN
          ) {
            activity.openCreativeLink(daCreativeInfo)
          }
        }

        // This uses the same inventory check as the link but ignores link type, so a creative with
        // no link still reaches daListener.
        if (getDAInventoryId() != DAInventoryId.NONE && getDAInventoryId() != DAInventoryId.SPLASH) {
          daListener?.onDAClick(daCreativeInfo)
        }

      }

      override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {
      }

      override fun onDADataListEmpty(isEmpty: Boolean) {
      }

      override fun onTotalDAActivity() {
      }

      override fun onMoreClick() {
      }

      override fun onFirstBanner(position: Int) {

      }
    })
  }

  init {
    // Attributes are read only for views inflated from XML. Views built in code keep the manager's
    // defaults until a setter is called.
    attrs?.let {
      context.obtainStyledAttributes(
        attrs,
        R.styleable.FUDAView
      )
        .apply {
          for (i in 0 until indexCount) {
            val attr = getIndex(i)
            when (attr) {
              R.styleable.FUDAView_inventoryId -> {
                // A missing string is passed to DAInventoryId.from as an empty string.
                setDAInventoryId(DAInventoryId.from(getString(attr) ?: ""))
              }

              R.styleable.FUDAView_isKaToAsp -> {
                setIsKaToAsp(getBoolean(attr, false))
              }

              R.styleable.FUDAView_daExposeType -> {
                // The integer is used as an index into entries, so it must lie in 0 until
                // entries.size. It defaults to the first entry.
                setDAExposeType(DAExposeType.entries[getInteger(attr, 0)])
              }

              R.styleable.FUDAView_daExposeCountType -> {
                // This defaults to index 2 of DaExposeCountType.entries, and any value must also
                // fall within entries.
                setDAExposeCountType(DaExposeCountType.entries[getInteger(attr, 2)])
              }

              R.styleable.FUDAView_itemHMargin -> {
                val hMargin = getDimension(attr, 0f)
                // Posted because setItemHMargin casts layoutParams, which the inflater assigns
                // only after the constructor returns.
                post { setItemHMargin(hMargin) }
              }

              R.styleable.FUDAView_itemRadius -> {
                setItemRadius(getDimension(attr, 0f))
              }

              R.styleable.FUDAView_autoLoad -> {
                setAutoLoad(getBoolean(attr, true))
              }

              R.styleable.FUDAView_autoShown -> {
                setAutoShown(getBoolean(attr, true))
              }
            }
          }
        }
        .recycle()
    }

    initAdapter()

    initListeners()

  }

  private fun initAdapter() {

    // Starts hidden. Only afterLoadData makes it visible, and only when the list is non-empty.
    visibility = GONE
    resetVideoPlayPosition()

    binding.rvExtraService.adapter = daExtraServiceAdapter
  }

  private fun initListeners() {
    with(binding) {
      clMore.setSafeClickListener {
        daListener?.onMoreClick()
      }

      // Returns false so RecyclerView still handles the gesture. ACTION_UP and ACTION_CANCEL both
      // count as lifted, so restartScrollCheck runs only after a drag that actually scrolled.
      rvExtraService.setOnTouchListener { _, event ->
        val isFingerDown =
          event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE
        isTouching = isFingerDown

        if (!isFingerDown && hasScrolled) {
          hasScrolled = false
          restartScrollCheck()
        }
        false
      }

      rvExtraService.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
          recyclerView: RecyclerView, dx: Int, dy: Int
        ) {
          // RecyclerView also reports zero deltas, for example after a layout pass. Ignoring them
          // keeps layout alone from triggering a count.
          if (dx == 0 && dy == 0) return
          super.onScrolled(recyclerView, dx, dy)
          hasScrolled = true
          // During a fling after release, each frame cancels the pending job and starts a new one.
          // The count therefore fires about 200 ms after the last frame that moved.
          restartScrollCheck()
        }
      })
    }
  }

  private fun restartScrollCheck() {
    // 이전 Job 취소
    cancelScrollCheck()

    // 새로운 Job 시작
    if (!isTouching) {
      // Runs on the main thread in a new scope. The job is cancelled only through
      // cancelScrollCheck, which resetState and the next restart both call.
      scrollCheckJob = CoroutineScope(Dispatchers.Main).launch {
        delay(200)
        increaseRepeatCount()
      }
    }
  }

  private fun cancelScrollCheck() {
    // Only an active job is cancelled and cleared. A completed job stays referenced until it is
    // replaced.
    scrollCheckJob?.takeIf { it.isActive }?.let {
      it.cancel()
      scrollCheckJob = null
    }
  }

  /**
   * Same as setOwnerView, except that lifecycle observation is turned off, so addLifecycleObserver
   * will register nothing.
   */
  override fun setOwnerViewNoLifeCycle(ownerView: Any) {
    manager.setUseLifecycleObserver(false)
    manager.setOwnerView(ownerView)
  }

  fun setOwnerView(ownerView: Any) {
    manager.setUseLifecycleObserver(true)
    manager.setOwnerView(ownerView)
    addLifecycleObserver()
  }

  override fun addLifecycleObserver() {
    manager.getOwnerView()?.let { ownerView ->
      if (manager.isUseLifecycleObserver() && lifecycleObserver == null) {
        lifecycleObserver = DALifecycleObserver(this)
        when (ownerView) {
          is AppCompatActivity -> {
            ownerView.lifecycle.addObserver(lifecycleObserver!!)
          }

          is Fragment -> {
            ownerView.lifecycle.addObserver(lifecycleObserver!!)
          }
        }
      }
    }
  }

  override fun removeLifecycleObserver() {
    manager.getOwnerView()?.let { ownerView ->
      lifecycleObserver?.let { lifecycle ->
        when (ownerView) {
          is AppCompatActivity -> {
            ownerView.lifecycle.removeObserver(lifecycle)
          }

          is Fragment -> {
            ownerView.lifecycle.removeObserver(lifecycle)
          }
        }
      }
    }
    // Cleared even when there is no owner, so a later addLifecycleObserver creates a fresh
    // observer.
    lifecycleObserver = null
  }

  override fun setAutoLoad(autoLoad: Boolean) {
    manager.setAutoLoad(autoLoad)
  }

  override fun setAutoShown(autoShown: Boolean) {
    manager.setAutoShown(autoShown)
  }

  override fun setIsKaToAsp(isKaToAsp: Boolean) {
    manager.setIsKaToAsp(isKaToAsp)
  }

  override fun setDAExposeType(daExposeType: DAExposeType) {
    manager.setDAExposeType(daExposeType)
  }

  override fun setDAExposeCountType(daExposeCountType: DaExposeCountType) {
    manager.setDAExposeCountType(daExposeCountType)
  }

  override fun setDAInventoryId(inventoryId: DAInventoryId) {
    manager.setDAInventoryId(inventoryId)
  }

  override fun setItemHMargin(hMargin: Float) {
    // The parent must supply FrameLayout.LayoutParams, because any other type makes this cast
    // throw. Start and end margins get the same value, truncated to Int.
    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
      this.marginStart = hMargin.toInt()
      this.marginEnd = hMargin.toInt()
    }
  }

  override fun setItemRadius(radius: Float) {
    manager.setItemRadius(radius)
  }

  fun setDAListener(daListener: DaEventListener?) {
    this.daListener = daListener
  }

  override fun getDAInventoryId(): DAInventoryId {
    return manager.getInventoryId()
  }

  override fun getDAConvInventoryId(): DaInventoryIdInfo {
    return manager.getConvInventoryId()
  }

  override fun resetVideoPlayPosition() {
    videoPlayPosition = -1
  }

  override fun resetVideoPlayPositionList() {
    playedVideIdList.clear()
  }

  override fun afterLoadDaList(daCreativeData: DaCreativeData) {
    // Clears the pending count job and the manager's counted ids before new data arrives, so items
    // count again after a reload.
    resetState() //스크롤 감지 조건
    manager.afterLoadDaList(daCreativeData)
  }

  override fun afterLoadData(isRefresh: Boolean) {
    addLifecycleObserver()

    // On a refresh, both the play position and the played ids are cleared. A plain load keeps the
    // played ids.
    if (isRefresh) {
      resetVideoPlayPosition()
      resetVideoPlayPositionList()
    }

    refreshList()

    visibility = if (manager.isDAListEmpty()) GONE else VISIBLE

    with(binding) {
      clEsTitle.visibility = if (manager.isDAListEmpty()) GONE else VISIBLE
      // Hidden when there are fewer than three items, even when enabled. For example, with two
      // items and isShowMoreBtn true it stays GONE.
      clMore.visibility =
        if (!manager.isShowMoreBtn() || manager.isDAListEmpty() || manager.getDaList().size < 3) GONE else VISIBLE
    }

    // Called after every load, whether the list is empty or not.
    daListener?.onDADataListEmpty(manager.isDAListEmpty())
  }

  // Shows the "more" button only when enabled and at least three items are loaded
  fun updateMoreButton(isShowMoreBtn: Boolean) {
    manager.setShowMoreBtn(isShowMoreBtn)
    binding.clMore.visibility =
      if (manager.isShowMoreBtn() && !manager.isDAListEmpty() && manager.getDaList().size >= 3) VISIBLE else GONE
  }

  override fun setIsRefresh(isRefresh: Boolean) {
    manager.setIsRefresh(isRefresh)
  }

  override fun updateLifecycleState(lifecycleEvent: Lifecycle.Event) {
    manager.setOwnerLifecycleEvent(lifecycleEvent)
  }

  override fun setKaId(kaId: String) {
    manager.setKaId(kaId)
  }

  override fun setUserKaId(userKaId: String) {
    manager.setUserKaId(userKaId)
  }

  override fun loadData() {
    manager.loadData()
  }

  override fun detachView() {
    // Pending counting is cancelled before the observer is removed and the manager detaches.
    resetState() //스크롤 감지 조건
    removeLifecycleObserver()
    manager.detachView()
  }

  /**
   * This has a side effect: each returned id is added to alreadyIncreaseCreativesIds, so later
   * calls return only items that became visible since. Example: first = 1, last = 3 and size = 5
   * give subList(1, 4), which holds items 1 to 3.
   */
  override fun getFindVisibleIds(): List<String> {
    if (manager.isDAListEmpty()) return emptyList()

    val result: MutableList<String> = ArrayList()
    val layoutManager: RecyclerView.LayoutManager? = binding.rvExtraService.layoutManager
    if (layoutManager != null && layoutManager is LinearLayoutManager) {
      val first = layoutManager.findFirstVisibleItemPosition()
      val last = layoutManager.findLastVisibleItemPosition()
      val size = manager.getDaList().size

      // The range check keeps subList in bounds. It also returns nothing when positions are -1, as
      // they are before layout.
      if (first in 0..<size && last >= 0 && last < size) {
        manager.getDaList().subList(first, last + 1).forEach { daCreativeInfo ->
          if (!manager.alreadyIncreaseCreativesIds.contains(daCreativeInfo.creativesId)) {
            manager.alreadyIncreaseCreativesIds.add(daCreativeInfo.creativesId)
            result.add(daCreativeInfo.creativesId)
          }
        }
      }
    }
    return result.toList()
  }

  private fun resetState() {
    isTouching = false
    hasScrolled = false
    cancelScrollCheck()
    manager.resetIncreaseCountIds()
  }

  private fun resetPlaybackState() {
    resetVideoPlayPosition()
  }

  private fun refreshList() {
    resetPlaybackState()
    // Each list change rebinds every row through notifyDataSetChanged, after the play position has
    // been reset.
    daExtraServiceAdapter.setList(manager.getDaList())
    daExtraServiceAdapter.notifyDataSetChanged()
  }

  private fun increaseRepeatCount() {
    // The list may be empty when no new item has scrolled into view.
    manager.increaseDaRepeatCntV2(getFindVisibleIds().toMutableList())
  }

  override fun proceedAction(action: DAAction) {
  }

  override fun refreshCount() {
    manager.resetIncreaseCountIds()
  }

  override fun isInteration(): Boolean {
    return false
  }

  override fun isInterationValidFindVisible(): Boolean {
    return false
  }

  override fun setDAPlayerListener(listener: PlayerEventListener) {
    playerIntegrationListener = listener
  }

  override fun setDetectView(detectView: ViewGroup) {
    manager.setDetectView(detectView)
  }

  override fun addItems(list: List<DaCreativeInfo>) {
    // Scroll state and counted ids are reset before appending, as they are in afterLoadDaList.
    resetState() //스크롤 감지 조건
    manager.addItems(list)
  }

  override fun isContainVideo(): Boolean {
    return false
  }
}
