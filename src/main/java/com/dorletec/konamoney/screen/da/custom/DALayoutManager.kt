/*
 * Holds the settings and the loaded creative list for one DaView. It fetches inventory through the
 * RxDaEx singleton on the io scheduler and handles results on the main thread in afterLoadDaList.
 * That method picks the expose type, keeps feed page info and calls addItems. addItems replaces or
 * appends daList, recomputes the item size and ends in afterLoadData, which sets auto-scroll and
 * the indicator before calling view.afterLoadData. The setters must run before loadData, because
 * an inventoryId of NONE stops every request. refresh, loadingMore and pageInfo drive feed paging,
 * and alreadyIncreaseCreativesIds dedupes repeat-count calls.
 */
package com.dorletec.konamoney.screen.da.custom

import ad.DaView
import com.dorletec.konamoney.screen.da.enums.DAExposeType
import com.dorletec.konamoney.screen.da.enums.DAIndicatorType
import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.da.custom.feed.DAFeedLayout
import com.dorletec.konamoney.screen.da.custom.interfaces.DALayoutInterface
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.supplement.ext.calcVideoPairSize
import com.dorletec.konamoney.screen.supplement.ext.isListType
import com.dorletec.konamoney.screen.supplement.ext.isValidExposeType
import com.dorletec.konamoney.screen.supplement.ext.isVideoLink
import com.dorletec.konamoney.screen.supplement.ext.normalizeKaId
import com.dorletec.konamoney.screen.supplement.ext.toTrackingName
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.DaInventoryExposeInfo
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import com.dorletec.konaprepaysdk.model.data.DaPageInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * Behaviour branches on the view's concrete type. A DAFeedLayout pages and appends, any other view
 * replaces its list on each load, and isSingleView only ever holds for a CustomDAView.
 */
class DALayoutManager(view: DaView) : DALayoutInterface.Manager {
    companion object {
        val TAG = DALayoutManager::class.java.simpleName
    }

    private var view: DaView = view

    /**
     * Created on first use. detachView calls clear(), not dispose(), so pending subscriptions are
     * cancelled but the container stays usable for later loads.
     */
    private val compositeDisposableLazy = lazy { CompositeDisposable() }

    private fun getCompositeDisposable(): CompositeDisposable {
        return compositeDisposableLazy.value
    }

    /**
     * Typed Any. getDaInventoryList only runs when this is a BaseView, and routes a
     * ServiceException to handleNetworkError only when it is also an Activity.
     */
    private var ownerView: Any? = null
    /**
     * When true, setKaId stops storing new values, so kaId keeps whatever was set before this flag
     * was raised.
     */
    private var kaToAsp = false
    private var kaId = ""
    private var userKaId = ""
    private var inventoryId = DAInventoryId.NONE
    private var daExposeType = DAExposeType.FIXED
    private var daExposeCountType = DaExposeCountType.NONE
    private var daIndicatorType = DAIndicatorType.NONE
    private var autoScroll = false
    private var autoLoad = true
    /**
     * Only a DAFeedLayout reads this. True means the next load starts at page 0 and replaces
     * daList. addItems sets it back to false, so later loads append.
     */
    private var refresh = true
    /**
     * Set while a feed next-page request is pending and cleared in addItems. While it is set, no
     * second page request is made.
     */
    private var loadingMore = false
    private var autoShown = true
    private var videoAutoPlay = true
    private var fullScreen = false
    private var itemHMargin = 0f
    private var itemRadius: Float = 0f
    private var daItemSize: Pair<Int, Int>? = null
    /**
     * The single backing list. getDaList hands out a copy, so callers cannot change it directly.
     */
    private var daList = mutableListOf<DaCreativeInfo>()
    private var inventoryExposeInfo: DaInventoryExposeInfo? = null
    private var pageInfo: DaPageInfo? = null
    private var ownerLifecycleEvent: Lifecycle.Event? = null
    private var useLifecycleObserver = true
    private var detectView: ViewGroup? = null
    private var showMoreBtn = false
    /**
     * Creative ids already counted. increaseDaRepeatCnt skips any id in it. It is emptied when
     * daList is cleared by addItems and in detachView.
     */
    override var alreadyIncreaseCreativesIds = mutableListOf<String>()

    /**
     * Resets the counted ids, then cancels pending load subscriptions so no stale result reaches
     * afterLoadDaList. The click and count requests are never added to the container and are not
     * cancelled.
     */
    override fun detachView() {
        resetIncreaseCountIds()
        getCompositeDisposable().clear()
    }

    /**
     * Applies the response only when it has creatives and a valid expose type. Otherwise it passes
     * an empty list, which still clears a non-feed view or a refreshing feed. Both branches reach
     * addItems, so loadingMore is always reset.
     */
    override fun afterLoadDaList(daCreativeData: DaCreativeData) {
        val result = daCreativeData.creativesInfoList
        if (!result.isNullOrEmpty() &&
            daCreativeData.inventoryExposeType.isValidExposeType
        ) {
            // setDAExposeType ignores this value once the current type is LIST.
            setDAExposeType(
                DAExposeType.valueOf(
                    daCreativeData.inventoryExposeType
                )
            )

            setDAInventoryExposeInfo(daCreativeData.inventoryExposeInfo)

            // Page info is kept only for a feed with item data. It is what decides whether a next
            // page exists and which number it gets.
            if (view is DAFeedLayout && daCreativeData is DaCreativeItemData) {
                pageInfo = daCreativeData.pageInfo
            }

            val list = daCreativeData.creativesInfoList
            addItems(list)
        } else {
            addItems(mutableListOf())
        }
    }

    override fun setDAInventoryExposeInfo(inventoryExposeInfo: DaInventoryExposeInfo?) {
        this.inventoryExposeInfo = inventoryExposeInfo
    }

    /**
     * clearList is true for every non-feed view and for a feed while refresh is set. For example,
     * a feed that already holds page 0 with refresh false appends page 1 after it.
     */
    override fun addItems(list: List<DaCreativeInfo>) {
        val clearList =
            view is DAFeedLayout && refresh || view !is DAFeedLayout

        if (clearList) {
            resetIncreaseCountIds()
            daList.clear()
        }

        if (view is DAFeedLayout && refresh) {
            setIsRefresh(false)
        }

        // This is the only place loadingMore is cleared after a next-page request, so the next
        // page can be asked for only after this one has passed through here.
        if (loadingMore) {
            loadingMore = false
        }

        daList.addAll(list)

        // Runs after addAll because the size depends on whether the new list contains video.
        calculateDAItemSize()

        afterLoadData(clearList)
    }

    /**
     * ROLLING without video turns auto-scroll on, and ROLLING with video turns it off. A non-video
     * ROLLING list also gets INDICATOR, unless a collect or dot indicator is already set or the
     * inventory is one of the two popups.
     */
    override fun afterLoadData(clearList: Boolean) {
        if (daExposeType != DAExposeType.LIST) {
            if (daExposeType == DAExposeType.ROLLING) {
                setAutoScroll(
                    daExposeType == DAExposeType.ROLLING && !isContainVideo()
                )

                if (!isContainVideo()) {
                    if (daIndicatorType != DAIndicatorType.INDICATOR_COLLECT &&
                        daIndicatorType != DAIndicatorType.INDICATOR_DOT &&
                        inventoryId != DAInventoryId.ASP_POPUP &&
                        inventoryId != DAInventoryId.KA_POPUP
                    ) {
                        setDAIndicatorType(DAIndicatorType.INDICATOR)
                    }
                }
            }
        }

        // On a fresh list with ONLY_FIRST, this puts the first creative's id into the counted set,
        // so a later increaseDaRepeatCnt for that id sends nothing.
        if (clearList) {
            checkRepeatCntExposeType("")
        }

        view.afterLoadData(clearList)
    }

    /**
     * Only a non-feed list with video gets a computed pair from calcVideoPairSize. Every other
     * case stores null.
     */
    override fun calculateDAItemSize() {
        val v = view
        val calculatedDaItemSize =
            if (isContainVideo() && v !is DAFeedLayout) {
                daList.calcVideoPairSize(v, itemHMargin)
            } else {
                null
            }

        setDAItemSize(calculatedDaItemSize)
    }

    /**
     * Runs only with a real inventory and a BaseView owner, and shows the loading dialog before
     * the request. doOnEach hides the dialog on every notification, so both success and error
     * close it.
     */
    override fun getDaInventoryList() {
        val realInventoryId =
            when {
                inventoryId == DAInventoryId.NONE -> null
                ownerView == null -> null
                ownerView !is BaseView -> null
                else -> inventoryId
            }

        if (null != realInventoryId) {
            (ownerView as BaseView).showLoadingDialog(true)
            val disposable =
                RxDaEx.getInstance().getDaInventoryList(
                    buildInventoryCode(realInventoryId, kaId),
                    getUserKaId()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        (ownerView as BaseView).showLoadingDialog(false)
                    }
                    .subscribe(
                        e@{
                            afterLoadDaList(it)
                        }, e@{ error ->
                            val serviceException = error as? ServiceException
                            // An error that is not a ServiceException is treated as an empty
                            // response, so the view still gets afterLoadData.
                            if (serviceException == null) {
                                afterLoadDaList(DaCreativeItemData())
                                return@e
                            }
                            val ownerObj = ownerView
                            if (ownerObj is Activity && ownerObj is BaseView) {
                                // For a ServiceException with an Activity owner, the
                                // empty-response fallback is handed to handleNetworkError as its
                                // func, instead of being called directly.
                                handleNetworkError(
                                    Triple(
                                        ownerObj,
                                        serviceException,
                                        ownerObj
                                    ),
                                    func = {
                                        afterLoadDaList(DaCreativeItemData())
                                    })
                            } else {
                                afterLoadDaList(DaCreativeItemData())
                            }
                        }
                    )
            getCompositeDisposable().add(disposable)
        }
    }

    /**
     * Only loads when autoLoad is set. Callers that need a load regardless call
     * getDaInitialInventoryWithoutAutoload.
     */
    override fun getDaInitialInventory() {
        if (autoLoad) {
            getDaInitialInventoryWithoutAutoload()
        }
    }

    /**
     * Full-screen mode blocks loading, as does an inventoryId of NONE. A non-feed view always
     * requests the initial inventory. A feed either restarts at page 0 or asks for the next page.
     */
    override fun getDaInitialInventoryWithoutAutoload() {
        val realInventoryId = when {
            inventoryId == DAInventoryId.NONE -> null
            fullScreen -> null
            else -> inventoryId
        }

        realInventoryId?.let {
            // lateinit is sound here: every path that reaches the subscribe below has assigned it,
            // and the other paths leave the let first.
            lateinit var convDAInventoryId: Observable<DaCreativeItemData>
            if (view !is DAFeedLayout) {
                convDAInventoryId =
                    RxDaEx.getInstance().getDaInitialInventory(
                        buildInventoryCode(realInventoryId, kaId),
                        daExposeCountType.type,
                        getUserKaId()
                    )
            } else {
                // Refresh drops the old page info and any pending flag so paging starts over at
                // page 0.
                if (refresh) {
                    pageInfo = null
                    loadingMore = false
                    convDAInventoryId =
                        RxDaEx.getInstance().getDaInitialInventoryPage(
                            buildInventoryCode(realInventoryId, kaId),
                            daExposeCountType.type,
                            getUserKaId(),
                            0
                        )
                } else {
                    if (!loadingMore) {
                        // Example: pageInfo.pageNo is 2 and hasNext is true, so page 3 is
                        // requested and loadingMore stays true until addItems. With no page info,
                        // no next page or a pending request, nothing is sent.
                        if (pageInfo != null && pageInfo!!.hasNext) {
                            loadingMore = true
                            convDAInventoryId = RxDaEx.getInstance().getDaInitialInventoryPage(
                                buildInventoryCode(realInventoryId, kaId),
                                daExposeCountType.type,
                                getUserKaId(),
                                pageInfo!!.pageNo + 1
                            )
                        } else {
                            return@let
                        }
                    } else {
                        return@let
                    }
                }
            }

            val disposable =
                convDAInventoryId.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        afterLoadDaList(it)
                    }, {
                        // Any error becomes an empty response, so loadingMore is reset and the
                        // view is still told the load ended.
                        afterLoadDaList(DaCreativeItemData())
                    })

            getCompositeDisposable().add(disposable)
        }
    }

    /**
     * Makes the same paging decisions as the feed branch above, but returns the Observable without
     * subscribing. The caller must subscribe and feed results to afterLoadDaList, or loadingMore
     * set here never clears. It returns null for non-feed views, full screen, NONE, or when no
     * page is due.
     */
    override fun getDaInitialInventoryForFeed(): Observable<DaCreativeItemData>? {
        val realInventoryId = when {
            inventoryId == DAInventoryId.NONE -> null
            view !is DAFeedLayout -> null
            fullScreen -> null
            else -> inventoryId
        }

        realInventoryId?.let {
            lateinit var convDAInventoryId: Observable<DaCreativeItemData>
            if (refresh) {
                pageInfo = null
                loadingMore = false
                convDAInventoryId =
                    RxDaEx.getInstance().getDaInitialInventoryPage(
                        buildInventoryCode(realInventoryId, kaId),
                        daExposeCountType.type,
                        getUserKaId(),
                        0
                    )
            } else {
                if (!loadingMore) {
                    if (pageInfo != null && pageInfo!!.hasNext) {
                        loadingMore = true
                        convDAInventoryId =
                            RxDaEx.getInstance().getDaInitialInventoryPage(
                                buildInventoryCode(realInventoryId, kaId),
                                daExposeCountType.type,
                                getUserKaId(),
                                pageInfo!!.pageNo + 1
                            )
                    } else {
                        return null
                    }
                } else {
                    return null
                }
            }
            return convDAInventoryId
        }
        return null
    }

    override fun getDaCustomUserKaId(): String {
        return userKaId
    }

    override fun getVideoAutoPlayOnOff(): Boolean {
        return videoAutoPlay
    }

    /**
     * Needs a real inventory and a non-empty creative id. The request is fire-and-forget on io and
     * kept out of the disposable container. The analytics event is logged right after subscribing,
     * whatever the network result.
     */
    override fun clickDaCreative(daCreativeInfo: DaCreativeInfo) {
        val clickDaCreativeInfo =
            when {
                inventoryId == DAInventoryId.NONE -> null
                daCreativeInfo.creativesId.isNullOrEmpty() -> null
                else -> daCreativeInfo
            }

        clickDaCreativeInfo?.let {
            val observable =
                RxDaEx.getInstance().clickDaCreative(
                    clickDaCreativeInfo.creativesId,
                    getUserKaId()
                )
                    .subscribeOn(Schedulers.io())

            observable.subscribe(
                {
                    // success
                },
                {
                    // error
                }
            )

            callFirebaseAnalyticsLogEvent()
        }
    }

    /**
     * toTrackingName may give null for an inventory, and then no event is logged.
     */
    override fun callFirebaseAnalyticsLogEvent() {
        val trackingName = toTrackingName(inventoryId)
        trackingName?.let {
            FirebaseAnalyticsUtil.logEvent("DA", "Click_Btn", it)
        }
    }

    /**
     * Same checks and fire-and-forget request as clickDaCreative, but without the analytics event.
     */
    override fun clickDaSubject(daCreativeInfo: DaCreativeInfo) {
        val clickDaCreativeInfo =
            when {
                inventoryId == DAInventoryId.NONE -> null
                daCreativeInfo.creativesId.isNullOrEmpty() -> null
                else -> daCreativeInfo
            }

        clickDaCreativeInfo?.let {
            RxDaEx.getInstance().clickDaSubject(
                clickDaCreativeInfo.creativesId,
                getUserKaId()
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                    },
                    {
                    }
                )
        }
    }

    /**
     * Acts only for ONLY_FIRST with a non-empty list, and only ever marks the first creative.
     * Example: with the list [A, B], an argument of "" or "A" adds A once, and "B" does nothing.
     */
    override fun checkRepeatCntExposeType(creativesId: String) {
        if (daExposeCountType != DaExposeCountType.ONLY_FIRST) return
        if (daList.isNullOrEmpty()) return

        val creativesIdFinal = if (creativesId.isNullOrEmpty()) daList[0].creativesId else creativesId
        if (daList[0].creativesId == creativesIdFinal) {
            if (alreadyIncreaseCreativesIds.contains(creativesIdFinal)) {
                return
            }
            alreadyIncreaseCreativesIds.add(creativesIdFinal)
        }
    }

    override fun resetIncreaseCountIds() {
        alreadyIncreaseCreativesIds.clear()
    }

    /**
     * The check above may mark the first creative first, making the dedupe test below skip it. The
     * id is recorded before the request, so a repeat call is skipped even if the request fails.
     */
    override fun increaseDaRepeatCnt(creativesId: String) {
        checkRepeatCntExposeType(creativesId)

        val creativesIdFinal =
            when {
                inventoryId == DAInventoryId.NONE -> null
                creativesId.isNullOrEmpty() -> null
                alreadyIncreaseCreativesIds.contains(creativesId) -> null
                else -> creativesId
            }

        creativesIdFinal?.let {
            alreadyIncreaseCreativesIds.add(creativesIdFinal)

            RxDaEx.getInstance().increaseDaRepeatCnt(creativesIdFinal, getUserKaId())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // success
                    },
                    {
                        // error
                    }
                )
        }
    }

    /**
     * Unlike the single-id version, this does not filter against the counted set. It adds every
     * given id, even ones already there, and sends the whole list.
     */
    override fun increaseDaRepeatCntV2(creativesIdList: MutableList<String>) {
        val creativesIdListFinal =
            when {
                inventoryId == DAInventoryId.NONE -> null
                creativesIdList.isNullOrEmpty() -> null
                else -> creativesIdList
            }

        creativesIdListFinal?.let {
            alreadyIncreaseCreativesIds.addAll(creativesIdList)

            RxDaEx.getInstance().increaseDaRepeatCntV2(creativesIdListFinal, getUserKaId())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // success
                    },
                    {
                        // error
                    }
                )
        }
    }

    /**
     * Cancels pending loads and clears counted ids before switching, so an old response cannot
     * overwrite the list for the new id. setKaId may also set refresh for a feed.
     */
    override fun updateKaId(kaId: String) {
        detachView()
        setKaId(kaId)
        loadData()
    }

    /**
     * The LIST path ignores autoLoad and needs a BaseView owner. Every other type goes through the
     * autoLoad gate.
     */
    override fun loadData() {
        when (daExposeType) {
            DAExposeType.LIST -> getDaInventoryList()
            else -> getDaInitialInventory()
        }
    }

    override fun getDaList(): MutableList<DaCreativeInfo> {
        return daList.toMutableList()
    }
    /**
     * Returns an empty DaInventoryIdInfo when no inventory is set, otherwise the built code
     * together with the count type.
     */
    override fun getConvInventoryId(): DaInventoryIdInfo {
        val realInventoryId = when {
            inventoryId == DAInventoryId.NONE -> null
            else -> inventoryId
        }

        return realInventoryId?.let {
            DaInventoryIdInfo().apply {
                setInventoryId(buildInventoryCode(realInventoryId, kaId))
                setExposeCountTypeEnum(daExposeCountType)
            }
        } ?: DaInventoryIdInfo()
    }

    override fun setItemHMargin(hMargin: Float) {
        itemHMargin = hMargin
    }

    override fun setItemRadius(radius: Float) {
        itemRadius = radius
    }

    override fun setIsFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    /**
     * A linear scan that stops at the first video link. afterLoadData and the size and view checks
     * call it again on every load.
     */
    override fun isContainVideo(): Boolean {
        for (daCreativeInfo in daList) {
            if (daCreativeInfo.isVideoLink) return true
        }
        return false
    }

    /**
     * 소재가 하나이거나, ROLLING 동영상이거나, 인터랙션 소재인 경우 단일 뷰로 표시
     */
    override fun isSingleView() =
        (view is CustomDAView) &&
            !daExposeType.isListType &&
            !isDAListEmpty() &&
            (
                !isDAListCountOverOne() ||
                    (
                        daExposeType == DAExposeType.ROLLING &&
                            isContainVideo()
                        ) ||
                    isInteration()
                )

    /**
     * 피드가 아니고 동영상을 포함하며, 리액션 동영상 썸네일이 있는 소재가 있는 경우
     */
    override fun isInteration(): Boolean {
        // One creative with a reaction thumbnail is enough for isSingleView to treat the whole
        // inventory as a single view.
        if (view is DAFeedLayout) return false
        if (!isContainVideo()) return false
        if (daExposeType.isListType) return false

        return daList.any { !it.reactionVideoThumbnailUrl.isNullOrEmpty() }
    }

    override fun getDaExposeType() =
        daExposeType

    override fun getDaIndicatorType() =
        daIndicatorType

    override fun isAutoShown() =
        autoShown

    override fun isAutoScroll() =
        autoScroll

    override fun isDAListEmpty() = daList.isEmpty()

    override fun isDAListCountOverOne() = !isDAListEmpty() && daList.size > 1

    override fun getDaHMargin() =
        itemHMargin

    override fun getDaRadius() =
        itemRadius

    override fun getDaKAId() =
        kaId

    override fun getDaItemSize() =
        daItemSize

    /**
     * Prefers the inventory expose title when it is non-empty, the list is non-empty and the type
     * is not a list type. Otherwise it uses the first creative with a title. An empty list, a list
     * type or no titles at all give "".
     */
    override fun getDaTitle(): String {
        return (
            if (inventoryExposeInfo == null ||
                daList.isEmpty() ||
                daExposeType.isListType ||
                inventoryExposeInfo?.title.isNullOrEmpty()
            ) null else inventoryExposeInfo?.title
            ) ?: (
            if (daList.isEmpty() || daExposeType.isListType) {
                ""
            } else {
                daList.find {
                    !it.title.isNullOrEmpty()
                }?.let {
                    it.title
                } ?: ""
            }
            )
    }

    override fun setDAItemSize(daItemSize: Pair<Int, Int>?) {
        this.daItemSize = daItemSize
    }

    /**
     * DELIVERY inventories use userKaId and fall back to the favorite card id when it is empty.
     * Every other inventory ignores userKaId and always uses the favorite card id.
     * getDaCustomUserKaId returns the raw field instead.
     */
    override fun getUserKaId(): String {
        return if (inventoryId in listOf(
                DAInventoryId.DELIVERY_END,
                DAInventoryId.DELIVERY_MY,
                DAInventoryId.DELIVERY_COMPLETE,
                DAInventoryId.DELIVERY_MAIN_POPUP,
                DAInventoryId.DELIVERY_MAIN_BANNER,
                DAInventoryId.DELIVERY_LIST,
                DAInventoryId.DELIVERY_ORDER
            )
        ) {
            userKaId.ifEmpty { FavoriteCardHelper.getFavoriteCardId() }
        } else {
            FavoriteCardHelper.getFavoriteCardId()
        }
    }

    override fun isFullScreen() =
        fullScreen

    override fun isShowMoreBtn() = showMoreBtn

    /**
     * Non-feed views report true, which matches addItems always clearing their list.
     */
    override fun isRefresh(): Boolean {
        return if (view is DAFeedLayout) refresh else true
    }

    override fun setShowMoreBtn(showMoreBtn: Boolean) {
        this.showMoreBtn = showMoreBtn
    }

    override fun setIsRefresh(isRefresh: Boolean) {
        refresh = isRefresh
    }

    override fun isUseLifecycleObserver() =
        useLifecycleObserver

    override fun getOwnerLifecycleEvent() =
        ownerLifecycleEvent

    override fun getDetectView() = detectView

    override fun setKaId(kaId: String) {
        // Compares normalized values. A feed is marked for refresh whenever the id differs, even
        // when kaToAsp then stops the new id from being stored.
        if (view is DAFeedLayout && this.kaId != normalizeKaId(kaId)) {
            setIsRefresh(true)
        }

        if (!kaToAsp) {
            this.kaId = normalizeKaId(kaId)
        }
    }

    override fun setOwnerView(ownerView: Any) {
        this.ownerView = ownerView
    }

    override fun setIsKaToAsp(kaToAsp: Boolean) {
        this.kaToAsp = kaToAsp
    }

    override fun setDAInventoryId(inventoryId: DAInventoryId) {
        this.inventoryId = inventoryId
    }

    override fun setDAExposeCountType(daExposeCountType: DaExposeCountType) {
        this.daExposeCountType = daExposeCountType
    }

    override fun setDAExposeType(daExposeType: DAExposeType) {
        // Once LIST is set, the type can no longer change, including from server responses in
        // afterLoadDaList.
        if (this.daExposeType != DAExposeType.LIST) {
            this.daExposeType = daExposeType
        }
    }

    override fun setDAIndicatorType(daIndicatorType: DAIndicatorType) {
        this.daIndicatorType = daIndicatorType
    }

    override fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
    }

    override fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    override fun setAutoShown(autoShown: Boolean) {
        this.autoShown = autoShown
    }

    override fun setVideoAutoPlay(on: Boolean) {
        videoAutoPlay = on
    }

    override fun setOwnerLifecycleEvent(ownerLifecycleEvent: Lifecycle.Event?) {
        this.ownerLifecycleEvent = ownerLifecycleEvent
    }

    override fun setUseLifecycleObserver(useLifecycleObserver: Boolean) {
        this.useLifecycleObserver = useLifecycleObserver
    }

    override fun setUserKaId(userKaId: String) {
        this.userKaId = userKaId
    }

    /**
     * Empties only daList. The counted ids, item size and page info stay as they were.
     */
    override fun resetList() {
        daList.clear()
    }

    override fun setDetectView(detectView: ViewGroup?) {
        this.detectView = detectView
    }

    override fun getInventoryId() = inventoryId

    override fun getOwnerView() = ownerView
}
