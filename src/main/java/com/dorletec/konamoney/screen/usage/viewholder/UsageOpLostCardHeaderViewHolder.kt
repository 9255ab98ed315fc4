/*
 * Fills the header card for a lost or reissued card from a LostCardData payload: masked card
 * number, usage period, and a title and timestamp chosen by the reissue status. Both status-driven
 * fields switch on reissueStatusEnum the same way, and each view's visibility follows from whether
 * its text ended up empty, so only LOST and EXPIRED show the extra row. The holder takes no
 * listener and sets no click handlers.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ItemUsageOpLostCardHeaderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.LostCardData

class UsageOpLostCardHeaderViewHolder(
    viewGroup: ViewGroup,
) : BaseViewHolder(
    ItemUsageOpLostCardHeaderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {
    override val binding: ItemUsageOpLostCardHeaderBinding get() = super.binding as ItemUsageOpLostCardHeaderBinding
    companion object {
        val TAG: String = UsageOpLostCardHeaderViewHolder::class.java.simpleName
    }

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // Any other item type throws ClassCastException; a payload that is not LostCardData leaves
        // the views unchanged.
        val listData: UsageOpListData = `object` as UsageOpListData
        val itemData = listData.data
        if (itemData is LostCardData) {
            // 카드 번호 표기, 비어 있으면 기본 문구 표기
            binding.tvCardNum.text = KonaCardUtil.getMaskedToken(itemData)
                .ifEmpty {
                    // Used only when the masked token comes back empty.
                    context.getString(R.string.usage_history_lost_card_dummy_card_num)
                }

            // 카드 사용 기간 표기
            binding.tvCardUsingDay.text = String.format(
                context.getString(R.string.usage_history_tab_card_using_day),
                MoneyDateFormatter.formatCompactDateTimeSlash(itemData.cardStartDate),
                MoneyDateFormatter.formatCompactDateTimeSlash(itemData.cardEndDate),
            )

            // 이듭카드 분실신고 or 만료 제목 표기
            binding.tvCardExpireTitle.text = when (itemData.reissueStatusEnum) {
                // LOST shows the report-day title and EXPIRED the update-day title; every other
                // status yields an empty title.
                ReissueStatus.LOST -> context.getString(R.string.usage_history_lost_card_card_report_day)
                ReissueStatus.EXPIRED -> context.getString(R.string.usage_history_lost_card_card_update_day)
                else -> ""
            }
            // Visibility is derived from the text just set, so the title hides for any status
            // besides LOST and EXPIRED.
            binding.tvCardExpireTitle.isVisible = binding.tvCardExpireTitle.text.isNotEmpty()

            // 이듭카드 분실신고 or 만료 시간 표기
            binding.tvCardExpire.text = when (itemData.reissueStatusEnum) {
                // LOST formats cardLossReportDay and EXPIRED formats reissueDate, both with
                // seconds; other statuses give empty text.
                ReissueStatus.LOST -> MoneyDateFormatter.formatDateTimeSecondsSlash(itemData.cardLossReportDay)
                ReissueStatus.EXPIRED -> MoneyDateFormatter.formatDateTimeSecondsSlash(itemData.reissueDate)
                else -> ""
            }
            // Hidden whenever the resulting text is empty, whether from the else branch or from an
            // empty formatted date.
            binding.tvCardExpire.isVisible = binding.tvCardExpire.text.isNotEmpty()
        }
    }
}
