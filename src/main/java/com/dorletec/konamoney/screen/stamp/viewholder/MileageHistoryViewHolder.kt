/*
 * Turns one entry of a reward history list into a row. bind takes the full list of
 * MileageHistoryData plus a position, picks that entry, and sets the name, icon and amount text
 * from the pair of the entry's type code and reward status, then writes the approval time. The
 * info icon is hidden at the start of every bind and shown only by the two DISCARD branches, so a
 * recycled row never keeps the icon from an earlier entry. Its click listener, set on every row,
 * opens a fixed dialog through showInfoAlert.
 */
package com.dorletec.konamoney.screen.stamp.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemStampMileageHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RewardResultStatus
import com.dorletec.konaprepaysdk.model.data.MileageHistoryData
import java.text.Format
import java.text.SimpleDateFormat

/**
 * The row layout is inflated with the parent's context and attachToParent false, which leaves
 * attaching it to the list that owns the holder. The binding is passed to BaseViewHolder and read
 * back in bind through a cast.
 */
class MileageHistoryViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    ItemStampMileageHistoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Expects data to be the whole list, not one element, and position to be a valid index into
     * it; an index outside the list makes dataList[position] throw IndexOutOfBoundsException.
     * tvName, ivIcon and tvAmount are written in exactly one branch, and ivInfo and tvDate on
     * every call, so each bind replaces all of the row's earlier content.
     */
    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        // The cast relies on the constructor having inflated exactly
        // ItemStampMileageHistoryBinding.
        val binding = this.binding as ItemStampMileageHistoryBinding

        // The generic cast is not checked per element at runtime, so a list of another element
        // type fails only when the picked element is used as MileageHistoryData.
        val dataList = data as List<MileageHistoryData>
        // The branches below compare type as a string, and both type and rewardStatus must match.
        // Types "10", "11" and "12" use the plus icon and the stamp_history_amount_plus string;
        // "40", "41" and "42" use the cancel icon and stamp_history_amount_minus. Only the listed
        // pairs match: for example, type "11" with WITHDRAW or "41" with DISCARD falls through to
        // the final else, which shows the default transaction label, the ic_wallet_un_payment icon
        // and the bare formatted amount. In every branch the number is accumAmount through
        // formatWonLong, and the direction comes only from the string resource.
        val item = dataList[position]
        // The pattern gives year/month/day plus 24-hour hours and minutes, without seconds, in the
        // default locale and time zone. SimpleDateFormat.format accepts a Date or a Number, which
        // it reads as epoch milliseconds. If approvalDatetime is anything else, including null,
        // setting tvDate throws IllegalArgumentException.
        val formatter: Format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        (binding as ItemStampMileageHistoryBinding).ivInfo.hide()
        // Label, icon and amount sign depend on the history type code and the reward result
        if (item.type == "10" && item.rewardStatus == RewardResultStatus.EMPTY) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_accumulate)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_plus)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_plus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "10" && item.rewardStatus == RewardResultStatus.REWARD) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_accumulate_reward_coupon)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_plus)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_plus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "11" && item.rewardStatus == RewardResultStatus.EMPTY) {
            (binding as ItemStampMileageHistoryBinding).tvName.text =
                context.getString(R.string.stamp_history_accumulate_reward_fail_coupon)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_plus)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_plus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "11" && item.rewardStatus == RewardResultStatus.REWARD) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_accumulate_reward_coupon)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_plus)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_plus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "12" && item.rewardStatus == RewardResultStatus.EMPTY) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_accumulate_escalation)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_plus)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_plus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "12" && item.rewardStatus == RewardResultStatus.REWARD) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_accumulate_reward_coupon)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_plus)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_plus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "40" && item.rewardStatus == RewardResultStatus.EMPTY) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_accumulate_cancel)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_minus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "40" && item.rewardStatus == RewardResultStatus.WITHDRAW) {
            (binding as ItemStampMileageHistoryBinding).tvName.text =
                context.getString(R.string.stamp_history_accumulate_cancel_coupon_collect)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_minus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "40" && item.rewardStatus == RewardResultStatus.DISCARD) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_collect_fail)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_minus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
            (binding as ItemStampMileageHistoryBinding).ivInfo.show()
        } else if (item.type == "41" && item.rewardStatus == RewardResultStatus.EMPTY) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_accumulate_cancel)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_minus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "41" && item.rewardStatus == RewardResultStatus.WITHDRAW) {
            (binding as ItemStampMileageHistoryBinding).tvName.text =
                context.getString(R.string.stamp_history_accumulate_cancel_coupon_collect)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_minus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "42" && item.rewardStatus == RewardResultStatus.EMPTY) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_accumulate_cancel)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_minus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "42" && item.rewardStatus == RewardResultStatus.WITHDRAW) {
            (binding as ItemStampMileageHistoryBinding).tvName.text =
                context.getString(R.string.stamp_history_accumulate_cancel_coupon_collect)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_minus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
        } else if (item.type == "42" && item.rewardStatus == RewardResultStatus.DISCARD) {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.stamp_history_collect_fail)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_use_cancel)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = context.getString(
                R.string.stamp_history_amount_minus,
                MoneyDateFormatter.formatWonLong(item.accumAmount)
            )
            (binding as ItemStampMileageHistoryBinding).ivInfo.show()
        } else {
            (binding as ItemStampMileageHistoryBinding).tvName.text = context.getString(R.string.mycard_01_transaction_default_type)
            (binding as ItemStampMileageHistoryBinding).ivIcon.setImageResource(R.drawable.ic_wallet_un_payment)
            (binding as ItemStampMileageHistoryBinding).tvAmount.text = MoneyDateFormatter.formatWonLong(item.accumAmount)
        }
        (binding as ItemStampMileageHistoryBinding).tvDate.text = formatter.format(item.approvalDatetime)
        (binding as ItemStampMileageHistoryBinding).ivInfo.setOnClickListener { showInfoAlert(it) }
    }

    /**
     * Reached from the ivInfo click listener that bind installs on every row, although only the
     * DISCARD branches call show() on that icon. The view argument is not read, and the title and
     * message are fixed resources, so every row opens the same dialog.
     */
    private fun showInfoAlert(view: View) {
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
