/*
 * Declares the two sides of a supplement-service layout: a View contract extending
 * SupplementServiceView and a Manager contract extending BasePresenter. The View takes layout
 * settings, list data and lifecycle events, and the Manager keeps the settings, the current item
 * list and the set of content ids already reported as exposed. In FULayoutManager the Manager
 * stores the list, then calls the View's afterLoadData so the View can redraw, and sends click and
 * exposure events for single items.
 */
package com.dorletec.konamoney.screen.da.fu.interfaces

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.syvavex.SupplementServiceView
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.data.tbos.HomeDynamicLinkData
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.screen.da.enums.FUInventoryId
import mvp.BasePresenter

interface FULayoutInterface {
    /**
     * Several members here are SupplementServiceView members declared again with override, so they
     * stay part of the View contract.
     */
    interface View : SupplementServiceView {
        fun setAutoLoad(autoLoad: Boolean)

        fun setItemHMargin(hMargin: Float)
        fun setItemRadius(radius: Float)
        fun setIsImgFixedHeight(isImgFixedHeight: Boolean)
        fun setInventoryId(id: FUInventoryId)
        override fun afterLoadData()
        /**
         * Unlike afterLoadData, this takes the data to show as a HomeDynamicLinkData argument.
         */
        fun afterLoadDataFromOtherData(data: HomeDynamicLinkData)
        fun loadWithoutAutoload()
        fun addItems(dtlInfo: SupplementServiceDtlInfo)

        /**
         * Takes a whole SupplementServiceDtlInfo, while the Manager's addItems takes a plain list.
         */
        override fun afterLoadList(dtlInfo: SupplementServiceDtlInfo)
        fun addLifecycleObserver()
        fun removeLifecycleObserver()
        override fun updateLifecycleState(event: Lifecycle.Event)
        override fun setOwnerViewNoLifeCycle(owner: Any)
        /**
         * Nullable, so an implementation can return null instead of an empty list.
         */
        override fun getFindVisibleIds(): List<Any>?
        override fun refreshCount()

        override fun setDetectView(view: ViewGroup?)
        override fun setKaId(kaId: String)
        override fun proceedAction(action: DAAction)

        override fun getInventoryId() : FUInventoryId
        override fun detachView()
        override fun loadData()
    }

    /**
     * Holds the state behind a View: layout settings, the current list, the lifecycle owner and
     * the ids already counted.
     */
    interface Manager : BasePresenter {

        /**
         * FULayoutManager declares this lateinit, so reading it before it is set throws.
         */
        var ownerView: Any
        var ownerLifecycleEvent: Lifecycle.Event?
        var detectView: ViewGroup?
        var inventoryId: FUInventoryId
        /**
         * Content ids already reported as exposed; FULayoutManager clears it whenever the list is
         * reloaded and when the view is detached.
         */
        var alreadyIncreaseCountIds: MutableList<String>
        val fuHMargin: Float
        val fuRadius: Float
        /**
         * Null means no item size has been set; FULayoutManager starts with null.
         */
        val fuItemSize: Pair<Int, Int>?
        val fuList: List<SupplementServiceData>
        fun setAutoLoad(autoLoad: Boolean)
        fun setItemHMargin(hMargin: Float)
        fun setItemRadius(radius: Float)
        fun setItemSize(itemSize: Pair<Int, Int>?)
        fun setIsImgFixedHeight(isFixedHeight: Boolean)
        fun isImgFixedHeight(): Boolean

        fun addItems(list: List<SupplementServiceData>)
        fun setKaId(kaId: String)

        fun setUseLifecycleObserver(useLifecycleObserver: Boolean)
        fun isUseLifecycleObserver(): Boolean

        fun isListEmpty() : Boolean

        fun afterLoadData()
        fun afterLoadList(dtlInfo: SupplementServiceDtlInfo)

        override fun detachView()
        override fun loadData()

        fun resetIncreaseCountIds()
        /**
         * FULayoutManager empties only the list here and does not notify the View.
         */
        fun resetList()
        fun updateClickSupplementServiceApproach(fuContentData: SupplementServiceData)
        fun updateExposureSupplementServiceApproach(fuContentData: SupplementServiceData)
    }
}
