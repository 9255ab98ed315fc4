/*
 * Lists coupon box items in a RecyclerView. Each row is bound with its item, position, the current
 * selected position and a limit amount. Clicks reach the listener that was handed to each holder
 * when it was created.
 */
package com.dorletec.konamoney.screen.pay.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.pay.adapter.viewholder.CouponBoxViewHolder
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

class UseCouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<CouponBoxItemData> = mutableListOf()
    /**
     * -1 means no coupon is selected.
     */
    private var selectedPosition = -1
    private var listener: UseCouponAdapterListener? = null
    /**
     * Passed to every row bind; this default applies until setLimitAmount is called.
     */
    private var limitAmount = 5000000L
    fun setLimitAmount(limitAmount: Long) { this.limitAmount = limitAmount }

    fun addItems(items: List<CouponBoxItemData>) {
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * Rebinds all rows so both the old and the new selected row redraw.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Holders receive the listener at creation, so holders created before this call keep the
     * earlier value, which may be null.
     */
    fun setListener(listener: UseCouponAdapterListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponBoxViewHolder).bind(this.items[position], position, this.selectedPosition, limitAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CouponBoxViewHolder(parent, this.listener)

    interface UseCouponAdapterListener { fun onCouponClick(couponData: CouponBoxItemData, position: Int) }
}
