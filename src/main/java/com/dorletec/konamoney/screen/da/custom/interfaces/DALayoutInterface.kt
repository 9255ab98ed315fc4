/*
 * Splits the DA layout into two contracts. Manager is a presenter whose getters and setters cover
 * inventory, display options, item size, repeat counts and the creative list. View is the widget
 * side, covering paging, auto-scroll, video position and loading. Many settings are declared on
 * both with the same parameter types. Manager extends BasePresenter and View extends DaView;
 * members marked override restate parent declarations and the rest are new here, and
 * DAAutoScrollHandler drives View.updateAutoScrollViewPagerCurrentItem.
 */
package com.dorletec.konamoney.screen.da.custom.interfaces

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import ad.DaView
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.DAExposeType
import com.dorletec.konamoney.screen.da.enums.DAIndicatorType
import mvp.BasePresenter
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.DaInventoryExposeInfo
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import io.reactivex.Observable
import org.json.JSONException
import ui.callback.PageChangeListener
import ui.callback.PlayerEventListener

interface DALayoutInterface {

    /**
     * Main Presenter
     */
    interface Manager: BasePresenter {
        fun setDAExposeType(daExposeType: DAExposeType)
        fun setKaId(kaId: String)
        fun updateKaId(kaId: String)
        fun getDaKAId(): String
        /**
         * The owner is typed Any and getOwnerView returns Any?, so callers must check the type
         * themselves and handle a null owner.
         */
        fun setOwnerView(ownerView: Any)
        fun getOwnerView(): Any?
        fun setOwnerLifecycleEvent(ownerEvent: Lifecycle.Event?)
        fun getOwnerLifecycleEvent(): Lifecycle.Event?
        fun setUserKaId(userKaId: String)
        fun getUserKaId(): String
        /**
         * getDaCustomUserKaId has no setter here, beside the set/get pair for userKaId.
         */
        fun getDaCustomUserKaId(): String
        fun setAutoLoad(isAutoLoad: Boolean)
        fun setDAInventoryId(inventoryId: DAInventoryId)
        fun getInventoryId(): DAInventoryId
        fun getConvInventoryId(): DaInventoryIdInfo
        /**
         * Like getDaInventoryList, these two return nothing, unlike getDaInitialInventoryForFeed,
         * which hands back an Observable.
         */
        fun getDaInitialInventory()
        fun getDaInitialInventoryWithoutAutoload()
        fun getDaInventoryList()
        /**
         * Returns a nullable Observable, so a caller must handle null before subscribing; each
         * emission is a DaCreativeItemData.
         */
        fun getDaInitialInventoryForFeed(): Observable<DaCreativeItemData>?
        fun setAutoScroll(isAutoScoll: Boolean)
        fun isAutoScroll(): Boolean
        /**
         * isSingleView has no setter here, unlike isAutoScroll and isShowMoreBtn.
         */
        fun isSingleView(): Boolean
        fun setUseLifecycleObserver(useLifecycleObserver: Boolean)
        fun isUseLifecycleObserver(): Boolean
        fun isShowMoreBtn(): Boolean
        fun setShowMoreBtn(showMoreBtn: Boolean)
        fun setAutoShown(autoShown: Boolean)
        fun isAutoShown(): Boolean
        fun isInteration(): Boolean
        fun getDaExposeType(): DAExposeType
        fun setDAExposeCountType(daExposeCountType: DaExposeCountType)
        fun setIsKaToAsp(isKaToAsp: Boolean)
        fun setDAIndicatorType(indicatorType: DAIndicatorType)
        fun getDaIndicatorType(): DAIndicatorType
        /**
         * The size is an optional pair of Ints, and null is allowed on both set and get.
         */
        fun setDAItemSize(daItemSize: Pair<Int, Int>?)
        fun getDaItemSize(): Pair<Int, Int>?
        fun increaseDaRepeatCnt(creativesId: String)
        fun increaseDaRepeatCntV2(creativesIdList: MutableList<String>)
        fun isContainVideo(): Boolean
        /**
         * Accepts null here, whereas View.setDetectView requires a non-null container.
         */
        fun setDetectView(container: ViewGroup?)
        fun getDetectView(): ViewGroup?
        fun calculateDAItemSize()
        fun getDaRadius(): Float
        fun setItemRadius(radius: Float)
        fun getDaHMargin(): Float
        fun setItemHMargin(hMargin: Float)
        fun getDaTitle(): String
        fun setVideoAutoPlay(onOff: Boolean)
        fun getVideoAutoPlayOnOff(): Boolean
        fun setIsFullScreen(isFullScreen: Boolean)
        fun isFullScreen(): Boolean
        fun setIsRefresh(isRefresh: Boolean)
        fun isRefresh(): Boolean
        /**
         * Goes with resetIncreaseCountIds, which clears it.
         */
        var alreadyIncreaseCreativesIds: MutableList<String>
        fun resetIncreaseCountIds()
        fun checkRepeatCntExposeType(creativesId: String)
        fun afterLoadDaList(daCreativeData: DaCreativeData)
        fun addItems(list: List<DaCreativeInfo>)
        fun afterLoadData(isSuccess: Boolean)
        fun clickDaCreative(daInfo: DaCreativeInfo)
        fun clickDaSubject(daInfo: DaCreativeInfo)
        /**
         * Typed as MutableList, like alreadyIncreaseCreativesIds.
         */
        fun getDaList(): MutableList<DaCreativeInfo>
        fun isDAListEmpty(): Boolean
        fun isDAListCountOverOne(): Boolean
        fun resetList()
        /**
         * Accepts null as well as a value.
         */
        fun setDAInventoryExposeInfo(daInventoryExposeInfo: DaInventoryExposeInfo?)
        fun callFirebaseAnalyticsLogEvent()
        /**
         * loadData and detachView are the only Manager members overriding BasePresenter ones.
         */
        override fun loadData()
        override fun detachView()
    }

    /**
     * Main View
     */
    interface View: DaView {
        override fun setDAExposeType(exposeType: DAExposeType)
        override fun updateLifecycleState(event: Lifecycle.Event)
        override fun setOwnerViewNoLifeCycle(ownerView: Any)
        override fun addLifecycleObserver()
        override fun removeLifecycleObserver()
        override fun setKaId(kaId: String)
        override fun setUserKaId(userKaId: String)
        override fun setAutoLoad(isAutoLoad: Boolean)
        override fun setDAInventoryId(inventoryId: DAInventoryId)
        override fun getDAInventoryId(): DAInventoryId
        override fun getDAConvInventoryId(): DaInventoryIdInfo
        /**
         * Like the other members without override below, this is added by View rather than
         * restated from DaView.
         */
        fun loadWithoutAutoload()
        override fun setAutoShown(autoShown: Boolean)
        override fun refreshCount()
        override fun setDAExposeCountType(exposeCountType: DaExposeCountType)
        override fun setIsKaToAsp(asp: Boolean)
        override fun setDAPlayerListener(playerListener: PlayerEventListener)
        override fun setItemRadius(radius: Float)
        override fun setItemHMargin(hMargin: Float)
        override fun setIsRefresh(isRrfresh: Boolean)
        /**
         * Declared as a pair; setDAVPPageChangeCallback separately accepts a nullable listener.
         */
        fun registerOnPageChangeCallback()
        fun unRegisterOnPageChangeCallback()
        fun startAutoScroll()
        fun stopAutoScroll()
        fun handleStartAutoScroll()
        fun handleStopAutoScroll()
        /**
         * Called by DAAutoScrollHandler for each AD_ACTION_AUTO_SCROLL message while the view is
         * still reachable.
         */
        fun updateAutoScrollViewPagerCurrentItem()
        fun resetCurrentPosition()
        fun updatePagerCurrentItem(position: Int)
        fun updatePlayPosition(position: Int)
        override fun resetVideoPlayPositionList()
        /**
         * resetVideoPlayPositionList is restated from DaView, while this updater is new to View.
         */
        fun updateVideoPlayPositionList(position: Int)
        override fun resetVideoPlayPosition()
        /**
         * Declared to throw JSONException, so Java callers must catch or declare it; the seek
         * target may be any Number.
         */
        @Throws(JSONException::class)
        fun actionSeekTo(seekTo: Number)
        fun moveNext()
        fun movePrev()
        override fun setDetectView(container: ViewGroup)
        override fun loadData()
        fun actionReceiveWebviewLifecycle(isReceived: Boolean)
        fun setDAVPPageChangeCallback(pageChangeListener: PageChangeListener?)
        override fun addItems(list: List<DaCreativeInfo>)
        override fun afterLoadDaList(creativeData: DaCreativeData)
        override fun afterLoadData(isSuccess: Boolean)
        override fun isContainVideo(): Boolean
        override fun isInteration(): Boolean
        override fun isInterationValidFindVisible(): Boolean
        /**
         * Returns a read-only List, unlike the MutableList returned by Manager.getDaList.
         */
        override fun getFindVisibleIds(): List<String>
        override fun proceedAction(action: DAAction)
        override fun detachView()
    }
}
