/*
 * Binds one row of the affiliate point history list: an optional date header, a title, icon and
 * amount chosen by transaction type, an optional alliance name and the entry's time. The caller
 * drives it through bindItem rather than onBind and says whether the date header and the bottom
 * line show, so grouping by day is decided outside this holder. formatUpdatedTime turns the
 * entry's timestamp text into an hour:minute string.
 */
package com.dorletec.konamoney.screen.affiliatepoint.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AffiliateHistoryItemBinding
import com.dorletec.konaprepaysdk.enums.AffiliatePointType
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.formatPoints
import com.dorletec.konamoney.util.formatWonLong
import java.text.SimpleDateFormat

class AffiliateHistoryViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    AffiliateHistoryItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    override val binding: AffiliateHistoryItemBinding get() = super.binding as AffiliateHistoryItemBinding

    fun bindItem(`object`: Any, position: Int, isShow: Boolean, date: String, isLineShow:Boolean) {
        super.onBind(`object`, position)
        val data = `object` as AffiliatePointHistoryData
        binding.apply {
            tvDate.apply {
                visibility = if (isShow) View.VISIBLE else View.GONE
                text = date
            }

            // Accumulations show the amount as points and uses show it as a won amount. Any other
            // type shows the unknown title and an empty amount.
            when (data.tranType) {
                AffiliatePointType.ACCUMULATION -> {
                    tvTitle.text =
                        context.getString(R.string.affiliate_point_history_list_title_accumulation)
                    ivIcon.setBackgroundResource(R.drawable.ic_plus_40)
                    tvAmount.text = data.amount.formatPoints()
                }

                AffiliatePointType.USE -> {
                    tvTitle.text =
                        context.getString(R.string.affiliate_point_history_list_title_use)
                    ivIcon.setBackgroundResource(R.drawable.ic_minus_40)
                    tvAmount.text = data.amount.formatWonLong()
                }

                else -> {
                    tvTitle.text =
                        context.getString(R.string.affiliate_point_history_list_title_unknown)
                    ivIcon.setBackgroundResource(R.drawable.ic_etc_40)
                    tvAmount.text = ""
                }
            }

            // A null or empty name hides both the name and the separator beside it, so the
            // separator never appears alone.
            if (data.allianceName.isNullOrEmpty()) {
                tvAffiliatePointName.gone()
                ivVerticalLine.gone()
            } else {
                tvAffiliatePointName.visible()
                ivVerticalLine.visible()
                tvAffiliatePointName.text = data.allianceName
            }
            tvTime.text = formatUpdatedTime(data.updated)
            ivLine.visibility = if (isLineShow) View.VISIBLE else View.GONE
        }
    }

    @Suppress("SimpleDateFormat")
    fun formatUpdatedTime(time: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val outputFormat = "HH:mm"
        val date = inputFormat.parse(time)
        return KonaDateUtil.getDateFormatFromTimestamp(date.time, outputFormat)
    }
}
