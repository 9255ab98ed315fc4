/*
 * Renders one row of a delivery tip table in one of two modes fixed at construction. With
 * isGradeTip the row pairs an order amount with its tip, and extraAmount is added to every tip.
 * Otherwise the row lists the dong names of one LopTipDongData group beside that group's tip. A
 * tip of zero shows the free label in both modes.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TipListItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopDongData
import com.dorletec.konaprepaysdk.model.data.LopTipDongData
import com.dorletec.konaprepaysdk.model.data.LopTipGradeData

class TipViewHolder(
    viewGroup: ViewGroup,
    private val amount: Long,
    private val isGradeTip: Boolean,
    private val extraAmount: Long
) : BaseViewHolder(TipListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        if(isGradeTip) {
            val item: LopTipGradeData = data as LopTipGradeData
            // The first grade row shows the holder's own amount instead of baseAmount when that
            // amount is not zero. A zero amount falls back to baseAmount.
            if(position == 0 && amount != 0L) {
                (binding as TipListItemBinding).amount.text = String.format(
                    context.getString(R.string.dialog_delivery_order_unit),
                    MoneyDateFormatter.formatWonLong(amount)
                )
            } else {
                (binding as TipListItemBinding).amount.text = String.format(
                    context.getString(R.string.dialog_delivery_order_unit),
                    MoneyDateFormatter.formatWonLong(item.baseAmount)
                )
            }

            // 팁 최종 금액
            val finalTipAmount = item.tipAmount + extraAmount
            // A tipAmount of 2000 with an extraAmount of 500 shows 2500 in won format, and only a
            // sum of exactly zero shows the free label.
            if(finalTipAmount == 0L) {
                (binding as TipListItemBinding).tip.text = context.getString(R.string.dialog_delivery_free)
            } else {
                (binding as TipListItemBinding).tip.text = MoneyDateFormatter.formatWonLong(finalTipAmount)
            }
        } else {
            val chkGroup: LopTipDongData = data as LopTipDongData

            var dongStr = ""
            // Each dong name is formatted with the local unit string and appended in list order.
            chkGroup.dongList.forEach {
                it as LopDongData

                dongStr += String.format(
                    context.getString(R.string.dialog_delivery_local_unit),
                    it.name
                )
            }

            // The joined text is trimmed and its last character dropped. An empty list leaves the
            // amount text as this call found it.
            if(dongStr.isNotEmpty()) {
                (binding as TipListItemBinding).amount.text = dongStr.trim().substring(0, dongStr.trim().length - 1)
            }

            (binding as TipListItemBinding).tip.text = if(chkGroup.tipAmount == 0L) {
                context.getString(R.string.dialog_delivery_free)
            } else {
                String.format(
                    context.getString(R.string.dialog_delivery_local_amount_unit),
                    MoneyDateFormatter.formatWonLong(chkGroup.tipAmount)
                )
            }
        }
    }
}
