/*
 * Binds one prepaid card row in the affiliate point card picker, showing its image, badge, name
 * and last digits. It uses the card's flags and status to decide whether the row is selectable,
 * tagged or dimmed. onBind first resets every view it may change, then a when block picks exactly
 * one branch. Only an active card in the service group gets a click handler, which passes the card
 * and its position to the contract listener. The selection tick compares each card with
 * selectedCard, which is set from outside the holder.
 */
package com.dorletec.konamoney.screen.affiliatepoint.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemAffiliateCardListBinding
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointCardSelectContract
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.getDimensionOffset

class AffiliateCardListViewHolder(
    viewGroup: ViewGroup,
    private val listener: AffiliatePointCardSelectContract.Listener,
) : BaseViewHolder(
    ItemAffiliateCardListBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    override val binding: ItemAffiliateCardListBinding get() = super.binding as ItemAffiliateCardListBinding
    /**
     * Compared with == (equals), so null leaves every row unticked.
     */
    var selectedCard: PrepaidCardDetailInfoData? = null

    /**
     * The reset is needed because holders are reused: without it a row could keep a previous
     * card's tags, dimming or click handler. The card number must have at least 16 characters once
     * dashes are removed, or substring throws; e.g. 1234-5678-9012-3456 becomes 1234567890123456
     * and shows 3456.
     */
    override fun onBind(`object`: Any, position: Int) {
        super.onBind(`object`, position)
        val data = `object` as PrepaidCardDetailInfoData

        binding.apply {
            GlideUtil.displayImageBlurredWithFallback(
                context,
                KonaCardUtil.getServiceImageUrl2(data),
                ivCard,
                90f,
                context.getDimensionOffset(R.dimen.card_image_small_radius),
                R.drawable.img_card_default_600
            )
            // The badge shows only when the card has the Zalbenix attribute.
            ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(data)) View.VISIBLE else View.GONE

            tvCardName.text = data.displayServiceName
            // Only the last four digits of the card number are shown
            tvCardNumber.text = data.displayCardNumber.replace("-", "").substring(12 until 16)

            layoutTag.gone()
            layoutExpiredTag.gone()
            layoutNoTransferTag.gone()
            ivCheckBox.tintImageViewNormalAndSelected()
            ivCheckBox.isSelected = false
            ivCheckBox.alpha = 1f
            ivCard.alpha = 1f
            ivZalbenix.alpha = 1f
            itemView.setOnClickListener(null)


            // Only the in-group ACTIVE branch runs this, so only those cards get a checkbox state
            // and a click handler.
            val actionActive = {
                ivCheckBox.alpha = 1f
                ivCard.alpha = 1f
                ivZalbenix.alpha = 1f
                tvCardName.setTextStyle(R.style.f_000000_16R)
                ivCheckBox.isSelected = selectedCard == data
                itemView.setOnClickListener {
                    if (data.uiTrMaxLimit) return@setOnClickListener
                    // Passes the position captured when this row was bound, not one read at tap
                    // time.
                    listener.onItemClick(data, position)
                }
            }

            when {
                // Checked first, so a card over the transfer limit is dimmed with no tag and no
                // click, whatever its status or group.
                data.uiTrMaxLimit -> {
                    applyDisabledState()
                }

                // Cards outside the service group get the no-transfer tag, and an expired one also
                // gets the expired tag. These rows keep full opacity but stay unclickable and
                // unticked.
                !data.isInServiceGroup && data.displayCardStatus == CardStatus.EXPIRED -> {
                    showNoTransferTag()
                    showExpiredTag()
                }

                !data.isInServiceGroup && data.displayCardStatus == CardStatus.ACTIVE -> {
                    showNoTransferTag()
                }

                data.displayCardStatus == CardStatus.EXPIRED -> {
                    showExpiredTag()
                }

                data.displayCardStatus == CardStatus.ACTIVE -> {
                    actionActive()
                }

                else -> {
                    // In-group cards whose status is neither ACTIVE nor EXPIRED are dimmed without
                    // a tag.
                    applyDisabledState()
                }
            }
        }
    }

    /**
     * Dims the checkbox, card image and badge to 40% and greys the name; the click handler stays
     * cleared from the reset.
     */
    fun applyDisabledState() {
        binding.apply {
            ivCheckBox.alpha = 0.4f
            ivCard.alpha = 0.4f
            ivZalbenix.alpha = 0.4f
            tvCardName.setTextStyle(R.style.f_999999_16R)
        }
    }

    /**
     * Each tag helper calls hideDefaultTag, which makes layoutTag visible, before showing its own
     * tag layout.
     */
    fun showExpiredTag() {
        hideDefaultTag()
        val title = context.getString(R.string.affiliate_card_switch_status_expired)
        binding.apply {
            layoutExpiredTag.visible()
            tvExpiredTag.text = title
        }
    }

    fun showNoTransferTag() {
        hideDefaultTag()
        val title = context.getString(R.string.affiliate_card_switch_status_no_transfer)
        binding.apply {
            layoutNoTransferTag.visible()
            tvNoTransferTag.text = title
        }
    }

    fun hideDefaultTag() {
        binding.apply {
            layoutTag.visible()
        }
    }
}
