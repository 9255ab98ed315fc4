/*
 * Shows merchant photos in a RecyclerView, one MerchantPhotoViewHolder per MerchantImageItem, and
 * implements the photo contract's Model and View so the same object holds the list and refreshes
 * the screen. The photo list starts as null and only addItems creates it; until then addItem does
 * nothing and both counts read 0. The data methods never notify, so callers follow them with
 * notifyDataAll or notifyDataRangeChanged.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.MerchantPhotoAdapterContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantDetailPhotoViewHolder
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantPhotoViewHolder
import com.dorletec.konaprepaysdk.model.data.LopPlaceImageData

class MerchantPhotoListAdapter(private val listener: MerchantDetailPhotoViewHolder.OnPhotoListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), MerchantPhotoAdapterContract.Model,
    MerchantPhotoAdapterContract.View {
    private var photos: ArrayList<MerchantImageItem>? = null
    /**
     * The item is dropped silently while photos is still null, so addItems must run first.
     */
    override fun addItem(data: MerchantImageItem) {
        photos?.add(data)
    }

    override fun addItems(list: ArrayList<MerchantImageItem>) {
        if (this.photos == null) this.photos = ArrayList()
        this.photos?.addAll(list)
    }

    override fun addItemsDelivery(list: ArrayList<LopPlaceImageData>) {
        //NOP
    }

    /**
     * Clearing keeps the list instance, so addItem works again after a clear.
     */
    override fun clearItems() {
        if (photos != null) photos!!.clear()
    }

    override fun getItemCount(): Int {
        return photos?.size ?:0
    }

    /**
     * Returns the same value as getItemCount; here the elvis returns 0 from the function when
     * photos is null.
     */
    override fun getItemSize(): Int {
        return photos?.size ?: return 0
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(position: Int, count: Int) {
        notifyItemRangeChanged(position, count)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderTmp = holder as MerchantPhotoViewHolder
        photos?.let {
            // A null entry leaves the holder unbound, so it keeps whatever it showed before.
            val item: MerchantImageItem? = it[position]
            if (item != null) {
                holderTmp.bind(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MerchantPhotoViewHolder(parent, listener)
    }

    companion object {
        val TAG = MerchantPhotoListAdapter::class.java.simpleName
    }
}
