/*
 * Keeps layout settings passed in from the view, holds the current supplement-service list and
 * reports clicks and exposures for single items. When addItems or afterLoadList replaces the list,
 * the manager clears the exposure ids and then calls view.afterLoadData, so the view redraws from
 * fuList. Click and exposure reports are sent only when a list is loaded, inventoryId is not NONE
 * and the item has a non-empty content id. Each report holds one item, runs on the io scheduler
 * and ignores its result. Exposures are also deduplicated per content id until the next reload or
 * detachView.
 */
package com.dorletec.konamoney.screen.da.fu.manager

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.syvavex.SupplementServiceView
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.da.enums.FUInventoryId
import com.dorletec.konamoney.screen.da.fu.interfaces.FULayoutInterface
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konaprepaysdk.model.data.PrsApproachSupplementData
import com.dorletec.konaprepaysdk.model.data.SupplementServiceApproachListData
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The view passed in receives the afterLoadData callback after every list replacement.
 */
class FULayoutManager(private val view: SupplementServiceView) : FULayoutInterface.Manager {
    override lateinit var ownerView: Any

    private var autoLoad = false

    private var hMargin = 0f
    private var radius = 0f
    private var itemSize: Pair<Int, Int>? = null
    private var imgFixedHeight = false
    override var ownerLifecycleEvent: Lifecycle.Event? = null
    override var detectView: ViewGroup? = null

    private var kaId = ""
    override var inventoryId: FUInventoryId = FUInventoryId.NONE
    /**
     * Starts as an empty instance and is replaced as a whole, so fuList and isListEmpty always
     * read the latest load.
     */
    private var dtlInfo: SupplementServiceDtlInfo = SupplementServiceDtlInfo()
    private var useLifecycleObserver = true
    override var alreadyIncreaseCountIds: MutableList<String> = mutableListOf()

    private val compositeDisposable by lazy { CompositeDisposable() }


    override val fuHMargin: Float
        get() = hMargin
    override val fuRadius: Float
        get() = radius
    override val fuItemSize: Pair<Int, Int>?
        get() = itemSize
    /**
     * toList returns a new list, so a caller's snapshot does not change when the manager later
     * swaps or edits the list.
     */
    override val fuList: List<SupplementServiceData>
        get() = dtlInfo.sppsDtlInfo.toList()

    override fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    override fun setItemHMargin(hMargin: Float) {
        this.hMargin = hMargin
    }

    override fun setItemRadius(radius: Float) {
        this.radius = radius
    }
    override fun setItemSize(itemSize: Pair<Int, Int>?) {
        this.itemSize = itemSize
    }

    override fun setIsImgFixedHeight(isFixedHeight: Boolean) {
        this.imgFixedHeight = isFixedHeight
    }

    override fun isImgFixedHeight(): Boolean {
        return this.imgFixedHeight
    }
    override fun loadData() {
    }

    override fun addItems(list: List<SupplementServiceData>) {
        // copy keeps the other fields of dtlInfo and swaps in a mutable copy of the given list; an
        // empty list makes isListEmpty true, which blocks all reporting.
        dtlInfo = dtlInfo.copy(sppsDtlInfo = list.toMutableList())
        afterLoadData()
    }

    override fun setKaId(kaId: String) {
        this.kaId = kaId
    }

    override fun setUseLifecycleObserver(useLifecycleObserver: Boolean) {
        this.useLifecycleObserver = useLifecycleObserver
    }

    override fun isUseLifecycleObserver(): Boolean {
        return this.useLifecycleObserver
    }

    override fun isListEmpty(): Boolean {
        return dtlInfo.sppsDtlInfo.isEmpty()
    }

    override fun afterLoadData() {
        // Clearing first means items shown again after a reload count as new exposures.
        resetIncreaseCountIds()
        view.afterLoadData()
    }

    override fun afterLoadList(dtlInfo: SupplementServiceDtlInfo) {
        // Keeps the given instance itself, so later changes the caller makes to its sppsDtlInfo
        // show up in fuList.
        this.dtlInfo = dtlInfo
        afterLoadData()
    }

    override fun detachView() {
        // Clears the ids so a view that is reused starts its exposure counting again.
        resetIncreaseCountIds()
        compositeDisposable.dispose()
    }

    override fun resetIncreaseCountIds() {
        alreadyIncreaseCountIds.clear()
    }
    override fun resetList() {
        // The view is not notified and the exposure ids stay as they are, so content shown before
        // still counts as reported.
        dtlInfo = dtlInfo.copy(sppsDtlInfo = mutableListOf())
    }
    override fun updateClickSupplementServiceApproach(fuContentData: SupplementServiceData) {
        // Sends nothing unless all four checks pass. For example, an item whose cntsInfo has
        // contentId "" is skipped even when the list is loaded and inventoryId is set.
        if (!isListEmpty()) {
            if (inventoryId != FUInventoryId.NONE) {
                if (fuContentData.cntsInfo != null) {
                    if (fuContentData.cntsInfo!!.contentId.isNotEmpty()) {
                        val data = SupplementServiceApproachListData()
                        val model = PrsApproachSupplementData().apply {
                            sppsId = fuContentData.sppsId
                            dtlSppsId = fuContentData.dtlSppsId
                            // The card id comes from FavoriteCardHelper, not from the kaId field
                            // set by setKaId.
                            kaId = FavoriteCardHelper.getFavoriteCardId()
                            viewExpsLocCd = fuContentData.cntsInfo!!.viewExpsLocCd
                            contentId = fuContentData.cntsInfo!!.contentId
                            approachType = "CLICK"
                        }
                        data.sppsApproachList = listOf(model)
                        // subscribeOn moves the request onto the io scheduler. The empty callbacks
                        // drop both the result and any error, and the returned Disposable is not
                        // kept.
                        val addModel = RxDaEx.getInstance().updateSupplementServiceApproach(data)
                            .subscribeOn(Schedulers.io())
                        addModel.subscribe({
                        }, {
                        })
                    }
                }
            }
        }
    }

    override fun updateExposureSupplementServiceApproach(fuContentData: SupplementServiceData) {
        if (!isListEmpty()) {
            if (inventoryId != FUInventoryId.NONE) {
                if (fuContentData.cntsInfo != null) {
                    if (fuContentData.cntsInfo!!.contentId.isNotEmpty()) {
                        // Exposure is reported only once per content id until the ids are reset
                        if (!alreadyIncreaseCountIds.contains(fuContentData.cntsInfo!!.contentId)) {
                            // The id is recorded before the request is sent, so a request that
                            // fails is not sent again for that id until the ids are cleared.
                            alreadyIncreaseCountIds.add(fuContentData.cntsInfo!!.contentId)
                            val data = SupplementServiceApproachListData()
                            val model = PrsApproachSupplementData().apply {
                                sppsId = fuContentData.sppsId
                                dtlSppsId = fuContentData.dtlSppsId
                                kaId = FavoriteCardHelper.getFavoriteCardId()
                                viewExpsLocCd = fuContentData.cntsInfo!!.viewExpsLocCd
                                contentId = fuContentData.cntsInfo!!.contentId
                                // Apart from the approach type and the seen-id check, the request
                                // is built the same way as the click report above.
                                approachType = "EXPOSURE"
                            }
                            data.sppsApproachList = listOf(model)
                            val addModel = RxDaEx.getInstance().updateSupplementServiceApproach(data)
                                .subscribeOn(Schedulers.io())
                            addModel.subscribe({
                            }, {
                            })
                        }
                    }
                }
            }
        }
    }
}
