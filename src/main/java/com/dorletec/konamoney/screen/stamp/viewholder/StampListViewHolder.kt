/*
 * Fills one card row from either a StampCardData or a MileageCardData. bind copies each type's
 * icon, id, name, progress pair and status into shared locals, and one common path then writes
 * them to the views. The status label is decided by policyEnable first and detailStatus second. A
 * non-empty label is shown, and the icon, name and progress fade to 0.2 alpha; an empty label is
 * hidden and full opacity is restored. Tapping the content area reports the card's id to the
 * listener given at construction.
 */
package com.dorletec.konamoney.screen.stamp.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemStampListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.StringSelectListener
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RewardCardDetailStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.MileageCardData
import com.dorletec.konaprepaysdk.model.data.StampCardData

class StampListViewHolder(viewGroup: ViewGroup, val listener: StringSelectListener) :
    BaseViewHolder(
        ItemStampListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    ) {

    /**
     * Here data is one card, not a list. It must be a StampCardData or a MileageCardData: for any
     * other value the when matches nothing, and the first read of the lateinit info throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        val binding = this.binding as ItemStampListBinding

        var stripteType = 0
        var policyId = ""
        var policyName = ""
        // Both kinds are widened to Long, so stamp counts and mileage amounts share the single
        // equality check in the ACTIVE case.
        var current = 0L
        var target = 0L
        // first holds the current value with the slash resource appended, and second holds the
        // target, so the two views read as current then target. Stamps use the count_unit2
        // wording, while mileage uses formatWonLong.
        lateinit var info: Pair<String, String>
        lateinit var policyEnable: YnStatus
        lateinit var status: RewardCardDetailStatus

        when (data) {
            is StampCardData -> {
                stripteType = R.drawable.ic_list_stamp
                policyId = data.stampId
                policyName = data.policyName ?: ""
                policyEnable = data.policyEnable
                current = data.currentCount.toLong()
                target = data.targetCount.toLong()
                info = Pair(
                    context.getString(R.string.count_unit2, data.currentCount) + getStringRes(R.string.slash),
                    context.getString(R.string.count_unit2, data.targetCount)
                )
                status = data.detailStatus
            }

            is MileageCardData -> {
                stripteType = R.drawable.ic_list_mileage
                policyId = data.mileageId
                policyName = data.policyName ?: ""
                policyEnable = data.policyEnable
                current = data.currentAmount
                target = data.targetAmount
                info = Pair(
                    MoneyDateFormatter.formatWonLong(data.currentAmount) + getStringRes(R.string.slash),
                    MoneyDateFormatter.formatWonLong(data.targetAmount)
                )
                status = data.detailStatus
            }
        }

        (binding as ItemStampListBinding).ivStamp.setBackgroundResource(stripteType)
        (binding as ItemStampListBinding).tvPolicyName.text = policyName
        (binding as ItemStampListBinding).tvCurrent.text = info.first
        (binding as ItemStampListBinding).tvTarget.text = info.second
        (binding as ItemStampListBinding).tvStatus.text = when (policyEnable) {
            // A disabled policy shows the suspended title whatever the detail status is.
            YnStatus.N -> context.getString(R.string.stamp_detail_dim_suspended_title)
            else -> when (status) {
                // Only exact equality shows the label. With a target of 10, a current of 10 gets
                // the uncompensated title and the dimmed look, while 9 or 11 gets an empty label
                // and full opacity.
                RewardCardDetailStatus.ACTIVE -> if (current == target) context.getString(R.string.stamp_detail_dim_uncompensated_title) else ""
                RewardCardDetailStatus.DONE -> context.getString(R.string.stamp_detail_dim_complete_title)
                RewardCardDetailStatus.EXPIRED -> context.getString(R.string.stamp_detail_dim_expired_title)
                RewardCardDetailStatus.TERMINATED -> context.getString(R.string.stamp_detail_dim_terminated_title)
                RewardCardDetailStatus.EMPTY -> context.getString(R.string.stamp_detail_dim_none_title)
                RewardCardDetailStatus.UNCOMPENSATED -> context.getString(R.string.stamp_detail_dim_uncompensated_title)
                else -> ""
            }
        }

        // A card with a status label is shown dimmed
        if ((binding as ItemStampListBinding).tvStatus.text.isNotEmpty()) {
            (binding as ItemStampListBinding).tvStatus.show()
            (binding as ItemStampListBinding).ivStamp.alpha = 0.2f
            (binding as ItemStampListBinding).tvPolicyName.alpha = 0.2f
            (binding as ItemStampListBinding).tvCurrent.alpha = 0.2f
            (binding as ItemStampListBinding).tvTarget.alpha = 0.2f
        } else {
            (binding as ItemStampListBinding).tvStatus.hide()
            (binding as ItemStampListBinding).ivStamp.alpha = 1f
            (binding as ItemStampListBinding).tvPolicyName.alpha = 1f
            (binding as ItemStampListBinding).tvCurrent.alpha = 1f
            (binding as ItemStampListBinding).tvTarget.alpha = 1f
        }

        (binding as ItemStampListBinding).layoutContent.setOnSingleClickListener {
            // policyId is fixed when this closure is created, so the listener gets the id of the
            // card last bound to this row: stampId for stamps and mileageId for mileage.
            listener.onStringSelect(policyId)
        }
    }
}
