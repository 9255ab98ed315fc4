/*
 * Binds one card option inside a card-selection pager: the card image, its name, a price or
 * card-type label, and a check mark for the selected page. bindCard takes the whole list plus the
 * current and selected positions, works out from the card's fields which labels to show, and
 * forwards taps to the adapter's listener with the card and its position.
 */
package com.dorletec.konamoney.screen.main.cardapply.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardApplySelectViewBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.main.cardapply.adapter.CardApplyCardSelectPagerAdapter
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType

class CardApplyCardSelectPagerViewHolder(
    viewGroup: ViewGroup,
    private val listener: CardApplyCardSelectPagerAdapter.OnCardSelectListener
) : BaseViewHolder(
    CardApplySelectViewBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override val binding: CardApplySelectViewBinding get() = super.binding as CardApplySelectViewBinding

    // 카드 종류에 따른 바인딩
    fun bindCard(data: List<CardSelect>, position: Int, selectPosition: Int) {
        // Throws IndexOutOfBoundsException if position is outside data.
        val select = data[position]

        // 카드 이미지 바인딩하기
        GlideUtil.displayImageBlurredWithFallback(
            context,
            select.cardImageUrl,
            binding.ivCard,
            90f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_large_radius), // 큰 카드용 모서리
            R.drawable.img_card_default_600,
        )
        binding.ivZalbenix.visibility = if (select.isTrafficCard) View.VISIBLE else View.GONE
        binding.tvCardName.text = select.productName

        // 카드 가격
        binding.tvCardPrice.text = if (select.issueCardCost <= 0) {
            context.getString(R.string.regist_03_n_cardselect_add_price_free)
        } else {
            context.getString(
                R.string.regist_03_n_cardselect_add_price,
                MoneyDateFormatter.formatIntNumber(select.issueCardCost)
            )
        }

        // 카드 가격 분기 처리
        // 체크 카드 가격 없음.
        // 충전 카드 가격 BE에서 A,F 로 분기처리함
        binding.ivCardLine.hide()
        binding.tvCardPrice.hide()
        binding.tvCardType.show()
        if (isKbCheckBinCard(select)) {
            binding.tvCardType.text = context.getString(R.string.regist_03_n_cardselect_check)
        } else {
            // A charge cost of A or F shows only the price; any other value shows the card line,
            // the price and a type label.
            if (select.chargeCardCost == "A" || select.chargeCardCost == "F") {
                binding.ivCardLine.hide()
                binding.tvCardPrice.show()
                binding.tvCardType.hide()
            } else {
                binding.ivCardLine.show()
                binding.tvCardPrice.show()
                binding.tvCardType.show()
                binding.tvCardType.text = if (select.isTrafficCard) {
                    context.getString(R.string.regist_03_n_cardselect_add_transportation_card)
                } else {
                    // A non-traffic card with an issue count of 2 or more gets the additional-card
                    // label, and a count of 1 gets the plain card label.
                    if (select.issueCardCount >= 2) context.getString(R.string.regist_03_n_cardselect_add_card)
                    else context.getString(R.string.regist_03_n_cardselect_card)
                }
            }
        }
        // Only the selected page is tinted; other pages just clear isSelected.
        if (position == selectPosition) {
            binding.ivCheck.isSelected = true
            binding.ivCheck.tintImageViewNormalAndSelected()
        } else {
            binding.ivCheck.isSelected = false
        }
        binding.layoutContents.setOnSafeClick {
            listener.selectCard(select, position)
        }
    }

    /** 체크 카드이고, KB와 연계 가능한 카드만. */
    private fun isKbCheckBinCard(select: CardSelect): Boolean {
        // True only when the transaction type matches the check-bin prepaid type and the partner
        // name equals the literal below.
        return select.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type
            && !select.partnerName.isNullOrEmpty()
            && select.partnerName == "KBCARD"
    }

}
