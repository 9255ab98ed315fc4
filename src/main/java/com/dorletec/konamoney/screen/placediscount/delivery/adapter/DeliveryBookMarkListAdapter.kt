/*
 * Shows bookmarked delivery merchants in DeliveryMerchantListViewHolder rows that all share one
 * category list, one location and one image string. The contract methods clearItem, addItem and
 * addItems only change the backing list, and a caller then uses notifyDataAll or
 * notifyDataRangeChanged to redraw. setLatLngAndImgResource has to run before the first bind,
 * since every bind reads latLng.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract.DeliveryBookMarkListAdapterContract
import com.dorletec.konamoney.screen.placediscount.delivery.listener.DeliveryMerchantSelectListener
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantListViewHolder

class DeliveryBookMarkListAdapter(
    private val onMerchantSelectListener: DeliveryMerchantSelectListener,
    private val categoryList: ArrayList<DeliveryCategory>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DeliveryBookMarkListAdapterContract.View,
    DeliveryBookMarkListAdapterContract.Model {

    var items: MutableList<DeliveryMerchantListForUser> = mutableListOf()
    /**
     * Reading this lateinit field before setLatLngAndImgResource has set it throws
     * UninitializedPropertyAccessException, which would happen on the first onBindViewHolder.
     */
    lateinit var latLng: LatLng
    private var imgResource: String = ""

    override fun clearItem() {
        items.clear()
    }

    override fun addItem(data: DeliveryMerchantListForUser) {
        items.add(data)
    }

    override fun getItemSize(): Int {
        return items.size
    }

    override fun addItems(data: List<DeliveryMerchantListForUser>) {
        // Clearing first makes this a full replace, not an append. No diff is dispatched here, so
        // rows stay stale until a notify method is called.
        items.clear()
        items.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryMerchantListViewHolder {
        return DeliveryMerchantListViewHolder(parent, onMerchantSelectListener, categoryList, true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryMerchantListViewHolder).setup(items[position], position, imgResource, latLng, false, true)
    }

    fun setLatLngAndImgResource(latLng: LatLng, imgResource: String) {
        this.latLng = latLng
        this.imgResource = imgResource
    }

    override fun notifyDataAll() {
        // Redraws every row, so it also picks up a changed latLng or image string.
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    /**
     * Matches merchants by orderMctId and compares contents with equals. A merchant whose fields
     * changed but kept its id counts as the same row with new contents.
     */
    inner class MyDiffUtil(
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
