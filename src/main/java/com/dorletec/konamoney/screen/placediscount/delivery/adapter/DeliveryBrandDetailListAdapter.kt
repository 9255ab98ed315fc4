/*
 * Lists delivery merchants for one brand, either growing by appended batches or being replaced
 * wholesale, and binds each into a DeliveryMerchantListViewHolder. setItems computes a DiffUtil
 * result keyed by orderMctId and dispatches it. updateHeader stores the image URL, location and
 * highlight flag that every later bind reads, but sends no notification itself. latLng has to be
 * set through updateHeader before any row is bound.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.screen.placediscount.delivery.listener.DeliveryMerchantSelectListener
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantListViewHolder

class DeliveryBrandDetailListAdapter(
    private val onMerchantSelectListener: DeliveryMerchantSelectListener,
    private val categoryData: ArrayList<DeliveryCategory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<DeliveryMerchantListForUser>()
    private var imgUrl: String = ""
    private var imageEnabled: Boolean = true
    lateinit var latLng: LatLng
    private var highlighted: Boolean = false

    fun getItems(): MutableList<DeliveryMerchantListForUser> {
        // Callers get a copy, so changing the returned list cannot shift rows behind the adapter's
        // back.
        return items.toMutableList() //copied
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryMerchantListViewHolder {
        return DeliveryMerchantListViewHolder(parent, onMerchantSelectListener, categoryData)
    }

    fun setItems(newData: List<DeliveryMerchantListForUser>, hasHeader: Boolean) {
        // With hasHeader true the new data replaces the list; with false it is appended. For
        // example, 3 current items and 2 new ones give a 5-item target when appending, so the diff
        // reports two insertions at positions 3 and 4. When replacing, the target is the 2-item
        // list instead.
        val targetList = if (hasHeader) newData else items + newData
        // BrandDiffCallback is given the live items list, so the diff has to be computed before
        // items is cleared or extended below.
        val diffResult = DiffUtil.calculateDiff(BrandDiffCallback(items, targetList))
        if (hasHeader) {
            items.clear()
        }
        items.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateHeader(imgUrl: String, imageEnabled: Boolean, latLng: LatLng, highlighted: Boolean) {
        this.imgUrl = imgUrl
        this.imageEnabled = imageEnabled
        this.latLng = latLng
        this.highlighted = highlighted
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realPosition = position
        bindItem(holder, realPosition)
    }

    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryMerchantListViewHolder).setup(items[position], position, imgUrl, latLng, highlighted, false)
    }

    inner class BrandDiffCallback(
        private val oldList: List<DeliveryMerchantListForUser>,
        private val newList: List<DeliveryMerchantListForUser>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].orderMctId == newList[newItemPosition].orderMctId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
