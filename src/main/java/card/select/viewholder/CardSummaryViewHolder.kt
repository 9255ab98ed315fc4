/*
 * Fills a fixed-height summary card for one ExpandableCardData taken from a list by position. It
 * loads a blurred card image with a default drawable as fallback. It shows or hides an attribute
 * icon, then writes the name, the last token digits, a won-formatted balance and two expiry dates.
 */
package card.select.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ExtendConsentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.dpToPxRounded
import com.dorletec.konamoney.ext.setHeight
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class CardSummaryViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    ExtendConsentBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    override val binding: ExtendConsentBinding get() = super.binding as ExtendConsentBinding

    /**
     * The list is untyped, so the element at position must really be an ExpandableCardData. Any
     * other type makes this cast throw a ClassCastException, and an out-of-range position throws
     * before the cast.
     */
    fun bind(data: List<*>, position: Int) {
        val cardData = data[position] as ExpandableCardData

        binding.apply {
            // The content height is fixed at 194dp, converted to rounded pixels, whatever the text
            // inside it.
            layoutContents.setHeight(194.dpToPxRounded())
            GlideUtil.displayImageBlurredWithFallback(
                context,
                KonaCardUtil.getServiceImageUrl2(cardData), ivCard,
                90f,
                CommonUtil.getDimensionOffset(context, R.dimen.card_image_large_radius),
                R.drawable.img_card_default_600
            )
            ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardData)) View.VISIBLE else View.GONE
            tvCardName.text = cardData.displayServiceName
            tvCardNumber.text = cardData.displayTokenFour
            tvCardBalanceLabel.show()
            tvCardBalance.text =
                MoneyDateFormatter.formatWonInt(WalletDisplayCardData(cardData).totalAmt)
            // Both dates arrive as yyMMdd and are displayed as yyyy/MM/dd through the same
            // conversion.
            tvPreDate.text = KonaDateUtil.reformatDate(cardData.expiryDate, "yyMMdd", "yyyy/MM/dd")
            tvNextDate.text = KonaDateUtil.reformatDate(cardData.expectedExpiryDate, "yyMMdd", "yyyy/MM/dd")
        }
    }
}
