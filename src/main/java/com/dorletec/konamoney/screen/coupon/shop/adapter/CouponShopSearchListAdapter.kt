/*
 * Feeds a RecyclerView with AvailableCouponData rows, and each row is drawn by a
 * CouponShopListViewHolder that gets the shared click listener. Callers fill the list through
 * addItems or empty it with removeAllItems. Neither call refreshes the view, so the caller must
 * then call notifyDataAll or notifyDataRangeChanged.
 */
package com.dorletec.konamoney.screen.coupon.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSearchListAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.viewholder.CouponShopListViewHolder
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData

class CouponShopSearchListAdapter(private val listener: CouponShopListAdapterContract.OnCouponShopListClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CouponShopSearchListAdapterContract.Model, CouponShopSearchListAdapterContract.View {
    private val items:MutableList<AvailableCouponData> = mutableListOf()


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Uses the base default, so every row has the same view type and onCreateViewHolder can ignore
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CouponShopListViewHolder(parent, listener)
    }

    /**
     * The cast holds because onCreateViewHolder builds no other holder type.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as CouponShopListViewHolder).bind(items[position], position)
    }

    /**
     * Appends to whatever is already held: with 20 items, adding 10 gives 30.
     */
    override fun addItems(list: List<AvailableCouponData>) {
        items.addAll(list)
    }

    override fun getItemSize(): Int {
        return items.size
    }

    override fun getListCount(): Int {
        return items.size
    }

    override fun removeAllItems() {
        items.clear()
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }
}
