/*
 * Lists downloadable delivery coupons in a RecyclerView beneath a fixed header row. Coupons live
 * in one list, and each one is shown one position lower than its list index so that position 0 can
 * hold an empty header holder. Every coupon row gets a holder wired to the download listener
 * passed in at construction.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryCouponDownloadAdapterContract
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryCouponDownloadViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.EmptyViewHolder
import com.dorletec.konaprepaysdk.model.data.LopCouponData

class DeliveryCouponDownloadAdapter(private val onCouponDownloadListener: DeliveryCouponDownloadAdapterContract.OnCouponDownloadListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), DeliveryCouponDownloadAdapterContract.Model, DeliveryCouponDownloadAdapterContract.View {

    /**
     * Holds only the coupons; the header row is never stored here.
     */
    private var coupons: MutableList<LopCouponData> = mutableListOf()

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return coupons.size + 1
    }

    override fun addItems(data: List<LopCouponData>) {
        // Replaces the whole list rather than appending, so repeated calls do not pile up
        // duplicates.
        coupons.clear()
        if (data.isNotEmpty()) coupons.addAll(data)
    }

    override fun addItem(data: LopCouponData) {
        coupons.add(data)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER)
        } else {
            // Coupon rows fall back to the base adapter's default view type, and
            // onCreateViewHolder builds any non-header type as a coupon holder.
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            (holder as EmptyViewHolder).bind("", position)
        } else {
            // Undoes the header offset, for example position 3 binds coupons[2]. The holder also
            // receives the index and the total count.
            val item = position - 1
            (holder as DeliveryCouponDownloadViewHolder).bindExtra(coupons[item], item, coupons.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            EmptyViewHolder(parent)
        } else {
            DeliveryCouponDownloadViewHolder(parent, onCouponDownloadListener)
        }
    }

}
