/*
 * Renders one prepaid card as a selectable row in a transfer target list. bind ignores any item
 * that is not a PrepaidCardDetailInfoData and passes the rest to setUi. setUi loads the card
 * image, name and balance, then picks at most one status label. setStatusUi shows or hides that
 * label and applies one shared alpha to the card's image, name and balance texts. A click reports
 * the card to the OnSelectListener unless the card is expired.
 */
package com.dorletec.konamoney.screen.transfer.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TransferCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.transfer.contract.TransferToCardSelectContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class TransferCardViewHolder(
    viewGroup: ViewGroup,
    private val listener: TransferToCardSelectContract.OnSelectListener,
) : BaseViewHolder(
    TransferCardBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    /**
     * Narrows the base holder's binding to this row's layout type, so each access casts again
     * rather than caching the result.
     */
    override val binding: TransferCardBinding get() = super.binding as TransferCardBinding
    private fun resetCardStatus() {
    }

    override fun bind(`object`: Any, pos: Int) {
        super.bind(`object`, pos)
        resetCardStatus()
        // Items of any other type leave the row exactly as the previous bind left it.
        if (`object` !is PrepaidCardDetailInfoData) return
        setUi(`object`)
    }

    fun setStatusUi(
        isVisible: Boolean,
        status: CardStatus,
        alpha: Float,
        statusText: String
    ) {
        // Only tvCardStatus is toggled here, while the alpha reaches the other four views. Every
        // path through setUi ends here, so a recycled row always gets its dimming reset, either to
        // 1.0 or 0.5.
        binding.tvCardStatus.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvCardStatus.text = statusText
        binding.tvWon.alpha = alpha
        binding.tvCardName.alpha = alpha
        binding.tvCardBalance.alpha = alpha
        binding.ivCard.alpha = alpha
    }

    /**
     * Shows image, name, balance and an optional status badge, and binds the click to this data.
     * The row is recycled, so every field is written on each call.
     */
    fun setUi(data: PrepaidCardDetailInfoData) {
        with(binding) {
            // Clears the badge and the dim overlay left over from the previous card before any
            // state is decided.
            tvCardStatus.hide()
            ivDim.hide()
            // BASIC cards use a local drawable with rounded corners. Other types load a remote URL
            // with blur and rounding, falling back to img_card_default_600.
            if (data.prepaidType == PrepaidServiceType.BASIC) {
                GlideUtil.displayImageRounded(
                    context,
                    R.drawable.img_basic_card,
                    ivCard,
                    CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius)
                )
            } else {
                GlideUtil.displayImageBlurredWithFallback(
                    context,
                    KonaCardUtil.getServiceImageUrl2(data),
                    ivCard,
                    90f,
                    CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
                    R.drawable.img_card_default_600
                )
            }
            // An empty nickname is treated like a missing one. For example, nickName "" shows
            // serviceName.
            tvCardName.text = (data.nickName?.ifEmpty { null } ?: data.serviceName)
            tvCardBalance.text = MoneyDateFormatter.formatIntNumber(WalletDisplayCardData(data).totalAmt)
            ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(data)) View.VISIBLE else View.GONE
            var statusText = ""
            var alpha = 1.0f
            // The first matching branch wins. An ACTIVE card whose reissueStatus is EXPIRED shows
            // the reissue text even when daysLeftCardExpires is 0. A near-expiry card with a
            // negative day count matches neither expiry branch and falls through to the later
            // checks.
            val statusVisible = when {
                // Expired cards are the only ones dimmed, to 0.5 alpha. Every other branch keeps
                // 1.0.
                data.displayCardStatus == CardStatus.EXPIRED -> {
                    statusText = getStringRes(R.string.use_expire)
                    alpha = 0.5f
                    tvCardStatus.applyTextStyle(R.style.f_ff364b_13B)
                    true
                }
                else -> {
                    // SeToken 없이 디지털 선발급된 카드 (은행 체크빈 방식 제외)
                    val isInit = data.talvaRixToken.isNullOrEmpty() && data.isDigitalPreIssued && data.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK
                    // isReg is computed but never read by any branch below.
                    val isReg = data.personalDeliveryTypeEnum == PersonalDeliveryType.PERSONAL
                            || data.personalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED
                    if ((data.displayCardStatus == CardStatus.ACTIVE || data.displayCardStatus == CardStatus.SUSPENDED)
                        && data.reissueStatusEnum == ReissueStatus.EXPIRED) {
                        statusText = getStringRes(R.string.transfer_state_new_reissue)
                        tvCardStatus.applyTextStyle(R.style.f_666666_13R)
                        true
                    } else if (data.displayCardStatus == CardStatus.ACTIVE && data.isNearExpiry30Day && data.daysLeftCardExpires == 0) {
                        statusText = getStringRes(R.string.transfer_state_today_expire)
                        tvCardStatus.applyTextStyle(R.style.f_ff364b_13B)
                        true
                    } else if (data.displayCardStatus == CardStatus.ACTIVE && data.isNearExpiry30Day && data.daysLeftCardExpires > 0) {
                        statusText = getStringRes(R.string.transfer_state_expire)
                        tvCardStatus.applyTextStyle(R.style.f_ff364b_13B)
                        true
                    } else if (isInit && (data.issuedShippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_REQUEST || data.issuedShippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_READY)) {
                        statusText = getStringRes(R.string.my_card_personal_request)
                        tvCardStatus.applyTextStyle(R.style.f_666666_13R)
                        true
                    } else {
                        // Hidden here and again by setStatusUi with a visibility of GONE.
                        tvCardStatus.hide()
                        false
                    }
                }
            }
            setStatusUi(statusVisible, data.displayCardStatus, alpha, statusText)

            // The listener is replaced on every bind, so it always captures the data currently
            // shown. It checks cardStatus, while the label above is driven by displayCardStatus.
            root.setOnSafeClickListener {
                // 만료된 카드는 선택되지 않음
                if (data.cardStatus != CardStatus.EXPIRED) {
                    listener.onClickItems(data)
                }
            }
        }
    }
}
