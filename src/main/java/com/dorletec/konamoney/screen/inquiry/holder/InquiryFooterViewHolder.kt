/*
 * Draws one inquiry row in the list. bind casts the untyped item to ConsultsInquiryData and passes
 * it to bindItem. bindItem sets the row's visibility by position, the status badge, both category
 * names and the formatted registration date. It then ties the row's click to
 * listener.onDetailInquiry.
 */
package com.dorletec.konamoney.screen.inquiry.holder

import com.dorletec.konamoney.ext.toResString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemInquiryFooterBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.ConsultsInquiryData
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.screen.inquiry.InquiryItemListener

/**
 * The layout is inflated against the parent with attachToParent false, leaving the list to attach
 * the row.
 */
class InquiryFooterViewHolder(viewGroup: ViewGroup, val listener: InquiryItemListener) : BaseViewHolder(
    ItemInquiryFooterBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Casts the base binding on every access; this holds because the constructor always passes an
     * ItemInquiryFooterBinding.
     */
    override val binding: ItemInquiryFooterBinding get() = super.binding as ItemInquiryFooterBinding

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // An item that is not ConsultsInquiryData throws ClassCastException here.
        bindItem(item as ConsultsInquiryData, position)
    }

    fun bindItem(data:ConsultsInquiryData, position: Int) {
        // Reset to GONE first because holders are reused. Without the reset, a holder once bound
        // at position 1 would keep layoutItem shown at, say, position 5.
        binding.layoutItem.visibility = View.GONE
        if (position == 1) binding.layoutItem.visibility = View.VISIBLE
        updateStatusStyle(data.statusCd)

        binding.tvHistoryFirstDepth.text = data.clasNm
        binding.tvHistorySecondDepth.text = data.subClasNm
        binding.tvHistoryQuestionDate.text = MoneyDateFormatter.formatTimestamp(data.regDt)

        // Re-set on each bind so the click captures the data this holder shows now, not the item
        // it held before reuse.
        binding.layoutInquiry.onClick {
            listener.onDetailInquiry(data)
        }
    }

    /**
     * "01" and "02" each get their own background, text style and text, and any other value,
     * including an empty one, falls to the else branch. Every branch sets all three properties so
     * a reused holder keeps nothing from its last status.
     */
    fun updateStatusStyle(status: String) {
        when (status) {
            "01" -> {
                binding.tvHistoryQuestionState.apply {
                    background = this@InquiryFooterViewHolder.context.resources.getDrawable(R.drawable.rectangle_f2f2f2_all_100)
                    setTextStyle(R.style.f_666666_12B)
                    text = R.string.mantoman_history_answer_empty.toResString()
                }
            }
            "02" -> {
                binding.tvHistoryQuestionState.apply {
                    background = this@InquiryFooterViewHolder.context.resources.getDrawable(R.drawable.rectangle_f3f6ff_all_100)
                    setTextStyle(R.style.f_89a5ff_12B)
                    text = R.string.mantoman_history_answer_standby.toResString()
                }
            }
            else -> {
                binding.tvHistoryQuestionState.apply {
                    background = this@InquiryFooterViewHolder.context.resources.getDrawable(R.drawable.rectangle_ecf9f6_all_100)
                    setTextStyle(R.style.f_45c3a6_12B)
                    text = R.string.mantoman_history_answer_response.toResString()
                }
            }
        }
    }
}
