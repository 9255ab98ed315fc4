/*
 * Keeps a list of coupon box records for a RecyclerView and binds each record to a
 * GiftCouponBoxMainListHolder, which receives the listener passed in here for its click callbacks.
 * Callers change the list through the Model methods and then must call notifyDataAll themselves,
 * because none of the mutators tell the RecyclerView that anything changed.
 */
package com.dorletec.konamoney.screen.coupon.gift.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.CouponBoxData
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMobileListContract
import com.dorletec.konamoney.screen.coupon.gift.viewholder.GiftCouponBoxMainListHolder

class GiftCouponMobileListAdapter(private val listener: GiftCouponMobileListAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GiftCouponMobileListContract.Model, GiftCouponMobileListContract.View {
    val items = mutableListOf<CouponBoxData>()

    override fun addItem(item: CouponBoxData) {
        items.add(item)
    }

    /**
     * Replaces the list instead of appending to it: two calls with three records each leave three
     * items, not six.
     */
    override fun addItems(list: List<CouponBoxData>) {
        items.clear()
        items.addAll(list)
    }

    override fun getItemSize(): Int {
        return items.size
    }

    override fun removeAllItems() {
        items.clear()
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds GiftCouponBoxMainListHolder, so
     * there is a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GiftCouponBoxMainListHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GiftCouponBoxMainListHolder(parent, listener)
    }

    /**
     * Each callback receives the bound record, and two of them also receive its adapter position.
     */
    interface GiftCouponMobileListAdapterListener {
        fun onCouponClick(couponData: CouponBoxData, position: Int)
        fun onDeleteClick(couponData: CouponBoxData)
        fun onSendGiftClick(couponData: CouponBoxData,position: Int)
        fun onCancelGiftClick(couponData: CouponBoxData)
        fun onDownLoadClick(couponData: CouponBoxData)
        fun onCheckReturnClick(couponData: CouponBoxData)
        fun onRejectGiftClick(couponData: CouponBoxData)
    }
}
