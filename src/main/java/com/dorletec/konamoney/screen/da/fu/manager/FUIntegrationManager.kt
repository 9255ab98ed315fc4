/*
 * Reports which supplement-service views inside a container are on screen, sending each visible
 * content to the server as an "EXPOSURE" approach. Loaded data is stored in loadedItems and handed
 * to each SupplementServiceView whose inventory id matches the item's viewExpsLocId. If the owner
 * lifecycle event is active, a listener is then attached to the container. Scroll and constraint
 * containers get a layout listener, and a RecyclerView gets an adapter observer. These listeners
 * restart a 200 ms main-thread job that re-collects visible views and calls checkVisibleLayouts.
 * setDetectView must come before setFuLayouts, and releaseState undoes the listeners and jobs.
 */
package com.dorletec.konamoney.screen.da.fu.manager

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.syvavex.SupplementServiceView
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.FuDivType
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.data.tbos.SupplementServiceListRoot
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper.getFavoriteCardId
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.da.enums.FUInventoryId
import com.dorletec.konamoney.screen.supplement.ext.collectVisibleItemViews
import com.dorletec.konamoney.screen.supplement.ext.filterServicesWithContent
import com.dorletec.konamoney.screen.supplement.ext.isActiveLifecycleEvent
import com.dorletec.konamoney.screen.supplement.ext.isVisibleInContainer
import com.dorletec.konamoney.screen.supplement.ext.isVisibleInRect
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.model.data.PrsApproachSupplementData
import com.dorletec.konaprepaysdk.model.data.SupplementServiceApproachListData
import com.dorletec.konaprepaysdk.utility.KonaLog
import mvp.BasePresenter
import mvp.LifecycleActionView
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Notification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable

class FUIntegrationManager : BasePresenter, LifecycleActionView {

    /**
     * Container whose hit rect defines visibility; its type decides which listener
     * attachDetectListener installs, and setFuLayouts hands it to every layout with a non-null
     * assertion.
     */
    private var detectView: ViewGroup? = null
    /**
     * Handed to each layout present at the time setOwnerView is called; cleared by releaseState.
     */
    private var ownerView: Any? = null
    /**
     * Kept so the observer can be unregistered before a new one is registered or on release,
     * leaving at most one observer from this manager on the adapter.
     */
    private var adapterObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Last event from updateLifecycleState; after each load, listeners are attached only when
     * isActiveLifecycleEvent accepts this value.
     */
    private var ownerLifecycleEvent: Lifecycle.Event? = null
    private var autoLoad: Boolean = false

    /**
     * Set by DetectScrollListener.onScrolled and cleared by resetScrollState.
     */
    private var scrolled = false
    /**
     * launchScrollCheck starts a job only while this is false; resetScrollState sets it back to
     * false.
     */
    private var scrollCheckRunning = false
    /**
     * Each trigger (scroll, layout change, adapter change) has its own job, so cancelling one
     * check leaves the others pending.
     */
    private var scrollCheckJob: Job? = null
    private var svCheckJob: Job? = null
    private var rvCheckJob: Job? = null

    private var baseView: BaseView? = null

    private var screenName: String = ""

    /**
     * When above zero and the container is a RecyclerView, checkVisibleLayouts passes this to
     * isVisibleInContainer instead of using the plain rect test.
     */
    private var detectThreshold: Int = 0

    /*
     * 서버에 조회한 FU 데이터
     */
    private var loadedItems = mutableListOf<SupplementServiceDtlInfo>()
    /**
     * Created on first use; detachView clears it, which disposes the current subscriptions but
     * leaves the container usable.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Rebuilt from the container's currently visible item views by refreshFuLayouts before every
     * visibility check.
     */
    private val fuLayouts: MutableList<SupplementServiceView> = arrayListOf()

    /*
     * 업데이트 요청한 contents의 ids
     */
    private var alreadyIncreaseCountIds = mutableListOf<String>()

    private var displayTabCode: DisplayTabCodeType = DisplayTabCodeType.NONE

    /*
     * tab 구성에서 포함하면 안되는 inventoryIds
     */
    private var excludedInventoryIds: MutableList<FUInventoryId> = arrayListOf()

    /**
     * Each layout pass cancels and relaunches the pending check, so layout changes within 200 ms
     * collapse into one check. That check then removes this listener, so later passes are ignored
     * until attachDetectListener runs again.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            restartSvCheck()
        }

    /**
     * Goes through addItems and afterLoadData, which update only the layouts that match an item;
     * reloadFuData instead gives every layout either its match or an empty info.
     */
    fun loadFuData(fuData: List<SupplementServiceDtlInfo>) {
        resetScrollState()
        addItems(fuData)
    }

    fun reloadFuData(fuData: List<SupplementServiceDtlInfo>) {
        resetScrollState()
        addLoadedItems(fuData)
    }

    /**
     * Only the HOME and LIFE tabs query the server. Any other tab emits one empty
     * SupplementServiceDtlInfo, so subscribers still receive exactly one value.
     */
    fun fetchHomeInventoryList(): Observable<SupplementServiceDtlInfo> {

        val inventory = when (displayTabCode) {
            DisplayTabCodeType.HOME, DisplayTabCodeType.LIFE -> {
                displayTabCode
            }
            else -> {
                null
            }
        }
        inventory?.let {
            return RxDda.get().getDisplayTabUserData(
                it,
                getFavoriteCardId(),
                RxAccountEx.getInstance().getUserId2()
            )
        }

        return Observable.just(SupplementServiceDtlInfo(arrayListOf()))
    }

    /**
     * Clearing the reported ids first lets content that is already visible be reported again by
     * the scroll check scheduled 200 ms later.
     */
    fun refreshAll() {
        resetIncreaseCountIds()
        refreshFuLayouts()
        fuLayouts.forEach { it.refreshCount() }
        restartScrollCheck()

    }

    fun setDisplayTabCode(displayTabCodeType: DisplayTabCodeType) {
        displayTabCode = displayTabCodeType
    }

    /**
     * Replaces the whole list, so layouts not passed in are dropped.
     */
    fun setFuLayouts(vararg fuLayout: SupplementServiceView) {
        fuLayouts.clear()
        fuLayout.forEach {
            it.setDetectView(detectView!!)
            fuLayouts.add(it)
        }
    }

    /**
     * Only swaps the reference; listeners are attached to the new container later, by
     * attachDetectListener after data is loaded.
     */
    fun setDetectView(
        detectView: ViewGroup,
    ) {
        if (this.detectView != null) {
            this.detectView = null
        }
        this.detectView = detectView
    }

    /**
     * Only layouts held at this moment receive the owner; layouts added later by setFuLayouts are
     * not given it by this method.
     */
    fun setOwnerView(ownerView: Any) {
        this.ownerView = ownerView
        fuLayouts.forEach {
            it.setOwnerViewNoLifeCycle(ownerView)
        }
    }

    /**
     * Builds one batched request from items that have cntsInfo and whose contentDivType is not
     * FNC_UI. The request runs on the io scheduler; its result and errors are discarded.
     */
    fun updateExposureSupplementServices(fuIdList: List<SupplementServiceData>) {
        val serviceList: MutableList<SupplementServiceData> = arrayListOf()
        /*
         * FNC_UI 로 서버에서 내려오는 것들은 제외시킨다.
         */
        fuIdList.forEach { servData ->
            servData.cntsInfo?.let { contents -> if (contents.contentDivType != FuDivType.FNC_UI.divType) serviceList.add(servData) }
        }
        serviceList.run {
            val list: MutableList<PrsApproachSupplementData> = arrayListOf()
            forEach {
                KonaLog.d("serviceData -> ${it}")
                list.add(
                    PrsApproachSupplementData().apply {
                        this.sppsId = it.sppsId
                        this.dtlSppsId = it.dtlSppsId
                        this.kaId = getFavoriteCardId()
                        // cntsInfo is non-null here, because only items that have it were added to
                        // serviceList.
                        this.viewExpsLocCd = it.cntsInfo!!.viewExpsLocCd
                        this.contentId = it.cntsInfo!!.contentId
                        // "EXPOSURE" : 노출
                        this.approachType = "EXPOSURE"
                    }
                )
            }

            RxDaEx.getInstance().updateSupplementServiceApproach(
                SupplementServiceApproachListData().apply {
                    this.sppsApproachList = list
                }
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    {

                    }
                )
        }

    }

    /**
     * Records the id before sending, so the same content is not sent again even if this request
     * fails. Empty ids and ids already recorded return without a request.
     */
    fun updateExposureSupplementService(fuContentData: SupplementServiceData) {
        var shouldRefresh: Boolean = false
        fuContentData.cntsInfo?.let { contentDetails ->
            if (contentDetails.contentId.length > 0 && !alreadyIncreaseCountIds.contains(contentDetails.contentId)) {

                shouldRefresh = true
            }
        }

        if (shouldRefresh) {
            alreadyIncreaseCountIds.add(fuContentData.cntsInfo!!.contentId)
        } else {
            return
        }



        RxDaEx.getInstance().updateSupplementServiceApproach(
            SupplementServiceApproachListData().apply {
                this.sppsApproachList = listOf(
                    PrsApproachSupplementData().apply {
                        this.sppsId = fuContentData.sppsId
                        this.dtlSppsId = fuContentData.dtlSppsId
                        this.kaId = getFavoriteCardId()
                        this.viewExpsLocCd = fuContentData.cntsInfo!!.viewExpsLocCd
                        this.contentId = fuContentData.cntsInfo!!.contentId
                        // "EXPOSURE" : 노출
                        this.approachType = "EXPOSURE"
                    })
            })
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                {

                }
            )
    }

    /**
     * Does nothing when no container is set; only children that are SupplementServiceView are
     * kept.
     */
    fun refreshFuLayouts() {
        // detectView 에서 visible한 뷰들을 다시 계산한다.
        detectView?.let {
            val collectAll = it.collectVisibleItemViews().filterIsInstance<SupplementServiceView>()
            setFuLayouts(*collectAll.toTypedArray())
        }
    }

    fun addItems(list: List<SupplementServiceDtlInfo>) {
        resetScrollState()
        resetList()
        loadedItems.addAll(list)
        afterLoadData()
    }

    /**
     * With no items, every layout with a real inventory id that is not excluded gets an empty
     * SupplementServiceDtlInfo. Otherwise each item goes to the first layout whose id equals its
     * viewExpsLocId. Example: items for X and Y with layouts X and Z give X its item, drop Y and
     * leave Z untouched.
     */
    fun afterLoadData() {
        if (fuLayouts.isNotEmpty()) {
            if (loadedItems.isEmpty()) {
                fuLayouts.forEach {
                    if (it.inventoryId != FUInventoryId.NONE && !excludedInventoryIds.contains(it.inventoryId)) {
                        it.afterLoadList(SupplementServiceDtlInfo())
                    }
                }
            } else {
                loadedItems.forEach { item ->
                    fuLayouts.firstOrNull { it.inventoryId.inventoryId == item.viewExpsLocId }?.let {
                        it.afterLoadList(item)
                    }
                }
            }
        }

        // Listeners are installed only while the owner is active, so a load in the background
        // shows data without starting exposure checks.
        if (isActiveLifecycleEvent(getOwnerLifecycleEvent())) {
            attachDetectListener()
        }
    }

    /**
     * Stores the event for the next load's attach decision before forwarding it to every current
     * layout.
     */
    override fun updateLifecycleState(lifecycleEvent: Lifecycle.Event) {
        setOwnerLifecycleEvent(lifecycleEvent)
        fuLayouts.forEach {
            it.updateLifecycleState(lifecycleEvent)
        }
    }

    override fun detachView() {
        releaseState()
        compositeDisposable.clear()
    }

    /**
     * Jobs are cancelled first, so no pending check runs against the layouts and container that
     * are cleared next.
     */
    fun releaseState() {
        cancelRvCheck()
        cancelSvCheck()
        cancelScrollCheck()

        if (fuLayouts.isNotEmpty()) {
            fuLayouts.clear()
        }

        detectView?.run {
            if (detectView is RecyclerView) {
                adapterObserver?.let {
                    (detectView as RecyclerView).adapter?.unregisterAdapterDataObserver(it)
                    adapterObserver = null
                }
            }
            removeOnLayoutChangeListener(layoutChangeListener)
            // After release, setDetectView must be called again before setFuLayouts.
            detectView = null
        }

        ownerView?.let {
            ownerView = null
        }

    }

    fun getDetectThreshold(): Int {
        return detectThreshold
    }

    fun getAlreadyIncreaseCountIds(): MutableList<String> {
        return alreadyIncreaseCountIds
    }

    fun getOwnerLifecycleEvent(): Lifecycle.Event? {
        return ownerLifecycleEvent
    }

    fun addExcludedInventoryIds(vararg inventoryId: FUInventoryId) {
        inventoryId.forEach {
            if (!excludedInventoryIds.contains(it)) {
                excludedInventoryIds.add(it)
            }
        }
    }

    fun addLoadedItems(list: List<SupplementServiceDtlInfo>) {
        resetScrollState()
        resetList()
        loadedItems.addAll(list)

        dispatchLoadedItems()
    }


    /**
     * Iterates layouts rather than items: with X and Z as layouts and items for X and Y, X gets
     * its item and Z gets an empty info, while Y is dropped.
     */
    fun dispatchLoadedItems() {
        if (fuLayouts.isNotEmpty()) {
            if (loadedItems.isEmpty()) {
                fuLayouts.forEach {
                    if (it.inventoryId != FUInventoryId.NONE && !excludedInventoryIds.contains(it.inventoryId)) {
                        it.afterLoadList(SupplementServiceDtlInfo())
                    }
                }
            } else {
                fuLayouts.forEach {
                    loadedItems.firstOrNull { item -> it.inventoryId.inventoryId == item.viewExpsLocId }
                        ?.run {
                            it.afterLoadList(this)
                        } ?: run {
                        it.afterLoadList(SupplementServiceDtlInfo())
                    }
                }
            }
        }

        if (isActiveLifecycleEvent(getOwnerLifecycleEvent())) {
            attachDetectListener()
        }
    }

    /**
     * The 200 ms delay lets adapter updates lay out before the views are re-collected. Each launch
     * uses a new scope, and only the job is kept for cancelling.
     */
    private fun launchCheckRvVisibleIn() {
        val job = CoroutineScope(Dispatchers.Main).launch {
            delay(200L)
            refreshFuLayouts()
            checkVisibleLayouts()
        }

        rvCheckJob = job
    }

    private fun launchCheckSvVisibleIn() {
        val job = CoroutineScope(Dispatchers.Main).launch {
            delay(200L)
            refreshFuLayouts()
            checkVisibleLayouts()

            // The listener is removed after the check, so only the first settled layout after an
            // attach triggers a report.
            detectView?.removeOnLayoutChangeListener(layoutChangeListener)
        }

        svCheckJob = job
    }

    private fun launchScrollCheck() {
        if (!scrollCheckRunning) {
            val job = CoroutineScope(Dispatchers.Main).launch {
                delay(200L)
                refreshFuLayouts()
                checkVisibleLayouts()
            }

            scrollCheckJob = job
        }
    }

    /**
     * Only an active job is cancelled and nulled; a completed job stays in the field until the
     * next launch overwrites it.
     */
    private fun cancelRvCheck() {
        rvCheckJob?.run {
            if (isActive) {
                cancel()
                rvCheckJob = null
            }
        }
    }

    private fun cancelSvCheck() {
        svCheckJob?.run {
            if (isActive) {
                cancel()
                svCheckJob = null
            }
        }
    }

    private fun cancelScrollCheck() {
        scrollCheckJob?.run {
            if (isActive) {
                cancel()
                scrollCheckJob = null
            }
        }
    }

    /**
     * Used at the start of every load, so a scroll check from the previous data does not report
     * against the new data.
     */
    private fun resetScrollState() {
        scrollCheckRunning = false
        scrolled = false

        cancelScrollCheck()
    }

    // RV의 데이터를 새로 등록할 때는 상태를 리셋하지 않는다.
    fun restartRvCheck() {
        // Cancelling first keeps at most one pending check, so a burst of adapter notifications
        // produces a single check.
        cancelRvCheck()
        launchCheckRvVisibleIn()
    }

    fun restartSvCheck() {
        cancelSvCheck()
        launchCheckSvVisibleIn()
    }

    /**
     * Only marks that a scroll happened; state changes go straight to the superclass.
     */
    internal inner class DetectScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            scrolled = true
        }
    }

    private fun restartScrollCheck() {
        cancelScrollCheck()
        launchScrollCheck()
    }


    /**
     * Clears the shared list in place, so references returned by getAlreadyIncreaseCountIds stay
     * valid.
     */
    fun resetIncreaseCountIds() {
        getAlreadyIncreaseCountIds().clear()
    }

    fun resetList() {
        resetIncreaseCountIds()
        loadedItems.clear()
    }

    /**
     * Filters layouts by the container's hit rect, collects each visible layout's
     * SupplementServiceData and reports them in one batch. Example: layouts showing A,B and C give
     * one request for three items on a scroll container. On a RecyclerView where B was already
     * recorded, the request holds A and C.
     */
    fun checkVisibleLayouts() {
        detectView?.run {
            val rect = Rect()
            getHitRect(rect)

            val visibleLayouts = fuLayouts.filter {
                if (detectView!! is RecyclerView && getDetectThreshold() > 0) (it as View).isVisibleInContainer(
                    rect,
                    (detectView as RecyclerView),
                    getDetectThreshold()
                )
                else (it as View).isVisibleInRect(
                    rect
                )
            }

            val serviceList: MutableList<SupplementServiceData> = mutableListOf()
            val result: MutableList<List<SupplementServiceData>> = mutableListOf()

            visibleLayouts.forEach {
                val visibleIds = it.findVisibleIds
                if (visibleIds.isNotEmpty()) {
                    result.add(visibleIds.filterIsInstance<SupplementServiceData>())
                }
            }

            serviceList.addAll(result.flatten())

            // Only RecyclerView containers skip recorded ids; other containers report every
            // visible item on each check.
            if (detectView is RecyclerView) {
                val list: MutableList<SupplementServiceData> = mutableListOf()
                serviceList.forEach { servData ->
                    if (!getAlreadyIncreaseCountIds().contains(servData.cntsInfo!!.contentId)) {
                        list.add(servData)
                    }
                }

                // 이번에 접근한 ids를 다 넣어둔다. 이 아이디들의 view는 추후 더 이상 접근 update를 하지 않는다.
                getAlreadyIncreaseCountIds().addAll(
                    list
                        .map {
                            it.cntsInfo!!.contentId
                        }
                        .filter { it.length > 0 }
                )

                serviceList.clear()
                serviceList.addAll(list)
            }

            if (serviceList.isNotEmpty()) {
                updateExposureSupplementServices(serviceList)
            }
        }
    }

    fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    fun setOwnerLifecycleEvent(lifecycleEvent: Lifecycle.Event?) {
        this.ownerLifecycleEvent = lifecycleEvent
    }

    /**
     * Unregisters any earlier observer first, so repeated attaches do not stack observers. Change,
     * range-change and insert events restart the RecyclerView check; removals and moves do not.
     */
    private fun registerAdapterObserver() {
        detectView?.run {
            if (this is RecyclerView) {
                adapterObserver?.let {
                    adapter?.unregisterAdapterDataObserver(it)
                    adapterObserver = null
                }

                adapterObserver = object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        restartRvCheck()
                    }

                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                        super.onItemRangeChanged(positionStart, itemCount)
                        restartRvCheck()
                    }

                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        restartRvCheck()
                    }
                }

                adapterObserver?.let {
                    adapter?.registerAdapterDataObserver(it)
                }

            }
        }
    }

    /**
     * Scroll views and ConstraintLayout get the layout listener. A RecyclerView, which is none of
     * those, gets the adapter observer instead. Other containers get nothing.
     */
    private fun attachDetectListener() {
        detectView?.run {
            var withLayoutChangeListener = false

            if (this is NestedScrollView || this is ScrollView) {
                withLayoutChangeListener = true
            } else if (this is ConstraintLayout) {
                // layout 변경에 대해 체크를 위해 필요하다.
                withLayoutChangeListener = true
            }

            if (withLayoutChangeListener) {
                this.addOnLayoutChangeListener(layoutChangeListener)
            } else if (this is RecyclerView) {
                // 개별 데이터(아이템) 업데이트에 대해 체크를 위해 필요하다.
                registerAdapterObserver()
            }
        }
    }

    /**
     * Only LIFECYCLE_ONPAUSE is forwarded to the layouts; every other action is ignored.
     */
    override fun proceedAction(action: DAAction) {

        when (action) {

            DAAction.LIFECYCLE_ONPAUSE -> {
                fuLayouts.forEach {
                    it.proceedAction(action)
                }
            }

            else -> {
            }
        }

    }

    /**
     * NONE and HOME return one empty root without a request; any other tab fetches banners for
     * that tab and the favorite card.
     */
    fun fetchServiceList(): Observable<SupplementServiceListRoot> {

        displayTabCode.run {
            when (this) {
                DisplayTabCodeType.NONE, DisplayTabCodeType.HOME -> {
                    null
                }

                else -> this
            }
        }?.let {
            val tab = it
            return RxDda.get().getDisplayTabBanners(
                tab,
                getFavoriteCardId()
            )
        }

        return Observable.just(SupplementServiceListRoot(arrayListOf()))
    }

    /**
     * Callback that hides the loading dialog on any notification; does nothing when baseView is
     * null.
     */
    private class HideLoadingDialogAction(private val anchor: FUIntegrationManager) :
        (Notification<*>) -> Unit {
        override fun invoke(notification: Notification<*>) {
            anchor.baseView?.showLoadingDialog(false)
        }
    }

    private class LoadRootAction(private val anchor: FUIntegrationManager) :
        (SupplementServiceListRoot) -> Unit {
        override fun invoke(list: SupplementServiceListRoot) {
            // Items without content are filtered out before loading, which resets and
            // redistributes the layouts.
            anchor.loadFuData(list.filterServicesWithContent().sppsDtlInfos)
        }
    }

    private class LoadEmptyOnErrorAction(private val anchor: FUIntegrationManager) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // An empty load sends the non-excluded layouts down the empty-list path of
            // afterLoadData.
            anchor.loadFuData(arrayListOf())
        }
    }

    companion object {
        val TAG: String = FUIntegrationManager::class.java.simpleName
    }

}
