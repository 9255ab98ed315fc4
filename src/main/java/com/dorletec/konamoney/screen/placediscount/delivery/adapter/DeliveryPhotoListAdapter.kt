/*
 * Shows a merchant's photos, one DeliveryMerchantPhotoViewHolder per LopPlaceImageData, each wired
 * to the header click listener. Items only accumulate through addItemsDelivery and are emptied by
 * clearItems. Neither of these notifies, so callers must follow with notifyDataAll or
 * notifyDataRangeChanged.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantPhotoAdapterContract
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantPhotoViewHolder
import com.dorletec.konaprepaysdk.model.data.LopPlaceImageData

class DeliveryPhotoListAdapter(private val onHeaderClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), DeliveryMerchantPhotoAdapterContract.Model, DeliveryMerchantPhotoAdapterContract.View {

    companion object {
        val TAG = DeliveryPhotoListAdapter::class.java.simpleName
    }

    /**
     * Null until the first addItemsDelivery, and both counts report 0 while it is null.
     */
    private var items: ArrayList<LopPlaceImageData>? = null

    override fun addItem(data: MerchantImageItem) {
    }

    override fun addItems(list: java.util.ArrayList<MerchantImageItem>) {
    }

    /**
     * Appends to any earlier items rather than replacing them, so a reload needs clearItems first
     * or photos repeat.
     */
    override fun addItemsDelivery(list: ArrayList<LopPlaceImageData>) {
        if (items == null) {
            items = ArrayList()
        }
        items?.addAll(list)
    }

    override fun clearItems() {
        items?.clear()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemSize(): Int {
        return items?.size ?: 0
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds nothing if the list is still null.
        val item = items?.get(position) ?: return

        with(holder as DeliveryMerchantPhotoViewHolder) {
            bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryMerchantPhotoViewHolder(parent, onHeaderClickListener)
    }
}
