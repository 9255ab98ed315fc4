/*
 * Renders one row of a transfer-selection list, where the row holds either a prepaid card or a
 * point balance, and forwards taps to the listener. bind first applies the selected-layer tint to
 * the check image. It then picks bindCardUi or bindCashUi by the item's runtime type. The card
 * path sets balance text by mode, chooses a status message, fades unusable expired cards and
 * passes the result to applyStatusView. In modes 0 and 2 both paths call updateSelection, which
 * checks the row against the selectedItem given at construction.
 */
package com.dorletec.konamoney.screen.transfer.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.TransferSelectCardItemBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setDebouncedClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.ext.tintImageViewSelectedLayers
import com.dorletec.konamoney.screen.transfer.contract.TransferSelectAdapterContract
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
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * mode is a plain integer that switches balance text, expired-card fading, selection highlighting
 * and tap rules. selectedItem is fixed for this holder and is read only by updateSelection.
 */
class TransferSelectCardViewHolder(
    viewGroup: ViewGroup,
    private val mode: Int,
    private val selectedItem: Any?,
    val listener: TransferSelectAdapterContract.OnSelectListener
) : BaseViewHolder(
    TransferSelectCardItemBinding.inflate(
        LayoutInflater.from(
            viewGroup.context
        ), viewGroup, false
    )
) {
    /**
     * The cast holds because the constructor inflates exactly this binding type into the base
     * class.
     */
    override val binding: TransferSelectCardItemBinding get() = super.binding as TransferSelectCardItemBinding
    /**
     * Any item that is not a PrepaidCardDetailInfoData is cast without a check, so an item of a
     * third type throws ClassCastException here.
     */
    override fun bind(item: Any, viewPosition: Int) {
        super.bind(item, viewPosition)

        hideSelectIcon()

        if (item is PrepaidCardDetailInfoData) {
            bindCardUi(item, viewPosition)
        } else {
            bindCashUi(item as KonaCustomPointInfoData)
        }
    }

    private fun hideSelectIcon() {
        val bindingItem = binding as TransferSelectCardItemBinding

        bindingItem.selectImage.tintImageViewSelectedLayers()
    }

    /**
     * Starts every call unselected with a white background, so a reused row does not keep an
     * earlier highlight. It then highlights (c_f7f7f7) only when selectedItem and updateItem
     * match. Cards match by par and point items by policyId. A null selectedItem leaves every row
     * unselected.
     */
    fun updateSelection(updateItem: Any?) {
        val bindingItem = binding as TransferSelectCardItemBinding
        var selected = false
        bindingItem.selectImage.isSelected = selected
        bindingItem.contentLayout.setBackgroundColor(
            ContextCompat.getColor(
                KonaApplication.getContext(),
                R.color.c_ffffff
            )
        )

        selectedItem?.let { item ->
            if (item is PrepaidCardDetailInfoData) {
                val selectCard = item
                val selectCardPar: String? = selectCard.par

                if (updateItem is PrepaidCardDetailInfoData) {
                    val updateItemPar = updateItem.par

                    // Kotlin == on String? treats two null pars as equal, so two cards without a
                    // par both count as selected.
                    if (selectCardPar == updateItemPar) {
                        selected = true
                        bindingItem.selectImage.isSelected = selected
                        bindingItem.contentLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                KonaApplication.getContext(),
                                R.color.c_f7f7f7
                            )
                        )
                    }
                }
            } else {
                // A card and a point item never match each other, because each branch requires
                // both sides to have the same type.
                if (item is KonaCustomPointInfoData && updateItem is KonaCustomPointInfoData) {
                    if (item.policyId == updateItem.policyId) {
                        selected = true
                        bindingItem.selectImage.isSelected = selected
                        bindingItem.contentLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                KonaApplication.getContext(),
                                R.color.c_f7f7f7
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Views are reused across rows, so the status text, dim view and check image are reset here
     * before the item's own state is applied.
     */
    fun bindCardUi(item: PrepaidCardDetailInfoData, viewPosition: Int) {
        val bindingItem = binding as TransferSelectCardItemBinding

        // 상태 초기화
        bindingItem.cardStatusText.hideView()
        bindingItem.dimView.hideView()
        bindingItem.selectImage.showView()
        bindingItem.selectImage.setImageResource(R.drawable.control_checkbox_nor)

        // 카드 이미지
        if (item.prepaidType == PrepaidServiceType.BASIC) {
            GlideUtil.displayImageRounded(
                context, R.drawable.img_basic_card, bindingItem.cardImage, CommonUtil.getDimensionOffset(
                    context,
                    R.dimen.card_image_medium_radius
                )
            )
        } else {
            GlideUtil.displayImageBlurredWithFallback(
                context,
                KonaCardUtil.getServiceImageUrl2(item),
                bindingItem.cardImage,
                90.0f,
                CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
        }

        // 카드명
        bindingItem.cardNameText.text = item.displayServiceName

        // 잔액
        bindingItem.cardBalanceText.apply {
            // In mode 2 the balance is the spendable amount, for example balance 10000 minus
            // holding 3000 gives 7000. Other modes show WalletDisplayCardData's totalAmt instead.
            text = if (mode == 2) {
                MoneyDateFormatter.formatLongNumber(item.getBalance() - item.getHoldingAmt())

            } else {
                val wallet = WalletDisplayCardData(item)
                MoneyDateFormatter.formatIntNumber(wallet.totalAmt)
            }
        }

        // 캐시비 로고
        bindingItem.zalbenixImage.visibility =
            if (KonaCardUtil.hasZalbenixAttribute(item)) View.VISIBLE else View.GONE

        // 카드 상태 안내 멘트
        var statusVisible = false
        // Every branch below assigns this text. The text reaches the view only through
        // applyStatusView.
        var cardStatus: String?
        var alpha = 1.0f
        var dimmed = false
        // In modes 1 and 2 an expired card always loses its check image and drops to half alpha.
        // In other modes it stays usable only if its balance plus the balances of all its point
        // entries is positive. For example, balance 0 with points 500 gives 500, so the check
        // image stays visible.
        if (item.displayCardStatus === CardStatus.EXPIRED) {
            // 기간만료
            when (mode) {
                1, 2 -> {
                    bindingItem.selectImage.hideView()
                    dimmed = true
                    alpha = 0.5f
                }

                else -> {
                    val balance = item.getBalance()
                    val pointInfos =
                        item.pointInfos
                    var totalPoint = 0L
                    for (pointData in pointInfos) {
                        totalPoint += pointData.getBalance()
                    }
                    val totalAmt = balance + totalPoint

                    if (totalAmt > 0) {
                        bindingItem.selectImage.showView()
                    } else {
                        bindingItem.selectImage.hideView()
                        dimmed = true
                        alpha = 0.5f
                    }
                }
            }

            cardStatus = getStringRes(R.string.use_expire)
            applyTextStyle(bindingItem.cardStatusText, R.style.f_ff364b_13B)
            statusVisible = true
        } else {
            // True only when the card has no token (null or empty), is digitally pre-issued, and
            // its transaction type is not PREPAID_BY_CHECKBIN_WITH_BANK.
            val isDigitalPreIssued: Boolean =
                (item.getTalvaRixToken() == null || item.getTalvaRixToken().isEmpty())
                        && item.isDigitalPreIssued() && item.getTransactionTypeEnum() !== TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK

            val isPersonalDeliveryType =
                item.getPersonalDeliveryTypeEnum() !== PersonalDeliveryType.PERSONAL
                        && item.getPersonalDeliveryTypeEnum() !== PersonalDeliveryType.REGISTERED

            // The order of these checks sets priority. An active or suspended card whose reissue
            // status is expired shows the reissue text even if it is also near expiry. Zero days
            // left is tested before a positive count. A near-expiry card with a negative day count
            // matches neither branch.
            if ((item.displayCardStatus === CardStatus.ACTIVE || item.displayCardStatus === CardStatus.SUSPENDED) && item.getReissueStatusEnum() === ReissueStatus.EXPIRED) {
                // 재발급(교체발급)
                cardStatus = getStringRes(R.string.transfer_state_new_reissue)
                applyTextStyle(bindingItem.cardStatusText, R.style.f_666666_13R)
                statusVisible = true
            } else if (item.displayCardStatus === CardStatus.ACTIVE && item.isNearExpiry30Day && item.getDaysLeftCardExpires() == 0) {
                // 오늘 만료
                cardStatus = getStringRes(R.string.transfer_state_today_expire)
                applyTextStyle(bindingItem.cardStatusText, R.style.f_ff364b_13B)
                statusVisible = true
            } else if (item.displayCardStatus === CardStatus.ACTIVE && item.isNearExpiry30Day && item.getDaysLeftCardExpires() > 0) {
                // 만료 임박
                cardStatus = getStringRes(R.string.transfer_state_expire)
                applyTextStyle(bindingItem.cardStatusText, R.style.f_ff364b_13B)
                statusVisible = true
            } else if (isDigitalPreIssued && (item.issuedShippingInfo.deliveryStatusEnum === ReissuanceDeliveryStatus.DELIVERY_REQUEST || item.issuedShippingInfo.deliveryStatusEnum === ReissuanceDeliveryStatus.DELIVERY_READY)) {
                // 개인수령 표시
                cardStatus = getStringRes(R.string.my_card_personal_request)
                applyTextStyle(bindingItem.cardStatusText, R.style.f_666666_13R)
                statusVisible = true
            } else {
                // applyStatusView also sets this view to GONE, because statusVisible stays false
                // on this path.
                bindingItem.cardStatusText.hideView()
                cardStatus = ""
            }
        }

        // The alpha chosen above fades the name, balance, won label and image together. It is 0.5
        // only for expired cards that cannot be used and 1.0 otherwise.
        applyStatusView(statusVisible, item.displayCardStatus, alpha, cardStatus, dimmed)

        // Mode 1 never calls updateSelection, so its rows are not highlighted here.
        if (mode == 0 || mode == 2) {
            updateSelection(item)
        }

        // Tap eligibility reads getCardStatus(), not the displayCardStatus used for the visuals.
        // The two can disagree. In modes 1 and 2 only ACTIVE cards are forwarded. Other modes also
        // forward SUSPENDED cards, and EXPIRED cards whose balance plus point total is positive,
        // using the same sum as the display check.
        bindingItem.root.setDebouncedClickListener {
            if (mode == 1 || mode == 2) {
                if (item.getCardStatus() === CardStatus.ACTIVE) {
                    listener.onClickItems(item)
                }
            } else {
                if (item.getCardStatus() === CardStatus.ACTIVE || item.getCardStatus() === CardStatus.SUSPENDED) {
                    listener.onClickItems(item)
                } else if (item.getCardStatus() === CardStatus.EXPIRED) {
                    val balance = item.getBalance()
                    val pointInfos =
                        item.pointInfos
                    var totalPoint = 0L
                    for (pointData in pointInfos) {
                        totalPoint += pointData.getBalance()
                    }
                    val totalAmt = balance + totalPoint
                    if (totalAmt > 0) {
                        listener.onClickItems(item)
                    }
                }
            }
        }
    }

    /**
     * Sets the status line's visibility and text, then applies one alpha to the four views that
     * carry the card's name, amount and image.
     */
    fun applyStatusView(
        isVisible: Boolean,
        cardStatus: CardStatus,
        alpha: Float,
        text: String?,
        dimmed: Boolean
    ) {
        with(binding as TransferSelectCardItemBinding) {
            // 상태
            cardStatusText.visibility = if (isVisible) View.VISIBLE else View.GONE
            cardStatusText.text = text

            // 잔액 표기
            wonText.alpha = alpha
            cardNameText.alpha = alpha
            cardBalanceText.alpha = alpha
            cardImage.alpha = alpha
        }
    }

    /**
     * A point row resets everything a reused card row may have changed: dim view, check image,
     * logo, status line and alpha. The balance shown is the item's totalPoint. Taps are forwarded
     * in every mode, with no status check.
     */
    fun bindCashUi(data: KonaCustomPointInfoData) {
        with(binding as TransferSelectCardItemBinding) {
            cardNameText.text = data.policyName
            dimView.hideView()
            selectImage.showView()
            zalbenixImage.visibility = View.GONE
            // Full alpha and a hidden, empty status line, so a faded expired card's look does not
            // carry over into this row.
            applyStatusView(false, CardStatus.ACTIVE, 1.0f, "", false)

            cardBalanceText.text =
                MoneyDateFormatter.formatLongNumber(data.totalPoint)

            if (mode == 0 || mode == 2) {
                updateSelection(data)
            }

            root.setDebouncedClickListener {
                listener.onClickItems(data)
            }
        }
    }
}
