/*
 * Binds one card from a UsageHeaderData's card list into a flippable card row that has a full face
 * and a simple face. It shows either the card's own balance or, when a non-card filter is chosen
 * for that card in dialogSelectMap, the balance of the matching point policy. onBind picks the
 * card by adapter position, loads the image into both faces, and sets the expiry tags and the
 * lost-card link. It then calls setCardView to switch between the card and point layouts. Row taps
 * ask the listener to flip, and headerData.isFlip picks the visible face.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ItemUsageHistoryCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.clickListener
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract.OnUsageListSelectListener
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import usage.model.UsageHeaderData
import java.util.HashMap

class UsageHistoryListOpViewHolder(
    viewGroup: ViewGroup,
    private val dialogSelectMap: HashMap<String, UsageFilterData>,
    private val onUsageListSelectListener: OnUsageListSelectListener
) : BaseViewHolder(ItemUsageHistoryCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: ItemUsageHistoryCardBinding get() = super.binding as ItemUsageHistoryCardBinding

    companion object {
        val TAG = UsageHistoryListOpViewHolder::class.java.simpleName
    }

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val headerData = item as UsageHeaderData
        // The adapter position indexes allCardList directly, so allCardList must hold at least
        // position + 1 cards or this throws.
        val card = headerData.allCardList[position]
        val displayCardData = WalletDisplayCardData(card, true)

        GlideUtil.displayImageBlurredWithFallback(
            context, card.serviceImgUrl, binding.ivCardImg, 90f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )

        GlideUtil.displayImageBlurredWithFallback(
            context, card.serviceImgUrl, binding.ivSimpleCardImg, 90f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )

        binding.ivZalbeNix.isVisible = CardInfoManager.getInstance().isCancelable(card)

        // 필터가 없거나 카드 필터일 때만 카드 정보 표시
        val isNotSelectPoint = dialogSelectMap[card.par]?.filterType.let { it == null || it == USAGE_DIALOG_FILTER_TYPE.CARD }

        binding.tvCardName.text = displayCardData.displayServiceName
        binding.tvCardAmt.text = MoneyDateFormatter.formatIntNumber(displayCardData.availableAmt)
        // The dot marks a partial balance, for example 3,000 available out of a 5,000 total.
        binding.ivBalanceDot.isVisible = displayCardData.availableAmt != displayCardData.totalAmt
        binding.tvCardNum.text = displayCardData.displayTokenFour
        binding.tvSimpleCardNum.text = displayCardData.displayTokenFour
        // The arrow is hidden only when the deposit is zero or less and there are no point
        // entries; setCardView uses this visibility to decide whether a tap opens balance details.
        binding.ivCardArrow.isVisible = !(displayCardData.depositAmt <= 0 && displayCardData.pointInfoList.isEmpty())
        binding.tvExpireTag.isVisible = (isNotSelectPoint && card.displayCardStatus == CardStatus.EXPIRED)
        binding.tvExtensionTag.isVisible = (isNotSelectPoint && KonaCardUtil.isExpiryExtended(card))
        binding.tvSimpleExpireTag.isVisible = (isNotSelectPoint && card.displayCardStatus == CardStatus.EXPIRED)
        binding.tvSimpleExtensionTag.isVisible = (isNotSelectPoint && KonaCardUtil.isExpiryExtended(card))
        // Runs after the assignments above, so in point mode it overwrites the name and amount and
        // hides the dot and arrow.
        setCardView(isNotSelectPoint, card)
        // Hidden first so a recycled holder does not keep the previous card's link when
        // lostCardInfo has no entry for this card's par.
        binding.tvLostCard.gone()
        headerData.lostCardInfo?.get(card.par)?.let { lostCardInfo ->
            if (isNotSelectPoint && lostCardInfo.cardList?.isNotEmpty() == true) {
                binding.tvLostCard.show()
                binding.tvLostCard.setOnClickListener {
                    val cardName = WalletDisplayCardData(card).displayServiceName
                    // A single lost card opens its usage screen directly; two or more go through a
                    // selector first.
                    if (lostCardInfo.cardList.size == 1) {
                        ActivityUtil.openUsageLostCard(context as Activity, lostCardInfo.cardList.first().par, lostCardInfo.cardList.first(), cardName)
                    } else {
                        ActivityUtil.startLostCardSelector(context as Activity, lostCardInfo, cardName)
                    }
                }
            } else {
                binding.tvLostCard.gone()
            }
        }
        // The flip is only requested through the listener; the faces change when the row is
        // rebound with the new headerData.isFlip.
        binding.root.clickListener { onUsageListSelectListener.onFlipCardView(!headerData.isFlip) }

        // 플립 상태에 따라 앞/뒷면 카드 레이아웃 전환
        binding.layoutTypeCardSimple.isVisible = headerData.isFlip
        binding.layoutTypeCard.isVisible = !headerData.isFlip
    }

    /**
     * Switches the row between the card layout and the point layout; isNotSelectPoint must be
     * computed from dialogSelectMap for this same card.
     */
    fun setCardView(isNotSelectPoint: Boolean, card: PrepaidCardDetailInfoData) {
        val displayCardData = WalletDisplayCardData(card, true)
        binding.groupPointInfo.isVisible = !isNotSelectPoint

        if (isNotSelectPoint) {
            binding.tvAvailCardInfo.show()
            binding.vTagBorder.show()
            binding.tvCardNum.show()
            binding.vTagSimpleBorder.show()
            binding.tvSimpleCardNum.show()

            binding.tvCardAmt.text = MoneyDateFormatter.formatIntNumber(displayCardData.availableAmt)
            binding.ivBalanceDot.isVisible = displayCardData.availableAmt != displayCardData.totalAmt
            binding.ivCardArrow.isVisible = !(displayCardData.depositAmt <= 0 && displayCardData.pointInfoList.isEmpty())
            binding.tvCardName.text = displayCardData.displayServiceName
            binding.tvSimpleCardName.text = displayCardData.displayServiceName
            // Forwards the tap only while the arrow is visible, so cards with no deposit and no
            // points give no balance detail.
            binding.detailAmtTouchArea.clickListener {
                if (binding.ivCardArrow.isVisible) {
                    onUsageListSelectListener.onShowBalanceDetail(card)
                }
            }
            // Returning here keeps the point-layout code below from hiding the card-only views.
            return
        }

        // Point layout: card number, tag borders, dot and arrow are hidden, and the point group
        // shown above takes their place.
        binding.tvAvailCardInfo.gone()
        binding.ivBalanceDot.gone()
        binding.ivCardArrow.gone()
        binding.vTagBorder.gone()
        binding.tvCardNum.gone()
        binding.vTagSimpleBorder.gone()
        binding.tvSimpleCardNum.gone()

        binding.tvSimpleCardName.text = displayCardData.displayServiceName
        val pointData = dialogSelectMap[card.par]
        val targetPolicyId = pointData?.policyId ?: ""
        // Uses the first point entry whose policyId matches the selected filter; with no match,
        // the name and amount keep the card values set in onBind.
        card.pointInfos.find { it.policyId == targetPolicyId }?.let { pointInfo ->
            binding.tvCardName.text = pointInfo.policyName
            binding.tvCardAmt.text = MoneyDateFormatter.formatLongNumber(pointInfo.balance)
            binding.tvExpire.clickListener { onUsageListSelectListener.onShowCashDetail(pointInfo.policyName) }
            binding.tvInfoBtn.clickListener {
                if (pointData != null) {
                    when (pointData.filterType) {
                        // Each filter type passes its own type argument to the same popup; types
                        // not listed here do nothing on tap.
                        USAGE_DIALOG_FILTER_TYPE.POINT -> ActivityUtil.startUsagePointInfoPopup(context as Activity, 2, pointData.policyId)
                        USAGE_DIALOG_FILTER_TYPE.INCENTIVE -> ActivityUtil.startUsagePointInfoPopup(context as Activity, 1, pointData.policyId)
                        USAGE_DIALOG_FILTER_TYPE.GOV -> ActivityUtil.startUsagePointInfoPopup(context as Activity, 0, pointData.policyId)
                        else -> {}
                    }
                }
            }
            binding.tvSimpleCardName.text = pointInfo.policyName

        }
        // Replaces the amount-area tap with an empty action so the point layout never opens
        // balance details.
        binding.detailAmtTouchArea.clickListener {}
    }
}
