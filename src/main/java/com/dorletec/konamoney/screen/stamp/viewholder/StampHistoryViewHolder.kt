/*
 * Fills one row of the stamp history list. It takes the row's entry from the list by position and
 * then sets the label, icon and signed stamp count from the type code and reward status. It also
 * writes the approval time and wires the info icon to an explanation dialog. The info icon is
 * hidden on every bind and is shown again only for a discarded reward on a cancel entry.
 */
package com.dorletec.konamoney.screen.stamp.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemStampMileageHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.RewardResultStatus
import com.dorletec.konaprepaysdk.model.data.StampHistoryData
import java.text.SimpleDateFormat

/**
 * Shows one stamp history entry, the stamp counterpart of MileageHistoryViewHolder: the label and
 * icon come from the type code (10-12 accumulate, 40-42 cancel) with the reward result, and the
 * amount is the number of stamps.
 */
class StampHistoryViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    ItemStampMileageHistoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        // The base holder keeps the binding as a general type, so it is cast to this row's layout
        // here.
        val binding = this.binding as ItemStampMileageHistoryBinding

        // data is the whole history list; position picks the row.
        @Suppress("UNCHECKED_CAST")
        val item = (data as List<StampHistoryData>)[position]
        val status = item.rewardStatus
        // The count is kept as text so it can fill the plus and minus format strings, or stand
        // alone for unknown types.
        val count = item.count.toString()

        // Rows are reused, so the icon is hidden first; otherwise an icon shown for an earlier
        // DISCARD row would remain.
        binding.ivInfo.hide()
        when (item.type) {
            "10", "11", "12" -> {
                binding.tvName.text = context.getString(
                    when {
                        // The status is checked before the type code, so a REWARD entry of type
                        // "11" or "12" still gets the reward coupon label; type "10" without
                        // REWARD falls through to the plain accumulate label.
                        status == RewardResultStatus.REWARD -> R.string.stamp_history_accumulate_reward_coupon
                        item.type == "11" -> R.string.stamp_history_accumulate_reward_fail_coupon
                        item.type == "12" -> R.string.stamp_history_accumulate_escalation
                        else -> R.string.stamp_history_accumulate
                    }
                )
                binding.ivIcon.setImageResource(R.drawable.ic_wallet_use_plus)
                // The plus format is used for every accumulate type, whatever the label.
                binding.tvAmount.text = context.getString(R.string.stamp_history_amount_plus, count)
            }

            "40", "41", "42" -> {
                binding.tvName.text = context.getString(
                    when (status) {
                        // On a cancel entry the label depends only on the status: WITHDRAW and
                        // DISCARD each have their own, and any other status gets the generic
                        // cancel label.
                        RewardResultStatus.WITHDRAW -> R.string.stamp_history_accumulate_cancel_coupon_collect
                        RewardResultStatus.DISCARD -> R.string.stamp_history_collect_fail
                        else -> R.string.stamp_history_accumulate_cancel
                    }
                )
                binding.ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
                binding.tvAmount.text = context.getString(R.string.stamp_history_amount_minus, count)
                // A discarded reward explains itself through the info icon.
                if (status == RewardResultStatus.DISCARD) binding.ivInfo.show()
            }

            else -> {
                binding.tvName.text = context.getString(R.string.mycard_01_transaction_default_type)
                binding.ivIcon.setImageResource(R.drawable.ic_wallet_un_payment)
                // For an unknown type the raw count is shown with no sign format.
                binding.tvAmount.text = count
            }
        }
        // The pattern uses a 24-hour clock with minutes and no seconds, in the default locale of
        // the device.
        binding.tvDate.text = SimpleDateFormat("yyyy/MM/dd HH:mm").format(item.approvalDatetime)
        // The listener is set on every row, but it can be reached only where the icon was shown.
        binding.ivInfo.setOnClickListener {
            CommonUtil.showSingleChoiceDialog(
                context,
                context.getString(R.string.alert1_627_title),
                context.getString(R.string.alert1_627_message),
                true,
                false,
                null
            )
        }
    }
}
