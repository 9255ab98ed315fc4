/*
 * Binds one order-history entry into a list row: its name, its formatted total price, and its
 * sub-item and option breakdown with the count, plus a dotted separator that the caller can hide.
 * The row layout is inflated once in the constructor. Each child view is then fetched lazily from
 * that binding on first use, by casting the base class's binding to the concrete type.
 */
package com.dorletec.konamoney.screen.merchantowner.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MerchantOwnerDetailListBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomOrderDetailView
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryData

/**
 * Inflating with the parent but attachToRoot false gives the row the parent's layout params
 * without adding it, since RecyclerView attaches item views itself.
 */
class MODetailListViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(
        MerchantOwnerDetailListBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false)) {

    private val tvMenu: CustomTextView by lazy { (binding as MerchantOwnerDetailListBinding).tvMenu }
    private val layoutDetail: CustomOrderDetailView by lazy { (binding as MerchantOwnerDetailListBinding).layoutDetail }
    private val tvTotalAmount: CustomTextView by lazy { (binding as MerchantOwnerDetailListBinding).tvTotalAmount }
    val viewDottedLine: View by lazy { (binding as MerchantOwnerDetailListBinding).viewDottedLine }

    fun bind(data: LopOrderHistoryData, hideDottedLine: Boolean) {
        with(data) {
            tvMenu.text = name

            tvTotalAmount.text = MoneyDateFormatter.formatWonLong(totalPrice).toString()

            layoutDetail.updateOrderItems(menuHistorySubItemList, menuHistoryOptionList, count)

            // Both branches are set because holders are recycled, so a row would otherwise keep
            // the previous row's visibility; GONE also frees the line's space.
            viewDottedLine.visibility = if(hideDottedLine) View.GONE else View.VISIBLE
        }
    }

}
