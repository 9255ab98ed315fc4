/*
 * Binds one LostCardData into a lost-card list row: the masked card number, the usage period, and
 * a report or renewal date chosen by reissue status. The report group is shown only when both its
 * title and its date come out non-empty.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.LostCardData
import app.binding.LostCardItemBinding

/**
 * 잃어버린 카드 목록 아이템
 *
 * 잃어버린 카드 정보를 화면에 표시
 */
class LostCardListViewHolder(
    viewGroup: ViewGroup,
) : BaseViewHolder(
    LostCardItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
) {
    override val binding: LostCardItemBinding get() = super.binding as LostCardItemBinding
    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        val data = obj as LostCardData
        with(binding) {
            // The first row gets no top margin and later rows get 16dp converted to pixels, e.g.
            // position 0 gives 0 and position 2 gives dpToPx(16). Margins are reassigned on every
            // bind because rows are recycled.
            rootContainer.layoutParams = (rootContainer.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(
                    0,
                    if (position == 0) {
                        0
                    } else {
                        CommonUtil.dpToPx(context, 16f)
                    },
                    0,
                    0,
                )
            }

            // An empty masked token falls back to a placeholder card-number string.
            tvCardNum.text = KonaCardUtil.getMaskedToken(data).ifEmpty { context.getString(R.string.usage_history_lost_card_dummy_card_num) }

            tvUsingDay.text = String.format(
                context.getString(R.string.usage_history_lost_card_card_using_day_format),
                MoneyDateFormatter.formatCompactDateTimeSlash(data.cardStartDate),
                MoneyDateFormatter.formatCompactDateTimeSlash(data.cardEndDate),
            )

            // LOST shows the loss-report label with cardLossReportDay, EXPIRED shows the update
            // label with reissueDate, and any other status leaves both blank.
            tvReportDayTitle.text = when (data.reissueStatusEnum) {
                ReissueStatus.LOST -> context.getString(R.string.usage_history_lost_card_card_report_day)
                ReissueStatus.EXPIRED -> context.getString(R.string.usage_history_lost_card_card_update_day)
                else -> ""
            }

            tvReportDay.text = when (data.reissueStatusEnum) {
                ReissueStatus.LOST -> MoneyDateFormatter.formatDateTimeSecondsSlash(data.cardLossReportDay)
                ReissueStatus.EXPIRED -> MoneyDateFormatter.formatDateTimeSecondsSlash(data.reissueDate)
                else -> ""
            }

            // Hides the group for statuses other than LOST and EXPIRED, and also when the
            // formatter returns an empty date.
            groupReport.visibility = if (tvReportDayTitle.text.isNotEmpty() && tvReportDay.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        val TAG: String = LostCardListViewHolder::class.java.simpleName
    }
}
