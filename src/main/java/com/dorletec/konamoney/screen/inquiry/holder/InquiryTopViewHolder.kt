/*
 * Draws the header row of the inquiry list; bind ignores the item. It hides chatLayout and wires
 * chatLayout and faqLayout clicks. Each click logs a named analytics event and then calls the
 * matching InquiryItemListener method.
 */
package com.dorletec.konamoney.screen.inquiry.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.InquiryTopBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.screen.inquiry.InquiryItemListener

class InquiryTopViewHolder(viewGroup: ViewGroup, private val listener: InquiryItemListener) : BaseViewHolder(
    InquiryTopBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    override val binding: InquiryTopBinding get() = super.binding as InquiryTopBinding

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Runs on every bind, so chatLayout is hidden again each time the holder is reused.
        hideChatLayout()
        setClickListeners()
    }

    private fun hideChatLayout() {
        binding.chatLayout.hide()
    }

    private fun setClickListeners() {
        // The analytics event is logged before the listener is told, so it is sent even if the
        // listener's handling fails.
        binding.chatLayout.onClick {
            FirebaseAnalyticsUtil.logEvent("Inquiry_List_Chatbot")
            listener.clickChat()
        }

        binding.faqLayout.onClick {
            FirebaseAnalyticsUtil.logEvent("Inquiry_List_Faq")
            listener.clickFaq()
        }
    }
}
