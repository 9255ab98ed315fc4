/*
 * Binds one row of a refund history list, taking the whole list as `item` and picking the record
 * at `position`. A successful refund shows a completed status with its success date, and any other
 * result shows an in-progress status with its registration date. A row click passes the record to
 * the listener, and the divider is hidden on the last row.
 */
package com.dorletec.konamoney.screen.menu.konamoney.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BasicCardWithdrawItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setClickAction
import com.dorletec.konamoney.ext.setTextAppearanceStyle
import com.dorletec.konamoney.screen.menu.konamoney.contract.BasicCardWithdrawContract
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RefundTransferResult
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

class BasicCardWithdrawViewHolder(
    parent: ViewGroup,
    private val listener: BasicCardWithdrawContract.Listener
) : BaseViewHolder(BasicCardWithdrawItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        @Suppress("UNCHECKED_CAST")
        val items = item as MutableList<RefundHistoryData>
        val data = items[position]
        with(binding as BasicCardWithdrawItemBinding) {
            // Only SUCCESS counts as completed, and every other refund result is shown as in
            // progress.
            if(data.refundResult == RefundTransferResult.SUCCESS){
                tvStatus.text = context.getString(R.string.ref_list_01_01_refund_completed)
                tvStatus.setTextAppearanceStyle(R.style.f_000000_12R)
                // The dates are text holding epoch values, so `toLong()` throws if the text is not
                // numeric.
                tvDate.text = KonaDateUtil.formatSlashDateTime(data.successDate.toLong())
            } else {
                tvStatus.text = context.getString(R.string.ref_list_01_01_refund_ing)
                tvStatus.setTextAppearanceStyle(R.style.f_ff364b_12R)
                tvDate.text = KonaDateUtil.formatSlashDateTime(data.registered.toLong())
            }
            tvAmount.text = MoneyDateFormatter.formatWonAmount(data.settleAmt.toDouble())
            itemView.setClickAction {
                listener.onItemClick(data)
            }
            // The divider shows on every row except the last; for example, with size 3 and
            // position 2, 3 != 3 is false, so the line is GONE.
            val isVisible = items.size != position + 1
            ivLine.visibility = if(isVisible) View.VISIBLE else View.GONE
        }
    }
}
