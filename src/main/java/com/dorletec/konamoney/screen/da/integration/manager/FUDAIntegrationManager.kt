/*
 * Coordinates a screen that shows FU and DA content through two sub-managers, fuIntegrationManager
 * and daIntegrationManager, and forwards loads, actions, lifecycle events and teardown to both.
 * loadIntegrationData fetches three sources at once and moves listed extra DA inventories into the
 * first list. It then applies the FU and DA lists when the tab is visible and always passes the
 * result to the FuDaLoadListener. The view set by setDetectView is watched for touches, scrolls,
 * layout changes and adapter changes, and each burst is collapsed into one 200 ms coroutine job
 * that refreshes layouts and visible items. refreshVisibleItems does nothing until setDetectView
 * has run, and scroll-view layout listening starts only in applyIntegrationLists when the last
 * event given to updateLifecycleState counts as active.
 */
package com.dorletec.konamoney.screen.da.integration.manager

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
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.data.tbos.SupplementServiceListRoot
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.da.dialog.DABottomSheetDialog
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.da.enums.FUInventoryId
import com.dorletec.konamoney.screen.supplement.ext.filterServicesWithContent
import com.dorletec.konamoney.screen.supplement.ext.isActiveLifecycleEvent
import com.dorletec.konamoney.screen.da.fu.manager.FUIntegrationManager
import com.dorletec.konamoney.screen.da.observer.FUDAIntegrationLifecycleObserver
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.DaCreativeListData
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.integration.manager.FuDaLoadListener
import base.LoadableView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * FU, DA 영역이 함께 포함된 화면의 관리 클래스
 */
class FUDAIntegrationManager : LoadableView {
    companion object {
        val TAG: String = FUDAIntegrationManager::class.java.simpleName
    }

    /**
     * Chooses the path in autoLoadData: true fetches data, false only sends
     * DAAction.AUTO_SCROLL_START to both sub-managers.
     */
    private var autoLoad: Boolean = false
    /**
     * Chooses whether loaded data is applied to the sub-managers (true) or only handed to the
     * listener (false), on success and on error alike.
     */
    private var tabVisible: Boolean = false
    private var fudaApiListener: FuDaLoadListener? = null
    /**
     * Kept as Any: DABottomSheetDialog is checked in the layout listener, and only
     * AppCompatActivity or Fragment owners get a lifecycle observer.
     */
    private var ownerView: Any? = null

    // 화면 소속된 lifecycle
    var ownerLifecycleEvent: Lifecycle.Event? = null

    private var baseView: BaseView? = null

    private var displayKey: String = ""

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Created at most once, in registerLifecycleObserver, and never replaced afterwards.
     */
    private var lifecycleObserver: FUDAIntegrationLifecycleObserver? = null

    /**
     * Created on first access, so calls that only read these properties also create the
     * sub-managers.
     */
    val fuIntegrationManager: FUIntegrationManager by lazy { FUIntegrationManager() }

    val daIntegrationManager: DAIntegrationManager by lazy { DAIntegrationManager() }

    // 스크롤뷰인 경우와 리사이클러뷰인 경우를 구분해 둠
    private var detectView: ViewGroup? = null

    // 선행으로 공통적으로 터치를 체크함
    private var touching: Boolean = false

    /**
     * Set by every scroll callback and cleared in handleDetectTouch once the finger lifts, so a
     * scroll during a touch is still handled after release.
     */
    private var scrolled: Boolean = false

    // 스크롤뷰 콜백 체크 job
    private var scrollCheckJob: Job? = null

    /**
     * 스크롤뷰 레이아웃 변경 체크용 Job
     */
    private var svCheckJob: Job? = null

    /**
     * 리사이클러뷰 체크용 Job
     */
    private var rvCheckJob: Job? = null

    /**
     * NestedScrollView, ScrollView, ConstraintLayout 에서 리프레쉬 시 사용
     */
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        // Each call goes through refreshSvVisibility, which cancels the pending job, so a run of
        // layout passes ends in one refresh 200 ms after the last one.
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // 예외처리는 owner가 BottomSheetDialog 아니거나 BottomSheetDialog 최대화 된 경우에만 동작하도록
            when {
                // A DABottomSheetDialog owner that is not expanded skips the refresh; any other
                // owner, or an expanded sheet, refreshes.
                ownerView is DABottomSheetDialog && (ownerView as DABottomSheetDialog).state != BottomSheetBehavior.STATE_EXPANDED -> { }
                else -> {
                    // Fu/Da view visible 다시 갱신
                    refreshSvVisibility()
                }
            }
        }
    }

    /**
     * RecyclerView 의 DataSet Observer
     */
    private var  rvDataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Only registered for a plain ScrollView in setDetectView, and removed again in setDetectView
     * and detachView.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { handleScrollChanged() }

    /**
     * detectView 타입에 따라 필수 이벤트 리스너를 추가함
     */
    private fun attachScrollDetection() {
        // Scroll containers and ConstraintLayout get the layout listener; RecyclerView gets an
        // adapter observer; other ViewGroup types get neither. Called from applyIntegrationLists
        // and, for RecyclerView, from setDetectView.
        if (detectView != null) {
            if (detectView is NestedScrollView || detectView is ScrollView || detectView is ConstraintLayout) {
                // 리프레쉬 필요 이벤트 리스너
                detectView?.addOnLayoutChangeListener(layoutChangeListener)
            }
            else if (detectView is RecyclerView) {
                registerRvDataObserver()
            }
        }
    }

    /**
     * DaIntegrationManager 에 스크롤 끝 체크를 요청함
     */
    private fun notifyDaScroll() {
        // Called on every NestedScrollView and ScrollView scroll event without the 200 ms delay;
        // the RecyclerView scroll path never calls it.
        daIntegrationManager.loadMoreFeedIfScrollEnd()
    }

    /**
     * rvCheckJob에 할당
     */
    private fun proceedCheckRvVisibleIn() {
        // Main dispatcher because the refresh touches views; the 200 ms delay lets
        // refreshRvVisibility cancel and restart it, so several adapter notifications in a row
        // cause one refresh.
        rvCheckJob = CoroutineScope(Dispatchers.Main).launch {
            delay(200L)
            refreshIntegrationViews()
            refreshVisibleItems()
        }
    }

    /**
     * svCheckJob에 할당
     */
    private fun proceedCheckSvVisibleIn() {
        // Same debounce as the RecyclerView job, but it also removes the layout listener when it
        // finishes.
        svCheckJob = CoroutineScope(Dispatchers.Main).launch { 
            delay(200L)
            refreshIntegrationViews()
            refreshVisibleItems()

            // After this, later layout changes no longer trigger a refresh until
            // attachScrollDetection adds the listener again.
            detectView?.removeOnLayoutChangeListener(layoutChangeListener)
        }
    }

    /**
     * scrollCheckJob에 할당
     */
    private fun proceedScrollCheck() {
        // While a finger is down no check is scheduled; handleDetectTouch schedules it on release.
        // Example: DOWN, MOVE and scroll events schedule nothing; UP leaves touching false with
        // scrolled true, so one check runs 200 ms later.
        if (!touching) {
            scrollCheckJob = CoroutineScope(Dispatchers.Main).launch { 
                delay(200L)
                refreshIntegrationViews()
                refreshVisibleItems()

                // Only the scroll path asks daIntegrationManager to check visible DA views, after
                // layouts and exposure counts are refreshed.
                daIntegrationManager.checkVisibleDaView()
            }
        }
    }

    /**
     * 스크롤 이벤트 발생한 경우
     */
    private fun proceedScrollEvent() {
        // Cancelling first is what makes the 200 ms wait a debounce: only the last scroll event in
        // a burst reaches refreshIntegrationViews.
        cancelScrollCheck()
        proceedScrollCheck()
    }

    /**
     * detectView 의 touch 이벤트 대응
     */
    private fun handleDetectTouch(view: View, event: MotionEvent): Boolean {
        // 유저 탭동작 세팅!
        touching = event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE

        // Any action other than DOWN or MOVE, such as UP or CANCEL, ends the touch, and scrolled
        // is consumed here so the release runs one check only.
        if (!touching && scrolled) {
            scrolled = false

            // 터치 종료 이후 스크롤 이벤트 처리
            proceedScrollEvent()
        }

        // Returning false leaves the event unconsumed, so the view still receives it and scrolls
        // normally.
        return false
    }


    /**
     * NestedScrollView onScrollChanged 이벤트 대응
     */
    private fun handleNestedScroll(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The scroll offsets are unused; only the fact that a scroll happened matters.
        scrolled = true
        proceedScrollEvent()
        notifyDaScroll()
    }

    /**
     * ScrollView onScrollChanged 이벤트 대응
     */
    private fun handleScrollChanged() {
        scrolled = true
        proceedScrollEvent()
        notifyDaScroll()
    }

    /**
     * rvCheckJob cancel
     */
    private fun cancelRvCheck() {
        // The reference is cleared only when the job was still active, so a finished job stays
        // assigned until the next launch replaces it.
        if (rvCheckJob != null) {
            if (rvCheckJob!!.isActive) {
                rvCheckJob!!.cancel()
                rvCheckJob = null
            }
        }
    }

    /**
     * svCheckJob cancel
     */
    private fun cancelSvCheck() {
        if (svCheckJob != null) {
            if (svCheckJob!!.isActive) {
                svCheckJob!!.cancel()
                svCheckJob = null
            }
        }
    }

    /**
     * ScrollCheckJob cancel
     */
    private fun cancelScrollCheck() {
        if (scrollCheckJob != null) {
            if (scrollCheckJob!!.isActive) {
                scrollCheckJob!!.cancel()
                scrollCheckJob = null
            }
        }
    }

    /**
     * RecyclerView 를 detectView 로 사용하는 경우 아이템 추가/변경 처리
     */
    private fun registerRvDataObserver() {
        // Builds a new observer on each call and unregisters the previous one from the current
        // adapter, so repeated calls leave one observer registered. Only full changes, range
        // changes and insertions trigger a refresh; removals and moves do not.
        if (detectView is RecyclerView) {
            // dataset 이 변경되는 경우 호출됨
            val rvDataObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    refreshRvVisibility()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    refreshRvVisibility()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    refreshRvVisibility()
                }
            }

            // Unregistering uses the adapter set now, so nothing is unregistered when the adapter
            // is null.
            if (this.rvDataObserver != null) {
                (detectView as RecyclerView).adapter?.unregisterAdapterDataObserver(this.rvDataObserver!!)
                this.rvDataObserver = null
            }

            // 아이템 추가 변경 observe
            this.rvDataObserver = rvDataObserver
            (detectView as RecyclerView).adapter?.registerAdapterDataObserver(rvDataObserver)
        }
    }

    /**
     * Debounced entry point for RecyclerView refreshes, used by the adapter observer.
     */
    fun refreshRvVisibility() {
        cancelRvCheck()
        proceedCheckRvVisibleIn()
    }

    /**
     * Debounced entry point for scroll-view and layout refreshes, used by layoutChangeListener.
     */
    fun refreshSvVisibility() {
        cancelSvCheck()
        proceedCheckSvVisibleIn()
    }

    fun refreshVisibleItems() {
        // Without a detect view, visible layouts are not checked and DA exposure counts do not
        // increase.
        detectView?.let {
            fuIntegrationManager.checkVisibleLayouts()
            daIntegrationManager.increaseExposedCount()
        }
    }

    fun clearIntegrationState() {
        fuIntegrationManager.releaseState()
        daIntegrationManager.releaseViews()
    }

    override fun loadIntegrationData() {
        // The dialog is hidden by doOnEach below, which also runs on error, so the loading state
        // does not stay on screen after a failure.
        this.baseView?.showLoadingDialog(true)

        // zip waits for one item from each source and fails as a whole if any source fails, which
        // sends control to the error branch with empty lists.
        compositeDisposable.add(Observable.zip(fuIntegrationManager.fetchHomeInventoryList(),
            fuIntegrationManager.fetchServiceList(),
            daIntegrationManager.getDaIntegrationInventoryListWithoutAutoLoadObservable(),
            Function3 { homeInventoryRoot: SupplementServiceDtlInfo,
                        supplementRoot: SupplementServiceListRoot,
                        queryDaCreatives: Any ->

                Triple(homeInventoryRoot, supplementRoot, queryDaCreatives)
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { this@FUDAIntegrationManager.baseView?.showLoadingDialog(false) }
            .subscribe({
                val supplementServiceDtlInfo = it.first
                val supplementServiceListRoot = it.second

                val supplementServiceList = ArrayList<Any>()

                val daCreativeData = ArrayList<DaCreativeData>()

                // DA Creative information from app sdk
                when (val data = it.third) {
                    is DaCreativeItemData -> {
                        // A single DA item is kept only when it has creatives.
                        if( data.creativesInfoList.isNullOrEmpty().not() ) {
                            daCreativeData.add(data)
                        }
                    }
                    is DaCreativeListData -> {
                        // Copied to a mutable list so extra inventories can be removed without
                        // changing the SDK data.
                        val daInventoryList = data.inventoriesInfoList.toMutableList()
                        // integration manager 에 추가된 inventory id 의 데이터는 FU 리스트로 옮김
                        val imIdList = daIntegrationManager.imExtraInventoryIds

                        // For each extra id, the first DA inventory with that id leaves the DA
                        // list and joins the first list if it has creatives. Example: inventories
                        // [A, B, C], extra id B with creatives give DA [A, C] and first list [B].
                        imIdList.forEach { imId ->
                            daInventoryList.firstOrNull { it.inventoryId == imId.inventoryId }?.let { extraInventory ->
                                daInventoryList.remove(extraInventory)
                                // creatives list check
                                if (extraInventory.creativesInfoList.isNotEmpty())
                                    supplementServiceList.add(extraInventory)
                            }
                        }
                        if (daInventoryList.isNotEmpty())
                            daCreativeData.addAll(daInventoryList)
                    }
                }

                // 컨텐츠 정보가 있는 부가서비스만 추가
                for (supplementServiceDtl in supplementServiceDtlInfo.sppsDtlInfo) {
                    // Detail entries with null cntsInfo are dropped, and they follow any extra DA
                    // inventories already added to this list.
                    if (supplementServiceDtl.cntsInfo != null)
                        supplementServiceList.add(supplementServiceDtl)
                }

                val filterdSupplementServiceListRoot = filterServicesWithContent(supplementServiceListRoot)

                // Order matters to callers: first is the mixed list, second the filtered service
                // details, third the DA creatives, matching the cast in notifyAfterDataLoad.
                val integrationData = Triple(supplementServiceList, filterdSupplementServiceListRoot.sppsDtlInfos, daCreativeData)

                // When the tab is visible, the lists are applied here before the whole Triple is
                // handed to the listener. Otherwise the listener alone gets it.
                if (tabVisible)
                    onIntegrationDataLoaded(integrationData)
                else
                    notifyAfterDataLoad(integrationData)

            }, {
                // On failure the same visibility choice runs with three empty lists, so the
                // listener is still called and applying clears both sub-managers.
                if (tabVisible) {
                    onIntegrationDataLoaded(Triple(ArrayList<Any>(), ArrayList<Any>(), ArrayList<DaCreativeData>()))
                }
                else
                    notifyAfterDataLoad(Triple(ArrayList<Any>(), ArrayList<Any>(), ArrayList<DaCreativeData>()))
            })
        )
    }

    /**
     * Also reached through loadData, which has no logic of its own.
     */
    override fun autoLoadData() {
        when (autoLoad) {
            true -> loadIntegrationData()
            else -> proceedAction(DAAction.AUTO_SCROLL_START)
        }
    }

    /**
     * FU/DA 전체 갱신
     */
    override fun refreshAll() {
        // Refreshes all FU content but only the DA counts, not the DA layouts.
        fuIntegrationManager.refreshAll()
        daIntegrationManager.refreshCount()
    }

    fun setFudaApiListener(fudaApiListener: FuDaLoadListener) {
        this.fudaApiListener = fudaApiListener
    }

    fun setTabVisible(tabVisible: Boolean) {
        this.tabVisible = tabVisible
    }

    fun setDisplayTab(displayTabCodeType: DisplayTabCodeType) {
        fuIntegrationManager.setDisplayTabCode(displayTabCodeType)
    }

    /**
     * 리스트 갱신할 때 FU/DA 갱신 함수 정리
     */
    override fun refreshIntegrationViews() {
        fuIntegrationManager.refreshFuLayouts()
        daIntegrationManager.refreshDaLayouts()
    }

    /**
     * Runs in this order: sub-manager state is released, then pending jobs are cancelled, then
     * listeners and the adapter observer are removed from the detect view.
     */
    override fun detachView() {
        clearIntegrationState()

        fuIntegrationManager.detachView()
        daIntegrationManager.detachView()

        cancelScrollCheck()
        cancelSvCheck()
        cancelRvCheck()
        detectView?.removeOnLayoutChangeListener(layoutChangeListener)
        detectView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        // Safe cast because the detect view may be any ViewGroup; the observer reference is
        // cleared either way.
        rvDataObserver?.let { (detectView as? RecyclerView)?.adapter?.unregisterAdapterDataObserver(it) }
        rvDataObserver = null

        // clear disposes the running loads but keeps the container usable, so loadIntegrationData
        // still works after detachView.
        compositeDisposable.clear()
    }
    
    
    override fun loadData() {
        autoLoadData()
    }

    /**
     * Hands the ids to daIntegrationManager; loadIntegrationData moves inventories whose ids
     * appear in imExtraInventoryIds into the first list.
     */
    fun loadDaInventory(vararg ids: DAInventoryId)  {
        // add inventory ids set
        daIntegrationManager.addExtraInventoryIds(*ids)
    }

    /**
     * FU receives the action before DA.
     */
    override fun proceedAction(daAction: DAAction) {
        fuIntegrationManager.proceedAction(daAction)
        daIntegrationManager.proceedAction(daAction)
    }

    fun loadFuInventory(vararg ids: FUInventoryId) {
        fuIntegrationManager.addExcludedInventoryIds(*ids)
    }

    /**
     * Only AppCompatActivity and Fragment owners get the observer added to their lifecycle; the
     * null check stops a null owner from creating it.
     */
    fun registerLifecycleObserver() {
        // owner class can be empty when the manager attached to any view(like a xml)
        ownerView.let { ownerView ->
            // 1회만 생성함
            if (lifecycleObserver == null && ownerView != null) {
                lifecycleObserver = FUDAIntegrationLifecycleObserver(this@FUDAIntegrationManager)

                // Observe lifecycle state to propagate lifecycle state to Advertisement
                when (ownerView) {
                    is AppCompatActivity -> ownerView.lifecycle.addObserver(lifecycleObserver!!)
                    is Fragment -> ownerView.lifecycle.addObserver(lifecycleObserver!!)
                }
            }
        }
    }

    /**
     * FU/DA 리스트 초기화
     */
    fun resetList() {
        fuIntegrationManager.resetList()
        daIntegrationManager.resetList()
    }

    /**
     * Both sub-managers are reset before reloading, so a second load replaces the earlier lists
     * rather than appending to them.
     */
    fun applyIntegrationLists(fuData: List<SupplementServiceDtlInfo>, daCreativeData: List<DaCreativeData>) {
        resetList()

        fuIntegrationManager.reloadFuData(fuData)
        daIntegrationManager.addItems(daCreativeData)

        // dispatchEvent for current lifecycle state
        if (isActiveLifecycleEvent(ownerLifecycleEvent)) {
            // Skipped when the last lifecycle event is not active or none has been received yet.
            attachScrollDetection()
        }
    }

    /**
     * The same flag goes to both sub-managers, so their auto-load behavior follows this manager's.
     */
    fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
        fuIntegrationManager.setAutoLoad(autoLoad)
        daIntegrationManager.setAutoLoad(autoLoad)
    }

    /**
     * Only the view-tree scroll listener of the previous view is removed here.
     */
    fun setDetectView(detectView: ViewGroup) {
        if (this.detectView != null) {
            this.detectView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
            this.detectView = null
        }

        this.detectView = detectView

        // Apart from the view tree scroll listener, listeners from an earlier detectView are not removed here.
        if (detectView != null) {
            this.fuIntegrationManager.setDetectView(detectView)
            this.daIntegrationManager.replaceDetectView(detectView)

            // Refreshes layouts right away so both sub-managers draw against the new view before
            // any scroll event.
            refreshIntegrationViews()

            // 터치 이벤트 처리용!
            detectView.setOnTouchListener { view, event ->
                return@setOnTouchListener handleDetectTouch(view, event)
            }

            // NestedScrollView and ScrollView are separate branches because they report scrolling
            // differently; ConstraintLayout gets no scroll listener here.
            when (detectView) {
                is NestedScrollView -> {
                    detectView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                        return@setOnScrollChangeListener handleNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
                    }
                }
                is ScrollView -> {
                    detectView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
                }
                is RecyclerView -> {
                    // This listener is not kept in a field, so detachView cannot remove it.
                    detectView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            scrolled = true
                            proceedScrollEvent()
                        }
                    })

                    // Only a RecyclerView starts observing here; scroll views wait for
                    // applyIntegrationLists.
                    attachScrollDetection()
                }
            }
        }
    }

    /**
     * 화면 owner 객체 설정
     */
    fun setOwnerView(ownerView: Any) {
        // Both sub-managers get the owner before the lifecycle observer is registered; DA gets it
        // through the no-lifecycle setter.
        this.ownerView = ownerView
        fuIntegrationManager.setOwnerView(ownerView)
        daIntegrationManager.setOwnerViewNoLifeCycle(ownerView)

        registerLifecycleObserver()
    }

    /**
     * manager 의 API call 후, AfterDataLoad 실행되게 func 분리
     */
    fun onIntegrationDataLoaded(integrationHolder: Triple<*, *, *>) {
        // Only the second and third lists are applied here. The first reaches code outside this
        // class only through notifyAfterDataLoad, which runs next.
        applyIntegrationLists(integrationHolder.second as List<SupplementServiceDtlInfo>, integrationHolder.third as List<DaCreativeData>)
        // Runs after the lists are applied, so the listener sees the sub-managers already filled.
        notifyAfterDataLoad(integrationHolder)
    }

    /**
     * onIntegrationDataLoaded 후, AfterDataLoad 실행되게 func 분리
     */
    fun notifyAfterDataLoad(integrationHolder: Triple<*, *, *>) {
        // The cast is not checked against the element types; if no listener is set, the result is
        // dropped.
        fudaApiListener?.onAfterDataLoad(integrationHolder as Triple<List<Any>, List<SupplementServiceDtlInfo>, List<DaCreativeData>>)
    }

    override fun updateLifecycleState(lifecycleEvent: Lifecycle.Event) {
        // Stored so applyIntegrationLists can decide later whether to attach scroll detection.
        ownerLifecycleEvent = lifecycleEvent
        fuIntegrationManager.updateLifecycleState(lifecycleEvent)
        daIntegrationManager.updateLifecycleState(lifecycleEvent)
    }
}
